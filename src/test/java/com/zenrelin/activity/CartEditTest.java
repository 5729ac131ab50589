/*
 * Checks editing the cart on GenrateOrderActivity. A quantity typed into a line's qty field is
 * saved in the background, and the line and footer totals follow it. A quantity under one is put
 * back to 1. A line can be removed, and the whole cart can be cleared by the menu or on leaving.
 * Lines come from addToCart or straight from DBManager, and the screen opens with openCart. Rows
 * are read with row, which lays the list out tall enough for every row to have a view. Counts are
 * checked on screen and in DBManager's product table alike.
 */
package com.zenrelin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.R;
import com.zenrelin.database.DBManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Jobs 3 and 4: changing a line's quantity, removing a line, clearing the cart. */
@RunWith(RobolectricTestRunner.class)
public class CartEditTest extends CartTestBase {

    @Test
    public void changingAQuantityUpdatesTheLineAndTheTotalsOnceSaved() {
        // 1001 sells at 225 against an MRP of 250, so 25 off a unit; at 4 units that is 900
        // payable, 1000 MRP and 100.0 offer.
        addToCart("1001", 1);  // 250 MRP, 225 selling price
        GenrateOrderActivity cart = openCart().get();
        // The cart saves a quantity in the background: hold that work to see what the screen shows after it.
        PausedExecutorService background = new PausedExecutorService();
        // Replaces AsyncTask's executor for this test, so queued tasks run only when runAll is
        // called.
        ShadowPausedAsyncTask.overrideExecutor(background);

        EditText qty = row(cart.findViewById(R.id.recyclerView), 0).findViewById(R.id.qty);
        qty.setText("4");
        await(background::hasQueuedTasks);  // the edit is taken once typing pauses
        background.runAll();
        // The footer text is awaited because it changes only after the save has run and its result
        // has reached the main looper.
        await(() -> text(cart, R.id.tv_pay).equals("Payable Amount: ₹900"));
        assertEquals("Total Qty: 4", text(cart, R.id.tv_qty));
        assertEquals("Total MRP: ₹1000", text(cart, R.id.tv_total));
        assertEquals("Total Offer: ₹100.0", text(cart, R.id.tv_discount));
        View line = row(cart.findViewById(R.id.recyclerView), 0);
        // The line's own total is 4 × 225 = 900, matching the payable amount.
        assertEquals("T.Amount : 900", text(line, R.id.tv_total));

        tap(cart.findViewById(R.id.btnContinue));  // the payment screen gets the new amount
        // Continue passes the payable amount on as the mPayAmt extra: 900 after the edit.
        assertEquals("900", shadowOf(cart).getNextStartedActivity().getStringExtra("mPayAmt"));
    }

    @Test
    public void aQuantityIsSavedForPricesWithPaise() {
        // Inserts the line straight through DBManager so that its prices carry paise.
        new DBManager(RuntimeEnvironment.getApplication()).insertProductData("1001", "Mathematics Class 5", "10", "1",
                "250.50", "25", "225.50", "225.50", "250.50");  // a line as the cart keeps one priced 225.50, MRP 250.50
        GenrateOrderActivity cart = openCart().get();
        EditText qty = row(cart.findViewById(R.id.recyclerView), 0).findViewById(R.id.qty);

        qty.setText("2");
        // With no paused executor here, the save runs on its own and the wait is on the quantity
        // footer.
        await(() -> text(cart, R.id.tv_qty).equals("Total Qty: 2"));
        // 2 × 225.50 = 451.00 payable and 2 × 250.50 = 501.00 MRP, shown without decimals.
        assertEquals("Payable Amount: ₹451", text(cart, R.id.tv_pay));
        assertEquals("Total MRP: ₹501", text(cart, R.id.tv_total));
    }

    @Test
    public void aQuantityUnderOneIsRefused() {
        // Starts from 2 units; typing 0 is refused, the field goes back to 1 and the totals follow
        // that 1 unit: 225 payable.
        addToCart("1001", 2);
        GenrateOrderActivity cart = openCart().get();
        EditText qty = row(cart.findViewById(R.id.recyclerView), 0).findViewById(R.id.qty);

        qty.setText("0");
        awaitToast("Quantity cannot be less than 1");
        assertEquals("1", qty.getText().toString());
        await(() -> text(cart, R.id.tv_qty).equals("Total Qty: 1"));
        assertEquals("Payable Amount: ₹225", text(cart, R.id.tv_pay));
    }

    @Test
    public void removingALineTakesItOutOfTheCartAndTheTotals() {
        // Before the removal: 2 × 225 + 55 = 505 payable; row 1 is the second line.
        addToCart("1001", 2);  // 2 x 225, offer 25 each
        addToCart("1005", 1);  // 55, offer 5
        GenrateOrderActivity cart = openCart().get();
        RecyclerView list = cart.findViewById(R.id.recyclerView);
        assertEquals("Total Items: 2,", text(cart, R.id.tv_items));

        // removeItem asks first; the line goes only on the positive button.
        tap(row(list, 1).findViewById(R.id.removeItem));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));

        assertEquals("Product removed from the cart", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getItemCount());
        // Adapter and database both hold one line. The totals left, 450 payable, 500 MRP and 50.0
        // offer, are those of 1001's two units, so the removed line was 1005's.
        assertEquals(1, new DBManager(cart).getAllProducts().getCount());
        assertTotals(cart, "Total Items: 1,", "Total Qty: 2", "Payable Amount: ₹450", "Total MRP: ₹500", "Total Offer: ₹50.0");
    }

    @Test
    public void clearingTheCartEmptiesItAndShowsNoData() {
        addToCart("1001", 1);
        addToCart("1009", 2);
        GenrateOrderActivity cart = openCart().get();

        // menu_delete asks for confirmation, and the positive button clears every line.
        tapMenu(cart, R.id.menu_delete);
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        assertEquals(0, new DBManager(cart).getAllProducts().getCount());
        assertEquals(0, ((RecyclerView) cart.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // With no lines the no-data view shows and the ll_bottome bar is gone.
        assertEquals(View.VISIBLE, cart.findViewById(R.id.llNodata).getVisibility());
        assertEquals(View.GONE, cart.findViewById(R.id.ll_bottome).getVisibility());

        // A second menu_delete on the emptied cart only toasts that it is empty.
        tapMenu(cart, R.id.menu_delete);  // nothing left to clear
        assertEquals("Your cart is empty", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingAFullCartAsksToClearItFirst() {
        addToCart("1001", 1);
        GenrateOrderActivity cart = openCart().get();

        // Leaving a non-empty cart asks first; the negative answer keeps the screen open with a
        // toast.
        cart.onBackPressed();
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("You need to clear cart to exit from this screen.", ShadowToast.getTextOfLatestToast());
        assertFalse(cart.isFinishing());

        // The positive answer clears the cart and finishes the activity, leaving the database
        // empty.
        cart.onBackPressed();
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(cart.isFinishing());
        assertEquals(0, new DBManager(cart).getAllProducts().getCount());
    }
}
