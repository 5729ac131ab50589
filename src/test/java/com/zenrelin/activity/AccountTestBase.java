package com.zenrelin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.zenrelin.AppTestBase;
import com.zenrelin.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Steps the account tests share: typing into the login and OTP screens, the policy dialog. */
abstract class AccountTestBase extends AppTestBase {

    static final String HINT_PICKER = "com.google.android.gms.auth.api.credentials.PICKER";
    static final String HOME_URL = "http://newapi.storefront.example/files/pages/home.html";

    /** Opens LoginActivity; its start opens the phone-number hint picker, which the user leaves. */
    static LoginActivity openLogin(Intent intent) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        assertEquals(HINT_PICKER, shadowOf(login).getNextStartedActivity().getAction());
        return login;
    }

    /** Fills LoginActivity's mobile and password and taps LoginCard. */
    static void logIn(LoginActivity login, String mobile, String password) {
        type(login, R.id.edtMobileNumber, mobile);
        type(login, R.id.edtPassword, password);
        tap(login.findViewById(R.id.LoginCard));
    }

    /** Types the six digits into otp1..otp6, as the user does; the last one sends them. */
    static void typeOtp(OtpActivity otp, String digits) {
        int[] boxes = {R.id.otp1, R.id.otp2, R.id.otp3, R.id.otp4, R.id.otp5, R.id.otp6};
        for (int i = 0; i < boxes.length; i++) {
            type(otp, boxes[i], digits.substring(i, i + 1));
        }
    }

    /** Taps a policy link: the dialog shows the page in its WebView and btnClose closes it. */
    static void assertPolicyDialog(View link, String url) {
        tap(link);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(url, shadowOf((WebView) dialog.findViewById(R.id.webDetail)).getLastLoadedUrl());
        tap(dialog.findViewById(R.id.btnClose));
        assertFalse(dialog.isShowing());
    }
}
