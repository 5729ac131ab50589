/*
 * Exercises the dashboard's navigation drawer with Robolectric. The header must show the seed
 * user's name and mobile, plus a version line built from the installed package's version name. Log
 * out raises a confirmation dialog: the negative button starts nothing and keeps the login, while
 * the positive one clears it, starts the login screen and finishes the dashboard, after which a
 * fresh launch lands on login. logOut drives the menu item and the dialog, then waits for the
 * dialog to close so callers read the state its button left.
 */
package com.zenrelin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;
import com.zenrelin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeDrawerTest extends HomeTestBase {

    /** Chooses Log out in the drawer and answers the dialog with the given button. */
    private static void logOut(HomeActivity home, int button) {
        ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.logout, 0);
        // The latest dialog Robolectric tracked is taken as the confirmation, and its message is
        // checked so that any other dialog fails here.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want Logout?", text(dialog.getWindow().getDecorView(), android.R.id.message));
        dialog.getButton(button).performClick();
        await(() -> !dialog.isShowing());
    }

    @Test
    public void headerShowsTheUserAndTheAppVersion() throws Exception {
        HomeActivity home = openHome();
        View header = ((NavigationView) home.findViewById(R.id.navigation_view)).getHeaderView(0);
        assertEquals("Asha Verma", text(header, R.id.tv_name));
        assertEquals("9876543210", text(header, R.id.tv_mobile));
        // The expected text is built from the package manager's version name, so the check holds
        // whatever version the build carries.
        String version = home.getPackageManager().getPackageInfo(home.getPackageName(), 0).versionName;
        assertEquals("Version : " + version, text(header, R.id.tv_version));
    }

    @Test
    public void logoutAfterYesClearsTheLoginAndARestartStaysOnTheLoginScreen() throws Exception {
        HomeActivity home = openHome();
        // Declining first shows the dialog alone changes nothing; only the later Yes clears the
        // login.
        logOut(home, DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(home.checkUserLogin());

        logOut(home, DialogInterface.BUTTON_POSITIVE);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertFalse(home.checkUserLogin());
        assertEquals("", home.getLoginUserId());

        assertEquals(LoginActivity.class.getName(), awaitNextActivity(launch()).getComponent().getClassName());
    }
}
