/*
 * Shows product search results as RecyclerView rows, one SearchItemListData per row, built from
 * product_detail_layout. onCreateViewHolder inflates the row and MyViewHolder looks up its views
 * once. onBindViewHolder then fills the text fields, sets the stock line's visibility and colours
 * the row from its low-stock flag. The adapter reads mList directly, so whoever owns that list
 * must call the notify methods after changing it. A private helper opens a prefilled support chat
 * link through the com.whatsapp package and falls back to any app that can browse the link.
 */
package com.zenrelin.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.zenrelin.BaseActivity;
import com.zenrelin.R;
import com.zenrelin.database.DBManager;
import com.zenrelin.model.SearchModel;

import java.util.List;

public class ProductDetailsAdapter extends RecyclerView.Adapter<ProductDetailsAdapter.MyViewHolder> {
    Context context;
    List<SearchModel.SearchListData.SearchItemListData> mList;
    private SearchModel.SearchListData data;
    List<String> navMenuList;
    private DBManager dbManager;
    private String mIsFrom = "";
    int exsistingQty = 0;

    /**
     * Keeps a reference to the caller's list rather than a copy, so getItemCount and binding
     * always read the caller's current contents.
     */
    public ProductDetailsAdapter(Context ctx, List<SearchModel.SearchListData.SearchItemListData> mList) {
        this.context = ctx;
        this.mList = mList;
        dbManager = new DBManager(ctx);

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching the row to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_detail_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        try {
            // This local shadows the field of the same name, so everything below reads the row
            // item and never the field.
            SearchModel.SearchListData.SearchItemListData data = mList.get(position);
            if (data != null) {
                // Each label is bold through HTML and the value follows as plain text, giving for
                // example "<b>MRP : </b>250" shown as a bold "MRP :" then 250. A field is written
                // only when its value is non-null.
                if (data.getMRP() != null) {
                    holder.tvMrp.setText(Html.fromHtml("<b>MRP : </b>" + data.getMRP()));
                }

                if (data.getOffer() != null) {
                    holder.tvOffer.setText(Html.fromHtml("<b>Offer : </b>" + data.getOffer()));
                }

                if (data.getSearchName() != null) {
                    holder.tvProductname.setText(Html.fromHtml("<b>Product Name: </b>" + data.getSearchName()));
                }

                if (data.getSearchId() != null) {
                    holder.tvProductId.setText(Html.fromHtml("<b>Product Id: </b>" + data.getSearchId()));
                }

                if (data.getDiscount() != null) {
                    holder.tvDiscount.setText(Html.fromHtml("<b>Discount: </b>" + data.getDiscount()));
                }

                if (data.getISBN() != null) {
                    holder.tvISBN.setText(Html.fromHtml("<b>ISBN: </b>" + data.getISBN()));
                }

                if (data.getPublisherName() != null) {
                    holder.tvPublisher.setText(Html.fromHtml("<b>Publisher Name: </b>" + data.getPublisherName()));
                }

                if (data.getSellingPrice() != null) {
                    holder.tvSellingPrice.setText(Html.fromHtml("<b>Selling Price: </b>" + data.getSellingPrice()));
                }

                // Stock is shown only when the value is non-null and non-empty. Both branches set
                // visibility, so a recycled row that last showed a stocked item is hidden again.
                if(data.getRemainStock() !=null && !data.getRemainStock().isEmpty()){
                    holder.tvProductStock.setVisibility(View.VISIBLE);
                    holder.tvProductStock.setText("Stock : "+data.getRemainStock());
                }else{
                    holder.tvProductStock.setVisibility(View.GONE);
                }

                // Low-stock items are highlighted in red
                if(data.getIslowstock() !=null && !data.getIslowstock().isEmpty()){
                    // Only the string "1" turns on low-stock mode, in any case. Any other value,
                    // such as "0", falls through to the default colours.
                    if(data.getIslowstock().equalsIgnoreCase("1")){
                        holder.tvProductId.setTextColor(Color.RED);
                        holder.tvProductname.setTextColor(Color.RED);
                        holder.tvProductStock.setTextColor(Color.RED);
                        holder.tvMrp.setTextColor(Color.RED);
                        holder.tvOffer.setTextColor(Color.RED);
                    }else{
                        // The default colours are set again explicitly because holders are reused.
                        // Without this, a row that once showed a low-stock item would stay red.
                        holder.tvProductId.setTextColor(context.getResources().getColor(R.color.black));
                        holder.tvProductname.setTextColor(context.getResources().getColor(R.color.textbg));
                        holder.tvProductStock.setTextColor(context.getResources().getColor(R.color.green));
                        holder.tvMrp.setTextColor(context.getResources().getColor(R.color.textbg));
                        holder.tvOffer.setTextColor(context.getResources().getColor(R.color.textbg));
                    }
                }else{
                    // A missing or empty low-stock flag gets the same default colours as a flag
                    // other than "1".
                    holder.tvProductId.setTextColor(context.getResources().getColor(R.color.black));
                    holder.tvProductname.setTextColor(context.getResources().getColor(R.color.textbg));
                    holder.tvProductStock.setTextColor(context.getResources().getColor(R.color.green));
                    holder.tvMrp.setTextColor(context.getResources().getColor(R.color.textbg));
                    holder.tvOffer.setTextColor(context.getResources().getColor(R.color.textbg));
                }
            }


            // No divider below the last item
            if (position == (mList.size() - 1)) {
                holder.view.setVisibility(View.GONE);
            } else {
                holder.view.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Finds the row's views once per inflated layout, so binding does not repeat findViewById
     * calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvMenuItem1, tvMenuItem2, tvMenuItem3, tvMenuItem4, tvMenuTitle;
        TextView tvProductname, tvMrp, tvOffer, tvProductId, tvProductStock, tvDiscount, tvISBN, tvPublisher, tvSellingPrice;
        View view;
        MaterialCardView mLinearLayout;


        public MyViewHolder(View itemView) {
            super(itemView);

            // view1 is the divider line that onBindViewHolder hides on the last row.
            view = itemView.findViewById(R.id.view1);
            tvMenuItem1 = itemView.findViewById(R.id.tv_navmenuItem1);
            tvProductname = itemView.findViewById(R.id.tv_productName);
            tvMrp = itemView.findViewById(R.id.tv_mrp);
            tvOffer = itemView.findViewById(R.id.tv_offer);
            tvProductId = itemView.findViewById(R.id.tv_productID);
            tvProductStock = itemView.findViewById(R.id.tv_stock);
            mLinearLayout = itemView.findViewById(R.id.ll_main);
            tvDiscount = itemView.findViewById(R.id.tv_discount);
            tvISBN = itemView.findViewById(R.id.tv_ISBN);
            tvPublisher = itemView.findViewById(R.id.tv_publisher);
            tvSellingPrice = itemView.findViewById(R.id.tv_selling);
        }
    }

    /**
     * Opens a support chat link with a prefilled "Hello" message and then runs the host activity's
     * click animation, which requires the context to be a BaseActivity.
     */
    private void sendWhatsAppSupportMessage(){
        try{
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://api.whatsapp.com/send/?phone=+910000000000&text=Hello"));
            // Restricting the intent to the com.whatsapp package makes startActivity throw when
            // that app is not installed, which sends control to the catch branch.
            intent.setPackage("com.whatsapp");
            context.startActivity(intent);
            ((BaseActivity)context).onClickAnimation();
        }catch (Exception e){
            e.printStackTrace();
            // WhatsApp app not available, open the link in a browser instead
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The fallback has no package restriction, so any app that handles browsable links can
            // open the same URL.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse("https://api.whatsapp.com/send/?phone=+910000000000&text=Hello"));
            context.startActivity(intent);
            ((BaseActivity)context).onClickAnimation();
        }
    }



}
