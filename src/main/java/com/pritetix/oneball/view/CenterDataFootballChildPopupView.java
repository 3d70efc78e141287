/*
 * Centred dialog for one country: it shows the country's name and lists its leagues vertically.
 * Tapping a league opens DataLeagueActivity, passing the league id as a string under the key
 * "data", and then dismisses. The league list is copied into a local list that feeds both the
 * adapter and the click handler, so later additions to or removals from the country's own list do
 * not reach the popup.
 */
package com.pritetix.oneball.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.CenterPopupView;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.DataLeagueActivity;
import com.pritetix.oneball.mvp.adapter.DataFootballChildLeagueAdapter;
import com.pritetix.oneball.mvp.model.football.FootballCountryModel;
import com.pritetix.oneball.mvp.model.football.FootballLeagueChildModel;
import com.pritetix.oneball.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class CenterDataFootballChildPopupView extends CenterPopupView {

    private FootballCountryModel dataCountry;

    public CenterDataFootballChildPopupView(@NonNull Context context, FootballCountryModel dataCountry) {
        super(context);
        this.dataCountry = dataCountry;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ((TextView) findViewById(R.id.tv_name)).setText(dataCountry.getName());
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        List<FootballLeagueChildModel> childList = new ArrayList<>();
        // addAll copies the entries into a separate list; a null league list would throw here.
        childList.addAll(dataCountry.getLeagueList());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        SimpleItemAnimator defaultItemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        // Change animations are turned off so that item updates redraw without a cross-fade.
        defaultItemAnimator.setSupportsChangeAnimations(false);
        DataFootballChildLeagueAdapter leagueAdapter = new DataFootballChildLeagueAdapter(childList, getContext());
        recyclerView.setAdapter(leagueAdapter);
        leagueAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // String.valueOf turns the id into text; for example, 42 becomes "42".
                bundle.putString("data", String.valueOf(childList.get(position).getId()));
                IntentUtils.gotoActivity(getContext(), DataLeagueActivity.class, bundle);
                // dismiss runs after the navigation call, so the popup closes as the league screen
                // is launched.
                dismiss();
            }
        });
        leagueAdapter.notifyDataSetChanged();
    }

    // 返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_data_country;
    }
}
