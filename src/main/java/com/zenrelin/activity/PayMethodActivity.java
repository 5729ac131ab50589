/*
 * Runs the checkout screen for retail orders. It reads the offer, quantity, MRP and payable totals
 * from the launching intent and loads the cart rows from the local database into one product
 * string. It lets the user pick cash, card or transaction-id payment and optionally apply a coupon
 * that changes the amount to charge. On submit it posts the order to the server and, on success,
 * opens the payment response screen and empties the local product table. The field mStrAmount
 * holds the amount that is shown and sent, and the payment listener, coupon callbacks and submit
 * handler all read or rewrite it.
 */
package com.zenrelin.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrelin.BaseActivity;
import com.zenrelin.R;
import com.zenrelin.common.Common;
import com.zenrelin.database.DBManager;
import com.zenrelin.model.CommonModel;
import com.zenrelin.model.CoupounCodeModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Purpose : This View/Screen/Activity used to show payment Methods .
 */
public class PayMethodActivity extends BaseActivity {

    private Integer[] imgListArr = {R.drawable.cod, R.drawable.creditcard, R.drawable.ic_baseline_qr_code_24};
    private RecyclerView mRecyclerView;
    private ArrayList<String> payNames = new ArrayList<>();
    private ArrayList<Integer> imgList = new ArrayList<>();
    private DBManager dbManager;
    private TextView mTxtTotalAmount, mTxtPending;
    private MaterialButton mBtnSubmit, mBtnApplyCode, mBtnCancelCode;
    private ProgressBar mProgressBar;
    /**
     * Time in elapsedRealtime milliseconds of the last accepted submit tap, used to ignore taps
     * that come less than one second apart.
     */
    private long mLastClickTime = 0;
    private String mTotalAmmount = "", mDiscountAmmount = "", mPayableAmmount = "";
    private String mStrClassname = "", mQty, mStrCharString = "", mStrBookSetId = "", mStrSchoolId = "";
    private String mStrName = "", mStrNumber = "", mStrRbText = "";
    /**
     * Payment code sent to the server: "1" for cash, "2" for card and "6" for the transaction-id
     * option. Card digits default to "0" until the user types them.
     */
    private String mStrSelectedpayment = "1", mStrClassID = "0", mStrLastDigit = "0";
    private TextView tvDiscount, tvPayable, tvTotal, tvPayabbleAmt;
    /**
     * mStrAmount starts empty and is filled lazily from mStrPayableAmt, replaced by a coupon's new
     * amount, or reset on coupon cancel; it is the amount posted with the invoice. mStrReflect and
     * mStrDiscount are sent as "0" because nothing in this class changes them.
     */
    private String mStrAprlCode = "0", mStrTransactionId = "", mStrAmount = "", mStrEnterAmount = "0", mStrReflect = "0", mStrDiscount = "0";
    /**
     * Cart rows joined as "col0#col1" pairs separated by "$", built once in
     * getSearchIdAndQtyFromDb and posted with the invoice.
     */
    private String mStrProductList = "";
    /**
     * The first four values come from intent extras in onCreate. mStrCoupunCode holds the last
     * coupon text the user asked to apply.
     */
    private String mStrOfferPrice = "", mStrQty = "", mStrTotalMrp = "", mStrPayableAmt = "",mStrCoupunCode="";
    private TextView tvCoupounCodeLabel, tvNewCoupounPrice, tvQty;
    private LinearLayout mLLPaymentDetailsLaout, llDiscountView, mLLCoupounCode, mLLCardDetails, mLlApply, mLLAfterCoupounCode;
    private TextInputEditText mEdtName, mEdtNumber, mEdttranactinId, mEdtlstFourdigit, medtAprvlCode, mEdtClass, mEdtReciverAmount, mEdtCoupounCode;
    private CheckBox cbCoupounCode;
    private TextInputLayout mTLreceiveAmount, mTLTrasactionId;
    private RadioButton mRbCash, mRbCard, mRbpaytm;
    private RadioGroup mRgpaymentGroup;
    private ProgressDialog progressDialog;
    private String mStrResultFlag="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_method);

