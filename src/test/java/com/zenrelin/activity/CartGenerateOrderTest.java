/*
 * Drives the order step end to end, starting each test from the shared toPayment cart of two
 * Mathematics Class 5 at 225 each. A test fills the customer, taps generate and follows the intent
 * that starts into PaymentResponseActivity. The page behind the returned invoiceurl extra is
 * fetched and searched for the customer, the line and the total paid. The local cart table is
 * checked to be emptied on success and left alone on refusal. The last test follows
 * PaymentResponseActivity's buttons into the web view and the send screen, and checks that back
 * leads home.
 */
package com.zenrelin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.zenrelin.R;
import com.zenrelin.database.DBManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 6 and 7: generating the order from the payment screen, and what PaymentResponseActivity offers then. */
@RunWith(RobolectricTestRunner.class)
public class CartGenerateOrderTest extends CartTestBase {

    /** Fills the customer on the payment screen and generates the order; returns PaymentResponseActivity's intent. */
    static Intent generate(PayMethodActivity pay, String name, String mobile) {
        type(pay, R.id.inputname, name);
        type(pay, R.id.inputNumber, mobile);
        tap(pay.findViewById(R.id.btn_genrateInvoice));
        // Returns the next started intent rather than an opened activity, so callers assert its
        // target and open it themselves only when they need the screen.
        return awaitNextActivity(pay);
    }

    @Test
    public void theOrderGetsTheCartThePaymentModeAndTheCouponsAmount() throws Exception {
        PayMethodActivity pay = toPayment();  // 2 x Mathematics Class 5, payable 450
        applyCoupon(pay, "SAVE10");
        // Waiting for the toast makes sure the coupon round trip has finished, so the amount due
        // below is already 450 − 45 = 405.
        awaitToast("Coupon SAVE10 applied. You save ₹45.");
        // Choosing card reveals the last-digit and approval-code fields typed next, and the
        // invoice then names the mode as Card.
        tap(pay.findViewById(R.id.card));
        type(pay, R.id.lastdigit, "4242");
        type(pay, R.id.aprlCode, "AP77");

        Intent response = generate(pay, "Meera Iyer", "9812345678");
        assertEquals(PaymentResponseActivity.class.getName(), response.getComponent().getClassName());
        assertEquals("Order generated successfully.", ShadowToast.getTextOfLatestToast());
        String invoice = page(response.getStringExtra("invoiceurl"));
        assertTrue(invoice, invoice.contains("Customer: Meera Iyer, 9812345678"));
        assertTrue(invoice, invoice.contains("<td>Mathematics Class 5</td><td>2</td>"));
        assertTrue(invoice, invoice.contains("Total paid: ₹405 (Card)"));
        // A successful order empties the local cart table, from its one product line to none.
        assertEquals(0, new DBManager(pay).getAllProducts().getCount());

        PaymentResponseActivity done = open(response);
        assertEquals("Order generated successfully.", text(done, R.id.tv_payment_message));
    }

    @Test
    public void aShortMobileOrAnUnappliedCouponIsRefused() throws Exception {
        PayMethodActivity pay = toPayment();
        type(pay, R.id.inputname, "Meera Iyer");
        type(pay, R.id.inputNumber, "9812345678");
        type(pay, R.id.editcoupencode, "SAVE10");
        // With text in the coupon field but no coupon applied, generate is refused first, so the
        // field is cleared before the mobile check can be reached.
        tap(pay.findViewById(R.id.btn_genrateInvoice));
        assertEquals("Please apply coupon code or clear it.", ShadowToast.getTextOfLatestToast());
        type(pay, R.id.editcoupencode, "");

        // Five digits fail the mobile check.
        type(pay, R.id.inputNumber, "98123");
        tap(pay.findViewById(R.id.btn_genrateInvoice));
        assertEquals("Please Enter Valid Mobile Number", ShadowToast.getTextOfLatestToast());
        // Neither refusal starts an activity or touches the cart, which still holds its single
        // product line.
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertEquals(1, new DBManager(pay).getAllProducts().getCount());
    }

    @Test
    public void afterTheOrderTheInvoiceCanBeViewedOrSentAndBackGoesHome() throws Exception {
        Intent response = generate(toPayment(), "Meera Iyer", "9812345678");
        assertTrue(page(response.getStringExtra("invoiceurl")).contains("Total paid: ₹450 "));  // the payable amount, not the MRP
        PaymentResponseActivity done = open(response);

        // View passes the same invoice URL under the mUrl extra, and WebviewActivity loads exactly
        // that URL into its WebView.
        tap(done.findViewById(R.id.btn_viewInvoicce));
        Intent view = shadowOf(done).getNextStartedActivity();
        assertEquals(response.getStringExtra("invoiceurl"), view.getStringExtra("mUrl"));
        WebviewActivity invoice = open(view);
        assertEquals(response.getStringExtra("invoiceurl"),
                shadowOf((WebView) invoice.findViewById(R.id.webview)).getLastLoadedUrl());

        // Send hands over the sub-order id and the customer mobile under the same extra keys that
        // CartInvoiceTest uses to start GenrateInvoiceActivity.
        tap(done.findViewById(R.id.btn_sendInvoicce));
        Intent send = shadowOf(done).getNextStartedActivity();
        assertEquals(GenrateInvoiceActivity.class.getName(), send.getComponent().getClassName());
        assertEquals(response.getStringExtra("suborderId"), send.getStringExtra("suborderid"));
        assertEquals("9812345678", send.getStringExtra("mob"));

        // Back from the response screen starts HomeActivity instead of returning to payment.
        done.onBackPressed();
        assertEquals(HomeActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }
}
