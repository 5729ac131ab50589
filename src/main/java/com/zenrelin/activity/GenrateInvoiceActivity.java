/*
 * Collects an email and a mobile number and asks the server to send the invoice for a sub-order.
 * onCreate reads the suborderid, mob and isFrom extras before init, so the mobile field can be
 * prefilled. The send button validates the inputs, and sendInvoice posts the sub-order id, mobile
 * and email through Retrofit. On response "1" it clears the fields, shows the message and goes
 * back. onBackPressed uses isFrom to choose the destination.
 */
package com.zenrelin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenrelin.BaseActivity;
import com.zenrelin.R;
import com.zenrelin.model.SearchModel;

import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GenrateInvoiceActivity extends BaseActivity {

    public static final Pattern VALID_EMAIL_ADDRESS_REGEX =
            Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);
    private MaterialButton btnSendInvoice;
    private TextInputEditText edtEmail, edtMobile;
    private String mEmail = "";
    private String mMobile = "";
    /**
     * Bundle.getString returns null for a missing key, so mSubOrderId, mMobile and mIsFrom can be
     * null after onCreate despite their empty defaults.
     */
    private String mSubOrderId = "";
    private String mIsFrom = "";
    private ProgressBar mProgressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_genrate_invoice);
        try {

            if (getIntent() != null && getIntent().getExtras() != null) {
                mSubOrderId = getIntent().getExtras().getString("suborderid");
                mMobile = getIntent().getExtras().getString("mob");
                mIsFrom = getIntent().getExtras().getString("isFrom");
            }

            init();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        try {
            if (getSupportActionBar() != null) {
                setTitle("Generate Invoice");
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }

            edtEmail = findViewById(R.id.email);
            edtMobile = findViewById(R.id.mobile);
            btnSendInvoice = findViewById(R.id.btn_send);
            mProgressBar = findViewById(R.id.progressBar);

            // The mobile field is prefilled only when the mob extra is non-empty.
            if (mMobile != null && !mMobile.isEmpty()) {
                edtMobile.setText(mMobile);
            }

            btnSendInvoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Both inputs are read again on every click; sendInvoice sends these
                        // fields, not the views.
                        mEmail = edtEmail.getText().toString().trim();
                        mMobile = edtMobile.getText().toString().trim();

                        // Email is optional: a blank email skips the check, and only a non-empty,
                        // invalid email is flagged. Mobile needs at least 10 characters after
                        // trimming, so "98765" (5 characters) gets the error; no digit-only check
                        // is made.
                        if (!mEmail.isEmpty() && !isEmailValid(mEmail)) {
                            edtEmail.setError("Please enter valid email address");
                        } else if (mMobile != null && !mMobile.isEmpty() && mMobile.length() >= 10) {
                            sendInvoice();
                        } else {
                            edtMobile.setError("Please enter valid mobile number");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Because the pattern is anchored with ^ and $, find() succeeds only when the whole string
     * matches; any exception yields false.
     */
    private boolean isEmailValid(String email) {
        try {
            return VALID_EMAIL_ADDRESS_REGEX.matcher(email).find();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void sendInvoice() {
        try {
            mProgressBar.setVisibility(View.VISIBLE);

            // mEmail may be an empty string here, since a blank email passes validation.
            callRetrofitServices().SendInvoice(mSubOrderId, mMobile, mEmail).enqueue(new Callback<SearchModel>() {
                @Override
                public void onResponse(Call<SearchModel> call, Response<SearchModel> response) {
                    try {
                        mProgressBar.setVisibility(View.GONE);
                        SearchModel model = response.body();

                        // Success needs a non-null body whose response is "1", ignoring case;
                        // otherwise only a non-empty server message is shown.
                        if (model != null && model.getResponse() != null && !model.getResponse().isEmpty() &&
                                model.getResponse().equalsIgnoreCase("1")) {
                            edtEmail.setText(null);
                            edtMobile.setText(null);

                            Toast.makeText(GenrateInvoiceActivity.this, model.getMessage(), Toast.LENGTH_SHORT).show();

                            // After success the screen leaves through onBackPressed, so the isFrom
                            // routing below applies.
                            onBackPressed();
                        } else {
                            if (model != null && model.getMessage() != null &&
                                    !model.getMessage().isEmpty()) {
                                Toast.makeText(GenrateInvoiceActivity.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                    } catch (Exception e) {
                        mProgressBar.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<SearchModel> call, Throwable t) {
                    mProgressBar.setVisibility(View.GONE);
                    // Network or parsing failures show the generic connection message and leave
                    // the inputs as they are.
                    Toast.makeText(GenrateInvoiceActivity.this, getString(R.string.msg_connection), Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            mProgressBar.setVisibility(View.GONE);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow uses the same back routing; the item is still passed to the
        // superclass afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // A non-empty isFrom extra sends the user on to HomeActivity; otherwise the screen closes.
        // Both paths play the back-transition animation.
        if (mIsFrom != null && !mIsFrom.isEmpty()) {
            startActivity(new Intent(this, HomeActivity.class));
            onBackClickAnimation();
        } else {
            finish();
            onBackClickAnimation();
        }
    }
}
