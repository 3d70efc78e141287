/*
 * Lets the user choose which named entries to keep from one of four grouped lists. The list is
 * picked by the "data" int extra, whose values are 1 to 4. On open, every child's check flag is
 * cleared and then set again for each name in the matching saved name list. The groups are then
 * sorted by title, and their titles are given to the side bar so that a touch scrolls to that
 * group. Select-all and select-none set every flag. Confirm rebuilds the saved name list from the
 * checked children, posts an EventBus event whose tag depends on the type, and closes the screen.
 */
package com.pritetix.oneball.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.mvp.adapter.SidebarAdapter;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.ItemData;
import com.pritetix.oneball.sidebar.listener.OnSideBarTouchListener;
import com.pritetix.oneball.sidebar.weiget.SideBar;
import com.pritetix.oneball.utils.EventBusUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MatchSidebarActivity extends BaseActivity {

    /**
     * Filled once in initView in the same order as datas after sorting, so index i here is group i
     * in datas.
     */
    private List<String> tags = new ArrayList<String>();
    private SidebarAdapter mAdapter;
    /**
     * Chooses which pair of group list and saved name list from BaseApplication is used, both when
     * opening and on confirm.
     */
    private int type;//来自哪个
    /**
     * The group list returned by BaseApplication for the chosen type. The flags are set on these
     * objects and the list is sorted in place.
     */
    private List<ItemData> datas;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @Override
    public int bindLayout() {
        return R.layout.activity_match_sidebar;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarAlpha(0)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        // If the extra is absent, this is 0, which matches none of the branches below.
        type = getIntent().getIntExtra("data",0);
        tvTitle.setText(R.string.match_sssx);
        ivBack.setVisibility(View.VISIBLE);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        SideBar sideBar = (SideBar) findViewById(R.id.side_bar);


        // Each branch marks every child whose name is in the saved string list. All flags are
        // cleared first, then this loop sets the matching ones to true. If the same name appears in
        // several groups, all of them get checked.
        if (type == 1) {
            datas = BaseApplication.getDataList();
            clearChecks();
            List<String> savedNames = BaseApplication.getDataStringList();
            // For example, with saved names A and C and groups X holding A and B and Y holding C,
            // A and C end up checked and B stays false from clearChecks. The nested loops compare
            // each saved name against every child.
            for (int i = 0; i < savedNames.size(); i++) {
                String savedName = savedNames.get(i);
                for (int j = 0; j < datas.size(); j++) {
                    ItemData d = datas.get(j);
                    List<ItemData.child> child = d.getChild();
                    for (int n = 0; n < child.size(); n++) {
                        ItemData.child c = child.get(n);
                        if (savedName.equals(c.getName())) {
                            c.setCheck(true);
                        }
                    }
                }
            }
        } else if (type == 2) {
            // Same steps as the first branch, using the second pair of lists.
            datas = BaseApplication.getData2List();
            clearChecks();
            List<String> savedNames = BaseApplication.getDataString2List();
            for (int i = 0; i < savedNames.size(); i++) {
                String savedName = savedNames.get(i);
                for (int j = 0; j < datas.size(); j++) {
                    ItemData d = datas.get(j);
                    List<ItemData.child> child = d.getChild();
                    for (int n = 0; n < child.size(); n++) {
                        ItemData.child c = child.get(n);
                        if (savedName.equals(c.getName())) {
                            c.setCheck(true);
                        }
                    }
                }
            }
        } else if (type == 3) {
            // Same steps, using the third pair of lists.
            datas = BaseApplication.getDataBasketList();
            clearChecks();
            List<String> savedNames = BaseApplication.getDataStringBasketList();
            for (int i = 0; i < savedNames.size(); i++) {
                String savedName = savedNames.get(i);
                for (int j = 0; j < datas.size(); j++) {
                    ItemData d = datas.get(j);
                    List<ItemData.child> child = d.getChild();
                    for (int n = 0; n < child.size(); n++) {
                        ItemData.child c = child.get(n);
                        if (savedName.equals(c.getName())) {
                            c.setCheck(true);
                        }
                    }
                }
            }
        } else if (type == 4) {
            // Same steps, using the fourth pair of lists.
            datas = BaseApplication.getDataBasket2List();
            clearChecks();
            List<String> savedNames = BaseApplication.getDataStringBasket2List();
            for (int i = 0; i < savedNames.size(); i++) {
                String savedName = savedNames.get(i);
                for (int j = 0; j < datas.size(); j++) {
                    ItemData d = datas.get(j);
                    List<ItemData.child> child = d.getChild();
                    for (int n = 0; n < child.size(); n++) {
                        ItemData.child c = child.get(n);
                        if (savedName.equals(c.getName())) {
                            c.setCheck(true);
                        }
                    }
                }
            }
        }

        // Sorts by String.compareTo, which orders by character code and is case-sensitive, so "B"
        // comes before "a". The sort runs after the flags are restored, so each flag moves with
        // its item.
        Collections.sort(datas, new Comparator<ItemData>() {
            @Override
            public int compare(ItemData o1, ItemData o2) {
                return o1.getTitle().compareTo(o2.getTitle());
            }
        });
        for (ItemData d : datas) {
            tags.add(d.getTitle());
        }
        mAdapter = new SidebarAdapter(datas, MatchSidebarActivity.this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        //设置右侧触摸监听
        sideBar.setOnSideBarTouchListener(tags, new OnSideBarTouchListener() {
            @Override
            public void onTouchEnd() {
            }

            @Override
            public void onTouch(String word, int position) {
                // The "↑" entry scrolls to the very top. Any other entry scrolls to the position
                // it reports, and a position of -1 is skipped.
                if ("↑".equals(word)) {
                    // 滚动到列表头部
                    layoutManager.scrollToPositionWithOffset(0, 0);
                    return;
                }
                // 滚动到该字母字母开头的选项
                if (position != -1) {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
        // The activity itself is passed as the click listener for these three ids, which
        // widgetClick handles.
        tvAll.setOnClickListener(this);
        tvNo.setOnClickListener(this);
        tvOk.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_all:
                // Select-all and select-none only change flags in memory. If the screen is closed
                // without confirming, the next open rebuilds the flags from the saved names
                // through clearChecks, so unconfirmed changes are dropped.
                for (int j = 0; j < datas.size(); j++) {
                    ItemData d = datas.get(j);
                    List<ItemData.child> child = d.getChild();
                    for (int n = 0; n < child.size(); n++) {
                        ItemData.child c = child.get(n);
                        c.setCheck(true);
                    }
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_no:
                for (int j = 0; j < datas.size(); j++) {
                    ItemData d = datas.get(j);
                    List<ItemData.child> child = d.getChild();
                    for (int n = 0; n < child.size(); n++) {
                        ItemData.child c = child.get(n);
                        c.setCheck(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_ok:

                // The saved list is cleared and refilled in sorted group order. A name that is
                // checked in two groups is added twice.
                if (type == 1) {
                    BaseApplication.getDataStringList().clear();
                    for (int j = 0; j < datas.size(); j++) {
                        ItemData d = datas.get(j);
                        List<ItemData.child> child = d.getChild();
                        for (int n = 0; n < child.size(); n++) {
                            ItemData.child c = child.get(n);
                            if (c.isCheck()) {
                                BaseApplication.getDataStringList().add(c.getName());
                            }
                        }
                    }
                } else if (type == 2) {
                    BaseApplication.getDataString2List().clear();
                    for (int j = 0; j < datas.size(); j++) {
                        ItemData d = datas.get(j);
                        List<ItemData.child> child = d.getChild();
                        for (int n = 0; n < child.size(); n++) {
                            ItemData.child c = child.get(n);
                            if (c.isCheck()) {
                                BaseApplication.getDataString2List().add(c.getName());
                            }
                        }
                    }
                } else if (type == 3) {
                    BaseApplication.getDataStringBasketList().clear();
                    for (int j = 0; j < datas.size(); j++) {
                        ItemData d = datas.get(j);
                        List<ItemData.child> child = d.getChild();
                        for (int n = 0; n < child.size(); n++) {
                            ItemData.child c = child.get(n);
                            if (c.isCheck()) {
                                BaseApplication.getDataStringBasketList().add(c.getName());
                            }
                        }
                    }
                } else if (type == 4) {
                    BaseApplication.getDataStringBasket2List().clear();
                    for (int j = 0; j < datas.size(); j++) {
                        ItemData d = datas.get(j);
                        List<ItemData.child> child = d.getChild();
                        for (int n = 0; n < child.size(); n++) {
                            ItemData.child c = child.get(n);
                            if (c.isCheck()) {
                                BaseApplication.getDataStringBasket2List().add(c.getName());
                            }
                        }
                    }
                }
                // Each type gets its own tag: types 1 and 2 end in "1" and "2", types 3 and 4 end
                // in "21" and "22". The event is sent only after the name list is rebuilt, so
                // anything handling it already sees the new names.
                EventBusModel model = new EventBusModel();
                if (type == 1) {
                    model.setTag("com.android.sports.action.ACTION_REFRESH1");
                } else if (type == 2) {
                    model.setTag("com.android.sports.action.ACTION_REFRESH2");
                } else if (type == 3) {
                    model.setTag("com.android.sports.action.ACTION_REFRESH21");
                } else if (type == 4) {
                    model.setTag("com.android.sports.action.ACTION_REFRESH22");
                }

                EventBusUtils.sendEvent(model);
                finish();
                break;
        }
    }

    /**
     * Relies on datas already being set, which is why each branch assigns datas before calling
     * this method.
     */
    private void clearChecks() {
        for (ItemData d : datas) {
            for (ItemData.child c : d.getChild()) {
                c.setCheck(false);
            }
        }
    }


}
