/*
 * Lists search result categories, each row showing a category's display name above a nested
 * vertical list of its items. Binding builds a fresh LinearLayoutManager and a new
 * SearchSubListAdapter for the category, handing it the item list and the category object, so taps
 * on items are handled in SearchSubListAdapter.
 */
package com.zenrelin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.R;
import com.zenrelin.common.Common;
import com.zenrelin.model.SearchModel;

import java.util.ArrayList;

public class SearchbarAdapter  extends RecyclerView.Adapter<SearchbarAdapter.SearchHolder> {

    ArrayList<SearchModel.SearchListData> mList;
    Context context;
    public SearchbarAdapter(ArrayList<SearchModel.SearchListData> mList, Context context) {
        this.mList = mList;
        this.context = context;

    }


    @NonNull
    @Override
    public SearchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.serach_bar_row_layout, parent, false);
        return new SearchbarAdapter.SearchHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull SearchHolder holder, int position) {
        try {

            final SearchModel.SearchListData data = mList.get(position);
            if (data != null){
                holder.tvCategory.setText(data.getDisplayName());
                if (data.getSearchItemList() != null && !data.getSearchItemList().isEmpty()){

                    // The initial prefetch count is set to the category's item count, so when the
                    // nested list scrolls into view all its rows can be prepared ahead of time.
                    final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    layoutManager.setInitialPrefetchItemCount(data.getSearchItemList().size());
                    holder.recyclerView.setLayoutManager(layoutManager);
                       // The display name is copied into the category name before the category
                       // object is handed to the sub adapter.
                       data.setCatName(data.getDisplayName());
                    SearchSubListAdapter adapter = new SearchSubListAdapter(context,data.getSearchItemList(),data);
                    holder.recyclerView.setAdapter(adapter);

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Errors during binding are printed and written to the app log with the class name,
            // leaving the row partly filled rather than stopping the list.
            Common.writelog(SearchbarAdapter.class.getSimpleName(), "onBindViewHolder()::44" + "  Ex: " + e.getMessage(), context);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class SearchHolder extends RecyclerView.ViewHolder {
        TextView tvCategory;
        RecyclerView recyclerView;
        public SearchHolder(@NonNull View itemView) {
            super(itemView);
            tvCategory = itemView.findViewById(R.id.tv_productCategory);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }
}
