/*
 * Collects a new user's name, mobile number, email and password, checks them locally and sends
 * them to the registration service, moving to the OTP screen when the service accepts. init binds
 * the form and its listeners. The save button runs getRegistrationData, which copies the trimmed
 * inputs into fields and, only when every check passes, calls getRegistration to send those fields
 * with the WhatsApp opt-in flag. On success the number and name are stored through Constant before
 * OtpActivity starts. The two message links open showTermsConditionsDialog, a dialog holding an
 * embedded web page.
 */
package com.zenrelin.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenrelin.BaseActivity;
import com.zenrelin.R;
import com.zenrelin.common.Common;
import com.zenrelin.constant.Constant;
import com.zenrelin.model.LoInInfoModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationActivity extends BaseActivity {
    /**
     * Used as a prefix for log messages written from init.
     */
    private static String TAG=RegistrationActivity.class.getSimpleName();
    private ProgressBar mProgressbar;
    private TextView mTxtMessage,mTxtMessage1,mTxtMessage2,mBtnSave;
    private EditText mEdtName,mEdtNumber,mEdtEmail,mEdtPassword;
    /**
     * Filled by getRegistrationData and read by getRegistration, which sends them as they stand;
     * mOptWhatsapp stays "0" until the WhatsApp box is checked.
     */
    private String mobilenumber="",mName="",mEmail="",mPassword="",mOptWhatsapp="0";
    private CheckBox mChkWhatsapp,mChkShowPwd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        init();
    }

    private void init() {
        try {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                setTitle("Registration");
            }
            mProgressbar = findViewById(R.id.progressbar);
            mEdtName = findViewById(R.id.edtName);
            mEdtNumber = findViewById(R.id.edtNumber);
            // Pre-fills the number only when getUserMobileNumber returns a non-empty value;
            // otherwise the field keeps its layout default.
            if (getUserMobileNumber()!=null && !getUserMobileNumber().isEmpty()){
                mEdtNumber.setText(getUserMobileNumber());
            }
            mEdtEmail = findViewById(R.id.edtEmail);
            mEdtPassword = findViewById(R.id.edtPassword);
            mBtnSave = findViewById(R.id.btnSave);
            mTxtMessage = findViewById(R.id.txtMessage);

            mTxtMessage1 = findViewById(R.id.txtMessage1);
            mTxtMessage2 = findViewById(R.id.txtMessage2);
            mChkShowPwd = findViewById(R.id.chkShowPwd);

            mChkWhatsapp = findViewById(R.id.chkWhatsapp);

            mChkShowPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked){
                        // A null transformation shows the password as plain text; the else branch
                        // masks it again.
                        mEdtPassword.setTransformationMethod(null);
                    }
                    else {
                        mEdtPassword.setTransformationMethod(new PasswordTransformationMethod());
                    }
                    // Changing the transformation can move the cursor, so it is put back at the
                    // end of the text.
                    mEdtPassword.setSelection(mEdtPassword.getText().length());
                }
            });

            mChkWhatsapp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked){
                        // Sent to the server as a string: "1" when checked, "0" otherwise.
                        mOptWhatsapp="1";
                    }
                    else {
                        mOptWhatsapp="0";
                    }
                }
            });

            mTxtMessage1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyboard(RegistrationActivity.this);
                    // Both message links open the same web dialog and differ only in the page they
                    // load; the keyboard is hidden first so that it does not cover the dialog.
                    showTermsConditionsDialog("https://www.store.example/Shipping-Policies.aspx");
                }
            });

            mTxtMessage2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyboard(RegistrationActivity.this);
                    showTermsConditionsDialog("https://www.store.example/Privacy-policy.aspx");
                }
            });

            mBtnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyboard(RegistrationActivity.this);
                    getRegistrationData();
                }
            });

        }catch (Exception e){
            Common.showLog(TAG+"init()",e.getMessage());
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try{
            if(item.getItemId() == android.R.id.home){
                finish();
                onBackClickAnimation();
            }
        }catch(Exception e){
            Common.showLog("ViewCartActivity","onOptionsItemSelected() Error:118:"+e.getMessage());
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs the checks in a fixed order and shows only the first failure as a toast: name present,
     * number present, number at least 10 characters, password present, password at least 6
     * characters. Values are trimmed first, so a password typed as "  abc  " becomes "abc", fails
     * the length check and shows "Please enter Valid Password". Email is read but not checked, so
     * an empty email is sent as it is.
     */
    private void getRegistrationData() {
        try {
            mName = mEdtName.getText().toString().trim();
            mobilenumber = mEdtNumber.getText().toString().trim();
            mEmail = mEdtEmail.getText().toString().trim();
            mPassword = mEdtPassword.getText().toString().trim();

            if (mName == null || mName.isEmpty()) {
                Common.showToast(RegistrationActivity.this, "Please select Name");
            }
            else if (mobilenumber == null || mobilenumber.isEmpty()) {
                Common.showToast(RegistrationActivity.this, "Please select Mobile Number");
            }
            else if ((mobilenumber == null || mobilenumber.isEmpty()) || mobilenumber.length() < 10) {
                Common.showToast(RegistrationActivity.this, "Please enter Valid MobileNumber");
            }
            else if (mPassword == null || mPassword.isEmpty()) {
                Common.showToast(RegistrationActivity.this, "Please enter Password");
            }
            else if ((mPassword == null || mPassword.isEmpty()) || mPassword.length() < 6) {
                Common.showToast(RegistrationActivity.this, "Please enter Valid Password");
            } else {
                getRegistration();
            }
        } catch (Exception e) {
            Common.printStackTrace(e);
        }
    }


    private void getRegistration() {
        try {
            // Without a connection no request is made, and only the connection message is shown.
            if (!this.isOnline()) {
                Common.showToast(this, getString(R.string.msg_connection));
            } else {
                // Shown before the request starts and hidden again in both callbacks, whatever the
                // outcome.
                mProgressbar.setVisibility(View.VISIBLE);
                Call<LoInInfoModel> callRegistration = callRetrofitServices().GetRegistrationInfo(mName,mEmail,mobilenumber,mPassword,mOptWhatsapp);
                callRegistration.enqueue(new Callback<LoInInfoModel>() {
                    @Override
                    public void onResponse(Call<LoInInfoModel> call, Response<LoInInfoModel> response) {
                        // body() is null for an unsuccessful HTTP status, so that case falls past
                        // both branches below and only hides the progress bar.
                        LoInInfoModel loInInfoModel = response.body();
                        // Success requires a non-null body whose resultflag equals "1" ignoring
                        // case; a server message, when present, is shown in both the success
                        // branch and the failure branch.
                        if (loInInfoModel != null && loInInfoModel.getResultflag()!=null && (!loInInfoModel.getResultflag().isEmpty()) && (loInInfoModel.getResultflag().equalsIgnoreCase("1"))) {
                            if (loInInfoModel.getMessage()!=null && !loInInfoModel.getMessage().isEmpty()){
                                Common.showToast(RegistrationActivity.this,loInInfoModel.getMessage());
                            }
                            // The number and name are saved before OtpActivity starts, and IsFrom
                            // "3" is passed along with the returned Token. This screen then
                            // finishes, so back from the OTP step does not return to the form.
                            Constant.setUserNumber(RegistrationActivity.this,mobilenumber);
                            Constant.setUserName(RegistrationActivity.this,mName);
                            Intent intent = new Intent(RegistrationActivity.this, OtpActivity.class);
                            intent.putExtra("IsFrom","3");
                            intent.putExtra("Token",loInInfoModel.getToken());
                            startActivity(intent);
                            onClickAnimation();
                            finish();
                        }
                        else if (loInInfoModel!=null && loInInfoModel.getMessage()!=null &&!loInInfoModel.getMessage().isEmpty()){
                            Common.showToast(RegistrationActivity.this,loInInfoModel.getMessage());
                        }
                        mProgressbar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<LoInInfoModel> call, Throwable t) {
                        // Network and parsing failures end here with the same connection message
                        // used for the offline case.
                        mProgressbar.setVisibility(View.GONE);
                        Common.showToast(RegistrationActivity.this, getString(R.string.msg_connection));
                    }
                });
            }
        } catch (Exception e) {
            Common.printStackTrace(e);
        }
    }

    /**
     * Builds a new dialog on each call from the terms layout and loads the given page into its
     * WebView with JavaScript enabled, showing a spinner while the page loads. A link containing
     * "http" loads as given; anything else loads the fixed home page instead. The close button
     * dismisses the dialog.
     */
    public void showTermsConditionsDialog(String link){
        try {
            AlertDialog.Builder dialogBuilder;
            AlertDialog alertDialog;
            ImageView btnClose;
            WebView webDetail;
            ProgressBar mDialogProgressBar;

            dialogBuilder = new AlertDialog.Builder(this);
            final View dialogView = getLayoutInflater().inflate(R.layout.terms_and_conditions_dialog_layout, null);
            dialogBuilder.setView(dialogView);
            alertDialog = dialogBuilder.create();

            mDialogProgressBar = dialogView.findViewById(R.id.dialogProgressbar);
            webDetail = dialogView.findViewById(R.id.webDetail);

            webDetail.getSettings().setJavaScriptEnabled(true);
            webDetail.setWebViewClient(new WebViewClient(){
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    mDialogProgressBar.setVisibility(View.VISIBLE);
                }
                @Override
                public void onPageFinished(WebView view, String url) {
                    // The spinner is hidden only when the page reports full progress; if
                    // onPageFinished fires at a lower value, the spinner stays visible.
                    if(view.getProgress() == 100){
                        mDialogProgressBar.setVisibility(View.GONE);
                    }
                }
            });

            //check contains http
            if(link.contains("http") || link.contains("https")){
                //its contain http
                webDetail.loadUrl(link);
            }
            else {
                webDetail.loadUrl("https://www.store.example");
            }

            btnClose = dialogView.findViewById(R.id.btnClose);
            // The lambda captures the dialog created above, which is possible because that
            // variable is assigned once and never reassigned.
            btnClose.setOnClickListener(v -> alertDialog.dismiss());

            alertDialog.show();
        }
        catch (Exception e){
            Common.printStackTrace(e);
        }
    }
}
