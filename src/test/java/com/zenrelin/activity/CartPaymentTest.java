/*
 * Exercises PayMethodActivity on the two-item cart from toPayment. The tests cover the totals it
 * shows, applying, rejecting and cancelling a coupon, and which input block each payment mode
 * reveals. They also cover the change line computed from the cash received. Coupon results arrive
 * later, so each apply waits for its toast before the screen is read. The change line is
 * recomputed on each edit of the received amount, against whichever amount is currently due.
 */
package com.zenrelin.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.zenrelin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 5: the payment screen: totals, coupon, payment modes, amount received. */
@RunWith(RobolectricTestRunner.class)
public class CartPaymentTest extends CartTestBase {

    @Test
    public void showsTheTotalsAndAppliesACouponToThePayableAmount() throws Exception {
        PayMethodActivity pay = toPayment();
        // 2 × 250 MRP gives 500 and 2 × 225 selling price gives 450. The offer is their
        // difference, 50, shown with a decimal.
        assertEquals("Total Qty: 2", text(pay, R.id.ttlqty));
        assertEquals("Total MRP: ₹500", text(pay, R.id.ttlamount));
        assertEquals("Payable Amount: ₹450", text(pay, R.id.ttlpay));
        assertEquals("T. Offer: ₹50.0", text(pay, R.id.ttldiscount).trim());

        applyCoupon(pay, "SAVE10");
        awaitToast("Coupon SAVE10 applied. You save ₹45.");
        // 450 − 45 = 405, and applying swaps the coupon entry block for the applied block.
        assertEquals("New payable amount: ₹405", text(pay, R.id.tv_newpricecoupoun).trim());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.ll_afterCoupoun).getVisibility());
        assertEquals(View.GONE, pay.findViewById(R.id.ll_apply_coupoun).getVisibility());
    }

    @Test
    public void anUnknownCouponShowsTheServersMessageAndAnEmptyOneIsAskedFor() throws Exception {
        PayMethodActivity pay = toPayment();
        applyCoupon(pay, "NOSUCHCODE");
        // A rejected code shows the server's message and leaves the entry block visible and the
        // applied block hidden.
        awaitToast("Invalid coupon code.");
        assertEquals(View.GONE, pay.findViewById(R.id.ll_afterCoupoun).getVisibility());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.ll_coupoun).getVisibility());

        // Applying with an empty field is refused on the screen itself, with its own toast.
        tap(pay.findViewById(R.id.btn_applyCoupoun));
        assertEquals("Please enter coupoun code", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachPaymentModeShowsItsOwnFields() throws Exception {
        PayMethodActivity pay = toPayment();
        View received = pay.findViewById(R.id.reciveAmount), card = pay.findViewById(R.id.cardPmtlayout),
                paytmReference = pay.findViewById(R.id.TILpatytm);

        // Each mode shows only its own block: card details for card, the reference field for
        // Paytm, or the received amount with its change line for cash.
        tap(pay.findViewById(R.id.card));
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(View.GONE, received.getVisibility());
        assertEquals(View.GONE, paytmReference.getVisibility());

        tap(pay.findViewById(R.id.paytm));
        assertEquals(View.VISIBLE, paytmReference.getVisibility());
        assertEquals(View.GONE, card.getVisibility());
        assertEquals(View.GONE, received.getVisibility());

        tap(pay.findViewById(R.id.cash));
        assertEquals(View.VISIBLE, received.getVisibility());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.pendingamt).getVisibility());
        assertEquals(View.GONE, card.getVisibility());
        assertEquals(View.GONE, paytmReference.getVisibility());
    }

    @Test
    public void theAmountReceivedShowsTheChangeToGiveOrTake() throws Exception {
        PayMethodActivity pay = toPayment();
        tap(pay.findViewById(R.id.cash));
        EditText received = pay.findViewById(R.id.editreciveAmount);

        received.setText("600");  // the payable amount is 450 (MRP 500)
        // 600 − 450 = 150 to return, 400 − 450 = −50 shown as 50 to take, and exactly 450 shows a
        // zero change line with its double space.
        assertEquals("You Have to return : ₹ 150", text(pay, R.id.pendingamt));
        received.setText("400");
        assertEquals("You Have to Take : ₹ 50", text(pay, R.id.pendingamt));
        received.setText("450");
        assertEquals("Change : ₹  0", text(pay, R.id.pendingamt));

        applyCoupon(pay, "SAVE10");  // the amount to pay is now the coupon's
        awaitToast("Coupon SAVE10 applied. You save ₹45.");
        // Against the coupon's 405, 500 received gives 95 to return, and after cancelling the
        // coupon the same 500 against 450 gives 50.
        received.setText("500");
        assertEquals("You Have to return : ₹ 95", text(pay, R.id.pendingamt));

        tap(pay.findViewById(R.id.btn_cancelCoupoun));  // back to the payable amount
        received.setText("500");
        assertEquals("You Have to return : ₹ 50", text(pay, R.id.pendingamt));
    }
}
