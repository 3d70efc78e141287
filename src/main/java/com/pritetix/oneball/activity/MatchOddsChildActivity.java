/*
 * Shows a two-pane odds screen: a left list of odds companies and a right list of the chosen
 * company's odds rows. initView reads the "msg" extra as the odds category, which sets the title
 * and three column headers, then builds both lists and asks the presenter for odds using the
 * "type" extra and that category. onOdds refills the shared lists on the UI thread and preselects
 * the company whose id matches the "data" extra, or else the first company. Both adapters hold the
 * same list objects this activity mutates, so every change is made in place and followed by a
 * notify call.
 */
package com.pritetix.oneball.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.mvp.adapter.MatchOddChildLeftAdapter;
import com.pritetix.oneball.mvp.adapter.MatchOddChildRightAdapter;
import com.pritetix.oneball.mvp.contract.MatchDetailOddsChildContract;
import com.pritetix.oneball.mvp.model.OddsCompanyModel;
import com.pritetix.oneball.mvp.model.OddsDetailChildModel;
import com.pritetix.oneball.mvp.presenter.MatchDetailOddsChildPresenter;

import java.util.ArrayList;
import java.util.List;

public class MatchOddsChildActivity extends BaseActivity implements MatchDetailOddsChildContract.View {

    private MatchDetailOddsChildContract.Presenter mPresenter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerView2;
    @BindView(R.id.tv_zd)
    TextView tvZd;
    @BindView(R.id.tv_pk)
    TextView tvPk;
    @BindView(R.id.tv_kd)
    TextView tvKd;


    /**
     * Backing list handed to the left adapter; it is only cleared and refilled, never reassigned,
     * so the adapter keeps seeing the same object.
     */
    private List<OddsCompanyModel> modelList = new ArrayList<>();
    private MatchOddChildLeftAdapter matchOddChildLeftAdapter;

    /**
     * Rows shown on the right, copied from the selected company's getOddsList(); same in-place
     * rule as modelList.
     */
    private List<OddsDetailChildModel> childList = new ArrayList<>();
    private MatchOddChildRightAdapter matchOddChildRightAdapter;

    /**
     * Odds category passed in as "msg" (1 to 4), selects titles and column headers.
     */
    private int type;


    @Override
    public int bindLayout() {

        return R.layout.activity_match_odds_child;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(MatchOddsChildActivity.this)
                .statusBarColor(R.color.white)
                .statusBarAlpha(0)
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .fitsSystemWindows(true)
                .init();

        // Defaults to 0 when the extra is absent; then none of the four branches below match and
        // the title and headers keep their layout text.
        type = getIntent().getIntExtra("msg",0);
        if(type ==1 ){
            tvTitle.setText(R.string.match_oz);
            tvZd.setText(R.string.odds_zs);
            tvPk.setText(R.string.odds_pj);
            tvKd.setText(R.string.odds_ks);
        }
        if(type ==2 ){
            tvTitle.setText(R.string.match_rq);
            tvZd.setText(R.string.odds_zd);
            tvPk.setText(R.string.odds_pk);
            tvKd.setText(R.string.odds_kd);
        }
        if(type ==3 ){
            tvTitle.setText(R.string.match_jq);
            tvZd.setText(R.string.odds_dq);
            tvPk.setText(R.string.odds_pk);
            tvKd.setText(R.string.odds_xq);
        }
        if(type == 4){
            tvTitle.setText(R.string.match_zf);
            tvZd.setText(R.string.odds_d);
            tvPk.setText(R.string.odds_pk);
            tvKd.setText(R.string.odds_x);
        }
        ivBack.setVisibility(View.VISIBLE);

        // initAdapter2 must run after type is read, because the right adapter receives type when
        // it is constructed.
        initAdapter1(view);
        initAdapter2(view);

        mPresenter = new MatchDetailOddsChildPresenter(this);
        // Starts the load; the result arrives in onOdds, which fills both lists.
        mPresenter.getOdds(getIntent().getStringExtra("type"),String.valueOf(type));

    }


    private void initAdapter1(View view) {
        recyclerView1.setLayoutManager(new LinearLayoutManager(MatchOddsChildActivity.this, LinearLayoutManager.VERTICAL, false));
        // The cast relies on the RecyclerView's default animator being a SimpleItemAnimator;
        // change animations are turned off for rebinding rows.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView1.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);

        matchOddChildLeftAdapter = new MatchOddChildLeftAdapter(modelList, MatchOddsChildActivity.this);
        recyclerView1.setAdapter(matchOddChildLeftAdapter);
        matchOddChildLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Clears every check and then marks the tapped row, so exactly one company stays
                // checked; e.g. tapping position 2 while 0 was checked unchecks 0 and checks 2.
                for (OddsCompanyModel model : modelList) {
                    model.setCheck(false);
                }

                modelList.get(position).setCheck(true);
                matchOddChildLeftAdapter.notifyDataSetChanged();

                // The right list is emptied first, so a company with no odds rows shows an empty
                // right pane rather than the previous company's rows.
                childList.clear();
                if (modelList.get(position).getOddsList().size() > 0) {
                    childList.addAll(modelList.get(position).getOddsList());
                }
                matchOddChildRightAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initAdapter2(View view) {
        recyclerView2.setLayoutManager(new LinearLayoutManager(MatchOddsChildActivity.this, LinearLayoutManager.VERTICAL, false));
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView2.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);

        matchOddChildRightAdapter = new MatchOddChildRightAdapter(childList, MatchOddsChildActivity.this, type);
        recyclerView2.setAdapter(matchOddChildRightAdapter);
        matchOddChildRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }


    @Override
    public void onOdds(List<OddsCompanyModel> model) {
        // The list changes and both notify calls are made together on the main thread, whatever
        // thread the presenter calls back on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty result leaves the left list empty; childList is only rebuilt inside the
                // size check.
                modelList.clear();

                if(model.size()>0){
                    modelList.addAll(model);
                    boolean check = false;
                    // Ids are compared as strings with the "data" extra. The loop does not break,
                    // so if several companies match, each is checked and the right list ends up
                    // holding the last match's rows.
                    for (OddsCompanyModel model :modelList){
                        if( String.valueOf(model.getId()).equals(getIntent().getStringExtra("data"))){
                            model.setCheck(true);
                            childList.clear();
                            childList.addAll(model.getOddsList());
                            check = true;
                        }
                    }

                    // Fallback when no id matched: the first company is checked only if it has
                    // odds rows; if its list is empty, nothing is checked and the right list stays
                    // empty.
                    if(!check){
                        childList.clear();
                        if(model.size()>0){
                            if(model.get(0).getOddsList().size()>0){
                                if(model.get(0).getOddsList().size()>0){
                                    model.get(0).setCheck(true);
                                }
                                childList.addAll(model.get(0).getOddsList());
                            }
                        }
                    }
                }
                // Both panes are refreshed even when the result was empty.
                matchOddChildLeftAdapter.notifyDataSetChanged();
                matchOddChildRightAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Replaces the presenter created in initView with the one passed in.
     */
    @Override
    public void setPresenter(MatchDetailOddsChildContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void widgetClick(View paramView) {

    }


}
