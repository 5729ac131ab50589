/*
 * Drives the sign-in screen. The user enters a mobile number, which may be prefilled from the
 * device's phone-number hint picker, then signs in with a password, requests a forgot-password OTP
 * or moves to OTP login. Click handlers validate input into the mobilenumber and mPassword fields,
 * and the Retrofit calls read those fields, so validation must run before any request. A
 * successful password login stores the returned profile and auth key through Constant and replaces
 * the task with HomeActivity. Both OTP paths hand off to OtpActivity with an IsFrom code, and the
 * two policy links open pages in a WebView dialog.
 */
package com.zenrelin.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.zenrelin.BaseActivity;
import com.zenrelin.R;
import com.zenrelin.common.Common;
import com.zenrelin.constant.Constant;
import com.zenrelin.model.LoInInfoModel;
import com.zenrelin.model.SchoolListModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener
{
    /**
     * Log tag passed to Common.showLog and Common.writelog throughout this class.
     */
    private static String TAG = LoginActivity.class.getSimpleName();

    private String MobilePattern = "[0-9]{10}";

    /**
     * All views are looked up in init(), and every listener assumes init() ran from onCreate after
     * setContentView; before that these fields are null.
     */
    private TextInputEditText mEdtMobileNumber, mEdtPassword;
    private CheckBox mChkShowPwd;
    private TextView mTxtForgotPassword;
    private TextView mTxtMessage, mTxtMessage1, mTxtMessage2;
    private CardView mLoginbtn, mLoginViaOTPCard;
    private TextView mTxtRegistration;
    private ProgressBar mProgressbar;

    /**
     * Trimmed number written by mobileNumberValidation and read by the login, forgot-password and
     * OTP handlers. It stays empty until validation first runs, and it is overwritten even when
     * validation fails.
     */
    private String mobilenumber = "";
    /**
     * Trimmed password written by passwordValidation; only the password login sends it.
     */
    private String mPassword = "";
    /**
     * Code sent to OtpActivity as the IsFrom extra: "0" from forgot password and "2" from OTP
     * login. The password-login click sets it to "1".
     */
    private String mIsFrom = "";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // init() must come after setContentView because it looks up views in activity_login.
        init();
    }

    private void init()
    {
        // One catch covers the whole setup. If any step throws, the listeners after it are not
        // attached, and only a log line records the error.
        try
        {
            if(getSupportActionBar() != null)
            {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                getSupportActionBar().setDisplayShowHomeEnabled(false);
                setTitle("LogIn");
            }
            // Records a screen-view analytics event named by a string resource.
            setFirebaseEventTrack(this, getString(R.string.login_Screen_event));

            mEdtMobileNumber = findViewById(R.id.edtMobileNumber);
            mEdtPassword = findViewById(R.id.edtPassword);
            // Starts the number field empty; onActivityResult may fill it from the hint picker.
            mEdtMobileNumber.setText("");

            mChkShowPwd = findViewById(R.id.chkShowPwd);

            mTxtForgotPassword = findViewById(R.id.txtForgotPassword);

            mLoginbtn = findViewById(R.id.LoginCard);
            mLoginViaOTPCard = findViewById(R.id.LoginViaOTPCard);
            mTxtRegistration = findViewById(R.id.txtRegistration);
            mTxtMessage = findViewById(R.id.txtMessage);
            mTxtMessage1 = findViewById(R.id.txtMessage1);
            mTxtMessage2 = findViewById(R.id.txtMessage2);
            mProgressbar = findViewById(R.id.progressbar);

            // Switching between a null transformation (plain text) and
            // PasswordTransformationMethod re-renders the text. The cursor is therefore moved back
            // to the end afterwards.
            mChkShowPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
            {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                {
                    if(isChecked)
                    {
                        mEdtPassword.setTransformationMethod(null);
                    }
                    else
                    {
                        mEdtPassword.setTransformationMethod(new PasswordTransformationMethod());
                    }
                    mEdtPassword.setSelection(mEdtPassword.getText().length());
                }
            });

            // Both policy links open the same dialog with a different page, and the keyboard is
            // hidden first so it does not sit over the dialog.
            mTxtMessage1.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    hideKeyboard(LoginActivity.this);

                    showTermsConditionsDialog("https://www.store.example/Shipping-Policies.aspx");
                }
            });

            mTxtMessage2.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    hideKeyboard(LoginActivity.this);

                    showTermsConditionsDialog("https://www.store.example/Privacy-policy.aspx");
                }
            });

            // Forgot password needs only a valid number. On success, getForGotPasswordOTPDetail
            // opens OtpActivity with IsFrom "0" and the token returned by the server.
            mTxtForgotPassword.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    hideKeyboard(LoginActivity.this);

                    if(mobileNumberValidation())
                    {
                        mIsFrom = "0";

                        getForGotPasswordOTPDetail();
                    }
                }
            });

            // Registration opens directly, with no validation of the fields on this screen.
            mTxtRegistration.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    Intent nxtIntent = new Intent(LoginActivity.this, RegistrationActivity.class);
                    startActivity(nxtIntent);
                    onClickAnimation();
                }
            });

            // mIsFrom is set before validation, so it changes even when validation fails. The &&
            // short-circuits: passwordValidation, and its toast, run only after the number passes.
            mLoginbtn.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    hideKeyboard(LoginActivity.this);

                    mIsFrom = "1";

                    if(mobileNumberValidation() && passwordValidation())
                    {
                        getLoginDetail();
                    }
                }
            });

            // OTP login sends no request from this screen. It saves the number and opens
            // OtpActivity with IsFrom "2" and an empty token.
            mLoginViaOTPCard.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    hideKeyboard(LoginActivity.this);
                    if(mobileNumberValidation())
                    {
                        mIsFrom = "2";

                        // The number is saved through Constant because the intent carries only
                        // IsFrom and Token.
                        Constant.setUserNumber(LoginActivity.this, mobilenumber);

                        Intent nxtIntent = new Intent(LoginActivity.this, OtpActivity.class);
                        nxtIntent.putExtra("IsFrom", mIsFrom);
                        nxtIntent.putExtra("Token", "");
                        startActivity(nxtIntent);
                        onClickAnimation();
                    }
                }
            });

            //Auto fetch mobile number
            try
            {
                // The client is built with this activity as its connection and failure listener,
                // which is why the class implements both callback interfaces.
                final GoogleApiClient mCredentialsApiClient = new GoogleApiClient.Builder(this)
                        .addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this)
                        .addApi(Auth.CREDENTIALS_API)
                        .build();

                if(mCredentialsApiClient != null)
                {
                    mCredentialsApiClient.connect();
                }

                // Asks Play services for hints that are phone numbers.
                HintRequest hintRequest = new HintRequest.Builder()
                        .setPhoneNumberIdentifierSupported(true)
                        .build();

                PendingIntent intent = Auth.CredentialsApi.getHintPickerIntent(
                        mCredentialsApiClient, hintRequest);

                // Request code 1008 ties this launch to the matching case in onActivityResult. A
                // picked number arrives there with RESULT_OK; a dismissed picker arrives with any
                // other result.
                startIntentSenderForResult(intent.getIntentSender(),
                        1008, null, 0, 0, 0, null);
            }
            catch(IntentSender.SendIntentException e)
            {
                // Reached only when the picker intent cannot be sent; any other exception from
                // this block goes to the outer catch instead.
                Common.showLog(TAG, "Could not start hint picker Intent");
            }
        }
        catch(Exception e)
        {
            Common.showLog(TAG + "init()", e.getMessage());
        }
    }

    /**
     * Trims the field into mobilenumber and returns false with a toast when it is empty or shorter
     * than 10 characters. For example, "98765" fails with the second toast and " 9876543210 "
     * passes as "9876543210". Only emptiness and length are checked here.
     */
    private boolean mobileNumberValidation()
    {
        mobilenumber = mEdtMobileNumber.getText().toString().trim();

        if(mobilenumber.isEmpty())
        {
            Common.showToast(this, "Please enter mobile number");
            return false;
        }
        else if(mobilenumber.length() < 10)
        {
            Common.showToast(this, "Please enter valid mobile number");
            return false;
        }

        return true;
    }

    /**
     * Same pattern for the password: the trimmed text goes into mPassword and needs at least 6
     * characters. For example, "abc12" is rejected and " abc123 " passes as "abc123".
     */
    private boolean passwordValidation()
    {
        mPassword = mEdtPassword.getText().toString().trim();

        if(mPassword.isEmpty())
        {
            Common.showToast(this, "Please enter password");
            return false;
        }
        else if(mPassword.length() < 6)
        {
            Common.showToast(this, "Please enter valid password");
            return false;
        }

        return true;
    }

    /**
     * Sends mobilenumber and mPassword, so mobileNumberValidation and passwordValidation must have
     * returned true first. When offline it shows the connection toast and sends nothing.
     */
    private void getLoginDetail()
    {
        try
        {
            if(isOnline())
            {
                mProgressbar.setVisibility(View.VISIBLE);

                // enqueue runs the call in the background, and on Android Retrofit delivers the
                // callback on the main thread, which lets it update views directly.
                callRetrofitServices().GetLoginDetails(mobilenumber, mPassword).enqueue(new Callback<LoInInfoModel>()
                {
                    @Override
                    public void onResponse(Call<LoInInfoModel> call, Response<LoInInfoModel> response)
                    {
                        // body() is null for non-2xx responses, so each branch below checks mObj
                        // before using it.
                        LoInInfoModel mObj = response.body();

                        // The SMS retriever starts on every response, success or not, before the
                        // result flag is checked.
                        startSmsRecevier();

                        // Success is only a result flag equal to "1", ignoring case. A missing or
                        // different flag goes to the else branch, which only shows any server
                        // message.
                        if(mObj != null && mObj.getResultflag() != null && !mObj.getResultflag().isEmpty() && mObj.getResultflag().equalsIgnoreCase("1"))
                        {
                            Constant.setOrderLogFileName(LoginActivity.this, "OrderLogs.txt");

                            if(mObj.getMessage() != null && !mObj.getMessage().isEmpty())
                            {
                                Common.showToast(LoginActivity.this, mObj.getMessage());
                            }

                            // The typed number is stored first and is replaced below when the
                            // response carries its own number.
                            Constant.setUserNumber(LoginActivity.this, mobilenumber);

                            if(mObj.getId() != null && !mObj.getId().isEmpty())
                            {
                                Constant.setUserId(LoginActivity.this, mObj.getId());
                            }

                            if(mObj.getName() != null && !mObj.getName().isEmpty())
                            {
                                Constant.setUserName(LoginActivity.this, mObj.getName());
                            }

                            if(mObj.getHomeUrl() != null && !mObj.getHomeUrl().isEmpty())
                            {
                                Constant.setHomeUrl(LoginActivity.this, mObj.getHomeUrl());
                            }

                            if(mObj.getEmail() != null && !mObj.getEmail().isEmpty())
                            {
                                Constant.setUserEmail(LoginActivity.this, mObj.getEmail());
                            }

                            if(mObj.getMobilenumber() != null && !mObj.getMobilenumber().isEmpty())
                            {
                                Constant.setUserNumber(LoginActivity.this, mObj.getMobilenumber());
                            }

                            if(mObj.getGuid() != null && !mObj.getGuid().isEmpty())
                            {
                                Constant.setUserGUID(LoginActivity.this, mObj.getGuid());
                            }

                            // The auth key is always written, as an empty string when the response
                            // has none, so the stored value reflects this response.
                            if(mObj.getaPIAuthKey() != null && !mObj.getaPIAuthKey().isEmpty())
                            {
                                Constant.setLoginAuthKey(LoginActivity.this, mObj.getaPIAuthKey());
                            }
                            else
                            {
                                Constant.setLoginAuthKey(LoginActivity.this, "");
                            }

                            // A success flag alone is not enough. The user is marked logged in and
                            // sent to HomeActivity only when an auth key came back; otherwise the
                            // screen stays open and only the message is shown.
                            if(mObj.getaPIAuthKey() != null && !mObj.getaPIAuthKey().isEmpty())
                            {
                                // Cart count request fired in the background; navigation below
                                // does not wait for it.
                                getCartItemCount();

                                Constant.setUserLoggedIn(LoginActivity.this, getString(R.string.loggedin));

                                Intent nxtIntent = new Intent(LoginActivity.this, HomeActivity.class);
                                // These flags start HomeActivity in a fresh task with the back
                                // stack cleared, and finish() also closes this screen, so Back
                                // cannot return to login.
                                nxtIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(nxtIntent);
                                onClickAnimation();
                                finish();
                            }
                            else
                            {
                                if(mObj != null && mObj.getMessage() != null && !mObj.getMessage().isEmpty())
                                {
                                    Common.showToast(LoginActivity.this, mObj.getMessage());
                                }
                            }
                        }
                        else
                        {
                            if(mObj != null && mObj.getMessage() != null && !mObj.getMessage().isEmpty())
                            {
                                Common.showToast(LoginActivity.this, mObj.getMessage());
                            }
                        }
                        // Reached after every branch of the response, including after navigation
                        // to HomeActivity.
                        mProgressbar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<LoInInfoModel> call, Throwable t)
                    {
                        // Network errors and response conversion errors land here; the bar is
                        // hidden and the generic connection message is shown.
                        mProgressbar.setVisibility(View.GONE);
                        Common.showToast(LoginActivity.this, getString(R.string.msg_connection));
                    }
                });
            }
            else
            {
                Common.showToast(LoginActivity.this, getString(R.string.msg_connection));
            }
        }
        catch(Exception e)
        {
            Common.printStackTrace(e);
        }
    }

    /**
     * Requests the cart item count for the ids returned by getLoginUserId() and getUserGUID(). It
     * is called from the login success branch just after those values are saved.
     */
    public void getCartItemCount()
    {
        try
        {
            callRetrofitServices().GetCartItemCount(getLoginUserId(), getUserGUID()).enqueue(new Callback<SchoolListModel>()
            {
                @Override
                public void onResponse(Call<SchoolListModel> call, Response<SchoolListModel> response)
                {
                    try
                    {
                        SchoolListModel mObj = response.body();
                        if(mObj != null && mObj.getResponse() != null && !mObj.getResponse().isEmpty())
                        {

                        }
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<SchoolListModel> call, Throwable t)
                {

                }
            });
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Requests a forgot-password OTP for mobilenumber, so mobileNumberValidation must run first.
     * On success the server token and mIsFrom go to OtpActivity. Unlike login, this activity stays
     * on the back stack.
     */
    private void getForGotPasswordOTPDetail()
    {
        try
        {
            if(isOnline())
            {
                mProgressbar.setVisibility(View.VISIBLE);

                callRetrofitServices().GetSendForgotPasswordOTP(mobilenumber).enqueue(new Callback<LoInInfoModel>()
                {
                    @Override
                    public void onResponse(Call<LoInInfoModel> call, Response<LoInInfoModel> response)
                    {
                        LoInInfoModel mObj = response.body();

                        // As in login, the SMS retriever is started for every response before the
                        // result is checked.
                        startSmsRecevier();

                        if(mObj != null && mObj.getResultflag() != null && !mObj.getResultflag().isEmpty() && mObj.getResultflag().equalsIgnoreCase("1"))
                        {
                            if(mObj.getMessage() != null && !mObj.getMessage().isEmpty())
                            {
                                Common.showToast(LoginActivity.this, mObj.getMessage());
                            }

                            Constant.setUserNumber(LoginActivity.this, mobilenumber);

                            Intent nxtIntent = new Intent(LoginActivity.this, OtpActivity.class);
                            nxtIntent.putExtra("IsFrom", mIsFrom);
                            // Here the token comes from the server; the OTP-login click sends an
                            // empty one instead.
                            nxtIntent.putExtra("Token", mObj.getToken());
                            startActivity(nxtIntent);
                            onClickAnimation();
                        }
                        else
                        {
                            if(mObj != null && mObj.getMessage() != null && !mObj.getMessage().isEmpty())
                            {
                                Common.showToast(LoginActivity.this, mObj.getMessage());
                            }
                        }
                        mProgressbar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<LoInInfoModel> call, Throwable t)
                    {
                        mProgressbar.setVisibility(View.GONE);
                        Common.showToast(LoginActivity.this, getString(R.string.msg_connection));
                    }
                });
            }
            else
            {
                Common.showToast(LoginActivity.this, getString(R.string.msg_connection));
            }
        }
        catch(Exception e)
        {
            Common.printStackTrace(e);
        }
    }

    /**
     * Only request code 1008, the hint picker launched in init(), is handled; other codes get only
     * the superclass handling.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        switch(requestCode)
        {
            case 1008:
                if(resultCode == RESULT_OK)
                {
                    // On RESULT_OK the chosen Credential is read from the result intent, and its
                    // id holds the phone number.
                    Credential cred = data.getParcelableExtra(Credential.EXTRA_KEY);

                    Common.showLog("cred.getId", cred.getId());

                    String phoneNo = cred.getId();

                    if(phoneNo != null && !phoneNo.isEmpty())
                    {
                        // Removes "-" first, then "+91", then the other listed characters. For
                        // example, "+91 98765-43210" becomes "+91 9876543210", then " 9876543210",
                        // then "9876543210", which passes the 10-character check.
                        phoneNo = phoneNo.replace("-", "").replace("+91", "").replace(" ", "").replace(".", "").replace("(", "").replace(")", "").replace("#", "").replace("*", "").replace("+", "").replace("N", "").replace(";", "").replace("/", "");

                        mEdtMobileNumber.setText(phoneNo);
                    }
                }
                else
                {
                    Common.showLog("cred.getId", "1008 else");
                }

                break;
        }
    }

    //For Enable/Start Sms Retriever API
    private void startSmsRecevier()
    {
        // Starts Play services' SMS retriever. Success and failure of the start task are only
        // logged, both to logcat and through Common.writelog.
        try
        {
            Task<Void> task = SmsRetriever.getClient(mContext).startSmsRetriever();

            task.addOnSuccessListener(new OnSuccessListener<Void>()
            {
                @Override
                public void onSuccess(Void aVoid)
                {
                    Common.showLog(TAG, "Successfully started retriever");
                    Common.writelog(TAG, "Successfully started retriever", LoginActivity.this);
                }
            });

            task.addOnFailureListener(new OnFailureListener()
            {
                @Override
                public void onFailure(@NonNull Exception e)
                {
                    Common.showLog(TAG, "Failed to start retriever");
                    Common.writelog(TAG, "Failed to start retriever", LoginActivity.this);
                }
            });
        }
        catch(Exception e)
        {
            Common.printStackTrace(e);
        }
    }

    /**
     * The hint picker intent is requested right after connect() without waiting here, so this
     * callback and the two below do nothing. They exist because this activity is registered as the
     * client's listener.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    //Show terms and conditions Dialog
    @SuppressLint("InflateParams")
    public void showTermsConditionsDialog(String url)
    {
        // The dialog layout is inflated with a null parent, which the InflateParams suppression
        // covers, and JavaScript is enabled in its WebView.
        try
        {
            final AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
            LayoutInflater layoutInflater = getLayoutInflater();
            final View view = layoutInflater.inflate(R.layout.terms_and_conditions_dialog_layout, null);
            builder.setView(view);
            final android.app.AlertDialog alertDialog = builder.create();
            final ProgressBar mDialogProgressBar = view.findViewById(R.id.dialogProgressbar);
            WebView mWebDetail = view.findViewById(R.id.webDetail);
            mWebDetail.getSettings().setJavaScriptEnabled(true);
            mWebDetail.setWebViewClient(new WebViewClient()
            {
                // The dialog's spinner shows when any page starts loading.
                public void onPageStarted(WebView view, String url, Bitmap favicon)
                {
                    super.onPageStarted(view, url, favicon);

                    mDialogProgressBar.setVisibility(View.VISIBLE);
                }

                public void onPageFinished(WebView view, String url)
                {
                    // The spinner is hidden at page finish only if the WebView reports progress
                    // 100.
                    if(view.getProgress() == 100)
                    {
                        mDialogProgressBar.setVisibility(View.GONE);
                    }
                }
            });

            // A string containing neither "http" nor "https" falls back to a fixed home page;
            // anything containing "http" anywhere is loaded unchanged.
            if(!url.contains("http") && !url.contains("https"))
            {
                url = "https://www.store.example";
            }

            mWebDetail.loadUrl(url);

            ImageView mBtnClose = view.findViewById(R.id.btnClose);
            // The close icon is the dialog's dismiss control.
            mBtnClose.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    alertDialog.dismiss();
                }
            });

            alertDialog.show();
        }
        catch(Exception e)
        {
            Common.printStackTrace(e);
        }
    }

}
