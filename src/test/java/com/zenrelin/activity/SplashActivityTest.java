/*
 * Robolectric tests of where the splash screen leads at start-up. They cover a logged-out,
 * logged-in and offline user, the server's version deciding between going on and an update dialog,
 * and the storage and location permission requests. Most tests build SplashActivity and read the
 * next started screen through awaitNextActivity. ShopServer.setVersion fixes the reported version
 * before the activity is built. The permission tests answer onRequestPermissionsResult by hand.
 */
package com.zenrelin.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.zenrelin.R;
import com.zenrelin.constant.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AccountTestBase {

    @Test
    public void loggedOutStartReachesLoginScreen() throws Exception {
        Intent next = awaitNextActivity(launch());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = open(next);
        // This prints the reached screen's name and title to the test output and asserts nothing.
        System.out.println("Screen reached: " + login.getClass().getSimpleName() + " (" + login.getTitle() + ")");
    }

    @Test
    public void loggedInStartReachesHome() {
        // With a seed user logged in, the same start leads to HomeActivity instead of the login
        // screen.
        loginAsSeedUser();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), awaitNextActivity(splash).getComponent().getClassName());
    }

    @Test
    public void serverWithTheAppsVersionLetsTheStartGoOn() {
        // Version "4" raises no dialog and the start goes on to login; getUserUrl must then hold
        // HOME_URL.
        ShopServer.setVersion("4");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), awaitNextActivity(splash).getComponent().getClassName());
        assertEquals(HOME_URL, splash.getUserUrl());
    }

    @Test
    public void serverWithoutANumericVersionLetsTheStartGoOn() {
        // An empty version is not a number, and the start still goes on to login.
        ShopServer.setVersion("");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), awaitNextActivity(splash).getComponent().getClassName());
    }

    @Test
    public void serverWithANewerVersionAsksForTheUpdate() {
        // A higher version raises the appcompat update dialog, and nothing starts until the dialog
        // is answered.
        ShopServer.setVersion("5");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null);
        androidx.appcompat.app.AlertDialog update = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Update information",
                ((TextView) update.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());

        update.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();  // NOT NOW, no forced update
        // Declining the update lets the start go on to the login screen.
        assertEquals(LoginActivity.class.getName(), awaitNextActivity(splash).getComponent().getClassName());
    }

    @Test
    public void firstStartAsksForStorageThenGoesOn() {
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // With both storage permissions denied, the splash first shows the App Permission dialog.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(storage);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("App Permission", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the click, so the permission request is
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertArrayEquals(storage, request.requestedPermissions);
        // Activity.requestPermissions shows up as a started activity with
        // ACTION_REQUEST_PERMISSIONS.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).getNextStartedActivity().getAction());

        // The grant is delivered by hand with the request code the splash used.
        splash.onRequestPermissionsResult(request.requestCode, storage,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(LoginActivity.class.getName(), awaitNextActivity(splash).getComponent().getClassName());
    }

    @Test
    public void startAfterTheStorageAlertAsksForLocationThenGoesOn() {
        // With the permission alert set to "true" before the build, the splash requests fine
        // location alone, as the assertion below shows.
        Constant.setPermissionAlert(RuntimeEnvironment.getApplication(), "true");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).getNextStartedActivity().getAction());

        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(LoginActivity.class.getName(), awaitNextActivity(splash).getComponent().getClassName());
    }

    @Test
    public void offlineStartOpensNoNetworkWhoseRetryReturnsToSplash() throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The active network is saved so it can be put back before the second retry.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, the splash opens NoNetworkActivity.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = awaitNextActivity(splash);
        assertEquals(NoNetworkActivity.class.getName(), next.getComponent().getClassName());

        NoNetworkActivity noNetwork = open(next);
        tap(noNetwork.findViewById(R.id.retry));
        // While offline, retry shows the connection message and starts nothing.
        assertEquals(noNetwork.getString(R.string.msg_connection), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(noNetwork).getNextStartedActivity());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        tap(noNetwork.findViewById(R.id.retry));
        // With the network back, retry starts SplashActivity again.
        assertEquals(SplashActivity.class.getName(), shadowOf(noNetwork).getNextStartedActivity().getComponent().getClassName());
    }
}