        // Extras are read before init() because init shows mStrOfferPrice and uses mStrPayableAmt
        // as the fallback amount. Any exception here or in init is only printed, so the screen can
        // stay open half set up.
        try {
            if (getIntent() != null && getIntent().getExtras() != null) {
                mStrOfferPrice = getIntent().getExtras().getString("mOfffer");
                mStrQty = getIntent().getExtras().getString("mQty");
                mStrTotalMrp = getIntent().getExtras().getString("mTMrp");
                mStrPayableAmt = getIntent().getExtras().getString("mPayAmt");
            }
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds every view, fills the totals and product string, and wires the coupon checkbox, the
     * received-amount watcher, the payment radio group, the submit button and the apply and cancel
     * coupon buttons. The views must be bound before any listener can fire, because each listener
     * reads these fields directly.
     */
    private void init() {
        try {
            if (getSupportActionBar() != null) {
                setTitle(getString(R.string.payment_methods));
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            dbManager = new DBManager(this);
            tvTotal = findViewById(R.id.ttlamount);
            tvDiscount = findViewById(R.id.ttldiscount);
            tvQty = findViewById(R.id.ttlqty);
            tvPayabbleAmt = findViewById(R.id.ttlpay);
            mLLPaymentDetailsLaout = findViewById(R.id.paymentDetailslaout);
            mLLCardDetails = findViewById(R.id.cardPmtlayout);
            mLLCoupounCode = findViewById(R.id.ll_coupoun);
            mLLAfterCoupounCode = findViewById(R.id.ll_afterCoupoun);
            mLlApply = findViewById(R.id.ll_apply_coupoun);
            mRgpaymentGroup = findViewById(R.id.rg_payment);
            mRbCash = findViewById(R.id.cash);
            mRbCard = findViewById(R.id.card);
            mRbpaytm = findViewById(R.id.paytm);
            mEdtCoupounCode = findViewById(R.id.editcoupencode);
            mEdtlstFourdigit = findViewById(R.id.lastdigit);
            mEdtName = findViewById(R.id.inputname);
            mEdtNumber = findViewById(R.id.inputNumber);
            mEdtClass = findViewById(R.id.inputclass);
            medtAprvlCode = findViewById(R.id.aprlCode);
            mEdtReciverAmount = findViewById(R.id.editreciveAmount);
            mEdttranactinId = findViewById(R.id.tranactionid);
            mTLTrasactionId = findViewById(R.id.TILpatytm);
            mTLreceiveAmount = findViewById(R.id.reciveAmount);
            // This is the same view as tvTotal, bound under a second field name.
            mTxtTotalAmount = findViewById(R.id.ttlamount);
            mTxtPending = findViewById(R.id.pendingamt);
            mProgressBar = findViewById(R.id.progressbar);
            mBtnSubmit = findViewById(R.id.btn_genrateInvoice);
            mBtnApplyCode = findViewById(R.id.btn_applyCoupoun);
            mBtnCancelCode = findViewById(R.id.btn_cancelCoupoun);
            cbCoupounCode = findViewById(R.id.cb_coupen);
            tvCoupounCodeLabel = findViewById(R.id.tv_coupen);
            tvNewCoupounPrice = findViewById(R.id.tv_newpricecoupoun);

            /// set amount ///////////
            getTotalQtyFromDb(tvQty, tvTotal, null, tvPayabbleAmt);
            // Called once here, so mStrProductList holds the cart exactly as it was when the
            // screen opened; later database changes do not reach the invoice.
            getSearchIdAndQtyFromDb();

            tvDiscount.setText(Html.fromHtml(" T. Offer: " + "₹" + "<b>" + mStrOfferPrice + "</b>"));
            // Ticking the box only shows or hides the coupon entry row; it does not clear any code
            // already typed.
            cbCoupounCode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    try {
                        if (isChecked) {
                            mLLCoupounCode.setVisibility(View.VISIBLE);
                        } else {
                            mLLCoupounCode.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            mEdtReciverAmount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                // Recomputes the change line each time the received amount changes, comparing the
                // typed whole-rupee value against mStrAmount, or against mStrPayableAmt if no
                // amount is set yet.
                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        mStrEnterAmount = mEdtReciverAmount.getText().toString().trim();

                        // For an empty field the prompt shows the full amount. The parseInt below
                        // then throws NumberFormatException, which the catch logs, so this prompt
                        // is what stays on screen.
                        if (mStrEnterAmount == null || mStrEnterAmount.equalsIgnoreCase("") || mStrEnterAmount.isEmpty()) {
                            mTxtPending.setText("You Have to Take : " + mStrAmount);
                        }
                        int AmountValue = Integer.parseInt(mStrEnterAmount);
                        Common.showLog("amt 146 :", String.valueOf(AmountValue));

                        String[] mStrTotalAmout = tvTotal.getText().toString().split("₹");
                        // The first edit before any coupon or submit fixes mStrAmount to the
                        // payable total from the intent.
                        if (mStrAmount.isEmpty()) mStrAmount = mStrPayableAmt;

                        // Both values must be plain integers. A decimal amount such as "499.50"
                        // from the intent or the coupon response makes this throw, and the change
                        // line is then left unchanged.
                        int TotalAmount = Integer.parseInt(mStrAmount);
                        Common.showLog("TotalAmout 149 :", String.valueOf(TotalAmount));

                        int receivedAmount = 0;
                        if (String.valueOf(AmountValue) == null && String.valueOf(AmountValue).equalsIgnoreCase("")) {
                            receivedAmount = 0;
                        } else {
                            receivedAmount = AmountValue;
                        }
                        // Example: with an amount of 450, typing 500 shows "return ₹ 50", typing
                        // 400 shows "Take ₹ 50", and typing 450 shows "Change ₹ 0".
                        if (receivedAmount > TotalAmount) {
                            int newAmount = receivedAmount - TotalAmount;
                            Common.showLog("newAmount 153 :", String.valueOf(newAmount));
                            mTxtPending.setText("You Have to return : " + getResources().getString(R.string.Rs) + " " + String.valueOf(newAmount));
                        } else if (receivedAmount < TotalAmount) {
                            int newAmount = TotalAmount - receivedAmount;
                            Common.showLog("newAmount 157 :", String.valueOf(newAmount));
                            mTxtPending.setText("You Have to Take : " + getResources().getString(R.string.Rs) + " " + String.valueOf(newAmount));
                        } else if (receivedAmount == TotalAmount) {
                            mTxtPending.setText("Change : " + getResources().getString(R.string.Rs) + "  " + "0");
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        Common.writelog("PayMethodActivity", "init()::149 Ex: " + e.getMessage(), PayMethodActivity.this);
                    }
                }
            });

            ////////////////////////Radio Group Listner/////////////
            mRgpaymentGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int id) {
                    try {
                        RadioButton rb = mRgpaymentGroup.findViewById(id);
                        mStrRbText = rb.getText().toString();

                        if (mStrRbText.equalsIgnoreCase(getResources().getString(R.string.cash))) {
                            // Clears the inputs that belong to the other payment methods, so
                            // values left over from a previous choice are not sent. Because
                            // clearing the received-amount field fires the text watcher above,
                            // switching methods also rewrites mTxtPending.
                            setEditTextEmpty("1");
                            mStrSelectedpayment = "1";
                            mTLreceiveAmount.setVisibility(View.VISIBLE);
                            mLLPaymentDetailsLaout.setVisibility(View.VISIBLE);
                            mTLTrasactionId.setVisibility(View.GONE);
                            mLLCardDetails.setVisibility(View.GONE);
                            mTxtPending.setVisibility(View.VISIBLE);
                            // Shows the amount to collect without the rupee sign: the
                            // coupon-adjusted mStrAmount if set, otherwise the intent's payable
                            // amount.
                            mTxtPending.setText("You Have to Take : " + (mStrAmount.isEmpty() ? mStrPayableAmt : mStrAmount));
                        } else if (mStrRbText.equalsIgnoreCase(getResources().getString(R.string.card))) {
                            setEditTextEmpty("2");
                            mStrSelectedpayment = "2";
                            mLLPaymentDetailsLaout.setVisibility(View.VISIBLE);
                            mTLreceiveAmount.setVisibility(View.GONE);
                            mLLCardDetails.setVisibility(View.VISIBLE);
                            mTLTrasactionId.setVisibility(View.GONE);
                            mTxtPending.setVisibility(View.GONE);
                        } else if (mStrRbText.equalsIgnoreCase(getResources().getString(R.string.paytm))) {
                            // The clear-type passed here is "3", but the code stored for the
                            // server is "6"; the two values are separate codes.
                            setEditTextEmpty("3");
                            mStrSelectedpayment = "6";
                            mLLPaymentDetailsLaout.setVisibility(View.VISIBLE);
                            mLLCardDetails.setVisibility(View.GONE);
                            mTLreceiveAmount.setVisibility(View.GONE);
                            mTLTrasactionId.setVisibility(View.VISIBLE);
                            mTxtPending.setVisibility(View.GONE);
                        } else {
                            Common.writelog("BookSetOrderActivity 91 :", "Error : ", PayMethodActivity.this);
                        }
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                        Common.writelog("PayMethodActivity", "init()::184 Ex: " + e.getMessage(), PayMethodActivity.this);
                    }
                }
            });

