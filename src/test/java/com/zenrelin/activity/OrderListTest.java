/*
 * Drives the order list against the server's seed orders and orders the tests create themselves.
 * Each test logs in first, then opens the list from the dashboard's button, from an analytics
 * tile, or directly by intent. listed waits until the list has an adapter, so rows can be read at
 * once. newOrder places a counter sale through the app's own Retrofit call; because the list shows
 * the newest order first, a test finds its new order at row 0. Dates are compared in
 * day-month-year form against LocalDate.now(), so they follow the device clock.
 */
package com.zenrelin.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.AppTestBase;
import com.zenrelin.BaseActivity;
import com.zenrelin.R;
import com.zenrelin.model.CommonModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Order jobs from the order list: list, filter, details, cancel, invoice. The seed has orders 50001-50005 of past days. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest extends AppTestBase {

    @Before
    public void login() {
        loginAsSeedUser();
    }

    @Test
    public void orderListButtonListsEveryOrder() throws Exception {
        HomeActivity home = home();
        tap(home.findViewById(R.id.btn_orderlist)); // the button ignores taps in its first second
        OrderListActivity list = listed(awaitNextActivity(home));
        assertEquals("Total Records: 5", text(list, R.id.tv_strip));
        assertEquals("Order Id : 50005", text(row(list, 0), R.id.tv_order));
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.btn_cancelorder).getVisibility()); // 50003 is cancelled
    }

    @Test
    public void analyticsTileListsOnlyTodaysDeliveredOrders() throws Exception {
        HomeActivity home = home();
        // Two orders are made today and one is cancelled at once, so the tile, which counts only
        // today's delivered orders, should list just the first; the seed orders are all from past
        // days.
        newOrder(home, "Delivered Today");
        String cancelled = newOrder(home, "Cancelled Today").getSuborderid();
        home.callRetrofitServices().CancelOrder(cancelled, "4", "Other").execute();
        RecyclerView tiles = home.findViewById(R.id.rv_home_one);
        await(() -> tiles.getAdapter() != null);
        // Row 0 of the figures list is the tile tapped; its layout1 view takes the click.
        tap(row(tiles, 0).findViewById(R.id.layout1));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals("0", next.getStringExtra("isFrom"));
        OrderListActivity list = listed(next);
        assertEquals("Total Records: 1", text(list, R.id.tv_strip));
        assertEquals("C.Name: Delivered Today", text(row(list, 0), R.id.tv_customerName));
        // Today's date in dd-MM-yyyy, because the one listed order was placed today.
        assertEquals(LocalDate.now().format(DMY), text(row(list, 0), R.id.tv_orderdate));
    }

    @Test
    public void filterMatchesOrderIdSubOrderIdNameOrMobile() throws Exception {
        OrderListActivity list = listed(new Intent(home(), OrderListActivity.class));
        // Each query hits a different field of order 50004: order id, lowercase sub-order id, part
        // of the customer name and mobile. Every one must narrow the list to that single order, so
        // the match ignores case and accepts part of a name.
        for (String query : Arrays.asList("50004", "so50004", "priya", "9456789123")) {
            filter(list, query);
            assertEquals(query, 1, orders(list).getAdapter().getItemCount());
            assertEquals("Sub Order : SO50004", text(row(list, 0), R.id.tv_suborder));
        }
        // A full name shared by two seed orders gives two rows, an unmatched query gives none, and
        // an empty query restores all five.
        filter(list, "ravi kumar");
        assertEquals(2, orders(list).getAdapter().getItemCount());
        filter(list, "nobody");
        assertEquals(0, orders(list).getAdapter().getItemCount());
        filter(list, "");
        assertEquals(5, orders(list).getAdapter().getItemCount());
    }

    @Test
    public void rowOpensOrderDetailsTitledWithCustomerName() throws Exception {
        OrderListActivity list = listed(new Intent(home(), OrderListActivity.class));
        // Filtering to one sub-order puts that order at row 0 before its row is tapped.
        filter(list, "SO50004");
        tap(row(list, 0).findViewById(R.id.llmain));
        OrderDetailsActivity details = open(shadowOf(list).getNextStartedActivity());
        assertEquals("Priya Nair", details.getTitle().toString());
        assertEquals("Order Id: 50004", text(details, R.id.tv_order));
        assertEquals("SubOrder Id: SO50004", text(details, R.id.tv_suborder));
        // The seed order is five days old, so the expected date is computed from today rather than
        // fixed.
        assertEquals("Order date: " + LocalDate.now().minusDays(5).format(DMY), text(details, R.id.tv_orderdate));
        assertEquals("C.Name: Priya Nair", text(details, R.id.tv_customerName));
        assertEquals("Mobile: 9456789123", text(details, R.id.tv_customerMob));
        assertEquals("Total Qty: 2", text(details, R.id.tv_qty));
        assertEquals("Shipping Address: Counter sale", text(details, R.id.tv_shippingAddress));
        assertEquals("T.Amt: 335", text(details, R.id.tv_totalamount));
        assertEquals("Payment Mode: Paytm", text(details, R.id.tv_paymode));
    }

    @Test
    public void cancellingWithAReasonCancelsTheOrderAndReloadsTheList() throws Exception {
        BaseActivity home = home();
        String subOrderId = newOrder(home, "Cancel Me").getSuborderid();
        OrderListActivity list = listed(new Intent(home, OrderListActivity.class));
        // The new order is expected at the top, and its sub-order id is checked before cancelling
        // so no other row gets cancelled.
        View mine = row(list, 0);
        assertEquals("Sub Order : " + subOrderId, text(mine, R.id.tv_suborder));
        tap(mine.findViewById(R.id.btn_cancelorder));
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner reasons = dialog.findViewById(R.id.spnPublisher);
        List<Object> names = new ArrayList<>();
        // Entries are read one by one so the whole reason list, in order, can be compared.
        for (int i = 0; i < reasons.getCount(); i++) names.add(reasons.getItemAtPosition(i));
        assertEquals(Arrays.asList("Customer changed mind", "Wrong item billed", "Payment failed", "Other"), names);
        // Idling the main looper after picking the second reason lets the selection be handled
        // before the dialog's cancel button is tapped.
        reasons.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        tap(dialog.findViewById(R.id.btnCancelOrder));
        awaitToast("Order cancelled successfully.");
        await(() -> row(list, 0).findViewById(R.id.btn_cancelorder).getVisibility() == View.GONE); // the list reloads
        assertEquals("CANCEL", text(row(list, 0), R.id.btn_status));
        // Six rows: the five seed orders plus the one made here; cancelling changes its status but
        // removes nothing.
        assertEquals(6, orders(list).getAdapter().getItemCount());
    }

    @Test
    public void invoiceButtonsOpenTheInvoicePageAndTheSendingScreen() throws Exception {
        BaseActivity home = home();
        CommonModel order = newOrder(home, "Invoice Buyer");
        OrderListActivity list = listed(new Intent(home, OrderListActivity.class));
        // The invoice button's intent must carry the URL returned with the new order, and the web
        // screen opened from it must load that same URL.
        tap(row(list, 0).findViewById(R.id.btn_viewInvoice1));
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals(order.getUrl(), page.getStringExtra("mUrl"));
        WebviewActivity web = open(page);
        assertEquals(order.getUrl(), shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        // Send invoice starts the invoice screen with the order's sub-order id and the mobile
        // number given to newOrder.
        tap(row(list, 0).findViewById(R.id.btn_sendinvoice));
        Intent send = shadowOf(list).getNextStartedActivity();
        assertEquals(GenrateInvoiceActivity.class.getName(), send.getComponent().getClassName());
        assertEquals(order.getSuborderid(), send.getStringExtra("suborderid"));
        assertEquals("9000000001", send.getStringExtra("mob"));
    }

    /**
     * Two-digit day and month with a four-digit year, the form order dates are shown in.
     */
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    /**
     * A dashboard taken through its full setup; tests tap its controls, use it as a context for
     * intents, or call its Retrofit services.
     */
    private static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** A counter sale made today through the app's own order call. */
    private static CommonModel newOrder(BaseActivity activity, String name) throws Exception {
        // Retrofit's execute runs the call synchronously on the test thread; the reply body
        // describes the new order, and tests read its sub-order id and invoice URL.
        return activity.callRetrofitServices().GenreateRetailOrderInvoice("0", name, "9000000001", "1", "", "", "55",
                "", "0", "1005#1").execute().body();
    }

    private static OrderListActivity listed(Intent intent) throws Exception {
        OrderListActivity list = open(intent);
        // Rows are read only after the adapter is set; before that the list has nothing to show.
        await(() -> orders(list).getAdapter() != null);
        return list;
    }

    private static RecyclerView orders(OrderListActivity list) {
        return list.findViewById(R.id.rv_orders);
    }

    private static View row(OrderListActivity list, int position) {
        return row(orders(list), position);
    }
}
