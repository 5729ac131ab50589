/*
 * Lists payment methods as rows of an icon and a name, taken from two parallel lists where the
 * drawable at index i goes with the name at index i.
 */
package com.zenrelin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.R;

import java.util.ArrayList;

public class PayMethodAdapter extends RecyclerView.Adapter<PayMethodAdapter.PayHolder> {

    ArrayList<String> mList;
    ArrayList<Integer> mImgList;
    Context context;

    public PayMethodAdapter(ArrayList<String> mList,ArrayList<Integer> mImgList, Context context) {
        this.mList = mList;
        this.context = context;
        this.mImgList = mImgList;
    }

    @NonNull
    @Override
    public PayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pay_method_raw_layout, parent, false);

        return new PayHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PayHolder holder, int position) {
        try {


            // The row count comes from the name list, so the image list must be at least as long.
            // A shorter one makes get throw; the exception is caught and printed, leaving that
            // row's views unset.
            holder.imageView.setImageResource(mImgList.get(position));
            holder.tvPaymentNames.setText(mList.get(position));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class PayHolder extends RecyclerView.ViewHolder {
        TextView tvPaymentNames;
        ImageView imageView;
        public PayHolder(@NonNull View view) {
            super(view);
 
            imageView =view.findViewById(R.id.iv_icon);
            tvPaymentNames =view.findViewById(R.id.tv_cards);

        }
    }
}