            //////////////Submit Button Listner/////////////////
            mBtnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (isOnline()) {
                            // Debounce: a tap within 1000 ms of the last accepted one returns
                            // early, so a fast double tap cannot post two invoices.
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                return;
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();

                            mStrName = mEdtName.getText().toString().trim();
                            mStrNumber = mEdtNumber.getText().toString().trim();
                            mStrLastDigit = mEdtlstFourdigit.getText().toString().trim();
                            // Card fields are read whatever method is chosen; for cash or
                            // transaction-id they were cleared on selection, and
                            // genrateRetailOrderInvoice turns empty values into "0".
                            mStrAprlCode = medtAprvlCode.getText().toString().trim();

                            String[] mStrTotalAmout = tvTotal.getText().toString().split("₹");
                            // Ensures mStrAmount holds a value when no coupon was applied and the
                            // received-amount field was never edited.
                            if (mStrAmount.isEmpty()) mStrAmount = mStrPayableAmt;

                            // The transaction id is read here but is not among the values that
                            // genrateRetailOrderInvoice posts.
                            mStrTransactionId = mEdttranactinId.getText().toString().trim();
                            hideKeyboard(PayMethodActivity.this);

                            // Any text left in the coupon box blocks submit. A successful or
                            // rejected apply empties the box in the response callback, so only
                            // text that was never applied, or whose request failed, stops the
                            // order.
                            if (!mEdtCoupounCode.getText().toString().isEmpty()) {
                                Toast.makeText(PayMethodActivity.this, "Please apply coupon code or clear it.", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Only length is checked: any entry of 10 or more characters passes,
                            // and the name may be empty.
                            if (mStrNumber.equalsIgnoreCase("") || mStrNumber.isEmpty() || mStrNumber.length() < 10) {
                                Toast.makeText(PayMethodActivity.this, "Please Enter Valid Mobile Number", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            ////////////Call Submiting Order Webservice////
                            genrateRetailOrderInvoice();
                        } else {
                            noNetworkActivity(PayMethodActivity.this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Common.writelog("PayMethodActivity", "init()::226 Ex: " + e.getMessage(), PayMethodActivity.this);
                    }
                }
            });

            mBtnApplyCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The raw text is kept with no trimming and sent to the server as it was
                        // typed.
                        if (mEdtCoupounCode != null && !mEdtCoupounCode.getText().toString().isEmpty()) {
                            mStrCoupunCode = mEdtCoupounCode.getText().toString();
                            applyCoupounCode();
                        } else {
                            Common.showToast(PayMethodActivity.this, "Please enter coupoun code");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            mBtnCancelCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Cancelling restores the apply row and unticks the box, which hides the
                        // entry row through the checkbox listener. mStrAmount goes back to the
                        // intent's payable amount, though tvNewCoupounPrice keeps its last text
                        // while hidden.
                        mLLAfterCoupounCode.setVisibility(View.GONE);
                        mLlApply.setVisibility(View.VISIBLE);
                        cbCoupounCode.setChecked(false);
                        String[] mStrTotalAmout = tvTotal.getText().toString().split("₹");
                        mStrAmount = mStrPayableAmt;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Common.writelog("PayMethodActivity", "init()::81 Ex: " + e.getMessage(), this);
        }
    }

    /**
     * Asks the server to price the order with the coupon, always sending the original payable
     * amount rather than mStrAmount, so a second coupon is priced from the undiscounted total.
     */
    private void applyCoupounCode() {
        try {
            if (isOnline()) {
                callRetrofitServices().ApplyCoupounCode(mStrPayableAmt, getLoginUserId(), mStrCoupunCode).enqueue(new Callback<CoupounCodeModel>() {
                    @Override
                    public void onResponse(Call<CoupounCodeModel> call, Response<CoupounCodeModel> response) {
                        CoupounCodeModel couponCodeResponse = null;
                        try {
                            couponCodeResponse = response.body();
                            // The input is cleared on every response, accepted or not, which is
                            // what lets the submit check at the coupon box pass afterwards.
                            mEdtCoupounCode.setText(null);
                            // Result "1" means the coupon was accepted. In that case the entry and
                            // apply rows hide and the confirmation row shows.
                            if (couponCodeResponse != null && couponCodeResponse.getResult() != null && !couponCodeResponse.getResult().isEmpty() && couponCodeResponse.getResult().equalsIgnoreCase("1")) {
                                mLLAfterCoupounCode.setVisibility(View.VISIBLE);
                                mLLCoupounCode.setVisibility(View.GONE);
                                mLlApply.setVisibility(View.GONE);
                                // mStrAmount changes only when the server returns a non-empty new
                                // amount; otherwise the previous amount stays in force even though
                                // the coupon counts as applied.
                                if (couponCodeResponse.getOrderAmountNew() != null && !couponCodeResponse.getOrderAmountNew().isEmpty()) {
                                    tvNewCoupounPrice.setText(Html.fromHtml("<b> New payable amount: </b>" + "₹" + couponCodeResponse.getOrderAmountNew()));
                                    mStrAmount = couponCodeResponse.getOrderAmountNew();
                                }
                                Toast.makeText(PayMethodActivity.this, couponCodeResponse.getResponse(), Toast.LENGTH_SHORT).show();
                            } else {
                                if (couponCodeResponse != null && couponCodeResponse.getResponse() != null) {
                                    Toast.makeText(PayMethodActivity.this, couponCodeResponse.getResponse(), Toast.LENGTH_SHORT).show();
                                }
                                mLLCoupounCode.setVisibility(View.VISIBLE);
                                mLlApply.setVisibility(View.VISIBLE);
                                mLLAfterCoupounCode.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<CoupounCodeModel> call, Throwable t) {
                        Common.showToast(PayMethodActivity.this, getString(R.string.msg_connection));
                    }
                });
            } else {
                noNetworkActivity(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the order with the buyer details, the payment code, card digits, amount and product
     * string. The progress bar is shown before the call and hidden on every response, failure and
     * exception path.
     */
    private void genrateRetailOrderInvoice() {
        try {
            if (isOnline()) {
                mProgressBar.setVisibility(View.VISIBLE);
                try {
                    // The server receives "0" instead of an empty string for card digits and
                    // approval code, including for cash and transaction-id orders.
                    if (mStrLastDigit.isEmpty()) {
                        mStrLastDigit = "0";
                    }
                    if (mStrAprlCode.isEmpty()) {
                        mStrAprlCode = "0";
                    }
                    callRetrofitServices().GenreateRetailOrderInvoice(mStrClassID, mStrName,
                            mStrNumber, mStrSelectedpayment, mStrLastDigit, mStrAprlCode,
                            mStrAmount, mStrReflect, mStrDiscount, mStrProductList).enqueue(new Callback<CommonModel>() {
                        @Override
                        public void onResponse(Call<CommonModel> call, Response<CommonModel> response) {
                            try {
                                CommonModel mCommonModel = response.body();
                                if (mCommonModel != null) {
                                    // For this call getResponse carries the status and getResult
                                    // carries the message text, the reverse of the coupon call.
                                    if (mCommonModel.getResponse() != null && mCommonModel.getResponse().equalsIgnoreCase("1")) {
                                        Common.showToast(PayMethodActivity.this, mCommonModel.getResult());
                                        Intent gotoPaymentScreen = new Intent(PayMethodActivity.this, PaymentResponseActivity.class);
                                        // CLEAR_TOP with SINGLE_TOP and NEW_TASK removes the
                                        // activities above an existing instance of the response
                                        // screen. The extras pass on the order, sub-order and
                                        // invoice ids, the invoice URL and the buyer's mobile
                                        // number.
                                        gotoPaymentScreen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        gotoPaymentScreen.putExtra("Response", mCommonModel.getResponse());
                                        gotoPaymentScreen.putExtra("orderId", mCommonModel.getOrderId());
                                        gotoPaymentScreen.putExtra("Result", mCommonModel.getResult());
                                        gotoPaymentScreen.putExtra("suborderId", mCommonModel.getSuborderid());
                                        gotoPaymentScreen.putExtra("Invoiceno", mCommonModel.getInvoiceno());
                                        gotoPaymentScreen.putExtra("invoiceurl", mCommonModel.getUrl());
                                        gotoPaymentScreen.putExtra("mobile", mStrNumber);
                                        startActivity(gotoPaymentScreen);

                                        // The local cart is emptied only after the server confirms
                                        // the order, so a failed submit leaves the products in
                                        // place for a retry.
                                        dbManager.clearProductTable();
                                        onClickAnimation();
                                    } else {
                                        if (mCommonModel.getResult() != null && !mCommonModel.getResult().isEmpty())
                                            Common.showToast(PayMethodActivity.this, mCommonModel.getResult());
                                        else
                                            Common.showToast(PayMethodActivity.this, "Please try again..");

                                    }
                                } else {
                                    Common.showToast(PayMethodActivity.this, "Please try again..");
                                }
                                mProgressBar.setVisibility(View.GONE);
                            } catch (Exception e) {
                                mProgressBar.setVisibility(View.GONE);
                                Common.writelog("BookSetOrderActivity 94", e.getMessage(), PayMethodActivity.this);
                            }
                        }

                        @Override
                        public void onFailure(Call<CommonModel> call, Throwable t) {
                            Common.writelog("BookSetOrderActivity 102", t.getMessage(), PayMethodActivity.this);
                            mProgressBar.setVisibility(View.GONE);
                        }
                    });
                } catch (Exception e) {
                    mProgressBar.setVisibility(View.GONE);
                    Common.writelog("BookSetOrderActivity 279", e.getMessage(), this);
                }
            } else {
                noNetworkActivity(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Common.writelog("PayMethodActivity", "getSearchIdAndQtyFromDb()::276 Ex: " + e.getMessage(), this);
        }
    }

    /**
     * Clears the inputs that do not belong to the chosen method. "1" (cash) clears the card and
     * transaction fields, "2" (card) clears the transaction and received-amount fields, and "3"
     * clears the card and received-amount fields. Any other value changes nothing.
     */
    public void setEditTextEmpty(String type) {
        try {
            if (type.equalsIgnoreCase("1")) {
                mEdtlstFourdigit.setText("");
                medtAprvlCode.setText("");
                mEdttranactinId.setText("");
            } else if (type.equalsIgnoreCase("2")) {
                mEdttranactinId.setText("");
                mEdtReciverAmount.setText("");
            } else if (type.equalsIgnoreCase("3")) {
                mEdtlstFourdigit.setText("");
                medtAprvlCode.setText("");
                mEdtReciverAmount.setText("");
            }

        } catch (Exception e) {
            e.printStackTrace();
            Common.writelog("PayMethodActivity", "setEditTextEmpty()::340 Ex: " + e.getMessage(), this);
        }
    }

    /**
     * Joins the rows returned by getQtyAndSearchIds into mStrProductList, writing column 0 and
     * column 1 of each row with "#" between them and "$" between rows, with no "$" after the last
     * row. Example: rows (A12, 2) and (B7, 1) give "A12#2$B7#1". An empty or null cursor leaves
     * the string empty.
     */
    private void getSearchIdAndQtyFromDb() {
        try {
            Cursor cursor = dbManager.getQtyAndSearchIds();
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    // isLast is checked inside the loop so the separator can be left off the final
                    // pair without trimming the string afterwards.
                    if (cursor.isLast())
                        mStrProductList = mStrProductList
                                + cursor.getString(0)
                                + "#"
                                + cursor.getString(1);
                    else
                        mStrProductList = mStrProductList
                                + cursor.getString(0)
                                + "#"
                                + cursor.getString(1)
                                + "$";
                }
                Log.e("TAG", "getSearchIdAndQtyFromDb: " + mStrProductList);

            }
            // The cursor is closed on the normal path only; if an exception is thrown while
            // reading, the catch below does not close it.
            if (cursor != null) cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
            Common.writelog("PayMethodActivity", "getSearchIdAndQtyFromDb()::360 Ex: " + e.getMessage(), PayMethodActivity.this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow goes through onBackPressed so it gets the same finish and exit
        // animation as the system back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // finish() after super is a no-op when super has already finished the activity. It is
        // there so that onBackClickAnimation always runs after the activity has been told to
        // close.
        super.onBackPressed();
        finish();
        onBackClickAnimation();
    }
}
