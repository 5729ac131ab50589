/*
 * Holds app-wide constants and wraps one private SharedPreferences file, PREF_NAME, with typed
 * setters and getters for the user's stored data. Every setter goes through setPreference, which
 * stores null as "" and writes with apply(). Getters return "" for a key never set, except
 * getOrderLogsFileName. clearData drops the identity and auth entries but keeps the permission,
 * token, home URL and log file name entries.
 */
package com.zenrelin.constant;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.zenrelin.BuildConfig;

public class Constant {

    public static final String PREF_NAME = "ZenrelinPreferences";
    /**
     * Serves as the preference key for both the auth key setter and getter and for clearData, so
     * all three use the same entry.
     */
    public static final String USER_LOGIN_AUTHKEY_VALIDATION = "UserLoginAuthKey";
    /**
     * Computed once when the class loads; writelog creates this folder if needed and appends
     * AppLogs.txt inside it.
     */
    public static final String ORDERS_LOG_FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Retaill/Logs/";
    /**
     * The build's version code, held as text.
     */
    public static final String COMMON_APP_VERSIONCODE = String.valueOf(BuildConfig.VERSION_CODE);

    // common request headers
    public static final String sToken = "";
    public static final String sDeviceType = "Android";
    public static final String sDeviceTypeId = "0";
    /**
     * Taken from BuildConfig at build time, so it matches the installed build's version name.
     */
    public static final String sVersion = BuildConfig.VERSION_NAME;

    private static SharedPreferences getPreferences(Context context) {
        // MODE_PRIVATE limits the file to this app; every accessor in this class reads and writes
        // this same file.
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static void setPreference(Context context, String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // getter called straight after already sees the new value.
        getPreferences(context).edit().putString(key, value == null ? "" : value).apply();
    }

    public static void setUserId(Context context, String userId) {
        setPreference(context, "Useridbookbazaarkeys", userId);
    }

    public static String getUserId(Context context) {
        // Returns "" when no user id was saved or after clearData has removed it.
        return getPreferences(context).getString("Useridbookbazaarkeys", "");
    }

    public static void setUserName(Context context, String userName) {
        setPreference(context, "Usernamebookbazaarkeys", userName);
    }

    public static void setUserNumber(Context context, String userNumber) {
        setPreference(context, "Usernumberbookbazaarkeys", userNumber);
    }

    public static String getUserMobileNumber(Context context) {
        // Reads the key that setUserNumber writes, not a separate mobile-number key.
        return getPreferences(context).getString("Usernumberbookbazaarkeys", "");
    }

    public static void setUserGUID(Context context, String guid) {
        setPreference(context, "loginguid", guid);
    }

    public static void setUserEmail(Context context, String email) {
        setPreference(context, "UserEmail", email);
    }

    // R.string.loggedin or R.string.notloggedin (BaseActivity.checkUserLogin)
    public static void setUserLoggedIn(Context context, String loginStatus) {
        setPreference(context, "loginbookbazaarkeys", loginStatus);
    }

    public static void setHomeUrl(Context context, String homeUrl) {
        setPreference(context, "UserURLbookbazaarkeys", homeUrl);
    }

    public static void setLoginAuthKey(Context context, String authKey) {
        setPreference(context, USER_LOGIN_AUTHKEY_VALIDATION, authKey);
    }

    public static String getLoginAuthKey(Context context) {
        return getPreferences(context).getString(USER_LOGIN_AUTHKEY_VALIDATION, "");
    }

    public static void setPermissionAlert(Context context, String value) {
        setPreference(context, "permissionkeys", value);
    }

    public static void setLocationPermissionAlert(Context context, String value) {
        setPreference(context, "locationpermissionkey", value);
    }

    public static void setTokenId(Context context, String tokenId) {
        setPreference(context, "fcmtokenid", tokenId);
    }

    public static void setOrderLogFileName(Context context, String fileName) {
        setPreference(context, "orderlogsfilename", fileName);
    }

    public static String getOrderLogsFileName(Context context) {
        // Unlike the other getters, this one defaults to "OrderLogs.txt", so callers get a file
        // name even before one is saved.
        return getPreferences(context).getString("orderlogsfilename", "OrderLogs.txt");
    }

    // clears the logged in user's session
    public static void clearData(Context context) {
        // All seven removals share one editor and one apply(), so they take effect together rather
        // than one by one.
        getPreferences(context).edit()
                .remove("loginbookbazaarkeys")
                .remove("Useridbookbazaarkeys")
                .remove("Usernamebookbazaarkeys")
                .remove("Usernumberbookbazaarkeys")
                .remove("UserEmail")
                .remove("loginguid")
                .remove(USER_LOGIN_AUTHKEY_VALIDATION)
                .apply();
    }
}
