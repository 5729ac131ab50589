/*
 * Shows the items of one search category as rows and turns a tap on a row into either a
 * product-detail view or a cart change. Binding fills the name, ID, MRP, offer and stock text, and
 * colours the row red when the item is flagged low-stock. A tap reads the static mode in
 * SearchHomeActivity. In ID mode it opens ProductDetailsActivity; otherwise it looks the item up
 * in the local cart through DBManager and either raises the stored quantity by one or inserts a
 * new row with quantity one. After a successful write it refreshes the static summary views of
 * SearchHomeActivity through BaseActivity helpers, so the context must be a BaseActivity and those
 * views must be set.
 */
package com.zenrelin.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.BaseActivity;
import com.zenrelin.R;
import com.zenrelin.activity.GenrateOrderActivity;
import com.zenrelin.activity.ProductDetailsActivity;
import com.zenrelin.activity.SearchHomeActivity;
import com.zenrelin.database.DBManager;
import com.zenrelin.model.SearchModel;

import java.io.Serializable;
import java.util.List;

public class SearchSubListAdapter extends RecyclerView.Adapter<SearchSubListAdapter.MyViewHolder> {

    List<String> navMenuList;

    private String mIsFrom = "";
    Context context;
    List<SearchModel.SearchListData.SearchItemListData> mList;
    private DBManager dbManager;
    private SearchModel.SearchListData data;
    /**
     * Holds the quantity read from the cart for the row last tapped; it is shared by every row's
     * listener and is only overwritten when the lookup returns rows.
     */
    int exsistingQty = 0;

