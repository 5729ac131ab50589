/*
 * Drives a dashboard grid that shows either analytics tiles or menu tiles, depending on which of
 * the two lists passed in is non-empty. Analytics tiles show a title and value and open the order
 * list. Menu tiles show a name and an optional icon and open a screen chosen from the menu id or
 * the native flag. The context must be a BaseActivity, because each tap casts it to play the click
 * animation.
 */
package com.zenrelin.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.BaseActivity;
import com.zenrelin.R;
import com.zenrelin.activity.OrderListActivity;
import com.zenrelin.activity.ProductSearchActivity;
import com.zenrelin.activity.UtiliyActivity;
import com.zenrelin.activity.WebviewActivity;
import com.zenrelin.model.DashboardModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class HomeActivityAdapter extends RecyclerView.Adapter<HomeActivityAdapter.BookViewHolder> {

    ArrayList<DashboardModel.GetAnalyticsList> mAnalyticsLists;
    ArrayList<DashboardModel.GetMenulist> mMenuLists;
    Context context;
    /**
     * Holds the row view inflated in onCreateViewHolder between its two checks.
     */
    View view;

    /**
     * Time of the last accepted menu tap. It is shared by all rows, so the one-second guard spans
     * the whole grid rather than one tile.
     */
    private long mLastClickTime = 0;


    public HomeActivityAdapter(ArrayList<DashboardModel.GetAnalyticsList> mAnalyticsLists, ArrayList<DashboardModel.GetMenulist> mMenuLists, Context context) {
        this.mAnalyticsLists = mAnalyticsLists;
        this.mMenuLists = mMenuLists;
        this.context = context;
    }

    @NonNull
    @Override
    public BookViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // When both lists are non-empty, the analytics layout is inflated because the second check
        // overwrites view. Only one layout type is used per adapter, so viewType is ignored.
        if (mMenuLists != null && !mMenuLists.isEmpty()) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.home_raw_layout, parent, false);
        }
        if (mAnalyticsLists != null && !mAnalyticsLists.isEmpty()) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.analytics_raw_layout, parent, false);
        }


        return new BookViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BookViewHolder holder, final int position) {

        try {

            // Binding also prefers the analytics list when it is non-empty; the menu branch runs
            // only otherwise.
            if (mAnalyticsLists != null && !mAnalyticsLists.isEmpty()) {

                final DashboardModel.GetAnalyticsList analyticsItem = mAnalyticsLists.get(position);

                if (analyticsItem != null && analyticsItem.getTitle() != null) {
                    holder.tvName.setText(analyticsItem.getTitle());
                }
                if (analyticsItem != null && analyticsItem.getValue() != null) {
                    holder.tvValue.setText(analyticsItem.getValue());
                }

                holder.analyticsLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        try {
                            // Tapping an analytics tile opens the order list with isFrom "0" only
                            // when the item has a non-empty UId; otherwise the tap does nothing.
                            if (analyticsItem.getUId() != null && !analyticsItem.getUId().isEmpty()) {
                                Intent orderList = new Intent(context, OrderListActivity.class);
                                orderList.putExtra("isFrom", "0");
                                context.startActivity(orderList);
                                ((BaseActivity) context).onClickAnimation();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


            } else {



                if (mMenuLists != null && !mMenuLists.isEmpty()) {

                    final DashboardModel.GetMenulist menu = mMenuLists.get(position);

                    if (menu != null && menu.getMenuName() != null) {
                        holder.tvName.setText(menu.getMenuName());
                    }


                    holder.mLinearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Ignore repeated taps within one second
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                return;
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();

                            // The checks run in order: id "3" opens the order list, id "2" opens
                            // product search, then any menu with isNative "0" opens its URL in the
                            // web view, and only after that does id "4" open the utility screen
                            // titled with the menu name. So a menu with id "4" and isNative "0"
                            // goes to the web view, and one matching none of these does nothing.
                            if (menu != null && menu.getMenuId() != null && !menu.getMenuId().isEmpty() && menu.getMenuId().equalsIgnoreCase("3")) {

                                Intent orderList = new Intent(context, OrderListActivity.class);
                                context.startActivity(orderList);
                                ((BaseActivity) context).onClickAnimation();


                                //Product Search

                            } else if (menu != null && menu.getMenuId() != null && menu.getMenuId().equalsIgnoreCase("2")) {

                                Intent productsearchlist = new Intent(context, ProductSearchActivity.class);
                                context.startActivity(productsearchlist);
                                ((BaseActivity) context).onClickAnimation();


                                //Web view

                            } else if (menu != null && menu.getIsNative() != null && menu.getIsNative().equalsIgnoreCase("0")) {

                                // The web view opens only when a URL is present, and the URL is
                                // passed under the key mUrl.
                                if (menu.getMenuUrl() != null) {
                                    Intent webView = new Intent(context, WebviewActivity.class);
                                    webView.putExtra("mUrl", menu.getMenuUrl());
                                    context.startActivity(webView);
                                    ((BaseActivity) context).onClickAnimation();
                                }


                                //Utility Screen
                            } else if (menu != null && menu.getMenuId() != null && !menu.getMenuId().isEmpty() && menu.getMenuId().equalsIgnoreCase("4")) {

                                Intent utiliyList = new Intent(context, UtiliyActivity.class);
                                utiliyList.putExtra("mTitle", menu.getMenuName());
                                context.startActivity(utiliyList);
                                ((BaseActivity) context).onClickAnimation();


                            }





                        }
                    });


                    // Icons load through Picasso with the launcher icon as placeholder. Rows
                    // without an icon URL hide the image view instead of showing an empty slot.
                    if (menu.getIconUrl() != null && !menu.getIconUrl().isEmpty()) {
                        holder.ivIcon.setVisibility(View.VISIBLE);
                        Picasso.get().load(menu.getIconUrl()).placeholder(R.mipmap.ic_launcher).into(holder.ivIcon);
                    } else {
                        holder.ivIcon.setVisibility(View.GONE);
                    }


                }

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The menu list wins for the count when both lists are non-empty; with neither, the grid
        // is empty.
        try {
            if (mMenuLists != null && !mMenuLists.isEmpty()) {
                return mMenuLists.size();
            }
            if (mAnalyticsLists != null && !mAnalyticsLists.isEmpty()) {
                return mAnalyticsLists.size();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * One holder looks up the views of both row layouts. findViewById gives null for an id the
     * inflated layout lacks, so each bind branch touches only its own views.
     */
    public class BookViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName, tvValue;
        private ImageView ivIcon;
        private LinearLayout mLinearLayout, analyticsLayout;

        public BookViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.name);
            tvValue = view.findViewById(R.id.value);
            ivIcon = view.findViewById(R.id.v_img);
            mLinearLayout = view.findViewById(R.id.layout);
            analyticsLayout = view.findViewById(R.id.layout1);


        }
    }


}
