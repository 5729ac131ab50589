/*
 * Shows a menu of utility actions as labelled rows and maps a tap to an action by the label's
 * text, compared without regard to case. Three labels start screens: search by ID, QR scanning and
 * product modification. "Clear Cache" calls the clear-cache web service for the logged-in user
 * through BaseActivity's Retrofit service. One non-cancelable progress dialog belongs to the
 * adapter; it is shown before the request and dismissed in the response, failure and exception
 * paths. The context must be a BaseActivity, since every action casts it.
 */
package com.zenrelin.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.BaseActivity;
import com.zenrelin.R;
import com.zenrelin.activity.ProductSearchActivity;
import com.zenrelin.activity.ScannerActivity;
import com.zenrelin.activity.SearchHomeActivity;
import com.zenrelin.model.DashboardModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UtilityActivityAdapter extends RecyclerView.Adapter<UtilityActivityAdapter.BookViewHolder> {
    View view;
    ArrayList<String> mMenuLists;
    Context context;
    private ProgressDialog mProgressDialog;

    /**
     * The dialog is built once here and reused by every clear-cache request; setCancelable(false)
     * keeps the user from dismissing it while a request is running.
     */
    public UtilityActivityAdapter(ArrayList<String> mMenuLists,Context context){
        this.mMenuLists = mMenuLists;
        this.context = context;
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage("Please wait........");
    }
    @Override
    public BookViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.utility_row_layout, viewGroup, false);
        return new BookViewHolder(view);
    }



    @Override
    public void onBindViewHolder(BookViewHolder holder, int position) {
        try {
            if (mMenuLists != null && !mMenuLists.isEmpty()){
                holder.tvName.setText(mMenuLists.get(position));
            }
            // The listener uses the position given at bind time, so it assumes the list has not
            // changed since this row was bound.
            holder.mLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (mMenuLists != null && !mMenuLists.isEmpty() ){

                        // The checks are separate ifs, but each compares against a different
                        // label, so at most one can match a given row. The "ProductId" extra is
                        // the same value SearchSubListAdapter tests when choosing the detail view
                        // over the cart.
                        if (!mMenuLists.get(position).isEmpty() && mMenuLists.get(position).equalsIgnoreCase("Product Detail By ID")){
                            Intent intent = new Intent(context, SearchHomeActivity.class);
                            intent.putExtra("isFrom", "ProductId");
                            context.startActivity(intent);
                            ((BaseActivity) context).onClickAnimation();
                        }
                        if (!mMenuLists.get(position).isEmpty() && mMenuLists.get(position).equalsIgnoreCase("Product Detail By QR")){
                            Intent intent = new Intent(context, ScannerActivity.class);
                            intent.putExtra("mIsFrom", "onlyscan");
                            context.startActivity(intent);
                            ((BaseActivity) context).onClickAnimation();
                        }
                        // Product modification opens the product search screen with the same
                        // "onlyscan" extra as the QR entry.
                        if (!mMenuLists.get(position).isEmpty() && mMenuLists.get(position).equalsIgnoreCase("Product Modification")){
                            Intent intent = new Intent(context, ProductSearchActivity.class);
                            intent.putExtra("mIsFrom", "onlyscan");
                            context.startActivity(intent);
                            ((BaseActivity) context).onClickAnimation();
                        }
                        if (!mMenuLists.get(position).isEmpty() && mMenuLists.get(position).equalsIgnoreCase("Clear Cache")){
                            clearCache();
                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mMenuLists.size();
    }

    private void clearCache() {
        try {

            // Showing the dialog only when it is not already visible avoids a second show call if
            // the entry is tapped again.
            if (mProgressDialog != null && !mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }

            ((BaseActivity) context).callRetrofitServices().clearCache(((BaseActivity) context).getLoginUserId()).enqueue(new Callback<DashboardModel>() {
                @Override
                public void onResponse(Call<DashboardModel> call, Response<DashboardModel> response) {
                    try {
                        mProgressDialog.dismiss();
                        DashboardModel model =  response.body();
                        // A response field of "1" means success, and the server message is shown
                        // if there is one. Any other value, or a missing body, falls to the else
                        // branch.
                        if (model != null && model.getResponse() != null && !model.getResponse().isEmpty() && model.getResponse().equalsIgnoreCase("1")){
                            if (model.getMessage() != null && !model.getMessage().isEmpty()){
                                Toast.makeText(context,model.getMessage(),Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            if (model != null && model.getMessage() != null && !model.getMessage().isEmpty()){
                                Toast.makeText(context,model.getMessage(),Toast.LENGTH_SHORT).show();
                            }else {
                                // Retrofit gives a null body for non-2xx responses, so those end
                                // here with the generic connection message.
                                Toast.makeText(context,context.getString(R.string.msg_connection),Toast.LENGTH_SHORT).show();
                            }
                        }



                    } catch (Exception e) {
                        mProgressDialog.dismiss();
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<DashboardModel> call, Throwable t) {
                    // A network failure only closes the dialog; no message is shown.
                    mProgressDialog.dismiss();
                }
            });
        } catch (Exception e) {
            // Covers exceptions thrown while building or enqueuing the call, so the dialog opened
            // above is not left on screen.
            mProgressDialog.dismiss();
            e.printStackTrace();
        }
    }

    public class BookViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvValue;
        private ImageView ivIcon;
        private RelativeLayout mLayout;
        private RelativeLayout analyticsLayout;
        public BookViewHolder(View view) {
            super(view);
            tvName =  view.findViewById(R.id.name);
           tvValue=  view.findViewById(R.id.value);
            ivIcon =  view.findViewById(R.id.v_img);
            mLayout =  view.findViewById(R.id.layout);
            analyticsLayout =  view.findViewById(R.id.layout1);

        }
    }
}
