/*
 * Checks RegistrationActivity, opened the way a user opens it, from the login screen's
 * registration link. A full registration goes on to OtpActivity with IsFrom "3", and the code
 * ShopServer sent finishes it on WebviewActivity. The new mobile and password then log in on a
 * fresh login screen. The other tests cover the app's own refusals, a mobile ShopServer already
 * has, and the two policy links; register fills all four fields and taps btnSave for each.
 */
package com.zenrelin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zenrelin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class AccountRegistrationTest extends AccountTestBase {

    private RegistrationActivity registration;

    /** A new user taps the login screen's registration link. */
    @Before
    public void openRegistration() throws Exception {
        LoginActivity login = openLogin(null);
        tap(login.findViewById(R.id.txtRegistration));
        // The link starts the screen at once, so the next intent is read with no wait.
        registration = open(shadowOf(login).getNextStartedActivity());
    }

    private void register(String name, String mobile, String email, String password) {
        type(registration, R.id.edtName, name);
        type(registration, R.id.edtNumber, mobile);
        type(registration, R.id.edtEmail, email);
        type(registration, R.id.edtPassword, password);
        tap(registration.findViewById(R.id.btnSave));
    }

    @Test
    public void newAccountIsVerifiedByOtpAndLogsInWithItsPassword() throws Exception {
        // Ticks chkWhatsapp with a real tap before the form is saved.
        tap(registration.findViewById(R.id.chkWhatsapp));
        register("Meera Iyer", "9000000022", "meera@example.com", "meera123");
        Intent next = awaitNextActivity(registration);
        assertEquals(OtpActivity.class.getName(), next.getComponent().getClassName());
        // IsFrom "3" marks the OTP screen as started from registration.
        assertEquals("3", next.getStringExtra("IsFrom"));

        OtpActivity otp = open(next);
        typeOtp(otp, ShopServer.lastOtp("9000000022"));
        assertEquals(WebviewActivity.class.getName(), awaitNextActivity(otp).getComponent().getClassName());

        // A fresh login with the new mobile and password reaches HomeActivity, and getUserName
        // returns the name given at registration.
        LoginActivity login = openLogin(null);
        logIn(login, "9000000022", "meera123");
        assertEquals(HomeActivity.class.getName(), awaitNextActivity(login).getComponent().getClassName());
        assertEquals("Meera Iyer", login.getUserName());
    }

    @Test
    public void emptyNameShortMobileOrShortPasswordIsRefusedByTheApp() {
        // Each call refills all four fields on the same screen. An empty name is refused, then a
        // five-digit mobile, then a five-letter password, and none of them starts a next screen.
        register("", "9000000022", "", "meera123");
        assertEquals("Please select Name", ShadowToast.getTextOfLatestToast());
        register("Meera Iyer", "90000", "", "meera123");
        assertEquals("Please enter Valid MobileNumber", ShadowToast.getTextOfLatestToast());
        register("Meera Iyer", "9000000022", "", "meera");
        assertEquals("Please enter Valid Password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(registration).getNextStartedActivity());
    }

    @Test
    public void registeredMobileIsRefusedByTheServer() {
        // 9876543210 is the seed user's mobile, so ShopServer refuses it; the empty email gets
        // past the app's checks to the server.
        register("Asha Again", "9876543210", "", "asha1234");
        awaitToast("This mobile number is already registered.");
        assertNull(shadowOf(registration).getNextStartedActivity());
    }

    @Test
    public void policiesOpenInADialogThatCloses() {
        assertPolicyDialog(registration.findViewById(R.id.txtMessage1), "https://www.store.example/Shipping-Policies.aspx");
        assertPolicyDialog(registration.findViewById(R.id.txtMessage2), "https://www.store.example/Privacy-policy.aspx");
    }
}
