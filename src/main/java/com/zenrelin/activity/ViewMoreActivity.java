/*
 * Shows dashboard analytics entries in a two-column grid and reloads them from the server for a
 * chosen date range. The first list comes from the "Data" intent extra; selecting a spinner entry
 * computes a start and end date in dd-MM-yyyy format and calls getFilteredAnalytics. Positions 0
 * to 3 are preset ranges, and position 4 reveals two date pickers, with the fetch running once an
 * end date is picked. Every fetch clears the shared mList and builds a new adapter over the
 * returned items.
 */
package com.zenrelin.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.BaseActivity;
import com.zenrelin.R;
import com.zenrelin.adapter.HomeActivityAdapter;
import com.zenrelin.model.DashboardModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewMoreActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private HomeActivityAdapter mHomeActivityAdapter;
    /**
     * Shared by getData and every fetch; a fetch clears it before looking at the reply.
     */
    private ArrayList<DashboardModel.GetAnalyticsList> mList = new ArrayList<>();
    private ArrayList<String> filterList = new ArrayList<>();
    private LinearLayout customDateLayouyt;
    private Calendar calendar;
    private DatePickerDialog datePickerDialog;
    private TextView mTxtDate, mTxtEndDate;
    /**
     * One Calendar serves both date pickers, and each pick resets its date and time fields.
     */
    private Calendar cal = Calendar.getInstance();
    /**
     * month, year and day are taken once at construction, so both pickers always open at the day
     * the screen was created.
     */
    private int month = cal.get(Calendar.MONTH);
    private int year = cal.get(Calendar.YEAR);
    private int day = cal.get(Calendar.DAY_OF_MONTH);
    private View llDate, mllEndDate;
    private Date todayDate;
    /**
     * Range sent to the server, both in targetFormat; the custom pickers and the presets overwrite
     * the same two fields.
     */
    private String strStartDate = "", strEndDate = "";
    /**
     * Formats dates as day-month-year with dashes, using the device's default locale.
     */
    private DateFormat targetFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
    private Spinner mSpinner;
    private ProgressBar mProgressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_more);
        try {
            if (getIntent() != null && getIntent().getExtras() != null) {
                // The cast is unchecked; the extra is assumed to be a serialized ArrayList of
                // GetAnalyticsList.
                mList = (ArrayList<DashboardModel.GetAnalyticsList>) getIntent().getSerializableExtra("Data");
            }
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        try {
            if (getSupportActionBar() != null)
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            recyclerView = findViewById(R.id.rv_view);
            // Grid of two columns, matching the layout used for these items.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            customDateLayouyt = findViewById(R.id.llmain);
            mTxtDate = findViewById(R.id.txtDate);
            mTxtEndDate = findViewById(R.id.txtEndDate);
            llDate = findViewById(R.id.llDate);
            mllEndDate = findViewById(R.id.llEndDate);
            mSpinner = findViewById(R.id.spnPublisher);
            mProgressBar = findViewById(R.id.progressbar);
            todayDate = new Date();

            filterList.addAll(Arrays.asList(getResources().getStringArray(R.array.order_filter)));
            // The override restyles only the closed spinner view in the navigationicon colour at
            // 15 sp; the dropdown rows keep the type_spinner_item look.
            ArrayAdapter filterAdapter = new ArrayAdapter<String>(ViewMoreActivity.this, R.layout.type_spinner_item, filterList) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View v = super.getView(position, convertView, parent);
                    ((TextView) v).setTextColor(getResources().getColor(R.color.navigationicon));
                    ((TextView) v).setTextSize(15);
                    return v;
                }

            };
            mSpinner.setAdapter(filterAdapter);
            // Android reports the first selection after layout, so the position 0 "today" fetch
            // normally runs soon after opening and replaces the intent list.
            mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                    try {
                        if (pos == 0)
                            getTodayFilterData();
                        else if (pos == 1)
                            getYesterdayFilterData();
                        else if (pos == 2)
                            getLast7DaysFilter();
                        else if (pos == 3)
                            getLast30DaysFilter();

                        // Position 4 starts no fetch; it only shows the custom range layout, and
                        // every other position hides it.
                        if (pos == 4)
                            customDateLayouyt.setVisibility(View.VISIBLE);
                        else
                            customDateLayouyt.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            llDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        datePickerDialog = new DatePickerDialog(ViewMoreActivity.this,
                                new DatePickerDialog.OnDateSetListener() {
                                    @Override
                                    public void onDateSet(DatePicker view, int year, int month, int day) {
                                        // Hours, minutes and seconds are cleared so the picked day
                                        // is formatted on its own; milliseconds keep their earlier
                                        // value, which the day-only format drops.
                                        cal.set(year, month, day, 0, 0, 0);
                                        Date date = cal.getTime();
                                        String formattedDate = targetFormat.format(date);
                                        mTxtDate.setText(formattedDate);
                                        strStartDate = formattedDate;
                                    }
                                }, year, month,
                                day);
                        // Future days cannot be picked.
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                        datePickerDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            mllEndDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        datePickerDialog = new DatePickerDialog(ViewMoreActivity.this,
                                new DatePickerDialog.OnDateSetListener() {
                                    @Override
                                    public void onDateSet(DatePicker view, int year, int month, int day) {
                                        // The end-date picker works like the start picker but also
                                        // triggers the fetch.
                                        cal.set(year, month, day, 0, 0, 0);
                                        Date date = cal.getTime();
                                        String formattedDate = targetFormat.format(date);
                                        mTxtEndDate.setText(formattedDate);
                                        strEndDate = formattedDate;
                                        // Picking only an end date sends whatever strStartDate
                                        // already holds, which may be left over from a preset.
                                        getFilterDataFromService();
                                    }
                                }, year, month,
                                day);
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                        datePickerDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both ends are todayDate, captured once in init, so a screen left open past midnight still
     * asks for the earlier day.
     */
    private void getTodayFilterData() {
        try {
            strStartDate = targetFormat.format(todayDate);
            strEndDate = targetFormat.format(todayDate);
            getFilterDataFromService();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Start and end are both the day before now, a single-day range.
     */
    private void getYesterdayFilterData() {
        try {
            calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_YEAR, -1);
            Date yesterday = calendar.getTime();
            strStartDate = targetFormat.format(yesterday);
            strEndDate = targetFormat.format(yesterday);
            getFilterDataFromService();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The start is seven days before now and the end is today, eight calendar dates counting both
     * ends.
     */
    private void getLast7DaysFilter() {
        try {
            calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_YEAR, -7);
            Date startDate = calendar.getTime();
            strStartDate = targetFormat.format(startDate);
            strEndDate = targetFormat.format(todayDate);
            getFilterDataFromService();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The start is thirty days before now and the end is today, thirty-one calendar dates counting
     * both ends.
     */
    private void getLast30DaysFilter() {
        try {
            calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_YEAR, -30);
            Date startDate = calendar.getTime();
            strStartDate = targetFormat.format(startDate);
            strEndDate = targetFormat.format(todayDate);
            getFilterDataFromService();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getFilterDataFromService() {
        try {
            mProgressBar.setVisibility(View.VISIBLE);
            // The progress bar shows until either callback hides it.
            Call<DashboardModel> call = callRetrofitServices().getFilteredAnalytics(strStartDate, strEndDate, getLoginUserId());
            call.enqueue(new Callback<DashboardModel>() {
                @Override
                public void onResponse(Call<DashboardModel> call, Response<DashboardModel> response) {
                    try {
                        // The list is cleared before the reply is checked, so an empty or
                        // unsuccessful reply leaves the grid with no items.
                        mList.clear();
                        mProgressBar.setVisibility(View.GONE);
                        DashboardModel mModel = response.body();
                        if (mModel != null && mModel.getResponse() != null && !mModel.getResponse().isEmpty()
                                && mModel.getResponse().equalsIgnoreCase("1") && mModel.getGetAnalyticsList() != null
                                && !mModel.getGetAnalyticsList().isEmpty()) {
                            mList.addAll(mModel.getGetAnalyticsList());
                            // A new adapter is created on each successful fetch instead of reusing
                            // the old one.
                            mHomeActivityAdapter = new HomeActivityAdapter(mList, null, ViewMoreActivity.this);
                            recyclerView.setAdapter(mHomeActivityAdapter);
                            mHomeActivityAdapter.notifyDataSetChanged();
                        } else if (mHomeActivityAdapter != null) {
                            mHomeActivityAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        mProgressBar.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<DashboardModel> call, Throwable t) {
                    // A network failure hides the progress bar and leaves mList as it was.
                    mProgressBar.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            mProgressBar.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Sets an adapter for the intent-supplied list only when it has items; an empty list leaves
     * the grid without one until a fetch succeeds.
     */
    private void getData() {
        try {
            if (!mList.isEmpty()) {
                mHomeActivityAdapter = new HomeActivityAdapter(mList, null, ViewMoreActivity.this);
                recyclerView.setAdapter(mHomeActivityAdapter);
                mHomeActivityAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar Up arrow goes through onBackPressed so it closes the screen with the same
        // animation.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // finish runs after super and before onBackClickAnimation.
        super.onBackPressed();
        finish();
        onBackClickAnimation();
    }
}
