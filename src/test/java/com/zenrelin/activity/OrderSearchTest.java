/*
 * Tests the order search screen: searching by name, ids, mobile and date range, refusing a short
 * mobile number, and narrowing listed orders with the filter. searchScreen opens the screen from
 * an intent, or directly when given null, then waits until the results list has an adapter. submit
 * taps the submit button and waits for the progress bar to be gone, so every check after it sees
 * the new results. Date bounds are set through the pickers with pickDate, relative to today, so
 * the seed orders' ages decide what falls in range.
 */
package com.zenrelin.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.AppTestBase;
import com.zenrelin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** Searching orders on the stand-in (seed orders 50001-50005, 1 to 8 days old) and filtering the matches. */
@RunWith(RobolectricTestRunner.class)
public class OrderSearchTest extends AppTestBase {

    @Before
    public void login() {
        loginAsSeedUser();
    }

    @Test
    public void searchButtonOpensSearchByNameAndDateRange() throws Exception {
        // The list is opened and loaded before its options menu's search item starts the search
        // screen.
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        await(() -> ((RecyclerView) list.findViewById(R.id.rv_orders)).getAdapter() != null);
        shadowOf(list).getOptionsMenu().performIdentifierAction(R.id.menu_searchBtn, 0);
        OrderSearchActivity search = searchScreen(shadowOf(list).getNextStartedActivity());
        type(search, R.id.name, "ravi");
        tap(search.findViewById(R.id.llEndDate));
        DatePickerDialog end = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(LocalDate.now(), LocalDate.of(end.getDatePicker().getYear(), end.getDatePicker().getMonth() + 1,
                end.getDatePicker().getDayOfMonth())); // the picker opens on the end date shown, today
        // Cancelling leaves the end date as it was; the range itself is set by the two pickDate
        // calls below.
        end.cancel();
        // Nine to two days back: of the two orders matching the name, only the one 8 days old
        // falls inside, since the other is 1 day old, giving a single match.
        pickDate(search.findViewById(R.id.llDate), LocalDate.now().minusDays(9));
        pickDate(search.findViewById(R.id.llEndDate), LocalDate.now().minusDays(2));
        submit(search);
        assertEquals("Total Orders: 1", text(search, R.id.tv_count)); // of Ravi's 50001 and 50005, the one in range
        assertEquals(1, results(search).getAdapter().getItemCount());
        assertEquals(View.GONE, search.findViewById(R.id.CardSearchView).getVisibility());
    }

    @Test
    public void searchByOrderIdsAndMobileNeedsThemAllToMatch() throws Exception {
        OrderSearchActivity search = searchScreen(null);
        type(search, R.id.OrderId, "50004");
        type(search, R.id.suborderid, "SO50004");
        type(search, R.id.number, "9456789123");
        pickDate(search.findViewById(R.id.llDate), LocalDate.now().minusDays(30));
        submit(search);
        assertEquals("Total Orders: 1", text(search, R.id.tv_count));

        // A fresh screen where order id and sub-order id belong to different orders finds nothing,
        // so the fields must all hold for an order rather than any one of them.
        OrderSearchActivity other = searchScreen(null);
        type(other, R.id.OrderId, "50004");
        type(other, R.id.suborderid, "SO50002");
        submit(other);
        assertEquals(View.VISIBLE, other.findViewById(R.id.nodatatxt).getVisibility());
    }

    @Test
    public void aClearedFieldNoLongerNarrowsTheNextSearch() throws Exception {
        OrderSearchActivity search = searchScreen(null);
        type(search, R.id.name, "kumar");
        pickDate(search.findViewById(R.id.llDate), LocalDate.now().minusDays(30)); // Ravi's orders are 1 and 8 days old
        submit(search);
        assertEquals("Total Orders: 2", text(search, R.id.tv_count));

        // Tapping viewsearch brings the form back; with the name emptied and an order id given,
        // one result shows, so the earlier name no longer narrows the search.
        tap(search.findViewById(R.id.viewsearch));
        type(search, R.id.name, "");
        type(search, R.id.OrderId, "50004");
        submit(search);
        assertEquals("Total Orders: 1", text(search, R.id.tv_count));
    }