    /**
     * Each adapter opens its own DBManager on the given context, which later serves the cart
     * lookups and writes made by row taps.
     */
    public SearchSubListAdapter(Context context, List<SearchModel.SearchListData.SearchItemListData> mList, SearchModel.SearchListData data) {
        this.context = context;
        this.mList = mList;
        this.data = data;
        dbManager = new DBManager(context);

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // The nav-menu layout wins whenever navMenuList has entries; otherwise the search row
        // layout is used when there are items. getItemCount follows the same order, so the layout
        // choice and the item count agree.
        if (navMenuList != null && !navMenuList.isEmpty()) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nav_menu_layout, parent, false);
            return new MyViewHolder(view);
        }

        if (mList != null && !mList.isEmpty()) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_bar_child_row, parent, false);
            return new MyViewHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        try {
            // This local row item shadows the field of the same name; the click listener below
            // captures this one, so each tap acts on its own row.
            final SearchModel.SearchListData.SearchItemListData data = mList.get(position);

            if (data != null) {
                if (data.getMRP() != null)
                    holder.tvMrp.setText("MRP" + " : " + data.getMRP());
                if (data.getOffer() != null)
                    holder.tvOffer.setText("Offer" + " : " + data.getOffer());
                if (data.getSearchName() != null)
                    holder.tvProductname.setText(data.getSearchName());
                if (data.getSearchId() != null)
                    holder.tvProductId.setText(data.getSearchId());
                // Stock is hidden for a null or empty value. Both branches set visibility because
                // holders are recycled and would otherwise keep the previous row's state.
                if (data.getRemainStock() != null && !data.getRemainStock().isEmpty()){
                    holder.tvProductStock.setVisibility(View.VISIBLE);
                    holder.tvProductStock.setText("Stock" + " : " + data.getRemainStock());
                }else {
                    holder.tvProductStock.setVisibility(View.GONE);
                }
                // Low-stock items are highlighted in red
                if (data.getIslowstock() != null && !data.getIslowstock().isEmpty()
                        && data.getIslowstock().equalsIgnoreCase("1")){
                    holder.tvProductId.setTextColor(Color.RED);
                    holder.tvProductname.setTextColor(Color.RED);
                    holder.tvProductStock.setTextColor(Color.RED);
                    holder.tvMrp.setTextColor(Color.RED);
                    holder.tvOffer.setTextColor(Color.RED);
                }else {
                    // Colours are reset explicitly so that a holder reused from a low-stock row
                    // does not stay red.
                    holder.tvProductId.setTextColor(context.getResources().getColor(R.color.black));
                    holder.tvProductname.setTextColor(context.getResources().getColor(R.color.textbg));
                    holder.tvProductStock.setTextColor(context.getResources().getColor(R.color.green));
                    holder.tvMrp.setTextColor(context.getResources().getColor(R.color.textbg));
                    holder.tvOffer.setTextColor(context.getResources().getColor(R.color.textbg));
                }
            }

            // The divider is hidden only on the last row; with 3 items, position 2 has no divider
            // while positions 0 and 1 show it.
            if (position == mList.size()-1){
                holder.view.setVisibility(View.GONE);
            } else {
                holder.view.setVisibility(View.VISIBLE);
            }

            holder.mLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                            // When the static mode is "ProductId" in any case, a tap opens the
                            // detail screen instead of touching the cart. UtilityActivityAdapter
                            // sends this same string as the "isFrom" extra.
                            if (SearchHomeActivity.isFrom != null && SearchHomeActivity.isFrom.equalsIgnoreCase("ProductId")) {
                                Intent intent = new Intent(context, ProductDetailsActivity.class);
                                // The whole item list, not just the tapped row, is passed under
                                // "data". The cast needs the list implementation to be
                                // Serializable; a ClassCastException would land in the catch below
                                // and show the failure toast.
                                intent.putExtra("data", (Serializable) mList);
                                intent.putExtra("mTitle", "Product Detail By ID");
                                context.startActivity(intent);
                                ((BaseActivity) context).onClickAnimation();

                            } else {

                                // A cart row for this search ID means the item is already in the
                                // cart, so its quantity is raised instead of a duplicate row being
                                // inserted.
                                Cursor cursor = dbManager.getExisingQty(data.getSearchId());

                                if (cursor != null && cursor.getCount() > 0) {
                                    while (cursor.moveToNext()) {
                                        // Column index 4 is parsed as the stored quantity; if
                                        // several rows match, the last one read is the one kept.
                                        exsistingQty = Integer.parseInt(cursor.getString(4));
                                    }
                                    exsistingQty = exsistingQty + 1;
                                    // Totals are the unit price times the new quantity. With
                                    // selling price 50, MRP 60 and a stored quantity of 2, the
                                    // quantity becomes 3 and the totals become 150.0 and 180.0. A
                                    // null or non-numeric price throws here and is caught below,
                                    // which shows the failure toast.
                                    double sellingPrice = Double.valueOf(data.getSellingPrice());
                                    double mrp = Double.valueOf(data.getMRP());
                                    double totalSellingPrice = sellingPrice * Double.valueOf(exsistingQty);
                                    double totalMrp = mrp * Double.valueOf(exsistingQty);
                                    long update = dbManager.updateProductQtyNew(data.getSearchId(), String.valueOf(exsistingQty), String.valueOf(totalSellingPrice), String.valueOf(totalMrp));

                                    if (update > 0) {
                                        // A positive result counts as success. The summary bar is
                                        // made visible, and its totals, item count and offer price
                                        // are re-read from the database rather than adjusted in
                                        // memory.
                                        SearchHomeActivity.mLinearLayout.setVisibility(View.VISIBLE);
                                        ((BaseActivity) context).getTotalQtyFromDb(SearchHomeActivity.tvTotalQty, SearchHomeActivity.tvTotalAmount, SearchHomeActivity.tvDiscountSearch, SearchHomeActivity.tvPayaable);
                                        int totalitems = ((BaseActivity) context).getTotalItemsCountFromDB(dbManager);
                                        SearchHomeActivity.tvTotalItmes.setText(Html.fromHtml("<b>" + "Total Items: " + "</b>" + String.valueOf(totalitems)));
                                        Toast.makeText(context, data.getSearchName() + " " + context.getString(R.string.cart_sucess), Toast.LENGTH_SHORT).show();
                                        ((BaseActivity) context).showOfferPrice(dbManager,SearchHomeActivity.tvDiscountSearch);

                                    } else {
                                        Toast.makeText(context, context.getString(R.string.cart_fail), Toast.LENGTH_SHORT).show();
                                    }

                                } else {
                                    // A new cart row starts at quantity "1". The selling price and
                                    // MRP are each passed a second time, since for one unit the
                                    // unit and total values are equal.
                                    long statuscode = dbManager.insertProductData(data.getSearchId(), data.getSearchName(), data.getDiscount(), "1", data.getMRP(), data.getOffer(), data.getSellingPrice(), data.getSellingPrice(), data.getMRP());

                                    if (statuscode > 0) {

                                        SearchHomeActivity.mLinearLayout.setVisibility(View.VISIBLE);
                                        ((BaseActivity) context).getTotalQtyFromDb(SearchHomeActivity.tvTotalQty, SearchHomeActivity.tvTotalAmount, SearchHomeActivity.tvDiscountSearch, SearchHomeActivity.tvPayaable);
                                        int totalitems = ((BaseActivity) context).getTotalItemsCountFromDB(dbManager);
                                        SearchHomeActivity.tvTotalItmes.setText(Html.fromHtml("<b>" + "Total Items: " + "</b>" + String.valueOf(totalitems)));
                                        // The product counter grows only when a new row is
                                        // inserted, not when an existing row's quantity rises, so
                                        // it counts distinct products.
                                        SearchHomeActivity.totalProductCount = SearchHomeActivity.totalProductCount + 1;
                                        ((BaseActivity) context).showOfferPrice(dbManager,SearchHomeActivity.tvDiscountSearch);


                                        Toast.makeText(context, data.getSearchName() + " " + context.getString(R.string.cart_sucess), Toast.LENGTH_SHORT).show();
                                    } else {
                                        if (SearchHomeActivity.totalProductCount < 0) {
                                            SearchHomeActivity.totalProductCount = SearchHomeActivity.totalProductCount - 1;
                                        }
                                        Toast.makeText(context, context.getString(R.string.cart_fail), Toast.LENGTH_SHORT).show();
                                    }

                                }
                                cursor.close();
                            }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, context.getString(R.string.cart_fail), Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public int getItemCount() {
        if (navMenuList != null && !navMenuList.isEmpty())
            return navMenuList.size();
        if (mList != null && !mList.isEmpty())
            return mList.size();
        return 0;
    }


    /**
     * Looks up every view ID once; findViewById returns null for IDs absent from the inflated
     * layout, so fields whose IDs are missing from the layout in use stay null.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvMenuTitle, tvMenuItem1, tvMenuItem2, tvMenuItem3, tvMenuItem4,tvProductname,tvMrp,tvOffer,tvProductId,tvProductStock;
        LinearLayout mLinearLayout;
        View view;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView.findViewById(R.id.view1);
            tvMenuItem1 = itemView.findViewById(R.id.tv_navmenuItem1);
            tvProductname = itemView.findViewById(R.id.tv_productName);
            tvMrp = itemView.findViewById(R.id.tv_mrp);
            tvOffer = itemView.findViewById(R.id.tv_offer);
            tvProductId = itemView.findViewById(R.id.tv_productID);
            tvProductStock = itemView.findViewById(R.id.tv_stock);
            mLinearLayout = itemView.findViewById(R.id.ll_main);
        }
    }
    /**
     * Tries the WhatsApp app first by pinning the intent to its package. If starting it throws,
     * for example when that app is not installed, the same link is opened as a browsable intent
     * instead. Both paths run the BaseActivity click animation.
     */
    private void sendWhatsAppSupportMessage() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://api.whatsapp.com/send/?phone=" + "+911234567890" + "&text=" + "Hello"));
            intent.setPackage("com.whatsapp");
            context.startActivity(intent);
            ((BaseActivity) context).onClickAnimation();
        } catch (Exception e) {
            e.printStackTrace();
            // WhatsApp app not available, open in browser instead
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse("https://api.whatsapp.com/send/?phone=" + "+911234567890" + "&text=" + "Hello"));
            context.startActivity(intent);
            ((BaseActivity) context).onClickAnimation();
        }
    }
}
