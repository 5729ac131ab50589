/*
 * Lets the user search orders on the server by order id, sub-order id, customer name, mobile
 * number and a date range, then narrow the returned rows further with an action-bar search box.
 * init binds the form, fills the date labels with the first of the current month and today, wires
 * two date pickers, and at once sends one request with every criterion still "0". The Search
 * button copies the form into the m* fields and calls getOrderBySearch. Its callback replaces
 * mList, rebuilds the adapter and switches between the form card and a results view, from which
 * the ViewSearch link reopens the form. filterOrder and the close listener then work only on rows
 * already in mList.
 */
package com.zenrelin.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.zenrelin.BaseActivity;
import com.zenrelin.R;
import com.zenrelin.adapter.EcomDataAdapter;
import com.zenrelin.model.EcomDataModel;
import com.zenrelin.model.EcomDataModel.EcomDataList;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderSearchActivity extends BaseActivity {
    /**
     * Form inputs; each empty one is sent as "0".
     */
    private TextInputEditText edtOrderId, edtSubOrderId, edtCustomerName, edtMobile;
    private View llDate, mllEndDate;
    private TextView mTxtDate, mTxtEndDate, Search, ViewSearch, tvNodata, tvTotalOrderCount;
    private RecyclerView orderDetailRecyclerView;
    private EcomDataAdapter ecomDataAdapter;
    private ProgressBar mProgressBar;
    private MaterialCardView materialCardView;
    /**
     * Criteria sent to the service, with "0" marking an empty field. The four text criteria are
     * reset to "0" on each Search, while the dates keep their last non-empty value.
     */
    private String mOrderId = "0";
    private String mSubOrderId = "0";
    private String mCustomerName = "0";
    private String mMobile = "0";
    private String mStartDate = "0";
    private String mEndDate = "0";
    private DatePickerDialog datePickerDialog;
    /**
     * Set to the first day of the current month in init; it serves only as the day the start-date
     * picker opens on.
     */
    private Calendar monthStartCalendar;
    /**
     * Used by both pickers to hold the chosen day for formatting. month, year and day below are
     * read from it once, when the activity object is created, and seed the end-date picker.
     */
    private Calendar cal = Calendar.getInstance();
    private int month = cal.get(Calendar.MONTH);
    private int year = cal.get(Calendar.YEAR);
    private int day = cal.get(Calendar.DAY_OF_MONTH);
    /**
     * Both date labels use this dd-MM-yyyy pattern, and their text is sent unchanged as the date
     * criteria.
     */
    private DateFormat targetFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
    private ArrayList<EcomDataList> mList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_search);
        init();
    }

    private void init() {
        try {
            if (getSupportActionBar() != null) {
                setTitle(getString(R.string.searchorder));
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            edtOrderId = findViewById(R.id.OrderId);
            edtSubOrderId = findViewById(R.id.suborderid);
            edtCustomerName = findViewById(R.id.name);
            edtMobile = findViewById(R.id.number);
            llDate = findViewById(R.id.llDate);
            mllEndDate = findViewById(R.id.llEndDate);
            mTxtDate = findViewById(R.id.txtDate);
            mTxtEndDate = findViewById(R.id.txtEndDate);
            Search = findViewById(R.id.submit);
            tvNodata = findViewById(R.id.nodatatxt);
            tvTotalOrderCount = findViewById(R.id.tv_count);
            ViewSearch = findViewById(R.id.viewsearch);
            materialCardView = findViewById(R.id.CardSearchView);
            orderDetailRecyclerView = findViewById(R.id.orderDetailsview);
            orderDetailRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mProgressBar = findViewById(R.id.progressbar);
            // The labels are filled here, but mStartDate and mEndDate stay "0" until Search copies
            // them, so the first request at the end of init sends "0" for both dates.
            mTxtDate.setText(getCurrentMonthfirstDate());
            mTxtEndDate.setText(getTodayDate());
            monthStartCalendar = Calendar.getInstance();
            // Moves this calendar to day 1 of the current month and year, matching the start label
            // set just above.
            monthStartCalendar.set(Calendar.DATE, 1);

            llDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        datePickerDialog = new DatePickerDialog(OrderSearchActivity.this, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // The year parameter shadows the field of the same name. Only the
                                // label changes here; the date criteria are read from the label
                                // later, on Search.
                                cal.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
                                mTxtDate.setText(targetFormat.format(cal.getTime()));
                            }
                        }, monthStartCalendar.get(Calendar.YEAR), monthStartCalendar.get(Calendar.MONTH), monthStartCalendar.get(Calendar.DATE));
                        // Caps the picker at the current moment, so no future day can be chosen;
                        // the end-date picker below gets the same cap.
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                        datePickerDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            mllEndDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        datePickerDialog = new DatePickerDialog(OrderSearchActivity.this, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                cal.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
                                mTxtEndDate.setText(targetFormat.format(cal.getTime()));
                            }
                        }, year, month, day);
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                        datePickerDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            ViewSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Brings the form back and hides the count and no-data text; the list
                        // keeps showing the last results.
                        materialCardView.setVisibility(View.VISIBLE);
                        ViewSearch.setVisibility(View.GONE);
                        tvTotalOrderCount.setVisibility(View.GONE);
                        tvNodata.setVisibility(View.GONE);
                        Search.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            Search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // All four text criteria go back to "0" first, so a field cleared since
                        // the last search is no longer sent.
                        mOrderId = mSubOrderId = mCustomerName = mMobile = "0";
                        if (edtOrderId != null && !edtOrderId.getText().toString().trim().isEmpty()) {
                            mOrderId = edtOrderId.getText().toString().trim();
                        }
                        if (edtSubOrderId != null && !edtSubOrderId.getText().toString().trim().isEmpty()) {
                            mSubOrderId = edtSubOrderId.getText().toString().trim();
                        }
                        if (edtCustomerName != null && !edtCustomerName.getText().toString().trim().isEmpty()) {
                            mCustomerName = edtCustomerName.getText().toString().trim();
                        }
                        if (edtMobile != null && !edtMobile.getText().toString().trim().isEmpty()) {
                            // The length is measured on the untrimmed text while the stored value
                            // is trimmed; for example "98765" (5 characters) puts an error on the
                            // field and returns before any request is sent.
                            if (edtMobile.getText().toString().length() < 10) {
                                edtMobile.setError("Invalid mobile number");
                                return;
                            } else {
                                mMobile = edtMobile.getText().toString().trim();
                            }
                        }

                        // An empty label leaves the previous date criterion in place rather than
                        // resetting it to "0".
                        if (!mTxtDate.getText().toString().isEmpty()) {
                            mStartDate = mTxtDate.getText().toString().trim();
                        }
                        if (!mTxtEndDate.getText().toString().isEmpty()) {
                            mEndDate = mTxtEndDate.getText().toString().trim();
                        }
                        // false tells the callback to collapse the form and show the results
                        // layout.
                        getOrderBySearch(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            getOrderBySearch(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the current criteria and lays out the screen by firstTime: true keeps the form card
     * and Search button showing, false hides the form and shows the ViewSearch link and the count.
     * A response coded "1" replaces mList, and any other response or an empty body clears it.
     * onFailure leaves mList and the screen as they were, apart from the spinner.
     */
    private void getOrderBySearch(boolean firstTime) {
        try {
            if (isOnline()) {
                mProgressBar.setVisibility(View.VISIBLE);
                Call<EcomDataModel> ecomDataModelCall = callRetrofitServices().GetEcommData(mOrderId, mSubOrderId, mMobile, mCustomerName,
                        mStartDate, mEndDate);
                ecomDataModelCall.enqueue(new Callback<EcomDataModel>() {
                    @Override
                    public void onResponse(Call<EcomDataModel> call, Response<EcomDataModel> response) {
                        try {
                            mProgressBar.setVisibility(View.GONE);
                            EcomDataModel Result = response.body();
                            // Runs before the result check, so the layout switch happens on both
                            // success and no-data responses.
                            if (firstTime) {
                                materialCardView.setVisibility(View.VISIBLE);
                                Search.setVisibility(View.VISIBLE);
                            } else {
                                materialCardView.setVisibility(View.GONE);
                                ViewSearch.setVisibility(View.VISIBLE);
                                tvTotalOrderCount.setVisibility(View.VISIBLE);
                                Search.setVisibility(View.GONE);
                            }
                            // Here success needs only code "1". An empty row list still builds a
                            // fresh adapter, so old rows disappear, but the count text keeps
                            // whatever the last search set.
                            if (Result != null && Result.getResponse() != null && Result.getResponse().equalsIgnoreCase("1")) {
                                // Cleared before refilling, so a new search replaces the previous
                                // rows instead of appending to them.
                                mList.clear();
                                orderDetailRecyclerView.setVisibility(View.VISIBLE);
                                if (Result.getEcomDataLists() != null && !Result.getEcomDataLists().isEmpty()) {
                                    mList.addAll(Result.getEcomDataLists());
                                    tvTotalOrderCount.setText(Html.fromHtml("<b>Total Orders: </b>" + String.valueOf(mList.size())));
                                }
                                ecomDataAdapter = new EcomDataAdapter(mList, OrderSearchActivity.this);
                                ecomDataAdapter.setSearchData(mOrderId, mSubOrderId, mMobile, mCustomerName, mStartDate, mEndDate);
                                orderDetailRecyclerView.setAdapter(ecomDataAdapter);
                                ecomDataAdapter.notifyDataSetChanged();
                            } else {
                                mList.clear();
                                if (ecomDataAdapter != null) {
                                    // The emptied list is pushed to the adapter only if one
                                    // exists; when the very first request is not a success, none
                                    // has been built yet.
                                    ecomDataAdapter.filter(mList);
                                }
                                tvTotalOrderCount.setVisibility(View.GONE);
                                orderDetailRecyclerView.setVisibility(View.VISIBLE);
                                Search.setVisibility(View.GONE);
                                // The list view stays visible, and the no-data text appears
                                // beneath the hidden form.
                                tvNodata.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            mProgressBar.setVisibility(View.GONE);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<EcomDataModel> call, Throwable t) {
                        // A failed call only hides the spinner; no message is shown and the
                        // previous results remain.
                        mProgressBar.setVisibility(View.GONE);
                    }
                });
            } else {
                // Offline, no request is made and the no-network handling from BaseActivity takes
                // over.
                noNetworkActivity(OrderSearchActivity.this);
            }
        } catch (Exception e) {
            // Covers exceptions thrown while building or enqueuing the call, so the spinner never
            // stays visible.
            mProgressBar.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            MenuInflater menuInflater = getMenuInflater();
            menuInflater.inflate(R.menu.filter_menu, menu);
            MenuItem searchBtn = menu.findItem(R.id.menu_searchBtn);
            // The menu item that opens this screen is hidden here, leaving only the filter box.
            searchBtn.setVisible(false);
            SearchView searchView = (SearchView) menu.findItem(R.id.menu_filter).getActionView();
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String search) {
                    // Each keystroke narrows the rows from the last successful search; nothing is
                    // sent to the server.
                    filterOrder(search);
                    return false;
                }
            });
            // Closing the search box restores the full result set and its count, or shows an error
            // text when there are no rows. mList is non-empty only after a successful response,
            // which also builds the adapter, so the adapter is set whenever the first branch runs.
            searchView.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    if (mList != null && !mList.isEmpty()) {
                        tvTotalOrderCount.setText(Html.fromHtml("<b>Total Orders: </b>" + String.valueOf(mList.size())));
                        ecomDataAdapter.filter(mList);
                        ecomDataAdapter.notifyDataSetChanged();
                    } else {
                        tvTotalOrderCount.setText(Html.fromHtml("<b>Some error occures please try again. </b>"));
                    }
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Applies the same four-field, case-insensitive, trimmed substring match as the list screen to
     * mList. A null or empty query does nothing, so narrowing is undone only by closing the box:
     * with 10 results and 2 matching "ab", the count shows "Total orders: 2", and deleting back to
     * "" keeps those 2 rows. A query of only spaces is not empty; once trimmed it matches every
     * row.
     */
    private void filterOrder(String search) {
        try {
            if (search != null && !search.isEmpty()) {
                ArrayList<EcomDataList> mSearchList = new ArrayList<>();
                for (EcomDataList item : mList) {
                    if (item.getOrderId().toLowerCase().trim().contains(search.toLowerCase().trim())
                            || item.getSubOrderId().toLowerCase().trim().contains(search.toLowerCase().trim().toLowerCase())
                            || item.getCustomername().toLowerCase().trim().contains(search.toLowerCase().trim())
                            || item.getPhoneNo().toLowerCase().trim().contains(search.toLowerCase().trim())) {
                        mSearchList.add(item);
                    }
                }
                // The count label tells the two outcomes apart, while the adapter gets mSearchList
                // either way, so no matches means an empty list.
                if (!mSearchList.isEmpty()) {
                    tvTotalOrderCount.setText(Html.fromHtml("<b> Total orders: </b>" + String.valueOf(mSearchList.size())));
                } else {
                    tvTotalOrderCount.setText(Html.fromHtml("<b>No orders found </b>"));
                }
                // With no adapter built yet this throws, and the catch leaves the screen
                // unchanged; the count label above has already been updated.
                ecomDataAdapter.filter(mSearchList);
                ecomDataAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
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
