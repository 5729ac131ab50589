/*
 * Binds a list of e-commerce order records to RecyclerView rows, showing ids, customer, quantity
 * and amount, and wiring each row to open order details, start invoice generation, open an invoice
 * URL in a web view, or cancel the order. At construction it requests cancel reasons in the
 * background and fills two parallel lists that feed the cancel dialog's spinner. A cancel posts
 * the sub-order id with the chosen reason, and on success re-queries orders with the filters
 * stored by setSearchData, refilling the same list in place. The context is cast to BaseActivity
 * for dialogs, click animations and the Retrofit service.
 */
package com.zenrelin.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zenrelin.BaseActivity;
import com.zenrelin.R;
import com.zenrelin.activity.GenrateInvoiceActivity;
import com.zenrelin.activity.OrderDetailsActivity;
import com.zenrelin.activity.WebviewActivity;
import com.zenrelin.database.DBManager;
import com.zenrelin.model.EcomDataModel;
import com.zenrelin.model.SearchModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EcomDataAdapter extends RecyclerView.Adapter<EcomDataAdapter.AddressHolder> {
    private ArrayList<EcomDataModel.EcomDataList> mList;
    private Context context;
    private DBManager dbManager;
    /**
     * Reason names and their ids are kept index-aligned: entry i of one list always belongs with
     * entry i of the other, since both are filled and cleared together.
     */
    private ArrayList<String> cancelReasonsList = new ArrayList<>();
    private ArrayList<String> cancelReasonsIdList = new ArrayList<>();
    /**
     * Last spinner selection, shared by every row's dialog; a value chosen in an earlier dialog
     * stays here until the spinner reports a new selection.
     */
    private String reasonId = "";
    private String reasonName = "";
    private ProgressDialog mProgressDialog;
    /**
     * Search filters default to "0" and are sent unchanged to GetEcommData when the list is
     * refreshed after a cancel; setSearchData replaces them.
     */
    private String mOrderId = "0";
    private String mSubOrderId = "0";
    private String mMobile = "0";
    private String mCustName = "0";
    private String mStartDate = "0";
    private String mEndDate = "0";


    /**
     * The given list is held by reference, not copied. The cancel-reason request starts here, so a
     * dialog opened before it answers shows whatever reasons have arrived by then.
     */
    public EcomDataAdapter(ArrayList<EcomDataModel.EcomDataList> dataLists, Context context) {
        this.mList = dataLists;
        this.context = context;
        dbManager = new DBManager(context);
        getCancelReasons();
        mProgressDialog = new ProgressDialog(context);
        // Not cancelable, so the user cannot dismiss it while a cancel request and the follow-up
        // refresh are in flight.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage("Please wait....");
    }

    @Override
    public EcomDataAdapter.AddressHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ecomdata_raw_layout, viewGroup, false);
        return new AddressHolder(v);
    }

    @Override
    public void onBindViewHolder(AddressHolder holder, final int position) {
        try {
            final EcomDataModel.EcomDataList order = mList.get(position);
            // Field values are concatenated into HTML so the labels can be bold; any markup inside
            // the values is rendered too.
            holder.tvOrderId.setText(Html.fromHtml("<b>Order Id : </b>" + order.getOrderId()));
            holder.tvOrderDate.setText(Html.fromHtml(order.getOrderDate()));
            holder.tvSuborder.setText(Html.fromHtml("<b>Sub Order : </b>" + order.getSubOrderId()));
            holder.btnStatus.setText(order.getStatus());
            holder.tvCustomerName.setText(Html.fromHtml("<b>C.Name: </b>" + order.getCustomername()));
            holder.tvCustomerMobile.setText(Html.fromHtml("<b>Mobile : </b>" + order.getPhoneNo()));
            holder.tvQty.setText(Html.fromHtml("<b>Qty : </b>" + order.getTotalIteam()));
            holder.tvTotalAmmount.setText(Html.fromHtml("<b>T.Amt : </b>" + order.getTotalAmount()));
            holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, OrderDetailsActivity.class);
                    // The whole order object travels as the "mObj" extra, which requires the model
                    // to be Serializable or Parcelable.
                    intent.putExtra("mObj", order);
                    context.startActivity(intent);
                    ((BaseActivity) context).onClickAnimation();
                }
            });

            // Null, empty or "CANCEL" in any letter case hides the cancel button and paints the
            // strip red; for example "Cancel" counts as cancelled. Both branches set both
            // properties so a recycled row never keeps the previous row's look.
            if (order.getStatus() != null && !order.getStatus().isEmpty() && !order.getStatus().equalsIgnoreCase("CANCEL")) {
                holder.btnCancelOrder.setVisibility(View.VISIBLE);
                holder.llStrip.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                holder.btnCancelOrder.setVisibility(View.GONE);
                holder.llStrip.setBackgroundColor(Color.RED);
            }
            holder.btnCancelOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The dialog helper returns a list with the inflated view at index 0 and
                        // the AlertDialog at index 1.
                        ArrayList arrayList = ((BaseActivity)context).showCustomDialog(R.layout.cancel_order_popup);
                        final View mainView = (View) arrayList.get(0);
                        final AlertDialog alertDialog = (AlertDialog) arrayList.get(1);
                        final Spinner spnReason = mainView.findViewById(R.id.spnPublisher);
                        MaterialButton btn_close = mainView.findViewById(R.id.btn_close);
                        MaterialButton btnCancelOrder = mainView.findViewById(R.id.btnCancelOrder);

                        // Wraps the live cancelReasonsList; overriding getView restyles only the
                        // closed spinner's text, since ArrayAdapter draws dropdown entries through
                        // getDropDownView.
                        ArrayAdapter<String> reasonAdapter = new ArrayAdapter<String>(context, R.layout.type_spinner_item, cancelReasonsList) {
                            @Override
                            public View getView(int position, View convertView, ViewGroup parent) {

                                View v = super.getView(position, convertView, parent);

                                ((TextView) v).setTextColor(context.getResources().getColor(R.color.navigationicon));
                                ((TextView) v).setTextSize(15);

                                return v;
                            }
                        };
                        spnReason.setAdapter(reasonAdapter);
                        spnReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int spnposition, long id) {
                                // The spinner position indexes both parallel lists, which is valid
                                // only because they hold the same number of entries.
                                reasonId = cancelReasonsIdList.get(spnposition);
                                reasonName = cancelReasonsList.get(spnposition);
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });
                        btn_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog.dismiss();
                            }
                        });

                        btnCancelOrder.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sends the currently stored reason and closes the dialog at once;
                                // the result comes back through the progress dialog and a toast
                                // rather than this popup.
                                cancelrOrders(order.getSubOrderId(),reasonId,reasonName);
                                alertDialog.dismiss();
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            holder.btnSendInvoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(context, GenrateInvoiceActivity.class);
                        // The sub-order id and phone number go to the invoice screen under the
                        // keys "suborderid" and "mob".
                        intent.putExtra("suborderid",order.getSubOrderId());
                        intent.putExtra("mob",order.getPhoneNo());
                        context.startActivity(intent);
                        ((BaseActivity)context).onClickAnimation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            holder.btnViewInvoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Opens the web view only when an invoice URL exists; otherwise the click
                        // does nothing.
                        if (order!=null && order.getGenerateInvoice()!=null && !order.getGenerateInvoice().isEmpty()) {
                            Intent intent = new Intent(context, WebviewActivity.class);
                            intent.putExtra("mUrl", order.getGenerateInvoice());
                            intent.putExtra("web", "view invoice");
                            context.startActivity(intent);
                            ((BaseActivity) context).onClickAnimation();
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

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Caches each row's views once per inflation so binding only sets text, colours and listeners;
     * btnStatus is a plain TextView showing the status string.
     */
    public class AddressHolder extends RecyclerView.ViewHolder {
        ImageView ivDelete, ivEdit;
        TextView tvOrderId, tvOrderDate, tvSuborder, tvCustomerName, tvCustomerMobile, tvQty, tvTotalAmmount, btnStatus;
        LinearLayout linearLayout,llStrip;
        MaterialButton btnCancelOrder,btnSendInvoice,btnViewInvoice;

        public AddressHolder(View view) {
            super(view);
            tvOrderId = view.findViewById(R.id.tv_order);
            tvOrderDate = view.findViewById(R.id.tv_orderdate);
            tvSuborder = view.findViewById(R.id.tv_suborder);
            btnStatus = view.findViewById(R.id.btn_status);
            tvCustomerName = view.findViewById(R.id.tv_customerName);
            tvCustomerMobile = view.findViewById(R.id.tv_customerMob);
            tvQty = view.findViewById(R.id.tv_qty);
            tvTotalAmmount = view.findViewById(R.id.tv_totalamount);
            linearLayout = view.findViewById(R.id.llmain);
            btnCancelOrder = view.findViewById(R.id.btn_cancelorder);
            btnSendInvoice = view.findViewById(R.id.btn_sendinvoice);
            btnViewInvoice = view.findViewById(R.id.btn_viewInvoice1);
            llStrip = view.findViewById(R.id.ll_strip);
        }
    }

    /**
     * Fetches cancel reasons asynchronously. With a non-null body both lists are cleared first;
     * then, only if the response code is "1", entries whose name and id are both non-empty are
     * added, so a skipped entry never breaks alignment. Any other code shows the server message.
     * On network failure the lists keep their earlier contents, which are empty right after
     * construction.
     */
    private void getCancelReasons() {

        try {
            Call<SearchModel> call = ((BaseActivity) context).callRetrofitServices().GetOrderCancelResons();
            call.enqueue(new Callback<SearchModel>() {
                @Override
                public void onResponse(Call<SearchModel> call, Response<SearchModel> response) {
                    try {
                        SearchModel mSearchModel = response.body();
                        if (mSearchModel != null) {
                            cancelReasonsList.clear();
                            cancelReasonsIdList.clear();
                            if (mSearchModel.getResponse() != null && !mSearchModel.getResponse().isEmpty() && mSearchModel.getResponse().equalsIgnoreCase("1")) {
                                if (mSearchModel.getCancelledOrderDetailsList() != null && !mSearchModel.getCancelledOrderDetailsList().isEmpty()) {
                                    for (int i = 0; i < mSearchModel.getCancelledOrderDetailsList().size(); i++) {
                                        if (mSearchModel.getCancelledOrderDetailsList().get(i).getReasonName() != null && !mSearchModel.getCancelledOrderDetailsList().get(i).getReasonName().isEmpty()
                                                && mSearchModel.getCancelledOrderDetailsList().get(i).getReasonId() != null && !mSearchModel.getCancelledOrderDetailsList().get(i).getReasonId().isEmpty()) {
                                            cancelReasonsList.add(mSearchModel.getCancelledOrderDetailsList().get(i).getReasonName());
                                            cancelReasonsIdList.add(mSearchModel.getCancelledOrderDetailsList().get(i).getReasonId());
                                        }
                                    }
                                }
                            } else {
                                Toast.makeText(context, mSearchModel.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<SearchModel> call, Throwable t) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the blocking progress dialog, then posts the cancel. On success the dialog stays up
     * and getOrderList dismisses it when the refresh answers; every other path dismisses it here.
     */
    private void cancelrOrders(String subOrderID, String reasoniD, String reasonName) {

        try {
            if (mProgressDialog != null)
                mProgressDialog.show();
            Call<SearchModel> call = ((BaseActivity) context).callRetrofitServices().CancelOrder(subOrderID,reasoniD,reasonName);
            call.enqueue(new Callback<SearchModel>() {
                @Override
                public void onResponse(Call<SearchModel> call, Response<SearchModel> response) {
                    try {
                        SearchModel mSearchModel = response.body();
                        // For this call the model's id field carries the result code ("1" means
                        // success) and its name field the message text.
                        if (mSearchModel != null && mSearchModel.getId() != null && !mSearchModel.getId().isEmpty() && mSearchModel.getId().equalsIgnoreCase("1")) {
                            Toast.makeText(context, mSearchModel.getName(), Toast.LENGTH_SHORT).show();
                            getOrderList();
                        } else {
                            mProgressDialog.dismiss();
                            if (mSearchModel != null && mSearchModel.getName() != null && !mSearchModel.getName().isEmpty()) {
                                Toast.makeText(context, mSearchModel.getName(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Exception e) {
                        mProgressDialog.dismiss();
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<SearchModel> call, Throwable t) {
                    mProgressDialog.dismiss();
                }
            });
        } catch (Exception e) {
            mProgressDialog.dismiss();
            e.printStackTrace();
        }
    }

    /**
     * Re-runs the order search with the stored filters and replaces the rows with the result.
     */
    private void getOrderList() {
        try {
            Call<EcomDataModel> call = ((BaseActivity) context).callRetrofitServices().GetEcommData(mOrderId,mSubOrderId,mMobile,mCustName,mStartDate,mEndDate);
            call.enqueue(new Callback<EcomDataModel>() {
                @Override
                public void onResponse(Call<EcomDataModel> call, Response<EcomDataModel> response) {
                    try {
                        // Clearing happens before the response code is checked, so a reply other
                        // than "1" or an empty body leaves the list empty. Because mList is the
                        // caller's list object, clear and addAll change that list in place.
                        mList.clear();
                        mProgressDialog.dismiss();
                        EcomDataModel model = response.body();
                        if (model != null && model.getResponse() != null && !model.getResponse().isEmpty() && model.getResponse().equalsIgnoreCase("1")) {
                            mList.addAll(model.getEcomDataLists());
                        }
                        // Redraws every row, since the whole list may have changed.
                        notifyDataSetChanged();

                    } catch (Exception e) {
                        mProgressDialog.dismiss();
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<EcomDataModel> call, Throwable t) {
                    mProgressDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only stores the filters and fetches nothing; they take effect on the next refresh after a
     * successful cancel.
     */
    public void setSearchData(String orderId, String subOrderId, String mobile, String custName, String startDate, String endDate) {
        mOrderId = orderId;
        mSubOrderId = subOrderId;
        mMobile = mobile;
        mCustName = custName;
        mStartDate = startDate;
        mEndDate = endDate;
    }

    /**
     * Swaps in the given list by reference and redraws every row; later refreshes clear and refill
     * this new list.
     */
    public void filter(ArrayList<EcomDataModel.EcomDataList> mListData) {
        mList = mListData;
        notifyDataSetChanged();
    }
}
