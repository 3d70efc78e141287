/*
 * Opens a full-screen list of ItemData, sorted by title and shown one item per row through
 * SidebarAdapter. The list passed to the constructor is sorted in place when the popup is created,
 * so the caller's list is reordered too.
 */
package com.pritetix.oneball.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.adapter.SidebarAdapter;
import com.pritetix.oneball.mvp.model.ItemData;
import com.pritetix.oneball.sidebar.weiget.SideBar;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FullScreenMatchFootballPopupView extends FullScreenPopupView {
    private List<ItemData> datas;
    private Context context;

    public FullScreenMatchFootballPopupView(Context context, List<ItemData> datas) {
        super(context);
        this.datas = datas;
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        final RecyclerView rvList = (RecyclerView) findViewById(R.id.recyclerview);
        SideBar sideBar = (SideBar) findViewById(R.id.side_bar);
        // String.compareTo orders by UTF-16 code units, so the sort is case-sensitive (e.g.
        // "Zebra" before "apple"), and a null title throws NullPointerException.
        Collections.sort(datas, new Comparator<ItemData>() {
            @Override
            public int compare(ItemData o1, ItemData o2) {
                return (o1.getTitle().compareTo(o2.getTitle()));
            }
        });
        SidebarAdapter mAdapter = new SidebarAdapter(datas, this.context);
        // A span count of 1 turns the grid into a single-column vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
        rvList.setLayoutManager(gridLayoutManager);
        rvList.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_match_football;
    }
}
