package com.zenrelin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Job 2: searching a product by name from the cart and adding it. */
@RunWith(RobolectricTestRunner.class)
public class CartSearchAddTest extends CartTestBase {

    @Test
    public void tappingASearchResultAddsItAndViewCartShowsIt() throws Exception {
        SearchHomeActivity.isFrom = "";  // as in a fresh start of the app: the field is static
        addToCart("1001", 1);  // MRP 250, selling price 225
        ActivityController<GenrateOrderActivity> cart = openCart();
        row(cart.get().findViewById(R.id.recyclerView), 0);  // the cart as shown
        tap(cart.get().findViewById(R.id.iv_plus));
        Intent next = shadowOf(cart.get()).getNextStartedActivity();
        assertEquals(SearchHomeActivity.class.getName(), next.getComponent().getClassName());
        SearchHomeActivity search = open(next);

        type(search, R.id.edt_serarchBar, "notebook");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));  // the search runs once typing pauses
        RecyclerView results = search.findViewById(R.id.recyclerView);
        await(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
        View stationery = row(results, 0);
        assertEquals("Stationery", text(stationery, R.id.tv_productCategory));
        RecyclerView products = stationery.findViewById(R.id.recyclerView);
        assertEquals(2, products.getAdapter().getItemCount());  // the single line and the four line notebook
        View notebook = row(products, 0);
        assertEquals("Single Line Notebook 172 Pages", text(notebook, R.id.tv_productName));

        tap(notebook);
        assertEquals("Single Line Notebook 172 Pages added to cart", ShadowToast.getTextOfLatestToast());
        assertEquals("Total Items: 2", text(search, R.id.tv_items));
        assertEquals("Total Offer: ₹25.0", text(cart.get(), R.id.tv_discount));  // the cart below is left to show its own
        tap(notebook);  // one more of it
        assertEquals("Total Items: 2", text(search, R.id.tv_items));
        assertEquals("Total Qty: 3", text(search, R.id.tv_qty));
        assertEquals("Payable Amount: ₹335", text(search, R.id.tv_pay));

        tap(search.findViewById(R.id.tv_viewcart));
        assertTrue(search.isFinishing());
        cart.pause().resume();  // back on the cart
        View line = row(cart.get().findViewById(R.id.recyclerView), 1);
        assertEquals("P.Name :Single Line Notebook 172 Pages", text(line, R.id.productname));
        assertEquals("2", text(line, R.id.qty));
        assertEquals("Total Qty: 3", text(cart.get(), R.id.tv_qty));
        assertEquals("Payable Amount: ₹335", text(cart.get(), R.id.tv_pay));
        assertEquals("Total MRP: ₹370", text(cart.get(), R.id.tv_total));
    }
}
