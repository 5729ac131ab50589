/*
 * Shows an edit form for a single product, filled from intent extras, and sends the edited product
 * to the server. onCreate copies the extras into fields, and init then binds the views, fills the
 * text boxes and two spinners, and wires listeners that keep mStrPubId and mStrTypeId matched to
 * the selected rows. The update button checks the form in a fixed order and, when every check
 * passes, calls updateProduct. updateProduct posts the values asynchronously and shows the
 * server's message in a toast. Each spinner's name list and id list are matched by index, so entry
 * i of a name list must belong to entry i of its id list.
 */
package com.zenrelin.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenrelin.BaseActivity;
import com.zenrelin.R;
import com.zenrelin.common.Common;
import com.zenrelin.model.ProductSearchListModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateProductActivity extends BaseActivity {
    /**
     * These values fill the form and are later sent. Only name, MRP and offer are copied back from
     * the text boxes before sending; the product id comes from the extras, and the publisher and
     * type ids come from the spinner listeners.
     */
    private String mStrProductName="", mStrMrp="",mStrOffer="",mStrStandardDiscount="",mStrExtraDiscount="",mStrType="",mStrISBN="",mStrProductId="",
            mStrPubId="",mStrTypeId;
    /**
     * The "0" defaults survive only when no extras arrive; with extras present, getString returns
     * null for any missing key.
     */
    private String mStrCGST="0",mStrSGST="0",mStrIGST="0";
    private String mStrWeight="";
    private ArrayList<String> mPublisherList=new ArrayList<>();
    /**
     * Publisher ids matched by index to mPublisherList. The publisher listener reads this list
     * with the spinner position, so it must be at least as long as the name list.
     */
    private ArrayList<String> mPublisherIdList=new ArrayList<>();
    private ArrayList<String> mProductList=new ArrayList<>();
    /**
     * Product type ids, matched by index to mProductList in the same way.
     */
    private ArrayList<String> mProductIdList=new ArrayList<>();
    private TextInputEditText edtProductName,edtMrp,edtOffer,edtExtraDiscount,edtType,edtISBN,edtSGST,edtCGST,edtIGST,edtStandardDiscount,edtWeight;
    private Spinner spnPublisher,spnProductType;
    private ProgressBar progressBar;
    private MaterialButton btnUpdate;
    private ArrayAdapter<String> publisherAdapter,productAdapter;
    /**
     * Initial spinner rows chosen by the caller; getInt returns 0, the first row, when a key is
     * absent.
     */
    private int publisherPosition=0;
    private int productPostion=0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_product);
        try {
            // Without extras, every field keeps its default, so the form opens with blank text,
            // taxes at "0" and empty spinners.
            if (getIntent()!=null && getIntent().getExtras()!=null){
                mStrProductName = getIntent().getExtras().getString("pname");
                mStrMrp = getIntent().getExtras().getString("mrp");
                mStrOffer = getIntent().getExtras().getString("offer");
                mStrStandardDiscount = getIntent().getExtras().getString("discount");
                mStrExtraDiscount = getIntent().getExtras().getString("extra");
                mStrType = getIntent().getExtras().getString("type");
                mStrISBN = getIntent().getExtras().getString("isbn");
                mStrProductId = getIntent().getExtras().getString("pid");
                mStrCGST = getIntent().getExtras().getString("cgst");
                mStrSGST = getIntent().getExtras().getString("sgst");
                mStrIGST = getIntent().getExtras().getString("igst");
                mStrTypeId = getIntent().getExtras().getString("ptypeid");
                mPublisherList = getIntent().getExtras().getStringArrayList("publisherList");
                mPublisherIdList = getIntent().getExtras().getStringArrayList("publisherId");
                mProductList = getIntent().getExtras().getStringArrayList("productList");
                mProductIdList = getIntent().getExtras().getStringArrayList("productId");
                publisherPosition=getIntent().getExtras().getInt("publisherpos");
                productPostion=getIntent().getExtras().getInt("productpos");
            }
            // init runs whether or not extras were present, so the views are always bound and the
            // listeners always attached.
            init();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void init(){
        try{
            // The title and Up arrow are set only when the theme provides an action bar.
            if (getSupportActionBar() != null) {
                setTitle("Edit Product");
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            edtProductName = findViewById(R.id.productname);
            edtMrp = findViewById(R.id.edt_mrp);
            edtOffer = findViewById(R.id.edt_offer);
            edtExtraDiscount = findViewById(R.id.edt_extra);
            edtType = findViewById(R.id.type);
            edtISBN =findViewById(R.id.isbn);
            edtSGST = findViewById(R.id.edt_sgst);
            edtCGST = findViewById(R.id.edt_cgst);
            edtIGST =findViewById(R.id.edt_igst);
            edtStandardDiscount =findViewById(R.id.edt_standarddiscount);
            edtWeight =findViewById(R.id.edt_weight);
            spnPublisher = findViewById(R.id.spnPublisher);
            spnProductType = findViewById(R.id.spnPrroductType);
            progressBar = findViewById(R.id.progressbar);
            btnUpdate =findViewById(R.id.btn_update);
            // The boxes are filled once from the extras. Later edits live only in the views until
            // the button copies name, MRP and offer back.
            edtProductName.setText(mStrProductName);
            edtMrp.setText(mStrMrp);
            edtOffer.setText(mStrOffer);
            edtSGST.setText(mStrSGST);
            edtCGST.setText(mStrCGST);
            edtIGST.setText(mStrIGST);
            edtStandardDiscount.setText(mStrStandardDiscount);
            edtExtraDiscount.setText(mStrExtraDiscount);
            edtType.setText(mStrType);
            edtISBN.setText(mStrISBN);
            /// publisher adapter ..///
            publisherAdapter = new ArrayAdapter<String>(UpdateProductActivity.this, R.layout.spinner_layout,mPublisherList) {
                @NonNull
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    try {
                        ((TextView) view).setTextColor(getResources().getColor(R.color.textbg));
                        ((TextView) view).setTextSize(15);
                    } catch (Exception e) {
                        Common.writelog("ProductModificationActivity", e.getMessage(), UpdateProductActivity.this);
                    }
                    return view;
                }
            };
            // Product adapter //
            productAdapter = new ArrayAdapter<String>(UpdateProductActivity.this, R.layout.spinner_layout,mProductList) {
                @NonNull
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    try {
                        ((TextView) view).setTextColor(getResources().getColor(R.color.textbg));
                        ((TextView) view).setTextSize(15);
                    } catch (Exception e) {
                        Common.writelog("ProductModificationActivity", e.getMessage(), UpdateProductActivity.this);
                    }
                    return view;
                }
            };
            spnPublisher.setAdapter(publisherAdapter);
            // The selection is set after the adapter, so the index refers to rows that are already
            // loaded.
            spnPublisher.setSelection(publisherPosition);
            spnProductType.setAdapter(productAdapter);
            spnProductType.setSelection(productPostion);
            //publisher Id select listener //
            spnPublisher.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        // mStrPubId starts empty and is set only here, by mapping the selected row
                        // to its id through the index. If the id list is shorter than the name
                        // list, get throws and the previous id stays.
                        mStrPubId =mPublisherIdList.get(position);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            spnProductType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        // mStrTypeId starts as the "ptypeid" extra and is replaced by the id
                        // matching the selected row.
                        mStrTypeId =mProductIdList.get(position);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            btnUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        // Checks run in this order: name, MRP present, MRP nonzero, offer,
                        // publisher. Only the first failure is reported by a toast.
                        if (edtProductName!=null && !(edtProductName.getText().toString().isEmpty())){
                            if (edtMrp!=null && !(edtMrp.getText().toString().isEmpty())){
                                // MRP is parsed as a double, so "0", "0.0" and "00" all count as
                                // zero and are rejected.
                                if (Double.parseDouble(edtMrp.getText().toString())==0){
                                    Toast.makeText(UpdateProductActivity.this, "Please enter valid mrp amount", Toast.LENGTH_SHORT).show();
                                }else if (edtOffer!=null && !(edtOffer.getText().toString().isEmpty())){
                                    // A null or empty publisher id is rejected, and so is an id of
                                    // "0".
                                    if (mStrPubId!=null && !(mStrPubId.isEmpty()) && !(mStrPubId.equalsIgnoreCase("0"))){
                                        // Only these three values are trimmed and copied from the
                                        // form; the tax, discount, type, ISBN and weight boxes are
                                        // not part of the request.
                                        mStrProductName=edtProductName.getText().toString().trim();
                                        mStrMrp=edtMrp.getText().toString().trim();
                                        mStrOffer=edtOffer.getText().toString().trim();
                                        updateProduct();
                                    }else {
                                        Toast.makeText(UpdateProductActivity.this, "Please select publisher", Toast.LENGTH_SHORT).show();
                                    }
                                }else {
                                    Toast.makeText(UpdateProductActivity.this, "Please enter offer amount", Toast.LENGTH_SHORT).show();
                                }
                            }else {
                                Toast.makeText(UpdateProductActivity.this, "Please enter mrp amount", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(UpdateProductActivity.this, "Please enter product name", Toast.LENGTH_SHORT).show();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /// product update //
    private void updateProduct(){
        try{
            progressBar.setVisibility(View.VISIBLE);
            // The arguments are positional: product id, name, MRP, publisher id, type id, offer,
            // then the logged-in user id.
            Call<ProductSearchListModel> call=callRetrofitServices().GetUpdatedProduct(mStrProductId,mStrProductName,mStrMrp,mStrPubId,mStrTypeId,mStrOffer,getLoginUserId());
            call.enqueue(new Callback<ProductSearchListModel>() {
                @Override
                public void onResponse(Call<ProductSearchListModel> call, Response<ProductSearchListModel> response) {
                    try {
                        progressBar.setVisibility(View.GONE);
                        ProductSearchListModel responseModel = response.body();
                        // A success ("1") and a non-success response that carries a message both
                        // toast the server's text. A null body only hides the progress bar.
                        if (responseModel!=null && responseModel.getResponse()!=null && responseModel.getResponse().equalsIgnoreCase("1")){
                            Toast.makeText(UpdateProductActivity.this, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                        }else if (responseModel!=null && responseModel.getMessage()!=null){
                            Toast.makeText(UpdateProductActivity.this, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }catch (Exception e){
                        progressBar.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFailure(Call<ProductSearchListModel> call, Throwable t) {
                    // A network or conversion failure shows the generic connection message; the
                    // form keeps what was typed, so tapping update again retries.
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(UpdateProductActivity.this, getString(R.string.msg_connection), Toast.LENGTH_SHORT).show();
                }
            });
        }catch (Exception e){
            progressBar.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    //----> Toolbar back button pressed event <----//

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar Up arrow is routed to onBackPressed, so it closes the screen with the same
        // back animation.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish follows super.onBackPressed so the activity ends, and the back transition
        // animation is applied last.
        finish();
        onBackClickAnimation();
    }
}
