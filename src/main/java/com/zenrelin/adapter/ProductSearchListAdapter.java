/*
 * Lists products in a RecyclerView that can be filtered as the user types. It keeps two lists:
 * mList holds every product, and valueSearch holds the rows currently shown, which start as the
 * same list. getFilter matches the query against name, publisher, ISBN and product type, then
 * swaps valueSearch and refreshes the view. Each row has an Edit button that opens
 * UpdateProductActivity with the product's fields and the publisher and product-type lookup lists.
 * Its other button opens ImageActivity for that product's id.
 */
package com.zenrelin.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zenrelin.BaseActivity;
import com.zenrelin.R;
import com.zenrelin.activity.ImageActivity;
import com.zenrelin.activity.UpdateProductActivity;
import com.zenrelin.model.ProductSearchListModel;

import java.util.ArrayList;
import java.util.List;

public class ProductSearchListAdapter extends RecyclerView.Adapter<ProductSearchListAdapter.ViewHolder> implements Filterable {

    private Activity mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * The full, unfiltered list. The filter always searches this list, never the currently shown
     * subset.
     */
    private List<ProductSearchListModel.ProductSearchList> mList = new ArrayList<>();
    /**
     * The rows currently displayed. Binding and getItemCount read this list, and publishResults
     * replaces it.
     */
    private List<ProductSearchListModel.ProductSearchList> valueSearch = new ArrayList<>();

    /**
     * These four lists are passed to UpdateProductActivity as string-array extras. Names and ids
     * are expected to line up by index, so that mPublisherIds[i] belongs to mPublisherNames[i].
     */
    private List<String> mPublisherNames = new ArrayList<>();
    private List<String> mPublisherIds = new ArrayList<>();
    private List<String> mProductNames = new ArrayList<>();
    private List<String> mProductIds = new ArrayList<>();

    public ProductSearchListAdapter(Activity context, List<ProductSearchListModel.ProductSearchList> list,
                                    List<String> publisherName, List<String> publisherId, List<String> productName, List<String> productId) {
        this.mContext = context;
        this.mList = list;
        // Both fields point to the same list at first, so all products are shown until a filter
        // runs.
        this.valueSearch = list;
        this.mPublisherNames = publisherName;
        this.mPublisherIds = publisherId;
        this.mProductNames = productName;
        this.mProductIds = productId;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.product_search_adapter_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // Positions index valueSearch, not mList, so row positions follow the filtered order.
            ProductSearchListModel.ProductSearchList tmp = valueSearch.get(position);

            // When a field is null or empty the label is set to "" rather than left alone, which
            // clears text a recycled holder kept from an earlier row.
            if (tmp.getName() != null && !tmp.getName().isEmpty() && !tmp.getName().equalsIgnoreCase("")) {
                holder.mTxtProductName.setText(Html.fromHtml("<b>P.Name : </b>   " + tmp.getName()));
            } else {
                holder.mTxtProductName.setText("");
            }

            if (tmp.getPublisher() != null && !tmp.getPublisher().isEmpty() && !tmp.getPublisher().equalsIgnoreCase("")) {
                holder.mTxtPublisherName.setText(Html.fromHtml("<b>PubLisher : </b>   " + tmp.getPublisher()));
            } else {
                holder.mTxtPublisherName.setText("");
            }

            if (tmp.getPtype() != null && !tmp.getPtype().isEmpty() && !tmp.getPtype().equalsIgnoreCase("")) {
                holder.mTxtType.setText(Html.fromHtml("<b>Type : </b>   " + tmp.getPtype()));
            } else {
                holder.mTxtType.setText("");
            }

            if (tmp.getISBN() != null && !tmp.getISBN().isEmpty() && !tmp.getISBN().equalsIgnoreCase("")) {
                holder.mTxtIsbn.setText(Html.fromHtml("<b>ISBN : </b>   " + tmp.getISBN()));
            } else {
                holder.mTxtIsbn.setText("");
            }

            if (tmp.getMrp() != null && !tmp.getMrp().isEmpty() && !tmp.getMrp().equalsIgnoreCase("")) {
                holder.mTxtActualPrice.setText(Html.fromHtml("<b>MRP : </b>   " + tmp.getMrp()));
            } else {
                holder.mTxtActualPrice.setText("");
            }

            if (tmp.getOfferprice() != null && !tmp.getOfferprice().isEmpty() && !tmp.getOfferprice().equalsIgnoreCase("")) {
                holder.mTxtOfferPrice.setText(Html.fromHtml("<b>Offer P. : </b>   " + tmp.getOfferprice()));
            } else {
                holder.mTxtOfferPrice.setText("");
            }

            if (tmp.getDiscount() != null && !tmp.getDiscount().isEmpty() && !tmp.getDiscount().equalsIgnoreCase("")) {
                holder.mTxtDiscount.setText(Html.fromHtml("<b>Discount : </b>   " + tmp.getDiscount()));
            } else {
                holder.mTxtDiscount.setText("");
            }

            if (tmp.getExtraDiscount() != null && !tmp.getExtraDiscount().isEmpty() && !tmp.getExtraDiscount().equalsIgnoreCase("")) {
                holder.mTxtTotalDiscount.setText(Html.fromHtml("<b>Extra Dis. : </b>   " + tmp.getExtraDiscount()));
            } else {
                holder.mTxtTotalDiscount.setText("");
            }

            // A new listener is set on every bind, capturing this row's tmp, so a recycled button
            // always acts on the product it currently shows.
            holder.btnEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(mContext, UpdateProductActivity.class);
                        intent.putExtra("pname", tmp.getName());
                        intent.putExtra("pid", tmp.getId());
                        intent.putExtra("mrp", tmp.getMrp());
                        intent.putExtra("pubId", tmp.getPublisherid());
                        intent.putExtra("ptypeid", tmp.getPtypeId());
                        intent.putExtra("offer", tmp.getOfferprice());
                        intent.putExtra("discount", tmp.getDiscount());
                        intent.putExtra("extra", tmp.getExtraDiscount());
                        intent.putExtra("type", tmp.getPtype());
                        intent.putExtra("isbn", tmp.getISBN());
                        intent.putExtra("cgst", tmp.getCGST());
                        intent.putExtra("sgst", tmp.getSGST());
                        intent.putExtra("igst", tmp.getIGST());

                        // Each position is the index of the product's value in the matching name
                        // list, or -1 when it is missing. With publishers ["A","B"] and publisher
                        // "B", publisherpos is 1. productpos looks up the type name (getPtype) in
                        // mProductNames.
                        intent.putExtra("publisherpos", mPublisherNames.indexOf(tmp.getPublisher()));
                        intent.putExtra("productpos", mProductNames.indexOf(tmp.getPtype()));
                        // putStringArrayListExtra takes an ArrayList, so each list is cast. The
                        // cast works only when the caller passed ArrayList instances.
                        intent.putStringArrayListExtra("publisherList", (ArrayList<String>) mPublisherNames);
                        intent.putStringArrayListExtra("publisherId", (ArrayList<String>) mPublisherIds);
                        intent.putStringArrayListExtra("productList", (ArrayList<String>) mProductNames);
                        intent.putStringArrayListExtra("productId", (ArrayList<String>) mProductIds);

                        mContext.startActivity(intent);
                        ((BaseActivity) mContext).onClickAnimation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            holder.btnAddImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the product id is passed, and ImageActivity works from that id alone.
                    Intent intent = new Intent(mContext, ImageActivity.class);
                    intent.putExtra("pid", tmp.getId());
                    mContext.startActivity(intent);
                    ((BaseActivity) mContext).onClickAnimation();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Counts the shown rows, so after filtering RecyclerView sees only the matches.
        return valueSearch.size();
    }

