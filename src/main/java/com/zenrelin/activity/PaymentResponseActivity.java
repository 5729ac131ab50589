/*
 * Shows the outcome of a payment passed in through launch extras, then lets the user open the
 * invoice in a web view, go on to resend it, or return home. onCreate binds views through init,
 * raises a progress dialog, copies the extras into string fields and calls showPaymentDetails,
 * which dismisses that dialog, so the dialog has to exist before that call. The invoice buttons
 * read the same fields later, when tapped, and forward them as extras to the next screens.
 */
package com.zenrelin.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrelin.BaseActivity;
import com.zenrelin.R;
import com.zenrelin.common.Common;

public class PaymentResponseActivity extends BaseActivity {
    private ShapeableImageView imageView;
    private MaterialTextView paymentMessage,paymentStatus;
    private MaterialButton back,btnViewInvoice,btnSendInvoice;
    /**
     * Every field starts as an empty string, so a launch without extras still reaches
     * showPaymentDetails with non-null values and lands in its failure branch.
     */
    private String mResponse="",mOrderId="",mSubOrderId="",mUrl="",mInvoiceNo="",mResult="",mMobile="";
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_response);
        try {
            init();
            // Must be assigned before showPaymentDetails runs, because that method dismisses it; a
            // null dialog there would be caught and reported through the error toast.
            progressDialog = Common.showProgressBar(this);
            progressDialog.show();
            if (getIntent()!=null && getIntent().getExtras()!=null){
                // Bundle.getString with a default gives "" for a missing key, so each field keeps
                // a non-null value even when a single extra is absent.
                mResponse = getIntent().getExtras().getString("Response","");
                mOrderId = getIntent().getExtras().getString("orderId","");
                mSubOrderId = getIntent().getExtras().getString("suborderId","");
                mUrl = getIntent().getExtras().getString("invoiceurl","");
                mInvoiceNo = getIntent().getExtras().getString("Invoiceno","");
                mResult = getIntent().getExtras().getString("Result","");
                mMobile = getIntent().getExtras().getString("mobile","");

            }
            // The title argument is always empty here. On success the status line is blank and the
            // Result text appears as the message; on failure the Result text goes to the status
            // line and the message is blank.
            showPaymentDetails(mResponse,mResult,"");



            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            btnViewInvoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(PaymentResponseActivity.this, WebviewActivity.class);
                        // WebviewActivity receives the invoice address under the key "mUrl"; an
                        // empty string is passed when the launch carried no "invoiceurl".
                        intent.putExtra("mUrl", mUrl);
                        startActivity(intent);
                        onClickAnimation();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            btnSendInvoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(PaymentResponseActivity.this,GenrateInvoiceActivity.class);
                        // Hands over the sub-order id and the mobile number read at launch, with
                        // isFrom set to "payment" to mark which screen opened the invoice screen.
                        intent.putExtra("suborderid",mSubOrderId);
                        intent.putExtra("isFrom","payment");
                        intent.putExtra("mob",mMobile);
                        startActivity(intent);
                        onClickAnimation();
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });
        }
        catch (Exception e){
            e.printStackTrace();
            Toast.makeText(PaymentResponseActivity.this,"Some error occures we will update you soon",Toast.LENGTH_SHORT).show();
        }
    }

    private void init() {
       try {
           if (getSupportActionBar() != null) {
              setTitle("Payment Response");
           }
           imageView = findViewById(R.id.iv_payment_img);
           paymentMessage = findViewById(R.id.tv_payment_message);
           paymentStatus = findViewById(R.id.tv_payment_status);
           back = findViewById(R.id.btn_back);
           btnViewInvoice = findViewById(R.id.btn_viewInvoicce);
           btnSendInvoice = findViewById(R.id.btn_sendInvoicce);
       }
       catch (Exception e){
           e.printStackTrace();
       }
    }
    /**
     * Only a response of "1", compared ignoring case, counts as success and shows the check image
     * in the primary dark colour. Any other value, including an empty one, shows the failure image
     * in red. msg and title swap the text views they fill between the two branches.
     */
    private void showPaymentDetails(String response, String msg, String title) {
        try {
            progressDialog.dismiss();
            if (response.equalsIgnoreCase("1")) {
                imageView.setImageDrawable(getDrawable(R.drawable.check));
                paymentStatus.setTextColor(getColor(R.color.colorPrimaryDark));
                paymentStatus.setText(title);
                paymentMessage.setTextColor(getColor(R.color.colorPrimaryDark));
                paymentMessage.setText(msg);
            } else {
                imageView.setImageDrawable(getDrawable(R.drawable.paymentfailure));
                paymentStatus.setTextColor(Color.RED);
                paymentStatus.setText(msg);
                paymentMessage.setTextColor(Color.RED);
                paymentMessage.setText(title);
            }
        }catch (Exception e){
            Toast.makeText(PaymentResponseActivity.this,"Some error occures we will update you soon",Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the home screen is started and this activity is
        // finished, so back from here leads to HomeActivity rather than to the screen that opened
        // this one.
        super.onBackPressed();
        try {
            Intent intent = new Intent(PaymentResponseActivity.this, HomeActivity.class);
            startActivity(intent);
            finish();
            onBackClickAnimation();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

}
