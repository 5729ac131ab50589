/*
 * Decides where the app goes after launch. onCreate shows a full-screen splash and starts the
 * permission check, which either shows a storage-access dialog, raises the location prompt
 * directly, or goes straight to init. The permission result callback calls init again, so the
 * chain resumes once the user has answered the system prompt. init reads the installed version
 * code. When that code is non-zero, init asks the server for the latest version; otherwise it
 * waits SPLASH_DISPLAY_LENGTH milliseconds. clickNextData then opens the home screen for a stored
 * login, or runs Constant.clearData and opens login, unless a newer server version makes
 * showVersionAlert offer a store link instead.
 */
package com.zenrelin.activity;

import android.Manifest.permission;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.core.app.ActivityCompat;

import com.zenrelin.BaseActivity;
import com.zenrelin.R;
import com.zenrelin.common.Common;
import com.zenrelin.constant.Constant;
import com.zenrelin.model.CheckVersionModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends BaseActivity {

    /**
     * Looked up in init just before the version check, so it is null until init has run; it is
     * visible only while the version request is in flight.
     */
    private ProgressBar mProgressbar;
    /**
     * Splash hold time in milliseconds (2000 = 2 s), used when the server check is skipped or
     * reports no newer version.
     */
    private final int SPLASH_DISPLAY_LENGTH = 2000;
    /**
     * Installed version code. It stays 0 when the package lookup fails, and init treats 0 as the
     * signal to skip the server check.
     */
    private int currentVersion = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, because the window decor
        // is built there and a later request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // Starts the permission and version chain; navigation happens later from a dialog, timer
        // or network callback, not during onCreate.
        checkpermissionstatus();
        getCartItemCount(null);
    }

    private void init() {
        try {
            mProgressbar = findViewById(R.id.progressbar);
            // get current version code
            try {
                currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // Falling back to 0 sends init down the timed path below instead of asking the
                // server.
                currentVersion = 0;
            }
            // A known version code is compared on the server, e.g. installed 12 against server 13
            // leads to the update dialog, while 13 against 13 just waits and navigates.
            if (currentVersion != 0) {
                getUpdateVersion();
            } else {
                // The Handler is created on the main thread, where every caller of init runs, so
                // clickNextData also runs there after the 2000 ms delay.
                new Handler().postDelayed(new Runnable() {
                    /*
                     * Showing splash screen with a timer.
                     */
                    @Override
                    public void run() {
                        // This method will be executed once the timer is over
                        clickNextData();
                    }
                }, SPLASH_DISPLAY_LENGTH);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //----> Click Next Data <----//

    private void clickNextData() {
        try {
            // Home opens only when checkUserLogin is true and both the stored user id and the auth
            // key are non-null and non-empty. Any other state, such as an id without an auth key,
            // falls to the login branch.
            if (checkUserLogin() && getLoginUserId() != null && !getLoginUserId().isEmpty() && getUserLoginAuthKey() != null && !getUserLoginAuthKey().isEmpty()) {
                Intent intent = new Intent(SplashActivity.this,HomeActivity.class);
                // NEW_TASK with CLEAR_TASK drops the splash and anything under it, so Back from
                // home leaves the app; EXCLUDE_FROM_RECENTS keeps the new task out of the recents
                // list.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
                onClickAnimation();
                finish();
            } else {
                // Saved data is cleared before login so a partial login state is not left behind
                // for the next launch's check.
                Constant.clearData(SplashActivity.this);
                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                onClickAnimation();
                finish();
            }
        } catch (Exception e) {
            Common.printStackTrace(e);
        }
    }

    //----> Storage Permission Validation <----//
    public void checkpermissionstatus() {
        try {
            //Permission Show Alert
            if (!isShowingPermissionAlert().isEmpty() && isShowingPermissionAlert().equalsIgnoreCase("false")) {
                // Runtime permissions exist only from API 23 (M), so on older devices init runs
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Boolean setPermissionShow = false;
                    String permissionName = "";
                    // Missing permissions are collected as a comma-joined string, e.g. write and
                    // read both missing gives the two names separated by a comma.
                    // requestPermissions later splits this string on commas back into an array.
                    if (checkSelfPermission(permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        setPermissionShow = true;
                        if (!(permissionName.equals(""))) {
                            permissionName = permissionName + "," + permission.WRITE_EXTERNAL_STORAGE;
                        } else {
                            permissionName = permissionName + permission.WRITE_EXTERNAL_STORAGE;
                        }
                    }
                    if (checkSelfPermission(permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        if (setPermissionShow) {
                            permissionName = permissionName + "," + permission.READ_EXTERNAL_STORAGE;
                        } else {
                            permissionName = permissionName + permission.READ_EXTERNAL_STORAGE;
                        }
                    }

                    // With nothing missing there is no dialog, and the chain continues straight to
                    // init.
                    if (!permissionName.equals("")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("App Permission");
                        // The dialog is non-cancelable, so Back cannot dismiss it and Continue is
                        // the only way out.
                        builder.setCancelable(false);
                        builder.setMessage("For better user experience allow " + getString(R.string.app_name) + " app to access File storage.\n\n" + getString(R.string.app_name) + " app never uses your personal data.");
                        builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Both flags flip to "true" together, so neither this branch nor
                                // the location branch below is entered on a later launch.
                                Constant.setPermissionAlert(SplashActivity.this, "true");
                                Constant.setLocationPermissionAlert(SplashActivity.this, "true");
                                try {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        // The missing set is recomputed at click time with the
                                        // same comma-joined scheme instead of reusing the outer
                                        // string.
                                        String permissionName = "";
                                        Boolean setPermissionShow = false;
                                        if (checkSelfPermission(permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                            setPermissionShow = true;
                                            if (!(permissionName.equals(""))) {
                                                permissionName = permissionName + "," + permission.WRITE_EXTERNAL_STORAGE;
                                            } else {
                                                permissionName = permissionName + permission.WRITE_EXTERNAL_STORAGE;
                                            }
                                        }
                                        if (checkSelfPermission(permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                            if (setPermissionShow) {
                                                permissionName = permissionName + "," + permission.READ_EXTERNAL_STORAGE;
                                            } else {
                                                permissionName = permissionName + permission.READ_EXTERNAL_STORAGE;
                                            }
                                        }
                                        // The result arrives in onRequestPermissionsResult, which
                                        // ignores request code 1 and continues to init whatever
                                        // was granted.
                                        ActivityCompat.requestPermissions(SplashActivity.this, permissionName.split(","), 1);
                                    }
                                } catch (Exception e) {
                                    Common.writelog("SplashActivity 261 :", e.getMessage(), SplashActivity.this);
                                    // If the request throws, the chain still continues to init.
                                    init();
                                }
                            }
                        });
                        builder.show();
                    } else {
                        init();
                    }
                } else {
                    init();
                }
            } else if (!isShowingPermissionAlertLocation().isEmpty() && isShowingPermissionAlertLocation().equalsIgnoreCase("false")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String permissionName = "";
                    if (checkSelfPermission(permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        permissionName = permissionName + "," + permission.ACCESS_FINE_LOCATION;
                    }
                    // permissionName here serves only as a non-empty test; the array actually
                    // requested is built separately below.
                    if (!permissionName.equals("")) {
                        // Unlike the storage path, there is no explanatory dialog, and the system
                        // prompt is raised directly.
                        Constant.setPermissionAlert(SplashActivity.this, "true");
                        Constant.setLocationPermissionAlert(SplashActivity.this, "true");
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                String permissionsToRequest = "";
                                if (checkSelfPermission(permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                    permissionsToRequest = permissionsToRequest + permission.ACCESS_FINE_LOCATION;
                                }
                                // The single fine-location name splits into a one-element array,
                                // and the answer again reaches onRequestPermissionsResult and
                                // init.
                                ActivityCompat.requestPermissions(SplashActivity.this, permissionsToRequest.split(","), 1);
                            } else {
                                init();
                            }
                        } catch (Exception e) {
                            Common.printStackTrace(e);
                            init();
                        }
                    } else {
                        init();
                    }
                } else {
                    init();
                }
            } else {
                init();
            }
        } catch (Exception e) {
            Common.writelog("SplashActivity 269 :", e.getMessage(), SplashActivity.this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result resumes the chain at init, whether the permission was granted or
        // denied and whatever the request code, so a denial does not stop the launch.
        init();
    }

    // getUpdate version //
    private void getUpdateVersion() {
        try {
            // When the device is offline, noNetworkActivity is called, and this path does not
            // reach clickNextData.
            if (isOnline()) {
                String strVersionCode = String.valueOf(currentVersion);
                mProgressbar.setVisibility(View.VISIBLE);
                // The installed version code is sent as a string together with the stored mobile
                // number. Retrofit's enqueue runs the call in the background and on Android
                // delivers its callbacks on the main thread, so views and dialogs can be touched
                // inside them.
                Call<CheckVersionModel> checkVersion = callRetrofitServices().GetCheckUpdateVersion(strVersionCode, getUserMobileNumber());
                checkVersion.enqueue(new Callback<CheckVersionModel>() {
                    @Override
                    public void onResponse(Call<CheckVersionModel> call, Response<CheckVersionModel> response) {
                        CheckVersionModel serverAppsVersion = response.body();
                        // The body is acted on only when its response field equals "1"
                        // (case-insensitive). A null body, as on an HTTP error, or any other value
                        // navigates at once, without the 2000 ms delay.
                        if (serverAppsVersion != null && serverAppsVersion.getResponse()!=null && !serverAppsVersion.getResponse().isEmpty() && serverAppsVersion.getResponse().equalsIgnoreCase("1")) {
                            try {
                                if (serverAppsVersion.getHomeUrl() != null && !(serverAppsVersion.getHomeUrl().isEmpty())) {
                                    // The home URL is stored only when the server supplies a
                                    // non-empty one; an empty or missing value leaves the stored
                                    // URL untouched.
                                    Constant.setHomeUrl(SplashActivity.this, serverAppsVersion.getHomeUrl());
                                }
                                // A missing or non-numeric version throws here, and the catch
                                // below navigates on as if no update existed.
                                int serverVersion = Integer.parseInt(serverAppsVersion.getVersion().trim());
                                //server version
                                //force update
                                boolean isForceUpdated = false;
                                // A null force flag counts as not forced.
                                if (serverAppsVersion.getIsforceupdate() != null) {
                                    isForceUpdated = serverAppsVersion.getIsforceupdate();
                                }
                                // Only a strictly higher server version shows the dialog, e.g.
                                // server 14 against installed 13. An equal or lower version waits
                                // 2000 ms and then navigates.
                                if (serverVersion > currentVersion) {
                                    // This web URL is the fallback and is replaced by the server's
                                    // first store URL when that URL is non-empty.
                                    String playStoreUrl = "https://play.google.com/store/apps/details?id=com.zenrelin";
                                    if (serverAppsVersion.getPlaystoreUrl1() != null && !(serverAppsVersion.getPlaystoreUrl1().isEmpty())) {
                                        playStoreUrl = serverAppsVersion.getPlaystoreUrl1();
                                    }
                                    // This store-app URL is the default and is replaced by the
                                    // server's second URL when non-empty; the dialog tries this
                                    // one first.
                                    String marketUrl = "market://details?id=com.zenrelin";
                                    if (serverAppsVersion.getPlaystoreUrl2() != null && !(serverAppsVersion.getPlaystoreUrl2().isEmpty())) {
                                        marketUrl = serverAppsVersion.getPlaystoreUrl2();
                                    }
                                    //version code update
                                    showVersionAlert(currentVersion, serverVersion, isForceUpdated, playStoreUrl, marketUrl);
                                } else {
                                    new Handler().postDelayed(new Runnable() {
                                        /*
                                         * Showing splash screen with a timer.
                                         */
                                        @Override
                                        public void run() {
                                            // This method will be executed once the timer is over
                                            clickNextData();
                                        }
                                    }, SPLASH_DISPLAY_LENGTH);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Any parse or lookup error here still moves the user on, so the
                                // splash is not left waiting.
                                clickNextData();
                            }
                        } else {
                            clickNextData();
                        }
                        // The progress bar is hidden after every branch, including those that have
                        // already started navigation.
                        mProgressbar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<CheckVersionModel> call, Throwable t) {
                        mProgressbar.setVisibility(View.GONE);
                        clickNextData();
                    }
                });
            } else {
                noNetworkActivity(this);
            }
        } catch (Exception e) {
            Common.printStackTrace(e);
        }
    }

    //----> Version Alert <----//
    public void showVersionAlert(int currentVersion, int serverVersion, boolean isForceUpdated, String playStoreUrl, String marketUrl) {
        try {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setTitle("Update information");
            builder.setIcon(R.mipmap.ic_launcher);
            // The dialog is non-cancelable, so the user must pick one of the two buttons.
            builder.setCancelable(false);
            builder.setMessage("Download the latest version for an improved and enhanced experience with added features");
            builder.setNegativeButton("NOT NOW", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // On a forced update, NOT NOW behaves like YES: it opens the store and closes
                    // the splash, so the user cannot continue to home or login.
                    if (isForceUpdated) {
                        try {
                            try {
                                // The store-app URL is tried first; if no activity can handle it,
                                // ActivityNotFoundException switches to the web URL.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)));
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl)));
                            }
                            finish();
                        } catch (Exception e) {
                            Common.printStackTrace(e);
                        }
                    } else {
                        // For an optional update, NOT NOW continues the normal home or login
                        // routing.
                        clickNextData();
                    }
                }
            });
            builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl)));
                        }
                        // finish is reached only after one of the two store intents has started.
                        finish();
                    } catch (Exception e) {
                        Common.printStackTrace(e);
                    }
                }
            });
            builder.show();
        } catch (Exception e) {
            Common.printStackTrace(e);
        }
    }

}
