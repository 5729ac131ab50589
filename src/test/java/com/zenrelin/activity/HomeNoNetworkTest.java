/*
 * Checks the offline path. With no active network, the splash screen starts the no-network screen
 * and finishes itself. There, Retry only toasts the connection message while still offline. Once
 * the saved network info is put back, Retry starts the splash screen again and finishes.
 */
package com.zenrelin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zenrelin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeNoNetworkTest extends HomeTestBase {

    @Test
    public void offlineStartShowsNoNetworkAndRetryGoesBackToSplashOnceOnline() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so connectivity can be restored later; setting the
        // active network to null is what makes the device read as offline.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);

        SplashActivity splash = launch();
        Intent next = awaitNextActivity(splash);
        assertEquals(NoNetworkActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        NoNetworkActivity noNetwork = open(next);
        // While still offline, Retry must leave the screen open and start nothing.
        tap(noNetwork.findViewById(R.id.retry));
        assertEquals(noNetwork.getString(R.string.msg_connection), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(noNetwork).getNextStartedActivity());
        assertFalse(noNetwork.isFinishing());

        // Restoring the saved info makes the same Retry button take the online branch.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        tap(noNetwork.findViewById(R.id.retry));
        assertEquals(SplashActivity.class.getName(), shadowOf(noNetwork).getNextStartedActivity().getComponent().getClassName());
        assertTrue(noNetwork.isFinishing());
    }
}
