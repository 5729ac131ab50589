/*
 * Shows the details of one order. onCreate reads a serialized order from the "mObj" extra, init()
 * binds the views and picks the title, and each field is then written as a bold HTML label
 * followed by its value. The order must be read before init() because the title depends on it, and
 * init() must run before the texts are set because the views are null until then. Back, from the
 * key or the action bar, closes the screen with a back animation.
 */
package com.zenrelin.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;

import com.zenrelin.BaseActivity;
import com.zenrelin.R;
import com.zenrelin.model.EcomDataModel;

import java.util.ArrayList;

public class OrderDetailsActivity extends BaseActivity {

    private ArrayList<EcomDataModel.EcomDataList> mList = new ArrayList<>();

    TextView tvOrderId,tvOrderDate,tvSuborder,tvCustomerName,tvCustomerMobile,tvStatus,tvQty
            ,tvShippingAddress,tvTotalAmmount,tvPayMode;

    /**
     * Stays null when the activity starts without extras; then the title falls back to a string
     * resource and no fields are filled.
     */
    private EcomDataModel.EcomDataList mOrder = null;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);

        try
        {

            if (getIntent() != null && getIntent().getExtras() !=null){
                // The extra must be a Serializable EcomDataList; any other type throws
                // ClassCastException, which is caught below, so init() is skipped.
                mOrder = (EcomDataModel.EcomDataList) getIntent().getExtras().getSerializable("mObj");
            }
            init();

            if (mOrder!=null){
                      // Each line is a bold label followed by the raw value, rendered through
                      // Html.fromHtml.
                      tvOrderId.setText(Html.fromHtml("<b>Order Id: </b>"+mOrder.getOrderId()));
                      tvOrderDate.setText(Html.fromHtml("<b>Order date: </b>"+mOrder.getOrderDate()));

                     tvSuborder.setText(Html.fromHtml("<b>SubOrder Id: </b>"+mOrder.getSubOrderId()));

                     tvCustomerName.setText(Html.fromHtml("<b>C.Name: </b>"+mOrder.getCustomername()));
                     tvCustomerMobile.setText(Html.fromHtml("<b>Mobile: </b>"+mOrder.getPhoneNo()));

                     tvShippingAddress.setText(Html.fromHtml("<b>Shipping Address: </b>"+mOrder.getShippingAddress()));

                     tvQty.setText(Html.fromHtml("<b>Total Qty: </b>"+mOrder.getTotalIteam()));
                     tvTotalAmmount.setText(Html.fromHtml("<b>T.Amt: </b>"+mOrder.getTotalAmount()));

                     tvPayMode.setText(Html.fromHtml("<b>Payment Mode: </b>"+mOrder.getPaymentMode()));

            }


        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    private void init()
    {
        try
        {
            if(getSupportActionBar() != null)
            {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);

                // The title is the customer name when an order arrived, otherwise the generic
                // detail title.
                if(mOrder!=null)
                    setTitle(mOrder.getCustomername());
                else
                    setTitle(getString(R.string.orderlistdetail));
            }
            tvOrderId=findViewById(R.id.tv_order);
            tvOrderDate=findViewById(R.id.tv_orderdate);
            tvSuborder=findViewById(R.id.tv_suborder);
            tvStatus=findViewById(R.id.btn_status);
            tvCustomerName=findViewById(R.id.tv_customerName);
            tvCustomerMobile=findViewById(R.id.tv_customerMob);
            tvQty=findViewById(R.id.tv_qty);
            tvShippingAddress=findViewById(R.id.tv_shippingAddress);
            tvTotalAmmount=findViewById(R.id.tv_totalamount);
            tvPayMode=findViewById(R.id.tv_paymode);

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int nId = item.getItemId();

        // The action-bar Up arrow is handled as Back; super is still called afterwards with the
        // same item.
        if(nId == android.R.id.home)
        {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();

        // The activity is finished, and the back transition animation is then applied.
        finish();
        onBackClickAnimation();
    }

}
