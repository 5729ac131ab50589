/*
 * Checks the web page screen. A Help tile on the dashboard opens it on the help page, and the Up
 * menu item finishes it. Opened with no URL extra, it loads the saved home page, and Back finishes
 * it.
 */
package com.zenrelin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.zenrelin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeWebviewTest extends HomeTestBase {

    /**
     * Reads the URL that Robolectric's WebView shadow recorded as last loaded.
     */
    private static String loadedUrl(WebviewActivity web) {
        return shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void menuTileOpensItsPageAndUpClosesIt() throws Exception {
        HomeActivity home = openHome();
        tap(tile(home.findViewById(R.id.rv_home_second), "Help").findViewById(R.id.layout));
        WebviewActivity web = open(shadowOf(home).getNextStartedActivity());
        assertEquals("http://newapi.storefront.example/files/pages/help.html", loadedUrl(web));

        shadowOf(web).clickMenuItem(android.R.id.home);
        assertTrue(web.isFinishing());
    }

    @Test
    public void withoutUrlItOpensTheSavedHomeUrlAndBackClosesIt() throws Exception {
        loginAsSeedUser();
        // Going through launch to the dashboard comes first, since the test expects that path to
        // leave the home page URL saved for the web screen.
        assertEquals(HomeActivity.class.getName(), awaitNextActivity(launch()).getComponent().getClassName());

        // Built with no extras, so the screen must fall back to the saved URL.
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class).setup().get();
        assertEquals("http://newapi.storefront.example/files/pages/home.html", loadedUrl(web));
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }
}
