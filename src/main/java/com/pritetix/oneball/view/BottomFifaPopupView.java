/*
 * Bottom sheet that lists the regions in areaList as a single column; tapping a region posts an
 * ACTION_FIFA event and then closes. The event's data is that region's item list serialised to
 * JSON with fastjson, and its msg is the region name. The list passed to the constructor is kept
 * as is and is both handed to the adapter and read in the click handler, so both see the same
 * items. The close button only dismisses.
 */
package com.pritetix.oneball.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.adapter.DataFootballAreaAdapter;
import com.pritetix.oneball.mvp.model.DataFifaArea;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.utils.EventBusUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：自定义pop
 */
public class BottomFifaPopupView extends BottomPopupView {

    private List<DataFifaArea> areaList = new ArrayList<>();

    public BottomFifaPopupView(@NonNull Context context, List<DataFifaArea> areaList) {
        super(context);
        this.areaList = areaList;
    }

    // 返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_fifa;
    }
    // 执行初始化操作，比如：findView，设置点击，或者任何你弹窗内的业务逻辑
    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        // A GridLayoutManager with a span count of 1 lays the items out as a single vertical
        // column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        SimpleItemAnimator defaultItemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        // Turning off change animations stops item updates from cross-fading; the cast relies on
        // the default item animator, which is a SimpleItemAnimator.
        defaultItemAnimator.setSupportsChangeAnimations(false);
        DataFootballAreaAdapter dataFootballAreaAdapter = new DataFootballAreaAdapter(areaList, getContext());
        recyclerView.setAdapter(dataFootballAreaAdapter);
        dataFootballAreaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventBusModel eventBusModel = new EventBusModel();
                // position indexes areaList directly, which lines up with the adapter because both
                // hold the same list.
                eventBusModel.setData(JSON.toJSONString(areaList.get(position).getDataFifaList()));
                eventBusModel.setMsg(areaList.get(position).getArea());
                eventBusModel.setTag("com.android.sports.action.ACTION_FIFA");
                EventBusUtils.sendEvent(eventBusModel);
                dismiss();
            }
        });
        dataFootballAreaAdapter.notifyDataSetChanged();
    }
}
