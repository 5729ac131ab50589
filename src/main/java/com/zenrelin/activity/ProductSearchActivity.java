/*
 * Drives a product search screen: a card holding five dropdown filters plus product-name and ISBN
 * fields, and a results list that replaces the card after a search. On creation, init binds views
 * and listeners, then starts four asynchronous Retrofit requests that fill the class, category,
 * product-type and publisher spinners, while the status spinner is filled locally. Each spinner
 * keeps a name list and an id list that grow in step, with a placeholder at index 0, so a selected
 * position indexes straight into the id list and its listener stores that id in a mSelected field.
 * Submit reads the text fields and sends them with the stored ids; a successful reply hides the
 * card, shows the results list and reveals the search menu item, whose text filters the list. Back
 * or the up arrow from the results returns to the card, and back from the card closes the screen.
 */
package com.zenrelin.activity;

import android.annotation.SuppressLint;
import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.zenrelin.BaseActivity;
import com.zenrelin.R;
import com.zenrelin.adapter.ProductSearchListAdapter;
import com.zenrelin.common.Common;
import com.zenrelin.model.AddSchoolClassListModel;
import com.zenrelin.model.CategoryModel;
import com.zenrelin.model.ProductSearchListModel;
import com.zenrelin.model.ProductTypeModel;
import com.zenrelin.model.PublisherListModel;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends BaseActivity, from which it inherits isOnline, callRetrofitServices, getLoginUserId and
 * hideKeyboard, all called unqualified below.
 */
public class ProductSearchActivity extends BaseActivity {

    private Spinner mStatusSpinner, mClassSpinner, mCategorySpinner, mProducTypeSpineer, mPublisherSpinner;
    private ArrayAdapter<String> mStatusAdapter, mClassAdapter, mCategoryAdapter, mProductTypeAdapter,
            mPublisherAdapter;
    private RecyclerView mProductSearchListRecyclerView;
    private ProductSearchListAdapter mProductSearchListAdapter;

    private TextView mNodatatxt, mTxtSubmit, mTxtProductSearch, mTxtPublisherWise;
    private ProgressBar mProgressbar;
    /**
     * Counts finished dropdown requests across the four loading callbacks, so the shared progress
     * bar is hidden only after several have returned. It starts at 0 and is never reset here. The
     * search request shows and hides the same bar without touching this count.
     */
    private int progress = 0;

    /**
     * Each name list pairs with the id list after it: entry i of one describes entry i of the
     * other. The name list is what the spinner adapter displays, and the listener uses the
     * selected position to read the id.
     */
    private List<String> mStatusNameArray = new ArrayList<>();
    private List<String> mStatusIdArray = new ArrayList<>();
    private List<String> mClassNameArray = new ArrayList<>();
    private List<String> mClassIdArray = new ArrayList<>();
    private List<String> mCategoryNameArray = new ArrayList<>();
    private List<String> mCategoryIdArray = new ArrayList<>();
    private List<String> mPrdtNameArray = new ArrayList<>();
    private List<String> mPrdttypeIdArray = new ArrayList<>();
    private List<String> mPublisherNameArray = new ArrayList<>();
    private List<String> mPublisherIdArray = new ArrayList<>();

    /**
     * Holds the current search results; it is cleared and refilled on each search reply and handed
     * to the results adapter.
     */
    private ArrayList<ProductSearchListModel.ProductSearchList> mProductDetailListArray = new ArrayList<>();

    /**
     * Status starts at 0, the All entry, and is sent unchanged. Class, category and product type
     * use an empty string to mean no filter. mSelectedPublisher starts empty but becomes "0" once
     * the All entry is selected, because its listener keeps the placeholder id.
     */
    private String mSelectedStatusId = "0";
    private String mSelectedClassId = "";
    private String mSelectedCategoryId = "";
    private String mSelectedprdtTypeId = "";
    private String mSelectedPublisher = "";
    /**
     * Copied from the text fields only when Submit is tapped, so edits made after that do not
     * change a search already sent.
     */
    private String mStrProductName = "",mStrIsbn="";

