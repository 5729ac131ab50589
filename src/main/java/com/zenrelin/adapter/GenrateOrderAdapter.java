/*
 * Shows cart items in a RecyclerView with editable quantities, saves each change through
 * DBManager, and refreshes the order summary views that GenrateOrderActivity exposes as static
 * fields. Binding fills the labelled price texts and attaches a quantity watcher. After a
 * one-second pause in typing, the watcher computes new line totals with BigDecimal and runs
 * UpdatData: its background step calls updateQtyInDb and its UI step redraws the row and the
 * summary. Deleting goes through a confirmation dialog into deleteProduct, which removes the item
 * from the database and from mList. The context must be a BaseActivity, because callbacks cast it
 * to reach the summary helpers and the UI thread.
 */
package com.zenrelin.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zenrelin.BaseActivity;
import com.zenrelin.R;
import com.zenrelin.activity.GenrateOrderActivity;
import com.zenrelin.activity.PayMethodActivity;
import com.zenrelin.common.Common;
import com.zenrelin.database.DBManager;
import com.zenrelin.model.AddressListModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class GenrateOrderAdapter extends RecyclerView.Adapter<GenrateOrderAdapter.AddressHolder> {
    private ArrayList<AddressListModel> mList;
    private Context context;
    private ProgressDialog mProgressDialog;
    private DBManager dbManager;
    private GenrateOrderActivity genrateOrderActivity;
    String newPrice = "";
    double OfferPrice = 0.0;
    double oldPrice = 0.0;
    private Timer timer = new Timer();

    /**
     * The list is stored by reference, so deleteProduct and updateQtyInDb change the caller's list
     * directly.
     */
    public GenrateOrderAdapter(ArrayList<AddressListModel> mList, Context context) {
        this.mList = mList;
        this.context = context;
        dbManager = new DBManager(context);

        // One non-cancelable dialog is shared by deletes and quantity updates. UpdatData checks
        // isShowing before it shows or dismisses the dialog, so overlapping updates do not stack
        // dialogs.
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage("Please wait....");
        genrateOrderActivity = new GenrateOrderActivity();

        genrateOrderActivity = new GenrateOrderActivity();
    }

    @NonNull
    @Override
    public AddressHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.address_list_layout, parent, false);

        return new AddressHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AddressHolder holder, final int position) {

        try {
            final AddressListModel addressModel = mList.get(position);
            if (addressModel != null) {
                // Marking the holder non-recyclable keeps RecyclerView from reusing it for another
                // row, so the watcher and click listeners attached below stay tied to this
                // position's model.
                holder.setIsRecyclable(false);
                holder.edtQty.setTag(position);

                // Each text is filled only when its model value is non-null and non-empty, and is
                // cleared otherwise, so no row keeps text from an earlier bind. Labels are bold
                // HTML prefixes rendered through Html.fromHtml.
                if (addressModel.getProductName() != null && !addressModel.getProductName().isEmpty()) {
                    holder.tvProductName.setText(Html.fromHtml("<b>P.Name :</b>" + addressModel.getProductName()));
                } else {
                    holder.tvProductName.setText("");
                }

                if (addressModel.getProductMRP() != null && !addressModel.getProductMRP().isEmpty()) {
                    holder.tvProductMRP.setText(Html.fromHtml("<b>MRP :</b>" + addressModel.getProductMRP()));
                } else {
                    holder.tvProductMRP.setText("");
                }

                if (addressModel.getProductOffer() != null && !addressModel.getProductOffer().isEmpty()) {
                    holder.tvProductOffer.setText(Html.fromHtml("<b>Offer :</b>  " + addressModel.getProductOffer()));
                } else {
                    holder.tvProductOffer.setText("");
                }

                if (addressModel.getProductSellingPrice() != null && !addressModel.getProductSellingPrice().isEmpty()) {
                    holder.tvProductSellingPrice.setText(Html.fromHtml("<b>S.P. :</b>  " + addressModel.getProductSellingPrice()));
                } else {
                    holder.tvProductSellingPrice.setText("");
                }

                if (addressModel.getProductTotalAmmount() != null && !addressModel.getProductTotalAmmount().isEmpty()) {
                    holder.tvTotalAmmount.setText(Html.fromHtml("<b>T.Amount :</b>  " + addressModel.getProductTotalAmmount()));
                } else {
                    holder.tvTotalAmmount.setText("");
                }

                if (addressModel.getQty() != null && !addressModel.getQty().isEmpty()) {
                    holder.edtQty.setText(addressModel.getQty());
                } else {
                    holder.edtQty.setText("");
                }
            }

            holder.edtQty.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(final Editable editable) {

                    try {


                        // The typed quantity is written to the model at once, before the delay, so
                        // the model holds the latest text even if no database update follows.
                        addressModel.setQty(holder.edtQty.getText().toString().trim());
                        // Restart the one-second delay so the cart is only updated once typing pauses
                        if (holder.timer != null) holder.timer.cancel();
                        holder.timer = new Timer();
                        // TimerTask runs on the Timer's own background thread, so the work is
                        // posted back with runOnUiThread because it reads and writes the EditText.
                        holder.timer.schedule(
                                new TimerTask() {
                                    @Override
                                    public void run() {

                                        ((BaseActivity) context).runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {

                                                try {

                                                    // Only whole numbers of at least 1 go on to be
                                                    // saved. Empty text or "0" resets the field to 1,
                                                    // while text such as "1.5" makes parseInt throw, and
                                                    // the outer catch logs it.
                                                    if (!(holder.edtQty.getText().toString().isEmpty()) && (Integer.parseInt(holder.edtQty.getText().toString()) >= 1)) {


                                                        Log.e("TAG", "afterTextChanged: " + addressModel.getProductId());
                                                        String qty = holder.edtQty.getText().toString().trim();

                                                        // Prices are normalised with stripTrailingZeros and
                                                        // toPlainString, then multiplied exactly by the
                                                        // quantity. For example, selling price "120.50" with
                                                        // qty "3" becomes "120.5" × 3 = "361.5", and MRP
                                                        // "100.00" becomes "100" and gives "300".
                                                        String price = new BigDecimal(addressModel.getProductSellingPrice()).stripTrailingZeros().toPlainString();
                                                        String mrp = new BigDecimal(addressModel.getProductMRP()).stripTrailingZeros().toPlainString();

                                                        String totalPrice = new BigDecimal(price).multiply(new BigDecimal(qty)).toPlainString();

                                                        String totalMrp = new BigDecimal(mrp).multiply(new BigDecimal(qty)).toPlainString();


                                                        // The database row is keyed by product id. UpdatData
                                                        // shows the progress dialog, saves in the
                                                        // background, and then redraws this row and the
                                                        // summary.
                                                        new UpdatData(holder, qty, totalPrice,totalMrp, addressModel.getProductId()).execute();


                                                    } else {

                                                        // Setting the text fires afterTextChanged again, so
                                                        // a fresh delayed pass then saves quantity 1 through
                                                        // the branch above.
                                                        holder.edtQty.setText("1");
                                                        holder.edtQty.setSelected(true);
                                                        try {
                                                            String text = addressModel.getQty();
                                                            // The cursor is placed at the end of the stored
                                                            // quantity text. Any failure here is caught
                                                            // separately so the toast below still appears.
                                                            holder.edtQty.setSelection(text.length());
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                        Toast.makeText(context, "Quantity cannot be less than 1", Toast.LENGTH_SHORT).show();

                                                    }

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    Common.writelog("GenrateOrderAdapter", "onBindViewHolder()::132 Ex: " + e.getMessage(), context);
                                                }

                                            }
                                        });

                                    }
                                },
                                1000);

                    } catch (Exception e) {
                        e.printStackTrace();
                        Common.writelog("GenrateOrderAdapter", "onBindViewHolder()::132 Ex: " + e.getMessage(), context);
                    }
                }
            });

            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deletion needs confirmation: only YES goes on to delete, and NO just closes
                    // the dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setIcon(R.mipmap.ic_launcher);
                    builder.setTitle(context.getResources().getString(R.string.confirm));
                    builder.setMessage(context.getResources().getString(R.string.deleteproduct));
                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            try {
                                // The dialog is shown, but deleteProduct dismisses it first,
                                // because the delete runs synchronously on the UI thread.
                                mProgressDialog.show();
                                deleteProduct(addressModel, addressModel.getProductId());
                            } catch (Exception e) {
                                e.printStackTrace();
                                Common.writelog("GenrateOrderAdapter", "onBindViewHolder()::166 Ex: " + e.getMessage(), context);
                            }

                        }
                    });
                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.show();
                }
            });

            holder.btnDeliver.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        context.startActivity(new Intent(context, PayMethodActivity.class));
                        ((BaseActivity) context).onClickAnimation();

                    } catch (Exception e) {
                        e.printStackTrace();
                        Common.writelog("GenrateOrderAdapter", "onBindViewHolder()::192 Ex: " + e.getMessage(), context);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            Common.writelog("GenrateOrderAdapter", "onBindViewHolder()::73 Ex: " + e.getMessage(), context);
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from mList, so removals in deleteProduct appear once
        // notifyDataSetChanged runs.
        return mList.size();
    }

    /**
     * Holds the row views found in address_list_layout, plus a per-row Timer used to delay
     * quantity saves until typing pauses.
     */
    public class AddressHolder extends RecyclerView.ViewHolder {
        TextView tvProductName, tvProductMRP, tvProductOffer, tvProductSellingPrice, tvTotalAmmount;
        MaterialButton btnDeliver;
        ImageView ivDelete, ivEdit;
        EditText edtQty;
        /**
         * Cancelled and replaced on every edit, so only the task from the last keystroke within a
         * second ever runs.
         */
        Timer timer;

        public AddressHolder(@NonNull View view) {
            super(view);
            ivDelete = view.findViewById(R.id.removeItem);
            tvProductName = view.findViewById(R.id.productname);
            tvProductMRP = view.findViewById(R.id.mrp);
            tvProductOffer = view.findViewById(R.id.tv_offer);
            tvProductSellingPrice = view.findViewById(R.id.tv_selling);
            edtQty = view.findViewById(R.id.qty);
            tvTotalAmmount = view.findViewById(R.id.tv_total);
        }
    }


    /**
     * Deletes the cart row for id. Only when the database reports at least one row removed does it
     * drop the model from mList and refresh the list and the activity's summary views; a result of
     * 0 shows the cart_fail toast instead.
     */
    private void deleteProduct(AddressListModel addressListModel, int id) {
        try {
            mProgressDialog.dismiss();
            int deleteVal = dbManager.deleteItemFromCart(id);
            if (deleteVal > 0) {
                ArrayList<AddressListModel> mDeleteList = new ArrayList<>();
                mDeleteList.add(addressListModel);
                // removeAll with a one-element list removes every entry equal to the model, not
                // just the first.
                mList.removeAll(mDeleteList);
                notifyDataSetChanged();
                ((BaseActivity) context).getTotalQtyFromDb(GenrateOrderActivity.tvQty, GenrateOrderActivity.tvTotal, null, GenrateOrderActivity.tvPayable);
                ((BaseActivity) context).showOfferPrice(dbManager, GenrateOrderActivity.tvDiscount);
                // The item count is taken from what remains in mList; for example, deleting one of
                // three items shows "Total Items: 2,".
                GenrateOrderActivity.tvTotalItems.setText(Html.fromHtml("<b>Total Items: </b>" + mList.size() + ","));

                // When the last item goes, the content layout is hidden and the empty-state layout
                // shown, with no success toast. Otherwise the toast appears and the content stays
                // visible.
                if (mList.isEmpty()) {
                    GenrateOrderActivity.linearLayout.setVisibility(View.GONE);
                    GenrateOrderActivity.llNodataLayout.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(context, context.getString(R.string.delete_succes), Toast.LENGTH_SHORT).show();
                    GenrateOrderActivity.llNodataLayout.setVisibility(View.GONE);
                    GenrateOrderActivity.linearLayout.setVisibility(View.VISIBLE);
                }

            } else {
                Toast.makeText(context, context.getString(R.string.cart_fail), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            mProgressDialog.dismiss();
            e.printStackTrace();
            Common.writelog("GenrateOrderAdapter", "deleteProduct()::240 Ex: " + e.getMessage(), context);
        }
    }

    /**
     * Saves quantity, line total and MRP total for id, then reads the updated row back. It returns
     * column 1 of the last row the cursor yields and stores that value as the total on the model
     * at the holder's current adapter position. It returns an empty string when the update affects
     * no rows, the cursor is null or empty, or any step throws. It is called from
     * UpdatData.doInBackground.
     */
    private String updateQtyInDb(int id, String qty, String price,String mrp, AddressHolder addressHolder) {
        String newPrice = "";

        try {
            int updateVal = dbManager.updateProductQty(id, qty, price,mrp);
            if (updateVal > 0) {
                oldPrice = 0;
                Cursor cursor = dbManager.getUpdatedQtyAndAmount(id);
                if (cursor != null && cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {

                        newPrice = cursor.getString(1);

                        mList.get(addressHolder.getAdapterPosition()).setProductTotalAmmount(cursor.getString(1));

                    }
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Common.writelog("GenrateOrderAdapter", "onBindViewHolder()::271 Ex: " + e.getMessage(), context);
        }

        return newPrice;
    }

    /**
     * Runs one quantity save. The dialog is shown first, updateQtyInDb runs on a background
     * thread, and the row and summary are redrawn on the UI thread afterwards. Inputs come through
     * the constructor, and the execute parameters are unused.
     */
    private class UpdatData extends AsyncTask<String, Void, String> {
        AddressHolder holder;
        String qty;
        String price,mrp;
        int productId;

        public UpdatData(AddressHolder holder, String qty, String price,String mrp, int productId) {
            this.holder = holder;
            this.qty = qty;
            this.price = price;
            this.mrp = mrp;
            this.productId = productId;
        }

        @Override
        protected void onPreExecute() {
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            return updateQtyInDb(productId, qty, price,mrp, holder);

        }

        @Override
        protected void onPostExecute(String newPrice) {
            super.onPostExecute(newPrice);
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            // The total is first set to the model's raw value, then replaced with the labelled
            // form when updateQtyInDb returned a non-empty price. The unlabelled value stays only
            // when nothing was read back.
            holder.tvTotalAmmount.setText(mList.get(holder.getAdapterPosition()).getProductTotalAmmount());
            ((BaseActivity)context).showOfferPrice(dbManager,GenrateOrderActivity.tvDiscount);
            ((BaseActivity) context).getTotalQtyFromDb(GenrateOrderActivity.tvQty, GenrateOrderActivity.tvTotal, null, GenrateOrderActivity.tvPayable);

            if (newPrice != null && !newPrice.isEmpty()) {
                holder.tvTotalAmmount.setText(Html.fromHtml("<b>T.Amount :</b>  " + newPrice));

            }
        }
    }
}
