/*
 * Checks LoginActivity. A seed-user password login reaches HomeActivity and stores the user's
 * details, and a wrong password is refused by ShopServer. It also covers the app's own checks on
 * mobile and password, the phone-number hint filling the mobile field, and the two policy links.
 * Server answers are waited for with awaitToast or awaitNextActivity, while the app's own refusals
 * are read straight after the tap.
 */
package com.zenrelin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.credentials.Credential;
import com.zenrelin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest extends AccountTestBase {

    /**
     * Built anew before each test; openLogin has already taken its pending hint-picker intent off
     * the queue.
     */
    private LoginActivity login;

    @Before
    public void openLoginScreen() {
        login = openLogin(null);
    }

    @Test
    public void seedUserLogsInWithPasswordAndReachesHome() {
        // admin123 is the seed user's password; the getters below then read what the screen stored
        // at login.
        logIn(login, "9876543210", "admin123");
        assertEquals(HomeActivity.class.getName(), awaitNextActivity(login).getComponent().getClassName());
        assertTrue(login.checkUserLogin());
        assertEquals("101", login.getLoginUserId());
        assertEquals("Asha Verma", login.getUserName());
        assertEquals("9876543210", login.getUserMobileNumber());
        assertEquals("asha@storefront.example", login.getUserEmail());
        assertEquals(HOME_URL, login.getUserUrl());
        // GUID and auth key are only checked to be non-empty, not for set values.
        assertFalse(login.getUserGUID().isEmpty());
        assertFalse(login.getUserLoginAuthKey().isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        logIn(login, "9876543210", "wrong-password");
        awaitToast("Invalid mobile number or password.");
        // Nothing started and checkUserLogin false: a refused login leaves no stored session.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.checkUserLogin());
    }

    @Test
    public void emptyOrShortMobileOrPasswordIsRefusedByTheApp() {
        // Each row is mobile, password and expected toast. Five digits fail the mobile check, five
        // letters fail the password check, and an empty field has its own message.
        String[][] cases = {
                {"", "admin123", "Please enter mobile number"},
                {"98765", "admin123", "Please enter valid mobile number"},
                {"9876543210", "", "Please enter password"},
                {"9876543210", "admin", "Please enter valid password"}};
        for (String[] c : cases) {
            // The rows run one after another on the same screen; each toast replaces the last, so
            // the latest is that row's.
            logIn(login, c[0], c[1]);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void phoneNumberHintFillsTheMobileNumber() {
        // Built here rather than through openLogin, which would take the picker intent off the
        // queue before the test could answer it.
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(HINT_PICKER, picker.getAction());
        // "+91 98765-43210" ends in the field as "9876543210": the country code, space and dash
        // are dropped.
        Credential hint = new Credential.Builder("+91 98765-43210").build();
        // receiveResult delivers the picker's reply, RESULT_OK with the Credential, as the
        // screen's activity result.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(Credential.EXTRA_KEY, hint));
        assertEquals("9876543210", text(screen, R.id.edtMobileNumber));
    }

    @Test
    public void policiesOpenInADialogThatCloses() {
        // Each link must open its page in the dialog's WebView and close on btnClose.
        assertPolicyDialog(login.findViewById(R.id.txtMessage1), "https://www.store.example/Shipping-Policies.aspx");
        assertPolicyDialog(login.findViewById(R.id.txtMessage2), "https://www.store.example/Privacy-policy.aspx");
    }
}