    @Test
    public void aSearchWithoutMatchLeavesNoEarlierResults() throws Exception {
        OrderSearchActivity search = searchScreen(null);
        type(search, R.id.name, "kumar");
        pickDate(search.findViewById(R.id.llDate), LocalDate.now().minusDays(30));
        submit(search);
        assertEquals(2, results(search).getAdapter().getItemCount());

        // A follow-up search with no match must empty the results and hide the count, not leave
        // the two earlier rows in view.
        tap(search.findViewById(R.id.viewsearch));
        type(search, R.id.name, "nobody");
        submit(search);
        assertEquals(View.VISIBLE, search.findViewById(R.id.nodatatxt).getVisibility());
        assertEquals(0, results(search).getAdapter().getItemCount());
        assertEquals(View.GONE, search.findViewById(R.id.tv_count).getVisibility());
    }

    @Test
    public void cancellingAFoundOrderReloadsTheSameSearch() throws Exception {
        OrderSearchActivity search = searchScreen(null);
        type(search, R.id.name, "priya");
        pickDate(search.findViewById(R.id.llDate), LocalDate.now().minusDays(30));
        submit(search);
        // The single match is cancelled from its row's dialog without choosing a reason; after the
        // waiting dialog closes, the same search must be rerun and show that order marked CANCEL.
        tap(row(results(search), 0).findViewById(R.id.btn_cancelorder));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnCancelOrder));
        Dialog wait = ShadowDialog.getLatestDialog(); // shown until the list is reloaded
        await(() -> !wait.isShowing());
        assertEquals(1, results(search).getAdapter().getItemCount());
        assertEquals("CANCEL", text(row(results(search), 0), R.id.btn_status));
    }

    @Test
    public void shortMobileNumberIsRefused() throws Exception {
        OrderSearchActivity search = searchScreen(null);
        // Five digits are too few for the mobile check, which puts an error on the field instead
        // of searching.
        type(search, R.id.number, "94567");
        submit(search);
        assertEquals("Invalid mobile number", ((EditText) search.findViewById(R.id.number)).getError().toString());
        assertEquals(View.VISIBLE, search.findViewById(R.id.CardSearchView).getVisibility()); // no search was run
    }

    @Test
    public void filterNarrowsTheListedOrders() throws Exception {
        OrderSearchActivity search = searchScreen(null); // lists every order at first
        assertEquals(5, results(search).getAdapter().getItemCount());
        // While filtering, the count text reads "Total orders" and "No orders found", unlike the
        // search's "Total Orders", and is trimmed before comparing.
        filter(search, "ravi");
        assertEquals(2, results(search).getAdapter().getItemCount());
        assertEquals("Total orders: 2", text(search, R.id.tv_count).trim());
        // A mobile number narrows the filter to one order, just as a name does.
        filter(search, "9345678912");
        assertEquals(1, results(search).getAdapter().getItemCount());
        filter(search, "nobody");
        assertEquals(0, results(search).getAdapter().getItemCount());
        assertEquals("No orders found", text(search, R.id.tv_count).trim());
    }

    /** Opens the search screen (from the intent, or directly) and waits for its first listing. */
    private static OrderSearchActivity searchScreen(Intent intent) throws Exception {
        // A null intent opens the screen directly through an explicit intent on the application
        // context.
        OrderSearchActivity search = intent != null ? open(intent)
                : open(new Intent(RuntimeEnvironment.getApplication(), OrderSearchActivity.class));
        await(() -> results(search).getAdapter() != null);
        return search;
    }

    private static RecyclerView results(OrderSearchActivity search) {
        return search.findViewById(R.id.orderDetailsview);
    }

    private static void submit(OrderSearchActivity search) {
        tap(search.findViewById(R.id.submit));
        // The progress bar returning to GONE marks the search as finished; without this wait the
        // count and rows could still show the earlier state.
        await(() -> search.findViewById(R.id.progressbar).getVisibility() == View.GONE);
    }
}
