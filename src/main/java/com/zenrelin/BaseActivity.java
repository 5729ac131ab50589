/*
 * Shared base activity that the app's screens extend to get session lookups, networking, cart
 * badges, order logging and small UI helpers. onCreate stores the activity as mContext and builds
 * a Common helper, so helpers that read mContext work only after it has run. Session values come
 * from one private SharedPreferences file named by Constant.PREF_NAME, and the API client built by
 * callRetrofitServices reads the user id and mobile number from that file on every request to fill
 * its headers. Cart helpers combine the local DBManager tables with server calls that update
 * cartCount and the menu's cart icon. Order log methods append text to a file whose name Constant
 * keeps, and they switch that name to a new timestamped one when a write fails.
 */
package com.zenrelin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.text.Html;
import android.text.format.Time;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenrelin.activity.GenrateOrderActivity;
import com.zenrelin.activity.NoNetworkActivity;
import com.zenrelin.common.BadgeDrawable;
import com.zenrelin.common.Common;
import com.zenrelin.constant.Constant;
import com.zenrelin.database.DBManager;
import com.zenrelin.model.AddressListModel;
import com.zenrelin.model.CommonModel;
import com.zenrelin.model.SchoolListModel;
import com.zenrelin.networkinterface.RetrofitInterface;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseActivity extends AppCompatActivity {
    /**
     * Set to this activity in onCreate; the request interceptors built in callRetrofitServices
     * read it on each request, so it must be assigned before any API call is made.
     */
    public Context mContext;
    Common mComman;
    /**
     * Day-month-year pattern in the default locale; only getCurrentMonthfirstDate formats with
     * this shared instance, while the other date helpers build their own formatter.
     */
    private DateFormat targetFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
    /**
     * Last cart count parsed from the server in getCartItemCount; it stays 0 until a successful
     * response arrives.
     */
    public int cartCount = 0;
    /**
     * Static, so one value is shared by every instance of every subclass for as long as the
     * process lives.
     */
    public static int Qty = 0;
    public static int TAmount = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned after super.onCreate so the Context is fully set up before Common is built from
        // it; subclasses must call super.onCreate before using any helper below.
        mContext = this;
        mComman = new Common(mContext);
    }

    /**
     * Returns the stored flag as a string, defaulting to "false" when the key was never written,
     * so callers compare strings rather than booleans.
     */
    public String isShowingPermissionAlert() {
        return getSharedPreferences(Constant.PREF_NAME, MODE_PRIVATE).getString("permissionkeys", "false");
    }

    public String isShowingPermissionAlertLocation() {
        return getSharedPreferences(Constant.PREF_NAME, MODE_PRIVATE).getString("locationpermissionkey", "false");
    }

    public boolean checkUserLogin() {
        boolean LOGIN = false;
        // A missing key falls back to the not-logged-in string resource, so a fresh install reads
        // as logged out; a stored value matching neither resource also leaves LOGIN false.
        String loginStatus = getSharedPreferences(Constant.PREF_NAME, MODE_PRIVATE).getString("loginbookbazaarkeys", getString(R.string.notloggedin));
        if (loginStatus.equals(getString(R.string.loggedin))) {
            LOGIN = true;
        } else if (loginStatus.equals(getString(R.string.notloggedin))) {
            LOGIN = false;
        }
        return LOGIN;
    }

    public String getLoginUserId() {
        // These session getters return an empty string when nothing is stored, and
        // callRetrofitServices sends such values as request headers unchanged.
        return getSharedPreferences(Constant.PREF_NAME, MODE_PRIVATE).getString("Useridbookbazaarkeys", "");
    }

    public String getUserLoginAuthKey() {
        return getSharedPreferences(Constant.PREF_NAME, MODE_PRIVATE).getString(Constant.USER_LOGIN_AUTHKEY_VALIDATION, "");
    }

    public String getUserName() {
        return getSharedPreferences(Constant.PREF_NAME, MODE_PRIVATE).getString("Usernamebookbazaarkeys", "");
    }

    public String getUserGUID() {
        return getSharedPreferences(Constant.PREF_NAME, MODE_PRIVATE).getString("loginguid", "");
    }

    public String getUserEmail() {
        return getSharedPreferences(Constant.PREF_NAME, MODE_PRIVATE).getString("UserEmail", "");
    }

    public String getUserMobileNumber() {
        return getSharedPreferences(Constant.PREF_NAME, MODE_PRIVATE).getString("Usernumberbookbazaarkeys", "");
    }

    public String getUserUrl() {
        // Unlike the other getters, this one falls back to a fixed storefront address instead of
        // an empty string when no URL has been saved.
        return getSharedPreferences(Constant.PREF_NAME, MODE_PRIVATE).getString("UserURLbookbazaarkeys", "https://www.storefront.example/");
    }


    public boolean isOnline() {
        boolean isOnline = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // True only when an active network exists and reports connected-or-connecting, available
        // and connected; with no active network (for example in airplane mode) activeNetwork is
        // null and the result stays false.
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting() && connectivityManager.getActiveNetworkInfo().isAvailable() && connectivityManager.getActiveNetworkInfo().isConnected()) {
            isOnline = true;
        }
        return isOnline;
    }

    public void noNetworkActivity(Activity mActivity) {
        // The new screen is started from this activity while the passed activity is the one
        // finished, so both normally refer to the same screen; the "mainactivity" extra tells
        // NoNetworkActivity where the user came from.
        Intent intent = new Intent(mActivity, NoNetworkActivity.class);
        intent.putExtra("Location", "mainactivity");
        startActivity(intent);
        onClickAnimation();
        mActivity.finish();
    }


    public void hideKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            // The keyboard is hidden only when some view has focus and that view has a window
            // token; any exception is printed and swallowed so a back press never fails here.
            if (activity.getCurrentFocus() != null) {
                IBinder binder = activity.getCurrentFocus().getWindowToken();
                if (binder != null && imm != null) {
                    imm.hideSoftInputFromWindow(binder, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setFirebaseEventTrack(Activity mContext, String screeenView) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screeenView);
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, mContext.getLocalClassName());
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
            // The analytics user id is set only when a logged-in id is stored, so an empty string
            // is never sent as a user id; the screen_view event itself is logged in both cases.
            if (getLoginUserId() != null && !getLoginUserId().isEmpty()) {
                firebaseAnalytics.setUserId(getLoginUserId());
            }
        } catch (Exception e) {
            Common.printStackTrace(e);
        }
    }


    public void onClickAnimation() {
        // Forward navigation pairs the new screen sliding in from the right with the old one
        // leaving to the left; onBackClickAnimation mirrors it, and the bottom-top pair keeps the
        // old screen in place while the new one slides up.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void onBackClickAnimation() {
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public void onBottomTopAnimation() {
        overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
    }

    public void onTopBottomAnimation() {
        overridePendingTransition(R.anim.stay, R.anim.slide_out_up);
    }

    /**
     * Builds the Retrofit API client with the common request headers.
     **/

    public RetrofitInterface callRetrofitServices() {
        // Builds a new OkHttp client and Retrofit instance on every call rather than reusing one,
        // with 180-second connect and read timeouts for slow responses. The header interceptor is
        // added before the logging interceptor, so anything logged already carries the added
        // headers. The logging interceptor here keeps the library's default level of NONE.
        retrofit2.Retrofit retrofit;
        // HttpLoggingInterceptor provide generate logs
        try {
            HttpLoggingInterceptor mInterceptor = new HttpLoggingInterceptor();
            OkHttpClient.Builder okHttp = new OkHttpClient.Builder();
            okHttp.connectTimeout(180, TimeUnit.SECONDS);
            okHttp.readTimeout(180, TimeUnit.SECONDS);
            okHttp.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request original = chain.request();
                    // Request customization: add request headers
                    Request.Builder requestBuilders = original.newBuilder().header("Accept", "application/json");
                    requestBuilders.addHeader("DeviceId", Common.getDeviceId(mContext));
                    // Values are read from preferences when each request is sent, not when the
                    // client is built, so a login or logout after building the client still
                    // changes the headers.
                    requestBuilders.addHeader("UserId", getLoginUserId());
                    requestBuilders.addHeader("MobileNumber", getUserMobileNumber());
                    requestBuilders.addHeader("Token", Constant.sToken);
                    requestBuilders.addHeader("DeviceType", Constant.sDeviceType);
                    requestBuilders.addHeader("Access-Control-Allow-Origin", "http://newapi.storefront.example/api/");
                    requestBuilders.addHeader("APIAuthKey", Constant.getLoginAuthKey(mContext));
                    try {
                        // The version name and code come from the installed package; if the lookup
                        // throws NameNotFoundException the request still goes out, only without
                        // the two version headers.
                        PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
                        String version = pInfo.versionName;
                        int versionCode = pInfo.versionCode;
                        requestBuilders.addHeader("Version", version);
                        requestBuilders.addHeader("VersionCode", String.valueOf(versionCode));
                    } catch (PackageManager.NameNotFoundException e1) {
                        e1.printStackTrace();
                    }
                    Request request = requestBuilders.build();
                    return chain.proceed(request);
                }
            });
            okHttp.addInterceptor(mInterceptor);
            OkHttpClient client = okHttp.build();
            // Responses are parsed to JSON with Gson, and the relative paths declared in
            // RetrofitInterface are resolved against this fixed base URL.
            retrofit = new retrofit2.Retrofit.Builder().baseUrl("http://newapi.storefront.example/api/").addConverterFactory(GsonConverterFactory.create()).client(client).build();
            return retrofit.create(RetrofitInterface.class);
        } catch (Exception e) {
            // HttpLoggingInterceptor provide generate logs
            HttpLoggingInterceptor mInterceptor = new HttpLoggingInterceptor();
            // Fallback used only if building the first client throws: it sets the same timeouts
            // and headers, sets logging to NONE explicitly, and also writes each outgoing request
            // through Common.writelog.
            mInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
            OkHttpClient.Builder okHttp = new OkHttpClient.Builder();
            okHttp.connectTimeout(180, TimeUnit.SECONDS);
            okHttp.readTimeout(180, TimeUnit.SECONDS);
            okHttp.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request original = chain.request();
                    // Request customization: add request headers
                    Request.Builder requestBuilders = original.newBuilder().header("Accept", "application/json");
                    requestBuilders.addHeader("DeviceId", Common.getDeviceId(mContext));
                    requestBuilders.addHeader("UserId", getLoginUserId());
                    requestBuilders.addHeader("MobileNumber", getUserMobileNumber());
                    requestBuilders.addHeader("Token", Constant.sToken);
                    requestBuilders.addHeader("DeviceType", Constant.sDeviceType);
                    requestBuilders.addHeader("Access-Control-Allow-Origin", "http://newapi.storefront.example/api/");
                    requestBuilders.addHeader("APIAuthKey", Constant.getLoginAuthKey(mContext));
                    try {
                        PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
                        String version = pInfo.versionName;
                        int versionCode = pInfo.versionCode;
                        requestBuilders.addHeader("Version", version);
                        requestBuilders.addHeader("VersionCode", String.valueOf(versionCode));
                    } catch (PackageManager.NameNotFoundException e1) {
                        e1.printStackTrace();
                    }
                    Request request = requestBuilders.build();
                    // Only this fallback branch writes the full request description to the app log
                    // before sending it.
                    Common.writelog("BaseActivity 522", "Request: " + request, BaseActivity.this);
                    return chain.proceed(request);
                }
            });
            okHttp.addInterceptor(mInterceptor);
            OkHttpClient client = okHttp.build();
            retrofit = new retrofit2.Retrofit.Builder().baseUrl("http://newapi.storefront.example/api/").addConverterFactory(GsonConverterFactory.create()).client(client).build();
            return retrofit.create(RetrofitInterface.class);
        }
    }


    /**
     * ////////////////////// Register Device Token ////////////////////////////////////////
     **/
    public synchronized void registerDeviceToken(final Context context, final String deviceId, final String FCMId, final String UserId, final String MobileNumber) {
        (new Thread() {
            // Work runs on a new thread; synchronized guards only the thread start, and because
            // enqueue is asynchronous the thread ends almost at once while the callback arrives
            // later.
            @Override
            public void run() {
                try {
                    // Registration needs a non-empty device id, user id and FCM id plus a live
                    // connection; MobileNumber is not checked and may be null or empty.
                    if (deviceId != null && !deviceId.isEmpty()) {
                        if (UserId != null && !UserId.isEmpty()) {
                            if (FCMId != null && !FCMId.isEmpty()) {
                                if (Common.isOnline(context)) {
                                    callRetrofitServices().GetRegisterDevice(UserId, Constant.COMMON_APP_VERSIONCODE, deviceId, FCMId, MobileNumber, Constant.sDeviceTypeId).enqueue(new Callback<CommonModel>() {
                                        @Override
                                        public void onResponse(Call<CommonModel> call, retrofit2.Response<CommonModel> RegisterDeviceResponse) {
                                            final CommonModel mRegisterDeviceModel = RegisterDeviceResponse.body();
                                            // The FCM id is saved through Constant.setTokenId only
                                            // when resultflag equals "1", ignoring case; any other
                                            // flag, a null body or a failure stores nothing.
                                            if (mRegisterDeviceModel != null && mRegisterDeviceModel.getResultflag() != null && !mRegisterDeviceModel.getResultflag().isEmpty() && mRegisterDeviceModel.getResultflag().equalsIgnoreCase("1")) {
                                                Constant.setTokenId(context, FCMId);
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<CommonModel> call, Throwable t) {
                                        }
                                    });
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Common.printStackTrace(e);
                }
            }
        }).start();
    }


    public void writeErrorLogs(String methodname, String exceptionMessage) {
    }

    public void copyFileToDataFolder(Uri outputUri, File pdfFile, Context context) {
        try {
            // The PDFs folder is created under the app-specific external files directory with
            // mkdir, which creates only that one level; the bytes are written to the caller's
            // pdfFile, not into this folder.
            File dir = new File(context.getExternalFilesDir(null) + "/PDFs/");
            // check if dir exists

            if (!dir.exists()) {
                dir.mkdir();
            }

            // A null descriptor from the content resolver skips the copy with no error; any
            // exception during the copy is printed and the method returns normally.
            ParcelFileDescriptor inputPFD = context.getContentResolver().openFileDescriptor(outputUri, "r");
            if (inputPFD != null) {
                FileDescriptor fd = inputPFD.getFileDescriptor();
                InputStream inputStream = new FileInputStream(fd);
                OutputStream outputStream = new FileOutputStream(pdfFile);
                int read = 0;
                int bufferSize = 1024;
                final byte[] buffers = new byte[bufferSize];
                // read returns -1 at end of stream and only the bytes actually read are written,
                // so a 2500-byte source is copied as 1024, 1024 and 452 bytes.
                while ((read = inputStream.read(buffers)) != -1) {
                    outputStream.write(buffers, 0, read);
                }
                outputStream.flush();
                outputStream.close();
                inputStream.close();
                inputPFD.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders the cart badge layout off-screen into a bitmap so it can serve as a menu icon: it
     * measures with UNSPECIFIED so the view takes its natural size, lays it out at that size, then
     * copies the drawing cache.
     */
    public Drawable buildCounterDrawable(int count, int backgroundImageId) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.cart_badge_layout, null);
        view.setBackgroundResource(backgroundImageId);

        TextView textView = view.findViewById(R.id.count);
        // The count is turned into a string first because setText with a bare int would look it up
        // as a string resource id.
        textView.setText("" + count);

        view.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Layout must run after measure and before the drawing cache is read, otherwise the view
        // has zero size and no bitmap can be made from it.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // The cache bitmap is copied because disabling the cache on the next line frees it.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);

        return new BitmapDrawable(getResources(), bitmap);
    }

    /**
     * A null layer is a no-op. An existing BadgeDrawable in the cart layer is reused, otherwise a
     * new one is made, and any exception while updating is swallowed so the menu keeps its old
     * icon.
     */
    public void setCartCount(Context mContext, LayerDrawable menuBadgeLayer, String badgeCount) throws NullPointerException {
        BadgeDrawable badgeDrawable = null;
        if (menuBadgeLayer != null) {
            try {
                Drawable badgeDrawableReuse = menuBadgeLayer.findDrawableByLayerId(R.drawable.ic_baseline_shopping_cart_24);
                if (badgeDrawableReuse != null && badgeDrawableReuse instanceof BadgeDrawable) {
                    badgeDrawable = (BadgeDrawable) badgeDrawableReuse;
                } else {
                    badgeDrawable = new BadgeDrawable(mContext);
                }
                // Set the count in the badge
                badgeDrawable.setCount(badgeCount);
                // mutate gives this layer its own drawable state, so replacing the cart layer does
                // not change other drawables built from the same resource.
                menuBadgeLayer.mutate();
                // then set the new drawable - badge and id
                menuBadgeLayer.setDrawableByLayerId(R.drawable.ic_baseline_shopping_cart_24, badgeDrawable);
            } catch (Exception e) {
            }
        }
    }

    /**
     * used for menu drawable notfication and cart
     **/
    public Drawable CartCounterDrawable(Context mContext, String counterMessage) {
        // Same off-screen rendering as buildCounterDrawable but with a string count: exactly "0"
        // hides the whole counter panel so only the cart icon shows, while "3" shows 3, and null
        // or empty text is set as is.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.cart_badge_layout, null);
        view.setBackgroundResource(R.drawable.ic_baseline_shopping_cart_24);

        if (counterMessage != null && !counterMessage.isEmpty() && counterMessage.equalsIgnoreCase("0")) {
            View counterTextPanel = view.findViewById(R.id.counterValuePanel);
            counterTextPanel.setVisibility(View.GONE);
        } else {
            TextView textView = view.findViewById(R.id.count);
            textView.setText(counterMessage);
        }

        view.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);

        return new BitmapDrawable(mContext.getResources(), bitmap);
    }


    /**
     * Appends one block per ordered product to the current order log file, creating the folder and
     * file when they are missing. Any failure switches the stored log file name to "OrderLogs_"
     * plus GetTimeTicks() and ".txt", so the next write goes to a new file.
     */
    public void writeOrderLogs(AddressListModel mOrderDetails) {
        try {
            File f = new File(Constant.ORDERS_LOG_FILE_PATH);
            if (!f.exists()) {
                f.mkdirs();
            }
            File itemOrderLogs = new File(f, Constant.getOrderLogsFileName(BaseActivity.this));
            PrintWriter itemWriteSuccess = null;
            try {
                Time time = new Time();
                time.setToNow();
                if (false == itemOrderLogs.exists()) {
                    itemOrderLogs.createNewFile();
                }
                // The second argument opens the file in append mode, so earlier entries in the
                // same log are kept.
                itemWriteSuccess = new PrintWriter(new FileOutputStream(itemOrderLogs, true));
                String mrp = mOrderDetails.getProductMRP() + "₹";
                String offer = mOrderDetails.getProductOffer() + "₹";
                String sp = mOrderDetails.getProductSellingPrice() + "₹";
                String tamt = mOrderDetails.getProductTotalAmmount() + "₹";
                // Time.month counts from 0, hence the plus one; the date is written as day, month
                // and year separated by colons, followed by the time and the product's prices,
                // each with a rupee sign.
                itemWriteSuccess.write("\nDate:" + time.monthDay +":"+(time.month+1)+":"+ time.year + "  \nTime  : " + time.hour + ":" + time.minute + ":" + time.second + "\n" + "P.Name: " + mOrderDetails.getProductName() + "\n" + "Mrp: " + mrp + "\n" + "Offer: " + offer + "\n" + "S.P.: " + sp + "\n" + "T.Amt: " + tamt + "\n");
            } catch (IOException e) {
                // GetTimeTicks is in whole seconds, so for example a clock of 12345678 ms gives
                // the name OrderLogs_12345.txt.
                Constant.setOrderLogFileName(BaseActivity.this, "OrderLogs_" + GetTimeTicks() + ".txt");
                e.printStackTrace();
            } finally {
                if (itemWriteSuccess != null) {
                    // Flush and close run in finally so text already written still reaches the
                    // file when building the log line fails partway.
                    itemWriteSuccess.flush();
                    itemWriteSuccess.close();
                    itemWriteSuccess = null;
                }
            }
        } catch (Exception e) {
            Constant.setOrderLogFileName(BaseActivity.this, "OrderLogs_" + GetTimeTicks() + ".txt");
            e.printStackTrace();
        }
    }

    /**
     * Writes the order totals after the per-product blocks in the same log file, using the same
     * folder, file and failure handling as writeOrderLogs.
     */
    public void writeOrderLogsSummury(int countItems, int countQty, int countPayable, int countOffer, int countTotal) {
        try {
            File f = new File(Constant.ORDERS_LOG_FILE_PATH);
            if (!f.exists()) {
                f.mkdirs();
            }
            File itemOrderLogs = new File(f, Constant.getOrderLogsFileName(BaseActivity.this));
            PrintWriter itemWriteSuccess = null;
            try {
                Time time = new Time();
                time.setToNow();
                if (false == itemOrderLogs.exists()) {
                    itemOrderLogs.createNewFile();
                }
                itemWriteSuccess = new PrintWriter(new FileOutputStream(itemOrderLogs, true));
                // The lines are written in the order total, offer, payable, which differs from the
                // parameter order, and the trailing blank line separates this summary from the
                // next order.
                itemWriteSuccess.write("\nTotal Items: " + countItems + "\n" + "Total Qtys: " + countQty + "\n" + "Total Total: " + countTotal + "₹" + "\n" + "Total Offer: " + countOffer + "₹" + "\n" + "Total Payable: " + countPayable + "₹" + "\n\n");
            } catch (IOException e) {
                Constant.setOrderLogFileName(BaseActivity.this, "OrderLogs_" + GetTimeTicks() + ".txt");
                e.printStackTrace();
            } finally {
                if (itemWriteSuccess != null) {
                    itemWriteSuccess.flush();
                    itemWriteSuccess.close();
                    itemWriteSuccess = null;
                }
            }
        } catch (Exception e) {
            Constant.setOrderLogFileName(BaseActivity.this, "OrderLogs_" + GetTimeTicks() + ".txt");
            e.printStackTrace();
        }
    }

    /**
     * Adds a product to the server-side cart. The progress dialog is dismissed on every path: a
     * normal response, a network failure, an exception in the callback or an exception while
     * building the call.
     */
    public void GetAddToCartResponse(String UserId, String UserGUID, String MobileNumber, String ProductId, String Quantity, final ProgressDialog mProgressDialog, final String isFrom) {
        try {
            callRetrofitServices().GetAddCartResponse(UserId, UserGUID, MobileNumber, ProductId, Quantity).enqueue(new Callback<SchoolListModel>() {
                @Override
                public void onResponse(Call<SchoolListModel> call, retrofit2.Response<SchoolListModel> response) {
                    try {
                        mProgressDialog.dismiss();
                        final SchoolListModel mAddToCartModel = response.body();
                        // A toast with the server's message appears only when the response flag
                        // equals "1", ignoring case; any other flag closes the dialog with no
                        // message.
                        if (mAddToCartModel != null && mAddToCartModel.getResponse() != null && !mAddToCartModel.getResponse().isEmpty() && mAddToCartModel.getResponse().equalsIgnoreCase("1")) {
                            Toast.makeText(BaseActivity.this, mAddToCartModel.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        mProgressDialog.dismiss();
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<SchoolListModel> call, Throwable t) {
                    mProgressDialog.dismiss();
                }
            });
        } catch (Exception e1) {
            mProgressDialog.dismiss();
            e1.printStackTrace();
        }
    }


    /**
     * Returns today's date with two-digit day, two-digit month and four-digit year in that order;
     * an empty string is returned if formatting throws.
     */
    public String getTodayDate() {
        String todayDate = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            todayDate = sdf.format(new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return todayDate;
    }


    /**
     * Year-first variant of getTodayDate, so these strings sort in date order when compared as
     * text.
     */
    public String getTodayDateNew() {
        String todayDate = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            todayDate = sdf.format(new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return todayDate;
    }

    public static Long GetTimeTicks() {
        // Whole seconds since the epoch; integer division drops the remainder, so 1999 ms gives 1.
        return System.currentTimeMillis() / 1000L;
    }

    /**
     * Returns the Retaill folder under the public Downloads directory without creating it; the
     * result is null if looking up the directory throws.
     */
    public File CreatePDFDownloadFolder() {
        File pdfFile = null;
        try {
            File sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            pdfFile = new File(sdcard.getAbsolutePath() + "/Retaill/");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pdfFile;
    }

    public String getCurrentMonthfirstDate() {
        Calendar calendarDate = null;
        try {
            calendarDate = Calendar.getInstance();
            // Setting DATE to 1 keeps the current month and year, so the formatted result always
            // starts with "01-".
            calendarDate.set(Calendar.DATE, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return targetFormat.format(calendarDate.getTime());
    }

    /**
     * Fills up to four labels from the cart aggregate cursor: column 0 is total quantity, 1
     * payable, 2 offer and 3 total MRP. A null TextView is skipped, and each row overwrites the
     * labels, so if the cursor holds several rows the last one wins.
     */
    public void getTotalQtyFromDb(TextView txtTotalQty, TextView txtTotalPrice, TextView txtOffer, TextView txtPayable) {
        Cursor cur_get = null;
        try {
            cur_get = new DBManager(BaseActivity.this).getTotalOfQtyAndPrice();
            if (cur_get != null && cur_get.getCount() > 0) {
                while (cur_get.moveToNext()) {
                    if (txtTotalQty != null) {
                        txtTotalQty.invalidate();
                        txtTotalQty.setText(Html.fromHtml("<b>" + getString(R.string.total_qty) + ": " + "</b>" + cur_get.getInt(0)));
                    }
                    if (txtPayable != null) {
                        txtPayable.invalidate();
                        txtPayable.setText(Html.fromHtml("<b>" + getString(R.string.pay_amt) + ": " + "</b>₹" + cur_get.getInt(1)));
                    }
                    if (txtOffer != null) {
                        txtOffer.invalidate();
                        txtOffer.setText(Html.fromHtml("<b>" + getString(R.string.total_offer) + ": " + "</b>₹" + cur_get.getInt(2)));
                    }
                    if (txtTotalPrice != null) {
                        txtTotalPrice.invalidate();
                        txtTotalPrice.setText(Html.fromHtml("<b>" + getString(R.string.total_mrp) + ": " + "</b>₹" + cur_get.getInt(3)));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("QTYEXCEPTIOn", "getTotalQtyFromDb: " + e.getMessage());
        } finally {
            // The cursor is closed in finally so it is released even when reading a column throws.
            if (cur_get != null) cur_get.close();
        }
    }

    /**
     * Returns the number of cart rows, not the summed quantity: two products with quantity 3 each
     * give 2. A null manager, an empty table or an exception all give 0.
     */
    public int getTotalItemsCountFromDB(DBManager mDBManager) {
        int cartValue = 0;
        if (mDBManager != null) {
            try {
                Cursor mCursor_items = mDBManager.getAllProducts();
                if (mCursor_items != null && mCursor_items.getCount() > 0) {
                    cartValue = mCursor_items.getCount();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cartValue;
    }

    // clears all products from the cart table
    public void clearCartData(DBManager mDBManager) {
        if (mDBManager != null) {
            try {
                mDBManager.clearProductTable();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public ArrayList showCustomDialog(int layoutId) {
        //before inflating the custom alert dialog layout, we will get the current activity viewgroup
        ViewGroup viewGroup = findViewById(android.R.id.content);
        //then we will inflate the custom alert dialog xml that we created
        View dialogView = LayoutInflater.from(this).inflate(layoutId, viewGroup, false);
        //Now we need an AlertDialog.Builder object
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //setting the view of the builder to our custom view that we already inflated
        builder.setView(dialogView);
        //finally creating the alert dialog and displaying it
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Returns a raw list that holds the inflated view at index 0 and the shown AlertDialog at
        // index 1, so callers must cast each element by position.
        ArrayList list = new ArrayList();
        //add in first
        list.add(dialogView);
        //add in second
        list.add(alertDialog);
        return list;
    }

    /**
     * Multiplies per-unit offer by quantity as doubles: "12.5" and "3" give 37.5. Null or empty
     * input, or text that does not parse, gives 0.0.
     */
    public double calculateOfferPrice(String mOffer, String mQty) {
        double result = 0.0;
        try {
            if (mOffer != null && !mOffer.isEmpty() && mQty != null && !mQty.isEmpty()) {
                result = (Double.parseDouble(mOffer) * Double.parseDouble(mQty));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Sums offer times quantity over every cart row, reading column 6 as offer and column 4 as
     * quantity, stores the total in GenrateOrderActivity.offerPrice and shows it. Rows of 10 by 2
     * and 5 by 1 give 25.0, shown as ₹25.0.
     */
    public void showOfferPrice(DBManager mDBManager, TextView txtTotalOffer) {
        double offerPrice = 0;
        if (mDBManager != null) {
            try {
                Cursor mCursor_items = mDBManager.getAllProducts();
                if (mCursor_items != null && mCursor_items.getCount() > 0) {
                    while (mCursor_items.moveToNext()) {
                        offerPrice = offerPrice + (calculateOfferPrice(mCursor_items.getString(6), mCursor_items.getString(4)));
                    }
                }
                // The static field is set before the label, so the order screen gets the same
                // total that is displayed here.
                GenrateOrderActivity.offerPrice = offerPrice;
                mCursor_items.close();
                txtTotalOffer.setText(Html.fromHtml("<b>Total Offer: </b>" + "₹" + String.valueOf(offerPrice)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the cart count for the logged-in user and session GUID and redraws the cart menu
     * icon with it; a network failure leaves both cartCount and the icon unchanged.
     */
    public void getCartItemCount(Menu menu) {
        try {

            callRetrofitServices().GetCartItemCount(getLoginUserId(), getUserGUID()).enqueue(new Callback<SchoolListModel>() {
                @Override
                public void onResponse(Call<SchoolListModel> call, retrofit2.Response<SchoolListModel> response) {
                    try {

                        final SchoolListModel mSuccess = response.body();
                        // The flag is only checked for being non-empty, not for a success value,
                        // so any flagged response with a numeric value updates the count.
                        if (mSuccess != null && mSuccess.getResponse() != null && !mSuccess.getResponse().isEmpty()) {
                            // A value that is not an integer throws NumberFormatException, which
                            // the catch below prints, leaving the previous count and icon in
                            // place.
                            cartCount=Integer.parseInt(mSuccess.getValue());
                            if(menu!=null){
                                MenuItem menuItem = menu.findItem(R.id.menu_cart);
                                menuItem.setIcon(buildCounterDrawable(cartCount, R.drawable.ic_baseline_shopping_cart_24));}
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<SchoolListModel> call, Throwable t) {

                }
            });
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the keyboard is hidden and the backward slide
        // applied, the same pair as onBackClickAnimation; a keyboard error is logged so the
        // transition still runs.
        super.onBackPressed();
        try {
            hideKeyboard(this);
        } catch (Exception e) {
            Common.printStackTrace(e);
        }
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
