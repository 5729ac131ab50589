/*
 * Checks that MyFirebaseMessagingService turns FCM data messages into notifications, and that
 * HomeActivity sends a device token to ShopServer. setUp logs the seed user (id 101) in, creates
 * the service and keeps the shadow notification manager. message builds the RemoteMessage from a
 * Bundle. receive hands it to onMessageReceived and runs the main looper until one more
 * notification is posted. Each test then reads the posted notification's title, text, template,
 * channel or the intent behind its content PendingIntent.
 */
package com.zenrelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.google.firebase.messaging.RemoteMessage;
import com.zenrelin.activity.HomeActivity;
import com.zenrelin.activity.WebviewActivity;
import com.zenrelin.common.Common;
import com.zenrelin.constant.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;
import java.util.List;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class HomePushMessageTest extends AppTestBase {

    private MyFirebaseMessagingService service;
    /**
     * Shadow of the app's NotificationManager; its size and list are how the tests see what the
     * service posted.
     */
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        // The stored user id is 101: the tests expect messages with UserId "101" to post and one
        // with "102" to post nothing.
        loginAsSeedUser();
        // create() runs the service's onCreate, so onMessageReceived can be called on it directly.
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        notifications = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** A data message as FCM delivers it to the service. */
    private static RemoteMessage message(String type, String userId, String... data) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "1234567890");
        bundle.putString("collapse_key", "BookBazaarNativeKey");
        bundle.putString("type", type);
        bundle.putString("UserId", userId);
        // Header and message derive from the type, e.g. type "1" gives "Header 1" and "Message 1",
        // which are then asserted as title and text.
        bundle.putString("header", "Header " + type);
        bundle.putString("message", "Message " + type);
        // The varargs are read as key, value pairs: ("imgurl", url) adds one string under imgurl.
        // An odd count throws ArrayIndexOutOfBoundsException on data[i + 1].
        for (int i = 0; i < data.length; i += 2) {
            bundle.putString(data[i], data[i + 1]);
        }
        return new RemoteMessage(bundle);
    }

    /** The notification the message posts (waiting for those that load their image first). */
    private Notification receive(RemoteMessage message) {
        // Counting first makes the wait depend on a new post, not on notifications already there.
        int before = notifications.size();
        service.onMessageReceived(message);
        // Image messages post only once their picture has been fetched, so the looper keeps
        // running until the count rises; await fails after 15 seconds.
        await(() -> notifications.size() > before);
        List<Notification> all = notifications.getAllNotifications();
        // Takes the last entry of the list; each test that uses the result posts a single
        // notification, so that entry is it.
        return all.get(all.size() - 1);
    }

    @Test
    public void textMessageOpensTheWebScreenOnItsRedirectUrl() {
        // Type "1" with a RedirectUrl: the notification opens WebviewActivity with that address as
        // the mUrl extra.
        Notification n = receive(message("1", "101", "RedirectUrl", "http://newapi.storefront.example/files/pages/help.html"));
        assertEquals("Header 1", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Message 1", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent opens = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(WebviewActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("http://newapi.storefront.example/files/pages/help.html", opens.getStringExtra("mUrl"));
    }

    @Test
    public void imageMessageShowsThePictureItFetches() {
        // Type "2" with imgurl: the picture comes from ShopServer, and the template extra holds
        // BigPictureStyle's class name.
        Notification n = receive(message("2", "101", "imgurl", "http://newapi.storefront.example/files/images/menu_help.png"));
        assertEquals("android.app.Notification$BigPictureStyle", n.extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals(WebviewActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void updateMessagePostsTheUpdateNotification() {
        // Type "3" needs no extra data: it posts on Update_channel_id and opens an ACTION_VIEW
        // intent.
        Notification n = receive(message("3", "101"));
        assertEquals("Update_channel_id", n.getChannelId());
        assertEquals(Intent.ACTION_VIEW, shadowOf(n.contentIntent).getSavedIntent().getAction());
    }

    @Test
    public void updateMessageWithoutImageShowsNoImageOfTheMessageBefore() {
        // A type "3" message with a picture is followed by one without, so the second must not
        // carry the first one's picture.
        receive(message("3", "101", "imgurl", "http://newapi.storefront.example/files/images/menu_help.png"));
        receive(message("3", "101"));
        List<String> styles = new ArrayList<>();  // in no set order
        for (Notification n : notifications.getAllNotifications()) {
            styles.add(n.extras.getString(Notification.EXTRA_TEMPLATE));
        }
        // Since the list has no set order, the check is only that some notification uses
        // BigTextStyle.
        assertTrue(styles.contains("android.app.Notification$BigTextStyle"));
    }

    @Test
    public void messageForAnotherUserPostsNothing() {
        service.onMessageReceived(message("1", "102", "RedirectUrl", "http://newapi.storefront.example/files/pages/help.html"));
        // A condition that is true at once makes await idle the main looper a single time, so work
        // the call queued runs before the count is read.
        await(() -> true);
        assertEquals(0, notifications.size());
    }

    @Test
    public void registerDeviceTokenSendsTheTokenToTheServer() {
        Context app = RuntimeEnvironment.getApplication();
        // Gives the device a fixed ANDROID_ID in secure settings before the home screen is built.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.registerDeviceToken(home, Common.getDeviceId(home), "fcm-token-101", "101", "9876543210");
        // The first wait sees ShopServer record the token for user 101.
        await(() -> "fcm-token-101".equals(ShopServer.deviceToken("101")));
        // The second sees the app keep the token in its preferences under fcmtokenid; the ""
        // default fails the check until it is written.
        await(() -> "fcm-token-101".equals(app.getSharedPreferences(Constant.PREF_NAME, Context.MODE_PRIVATE).getString("fcmtokenid", "")));
    }
}
