/*
 * Shows a product's images in a RecyclerView, one ProductImagesDetails per row built from
 * product_images_row_layout. Each bind shows the alt name, serial number and product id only when
 * they have a value. Picasso then loads the image from the item's path into the row's ImageView.
 * The adapter reads the caller's list directly, so the owner must notify it after changes.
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
import com.zenrelin.model.ProductImageDetailsModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProductImageAdapter extends RecyclerView.Adapter<ProductImageAdapter.ImagesHolder> {
    private Context mContext;
    private List<ProductImageDetailsModel.ProductImagesDetails> mList;

    /**
     * Stores the list reference as given, so later changes to it show after the owner notifies the
     * adapter.
     */
    public ProductImageAdapter(Context context, List<ProductImageDetailsModel.ProductImagesDetails> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ImagesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_images_row_layout, parent, false);
        return new ImagesHolder(view);
    }

    @Override
    public void onBindViewHolder(ImagesHolder holder, int position) {
        try {
            ProductImageDetailsModel.ProductImagesDetails data = mList.get(position);
            if (data != null) {
                // Each text line is shown only for a non-null, non-empty value and is otherwise
                // set to GONE. Setting visibility in both branches keeps a recycled row from
                // showing the previous item's line.
                if (data.getAltname() != null && !data.getAltname().isEmpty()) {
                    holder.mTxtAltName.setVisibility(View.VISIBLE);
                    // For example, an alt name of "Front" is shown as "Alt Name: Front".
                    holder.mTxtAltName.setText("Alt Name: " + data.getAltname());
                } else {
                    holder.mTxtAltName.setVisibility(View.GONE);
                }

                if (data.getSrnNo() != null && !data.getSrnNo().isEmpty()) {
                    holder.mTxtSrNo.setVisibility(View.VISIBLE);
                    holder.mTxtSrNo.setText("Sr. No: " + data.getSrnNo());
                } else {
                    holder.mTxtSrNo.setVisibility(View.GONE);
                }

                if (data.getPId() != null && !data.getPId().isEmpty()) {
                    holder.mTxtProductId.setVisibility(View.VISIBLE);
                    holder.mTxtProductId.setText("P.Id.: " + data.getPId());
                } else {
                    holder.mTxtProductId.setVisibility(View.GONE);
                }

                // The launcher icon stays in the ImageView while Picasso fetches the image at
                // getImagePath(), and Picasso then replaces it with the loaded image.
                Picasso.get().load(data.getImagePath()).placeholder(R.mipmap.ic_launcher).into(holder.mImageView);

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
     * Looks up the three labels and the image view once per inflated row.
     */
    public class ImagesHolder extends RecyclerView.ViewHolder {
        private TextView mTxtAltName, mTxtSrNo, mTxtProductId;
        private ImageView mImageView;

        public ImagesHolder(@NonNull View itemView) {
            super(itemView);
            mTxtAltName = itemView.findViewById(R.id.tv_altname);
            mTxtSrNo = itemView.findViewById(R.id.tv_srno);
            mTxtProductId = itemView.findViewById(R.id.tv_pid);
            mImageView = itemView.findViewById(R.id.imageView);
        }
    }
}
