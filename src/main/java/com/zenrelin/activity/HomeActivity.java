/*
 * Runs the home dashboard: two two-column grids filled from the GetDashboard call, buttons that
 * open order screens, and a navigation drawer showing the user's name, number and app version with
 * a logout entry. onCreate hands off to init, which wires the views and click handlers, requests
 * the Firebase messaging token to register the device, and then loads the dashboard. The refresh
 * menu item re-runs getDashboardData behind a progress dialog. The generate-order, order-list and
 * view-more handlers share mLastClickTime, so a tap on any of them within one second of the last
 * accepted tap is ignored. Logout confirms first, then clears stored user values and restarts at
 * the login screen.
 */
package com.zenrelin.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zenrelin.BaseActivity;
import com.zenrelin.R;
import com.zenrelin.adapter.HomeActivityAdapter;
import com.zenrelin.common.Common;
import com.zenrelin.constant.Constant;
import com.zenrelin.database.DBManager;
import com.zenrelin.model.DashboardModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    private MaterialButton btnOrderList, btnGenrateOrder, btnSearchOrder, btnSearchByProductID;
    private RecyclerView analyticsRecyclerView, menuRecyclerView;
    private HomeActivityAdapter analyticsAdapter, menuAdapter;
    /**
     * These two lists are created once and reused on every refresh; the adapters keep references
     * to them, so they are cleared and refilled in place rather than replaced.
     */
    private ArrayList<DashboardModel.GetAnalyticsList> mAnalyticsLists = new ArrayList<>();
    private ArrayList<DashboardModel.GetMenulist> mMenulists = new ArrayList<>();
    private ProgressBar mProgressBar;
    private RelativeLayout mMainLayout;
    /**
     * Stays null until the refresh menu item is used, so the first load shows only mProgressBar
     * and later refreshes also show this dialog.
     */
    private ProgressDialog mProgressDialog;
    private DBManager dbManager;
    private TextView tvViewMore;
    private NavigationView navigationView;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle actionBarDrawerToggle;
    /**
     * Shared debounce stamp for three click handlers, so a tap on one button also blocks a quick
     * tap on another.
     */
    private long mLastClickTime = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_layout);


        init();
    }

    private void init() {
        try {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setElevation(0);
            }
            dbManager = new DBManager(this);
            btnOrderList = findViewById(R.id.btn_orderlist);
            btnGenrateOrder = findViewById(R.id.btn_genreateorder);

            analyticsRecyclerView = findViewById(R.id.rv_home_one);
            menuRecyclerView = findViewById(R.id.rv_home_second);

            // Both grids use two columns, so items fill left to right and then wrap to the next
            // row.
            analyticsRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            menuRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));

            mProgressBar = findViewById(R.id.progressbar);
            mMainLayout = findViewById(R.id.rl_main);
            tvViewMore = findViewById(R.id.tvView);
            drawerLayout = findViewById(R.id.drawerLayout);
            navigationView = findViewById(R.id.navigation_view);
            // Must run after drawerLayout and navigationView are assigned, because the toggle and
            // item listener are attached to them.
            createNavigationDrawer();


            btnGenrateOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Debounce check: if the last accepted tap was at 5000 ms and this one is
                        // at 5600 ms, the gap of 600 is under 1000 and the tap is dropped; at 6100
                        // ms it goes through and becomes the new stamp.
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();

                        Intent intent = new Intent(HomeActivity.this, GenrateOrderActivity.class);
                        startActivity(intent);
                        onClickAnimation();

                    } catch (Exception e) {
                        e.printStackTrace();
                        Common.writelog("HomeActivity", "init()::63 Ex: " + e.getMessage(), HomeActivity.this);
                    }
                }
            });

            btnOrderList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                    Intent intent = new Intent(HomeActivity.this, OrderListActivity.class);
                    startActivity(intent);
                    onClickAnimation();
                }
            });
            // Header text is filled once during init, so a change to the stored name or number
            // shows only after the activity is recreated.
            setDataOnNavigationView();
            tvViewMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();
                        Intent intent = new Intent(HomeActivity.this, ViewMoreActivity.class);
                        // Sends the analytics entries loaded so far as a Serializable extra;
                        // before the dashboard has loaded, or after a non-success response, this
                        // list is empty.
                        intent.putExtra("Data", mAnalyticsLists);
                        startActivity(intent);
                        onClickAnimation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            try {
                // Turns on automatic token generation so the token request below can be answered.
                FirebaseMessaging.getInstance().setAutoInitEnabled(true);

                // The token arrives asynchronously on the listener, so init carries on and starts
                // the dashboard load before registration happens.
                FirebaseMessaging.getInstance().getToken()

                        .addOnCompleteListener(new OnCompleteListener<String>() {

                            @Override
                            public void onComplete(Task<String> task) {
                                // On a failed token fetch, only a warning is logged; the stored
                                // token and the device registration are left unchanged.
                                if (!task.isSuccessful()) {

                                    Log.w("TAG", "Fetching FCM registration token failed", task.getException());

                                    return;

                                }

                                // Get new FCM registration token

                                String token = task.getResult();
                                Common.showLog("FCMID : ", token);
                                // A null or empty token is skipped; otherwise it is saved through
                                // Constant and then sent with the device id, login user id and
                                // mobile number.
                                if (token != null && !token.isEmpty()) {
                                    // Now need to hit the api with token and userid

                                    Constant.setTokenId(HomeActivity.this, token);

                                    // register device
                                    registerDeviceToken(mContext, Common.getDeviceId(mContext), token, getLoginUserId(), getUserMobileNumber());


                                }


                            }

                        });

            } catch (Exception e) {
                Common.writelog("HomeActivity", "init() Ex 50:" + e.getMessage(), this);
            }


            // Runs last inside the outer try, so an exception thrown earlier in init skips the
            // first dashboard load.
            getDashboardData();
        } catch (Exception e) {
            Common.writelog("HomeActivity", "init() Ex 50:" + e.getMessage(), this);
        }
    }


    private void createNavigationDrawer() {
        try {
            // The toggle links the action bar's home icon to the drawer, opening and closing it,
            // and its state is synced below so the icon matches the drawer.
            actionBarDrawerToggle = new ActionBarDrawerToggle( HomeActivity.this,drawerLayout,R.string.open,R.string.close);
            drawerLayout.addDrawerListener(actionBarDrawerToggle);
            navigationView.setNavigationItemSelectedListener(this);

            // getSupportActionBar is not null-checked here; a null bar throws, the catch only
            // prints it, and the drawer icon is never enabled.
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            actionBarDrawerToggle.setDrawerIndicatorEnabled(true);
            actionBarDrawerToggle.syncState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            getMenuInflater().inflate(R.menu.delete_menu, menu);
            MenuItem mDelete = menu.findItem(R.id.action_delete);
            MenuItem mRefresh = menu.findItem(R.id.action_refresh);
            // The shared menu resource has a delete action that this screen hides, leaving only
            // refresh.
            mDelete.setVisible(false);
            mRefresh.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // A fresh dialog is made on each refresh so getDashboardData finds it non-null
                    // and shows it; returning false leaves the click unconsumed, so normal menu
                    // handling still runs.
                    mProgressDialog = new ProgressDialog(HomeActivity.this);
                    mProgressDialog.setMessage("Please wait...");
                    getDashboardData();
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Loads the dashboard: it shows any progress UI, enqueues GetDashboard, and in onResponse
     * rebuilds both grids from the body. The lists are emptied before the body is checked, so any
     * response that is not a success leaves both grids empty. A network failure leaves the
     * previous content untouched.
     */
    private void getDashboardData() {
        try {
            if (mProgressDialog != null) {
                if (!mProgressDialog.isShowing()) {
                    mProgressDialog.show();
                }
            }
            mProgressBar.setVisibility(View.VISIBLE);
            callRetrofitServices().GetDashboard().enqueue(new Callback<DashboardModel>() {
                @Override
                public void onResponse(Call<DashboardModel> call, Response<DashboardModel> response) {
                    try {
                        if (mProgressDialog != null) {
                            if (mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                            }
                        }

                        // Clearing here rather than only on success means an error response wipes
                        // the grids instead of keeping stale data.
                        mAnalyticsLists.clear();
                        mMenulists.clear();
                        // The old adapters still point at the lists just cleared, so they must be
                        // told now to avoid holding item positions that no longer exist.
                        if (analyticsAdapter != null) {
                            analyticsAdapter.notifyDataSetChanged();
                        }
                        if (menuAdapter != null) {
                            menuAdapter.notifyDataSetChanged();
                        }

                        // The main layout is made visible for every response that reaches this
                        // point, including error responses.
                        mMainLayout.setVisibility(View.VISIBLE);
                        mProgressBar.setVisibility(View.GONE);

                        DashboardModel res = response.body();
                        // Success is only a response field equal to "1", ignoring case; a null
                        // body or a missing field falls to the else branch.
                        if (res != null && res.getResponse() != null && res.getResponse().equalsIgnoreCase("1")) {
                            if (res.getGetAnalyticsList() != null && !res.getGetAnalyticsList().isEmpty()) {
                                mAnalyticsLists.addAll(res.getGetAnalyticsList());
                                // A new adapter is built on each successful load, with the
                                // analytics list as the first argument and null in place of the
                                // menu list.
                                analyticsAdapter = new HomeActivityAdapter(mAnalyticsLists, null, HomeActivity.this);
                                analyticsRecyclerView.setAdapter(analyticsAdapter);
                                analyticsAdapter.notifyDataSetChanged();
                            }
                            if (res.getGetMenulists() != null && !res.getGetMenulists().isEmpty()) {
                                mMenulists.addAll(res.getGetMenulists());
                                // The menu grid gets the reverse: null for analytics and the menu
                                // list second.
                                menuAdapter = new HomeActivityAdapter(null, mMenulists, HomeActivity.this);
                                menuRecyclerView.setAdapter(menuAdapter);
                                menuAdapter.notifyDataSetChanged();
                            }

                        } else {
                            // A null body or a null message gives no feedback beyond the empty
                            // grids.
                            if (res != null && res.getMessage() != null) {
                                Toast.makeText(HomeActivity.this, res.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                    } catch (Exception e) {
                        // Only the progress UI is reset here; the lists may already be cleared and
                        // the main layout already shown.
                        if (mProgressDialog != null) {
                            if (mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                            }
                        }
                        mProgressBar.setVisibility(View.GONE);
                        e.printStackTrace();
                        Common.writelog("HomeActivity", "getDashboardData() Ex 113:" + e.getMessage(), HomeActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<DashboardModel> call, Throwable t) {
                    // Transport failure: the lists and grids keep whatever the previous load left,
                    // and the failure is only written to the log.
                    if (mProgressDialog != null) {
                        if (mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                        }
                    }
                    mProgressBar.setVisibility(View.GONE);
                    Common.writelog("HomeActivity", "getDashboardData() Failure 113:" + t.getMessage(), HomeActivity.this);
                }
            });
        } catch (Exception e) {
            if (mProgressDialog != null) {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }
            mProgressBar.setVisibility(View.GONE);
            e.printStackTrace();
            Common.writelog("HomeActivity", "getDashboardData() Ex 109:" + e.getMessage(), HomeActivity.this);
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home-icon click to open or close the drawer; other items go to
        // the default handling.
        if (actionBarDrawerToggle.onOptionsItemSelected(item)){
            return  true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setDataOnNavigationView() {
        try{
            // Reads views from the drawer's first header view.
            View navigationHeaderView = navigationView.getHeaderView(0);
            TextView tvNumber = navigationHeaderView.findViewById(R.id.tv_mobile);
            TextView tvName = navigationHeaderView.findViewById(R.id.tv_name);
            TextView tvVersion = navigationHeaderView.findViewById(R.id.tv_version);
            // Name and number replace the header's layout text only when the stored value is
            // non-empty.
            if (getUserName() != null && !getUserName().isEmpty()){
                tvName.setText(getUserName());
            }
            if (getUserMobileNumber() != null && !getUserMobileNumber().isEmpty()){
                tvNumber.setText(getUserMobileNumber());
            }
            tvVersion.setText("Version : "+Constant.sVersion);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        try {
            // The drawer is closed for every item, but only the logout item triggers an action;
            // returning false means the tapped item is not shown as selected.
            drawerLayout.closeDrawers();
            if (item.getItemId() == R.id.logout){
                showLogoutDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Asks for confirmation; only YES calls logout, and NO just closes the dialog.
     */
    private void showLogoutDialog() {

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
            builder.setTitle("LogOut");
            builder.setMessage("Are you sure you want Logout?");
            builder.setIcon(R.drawable.ic_baseline_logout_24);
            builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    logout();
                }
            });
            builder.setNegativeButton("NO",new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void logout() {
        try {
            Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
            // These flags clear the existing task so the login screen becomes its root and Back
            // cannot return to the home screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            onBackClickAnimation();
            finish();
            // finish does not stop this method, so the stored user values are still reset to empty
            // strings after the login screen is started.
            Constant.setUserLoggedIn(this, "");
            Constant.setUserGUID(this, "");
            Constant.setUserId(this, "");
            Constant.setUserNumber(this, "");
            Constant.setUserEmail(this, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
