/*
 * Runs a product search screen. A query can come from the search field, from a "searchText" extra,
 * or from a scanner result; it is sent to a Retrofit search call, and a successful reply replaces
 * the list shown in the RecyclerView through a new SearchbarAdapter. The static isFrom value, read
 * from the launching intent, decides three things: whether the bottom totals bar is hidden,
 * whether a search runs at once, and whether the scanner is started for a result. init must run
 * before the listeners are attached, because they use the views it looks up. onBackPressed resets
 * the shared static state.
 */
package com.zenrelin.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.Result;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.zenrelin.BaseActivity;
import com.zenrelin.R;
import com.zenrelin.adapter.SearchbarAdapter;
import com.zenrelin.common.Common;
import com.zenrelin.database.DBManager;
import com.zenrelin.model.SearchModel;

import java.util.ArrayList;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements ZXingScannerView.ResultHandler so that decoded barcodes arrive in handleResult.
 */
public class SearchHomeActivity extends BaseActivity  implements ZXingScannerView.ResultHandler {

    private ZXingScannerView mScannerView;
    private EditText edtSearch;
    private ImageView ivSearch,ivClose,ivQr;
    private TextView tvViewCart;
    /**
     * These static views are reassigned on every init, so they always refer to the views of the
     * most recently created instance.
     */
    public static TextView tvTotalQty,tvDiscountSearch,tvTotalAmount,tvTotalItmes,tvPayaable;
    private RecyclerView recyclerView;
    private ProgressBar mProgressBar;
    /**
     * The backing list shared with every SearchbarAdapter built here: it is refilled on each
     * successful search and cleared when the search field is emptied.
     */
    private ArrayList<SearchModel.SearchListData> mList = new ArrayList<>();
    /**
     * Only ever cleared, together with mList, on a successful search.
     */
    private ArrayList<SearchModel.SearchListData.SearchItemListData> mSearchItemListData = new ArrayList<>();
    private SearchbarAdapter searchbarAdapter;
    /**
     * The query that getSearchbarResult sends; it is set from the field, the intent extra or a
     * scanner result just before each call.
     */
    private String mSearchedText = "";
    /**
     * Public static counter that is reset to 0 when leaving through onBackPressed.
     */
    public static int totalProductCount;
    public static LinearLayout mLinearLayout;
    private DBManager dbManager;
    /**
     * Static, so it outlives the instance: a later launch whose intent has no extras keeps the
     * previous value until onBackPressed sets it back to empty.
     */
    public static String isFrom = "";
    /**
     * Lets onActivityResult tell a ScannerActivity result apart from an IntentIntegrator result.
     */
    private static final int REQUEST_CODE = 2001;
    private Handler mSearchHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_home);

        try {

            // Must come first, since every listener below dereferences views that init finds.
            init();

            if(getIntent()!=null && getIntent().getExtras()!=null){

                // Falls back to "" only when extras exist but the key is absent; with no extras at
                // all, isFrom is left unchanged.
                isFrom = getIntent().getExtras().getString("isFrom","");
            }

            // Any non-empty isFrom, for example "ProductId" or "ProductIdScan", hides the bottom
            // totals bar.
            if(isFrom!=null && !isFrom.isEmpty()){

                mLinearLayout.setVisibility(View.GONE);
            }

            if(isFrom!=null && !isFrom.isEmpty() && isFrom.equalsIgnoreCase("ProductIdScan")){

                // Read without a default, so a missing "searchText" extra makes mSearchedText null
                // before the search call.
                mSearchedText = getIntent().getExtras().getString("searchText");
                getSearchbarResult();
            }

            // Tapping the field only hides the action bar; searching is driven by the text watcher
            // and the search icon.
            edtSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(getSupportActionBar()!=null){

                        getSupportActionBar().hide();
                    }
                }
            });

            ivSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {

                        // The search icon sends the current text at once, without the typing
                        // delay.
                        mSearchedText = edtSearch.getText().toString();
                        getSearchbarResult();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Common.writelog("SearchHomeActivity", "init()::99  Ex: "+e.getMessage(), SearchHomeActivity.this);
                    }
                }
            });

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        onBackPressed();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Common.writelog("SearchHomeActivity", "init()::110 Ex: "+e.getMessage(), SearchHomeActivity.this);
                    }
                }
            });

            ivQr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {

                        // When isFrom is "ProductId" (any case), the scanner is started for a
                        // result with mIsFrom "onlyscan", and the text comes back under
                        // REQUEST_CODE. Otherwise the scanner is started plainly and returns
                        // nothing here.
                        Intent intent = new Intent(SearchHomeActivity.this, ScannerActivity.class);

                        if(isFrom!=null && isFrom.equalsIgnoreCase("ProductId")){

                            intent.putExtra("mIsFrom", "onlyscan");
                            startActivityForResult(intent,REQUEST_CODE);
                        }else{

                            startActivity(intent);
                        }

                        onClickAnimation();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Common.writelog("SearchHomeActivity", "init()::124 Ex: "+e.getMessage(), SearchHomeActivity.this);
                    }
                }
            });

            // The view-cart button simply leaves this screen the same way back does.
            tvViewCart.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    SearchHomeActivity.this.onBackPressed();
                }
            });

            edtSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                @Override
                public void afterTextChanged(Editable s) {

                    try {
                        if(getSupportActionBar()!=null){

                            getSupportActionBar().hide();
                        }

                        // Every non-empty edit posts its own search 2000 ms later, and earlier
                        // posts are not cancelled. Typing "abc" quickly posts three runs, and each
                        // one reads mSearchedText when it fires, so all three search "abc".
                        if(!edtSearch.getText().toString().isEmpty()){

                            mSearchedText = edtSearch.getText().toString();

                            mSearchHandler.postDelayed(new Runnable() {
                                public void run() {
                                    getSearchbarResult();
                                }
                            }, 2000);

                        }else{

                            // An empty field clears the results at once and drops the searches
                            // already posted.
                            mSearchHandler.removeCallbacksAndMessages(null);
                            mList.clear();

                            if(searchbarAdapter!=null){

                                searchbarAdapter.notifyDataSetChanged();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Common.writelog("SearchHomeActivity", "init()::159 Ex: "+e.getMessage(), SearchHomeActivity.this);
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
            Common.writelog("SearchHomeActivity", "init()::159 Ex: "+e.getMessage(), SearchHomeActivity.this);
        }
    }

    /**
     * Looks up the views into fields, hides the action bar, focuses the search field and builds an
     * initial adapter.
     */
    private void init(){

        try {

            if(getSupportActionBar()!=null){

                getSupportActionBar().hide();
                getSupportActionBar().setElevation(0);
            }

            mProgressBar = findViewById(R.id.progressBar);
            edtSearch = findViewById(R.id.edt_serarchBar);
            ivSearch = findViewById(R.id.iv_search);
            ivClose = findViewById(R.id.iv_close);
            ivQr = findViewById(R.id.iv_qr);
            tvViewCart = findViewById(R.id.tv_viewcart);
            tvTotalQty = findViewById(R.id.tv_qty);
            tvDiscountSearch = findViewById(R.id.tv_discount);
            tvTotalAmount = findViewById(R.id.tv_total);
            tvTotalItmes = findViewById(R.id.tv_items);
            tvPayaable = findViewById(R.id.tv_pay);
            recyclerView = findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            edtSearch.requestFocus();
            mLinearLayout = findViewById(R.id.ll_bottome);

            // This adapter is not attached to the RecyclerView; getSearchbarResult attaches a
            // fresh one after each successful reply.
            searchbarAdapter = new SearchbarAdapter(mList,SearchHomeActivity.this);

        } catch (Exception e) {
            e.printStackTrace();
            Common.writelog("SearchHomeActivity", "init()::191 Ex: "+e.getMessage(), SearchHomeActivity.this);
        }
    }

    /**
     * Starts a zxing IntentIntegrator scan for the given activity with orientation locked. The
     * result returns to that activity's onActivityResult, which here is handled by the
     * non-REQUEST_CODE branch.
     */
    public void QrCodeScan(final Activity activity) {

        try {

            IntentIntegrator integrator = new IntentIntegrator(activity);
            integrator.setOrientationLocked(true);
            integrator.initiateScan();

        } catch (Exception e) {
            e.printStackTrace();
            Common.writelog("SearchHomeActivity", "QrCodeScan()::217 Ex: "+e.getMessage(), SearchHomeActivity.this);
        }
    }

    /**
     * When online, shows the progress bar and enqueues an asynchronous search for mSearchedText,
     * passing three fixed "0" arguments; the callbacks run later and update the list. When
     * offline, it hands over to noNetworkActivity.
     */
    private void getSearchbarResult() {

        if (isOnline()) {

            try {

                mProgressBar.setVisibility(View.VISIBLE);

                callRetrofitServices().GetSearchbarData(mSearchedText, "0","0","0").enqueue(new Callback<SearchModel>() {

                    @Override
                    public void onResponse(Call<SearchModel> call, Response<SearchModel> response) {

                        try {

                            mProgressBar.setVisibility(View.GONE);
                            SearchModel searchModel = response.body();

                            // Only a reply whose response field equals "1" (ignoring case) changes
                            // the list; any other reply hides the progress bar and leaves the
                            // previous results showing.
                            if (searchModel != null && searchModel.getResponse() != null && !searchModel.getResponse().isEmpty() && searchModel.getResponse().equalsIgnoreCase("1")) {

                                mList.clear();
                                mSearchItemListData.clear();
                                mList.addAll(searchModel.getSearchList());
                                // A new adapter is built over the same mList each time and set on
                                // the RecyclerView.
                                searchbarAdapter = new SearchbarAdapter(mList,SearchHomeActivity.this);
                                recyclerView.setAdapter(searchbarAdapter);
                                searchbarAdapter.notifyDataSetChanged();
                            }

                        } catch (Exception e) {

                            mProgressBar.setVisibility(View.GONE);
                            e.printStackTrace();
                            Common.writelog("SearchHomeActivity", "getSearchbarResult()::241 Ex: "+e.getMessage(), SearchHomeActivity.this);
                        }
                    }

                    @Override
                    public void onFailure(Call<SearchModel> call, Throwable e) {

                        // A failure only hides the progress bar and logs; the list keeps whatever
                        // it last held.
                        mProgressBar.setVisibility(View.GONE);
                        Common.writelog("SearchHomeActivity", "getSearchbarResult()::241 Failure: "+e.getMessage(), SearchHomeActivity.this);
                    }
                });
            } catch (Exception e) {

                mProgressBar.setVisibility(View.GONE);
                e.printStackTrace();
                Common.writelog("SearchHomeActivity", "getSearchbarResult()::235 Ex: "+e.getMessage(), SearchHomeActivity.this);
            }
        } else {

            noNetworkActivity(SearchHomeActivity.this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode,resultCode,intent);

        try {

            // A ScannerActivity launched with "onlyscan" returns the scanned text in the "mSearch"
            // extra, and that text is searched at once.
            if(requestCode==REQUEST_CODE){

                if(intent!=null){
                    mSearchedText = intent.getExtras().getString("mSearch");
                    getSearchbarResult();
                }
            }else{

                // Any other request is parsed as an IntentIntegrator result; parseActivityResult
                // returns null when the request code is not the integrator's, and then nothing
                // happens.
                IntentResult result = IntentIntegrator.parseActivityResult(requestCode,resultCode,intent);

                if (result!=null) {
                    // Null contents means the scan was cancelled.
                    if (result.getContents()==null) {
                        Toast.makeText(this, "Canceled", Toast.LENGTH_SHORT).show();
                    } else {
                        // A successful scan opens GenrateOrderActivity with the scanned contents
                        // as "id". It also stores them as the query, but does not run a search.
                        Intent orderIntent=new Intent(SearchHomeActivity.this,GenrateOrderActivity.class);
                        orderIntent.putExtra("id",result.getContents());
                        startActivity(orderIntent);
                        onClickAnimation();
                        Toast.makeText(this, result.getContents().toString(), Toast.LENGTH_SHORT).show();
                        mSearchedText = result.getContents();
                        Log.e("TAGidssss","onActivityResult: "+result.getContents());
                    }
                }
            }



        } catch (Exception e) {
            e.printStackTrace();
            Common.writelog("SearchHomeActivity", "onActivityResult()::282 Ex: "+e.getMessage(), SearchHomeActivity.this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

        try {

            getMenuInflater().inflate(R.menu.close_menu, menu);

            // Handles the close item directly rather than through onOptionsItemSelected.
            MenuItem closeItem = menu.findItem(R.id.menu_Close);
            closeItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

                @Override
                public boolean onMenuItemClick(MenuItem item) {

                    try {

                        onBackPressed();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Returning false lets the click carry on to the normal menu handling after
                    // going back.
                    return false;
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
            Common.writelog("SearchHomeActivity", "onCreateOptionsMenu()::311 Ex: "+e.getMessage(), SearchHomeActivity.this);

        }

        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();


        // The action-bar home arrow behaves like back.
        if(id == android.R.id.home){

            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        // After leaving, the static count and isFrom are reset, so the next launch starts with a
        // count of 0 and no inherited mode.
        super.onBackPressed();
        finish();
        totalProductCount = 0;
        onTopBottomAnimation();

        isFrom = "";

    }

    @Override
    public void handleResult(Result result) {

        try {

            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(600);

            Log.e("handler", result.getText());
            Log.e("handler", result.getBarcodeFormat().toString());

            mScannerView.resumeCameraPreview(this);
        } catch (Exception e) {
            e.printStackTrace();
            Common.writelog("SearchHomeActivity", "handleResult()::351 Ex: "+e.getMessage(), SearchHomeActivity.this);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();


    }
}
