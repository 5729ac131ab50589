/*
 * Checks GenrateInvoiceActivity as started with the extras PaymentResponseActivity passes. A
 * prefilled mobile plus an email sends the invoice, shows the server's confirmation and goes home,
 * while a too short mobile only sets a field error.
 */
package com.zenrelin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.zenrelin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 8: sending an order's invoice (GenrateInvoiceActivity, as PaymentResponseActivity opens it). */
@RunWith(RobolectricTestRunner.class)
public class CartInvoiceTest extends CartTestBase {

    /** The seed's order 50001 (sub-order SO50001, customer mobile 9123456780). */
    static GenrateInvoiceActivity openSendInvoice() throws Exception {
        // The extra keys match what PaymentResponseActivity sets, and the mob extra prefills the
        // mobile field, as the first test checks.
        return open(new Intent(RuntimeEnvironment.getApplication(), GenrateInvoiceActivity.class)
                .putExtra("suborderid", "SO50001").putExtra("isFrom", "payment").putExtra("mob", "9123456780"));
    }

    @Test
    public void theInvoiceIsSentToThePrefilledMobileAndAnEmail() throws Exception {
        GenrateInvoiceActivity send = openSendInvoice();
        assertEquals("9123456780", text(send, R.id.mobile));
        type(send, R.id.email, "ravi@example.com");

        tap(send.findViewById(R.id.btn_send));
        // The send completes later, so the toast is awaited before the home intent is looked for.
        awaitToast("Invoice sent successfully.");
        assertEquals(HomeActivity.class.getName(), shadowOf(send).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aShortMobileIsRefused() throws Exception {
        GenrateInvoiceActivity send = openSendInvoice();
        type(send, R.id.mobile, "91234");

        tap(send.findViewById(R.id.btn_send));
        // A refused mobile is reported as the EditText's error, not as a toast, and nothing is
        // sent or started.
        assertEquals("Please enter valid mobile number", ((EditText) send.findViewById(R.id.mobile)).getError().toString());
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(send).getNextStartedActivity());
    }
}
