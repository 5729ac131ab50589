/*
 * Lists the images of one product: the product id comes from the "pid" extra,
 * getProductImageListDetails fetches the image details with that id and an empty second argument,
 * and a vertical list shows them, with a no-data label when nothing comes back. The add-image
 * label opens UploadImageActivity. The up arrow goes through onBackPressed, which closes the
 * screen.
 */
package com.zenrelin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.BaseActivity;
import com.zenrelin.R;
import com.zenrelin.adapter.ProductImageAdapter;
import com.zenrelin.model.ProductImageDetailsModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImageActivity extends BaseActivity {

    private TextView TxtAddImage,TxtNoData;
    private RecyclerView mImageRecyclerView;
    private ProgressBar mProgressBar;
    private ArrayList<ProductImageDetailsModel.ProductImagesDetails> mList = new ArrayList<>();
    private ProductImageAdapter productImageAdapter;
    /**
     * Stays "" when the intent has no extras; if extras exist without "pid", Bundle.getString
     * returns null and that null is sent in the request.
     */
    private String mStrProductId = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        if (getIntent() != null && getIntent().getExtras() != null){
            mStrProductId = getIntent().getExtras().getString("pid");
        }
        init();
    }

    private void init() {
        try{
            if (getSupportActionBar() != null){
                getSupportActionBar().setTitle("Product Images List");
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }

            mImageRecyclerView = findViewById(R.id.rv_images);
            mImageRecyclerView.setLayoutManager(new LinearLayoutManager(this));

            mProgressBar = findViewById(R.id.progressBar);
            TxtAddImage = findViewById(R.id.tv_addImage);
            TxtNoData = findViewById(R.id.tv_noData);

            TxtAddImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only opens the upload screen; this list is fetched once in init and is not
                    // reloaded when the user comes back.
                    startActivity(new Intent(ImageActivity.this,UploadImageActivity.class));
                    onClickAnimation();
                }
            });

            getProductImageListDetails();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void getProductImageListDetails() {
        try{
            // When offline, a toast is shown, no request is made and the progress bar is never
            // shown.
            if (isOnline()){
                mProgressBar.setVisibility(View.VISIBLE);
                callRetrofitServices().getProductImageDetailsList(mStrProductId,"").enqueue(new Callback<ProductImageDetailsModel>() {
                    @Override
                    public void onResponse(Call<ProductImageDetailsModel> call, Response<ProductImageDetailsModel> response) {
                        try{
                            mProgressBar.setVisibility(View.GONE);
                            ProductImageDetailsModel model = response.body();
                            if (model != null){
                                // Success requires a non-empty response field equal to "1",
                                // ignoring case.
                                if(model.getResponse() != null && !model.getResponse().isEmpty() && model.getResponse().equalsIgnoreCase("1")){
                                    TxtNoData.setVisibility(View.GONE);
                                    if (model.getProductImagesDetails() != null && !model.getProductImagesDetails().isEmpty()){
                                        // Appends to mList, which is still empty at this point
                                        // because the list is only fetched once, during onCreate.
                                        mList.addAll(model.getProductImagesDetails());
                                        productImageAdapter = new ProductImageAdapter(ImageActivity.this,mList);
                                        mImageRecyclerView.setAdapter(productImageAdapter);
                                    } else {
                                        TxtNoData.setVisibility(View.VISIBLE);
                                    }
                                }else {
                                    // A non-success response shows the no-data label and the
                                    // server message, if one was sent.
                                    TxtNoData.setVisibility(View.VISIBLE);
                                    if (model.getMessage() != null && !model.getMessage().isEmpty()){
                                        Toast.makeText(ImageActivity.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }else {
                                // A null body gives a generic retry toast and leaves the no-data
                                // label as it was.
                                Toast.makeText(ImageActivity.this, "Please try again.", Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            mProgressBar.setVisibility(View.GONE);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ProductImageDetailsModel> call, Throwable t) {
                        mProgressBar.setVisibility(View.GONE);
                        // A transport failure gets the same connection message as the offline
                        // case.
                        Toast.makeText(ImageActivity.this, getString(R.string.msg_connection), Toast.LENGTH_SHORT).show();
                    }
                });
            }else {
                Toast.makeText(this, getString(R.string.msg_connection), Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){
            mProgressBar.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

 @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow is routed through onBackPressed so both exits close the screen the same
        // way; the call then still falls through to the default handling.
        if (id == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
