/*
 * Covers password reset from the login screen. txtForgotPassword opens OtpActivity with IsFrom
 * "0", and the code ShopServer sent leads to ForgotPasswordActivity. Saving a new password returns
 * to LoginActivity, where the old password is refused and the new one logs in. A second test
 * builds ForgotPasswordActivity on its own to check the app's refusals. A third checks that an
 * unknown mobile gets the server's message and no next screen.
 */
package com.zenrelin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zenrelin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class AccountForgotPasswordTest extends AccountTestBase {

    /**
     * Types the password and its confirmation, then taps LoginCard, which on this screen submits
     * them; type fails if either field lacks a hint.
     */
    private static void setPasswords(ForgotPasswordActivity screen, String password, String confirmation) {
        type(screen, R.id.edtNewPassword, password);
        type(screen, R.id.edtConfirmPassword, confirmation);
        tap(screen.findViewById(R.id.LoginCard));
    }

    @Test
    public void forgottenPasswordIsResetAfterAnOtp() throws Exception {
        LoginActivity login = openLogin(null);
        type(login, R.id.edtMobileNumber, "9876501234");
        tap(login.findViewById(R.id.txtForgotPassword));
        Intent next = awaitNextActivity(login);
        // IsFrom "0" starts the OTP screen for a reset, as against "2" for OTP login and "3" for
        // registration in the other tests.
        assertEquals("0", next.getStringExtra("IsFrom"));

        OtpActivity otp = open(next);
        // lastOtp reads the code ShopServer issued to that mobile.
        typeOtp(otp, ShopServer.lastOtp("9876501234"));
        next = awaitNextActivity(otp);
        assertEquals(ForgotPasswordActivity.class.getName(), next.getComponent().getClassName());

        ForgotPasswordActivity reset = open(next);
        setPasswords(reset, "vikram789", "vikram789");
        next = awaitNextActivity(reset);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        login = openLogin(next);
        // store456 is refused after the reset, while vikram789 then reaches HomeActivity.
        logIn(login, "9876501234", "store456");
        awaitToast("Invalid mobile number or password.");
        logIn(login, "9876501234", "vikram789");
        assertEquals(HomeActivity.class.getName(), awaitNextActivity(login).getComponent().getClassName());
    }

    @Test
    public void shortOrMismatchedPasswordsAreRefusedByTheApp() {
        // No intent and no server call: each refusal toast shows at once, so it is read without
        // await.
        ForgotPasswordActivity reset = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        // Three cases in turn: "vik" is too short, then the confirmation is empty, then the two
        // differ in their last digit.
        setPasswords(reset, "vik", "vik");
        assertEquals("Please enter new valid password", ShadowToast.getTextOfLatestToast());
        setPasswords(reset, "vikram789", "");
        assertEquals("Please enter confirm password", ShadowToast.getTextOfLatestToast());
        setPasswords(reset, "vikram789", "vikram780");
        assertEquals("The new password and confirm password do not match", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(reset).getNextStartedActivity());
    }

    @Test
    public void unknownMobileGetsNoOtp() {
        LoginActivity login = openLogin(null);
        // ShopServer does not know 9000000033, so the refusal comes from the server and needs
        // awaitToast.
        type(login, R.id.edtMobileNumber, "9000000033");
        tap(login.findViewById(R.id.txtForgotPassword));
        awaitToast("This mobile number is not registered.");
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