    @Override
    public Filter getFilter() {
        // Returns a new Filter on each call. Filter runs performFiltering on a worker thread and
        // publishResults on the UI thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = null;
                List<ProductSearchListModel.ProductSearchList> found;
                try {
                    String query = charSequence.toString();
                    // An empty query restores the full mList, which clears any earlier filter.
                    if (query.isEmpty()) {
                        found = mList;
                    } else {
                        // Match on name, publisher, ISBN or product type
                        List<ProductSearchListModel.ProductSearchList> tmp = new ArrayList<>();
                        for (ProductSearchListModel.ProductSearchList temp : mList) {
                            // The match is a case-insensitive substring test on any of four
                            // fields, and null fields are skipped. A query of "ab" matches a name
                            // of "Abacus" because "abacus" contains "ab".
                            if ((temp.getName() != null && temp.getName().toLowerCase().contains(query.toLowerCase()))
                                    || (temp.getPublisher() != null && temp.getPublisher().toLowerCase().contains(query.toLowerCase()))
                                    || (temp.getISBN() != null && temp.getISBN().toLowerCase().contains(query.toLowerCase()))
                                    || (temp.getPtype() != null && temp.getPtype().toLowerCase().contains(query.toLowerCase()))) {
                                tmp.add(temp);
                            }
                        }
                        found = tmp;
                    }
                    // The results are built only after matching succeeds. If an exception is
                    // thrown, the method returns null instead.
                    filterResults = new FilterResults();
                    filterResults.values = found;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the shown list with the match list. notifyDataSetChanged then rebinds
                // every visible row, because positions may all have moved.
                valueSearch = (ArrayList<ProductSearchListModel.ProductSearchList>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Caches the eight labels and two buttons of one row so that binding only sets text and
     * listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTxtProductName, mTxtPublisherName, mTxtType, mTxtIsbn, mTxtActualPrice,
                mTxtOfferPrice, mTxtDiscount, mTxtTotalDiscount;

        private com.google.android.material.button.MaterialButton btnEdit, btnAddImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            try {
                mTxtProductName = itemView.findViewById(R.id.productname);
                mTxtPublisherName = itemView.findViewById(R.id.publisherName);
                mTxtType = itemView.findViewById(R.id.type);
                mTxtIsbn = itemView.findViewById(R.id.isbn);
                mTxtActualPrice = itemView.findViewById(R.id.actualprice);
                mTxtOfferPrice = itemView.findViewById(R.id.offerprice);
                mTxtDiscount = itemView.findViewById(R.id.discount);
                mTxtTotalDiscount = itemView.findViewById(R.id.extraDiscount);
                btnEdit = itemView.findViewById(R.id.btn_edit);
                btnAddImage = itemView.findViewById(R.id.btn_image);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