    private TextInputEditText mEdtProductName,mEdtIsbn;
    private LinearLayout mLLOptionLayout;
    /**
     * Visible while the search form is shown; onBackPressed uses its visibility to tell the form
     * state from the results state.
     */
    private MaterialCardView mCardMainView;
    private SearchView mSearchView;
    /**
     * Assigned in onPrepareOptionsMenu. It is made visible after a successful search and hidden
     * again on the way back to the form.
     */
    private MenuItem mSearchMenu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run after setContentView, since every findViewById in it looks up views of
        // this layout and would return null before it.
        setContentView(R.layout.activity_product_search);

        // Show home or back arrow
        init();
    }

    /**
     * Binds views, builds the status adapter and all listeners, then starts loading the dropdown
     * data. Any exception during this setup is caught and printed, which leaves the remaining
     * steps undone.
     */
    private void init() {
        try {
            // The title and up arrow are set only when the theme supplies an action bar.
            if (getSupportActionBar() != null) {
                //noinspection ConstantConditions
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                setTitle("Product Search");
            }

            mStatusSpinner = findViewById(R.id.spnStatus);
            mClassSpinner = findViewById(R.id.spnClass);
            mCategorySpinner = findViewById(R.id.spnCatefory);
            mProducTypeSpineer = findViewById(R.id.spnType);
            mPublisherSpinner = findViewById(R.id.spnPublisher);
            mNodatatxt = findViewById(R.id.nodatatxt);
            mTxtSubmit = findViewById(R.id.submit);
            mTxtProductSearch = findViewById(R.id.Productseach);
            mTxtPublisherWise = findViewById(R.id.publisherVise);
            mProgressbar = findViewById(R.id.progressbar);
            mEdtProductName = findViewById(R.id.productname);
            mEdtIsbn = findViewById(R.id.isbn);
            mLLOptionLayout = findViewById(R.id.llOptionLayout);
            mCardMainView = findViewById(R.id.CardMain);

            mProductSearchListRecyclerView = findViewById(R.id.modificationRecyclerView);
            mProductSearchListRecyclerView.setLayoutManager(new LinearLayoutManager(this));

            // The status adapter is built over mStatusNameArray while that list is still empty.
            // setStatusData later fills the same list object and notifies this adapter, which is
            // how the spinner gets its three rows.
            mStatusAdapter = new ArrayAdapter<String>(this, R.layout.spinner_layout, mStatusNameArray) {

                @SuppressLint("SetTextI18n")
                @NotNull
                @Override
                public View getView(final int position, final View convertView, @NotNull final ViewGroup parent) {
                    // Restyles the row the base adapter produced. The cast assumes the row
                    // layout's root is a TextView; if styling throws, the error is logged and the
                    // view is returned unstyled.
                    View view = super.getView(position, convertView, parent);
                    try {

                        ((TextView) view).setTextColor(getResources().getColor(R.color.textbg));
                        ((TextView) view).setTextSize(15);
                    } catch (final Exception e) {
                        Common.writelog("ProductModificationActivity", e.getMessage(), ProductSearchActivity.this);
                    }
                    return view;
                }
            };

            // setting adapter to spinner
            mStatusSpinner.setAdapter(mStatusAdapter);
            mStatusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {

                    try {
                        // The position maps straight into the id list because both lists were
                        // filled in the same order. Status ids are kept as is, so All sends 0.
                        mSelectedStatusId = mStatusIdArray.get(position);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });

            mClassSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {

                    try {
                        // Index 0 is the Select class placeholder with id 0. It is turned into an
                        // empty string so the search sends no class filter: position 0 gives "",
                        // while position 2 gives the id of the second class the server returned.
                        mSelectedClassId = mClassIdArray.get(position);

                        if (mSelectedClassId.equalsIgnoreCase("0"))
                            mSelectedClassId = "";

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });

            mCategorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {

                    try {
                        // Same rule as the class spinner: the placeholder id 0 becomes an empty
                        // string, meaning no category filter.
                        mSelectedCategoryId = mCategoryIdArray.get(position);

                        if (mSelectedCategoryId.equalsIgnoreCase("0"))
                            mSelectedCategoryId = "";
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });

            mPublisherSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {

                    try {
                        // Publisher keeps the placeholder id 0 for its All entry instead of
                        // blanking it, unlike class, category and type.
                        mSelectedPublisher = mPublisherIdArray.get(position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });

            mProducTypeSpineer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {

                    try {
                        // The product-type placeholder id 0 is blanked the same way, so no type
                        // filter is sent.
                        mSelectedprdtTypeId = mPrdttypeIdArray.get(position);

                        if (mSelectedprdtTypeId.equalsIgnoreCase("0"))
                            mSelectedprdtTypeId = "";
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });

            mTxtSubmit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Connectivity is checked on each tap. When offline, only a toast is shown and
                    // no field is read.
                    if (isOnline()) {
                        try {

                            // Text is captured here because getProductSearchList reads these
                            // fields, not the views.
                            mStrProductName = mEdtProductName.getText().toString();
                            mStrIsbn = mEdtIsbn.getText().toString();

                            getProductSearchList();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Common.showToast(ProductSearchActivity.this, getString(R.string.msg_connection));
                    }
                }
            });

            // The four requests run concurrently and their callbacks arrive on the main thread in
            // any order, so the spinners fill independently. setStatusData needs no network and
            // runs at once.
            getCategory();
            getProductType();
            getPublisherList();
            getClassList();
            setStatusData();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the class list and rebuilds the class spinner with a fresh adapter. When offline it
     * only shows a toast, and that request does not count toward progress.
     */
    @SuppressLint("SetTextI18n")
    private void getClassList() {

        try {
            if (isOnline()) {

                mProgressbar.setVisibility(View.VISIBLE);

                Call<AddSchoolClassListModel> classListCall = callRetrofitServices().getClassListForAdd();

                classListCall.enqueue(new Callback<AddSchoolClassListModel>() {

                    @Override
                    public void onResponse(Call<AddSchoolClassListModel> call, Response<AddSchoolClassListModel> response) {

                        try {
                            AddSchoolClassListModel classlist = response.body();

                            // Both lists are cleared before adding, so a repeated reply does not
                            // duplicate rows. The placeholder is re-added at index 0 so positions
                            // still line up with ids.
                            mClassIdArray.clear();
                            mClassNameArray.clear();
                            mClassNameArray.add("---- Select class ----");
                            mClassIdArray.add("0");

                            // Success here is a response value of 1, compared ignoring case. Any
                            // other value is shown raw as a toast. A null body makes getResponse
                            // throw, which lands in the catch and still counts toward progress.
                            if (classlist.getResponse() != null && classlist.getResponse().equalsIgnoreCase("1")) {


                                List<AddSchoolClassListModel.Classlist> classlistList = classlist.getClasslist();

                                if (classlistList != null) {

                                    for (int i = 0; i < classlistList.size(); i++) {

                                        mClassIdArray.add(classlistList.get(i).getId());
                                        mClassNameArray.add(classlistList.get(i).getName());

                                    }

                                    // A new adapter is made for each reply over the same name
                                    // list. Its rows use the navigationicon color at size 15,
                                    // rather than the textbg color of the status spinner.
                                    mClassAdapter = new ArrayAdapter<String>(
                                            ProductSearchActivity.this, R.layout.type_spinner_item,
                                            mClassNameArray) {

                                        @NotNull
                                        @Override
                                        public View getView(int position, View convertView, @NotNull ViewGroup parent) {

                                            View view = super.getView(position, convertView, parent);

                                            TextView tv = (TextView) view;
                                            tv.setTextColor(getResources().getColor(
                                                    R.color.navigationicon));
                                            // Set the text size
                                            tv.setTextSize(15);
                                            return view;
                                        }
                                    };
                                    mClassSpinner.setAdapter(mClassAdapter);

                                }
                            } else {
                                Toast.makeText(ProductSearchActivity.this, classlist.getResponse(), Toast.LENGTH_SHORT).show();
                            }

                            // Class uses a threshold of 3, while the other three loaders use 2, so
                            // the bar hides at whichever callback first pushes the shared count
                            // past its own limit. If class finishes first (count 1), then category
                            // (2) and type (3), the type callback hides the bar since 3 > 2. If
                            // class finishes last, it sees 4 > 3.
                            progress = progress + 1;
                            if (progress > 3) {
                                mProgressbar.setVisibility(View.GONE);
                            }

                        } catch (Exception e) {
                            // The counter is bumped on the error path too, so a failed parse still
                            // lets the bar disappear.
                            progress = progress + 1;
                            if (progress > 3) {
                                mProgressbar.setVisibility(View.GONE);
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<AddSchoolClassListModel> call, Throwable t) {

                        // A network failure also counts as finished; the spinner keeps whatever it
                        // showed before.
                        progress = progress + 1;

                        if (progress > 3) {
                            mProgressbar.setVisibility(View.GONE);
                        }

                        Common.writelog("ProductModificationActivity  :", t.getMessage(), ProductSearchActivity.this);

                    }
                });

            } else {
                Common.showToast(ProductSearchActivity.this, getString(R.string.msg_connection));
            }
        } catch (Exception e) {
            Common.writelog("ProductModificationActivity  :", e.getMessage(), ProductSearchActivity.this);
        }

    }

    /**
     * Follows the same flow as getClassList, but the request carries the logged-in user id, and
     * success is the literal text Success. rather than 1.
     */
    @SuppressLint("SetTextI18n")
    private void getCategory() {

        try {
            if (isOnline()) {

                mProgressbar.setVisibility(View.VISIBLE);
                Call<CategoryModel> categoryListCall = callRetrofitServices().getCategoryList(getLoginUserId());

                categoryListCall.enqueue(new Callback<CategoryModel>() {

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(Call<CategoryModel> call, Response<CategoryModel> response) {

                        try {
                            CategoryModel categoryList = response.body();

                            mCategoryIdArray.clear();
                            mCategoryNameArray.clear();
                            mCategoryNameArray.add("---- Select Category ----");
                            mCategoryIdArray.add("0");

                            // Compared ignoring case against the full text including its trailing
                            // period, so "success" without the period fails.
                            if (categoryList.getResponse() != null
                                    && categoryList.getResponse().equalsIgnoreCase("Success.")) {

                                List<CategoryModel.Category> categories = categoryList.getCategories();

                                if (categories != null) {

                                    for (int i = 0; i < categories.size(); i++) {

                                        mCategoryIdArray.add(categories.get(i).getCateGoryId());
                                        mCategoryNameArray.add(categories.get(i).getCategoryName());
                                    }

                                    mCategoryAdapter = new ArrayAdapter<String>(
                                            ProductSearchActivity.this, R.layout.type_spinner_item,
                                            mCategoryNameArray) {

                                        @NotNull
                                        @Override
                                        public View getView(int position, View convertView, @NotNull ViewGroup parent) {

                                            View view = super.getView(position, convertView, parent);

                                            TextView tv = (TextView) view;
                                            tv.setTextColor(getResources().getColor(
                                                    R.color.navigationicon));
                                            // Set the text size
                                            tv.setTextSize(15);
                                            return view;
                                        }
                                    };
                                    mCategorySpinner.setAdapter(mCategoryAdapter);
                                    mCategoryAdapter.notifyDataSetChanged();

                                }
                            } else {
                                // A failure toasts getMessage here, whereas the class loader
                                // toasts the response value itself.
                                Toast.makeText(ProductSearchActivity.this, categoryList.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            // Threshold 2: see getClassList for how the mixed thresholds decide
                            // which callback hides the bar.
                            progress = progress + 1;
                            if (progress > 2) {
                                mProgressbar.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            progress = progress + 1;
                            if (progress > 2) {
                                mProgressbar.setVisibility(View.GONE);
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<CategoryModel> call, Throwable t) {
                        progress = progress + 1;

                        if (progress > 2) {
                            mProgressbar.setVisibility(View.GONE);
                        }
                        Common.writelog("ProductModificationActivity  :", t.getMessage(), ProductSearchActivity.this);

                    }
                });

            } else {
                Common.showToast(ProductSearchActivity.this, getString(R.string.msg_connection));

            }
        } catch (Exception e) {
            Common.writelog("ProductModificationActivity  :", e.getMessage(), ProductSearchActivity.this);
        }
    }

    /**
     * Loads product types for the user, with success meaning a response of 1. Besides filling the
     * type spinner, its name and id lists are later handed to the results adapter.
     */
    @SuppressLint("SetTextI18n")
    private void getProductType() {

        try {
            if (isOnline()) {

                mProgressbar.setVisibility(View.VISIBLE);

                Call<ProductTypeModel> productTypeCall = callRetrofitServices().getProductType(getLoginUserId());

                productTypeCall.enqueue(new Callback<ProductTypeModel>() {

                    @Override
                    public void onResponse(Call<ProductTypeModel> call, Response<ProductTypeModel> response) {

                        try {
                            ProductTypeModel prodList = response.body();

                            mPrdttypeIdArray.clear();
                            mPrdtNameArray.clear();
                            // The placeholder pair keeps index 0 aligned between names and ids,
                            // and the type listener turns its id 0 into no filter.
                            mPrdtNameArray.add("--- Select Type ---");
                            mPrdttypeIdArray.add("0");

                            if (prodList.getResponse() != null && prodList.getResponse().equalsIgnoreCase("1")) {

                                List<ProductTypeModel.Productcatlist> productcatlists = prodList.getProductcatlist();

                                if (productcatlists != null) {

                                    for (int i = 0; i < productcatlists.size(); i++) {

                                        mPrdttypeIdArray.add(productcatlists.get(i).getId());
                                        mPrdtNameArray.add(productcatlists.get(i).getName());

                                    }

                                    mProductTypeAdapter = new ArrayAdapter<String>(
                                            ProductSearchActivity.this, R.layout.type_spinner_item,
                                            mPrdtNameArray) {


                                        @NotNull
                                        @Override
                                        public View getView(int position, View convertView, @NotNull ViewGroup parent) {

                                            View view = super.getView(position, convertView, parent);

                                            TextView tv = (TextView) view;
                                            tv.setTextColor(getResources().getColor(
                                                    R.color.navigationicon));
                                            // Set the text size
                                            tv.setTextSize(15);
                                            return view;
                                        }
                                    };

                                    mProducTypeSpineer.setAdapter(mProductTypeAdapter);
                                    mProductTypeAdapter.notifyDataSetChanged();

                                }
                            } else {
                                Toast.makeText(ProductSearchActivity.this, prodList.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            progress = progress + 1;
                            if (progress > 2) {
                                mProgressbar.setVisibility(View.GONE);
                            }

                        } catch (Exception e) {
                            progress = progress + 1;
                            if (progress > 2) {
                                mProgressbar.setVisibility(View.GONE);
                            }
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(Call<ProductTypeModel> call, Throwable t) {
                        progress = progress + 1;

                        if (progress > 2) {
                            mProgressbar.setVisibility(View.GONE);
                        }

                        Common.writelog("ProductModificationActivity  :", t.getMessage(), ProductSearchActivity.this);

                    }
                });

            } else {
                Common.showToast(ProductSearchActivity.this, getString(R.string.msg_connection));

            }

        } catch (Exception e) {

            // Unlike the other loaders, an exception while building or enqueuing this request also
            // counts toward progress.
            progress = progress + 1;

            if (progress > 2) {
                mProgressbar.setVisibility(View.GONE);
            }
            Common.writelog("ProductModificationActivity  :", e.getMessage(), ProductSearchActivity.this);
        }

    }

    /**
     * Requests publishers with the user id and a fixed second argument of "0". Success is a result
     * flag of 1, read from getResultflag rather than a response field.
     */
    @SuppressLint("SetTextI18n")
    private void getPublisherList() {

        try {
            if (isOnline()) {

                mProgressbar.setVisibility(View.VISIBLE);

                Call<PublisherListModel> publisherListCall = callRetrofitServices().getPublisherList(getLoginUserId(),"0");

                publisherListCall.enqueue(new Callback<PublisherListModel>() {

                    @Override
                    public void onResponse(Call<PublisherListModel> call, Response<PublisherListModel> response) {

                        try {
                            PublisherListModel publisherList = response.body();

                            mPublisherIdArray.clear();
                            mPublisherNameArray.clear();
                            // The placeholder reads All, and the publisher listener sends its id 0
                            // unchanged.
                            mPublisherNameArray.add("--- All ---");
                            mPublisherIdArray.add("0");

                            if (publisherList.getResultflag() != null && publisherList.getResultflag().equalsIgnoreCase("1")) {
                                List<PublisherListModel.PublisherList> publilist = publisherList.getPublisherList();

                                if (publilist != null) {

                                    for (int i = 0; i < publilist.size(); i++) {

                                        mPublisherIdArray.add(publilist.get(i).getPublisherId());
                                        mPublisherNameArray.add(publilist.get(i).getPublisherName());
                                    }

                                    mPublisherAdapter = new ArrayAdapter<String>(
                                            ProductSearchActivity.this, R.layout.type_spinner_item,
                                            mPublisherNameArray) {


                                        @NotNull
                                        @Override
                                        public View getView(int position, View convertView, @NotNull ViewGroup parent) {

                                            View view = super.getView(position, convertView, parent);

                                            TextView tv = (TextView) view;
                                            tv.setTextColor(getResources().getColor(
                                                    R.color.navigationicon));
                                            tv.setTextSize(15);
                                            return view;
                                        }
                                    };

                                    mPublisherSpinner.setAdapter(mPublisherAdapter);
                                    mPublisherAdapter.notifyDataSetChanged();
                                }
                            } else {
                                Toast.makeText(ProductSearchActivity.this, publisherList.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            progress = progress + 1;
                            if (progress > 2) {
                                mProgressbar.setVisibility(View.GONE);
                            }

                        } catch (Exception e) {
                            progress = progress + 1;
                            if (progress > 2) {
                                mProgressbar.setVisibility(View.GONE);
                            }
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(Call<PublisherListModel> call, Throwable t) {
                        progress = progress + 1;
                        if (progress > 2) {
                            mProgressbar.setVisibility(View.GONE);
                        }
                        Common.writelog("ProductModificationActivity  :", t.getMessage(), ProductSearchActivity.this);

                    }
                });

            } else {
                Common.showToast(ProductSearchActivity.this, getString(R.string.msg_connection));

            }

        } catch (Exception e) {
            Common.writelog("ProductModificationActivity  :", e.getMessage(), ProductSearchActivity.this);
        }
    }

    /**
     * Fills the status lists locally with three fixed pairs: 0 All, 1 Published, 2 Unpublished.
     * The loop runs i from 0 to 2 and each branch adds exactly one pair, so ids and names stay
     * aligned.
     */
    private void setStatusData() {
        try {
            mStatusIdArray.clear();
            mStatusNameArray.clear();

            for (int i = 0; i < 3; i++) {
                if (i == 0) {
                    mStatusIdArray.add("0");
                    mStatusNameArray.add("All");
                }
                if (i == 1) {
                    mStatusIdArray.add("1");
                    mStatusNameArray.add("Published");
                }
                if (i == 2) {
                    mStatusIdArray.add("2");
                    mStatusNameArray.add("Unpublished");
                }
            }

            // Resets the selected status to 0, so a search made before any pick means All.
            mSelectedStatusId = mStatusIdArray.get(0);

            // The status adapter wraps these same list objects, so notifying it is enough to show
            // the new rows; no new adapter is made.
            mStatusAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            Common.showLog("My Order setStatusData()", e.getMessage());
        }
    }

    /**
     * Sends one search with the captured text and the stored spinner ids. The first and eighth
     * arguments are always empty strings, and the last is the user id. It does not touch the
     * progress counter used by the dropdown loaders.
     */
    private void getProductSearchList() {

        if (isOnline()) {
            mProgressbar.setVisibility(View.VISIBLE);

            try {
                Call<ProductSearchListModel> productSearchListCall = callRetrofitServices().getProductSearchList("",mStrProductName,mStrIsbn,mSelectedprdtTypeId,mSelectedPublisher,mSelectedStatusId,
                        mSelectedClassId,"",mSelectedCategoryId,getLoginUserId());

                productSearchListCall.enqueue(new Callback<ProductSearchListModel>() {

                    @Override
                    public void onResponse(Call<ProductSearchListModel> call, Response<ProductSearchListModel> response) {

                        try {

                            ProductSearchListModel prodSearchListModel = response.body();

                            // Cleared before the reply is checked, so a failed search leaves no
                            // earlier results in the list.
                            mProductDetailListArray.clear();

                            // Success needs a non-null body with a response of 1. Any other
                            // outcome goes to the else branch, where a null body makes getMessage
                            // throw and the catch only hides the bar.
                            if (prodSearchListModel != null && prodSearchListModel.getResponse() != null && !prodSearchListModel.getResponse().isEmpty()
                                    && prodSearchListModel.getResponse().equalsIgnoreCase("1")) {

                                // addAll is given the list without a null check, so a success
                                // reply with no list throws here and the catch only hides the bar
                                // and logs.
                                mProductDetailListArray.addAll(prodSearchListModel.getProductSearchLists());
                                mProductSearchListRecyclerView.setVisibility(View.VISIBLE);
                                mNodatatxt.setVisibility(View.GONE);
                                // Revealing the search item is what lets the user filter results;
                                // onQueryTextChange relies on the adapter created just below.
                                mSearchMenu.setVisible(true);
                                mCardMainView.setVisibility(View.GONE);
                                // Spinners go back to their placeholders once results arrive, so
                                // the form shows its defaults when the user returns to it.
                                setSpnSelectedItmPosition();

                                // The adapter also receives the publisher and product-type name
                                // and id lists, the same objects the spinners use.
                                mProductSearchListAdapter = new ProductSearchListAdapter(ProductSearchActivity.this, mProductDetailListArray, mPublisherNameArray, mPublisherIdArray, mPrdtNameArray, mPrdttypeIdArray);
                                mProductSearchListRecyclerView.setAdapter(mProductSearchListAdapter);
                                mProductSearchListAdapter.notifyDataSetChanged();
                                // onBackPressed sets the title back to Product Search when
                                // returning to the form.
                                setTitle("Product Details");
                            } else {
                                // With no results, the message is toasted, the empty-data text is
                                // shown and the card is hidden, so back brings the form back
                                // through onBackPressed.
                                Common.showToast(ProductSearchActivity.this,prodSearchListModel.getMessage());
                                mNodatatxt.setVisibility(View.VISIBLE);
                                setSpnSelectedItmPosition();
                                mCardMainView.setVisibility(View.GONE);
                            }
                            mProgressbar.setVisibility(View.GONE);


                        } catch (Exception e) {
                            mProgressbar.setVisibility(View.GONE);
                            Common.writelog("SchoolActivity", "Ex 91 :" + e.getMessage(), ProductSearchActivity.this);
                        }
                    }

                    @Override
                    public void onFailure(Call<ProductSearchListModel> call, Throwable t) {

                        Common.writelog("SchoolActivity", "failure()99:" + t.getMessage(), ProductSearchActivity.this);
                        mProgressbar.setVisibility(View.GONE);
                    }

                });

            } catch (Exception e) {
                mProgressbar.setVisibility(View.GONE);
                Common.writelog("SchoolActivity", "getSchoolList:Error:105:" + e.getMessage(), ProductSearchActivity.this);

            }
        } else {

            Common.showToast(ProductSearchActivity.this, getString(R.string.msg_connection));
        }
    }

    /**
     * Puts every spinner on position 0, its placeholder or All entry. It is called after each
     * search reply and when returning to the form.
     */
    public void setSpnSelectedItmPosition() {
        try {
            mStatusSpinner.setSelection(0);
            mClassSpinner.setSelection(0);
            mCategorySpinner.setSelection(0);
            mProducTypeSpineer.setSelection(0);
            mPublisherSpinner.setSelection(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow routes through onBackPressed, so from the results it returns to the form
        // instead of leaving the screen.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        try {

            // The shared search menu also has a cart item, which is hidden here; the search item's
            // action view becomes the filter box for results.
            getMenuInflater().inflate(R.menu.search_menu, menu);
            SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

            menu.findItem(R.id.menu_cart).setVisible(false);

            mSearchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
            mSearchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            // An unlimited max width lets the expanded search box take the whole action bar.
            mSearchView.setMaxWidth(Integer.MAX_VALUE);
            mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Returning false leaves submit to the SearchView's default handling; all
                    // filtering happens as the text changes.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {

                    try {

                        if (newText != null) {

                            // Filters the current results on each change. Before any successful
                            // search the adapter is null and the exception is caught and printed,
                            // though the item stays hidden until then.
                            mProductSearchListAdapter.getFilter().filter(newText);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return false;
                }


            });

        } catch (Exception e) {
            Common.writelog("ProductModificationActivity 553", e.getMessage(), ProductSearchActivity.this);
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        try {

            // Hides the search item and, when the menu has one, the filter item.
            // getProductSearchList shows the search item after a successful reply.
            MenuItem filterMenu = menu.findItem(R.id.menu_filter);
            // mSearchMenu is set only here, so getProductSearchList and onBackPressed depend on
            // this having run first.
            mSearchMenu = menu.findItem(R.id.action_search);
            mSearchMenu.setVisible(false);

            if (filterMenu != null)
                filterMenu.setVisible(false);

        } catch (Exception e) {
            Common.writelog("ProductModificationActivity 514", e.getMessage(), ProductSearchActivity.this);
        }
        return true;
    }

    @Override
    public void onBackPressed() {

        // A visible card means the form is showing, so back leaves the screen after hiding the
        // keyboard. Otherwise back undoes the results state.
        if (mCardMainView.getVisibility() == View.VISIBLE){
            finish();
            hideKeyboard(ProductSearchActivity.this);
            super.onBackPressed();
        } else {

            // Restores the form: the list and empty text are hidden, the card is shown, the search
            // item is hidden, the spinners are reset and the form title is set back.
            mProductSearchListRecyclerView.setVisibility(View.GONE);
            mNodatatxt.setVisibility(View.GONE);
            mCardMainView.setVisibility(View.VISIBLE);
            mSearchMenu.setVisible(false);
            setSpnSelectedItmPosition();
            setTitle("Product Search");
        }
    }



}
