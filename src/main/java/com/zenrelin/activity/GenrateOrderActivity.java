/*
 * Shows the shopping cart stored in the local database through DBManager, lists its rows in a
 * RecyclerView with GenrateOrderAdapter, and fills the bottom bar with item count, quantity, total
 * offer, MRP total and payable amount. Launched with an "id" extra, it first looks the product up
 * through the search service, inserts a new cart row or raises the quantity of an existing one,
 * and then finishes itself. Every onResume runs init and reloads the cart from the database, so
 * the totals follow any change made elsewhere. Continue logs the cart and passes the totals to
 * PayMethodActivity. Back and up navigation both go through a confirmation that clears the cart
 * before the screen can close.
 */
package com.zenrelin.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.zenrelin.BaseActivity;
import com.zenrelin.R;
import com.zenrelin.adapter.GenrateOrderAdapter;
import com.zenrelin.common.Common;
import com.zenrelin.database.DBManager;
import com.zenrelin.model.AddressListModel;
import com.zenrelin.model.SearchModel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GenrateOrderActivity extends BaseActivity {

    private Button btnContinue;
    /**
     * Summary views and layouts are public static, so they are shared by every instance of this
     * activity and hold whatever the most recent init assigned.
     */
    public static TextView tvTotalItems;
    public static TextView tvTotal;
    /**
     * Total offer of the rows loaded by the last getProductDataFromDB call. It is sent to
     * PayMethodActivity as text and truncated to int for the summary log.
     */
    public static double offerPrice;
    public static TextView tvDiscount;
    public static TextView tvPayable;
    public static TextView tvQty;
    private TextView btnClearALl;
    private RecyclerView recyclerView;
    private GenrateOrderAdapter genrateOrderAdapter;
    public static LinearLayout llNodataLayout;
    /**
     * Time of the last accepted Continue tap, read from SystemClock.elapsedRealtime, used to drop
     * taps that come less than 1000 ms after it.
     */
    private long mLastClickTime = 0;
    public static LinearLayout linearLayout;
    private DBManager dbManager;
    int totalAmount = 0;
    int Qty = 0;
    int totalItems = 0;
    /**
     * Running sum of calculateOfferPrice results while rows are read. It is copied into offerPrice
     * and reset to 0 after each load, and also reset when the activity finishes or the cart is
     * cleared.
     */
    double totalOfferPrice = 0;
    SearchHomeActivity searchHomeActivity;
    double productOffer = 0;
    private AddressListModel addressListModel;
    /**
     * Quantity already in the cart for the scanned product, read from column 4 of the matching row
     * before the scanned qtty is added.
     */
    int exsistingQty = 0;
    private ArrayList<AddressListModel> mList = new ArrayList<>();
    /**
     * Value of the "id" extra. When it is non-empty, onCreate adds that product to the cart
     * instead of only listing the cart.
     */
    private String mSearchedText = "";
    private ProgressBar mProgressBar;
    private ImageView ivImage;

    String[] mrp, qty, offer, pay;
    /**
     * Value of the "qty" extra, 0 when absent. It is the quantity added for the scanned product.
     */
    int qtty;
    DecimalFormat decimalFormat = new DecimalFormat("#.##");
    DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();


    String searchID = "";
    String mProductName = "";
    String mDiscount = "";
    String mQty = "";
    String mMrp = "";
    String mOffer = "";
    String mSellingPrice = "";
    String mTotalAmmount = "";

    /**
     * Cached totals: items is the row count from the last load, and qtys, payables and totals are
     * filled by getTotalQtyFromDb. Continue reads them when it builds the summary log and the
     * extras.
     */
    int items = 0;
    int qtys = 0;
    int payables = 0;
    int totals = 0;
    double offerPriceDouble = 0;

    BroadcastReceiver mReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_genrate_order);

        try {
            if (getIntent() != null && getIntent().getExtras() != null) {
                // Both extras are read only when the intent carries a bundle. Otherwise
                // mSearchedText stays "" and qtty stays 0, which selects the plain cart listing
                // below.
                mSearchedText = getIntent().getExtras().getString("id", "");
                qtty = getIntent().getExtras().getInt("qty", 0);
            }

            // init must run before either branch, because both write to the views it looks up.
            init();

            //  save data if recieved from qr code Result
            if (mSearchedText != null && !mSearchedText.isEmpty()) {
                saveDataFromQrCode();
            } else {
                getProductDataFromDB();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Common.writelog("GenrateOrderActivity", "onCreate()::80 Ex: " + e.getMessage(), GenrateOrderActivity.this);
        }
    }

    private void init() {
        try {
            // The title is set only when an action bar exists, together with the up arrow.
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                setTitle(getString(R.string.genrateorder));
            }

            searchHomeActivity = new SearchHomeActivity();
            dbManager = new DBManager(this);
            btnContinue = findViewById(R.id.btnContinue);
            tvTotal = findViewById(R.id.tv_total);
            tvDiscount = findViewById(R.id.tv_discount);
            tvPayable = findViewById(R.id.tv_pay);

            llNodataLayout = findViewById(R.id.llNodata);
            tvTotalItems = findViewById(R.id.tv_items);
            tvQty = findViewById(R.id.tv_qty);
            btnClearALl = findViewById(R.id.tv_clearAll);
            linearLayout = findViewById(R.id.ll_bottome);
            ivImage = findViewById(R.id.iv_plus);
            mProgressBar = findViewById(R.id.progressBar);
            recyclerView = findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));

            // A fixed '.' separator keeps formatted numbers independent of the device locale's
            // decimal character.
            decimalFormatSymbols.setDecimalSeparator('.');
            decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);

            btnContinue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // ignore repeated taps within one second
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }
                        // Only a tap that passes the one-second check updates the timestamp, so a
                        // burst of rapid taps starts a single checkout.
                        mLastClickTime = SystemClock.elapsedRealtime();

                        if (mList != null && mList.isEmpty() == false) {
                            for (int i = 0; i < mList.size(); i++) {
                                writeOrderLogs(mList.get(i));
                            }
                        }
                        // Totals are re-read from the database just before use, so qtys, payables
                        // and totals match the stored cart even if a row changed after the last
                        // load.
                        getTotalQtyFromDb();
                        // Example: offerPrice 12.75 is logged as 12, while the extra below sends
                        // the full "12.75".
                        writeOrderLogsSummury(items, qtys, payables, (int) offerPrice, totals);

                        Intent i = new Intent(GenrateOrderActivity.this, PayMethodActivity.class);
                        // Every value is sent as a String built by concatenation, so the receiving
                        // screen must parse it. A double such as 250.0 arrives as "250.0".
                        i.putExtra("mOfffer", offerPrice + "");
                        i.putExtra("mQty", qtys + "");
                        i.putExtra("mTMrp", totals + "");
                        i.putExtra("mPayAmt", payables + "");
                        startActivity(i);
                        onClickAnimation();

                    } catch (Exception e) {
                        e.printStackTrace();
                        Common.writelog("GenrateOrderActivity", "init()::123 Ex: " + e.getMessage(), GenrateOrderActivity.this);
                    }
                }
            });

            ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(GenrateOrderActivity.this, SearchHomeActivity.class));
                    onBottomTopAnimation();
                }
            });
        } catch (Exception e) {
            Common.writelog("GenrateOrderActivity", "init()::101 Ex: " + e.getMessage(), GenrateOrderActivity.this);
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds mList from the cursor returned by getAllProducts, attaches a new adapter, sums the
     * offer of every row and shows the bottom bar. With no rows it hides the bar, shows the empty
     * layout and still refreshes the quantity and price totals.
     */
    private void getProductDataFromDB() {
        try {
            Cursor cursor = dbManager.getAllProducts();
            if (cursor != null && cursor.getCount() > 0) {
                Log.e("CheckValidDataFrom", "getProductDataFromDB: insdei if");
                mList.clear();
                while (cursor.moveToNext()) {
                    // Column positions: 0 row id, 1 search id, 2 name, 4 quantity, 5 MRP, 6 offer,
                    // 7 selling price, 8 total amount. Column 3 is not read here.
                    int id = cursor.getInt(0);
                    String name = cursor.getString(2);
                    String searchId = cursor.getString(1);
                    String qty = cursor.getString(4);
                    String mrp = cursor.getString(5);
                    String offer = cursor.getString(6);
                    String sellingPrice = cursor.getString(7);
                    String totalAmount = cursor.getString(8);

                    // The constructor takes its values in a different order from the cursor
                    // columns: search id, MRP, offer, selling price, quantity, total, name, id.
                    addressListModel = new AddressListModel(searchId, mrp, offer, sellingPrice, qty, totalAmount, name, id);
                    mList.add(addressListModel);

                    // The offer of each row is computed from its offer and quantity strings and
                    // added to the running sum shown as Total Offer.
                    totalOfferPrice = totalOfferPrice + calculateOfferPrice(offer, qty);
                }
                genrateOrderAdapter = new GenrateOrderAdapter(mList, this);
                recyclerView.setAdapter(genrateOrderAdapter);
                genrateOrderAdapter.notifyDataSetChanged();
                llNodataLayout.setVisibility(View.GONE);
                tvTotalItems.setText(Html.fromHtml("<b>Total Items: </b>" + cursor.getCount() + ","));
                // items takes the cursor row count, the same number shown as Total Items.
                items = cursor.getCount();
                tvDiscount.setText(Html.fromHtml("<b>Total Offer: </b>₹" + String.valueOf(totalOfferPrice)));
                linearLayout.setVisibility(View.VISIBLE);
                offerPrice = totalOfferPrice;
                // The sum is reset after being copied, so the next load, for example the one in
                // onResume, does not add on top of the previous total.
                totalOfferPrice = 0;

                getTotalQtyFromDb();
                cursor.close();
            } else {
                Log.e("CheckValidDataFrom", "getProductDataFromDB: else inside");
                linearLayout.setVisibility(View.GONE);
                llNodataLayout.setVisibility(View.VISIBLE);
                getTotalQtyFromDb();
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Common.writelog("GenrateOrderActivity", "getProductDataFromDB()::159 Ex: " + e.getMessage(), GenrateOrderActivity.this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            getMenuInflater().inflate(R.menu.search_menu_btn, menu);
            MenuItem searchItem = menu.findItem(R.id.menu_searchBtn);
            MenuItem deleteItem = menu.findItem(R.id.menu_delete);
            MenuItem qrItem = menu.findItem(R.id.menu_qr);

            // Each menu listener returns false, so the selection also reaches
            // onOptionsItemSelected, which acts only on the home item.
            searchItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {

                    startActivity(new Intent(GenrateOrderActivity.this, SearchHomeActivity.class));
                    onBottomTopAnimation();
                    return false;
                }
            });

            deleteItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    try {
                        // 0 marks the menu request: an empty cart only shows a message, and
                        // clearing never closes the screen.
                        deleteAllDataFromCart(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }
            });

            qrItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {

                    startActivity(new Intent(GenrateOrderActivity.this, ScannerActivity.class));
                    onClickAnimation();
                    return false;
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
            Common.writelog("GenrateOrderActivity", "onCreateOptionsMenu()::259 Ex: " + e.getMessage(), GenrateOrderActivity.this);
        }


        return super.onCreateOptionsMenu(menu);


    }


    /**
     * Needs a network connection; otherwise noNetworkActivity is shown and nothing is stored. A
     * non-cancelable progress dialog blocks the screen until the search call returns, and every
     * outcome of the call dismisses it.
     */
    private void saveDataFromQrCode() {
        final ProgressDialog progressDialog = new ProgressDialog(this);

        if (isOnline()) {

            try {
                Log.e("TAG", "saveDataFromQrCode: " + mSearchedText);
                progressDialog.setMessage("Adding item in cart....");
                progressDialog.setCancelable(false);
                progressDialog.show();

                // The scanned text is the search term. The three "0" arguments are passed
                // unchanged to the service.
                callRetrofitServices().GetSearchbarData(mSearchedText, "0", "0", "0").enqueue(new Callback<SearchModel>() {
                    @Override
                    public void onResponse(Call<SearchModel> call, Response<SearchModel> response) {

                        try {
                            progressDialog.dismiss();
                            SearchModel searchModel = response.body();
                            // Only a response value of "1", compared without case, counts as
                            // success. Any other response that carries a message shows that
                            // message in a toast.
                            if (searchModel != null && searchModel.getResponse() != null && !searchModel.getResponse().isEmpty() && searchModel.getResponse().equalsIgnoreCase("1")) {
                                if (searchModel.getSearchList() != null && !searchModel.getSearchList().isEmpty() && searchModel.getSearchList().get(0).getSearchItemList() != null && !searchModel.getSearchList().get(0).getSearchItemList().isEmpty()) {
                                    // Only the first item of the first search list is used. When
                                    // either list is empty, nothing is stored and no message
                                    // appears.
                                    searchID = searchModel.getSearchList().get(0).getSearchItemList().get(0).getSearchId();
                                    Cursor cursor = dbManager.getExisingQty(searchModel.getSearchList().get(0).getSearchItemList().get(0).getSearchId());

                                    if (cursor != null && cursor.getCount() > 0) {
                                        while (cursor.moveToNext()) {
                                            // If several rows match, only the last one's quantity
                                            // is kept. A non-numeric value makes parseInt throw,
                                            // and the catch below logs it.
                                            exsistingQty = Integer.parseInt(cursor.getString(4));
                                        }
                                        // Example: 2 already in the cart and 3 scanned gives 5.
                                        // With selling price 50 and MRP 60 the row is rewritten
                                        // with quantity "5", selling total "250.0" and MRP total
                                        // "300.0".
                                        exsistingQty = exsistingQty + qtty;
                                        double sellingPrice = Double.valueOf(searchModel.getSearchList().get(0).getSearchItemList().get(0).getSellingPrice());
                                        double mrp = Double.valueOf(searchModel.getSearchList().get(0).getSearchItemList().get(0).getMRP());

                                        // Totals are recomputed from the unit prices returned now,
                                        // so an old total that used an earlier price is replaced
                                        // entirely.
                                        double totalsellingPrice = sellingPrice * Double.valueOf(exsistingQty);
                                        double totalmrp = mrp * Double.valueOf(exsistingQty);

                                        long updatedRows = dbManager.updateProductQtyNew(
                                                searchModel.getSearchList().get(0).getSearchItemList().get(0).getSearchId(),
                                                String.valueOf(exsistingQty),
                                                String.valueOf(totalsellingPrice),
                                                String.valueOf(totalmrp));
                                        if (updatedRows > 0) {
                                            // After a successful update the activity finishes and
                                            // the toast is still shown, because a Toast does not
                                            // depend on the activity staying open.
                                            finishThisActivity();
                                            Toast.makeText(GenrateOrderActivity.this, searchModel.getSearchList().get(0).getSearchItemList().get(0).getSearchName() + " " + getString(R.string.cart_sucess), Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(GenrateOrderActivity.this, getString(R.string.cart_fail), Toast.LENGTH_SHORT).show();
                                        }

                                    } else {
                                        searchID = searchModel.getSearchList().get(0).getSearchItemList().get(0).getSearchId();
                                        mProductName = searchModel.getSearchList().get(0).getSearchItemList().get(0).getSearchName();
                                        mDiscount = searchModel.getSearchList().get(0).getSearchItemList().get(0).getDiscount();
                                        mQty = String.valueOf(qtty);
                                        mMrp = searchModel.getSearchList().get(0).getSearchItemList().get(0).getMRP();
                                        mOffer = searchModel.getSearchList().get(0).getSearchItemList().get(0).getOffer();
                                        mSellingPrice = searchModel.getSearchList().get(0).getSearchItemList().get(0).getSellingPrice();
                                        // Example: MRP "60" with qtty 3 gives "180.0". The selling
                                        // total passed in the insert is computed the same way from
                                        // the selling price. When the "qty" extra was missing,
                                        // qtty is 0 and both totals are "0.0".
                                        mTotalAmmount = String.valueOf(Double.valueOf(mMrp) * qtty);

                                        // A result above 0 counts as a successful insert. Any
                                        // other value shows the failure toast and the empty
                                        // layout.
                                        long productId = dbManager.insertProductData(searchID, mProductName, mDiscount, mQty, mMrp, mOffer, mSellingPrice, String.valueOf(Double.valueOf(mSellingPrice) * qtty), mTotalAmmount);
                                        if (productId > 0) {
                                            linearLayout.setVisibility(View.VISIBLE);
                                            llNodataLayout.setVisibility(View.GONE);
                                            Toast.makeText(GenrateOrderActivity.this, searchModel.getSearchList().get(0).getSearchItemList().get(0).getSearchName() + " " + getString(R.string.cart_sucess), Toast.LENGTH_SHORT).show();
                                            totalOfferPrice = totalOfferPrice + calculateOfferPrice(mOffer, mQty);
                                            tvDiscount.setText(Html.fromHtml("<b>Total Offer: </b>₹" + String.valueOf(totalOfferPrice)));
                                            finishThisActivity();
                                        } else {
                                            linearLayout.setVisibility(View.GONE);
                                            llNodataLayout.setVisibility(View.VISIBLE);
                                            Toast.makeText(GenrateOrderActivity.this, getString(R.string.cart_fail), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    // The cursor is closed on both the update path and the insert
                                    // path.
                                    if (cursor != null) cursor.close();

                                }

                            } else if (searchModel != null && searchModel.getMessage() != null) {

                                Toast.makeText(GenrateOrderActivity.this, searchModel.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            progressDialog.dismiss();
                            e.printStackTrace();
                            Common.writelog("GenrateOrderActivity", "saveDataFromQrCode()::306 Ex: " + e.getMessage(), GenrateOrderActivity.this);
                        }

                    }

                    @Override
                    public void onFailure(Call<SearchModel> call, Throwable t) {
                        progressDialog.dismiss();
                        Common.writelog("GenrateOrderActivity", "saveDataFromQrCode()::306 onFailure: " + t.getMessage(), GenrateOrderActivity.this);
                    }
                });
            } catch (Exception e) {
                progressDialog.dismiss();
                e.printStackTrace();
                Common.writelog("GenrateOrderActivity", "saveDataFromQrCode()::297 Ex: " + e.getMessage(), GenrateOrderActivity.this);
            }
        } else {
            noNetworkActivity(this);
        }
    }


    /**
     * id 1 means the call came from back or up navigation and the screen should close after
     * clearing. id 0 means it came from the delete menu item and the screen stays open. Emptiness
     * is judged by mList, the rows loaded last, not by a new query.
     */
    private void deleteAllDataFromCart(final int id) {
        try {
            if (mList.isEmpty() == false) {

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setIcon(R.mipmap.ic_launcher);
                alertDialog.setTitle(getString(R.string.confirm));
                alertDialog.setMessage(getString(R.string.dleteCart_msg));
                alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // The stored rows are deleted first. The in-memory list and views are
                            // then updated to match, so the adapter shows an empty list.
                            clearCartData(dbManager);

                            mList.clear();
                            linearLayout.setVisibility(View.GONE);
                            llNodataLayout.setVisibility(View.VISIBLE);
                            // Resetting the offer sum keeps a later load from starting with the
                            // offer of the deleted rows.
                            totalOfferPrice = 0;
                            if (genrateOrderAdapter != null) {
                                genrateOrderAdapter.notifyDataSetChanged();
                            }
                            if (id == 1) {
                                finishThisActivity();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Common.writelog("GenrateOrderActivity", "deleteAllDataFromCart()::407 Ex: " + e.getMessage(), GenrateOrderActivity.this);
                        }
                    }
                });
                alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // Declining during back navigation keeps the screen open. Leaving with
                        // items in the cart always requires clearing it.
                        if (id == 1) {
                            Toast.makeText(GenrateOrderActivity.this, "You need to clear cart to exit from this screen.", Toast.LENGTH_SHORT).show();
                        }
                        dialog.dismiss();
                    }
                });
                alertDialog.show();
            } else {
                // With an empty cart, back navigation closes at once, while the delete menu item
                // only reports that the cart is empty.
                if (id == 1) {
                    finishThisActivity();
                } else {
                    Toast.makeText(this, getString(R.string.emtycart), Toast.LENGTH_SHORT).show();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            Common.writelog("GenrateOrderActivity", "deleteAllDataFromCart()::398 Ex: " + e.getMessage(), GenrateOrderActivity.this);
        }
    }


    /**
     * The OK button has an empty handler, so pressing it only closes the dialog. Cancel closes the
     * dialog and also finishes the activity.
     */
    private void showAlertDialog(String msg) {
        new AlertDialog.Builder(this)
                .setMessage(msg)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        finishThisActivity();
                    }
                }).show();
    }

    /**
     * Reads the aggregate row from getTotalQtyFromDb: column 0 quantity, 1 payable amount, 3 MRP
     * total. Each value is read with getInt and cached in qtys, payables and totals. Column 2 is
     * not read. If several rows come back, the last row's values stay.
     */
    private void getTotalQtyFromDb() {
        try {
            DBManager dbManager = new DBManager(this);
            Cursor cursorData = dbManager.getTotalOfQtyAndPrice();
            if (cursorData != null && cursorData.getCount() > 0) {
                while (cursorData.moveToNext()) {

                    // Each static view is checked for null before use. A value is cached only when
                    // its view exists, so a missing view also leaves its cached total unchanged.
                    if (tvQty != null) {
                        qtys=cursorData.getInt(0);
                        tvQty.invalidate();
                        tvQty.setText(Html.fromHtml("<b>" + getString(R.string.total_qty) + ": </b>" + cursorData.getInt(0)));
                    }
                    if (tvPayable != null) {
                        payables=cursorData.getInt(1);
                        tvPayable.invalidate();
                        tvPayable.setText(Html.fromHtml("<b>" + getString(R.string.pay_amt) + ": </b>₹" + cursorData.getInt(1)));
                    }
                    if (tvTotal != null) {
                        totals=cursorData.getInt(3);
                        tvTotal.invalidate();
                        tvTotal.setText(Html.fromHtml("<b>" + getString(R.string.total_mrp) + ": </b>₹" + cursorData.getInt(3)));
                        Log.e("TAG", "getTotalQtyFromDb1: MRP  "+cursorData.getInt(3));
                    }
                }
            }
            // The cursor is closed even when it has no rows. In that case the cached totals keep
            // their previous values.
            if (cursorData != null) cursorData.close();

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("QTYEXCEPTIOn", "getTotalQtyFromDb: " + e.getMessage());
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        init();
        // onResume already runs on the main thread, so runOnUiThread executes this at once. It
        // looks up the same three summary views again.
        runOnUiThread(new Runnable() {
            public void run() {
                tvPayable = findViewById(R.id.tv_pay);
                tvTotal = findViewById(R.id.tv_total);
                tvQty = findViewById(R.id.tv_qty);
            }
        });
        getProductDataFromDB();
    }

    @Override
    public void onBackPressed() {
        deleteAllDataFromCart(1);
        totalOfferPrice = 0;
    }

    /**
     * Starts a ZXing scan from the given activity with the orientation locked. The scan result is
     * delivered to that activity's onActivityResult, not to this method.
     */
    public void QrCodeScan(Activity mContext) {
        try {
            IntentIntegrator integrator = new IntentIntegrator(mContext);
            integrator.setOrientationLocked(true);
            integrator.initiateScan();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every exit path in this activity goes through here, so the offer sum is always reset when
     * the screen closes.
     */
    public void finishThisActivity() {
        finish();
        onBackClickAnimation();
        totalOfferPrice = 0;
    }
}
