/*
 * Verifies a six-digit one-time code for the user's stored mobile number. The code comes from six
 * single-character boxes, from recivedSms filling those boxes, or from an "otp" intent extra.
 * onCreate reads the extras, then init wires the views, starts a 60-second countdown that gates
 * the resend button, and attaches text watchers. The watchers move focus between boxes and call
 * verify once all six boxes hold text. verify sends the code to one of two server checks chosen by
 * the "IsFrom" extra. A success either opens the forgot-password screen, opens registration, or
 * stores the session through Constant and opens the web view in a fresh task.
 */
package com.zenrelin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * Fields are read and written from UI callbacks and from Retrofit callbacks, which Retrofit on
 * Android delivers on the main thread, so no locking is used.
 */
public class OtpActivity extends BaseActivity {
    /**
     * Used only as the log tag in recivedSms.
     */
    private static final String tag = "OtpActivity";
    private EditText editverify;
    /**
     * Each box holds one character of the code; verify joins their trimmed contents in order otp1
     * to otp6.
     */
    private EditText otp1, otp2, otp3, otp4, otp5, otp6;
    /**
     * Defaults are empty strings, so the later isEmpty checks work even when the activity starts
     * without extras. mOtpFromLogin is a ready-made code, mIsFrom picks the verification flow, and
     * mTokenId is sent only with the login verification.
     */
    private String mNumber = "", mOtpFromLogin = "",mIsFrom="", mTokenId="";
    private TextView txmobile, txtCounter;
    private Button btnresend;
    /**
     * Made visible only by getResendOTP; every Retrofit callback in this class sets it back to
     * GONE.
     */
    private ProgressBar mProgressbar;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        // Extras must be read before init, because init may call verify at once using
        // mOtpFromLogin.
        if (getIntent() != null && getIntent().getExtras() != null) {
            // A missing key yields "", which verify treats as no code supplied.
            mOtpFromLogin = getIntent().getExtras().getString("otp", "");
            mIsFrom = getIntent().getExtras().getString("IsFrom", "");
            mTokenId = getIntent().getExtras().getString("Token", "");
        }
        init();
    }

    public void init() {
        try {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                setTitle("OTP Verify");
            }
            setFirebaseEventTrack(this, getString(R.string.otp_Screen_event));
            txmobile = findViewById(R.id.textmobile);
            mProgressbar = findViewById(R.id.progressbar);
            editverify = findViewById(R.id.editOtp);
            // This number is shown to the user and sent with both verification calls and with the
            // resend request.
            mNumber = getUserMobileNumber();
            String mbile = "<b>" + mNumber + "</b>";
            // The number is wrapped in bold tags, so Html.fromHtml renders it in bold inside the
            // message.
            txmobile.setText(Html.fromHtml("For your security, A text with a One Time Password (OTP) has been sent to your mobile number:\n(" + mbile + ").Please enter it below to complete verification."));
            otp1 = findViewById(R.id.otp1);
            otp2 = findViewById(R.id.otp2);
            otp3 = findViewById(R.id.otp3);
            otp4 = findViewById(R.id.otp4);
            otp5 = findViewById(R.id.otp5);
            otp6 = findViewById(R.id.otp6);
            Button btnverify = findViewById(R.id.btnVerify);
            btnverify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    verify();
                }
            });
            btnresend = findViewById(R.id.btnResend);
            // Resend is online-checked here before getResendOtpDetail runs, so the countdown is
            // not restarted when no request can be sent.
            btnresend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (isOnline()) {
                            getResendOtpDetail();
                        } else {
                            Common.showToast(OtpActivity.this,getString(R.string.msg_connection));
                        }
                    } catch (Exception e) {
                        Common.writelog("OtpActivity", "resend() 227 : Error: " + e.getMessage(), OtpActivity.this);
                    }
                }
            });
            // Resend starts non-clickable and greyed; only the countdown's onFinish makes it
            // clickable again after 60 seconds.
            btnresend.setClickable(false);
            btnresend.setTextColor(getResources().getColor(R.color.textbg));
            txtCounter = findViewById(R.id.textView4);
            coudownstart();
            // This runs before any text watcher is attached and while all boxes are empty, so
            // verify falls back to mOtpFromLogin. For example, an "otp" extra of six characters is
            // sent straight to the server without the user typing anything.
            if (mOtpFromLogin != null && !mOtpFromLogin.isEmpty()) {
                verify();
            }

            // The watchers on otp1 to otp5 share one pattern. Typing into box N moves focus to box
            // N+1 and puts the cursor at the end of its text. Clearing box N moves focus back to
            // box N-1, or keeps it on otp1 for the first box.
            otp1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

                }

                @Override
                public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                    try {

                        // Because of trim, a box holding only spaces counts as empty and takes the
                        // clearing branch.
                        if (!otp1.getText().toString().trim().equalsIgnoreCase("")) {
                            otp2.requestFocus();
                            if (otp2.getText() != null && !otp2.getText().toString().isEmpty()) {
                                otp2.setSelection(otp2.getText().length());
                            }

                            // The all-six check repeats in every watcher, so filling the boxes in
                            // any order triggers verify. Any later edit that leaves all six filled
                            // calls verify again and sends another request.
                            if (!otp1.getText().toString().trim().equalsIgnoreCase("") && !otp2.getText().toString().trim().equalsIgnoreCase("") && !otp3.getText().toString().trim().equalsIgnoreCase("") && !otp4.getText().toString().trim().equalsIgnoreCase("") && !otp5.getText().toString().trim().equalsIgnoreCase("") && !otp6.getText().toString().trim().equalsIgnoreCase("")) {
                                Common.writelog("OtpActivity", "otp1.afterTextChanged() 81:OTP in EditText:", OtpActivity.this);
                                if (isOnline()){
                                    verify();
                                }else {
                                    Common.showToast(OtpActivity.this,getString(R.string.msg_connection));
                                }

                            }
                        } else {
                            // otp1 has no earlier box, so clearing it keeps focus on otp1 itself.
                            otp1.requestFocus();
                            if (otp1.getText() != null && !otp1.getText().toString().isEmpty()) {
                                otp1.setSelection(otp1.getText().length());
                            }
                        }
                    } catch (Exception e) {
                        Common.writelog("OtpActivity", "otp1.onTextChanged() 133 : Error: " + e.getMessage(), OtpActivity.this);
                    }
                }

                @Override
                public void afterTextChanged(final Editable s) {

                }
            });
            otp2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
                }

                @Override
                public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                    try {
                        if (!otp2.getText().toString().trim().equalsIgnoreCase("")) {
                            otp3.requestFocus();
                            if (otp3.getText() != null && !otp3.getText().toString().isEmpty()) {
                                otp3.setSelection(otp3.getText().length());
                            }

                            if (!otp1.getText().toString().trim().equalsIgnoreCase("") && !otp2.getText().toString().trim().equalsIgnoreCase("") && !otp3.getText().toString().trim().equalsIgnoreCase("") && !otp4.getText().toString().trim().equalsIgnoreCase("") && !otp5.getText().toString().trim().equalsIgnoreCase("") && !otp6.getText().toString().trim().equalsIgnoreCase("")) {
                                Common.writelog("OtpActivity", "otp2.afterTextChanged() 81:OTP in EditText:", OtpActivity.this);

                                if (isOnline()){
                                    verify();
                                }else {
                                    Common.showToast(OtpActivity.this,getString(R.string.msg_connection));
                                }

                            }

                        } else {
                            // Deleting the digit in otp2 steps focus back to otp1, so repeated
                            // backspaces walk left across the boxes.
                            otp1.requestFocus();
                            if (otp1.getText() != null && !otp1.getText().toString().isEmpty()) {
                                otp1.setSelection(otp1.getText().length());
                            }
                        }
                    } catch (Exception e) {
                        Common.writelog("OtpActivity", "otp2.onTextChanged() 133 : Error: " + e.getMessage(), OtpActivity.this);
                    }

                }

                @Override
                public void afterTextChanged(final Editable s) {

                }
            });
            otp3.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
                }

                @Override
                public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                    try {

                        if (!otp3.getText().toString().trim().equalsIgnoreCase("")) {
                            otp4.requestFocus();
                            if (otp4.getText() != null && !otp4.getText().toString().isEmpty()) {
                                otp4.setSelection(otp4.getText().length());
                            }

                            if (!otp1.getText().toString().trim().equalsIgnoreCase("") && !otp2.getText().toString().trim().equalsIgnoreCase("") && !otp3.getText().toString().trim().equalsIgnoreCase("") && !otp4.getText().toString().trim().equalsIgnoreCase("") && !otp5.getText().toString().trim().equalsIgnoreCase("") && !otp6.getText().toString().trim().equalsIgnoreCase("")) {
                                Common.writelog("OtpActivity", "otp3.afterTextChanged() 81:OTP in EditText:", OtpActivity.this);

                                if (isOnline()){
                                    verify();
                                }else {
                                    Common.showToast(OtpActivity.this,getString(R.string.msg_connection));
                                }

                            }
                        } else {
                            // Clearing otp3 returns focus to otp2.
                            otp2.requestFocus();
                            if (otp2.getText() != null && !otp2.getText().toString().isEmpty()) {
                                otp2.setSelection(otp2.getText().length());
                            }
                        }
                    } catch (Exception e) {
                        Common.writelog("OtpActivity", "otp2.onTextChanged() 133 : Error: " + e.getMessage(), OtpActivity.this);
                    }

                }

                @Override
                public void afterTextChanged(final Editable s) {

                }
            });
            otp4.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

                }

                @Override
                public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                    try {
                        if (!otp4.getText().toString().trim().equalsIgnoreCase("")) {
                            otp5.requestFocus();
                            if (otp5.getText() != null && !otp5.getText().toString().isEmpty()) {
                                otp5.setSelection(otp5.getText().length());
                            }
                            if (!otp1.getText().toString().trim().equalsIgnoreCase("") && !otp2.getText().toString().trim().equalsIgnoreCase("") && !otp3.getText().toString().trim().equalsIgnoreCase("") && !otp4.getText().toString().trim().equalsIgnoreCase("") && !otp5.getText().toString().trim().equalsIgnoreCase("") && !otp6.getText().toString().trim().equalsIgnoreCase("")) {
                                Common.writelog("OtpActivity", "otp4.afterTextChanged() 81:OTP in EditText:", OtpActivity.this);
                                if (isOnline()){
                                    verify();
                                }else {
                                    Common.showToast(OtpActivity.this,getString(R.string.msg_connection));
                                }

                            }
                        } else {
                            // Clearing otp4 returns focus to otp3.
                            otp3.requestFocus();
                            if (otp3.getText() != null && !otp3.getText().toString().isEmpty()) {
                                otp3.setSelection(otp3.getText().length());
                            }
                        }
                    } catch (Exception e) {
                        Common.writelog("OtpActivity", "otp2.onTextChanged() 133 : Error: " + e.getMessage(), OtpActivity.this);
                    }
                }

                @Override
                public void afterTextChanged(final Editable s) {

                }
            });
            otp5.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
                }

                @Override
                public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                    try {
                        if (!otp5.getText().toString().trim().equalsIgnoreCase("")) {
                            otp6.requestFocus();
                            if (otp6.getText() != null && !otp6.getText().toString().isEmpty()) {
                                otp6.setSelection(otp6.getText().length());
                            }
                            if (!otp1.getText().toString().trim().equalsIgnoreCase("") && !otp2.getText().toString().trim().equalsIgnoreCase("") && !otp3.getText().toString().trim().equalsIgnoreCase("") && !otp4.getText().toString().trim().equalsIgnoreCase("") && !otp5.getText().toString().trim().equalsIgnoreCase("") && !otp6.getText().toString().trim().equalsIgnoreCase("")) {
                                Common.writelog("OtpActivity", "otp5.afterTextChanged() 317:OTP in EditText:", OtpActivity.this);
                                if (isOnline()){
                                    verify();
                                }else {
                                    Common.showToast(OtpActivity.this,getString(R.string.msg_connection));
                                }
                            }
                        } else {
                            // Clearing otp5 returns focus to otp4.
                            otp4.requestFocus();
                            if (otp4.getText() != null && !otp4.getText().toString().isEmpty()) {
                                otp4.setSelection(otp4.getText().length());
                            }
                        }
                    } catch (Exception e) {
                        Common.writelog("OtpActivity", "otp5.onTextChanged() 330 : Error: " + e.getMessage(), OtpActivity.this);
                    }
                }

                @Override
                public void afterTextChanged(final Editable s) {

                }
            });
            // The watcher on the last box branches on whether otp5 holds text. There is no box
            // after it, so focus stays on otp6 when the code is complete.
            otp6.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
                }

                @Override
                public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                    try {
                        // With otp5 filled, focus is kept on otp6; verification runs only if all
                        // six boxes hold text.
                        if (!otp5.getText().toString().trim().equalsIgnoreCase("")) {
                            otp6.requestFocus();
                            if (otp6.getText() != null && !otp6.getText().toString().isEmpty()) {
                                otp6.setSelection(otp6.getText().length());
                            }
                            if (!otp1.getText().toString().trim().equalsIgnoreCase("") && !otp2.getText().toString().trim().equalsIgnoreCase("") && !otp3.getText().toString().trim().equalsIgnoreCase("") && !otp4.getText().toString().trim().equalsIgnoreCase("") && !otp5.getText().toString().trim().equalsIgnoreCase("") && !otp6.getText().toString().trim().equalsIgnoreCase("")) {
                                if (isOnline()){
                                    verify();
                                }else {
                                    Common.showToast(OtpActivity.this,getString(R.string.msg_connection));
                                }
                            } else {
                                // Reached when otp5 is filled but another box is still empty, for
                                // example otp6 has just been cleared; focus moves back to otp5.
                                otp5.requestFocus();
                                if (otp5.getText() != null && !otp5.getText().toString().isEmpty()) {
                                    otp5.setSelection(otp5.getText().length());
                                }
                            }
                        } else {
                            // With otp5 empty, focus goes to otp5 whatever otp6 now holds.
                            otp5.requestFocus();
                            if (otp5.getText() != null && !otp5.getText().toString().isEmpty()) {
                                otp5.setSelection(otp5.getText().length());
                            }
                        }
                    } catch (Exception e) {
                        Common.writelog("OtpActivity", "otp6.onTextChanged() 370 : Error: " + e.getMessage(), OtpActivity.this);
                    }

                }

                @Override
                public void afterTextChanged(final Editable s) {

                }
            });
        } catch (Exception e) {
            Common.writelog("OtpActivity", "OnCreate:338: Error: " + e.getMessage(), this);
        }
    }

    /**
     * Each call creates and starts a new 60-second timer. It is called from init and from
     * getResendOtpDetail, and the timer's onFinish re-enables the resend button.
     */
    public void coudownstart() {
        try {
            // Runs 60000 ms in total and ticks every 1000 ms.
            new CountDownTimer(60000, 1000) {

                @Override
                public void onTick(final long millisUntilFinished) {

                    // Integer division truncates the remaining time, so 42 700 ms left shows as
                    // "After 42 seconds".
                    txtCounter.setText("After " + millisUntilFinished / 1000 + " seconds you can Resend OTP.");
                }

                @Override
                public void onFinish() {
                    txtCounter.setText("Click below Resend OTP If you did not get OTP.");
                    // Only after the full minute does resend become clickable and take the primary
                    // colour.
                    btnresend.setClickable(true);
                    btnresend.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                }
            }.start();
        } catch (Exception e) {
            Common.writelog("OtpActivity", "coudownstart() 106 : Error: " + e.getMessage(), this);
        }

    }

    //method of button click for OTP
    public void verify() {
        // Each box is trimmed before joining. For example, boxes "1","2","3","4","5","6" give
        // "123456", while a box holding "12" makes the total seven characters long.
        String otpfull = otp1.getText().toString().trim() + otp2.getText().toString().trim() + otp3.getText().toString().trim() + otp4.getText().toString().trim() + otp5.getText().toString().trim() + otp6.getText().toString().trim();
        // The intent code is used only when all boxes are empty. A partly typed code never mixes
        // with it.
        if (otpfull.isEmpty() && mOtpFromLogin != null && !mOtpFromLogin.isEmpty()) {
            otpfull = mOtpFromLogin;
        }
        //the OTP must have six digits

        boolean verifyenter = true;
        // Only a code of exactly six characters is accepted. "12345" (5) or "1234567" (7) shows
        // the enter-OTP toast and sends nothing.
        if (!TextUtils.isEmpty(otpfull) && otpfull.trim().length() == 6) {
            verifyenter = false;
        } else {
            Common.showToast(OtpActivity.this, "Please Enter OTP Number.");
        }
        // verifyenter is false only when the length check passed; true means stop.
        if (!verifyenter) {
            hideKeyboard(this);
            if (isOnline())
            {
                // An IsFrom of "0" selects the forgot-password check. Any other value, including
                // the empty default, uses the login verification below.
                if (mIsFrom != null && !mIsFrom.isEmpty() && mIsFrom.equalsIgnoreCase("0")) {
                    try {
                        Call<LoInInfoModel> verifyCall = callRetrofitServices().GetVerifyOtpForForgotPwd(otpfull, mNumber);
                        verifyCall.enqueue(new Callback<LoInInfoModel>() {

                            @Override
                            public void onResponse(Call<LoInInfoModel> call, Response<LoInInfoModel> response)
                            {
                                LoInInfoModel model;
                                try {
                                    // For a non-success HTTP response body() returns null. A null
                                    // model then shows no toast and only hides the progress bar.
                                    model = response.body();
                                    mProgressbar.setVisibility(View.GONE);
                                    // A resultflag of "1", compared ignoring case, is the only
                                    // value treated as success.
                                    if (model != null && model.getResultflag() != null && !model.getResultflag().isEmpty() && model.getResultflag().equalsIgnoreCase("1")) {
                                        if (model.getMessage() != null && !model.getMessage().isEmpty()) {
                                            Common.showToast(OtpActivity.this, model.getMessage());
                                        }
                                        // This activity is not finished here, so Back from the
                                        // forgot-password screen returns to the OTP screen.
                                        startActivity(new Intent(OtpActivity.this, ForgotPasswordActivity.class));
                                        onClickAnimation();

                                    } else {
                                        if (model != null && model.getMessage() != null && !model.getMessage().isEmpty()) {
                                            Common.showToast(OtpActivity.this, model.getMessage());
                                        }
                                    }
                                } catch (Exception e) {
                                    Common.writelog("OtpActivity", "ForgotPwd Verify Otp:onResponse:Error:475::" + e.getMessage(), OtpActivity.this);
                                    mProgressbar.setVisibility(View.GONE);
                                }

                            }

                            @Override
                            public void onFailure(Call<LoInInfoModel> call, Throwable t) {
                                Common.writelog("OtpActivity", "ForgotPwd Verify Otp:onFailure:Error:483::" + t.getMessage(), OtpActivity.this);
                                mProgressbar.setVisibility(View.GONE);
                            }
                        });

                    }catch (Exception ex){
                        Common.printStackTrace(ex);
                    }
                }
                else {
                    try {
                        // The code is sent with the token from the intent and the id from
                        // getLoginUserId().
                        Call<LoInInfoModel> verifyCall = callRetrofitServices().GetVerifyOtp(mTokenId,otpfull,"0",getLoginUserId());
                        verifyCall.enqueue(new Callback<LoInInfoModel>() {
                            @Override
                            public void onResponse
                                    (Call<LoInInfoModel> call, Response<LoInInfoModel> response) {
                                LoInInfoModel model;
                                try {
                                    model = response.body();
                                    mProgressbar.setVisibility(View.GONE);
                                    // Same success rule as the forgot-password path: a resultflag
                                    // of "1".
                                    if (model != null && model.getResultflag() != null && !model.getResultflag().isEmpty() && model.getResultflag().equalsIgnoreCase("1")) {
                                        if (model.getCustomerId() != null && !model.getCustomerId().isEmpty()) {
                                            // A customer id of "0" leads to registration. Only the
                                            // mobile number is stored, and no session values are
                                            // written.
                                            if (model.getCustomerId().equalsIgnoreCase("0")) {
                                                Constant.setUserNumber(OtpActivity.this, mNumber);
                                                startActivity(new Intent(OtpActivity.this, RegistrationActivity.class));
                                                onClickAnimation();
                                            } else {
                                                // A known customer has id, number, name, home URL
                                                // and the logged-in marker stored through Constant
                                                // before any navigation.
                                                Constant.setUserId(OtpActivity.this, model.getCustomerId());
                                                Constant.setUserNumber(OtpActivity.this, mNumber);
                                                Constant.setUserName(OtpActivity.this, model.getName());
                                                Constant.setHomeUrl(OtpActivity.this, model.getHomeUrl());
                                                Constant.setUserLoggedIn(OtpActivity.this, getString(R.string.loggedin));
                                                // Navigation happens only when getUserUrl() returns
                                                // a non-empty value. Otherwise the stored session
                                                // stays but the user remains on this screen.
                                                if (getUserUrl() !=null && !getUserUrl().isEmpty())
                                                {
                                                    Intent intentdashboard;
                                                    intentdashboard = new Intent(OtpActivity.this, WebviewActivity.class);
                                                    // Clearing the task and finishing this activity
                                                    // remove the OTP and earlier screens from the back
                                                    // stack, so Back cannot return to them.
                                                    intentdashboard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                    startActivity(intentdashboard);
                                                    onClickAnimation();
                                                    finish();
                                                }
                                            }
                                        }
                                        else {
                                            if (model.getMessage() != null && !model.getMessage().isEmpty()) {
                                                Common.showToast(OtpActivity.this, model.getMessage());
                                            }
                                        }

                                    } else {
                                        if (model != null && model.getMessage() != null && !model.getMessage().isEmpty()) {
                                            Common.showToast(OtpActivity.this, model.getMessage());
                                        }
                                    }
                                } catch (Exception e) {
                                    Common.writelog("OtpActivity", "Verify Otp:onResponse:Error:429::" + e.getMessage(), OtpActivity.this);
                                    mProgressbar.setVisibility(View.GONE);
                                }


                            }

                            @Override
                            public void onFailure(Call<LoInInfoModel> call, Throwable t) {
                                Common.writelog("OtpActivity", "Verify Otp:onFailure:Error:53::" + t.getMessage(), OtpActivity.this);
                                mProgressbar.setVisibility(View.GONE);
                            }
                        });

                    } catch (Exception ex) {
                        Common.printStackTrace(ex);
                    }
                }
            } else {
                Common.showToast(this, getString(R.string.msg_connection));
            }
        }
    }

    /**
     * The countdown restarts and resend is disabled before the request goes out, so the button
     * cannot be pressed again for another 60 seconds whatever the outcome.
     */
    private void getResendOtpDetail() {
        coudownstart();
        btnresend.setClickable(false);
        btnresend.setTextColor(getResources().getColor(R.color.textbg));
        getResendOTP();
    }

    /*
     * send otp to mobile
     * */
    private void getResendOTP() {
        try {
            if (!isOnline()) {
                Common.showToast(this, this.getString(R.string.msg_connection));
                return;
            }
            mProgressbar.setVisibility(View.VISIBLE);
            // Resending reuses the login-details request with the stored number and the app
            // version code from Constant.
            Call<LoInInfoModel> loginCall = callRetrofitServices().GetLoginDetails(mNumber, Constant.COMMON_APP_VERSIONCODE);
            loginCall.enqueue(new Callback<LoInInfoModel>() {
                @Override
                public void onResponse
                        (Call<LoInInfoModel> call, Response<LoInInfoModel> response) {
                    LoInInfoModel model;
                    model = response.body();
                    if (model != null && model.getResultflag() != null && !model.getResultflag().isEmpty() && model.getResultflag().equalsIgnoreCase("1")) {
                        // On success verify runs with whatever the boxes currently hold. With all
                        // boxes empty it falls back to mOtpFromLogin; with no such code it shows
                        // the enter-OTP toast.
                        verify();
                        if (model.getMessage() != null && !model.getMessage().isEmpty()) {
                            Common.showToast(OtpActivity.this, model.getMessage());
                        }

                    } else {
                        if (model != null && model.getMessage() != null && !model.getMessage().isEmpty()) {
                            Common.showToast(OtpActivity.this, model.getMessage());
                        }
                    }
                    // The progress bar is hidden on both success and failure of the resend.
                    mProgressbar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<LoInInfoModel> call, Throwable t) {
                    mProgressbar.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            Common.printStackTrace(e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Takes the first six characters of message, one per box; extra characters are ignored. Each
     * setText fires that box's watcher, so once otp6 is set and all boxes hold text, verification
     * starts. A message shorter than six characters throws at the first missing index. The
     * exception is caught and logged, and boxes already set keep their characters.
     */
    public void recivedSms(String message) {
        try {
            otp1.setText(message.substring(0, 1));
            otp2.setText(message.substring(1, 2));
            otp3.setText(message.substring(2, 3));
            otp4.setText(message.substring(3, 4));
            otp5.setText(message.substring(4, 5));
            otp6.setText(message.substring(5, 6));
        } catch (Exception e) {
            Common.showLog(tag, "ReceiveSMSRead Error:" + e.getMessage());
            Common.writelog("OtpActivity", "recivedSms() 312 :OPT Set in the EditText:OTP:" + ": Error: " + e.getMessage(), this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        try {
            // The toolbar up arrow (android.R.id.home) acts as Back and plays the back animation;
            // other items fall through unchanged.
            switch (item.getItemId()) {
                case android.R.id.home:
                    super.onBackPressed();
                    onBackClickAnimation();
                    break;
            }
        } catch (Exception e) {
            Common.showLog("ViewCartActivity", "onOptionsItemSelected() Error:118:" + e.getMessage());
        }
        // The superclass result is returned for every item, including home after Back has already
        // been handled.
        return super.onOptionsItemSelected(item);
    }

}
