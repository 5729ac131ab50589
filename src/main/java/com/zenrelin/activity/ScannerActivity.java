/*
 * Scans a barcode or QR code with the camera, looks the scanned text up through a Retrofit search
 * call, and routes the result by the "mIsFrom" intent extra. onCreate reads that extra, checks
 * camera permission and starts scanning when permission is already held, and handleResult stops
 * the camera and either finishes or calls saveDataFromQrCode. A successful reply either opens
 * ProductDetailsActivity with the matched items (for "onlyscan") or shows a quantity dialog whose
 * OK button opens GenrateOrderActivity. Server failures, a non-success reply and the Cancel button
 * restart scanning through QrCodeScan, and onStop and onRestart stop and restart the camera.
 */
package com.zenrelin.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.google.zxing.Result;
import com.zenrelin.BaseActivity;
import com.zenrelin.R;
import com.zenrelin.common.Common;
import com.zenrelin.model.SearchModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScannerActivity extends BaseActivity implements ZXingScannerView.ResultHandler  {

    private ZXingScannerView mScannerView;
    /**
     * Request code sent with the camera permission request and matched again in
     * onRequestPermissionsResult.
     */
    private final int CAMERA_PERMISSION = 150;
    /**
     * Only true once permission is known to be held; when a request is still pending, onCreate
     * skips scanning and onRequestPermissionsResult starts it instead.
     */
    private boolean isCameraPermissionGranted = false;
    private LinearLayout mLinearLayout;
    /**
     * Null when the activity was started without extras. "onlyscan" (any case) leads to the
     * product-details flow, another non-empty value makes handleResult finish without a lookup,
     * and null or empty leads to the order dialog flow; any non-empty value also hides the search
     * menu item.
     */
    private String mIsFrom;
    /**
     * searchId first holds the scanned text sent to the server, then is overwritten with the
     * matched item's id, which the dialog's OK button passes on; Title and MRP come from the same
     * first item.
     */
    private String searchId ="",MRP ="",Title ="";
    /**
     * Reused across scans; cleared before each fill so only the latest lookup's items are passed
     * to ProductDetailsActivity.
     */
    List<SearchModel.SearchListData.SearchItemListData> mList = new ArrayList<>();
    /**
     * Quantity for the order screen, kept in range by the dialog's text watcher; being a field, it
     * keeps its last value between dialogs.
     */
    int qty = 1;
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_scanner);
        try {
            if (getIntent() !=null && getIntent().getExtras()!=null){
                mIsFrom = getIntent().getExtras().getString("mIsFrom","");
            }
            init();
            // Permission must be settled before scanning, because QrCodeScan opens the camera
            // immediately.
            checkForCameraPermission();
            if (isCameraPermissionGranted) {
                QrCodeScan();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Common.writelog("ScannerActivity", "onCreate()::43 Ex: "+e.getMessage(), this);
        }
    }

    private void init() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Gives onStop a non-null view to stop even when scanning never started, for example while
        // the permission request is still pending.
        mScannerView = new ZXingScannerView(this);
        mLinearLayout = findViewById(R.id.llMain);
    }

    private void QrCodeScan() {
        try {
            // A fresh scanner view is built on every call and replaces the whole content view, so
            // mScannerView always refers to the one currently showing, which onStop later stops.
            mScannerView = new ZXingScannerView(this);
            setContentView(mScannerView);
            mScannerView.setResultHandler(this);
            mScannerView.startCamera();
        } catch (Exception e) {
            e.printStackTrace();
            Common.writelog("ScannerActivity", "QrCodeScan()::67 Ex: "+e.getMessage(), this);
        }
    }

    @Override
    public void handleResult(Result result) {
        try {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // Vibrates for 600 milliseconds to confirm the scan.
            vibrator.vibrate(600);
            Log.e("handler", result.getText());
            Log.e("handler", result.getBarcodeFormat().toString());
            Toast.makeText(this, result.getText().toString(), Toast.LENGTH_SHORT).show();
            // Stops the camera so no further results arrive while the lookup or dialog is open;
            // scanning resumes only through QrCodeScan.
            mScannerView.stopCamera();
            searchId = result.getText();
            // For example "ONLYSCAN" leads to a lookup, any other non-empty value finishes the
            // activity, and both "" and null lead to a lookup.
            if (mIsFrom != null){
                if (!mIsFrom.isEmpty() && mIsFrom.equalsIgnoreCase("onlyscan")){
                    saveDataFromQrCode();
                }else if (!mIsFrom.isEmpty()){
                    finish();
                }else {
                    saveDataFromQrCode();
                }
            }else {
                saveDataFromQrCode();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Common.writelog("ScannerActivity", "handleResult()::81 Ex: "+e.getMessage(), this);
        }
    }

    /**
     * Runs the lookup only when isOnline reports a connection; the progress dialog cannot be
     * cancelled by the user and is dismissed in each callback path.
     */
    private void saveDataFromQrCode() {
        ProgressDialog progressDialog = new ProgressDialog(ScannerActivity.this);
        if (isOnline()){
            try{
                Log.e("TAG", "saveDataFromQrCode: "+searchId );
                progressDialog.setMessage("Please wait....");
                progressDialog.setCancelable(false);
                progressDialog.show();
                // The scanned or matched id is sent with three "0" arguments, and the reply
                // arrives asynchronously in onResponse or onFailure.
                callRetrofitServices().GetSearchbarData(searchId,"0","0","0").enqueue(new Callback<SearchModel>() {
                    @Override
                    public void onResponse(Call<SearchModel> call, Response<SearchModel> response) {
                        try{
                            progressDialog.dismiss();
                            SearchModel model = response.body();
                            // A reply counts as success only when its response field equals "1",
                            // ignoring case; anything else, including a null body, goes to the
                            // else branch.
                            if (model !=null && model.getResponse()!=null &&
                                    !model.getResponse().isEmpty() && model.getResponse().equalsIgnoreCase("1")){
                                if (mIsFrom!=null && !mIsFrom.isEmpty() && mIsFrom.equalsIgnoreCase("onlyscan")){
                                    mList.clear();
                                    // If the search list is null or empty, an empty list is still
                                    // passed to ProductDetailsActivity.
                                    if (model.getSearchList()!=null && !model.getSearchList().isEmpty()){
                                        mList.addAll(model.getSearchList().get(0).getSearchItemList());
                                    }
                                    Intent intent = new Intent(ScannerActivity.this, ProductDetailsActivity.class);
                                    intent.putExtra("data", (Serializable) mList);
                                    intent.putExtra("mTitle", "Product Detail By QR");
                                    startActivity(intent);
                                    onClickAnimation();
                                }else {
                                    // Only the first search group's first item feeds the dialog.
                                    if (model.getSearchList()!=null && !model.getSearchList().isEmpty() &&
                                            model.getSearchList().get(0).getSearchItemList()!=null){
                                        if (model.getSearchList().get(0).getSearchItemList().get(0).getSearchName()!=null){
                                            Title = model.getSearchList().get(0).getSearchItemList().get(0).getSearchName();
                                        }
                                        if (model.getSearchList().get(0).getSearchItemList().get(0).getSearchId()!=null){
                                            // Replaces the scanned text with the server's id for
                                            // the item, so the order screen receives that id.
                                            searchId = model.getSearchList().get(0).getSearchItemList().get(0).getSearchId();
                                        }
                                        if (model.getSearchList().get(0).getSearchItemList().get(0).getMRP()!=null){
                                            MRP = model.getSearchList().get(0).getSearchItemList().get(0).getMRP();
                                        }
                                        showAlertDialog(Title,MRP,searchId);
                                    }
                                }
                            }else {
                                if (model!=null && model.getMessage()!=null){
                                    Toast.makeText(ScannerActivity.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                                // After showing the server's message, if any, scanning restarts so
                                // the user can scan again.
                                QrCodeScan();
                            }
                        }catch (Exception e){
                            progressDialog.dismiss();
                            e.printStackTrace();
                            Common.writelog("GenerateOrderActivity", "saveDataFromQrCode()::306 Ex: "+e.getMessage(), ScannerActivity.this);
                        }
                    }

                    @Override
                    public void onFailure(Call<SearchModel> call, Throwable t) {
                        progressDialog.dismiss();
                        Common.writelog("GenrateOrderActivity", "saveDataFromQrCode()::306 onFailure: "+t.getMessage(), ScannerActivity.this);
                        // A network or parsing failure also restarts scanning after logging.
                        QrCodeScan();
                    }
                });
            }catch (Exception e){
                progressDialog.dismiss();
                e.printStackTrace();
                Common.writelog("GenrateOrderActivity", "saveDataFromQrCode()::297 Ex: "+e.getMessage(), this);
            }
        }else {
            // Offline, the lookup is skipped and noNetworkActivity is called instead.
            noNetworkActivity(this);
        }
    }

    /**
     * Shows the item's name, MRP and id with bold labels rendered through Html.fromHtml, plus an
     * editable quantity field.
     */
    private void showAlertDialog(String title, String MRP,String id){
        try {
            final View dialogView = getLayoutInflater().inflate(R.layout.raw_popup_layout, null);
            TextView tvTitle = dialogView.findViewById(R.id.tv_Title);
            TextView tv_mrp = dialogView.findViewById(R.id.tv_mrp);
            TextView tv_id = dialogView.findViewById(R.id.tv_id);
            final EditText edtQty = dialogView.findViewById(R.id.qty);

            tvTitle.setText(Html.fromHtml("<b>P.Name: </b>"+title));
            tv_mrp.setText(Html.fromHtml("<b>MRP: </b>"+MRP));
            tv_id.setText(Html.fromHtml("<b>Id: </b>"+id));
            edtQty.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Empty text leaves qty unchanged, so clearing the field keeps the
                        // previous quantity.
                        if(edtQty!=null && !edtQty.getText().toString().isEmpty()){
                            // Non-numeric text makes parseInt throw, and the catch leaves qty at
                            // its previous value.
                            qty = Integer.parseInt(edtQty.getText().toString().trim());
                            if(qty<1){
                                // A value below 1, such as "0", is replaced with "1"; setText
                                // fires this watcher again, which parses "1" and changes nothing
                                // further.
                                edtQty.setText("1");
                                qty = 1;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            AlertDialog.Builder dialog = new AlertDialog.Builder(this)
            .setView(dialogView)
            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Sends searchId, which by now holds the server's item id, together with the
                    // current qty.
                    Intent i = new Intent(ScannerActivity.this, GenrateOrderActivity.class);
                    i.putExtra("id",searchId);
                    i.putExtra("qty",qty);
                    startActivity(i);
                    onClickAnimation();
                }
            })
            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Cancelling returns to scanning instead of leaving the activity.
                    QrCodeScan();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkForCameraPermission() {
        try {
            // Before API 23 (M), camera permission is granted at install, so the flag is set
            // without a request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION);
                } else {
                    isCameraPermissionGranted = true;
                }
            } else {
                isCameraPermissionGranted = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Common.writelog("ScannerActivity ::68", e.getMessage(), this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION) {

            // An empty grantResults array, as when the request is interrupted, is treated as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                isCameraPermissionGranted = true;
                QrCodeScan();
            } else {
                isCameraPermissionGranted = false;
                Toast.makeText(ScannerActivity.this, getString(R.string.campermission), Toast.LENGTH_SHORT).show();
                // Leaves the scanner after a denial, since scanning cannot start without the
                // camera.
                ScannerActivity.this.onBackPressed();
            }
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.refresh_menu, menu);
            MenuItem refresh = menu.findItem(R.id.menu_refresh);
            final MenuItem search = menu.findItem(R.id.menu_search);
            // With any non-empty mIsFrom, the search shortcut is hidden.
            if (mIsFrom!=null && !mIsFrom.isEmpty()){
                search.setVisible(false);
            }else {
                search.setVisible(true);
            }
            refresh.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // recreate runs onCreate again, which reads the extra, rechecks permission and
                    // starts a new scan.
                    recreate();
                    return false;
                }
            });
            search.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Opens the text search screen with a bottom-to-top animation.
                    Intent i = new Intent(ScannerActivity.this, SearchHomeActivity.class);
                    startActivity(i);
                    onBottomTopAnimation();
                    return false;
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
            Common.writelog("ScannerActivity", "onCreateOptionsMenu()::137 Ex: "+ex.getMessage(), this);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the camera while the activity is not visible; onRestart builds a new scanner
        // view and starts it again.
        mScannerView.stopCamera();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        QrCodeScan();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Finishes explicitly, then plays the back-navigation animation.
        finish();
        onBackClickAnimation();
    }
}
