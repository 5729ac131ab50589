/*
 * Tests product lookup by name from Utilities. Typing a name lists results grouped by category,
 * and tapping a result opens a details screen listing products with price, offer, ISBN, publisher
 * and stock. tapUtility, also used by the scan test, finds a Utilities row by the text of its name
 * view, taps it and returns the intent it starts, failing with an AssertionError when no row
 * carries that name.
 */
package com.zenrelin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.AppTestBase;
import com.zenrelin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** Utilities' "Product Detail By ID": search by name, then a result's details. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailByIdTest extends AppTestBase {

    @Test
    public void typedNameListsResultsAndTappingOneShowsItsDetails() throws Exception {
        loginAsSeedUser();
        UtiliyActivity utilities = Robolectric.buildActivity(UtiliyActivity.class).setup().get();
        SearchHomeActivity search = open(tapUtility(utilities, "Product Detail By ID"));

        type(search, R.id.edt_serarchBar, "notebook");
        // Advancing the main looper's clock by two seconds lets time-delayed work queued by typing
        // run before the results are awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView categories = search.findViewById(R.id.recyclerView);
        // Results come as one row per category, each holding its own product list; exactly one
        // category is expected for this name.
        await(() -> rows(categories).size() == 1);
        View category = rows(categories).get(0);
        assertEquals("Stationery", text(category, R.id.tv_productCategory));
        List<View> results = rows(category.findViewById(R.id.recyclerView));
        // The second product of that category is the one checked here and tapped next.
        assertEquals("Four Line Notebook 100 Pages", text(results.get(1), R.id.tv_productName));

        tap(results.get(1).findViewById(R.id.ll_main));
        ProductDetailsActivity details = open(shadowOf(search).getNextStartedActivity());
        assertEquals("Product Detail By ID", details.getTitle().toString());
        List<View> products = rows(details.findViewById(R.id.recyclerView));
        // The details list holds two products, with the tapped one again second.
        assertEquals(2, products.size());
        View notebook = products.get(1);
        assertEquals("Product Name: Four Line Notebook 100 Pages", text(notebook, R.id.tv_productName));
        assertEquals("MRP : 45", text(notebook, R.id.tv_mrp));
        assertEquals("Offer : 5", text(notebook, R.id.tv_offer));
        assertEquals("Selling Price: 40", text(notebook, R.id.tv_selling));
        assertEquals("ISBN: 8901234500028", text(notebook, R.id.tv_ISBN));
        assertEquals("Publisher Name: Lotus Stationers", text(notebook, R.id.tv_publisher));
        assertEquals("Stock : 3", text(notebook, R.id.tv_stock));
        // Stock 3 shows in red while stock 100 does not; both colours are checked so the contrast
        // between them is pinned down.
        assertEquals(Color.RED, ((TextView) notebook.findViewById(R.id.tv_stock)).getCurrentTextColor());
        assertEquals("Stock : 100", text(products.get(0), R.id.tv_stock));
        assertNotEquals(Color.RED, ((TextView) products.get(0).findViewById(R.id.tv_stock)).getCurrentTextColor());

        search.onBackPressed();
    }

    /** Taps the Utilities row with that name and returns the intent it starts. */
    static android.content.Intent tapUtility(UtiliyActivity utilities, String name) {
        // Matching is on the exact text of the name view, so the label must match in full, case
        // included.
        for (View row : rows(utilities.findViewById(R.id.recyclerView))) {
            if (name.equals(text(row, R.id.name))) {
                tap(row.findViewById(R.id.layout));
                // The started intent is returned without opening it, so callers can check its
                // extras first.
                return shadowOf(utilities).getNextStartedActivity();
            }
        }
        throw new AssertionError("no utility " + name);
    }
}
