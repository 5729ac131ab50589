/*
 * Checks OtpActivity when it is reached by OTP login (IsFrom "2"). A registered mobile ends on
 * WebviewActivity loading HOME_URL, an unregistered one goes to RegistrationActivity, and empty or
 * wrong codes are refused. otpSentTo brings each test to the point where a code has been sent. The
 * test then reads that code back with ShopServer.lastOtp and types it into the six boxes, the last
 * of which submits them.
 */
package com.zenrelin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.zenrelin.R;
import com.zenrelin.constant.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class AccountOtpTest extends AccountTestBase {

    /** LoginActivity's LoginViaOTPCard for that mobile, then Resend once its countdown has run out. */
    private OtpActivity otpSentTo(String mobile) throws Exception {
        LoginActivity login = openLogin(null);
        type(login, R.id.edtMobileNumber, mobile);
        tap(login.findViewById(R.id.LoginViaOTPCard));
        // No wait is needed: the tap starts OtpActivity at once, with no server reply before it.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals("2", next.getStringExtra("IsFrom"));
        OtpActivity otp = open(next);

        // Resend is locked when the screen opens; idleFor moves Robolectric's clock on 60 seconds,
        // after which Resend must be clickable.
        assertFalse(otp.findViewById(R.id.btnResend).isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(otp.findViewById(R.id.btnResend).isClickable());
        tap(otp.findViewById(R.id.btnResend));
        // This toast is ShopServer's reply to the resend, so lastOtp afterwards returns the code
        // just sent.
        awaitToast("OTP sent to your mobile number.");
        return otp;
    }

    @Test
    public void registeredMobileLogsInByOtpAndOpensTheHomePage() throws Exception {
        OtpActivity otp = otpSentTo("9876543210");
        typeOtp(otp, ShopServer.lastOtp("9876543210"));
        Intent next = awaitNextActivity(otp);
        assertEquals(WebviewActivity.class.getName(), next.getComponent().getClassName());
        WebviewActivity web = open(next);
        // The web screen loads HOME_URL and knows the user as 101, so the OTP login stored the
        // session.
        assertEquals(HOME_URL, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("101", web.getLoginUserId());
    }

    @Test
    public void unregisteredMobileGoesOnToRegistration() throws Exception {
        // 9000000011 is not registered, so a valid code leads to RegistrationActivity instead of
        // the web screen.
        OtpActivity otp = otpSentTo("9000000011");
        typeOtp(otp, ShopServer.lastOtp("9000000011"));
        assertEquals(RegistrationActivity.class.getName(), awaitNextActivity(otp).getComponent().getClassName());
    }

    @Test
    public void typedOtpIsSentWhenTheScreenWasOpenedWithAnother() throws Exception {
        // The screen is opened directly, with a stored mobile and extras that carry the code
        // "000000" and an empty token.
        Constant.setUserNumber(RuntimeEnvironment.getApplication(), "9876543210");
        OtpActivity otp = open(new Intent(RuntimeEnvironment.getApplication(), OtpActivity.class)
                .putExtra("IsFrom", "2").putExtra("Token", "").putExtra("otp", "000000"));
        awaitToast("Invalid OTP.");  // the one it was opened with, sent at once
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        tap(otp.findViewById(R.id.btnResend));  // its reply also resends the one it was opened with
        await(() -> ShadowToast.showedToast("OTP sent to your mobile number."));
        // After the resend, the newly sent code typed into the boxes reaches the web screen.
        typeOtp(otp, ShopServer.lastOtp("9876543210"));
        assertEquals(WebviewActivity.class.getName(), awaitNextActivity(otp).getComponent().getClassName());
    }

    @Test
    public void missingOrWrongOtpIsRefused() throws Exception {
        OtpActivity otp = otpSentTo("9876543210");
        // Verify with every box empty is refused by the app at once.
        tap(otp.findViewById(R.id.btnVerify));
        assertEquals("Please Enter OTP Number.", ShadowToast.getTextOfLatestToast());

        String sent = ShopServer.lastOtp("9876543210");
        // Keeps the first five digits and changes the sixth: a final 0 becomes 1, any other digit
        // becomes 0. For example 482917 becomes 482910, so the code is always wrong.
        typeOtp(otp, sent.substring(0, 5) + (sent.charAt(5) == '0' ? '1' : '0'));
        awaitToast("Invalid OTP.");
        assertNull(shadowOf(otp).getNextStartedActivity());
    }
}
