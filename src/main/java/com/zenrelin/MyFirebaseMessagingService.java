/*
 * Turns incoming Firebase data messages into system notifications and passes refreshed Firebase
 * tokens on for registration. onMessageReceived copies the payload fields into static fields. It
 * then shows a notification only when the payload's UserId matches the user ID stored in shared
 * preferences, choosing by the type field: a web-page notification, the same with a downloaded
 * picture, or an update notification that opens a fixed app-store link, with a picture when an
 * image URL is given. The picture variants download on a background AsyncTask and build the
 * notification in onPostExecute, reading the same static fields and the static context, so
 * onMessageReceived must have set them first. Each notification gets a random ID so it sits beside
 * earlier ones instead of replacing them.
 */
package com.zenrelin;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.Html;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zenrelin.activity.WebviewActivity;
import com.zenrelin.common.Common;
import com.zenrelin.constant.Constant;

import java.net.URL;
import java.util.Random;

/**
 * Extends the Firebase service so the platform calls onNewToken and onMessageReceived; everything
 * the notification builders need travels through the static fields below rather than through
 * parameters.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Payload fields of the last received message; they are static so the nested AsyncTask
     * classes, which hold no reference to the service, can read them when they run.
     */
    private static String msg = "", Header = "";
    /**
     * Downloaded picture for the image notifications; written in a task's doInBackground and read
     * in its onPostExecute, null when there is no image or the download fails.
     */
    private static Bitmap img = null;
    /**
     * type selects the notification variant ("1", "2" or "3"); mRedirectUrl becomes the mUrl extra
     * handed to WebviewActivity.
     */
    private static String type = "", mRedirectUrl = "", notificationId = "0", notificationBatchId = "";
    /**
     * mUserId is compared against the logged-in user ID; notificaitonImgUrl is the picture to
     * fetch, empty when the payload has none.
     */
    private static String mUserId = "", notificaitonImgUrl = "", mTypeId = "";
    /**
     * Application context captured on each received message; the static tasks and the update
     * builder use it for resources and the notification manager, so it is null until the first
     * message arrives.
     */
    private static Context mContext;

    /**
     * Channel for the type 1 and 2 notifications; on Android O and later the ID passed to the
     * NotificationCompat builder must name a created channel or the notification is not shown.
     */
    private static String CHANNEL_ID = "General_channel_id";
    private static String CHANNEL_NAME = "General";
    private static String CHANNEL_DESCRIPTION = "General Notification";

    /**
     * Separate channel for type 3 update notifications, so they can be controlled apart from the
     * general ones.
     */
    private static String CHANNEL_ID_UPDATE = "Update_channel_id";
    private static String CHANNEL_NAME_UPDATE = "Update";
    private static String CHANNEL_UPDATE_DESCRIPTION = "Update Notification";

    /**
     * Called when Firebase issues a new registration token. Any exception is caught and only
     * logged, so a failed registration is not retried here.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);

        /*FCM ID is generated here*/
        try {
            Common.writelog("IdService", "onTokenRefresh() 20",
                    this);

            String regToken = s;
            // A null or empty token is only logged; nothing is stored or registered.
            if (regToken != null && !regToken.equals("")) {
                // The token is stored before registration is attempted, so it stays saved even if
                // the registration call throws; registration goes through the application context
                // cast to BaseActivity with the device ID, user ID and mobile number.
                Constant.setTokenId(this, regToken);
                Common.showLog("FCMID : ",regToken);
                ((BaseActivity) getApplicationContext())
                        .registerDeviceToken(this, Common.getDeviceId(this),
                                regToken, Constant
                                        .getUserId(this),Constant.getUserMobileNumber(this));
                Common.writelog("IdService", "onTokenRefresh() 29 Token:"
                        + regToken, this);
            } else {
                Common.writelog("IdService", "onTokenRefresh() 31 Token:"
                        + "Null", this);
            }

            Common.showLog(TAG, "Refreshed token: " + regToken);
        } catch (Exception ex) {
            Common.writelog("IdService", "onTokenRefresh() 36 Ex:"
                    + ex.getMessage(), this);
        }

    }

    /**
     * Parses one data message and posts at most one notification. Any exception is caught and
     * logged with the static context, so a payload that fails shows nothing.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        try {
            // Set before any builder runs: the send methods and the static tasks read mContext,
            // and the catch block below logs with it.
            mContext = getApplicationContext();
            // each message starts from empty fields: what it lacks is not taken from the one before
            msg = Header = type = mRedirectUrl = mUserId = notificaitonImgUrl = "";

            Common.showLog(TAG, "From: " + remoteMessage.getFrom());

            // Both branches read the same keys and apply the same user and type checks, so the
            // collapse key does not change which notification appears.
            if (remoteMessage.getCollapseKey().equalsIgnoreCase("BookBazaarNativeKey")) {

                // Each key is copied only when present and non-empty; otherwise the field keeps
                // its prior value, which for the fields cleared above is the empty string.
                if (remoteMessage.getData().get("message") != null && !remoteMessage.getData().get("message").isEmpty()) {
                    msg = remoteMessage.getData().get("message");
                }

                if (remoteMessage.getData().get("notificationId") != null && !remoteMessage.getData().get("notificationId").isEmpty()) {
                    notificationId = remoteMessage.getData().get("notificationId");
                }

                if (remoteMessage.getData().get("header") != null && !remoteMessage.getData().get("header").isEmpty()) {
                    Header = remoteMessage.getData().get("header");
                }

                if (remoteMessage.getData().get("RedirectUrl") != null && !remoteMessage.getData().get("RedirectUrl").isEmpty()) {
                    mRedirectUrl = remoteMessage.getData().get("RedirectUrl");
                }

                if (remoteMessage.getData().get("type") != null && !remoteMessage.getData().get("type").isEmpty()) {
                    type = remoteMessage.getData().get("type");
                }

                if (remoteMessage.getData().get("UserId") != null && !remoteMessage.getData().get("UserId").isEmpty()) {
                    mUserId = remoteMessage.getData().get("UserId");
                }

                if (remoteMessage.getData().get("imgurl") != null && !remoteMessage.getData().get("imgurl").isEmpty()) {
                    notificaitonImgUrl = remoteMessage.getData().get("imgurl");
                }

                // No notification is shown when no user is stored, since getLoginUserId returns an
                // empty string when the preference is missing.
                if(getLoginUserId()!=null && !getLoginUserId().isEmpty()){
                    // The comparison ignores case, so a UserId of "AB12" matches a stored "ab12";
                    // a payload without UserId leaves mUserId empty and never matches, because an
                    // empty stored ID was already rejected.
                    if (getLoginUserId().equalsIgnoreCase(mUserId)) {

                        // Type "1" posts a text notification, "2" one with a downloaded picture
                        // and "3" an update notification; any other type, or none, posts nothing.
                        if (type.equals("1")) {
                            sendNotification();
                        } else if (type.equals("2")) {
                            sendImageNotification(msg, Header);
                        }
                        else if (type.equals("3")) {

                            // For type 3 the picture path is taken only when the payload carried
                            // imgurl; otherwise the text-only update notification is built right
                            // away on this thread.
                            if(notificaitonImgUrl!=null && !notificaitonImgUrl.isEmpty()){
                                sendUpdateImageNotification();
                            }
                            else{
                                sendUpdateNotification();
                            }

                        }

                    }
                }

            } else {

                if (remoteMessage.getData().get("message") != null && !remoteMessage.getData().get("message").isEmpty()) {
                    msg = remoteMessage.getData().get("message");
                }

                if (remoteMessage.getData().get("notificationId") != null && !remoteMessage.getData().get("notificationId").isEmpty()) {
                    notificationId = remoteMessage.getData().get("notificationId");
                }

                if (remoteMessage.getData().get("header") != null && !remoteMessage.getData().get("header").isEmpty()) {
                    Header = remoteMessage.getData().get("header");
                }

                if (remoteMessage.getData().get("RedirectUrl") != null && !remoteMessage.getData().get("RedirectUrl").isEmpty()) {
                    mRedirectUrl = remoteMessage.getData().get("RedirectUrl");
                }

                if (remoteMessage.getData().get("type") != null && !remoteMessage.getData().get("type").isEmpty()) {
                    type = remoteMessage.getData().get("type");
                }

                if (remoteMessage.getData().get("UserId") != null && !remoteMessage.getData().get("UserId").isEmpty()) {
                    mUserId = remoteMessage.getData().get("UserId");
                }

                if (remoteMessage.getData().get("imgurl") != null && !remoteMessage.getData().get("imgurl").isEmpty()) {
                    notificaitonImgUrl = remoteMessage.getData().get("imgurl");
                }

               if(getLoginUserId()!=null && !getLoginUserId().isEmpty()){
                   if (getLoginUserId().equalsIgnoreCase(mUserId)) {

                       if (type.equals("1")) {
                           sendNotification();
                       } else if (type.equals("2")) {
                           sendImageNotification(msg, Header);
                       }

                       else if (type.equals("3")) {

                           if(notificaitonImgUrl!=null && !notificaitonImgUrl.isEmpty()){
                               sendUpdateImageNotification();
                           }
                           else{
                               sendUpdateNotification();
                           }
                       }
                   }
               }


            }

        } catch (Exception ex) {
            Common.writelog("MessagingService", "onMessageReceived() 112 Ex:"
                    + ex.getMessage(), mContext);
        }

    }

    /**
     * Posts the text-only update notification on the update channel; tapping it sends an
     * ACTION_VIEW intent for a fixed app-store URL to whatever app handles it.
     */
    private void sendUpdateNotification() {
        try {

            Intent mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.bookbazaar"));
            // nextInt(999999) gives 0 to 999998, and the same number serves as the PendingIntent
            // request code and the notification ID; two notifications replace each other only if
            // both draws are equal, e.g. both 4217.
            int mRandomNumberForID = new Random().nextInt(999999);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Uri defaultSoundUri = RingtoneManager
                    .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // FLAG_ONE_SHOT lets the PendingIntent be sent only once, and the distinct request
            // code keeps it from being matched to an earlier PendingIntent with an equal Intent.
            PendingIntent contentIntent = PendingIntent.getActivity(
                    MyFirebaseMessagingService.this, mRandomNumberForID,
                    mIntent, PendingIntent.FLAG_ONE_SHOT);

            // Uses mContext, so this method depends on onMessageReceived having set it.
            NotificationManager notificationManager = (NotificationManager) mContext
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            // Channels exist only from Android O on; creating a channel whose ID already exists is
            // allowed and the system keeps its current settings, so this can run on every
            // notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID_UPDATE, CHANNEL_NAME_UPDATE, importance);
                notificationChannel.setDescription(CHANNEL_UPDATE_DESCRIPTION);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.enableVibration(true);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }

            Resources res = this.getResources();
            // The launcher icon doubles as the large icon shown beside the text.
            Bitmap mLargeIcon = BitmapFactory.decodeResource(res, R.mipmap.ic_launcher);

            // Html.fromHtml renders markup in msg as styled text in both the collapsed line and
            // the expanded BigTextStyle; setLights and setSound apply before Android O, while on
            // later versions the channel settings take over.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID_UPDATE) // the ID we created!
                    .setLargeIcon(mLargeIcon)
                    .setColor(mContext.getResources().getColor(R.color.colorPrimaryDark))
                    .setContentTitle(Header)
                    .setSmallIcon(R.mipmap.ic_launcher) // a resource for the icon it self
                    .setContentText(Html.fromHtml(msg))
                    .setAutoCancel(true)
                    .setLights(Color.RED, 1000, 1000)
                    .setSound(defaultSoundUri)
                    .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(Html.fromHtml(msg)))
                    .setContentIntent(contentIntent);

            // add a unique number id to avoid overlap between different notifications
            notificationManager.notify(mRandomNumberForID, mBuilder.build());

        } catch (Exception wex) {
            Common.writelog("MessagingService",
                    "sendUpdateNotification() 129 "
                            + "Ex:" + wex.getMessage(),
                    mContext);
        }
    }

    /**
     * Starts the download task and returns at once; the notification appears only when the task's
     * onPostExecute runs, and this catch covers only starting the task.
     */
    private void sendUpdateImageNotification() {
        try {

            new GetImageUpdateNotification().execute();

        } catch (Exception wex) {
            Common.writelog("MessagingService",
                    "sendUpdateImageNotification() 320 "
                            + "Ex:" + wex.getMessage(),
                    mContext);
        }
    }

    /**
     * Static nested task, so it holds no reference to the service; it reads msg, Header,
     * notificaitonImgUrl and mContext from the static fields at the time it runs, so a message
     * arriving before it finishes changes what it shows.
     */
    public static class GetImageUpdateNotification extends AsyncTask<Object, String, String> {

        @Override
        protected String doInBackground(Object... params) {

            try {

                // Runs off the main thread because it opens a network connection; decodeStream
                // returns null for data it cannot decode, which leads to the text-only style.
                if (notificaitonImgUrl != null && !notificaitonImgUrl.isEmpty()) {
                    URL url = new URL(notificaitonImgUrl);
                    // Cleared before the connection opens so a failed download leaves null instead
                    // of the picture from an earlier message.
                    img = null;
                    img = BitmapFactory.decodeStream(url
                            .openConnection().getInputStream());
                } else {
                    img = null;
                }

            } catch (Exception exnotification) {
                Common.printStackTrace(exnotification);
            }

            // The result is fixed, so onPostExecute builds the notification whatever happened to
            // the download.
            return "true";
        }

        /**
         * Runs on the main thread after doInBackground and builds the same notification as
         * sendUpdateNotification, adding the picture when one was decoded.
         */
        @Override
        protected void onPostExecute(String result) {
            try {

                Intent mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.bookbazaar"));
                int mRandomNumberForID = new Random().nextInt(999999);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Uri defaultSoundUri = RingtoneManager
                        .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                PendingIntent contentIntent = PendingIntent.getActivity(
                        mContext, mRandomNumberForID,
                        mIntent, PendingIntent.FLAG_ONE_SHOT);

                NotificationManager notificationManager = (NotificationManager) mContext
                        .getSystemService(Context.NOTIFICATION_SERVICE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    int importance = NotificationManager.IMPORTANCE_HIGH;
                    NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID_UPDATE, CHANNEL_NAME_UPDATE, importance);
                    notificationChannel.setDescription(CHANNEL_UPDATE_DESCRIPTION);
                    notificationChannel.enableLights(true);
                    notificationChannel.setLightColor(Color.RED);
                    notificationChannel.enableVibration(true);
                    if (notificationManager != null) {
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                }

                Resources res = mContext.getResources();
                Bitmap mLargeIcon = BitmapFactory.decodeResource(res, R.mipmap.ic_launcher);

                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext, CHANNEL_ID_UPDATE) // the ID we created!
                        .setLargeIcon(mLargeIcon)
                        .setColor(mContext.getResources().getColor(R.color.colorPrimaryDark))
                        .setContentTitle(Header)
                        .setSmallIcon(R.mipmap.ic_launcher) // a resource for the icon it self
                        .setContentText(Html.fromHtml(msg))
                        .setAutoCancel(true)
                        .setLights(Color.RED, 1000, 1000)
                        .setSound(defaultSoundUri)
                        .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(Html.fromHtml(msg)))
                        .setContentIntent(contentIntent);

                // BigPictureStyle replaces the BigTextStyle set above, with msg as the summary
                // line under the picture; with no picture the text style stays.
                if (img != null) {
                    NotificationCompat.BigPictureStyle bigPicture = new NotificationCompat.BigPictureStyle().bigPicture(img);
                    bigPicture.setSummaryText(msg);
                    mBuilder.setStyle(bigPicture);
                }

                // add a unique number id to avoid overlap between different notifications
                notificationManager.notify(mRandomNumberForID, mBuilder.build());

            } catch (Exception wex) {
                Common.printStackTrace(wex);
            }
        }
    }

    /**
     * Posts the text notification on the general channel; tapping it opens WebviewActivity with
     * the payload's redirect URL.
     */
    private void sendNotification() {

        try {

            Intent mIntent = new Intent(this, WebviewActivity.class);
            // The extras mUrl and IsNotification carry the redirect URL and the string "1" to
            // WebviewActivity; an empty mRedirectUrl is passed as it is.
            mIntent.putExtra("mUrl", mRedirectUrl);
            mIntent.putExtra("IsNotification", "1");
            int mRandomNumberForID = new Random().nextInt(999999);

            // CLEAR_TOP together with SINGLE_TOP reuses a WebviewActivity already at the top of
            // its task instead of stacking another copy.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

            Uri defaultSoundUri = RingtoneManager
                    .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            PendingIntent contentIntent = PendingIntent.getActivity(
                    MyFirebaseMessagingService.this, mRandomNumberForID,
                    mIntent, PendingIntent.FLAG_ONE_SHOT);

            // Unlike the update builder this takes the manager from the service itself, though the
            // color below still comes from mContext.
            NotificationManager notificationManager = (NotificationManager) this
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
                notificationChannel.setDescription(CHANNEL_DESCRIPTION);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.enableVibration(true);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }

            Resources res = this.getResources();
            Bitmap mLargeIcon = BitmapFactory.decodeResource(res, R.mipmap.ic_launcher);

            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID) // the ID we created!
                    .setLargeIcon(mLargeIcon)
                    .setColor(mContext.getResources().getColor(R.color.colorPrimaryDark))
                    .setContentTitle(Header)
                    .setSmallIcon(R.mipmap.ic_launcher) // a resource for the icon it self
                    .setContentText(Html.fromHtml(msg))
                    .setAutoCancel(true)
                    .setLights(Color.RED, 1000, 1000)
                    .setSound(defaultSoundUri)
                    .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(Html.fromHtml(msg)))
                    .setContentIntent(contentIntent);

            // DEFAULT_VIBRATE asks for the default vibration on versions without channels; on
            // Android O and later the channel's enableVibration governs it.
            mBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
            // add a unique number id to avoid overlap between different notifications
            notificationManager.notify(mRandomNumberForID, mBuilder.build());


        } catch (Exception wex) {
            Common.writelog("MessagingService",
                    "sendNotification() 168 "
                            + "Ex:" + wex.getMessage(),
                    mContext);
        }
    }

    /**
     * The task reads msg and Header from the static fields; these parameters hold the same values,
     * since the caller passes those fields.
     */
    private void sendImageNotification(String msg, String Header) {

        try {
            new MyTaskGetImage().execute();
        } catch (Exception ex) {
            Common.writelog("MessagingService",
                    "sendImageNotification() 238 "
                            + "Ex:" + ex.getMessage(),
                    mContext);
        }
    }


    /**
     * Same download-then-build flow as the update task, but the result opens WebviewActivity on
     * the general channel, like sendNotification.
     */
    public static class MyTaskGetImage extends AsyncTask<Object, String, String> {

        @Override
        protected String doInBackground(Object... params) {

            try {

                // An empty URL skips the network and leaves img null, so the notification falls
                // back to text.
                if (notificaitonImgUrl != null && !notificaitonImgUrl.isEmpty()) {
                    URL url = new URL(notificaitonImgUrl);
                    // Reset first so an exception during the download cannot leave the previous
                    // message's picture in img.
                    img = null;
                    img = BitmapFactory.decodeStream(url
                            .openConnection().getInputStream());
                } else {
                    img = null;
                }


            } catch (Exception exnotification) {
                Common.printStackTrace(exnotification);
            }

            return "true";
        }


        /**
         * Runs on the main thread once the download ends, whether or not it succeeded.
         */
        @Override
        protected void onPostExecute(String result) {

            try {

                // Built from mContext because the static task has no service instance; the extras
                // and flags match sendNotification.
                Intent mIntent = new Intent(mContext, WebviewActivity.class);
                mIntent.putExtra("mUrl", mRedirectUrl);
                mIntent.putExtra("IsNotification", "1");
                int mRandomNumberForID = new Random().nextInt(999999);

                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

                Uri defaultSoundUri = RingtoneManager
                        .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                PendingIntent contentIntent = PendingIntent.getActivity(
                        mContext, mRandomNumberForID,
                        mIntent, PendingIntent.FLAG_ONE_SHOT);

                NotificationManager notificationManager = (NotificationManager) mContext
                        .getSystemService(Context.NOTIFICATION_SERVICE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    int importance = NotificationManager.IMPORTANCE_HIGH;
                    NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
                    notificationChannel.setDescription(CHANNEL_DESCRIPTION);
                    notificationChannel.enableLights(true);
                    notificationChannel.setLightColor(Color.RED);
                    notificationChannel.setShowBadge(true);
                    notificationChannel.enableVibration(true);
                    if (notificationManager != null) {
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                }
                Resources res = mContext.getResources();
                Bitmap mLargeIcon = BitmapFactory.decodeResource(res, R.mipmap.ic_launcher);
                // Here the expanded text is msg as given, while the collapsed text passes through
                // Html.fromHtml.
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext, CHANNEL_ID) // the ID we created!
                        .setLargeIcon(mLargeIcon)
                        .setColor(mContext.getResources().getColor(R.color.colorPrimaryDark))
                        .setContentTitle(Header)
                        .setSmallIcon(R.mipmap.ic_launcher) // a resource for the icon it self
                        .setContentText(Html.fromHtml(msg))
                        .setAutoCancel(true)
                        .setLights(Color.RED, 1000, 1000)
                        .setSound(defaultSoundUri)
                        .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(msg))
                        .setContentIntent(contentIntent);

                // With a picture, BigPictureStyle replaces the text style and msg becomes the
                // summary under it.
                if (img != null) {
                    NotificationCompat.BigPictureStyle bigPicture = new NotificationCompat.BigPictureStyle().bigPicture(img);
                    bigPicture.setSummaryText(msg);
                    mBuilder.setStyle(bigPicture);
                }
                // Same ID rule as the other builders: a random 0 to 999998, shared with the
                // PendingIntent request code.
                notificationManager.notify(mRandomNumberForID, mBuilder.build());
                super.onPostExecute(result);
            } catch (Exception e) {
                Common.printStackTrace(e);
            }

        }

    }

    /**
     * Reads the stored user ID that incoming messages are matched against; returns an empty string
     * when none is stored.
     */
    public String getLoginUserId() {
        SharedPreferences preferences = getSharedPreferences(Constant.PREF_NAME, MODE_PRIVATE);
        return preferences.getString("Useridbookbazaarkeys", "");
    }

    /** function is used to check the stage of login **/
    public boolean checkUserLogin() {
        // Starts false, so any stored value other than the two known strings counts as logged out.
        boolean isLogin = false;
        // A missing preference defaults to the not-logged-in string, which also yields false.
        String loginStatus = getSharedPreferences(Constant.PREF_NAME, MODE_PRIVATE).getString("loginbookbazaarkeys", getString(R.string.notloggedin));
        if (loginStatus.equals(getString(R.string.loggedin))) {
            isLogin = true;
        } else if (loginStatus.equals(getString(R.string.notloggedin))) {
            isLogin = false;
        }
        return isLogin;
    }


}
