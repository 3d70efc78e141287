/*
 * Fetches the odds of one match through the presenter and shows them in two linked lists. onOdds
 * refills modelList with the returned companies, checks one of them and copies its odds rows into
 * childList; a tap on the left list moves the check and swaps the rows in childList. Both adapters
 * are built over these same two list objects, so the lists are refilled in place and the adapters
 * are only notified. The loading dialog is shown before the request and dismissed by onOdds or
 * showError.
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
import com.pritetix.oneball.mvp.adapter.MatchBasketballOddChildRightAdapter;
import com.pritetix.oneball.mvp.adapter.MatchOddChildLeftAdapter;
import com.pritetix.oneball.mvp.contract.MatchBasketballDetailOddsChildContract;
import com.pritetix.oneball.mvp.model.OddsCompanyModel;
import com.pritetix.oneball.mvp.model.OddsDetailChildModel;
import com.pritetix.oneball.mvp.presenter.MatchBasketballDetailOddsChildPresenter;
import com.pritetix.oneball.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-pane odds screen. The left list holds one OddsCompanyModel per company; the right list shows
 * the odds rows of the checked company. The "msg" extra (1 to 4) picks the title and column
 * headers. The "type" extra (the match) is sent to the presenter; "data" preselects the company.
 */
public class MatchBasketballOddsChildActivity extends BaseActivity implements MatchBasketballDetailOddsChildContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerView2;

    private MatchOddChildLeftAdapter matchOddChildLeftAdapter;
    private MatchBasketballOddChildRightAdapter matchOddChildRightAdapter;

    private List<OddsCompanyModel> modelList = new ArrayList<>();
    private List<OddsDetailChildModel> childList = new ArrayList<>();

    private MatchBasketballDetailOddsChildContract.Presenter mPresenter;

    /**
     * Holds the "msg" extra, or 0 when it is absent. It is passed to the right adapter and, as a
     * string, to the presenter. A value outside 1 to 4 matches no branch below, so the title and
     * headers keep whatever the layout sets.
     */
    private int type;

    @BindView(R.id.tv_zd)
    TextView tvZd;
    @BindView(R.id.tv_pk)
    TextView tvPk;
    @BindView(R.id.tv_kd)
    TextView tvKd;

    @Override
    public void initView(View mRoot) {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarAlpha(0.0F).statusBarDarkFont(true).fitsSystemWindows(true).init();

        type = getIntent().getIntExtra("msg", 0);
        if (type == 1) {
            tvTitle.setText(R.string.match_oz);
            tvZd.setText(R.string.odds_zs);
            tvPk.setText(R.string.odds_pj);
            tvKd.setText(R.string.odds_ks);
        } else if (type == 2) {
            tvTitle.setText(R.string.match_rq);
            tvZd.setText(R.string.odds_zd);
            tvPk.setText(R.string.odds_pk);
            tvKd.setText(R.string.odds_kd);
        } else if (type == 3) {
            tvTitle.setText(R.string.match_jq);
            tvZd.setText(R.string.odds_dq);
            tvPk.setText(R.string.odds_pk);
            tvKd.setText(R.string.odds_xq);
        } else if (type == 4) {
            tvTitle.setText(R.string.match_zf);
            tvZd.setText(R.string.odds_d);
            tvPk.setText(R.string.odds_pk);
            tvKd.setText(R.string.odds_x);
        }
        ivBack.setVisibility(View.VISIBLE);
        // initAdapter2 must run after type is read, because the right adapter receives type once,
        // at construction.
        initAdapter1(mRoot);
        initAdapter2(mRoot);

        // The presenter is created only after both adapters exist, because onOdds notifies them.
        // The dialog is shown before the request so that either callback has something to dismiss.
        mPresenter = new MatchBasketballDetailOddsChildPresenter(this);
        dialog.show();
        mPresenter.getOdds(getIntent().getStringExtra("type"), String.valueOf(type));
    }

    private void initAdapter1(View mRoot) {
        //设置布局管理器
        recyclerView1.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) recyclerView1.getItemAnimator()).setSupportsChangeAnimations(false);
        matchOddChildLeftAdapter = new MatchOddChildLeftAdapter(modelList, this);
        recyclerView1.setAdapter(matchOddChildLeftAdapter);
        matchOddChildLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every company is unchecked before the tapped one is checked, so at most one is
                // marked. The previously checked row is not tracked, so the whole left list is
                // redrawn.
                for (OddsCompanyModel model : modelList) {
                    model.setCheck(false);
                }
                modelList.get(position).setCheck(true);
                matchOddChildLeftAdapter.notifyDataSetChanged();
                // childList is cleared even when the tapped company has no rows. The right pane
                // then goes empty instead of keeping the previous company's odds.
                childList.clear();
                if (modelList.get(position).getOddsList().size() > 0) {
                    childList.addAll(modelList.get(position).getOddsList());
                }
                matchOddChildRightAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initAdapter2(View mRoot) {
        //设置布局管理器
        recyclerView2.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) recyclerView2.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter gets type here and keeps it for the life of the activity.
        matchOddChildRightAdapter = new MatchBasketballOddChildRightAdapter(childList, this, type);
        recyclerView2.setAdapter(matchOddChildRightAdapter);
        matchOddChildRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onOdds(List<OddsCompanyModel> model) {
        DialogUtil.dismiss(this, dialog);
        // runOnUiThread applies the list changes and adapter notifications on the main thread,
        // whatever thread the presenter calls back on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // modelList is cleared first, so an empty result empties the left pane. childList
                // is not touched in that case and keeps its old rows.
                modelList.clear();
                if (model.size() > 0) {
                    modelList.addAll(model);
                    boolean preselected = false;
                    // Preselect the company whose id, as a string, equals the "data" extra. If
                    // several match, all are checked and the last match's odds end up in
                    // childList.
                    for (OddsCompanyModel model : modelList) {
                        if (String.valueOf(model.getId()).equals(getIntent().getStringExtra("data"))) {
                            model.setCheck(true);
                            childList.clear();
                            childList.addAll(model.getOddsList());
                            preselected = true;
                        }
                    }
                    // When no id matches, the first company is checked only if it has odds rows.
                    // For example, if it has 0 rows, nothing is checked and childList stays empty.
                    if (!preselected) {
                        childList.clear();
                        if (model.size() > 0 && model.get(0).getOddsList().size() > 0) {
                            if (model.get(0).getOddsList().size() > 0) {
                                model.get(0).setCheck(true);
                            }
                            childList.addAll(model.get(0).getOddsList());
                        }
                    }
                }
                // Both lists are redrawn once, after all the checks and copies are done.
                matchOddChildLeftAdapter.notifyDataSetChanged();
                matchOddChildRightAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showError(String mse) {
        DialogUtil.dismiss(this, dialog);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_match_odds_child;
    }

    @Override
    public void setPresenter(MatchBasketballDetailOddsChildContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
