/*
 * Shows a list of e-commerce orders loaded from the backend in one request at start-up, with an
 * action-bar search box that narrows the loaded rows on the device. onCreate reads the optional
 * "isFrom" extra and, when any extras are present, sets both date bounds to today. init binds the
 * views and then getOrderList sends the six filter strings through the shared Retrofit service.
 * The response fills mList, which FilterData scans on every keystroke, while the menu's search
 * button opens OrderSearchActivity for a server-side search.
 */
package com.zenrelin.activity;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.BaseActivity;
import com.zenrelin.R;
import com.zenrelin.adapter.EcomDataAdapter;
import com.zenrelin.model.EcomDataModel;
import com.zenrelin.model.EcomDataModel.EcomDataList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderListActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private ProgressBar mProgressBar;
    private EcomDataAdapter ecomDataAdapter;
    /**
     * Holds the rows kept from the response and is the source FilterData scans, so the adapter can
     * be narrowed and widened again without another request.
     */
    private ArrayList<EcomDataList> mList = new ArrayList<>();
    private TextView tvCountStrip;
    /**
     * Criteria sent to the service, where "0" is what goes out for anything left unset; on this
     * screen only the two dates can change, and only in onCreate.
     */
    private String mOrderId = "0";
    private String mSubOrderId = "0";
    private String mMobile = "0";
    private String mCustName = "0";
    private String mStartDate = "0";
    private String mEndDate = "0";
    /**
     * Taken from the "isFrom" extra: the value "0" makes the response handler keep only
     * "Delivered" orders, while any other value, including empty, keeps every row.
     */
    private String mIsFrom = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        if (getIntent() != null) {
            Bundle mbundle = getIntent().getExtras();
            if (mbundle != null) {
                mIsFrom = mbundle.getString("isFrom", "");
                // Any extras bundle makes both bounds today, so the request covers a single day;
                // without extras both dates stay "0".
                mStartDate = getTodayDate();
                mEndDate = mStartDate;
            }
        }
        init();
    }

    private void init() {
        try {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                setTitle(getString(R.string.orderlist));
                getSupportActionBar().setElevation(0);
            }
            recyclerView = findViewById(R.id.rv_orders);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            mProgressBar = findViewById(R.id.progressBar);
            tvCountStrip = findViewById(R.id.tv_strip);
            // The request is sent only after the views are bound, because its callback writes to
            // mProgressBar, tvCountStrip and recyclerView.
            getOrderList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            MenuInflater menuInflater = getMenuInflater();
            menuInflater.inflate(R.menu.filter_menu, menu);
            MenuItem searchBtn = menu.findItem(R.id.menu_searchBtn);
            MenuItem filterBtn = menu.findItem(R.id.menu_filter);
            searchBtn.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Opens the server-side search screen with a bottom-to-top transition;
                    // returning false leaves the normal menu handling in place.
                    startActivity(new Intent(OrderListActivity.this, OrderSearchActivity.class));
                    onBottomTopAnimation();
                    return false;
                }
            });
            SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
            // The filter item's action view is the SearchView; each text change re-filters the
            // rows already in mList, with no network call.
            SearchView searchView = (SearchView) menu.findItem(R.id.menu_filter).getActionView();
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String search) {
                    FilterData(search);
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onCreateOptionsMenu(menu);
    }

    private String getTodayDateString() {
        String todayString = "";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            java.util.Date todayDate = new java.util.Date();
            todayString = dateFormat.format(todayDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return todayString;
    }

    /**
     * Keeps rows whose order id, sub-order id, customer name or phone contains the query, ignoring
     * case and trimming spaces on both sides; for example "  AB " matches order id "xab12". An
     * empty or all-space query matches every row, so clearing the box restores the full list. A
     * null field or a null adapter throws, and the catch leaves the shown rows as they were.
     */
    private void FilterData(String search) {
        try {
            ArrayList<EcomDataList> mSearchList = new ArrayList<>();
            for (EcomDataList item : mList) {
                if (item.getOrderId().toLowerCase().trim().contains(search.toLowerCase().trim())
                        || item.getSubOrderId().toLowerCase().trim().contains(search.toLowerCase().trim())
                        || item.getCustomername().toLowerCase().trim().contains(search.toLowerCase().trim())
                        || item.getPhoneNo().toLowerCase().trim().contains(search.toLowerCase().trim())) {
                    mSearchList.add(item);
                }
            }
            if (!mSearchList.isEmpty()) {
                ecomDataAdapter.filter(mSearchList);
            } else {
                ecomDataAdapter.filter(mSearchList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getOrderList() {
        if (isOnline()) {
            try {
                mProgressBar.setVisibility(View.VISIBLE);
                // Arguments go in the service's order: order id, sub-order id, mobile, customer
                // name, start date, end date.
                Call<EcomDataModel> getOrderData = callRetrofitServices().GetEcommData(mOrderId, mSubOrderId, mMobile, mCustName, mStartDate, mEndDate);
                getOrderData.enqueue(new Callback<EcomDataModel>() {
                    @Override
                    public void onResponse(Call<EcomDataModel> call, Response<EcomDataModel> response) {
                        try {
                            mProgressBar.setVisibility(View.GONE);
                            EcomDataModel Result = response.body();
                            // Success means a non-empty response code equal to "1", ignoring case;
                            // any other code, or no body, hides the count strip and shows the
                            // server message when one is present.
                            if (Result != null && Result.getResponse() != null && !Result.getResponse().isEmpty()
                                    && Result.getResponse().equalsIgnoreCase("1")) {
                                tvCountStrip.setVisibility(View.VISIBLE);
                                if (Result.getEcomDataLists() != null && !Result.getEcomDataLists().isEmpty()) {
                                    // When opened with isFrom "0", only delivered orders are listed
                                    if (!mIsFrom.isEmpty() && mIsFrom.equalsIgnoreCase("0")) {
                                        for (int i = 0; i < Result.getEcomDataLists().size(); i++) {
                                            if (Result.getEcomDataLists().get(i).getStatus() != null
                                                    && Result.getEcomDataLists().get(i).getStatus().equalsIgnoreCase("Delivered")) {
                                                mList.add(Result.getEcomDataLists().get(i));
                                            }
                                        }
                                    } else {
                                        mList.addAll(Result.getEcomDataLists());
                                    }
                                    // The count is taken after the delivered filter; for example,
                                    // 8 rows returned with 3 delivered and isFrom "0" gives "Total
                                    // Records: 3".
                                    tvCountStrip.setText("Total Records: " + String.valueOf(mList.size()));
                                    // The adapter is created only here, on a successful non-empty
                                    // load, and receives the criteria of this request; until then
                                    // ecomDataAdapter is null.
                                    ecomDataAdapter = new EcomDataAdapter(mList, OrderListActivity.this);
                                    ecomDataAdapter.setSearchData(mOrderId, mSubOrderId, mMobile, mCustName, mStartDate, mEndDate);
                                    recyclerView.setAdapter(ecomDataAdapter);
                                    ecomDataAdapter.notifyDataSetChanged();
                                }
                            } else {
                                tvCountStrip.setVisibility(View.GONE);
                                if (Result != null && Result.getMessage() != null && !Result.getMessage().isEmpty()) {
                                    Toast.makeText(OrderListActivity.this, Result.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (Exception e) {
                            // Any error while handling the body still hides the spinner so it does
                            // not stay on screen.
                            mProgressBar.setVisibility(View.GONE);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<EcomDataModel> call, Throwable t) {
                        mProgressBar.setVisibility(View.GONE);
                        // Network or parsing failures only hide the spinner and show the
                        // connection message; the list stays empty.
                        Toast.makeText(OrderListActivity.this, getString(R.string.msg_connection), Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (Exception e) {
                mProgressBar.setVisibility(View.GONE);
                e.printStackTrace();
            }
        } else {
            // Offline, no request is made and the shared no-network handling from BaseActivity
            // takes over.
            noNetworkActivity(OrderListActivity.this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish follows the default back handling, then onBackClickAnimation plays the closing
        // transition.
        finish();
        onBackClickAnimation();
    }
}
