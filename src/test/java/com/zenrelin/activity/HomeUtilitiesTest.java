/*
 * Tests the Utilities list. Its four rows start the product screens with the mode extras each
 * screen reads, and Clear Cache reports in a toast how many cached search results it removed.
 * openUtilities logs in and builds the screen with a title extra. tapRow taps a row's layout and
 * returns the next started intent, so each row's intent is read right after its own tap.
 */
package com.zenrelin.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeUtilitiesTest extends HomeTestBase {

    private static UtiliyActivity openUtilities() {
        loginAsSeedUser();
        return Robolectric.buildActivity(UtiliyActivity.class, new Intent().putExtra("mTitle", "Utilities")).setup().get();
    }

    private static Intent tapRow(UtiliyActivity utilities, String row) {
        tap(tile(utilities.findViewById(R.id.recyclerView), row).findViewById(R.id.layout));
        // Returns null when the row starts no activity, as for Clear Cache.
        return shadowOf(utilities).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheProductScreensInTheirModes() {
        UtiliyActivity utilities = openUtilities();
        assertEquals(4, ((RecyclerView) utilities.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        Intent byId = tapRow(utilities, "Product Detail By ID");
        assertEquals(SearchHomeActivity.class.getName(), byId.getComponent().getClassName());
        assertEquals("ProductId", byId.getStringExtra("isFrom"));

        Intent byQr = tapRow(utilities, "Product Detail By QR");
        assertEquals(ScannerActivity.class.getName(), byQr.getComponent().getClassName());
        assertEquals("onlyscan", byQr.getStringExtra("mIsFrom"));

        assertEquals(ProductSearchActivity.class.getName(), tapRow(utilities, "Product Modification").getComponent().getClassName());
    }

    @Test
    public void clearCacheEmptiesTheServersSearchCacheAndShowsItsMessage() throws Exception {
        UtiliyActivity utilities = openUtilities();
        // One search call run directly, before any clearing, leaves exactly one result in the
        // server's search cache.
        call(utilities.callRetrofitServices().GetSearchbarData("Geometry", "0", "1", "8"));

        // The first clear therefore reports 1, and a second clear right after finds nothing left
        // and reports 0.
        tapRow(utilities, "Clear Cache");
        awaitToast("Cache cleared (1 search result(s)).");
        tapRow(utilities, "Clear Cache");
        awaitToast("Cache cleared (0 search result(s)).");
    }
}
