/*
 * Lets the user set a new password. init wires a show-password checkbox and a submit card. A click
 * hides the keyboard, runs passwordValidation, and calls getForgotPasswordDetail only if
 * validation passes. Validation stores the trimmed inputs in mNewPassword and mConfirmPassword,
 * and the request reads those fields, so validation must run before the call. The request sends
 * the base class's stored mobile number and the new password through Retrofit. On result flag "1"
 * it clears the task and opens the login screen; otherwise it shows the server's message.
 */
package com.zenrelin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import com.zenrelin.BaseActivity;
import com.zenrelin.R;
import com.zenrelin.common.Common;
import com.zenrelin.model.LoInInfoModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordActivity extends BaseActivity {

    private static String TAG = "ForgotPasswordActivity";
    private CardView mLoginbtn;
    private CheckBox mChkShowPwd;
    private EditText mEdtNewPassword, mEdtConfirmPassword;
    /**
     * Filled by passwordValidation and read by getForgotPasswordDetail; the empty defaults keep
     * them non-null before the first validation.
     */
    private String mNewPassword = "";
    private String mConfirmPassword = "";
    private ProgressBar mProgressbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgotpassword);
        init();
    }

    /**
     * The action bar is set up only when one exists; any exception from view lookup or listener
     * wiring is logged rather than rethrown.
     */
    private void init() {
        try {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                setTitle("Forgot Password");
            }

            setFirebaseEventTrack(this, getString(R.string.forgotpassword_Screen_event));

            mEdtNewPassword = findViewById(R.id.edtNewPassword);
            mEdtConfirmPassword = findViewById(R.id.edtConfirmPassword);
            mChkShowPwd = findViewById(R.id.chkShowPwd);
            mLoginbtn = findViewById(R.id.LoginCard);
            mProgressbar = findViewById(R.id.progressbar);

            mChkShowPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // A null transformation shows the text in plain form, and a new
                    // PasswordTransformationMethod masks it again; both fields are switched
                    // together.
                    if (isChecked) {
                        mEdtNewPassword.setTransformationMethod(null);
                        mEdtConfirmPassword.setTransformationMethod(null);
                    } else {
                        mEdtNewPassword.setTransformationMethod(new PasswordTransformationMethod());
                        mEdtConfirmPassword.setTransformationMethod(new PasswordTransformationMethod());
                    }
                    // Puts the cursor back at the end of each field after the display mode
                    // changes, so further typing continues after the existing text.
                    mEdtNewPassword.setSelection(mEdtNewPassword.getText().length());
                    mEdtConfirmPassword.setSelection(mEdtConfirmPassword.getText().length());
                }
            });

            mLoginbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The keyboard is hidden on every click, even when validation then fails with
                    // a toast.
                    hideKeyboard(ForgotPasswordActivity.this);
                    if (passwordValidation()) {
                        getForgotPasswordDetail();
                    }
                }
            });
        } catch (Exception e) {
            Common.showLog(TAG + "init()", e.getMessage());
        }
    }

    /**
     * Checks run in order and the first failure shows its toast and returns false. For example,
     * "abc" fails the length rule because 3 < 6, and "abcdef" against "abcdeg" fails the match
     * rule. Trimming happens first, so "  abc123  " counts as 6 characters.
     */
    private boolean passwordValidation() {
        mNewPassword = mEdtNewPassword.getText().toString().trim();
        mConfirmPassword = mEdtConfirmPassword.getText().toString().trim();

        if (mNewPassword.isEmpty()) {
            Common.showToast(this, "Please enter new password");
            return false;
        }
        if (mNewPassword.length() < 6) {
            Common.showToast(this, "Please enter new valid password");
            return false;
        }
        if (mConfirmPassword.isEmpty()) {
            Common.showToast(this, "Please enter confirm password");
            return false;
        }
        // The comparison is case-sensitive, so "Secret1" and "secret1" count as a mismatch.
        if (!mNewPassword.equals(mConfirmPassword)) {
            Common.showToast(this, "The new password and confirm password do not match");
            return false;
        }
        return true;
    }

    private void getForgotPasswordDetail() {
        try {
            // When offline, no request is made and the connection message is shown straight away.
            if (isOnline()) {
                mProgressbar.setVisibility(View.VISIBLE);

                // mConfirmPassword is sent; after validation it always equals mNewPassword.
                Call<LoInInfoModel> call = callRetrofitServices().GetUpdateForgotPwd(getUserMobileNumber(),
                        mConfirmPassword);
                call.enqueue(new Callback<LoInInfoModel>() {
                    @Override
                    public void onResponse(Call<LoInInfoModel> call, Response<LoInInfoModel> response) {
                        LoInInfoModel model = response.body();
                        // Success needs a non-null body whose result flag is "1", compared
                        // ignoring case; a missing body or any other flag falls to the else
                        // branch.
                        if (model != null
                                && model.getResultflag() != null
                                && !model.getResultflag().isEmpty()
                                && model.getResultflag().equalsIgnoreCase("1")) {
                            if (model.getMessage() != null && !model.getMessage().isEmpty()) {
                                Common.showToast(ForgotPasswordActivity.this, model.getMessage());
                            }
                            Intent intent = new Intent(ForgotPasswordActivity.this, LoginActivity.class);
                            // These flags clear the existing back stack and start the login screen
                            // in a fresh task kept out of recents, so Back from login cannot
                            // return here.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            startActivity(intent);
                            onClickAnimation();
                            finish();
                        } else {
                            if (model != null && model.getMessage() != null && !model.getMessage().isEmpty()) {
                                Common.showToast(ForgotPasswordActivity.this, model.getMessage());
                            }
                        }
                        // The progress bar is hidden in both the success and failure branches of a
                        // received response.
                        mProgressbar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<LoInInfoModel> call, Throwable t) {
                        // Transport or parsing failures show only the generic connection message,
                        // because no server message is available.
                        mProgressbar.setVisibility(View.GONE);
                        Common.showToast(ForgotPasswordActivity.this, getString(R.string.msg_connection));
                    }
                });
            } else {
                Common.showToast(this, getString(R.string.msg_connection));
            }
        } catch (Exception e) {
            Common.printStackTrace(e);
        }
    }

}
