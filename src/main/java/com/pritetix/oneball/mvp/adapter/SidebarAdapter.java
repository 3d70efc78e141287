/*
 * Renders each ItemData as a titled section containing its own nested RecyclerView. That nested
 * list lays out the section's children three per row through SidebarChildAdapter.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.ItemData;

import java.util.List;

public class SidebarAdapter extends BaseQuickAdapter<ItemData, BaseViewHolder> {

    private Context context;

    public SidebarAdapter(List<ItemData> data, Context context) {
        super(R.layout.item_sidebar_header, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemData item) {
        helper.setText(R.id.title, item.getTitle());

        RecyclerView recyclerView = helper.getView(R.id.recyclerview);
        // A fresh child adapter over item.getChild() is built on every bind, so the nested list
        // always reflects the current item. Check flags live in the ItemData.child objects, not in
        // the adapter, so they survive this rebuild.
        SidebarChildAdapter sidebarChildAdapter = new SidebarChildAdapter(item.getChild(), context);
        // The span count 3 sets how many child checkboxes sit on each grid row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(sidebarChildAdapter);
        sidebarChildAdapter.notifyDataSetChanged();
    }
}
