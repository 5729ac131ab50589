/*
 * Holds static helpers shared by the screens: debug logging, short toasts, a non-cancelable
 * "Please wait..." dialog, the device's ANDROID_ID, a connectivity check, and a text log appended
 * on external storage. getDeviceId, isOnline and writelog catch their own exceptions and fall back
 * to "", false or a skipped write, so callers get a plain value rather than an exception.
 */
package com.zenrelin.common;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.format.Time;
import android.util.Log;
import android.widget.Toast;

import com.zenrelin.constant.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

public class Common {

    private static final String APP_LOG_FILE_NAME = "AppLogs.txt";
    private Context mContext;

    public Common(Context mContext) {
        this.mContext = mContext;
    }

    public static void showLog(String tag, String message) {
        // String.valueOf turns a null tag or message into the text "null" before it reaches Log.d.
        Log.d(String.valueOf(tag), String.valueOf(message));
    }

    public static void showToast(Context context, String message) {
        // Null or empty messages show nothing, so callers can pass strings without checking them
        // first.
        if (context != null && message != null && !message.isEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void printStackTrace(Exception e) {
        if (e != null) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the dialog without showing it; the caller must call show() and later dismiss().
     * Because it is not cancelable, the back key cannot close it.
     */
    public static ProgressDialog showProgressBar(Context context) {
        ProgressDialog mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage("Please wait...");
        return mProgressDialog;
    }

    public static String getDeviceId(Context context) {
        String deviceId = "";
        try {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception, or a null from Settings, gives "" instead of null.
        return deviceId == null ? "" : deviceId;
    }

    public static boolean isOnline(Context context) {
        boolean isOnline = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            // All three checks must pass. With no active network, activeNetwork is null, so the
            // result stays false; any exception also leaves it false.
            if (activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable()) {
                isOnline = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOnline;
    }

    // appends a line to the app log file in Constant.ORDERS_LOG_FILE_PATH
    public static void writelog(String tag, String message, Context context) {
        // Each entry goes to logcat first, so a failed file write still leaves a debug trace.
        showLog(tag, message);
        PrintWriter logWriter = null;
        try {
            File f = new File(Constant.ORDERS_LOG_FILE_PATH);
            if (!f.exists()) {
                // mkdirs also creates any missing parent folders of the log path.
                f.mkdirs();
            }
            Time time = new Time();
            time.setToNow();
            // The true flag opens the file in append mode, so each call adds a line to AppLogs.txt
            // instead of replacing it.
            logWriter = new PrintWriter(new FileOutputStream(new File(f, APP_LOG_FILE_NAME), true));
            // Time.month counts from zero, hence the +1, and no field is zero-padded. For example,
            // monthDay 5, month 2, hour 9, minute 7 and second 3 give "5:3:<year> 9:7:3" before
            // the tag and message.
            logWriter.write(time.monthDay + ":" + (time.month + 1) + ":" + time.year + " " + time.hour + ":" + time.minute + ":" + time.second + " " + tag + " " + message + "\n");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block runs after a write error too. logWriter stays null when the stream
            // could not be opened, so in that case there is nothing to flush or close.
            if (logWriter != null) {
                logWriter.flush();
                logWriter.close();
            }
        }
    }
}
