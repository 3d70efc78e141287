/*
 * Shows a football match list for guessing, filtered by one of three radio buttons in the list
 * header. The data comes from MatchGuessPresenter, which is always called with the value 1.
 * initView creates the presenter, and initAdapter then sets up the list, the header and the swipe
 * refresh before it starts the first load behind the inherited dialog. Each response reaches
 * onList, which copies it into list and rebuilds the filtered modelList through updateUI on the UI
 * thread. Radio changes only refilter the cached copy, while a pull to refresh or a check result
 * from the event bus fetches fresh data.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.MatchDetailActivity;
import com.pritetix.oneball.activity.MatchPostActivity;
import com.pritetix.oneball.activity.MatchQuziActivity;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.MatchGuessFootballAdapter;
import com.pritetix.oneball.mvp.contract.MatchGuessContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.SportsMatch;
import com.pritetix.oneball.mvp.presenter.MatchGuessPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.view.CenterLoginPopupView;

import java.util.ArrayList;
import java.util.List;

public class MatchGuessFootballFragment extends BaseFragment implements MatchGuessContract.View, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private RadioGroup radioGroup;
    private RadioButton radioButton1, radioButton2, radioButton3;
    /**
     * Created in initView; setPresenter can replace it.
     */
    MatchGuessContract.Presenter mPresenter;
    private MatchGuessFootballAdapter mAdapter;
    /**
     * The adapter holds this same instance, so updateUI clears and refills it in place instead of
     * assigning a new list.
     */
    private List<SportsMatch> modelList = new ArrayList<>();
    /**
     * The full last response. Every filter is computed from it, so changing the radio button needs
     * no request.
     */
    private List<SportsMatch> list = new ArrayList<>();
    private View headerView;
    /**
     * The selected filter. 1 shows every match, 2 keeps matches whose getHasLottery() is above 1,
     * and 3 keeps those whose getHasBjlot() is above 1.
     */
    private int state = 1;

    @Override
    public int bindLayout() {
        return R.layout.fragment_football_all;
    }

    @Override
    public void initView(View view) {
        mPresenter = new MatchGuessPresenter(this);
        initAdapter(view);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    private void initAdapter(View view) {
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));//设置刷新图标（主题）颜色
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        initAdapter2();
        initRefreshLayout();
        // The inherited dialog stays up until onList or showError dismisses it.
        dialog.show();
        mPresenter.getList(1);
    }

    private void initAdapter2() {
        mAdapter = new MatchGuessFootballAdapter(R.layout.item_match, modelList, getActivity());
        // The parent is passed only so the header gets proper layout params. It is not attached
        // here because addHeaderView places it in the adapter.
        headerView = getLayoutInflater().inflate(R.layout.item_home_match_football_radio, (ViewGroup) recyclerView.getParent(), false);
        radioGroup = headerView.findViewById(R.id.radioFootball);
        radioButton1 = headerView.findViewById(R.id.radioButtonFootball1);
        radioButton2 = headerView.findViewById(R.id.radioButtonFootball2);
        radioButton3 = headerView.findViewById(R.id.radioButtonFootball3);
        radioGroup.setOnCheckedChangeListener(this);
        mAdapter.addHeaderView(headerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The "type" argument chooses the screen. 1 opens the football detail with the
                // match id, while 2 and 3 pass the record id to the post or quiz screen. Any other
                // value, or a missing argument read as 0, ignores the click.
                if (getArguments().getInt("type", 0) == 1) {
                    bundle.putString("data", String.valueOf(modelList.get(position).getMatchId()));
                    bundle.putInt("type", 1);
                    IntentUtils.gotoActivity(getActivity(), MatchDetailActivity.class, bundle);
                } else if (getArguments().getInt("type", 0) == 2) {
                    bundle.putString("data", modelList.get(position).getRecordId());
                    IntentUtils.gotoActivity(getActivity(), MatchPostActivity.class, bundle);
                } else if (getArguments().getInt("type", 0) == 3) {
                    bundle.putString("data", modelList.get(position).getRecordId());
                    IntentUtils.gotoActivity(getActivity(), MatchQuziActivity.class, bundle);
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
        // The listener and mAdapter are both set before this. If the check actually changes,
        // onCheckedChanged updates state and calls updateUI, which at this point finds the cached
        // list still empty.
        if (state == 1) {
            radioButton1.setChecked(true);
        } else if (state == 2) {
            radioButton2.setChecked(true);
        } else if (state == 3) {
            radioButton3.setChecked(true);
        }
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void refresh() {
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // Uses the same value 1 as the first load; updateUI or showError stops the spinner.
        mPresenter.getList(1);
    }

    @Override
    public void onList(List<SportsMatch> model) {
        DialogUtil.dismiss(getActivity(), dialog);
        // Copies the elements, so the cache does not share the presenter's list object.
        list.clear();
        list.addAll(model);
        // The adapter and the refresh layout are touched in updateUI, so that work is posted to
        // the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateUI();
            }
        });
    }

    private void updateUI() {
        modelList.clear();
        for (SportsMatch model : list) {
            // Example: a match with getHasLottery() 2 and getHasBjlot() 0 shows under state 2 but
            // not under state 3; under state 1 it always shows.
            if (state == 2 && model.getHasLottery() > 1) {
                modelList.add(model);
            } else if (state == 3 && model.getHasBjlot() > 1) {
                modelList.add(model);
            } else if (state == 1) {
                modelList.add(model);
            }
        }
        mAdapter.notifyDataSetChanged();
        // Skipped when the bound view is null.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onCheck(String model) {
        // Toasts the presenter's message and reloads so the rows reflect the change.
        show(model);
        mPresenter.getList(1);
    }

    @Override
    public void showError(String data) {
        DialogUtil.dismiss(getActivity(), dialog);
        if (mSwipeRefreshLayout != null) {
            // Stops the spinner through the view's message queue, on the UI thread.
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
        }
    }

    private void show(String data) {
        DialogUtil.toast(getActivity(), data);
    }

    @Override
    public void setPresenter(MatchGuessContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onEventMainThread(EventBusModel eventBusModel) {
        super.onEventMainThread(eventBusModel);
        // Reacts only to this tag. Without a stored sports_userId, the login popup opens and no
        // request is made.
        if (TextUtils.equals("com.android.sports.action.ACTION_MATCH_COLLECT5", eventBusModel.getTag())) {
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("sports_userId"))) {
                new XPopup.Builder(getActivity())
                        .asCustom(new CenterLoginPopupView(getActivity()))
                        .show();
            } else {
                // The event object's text must parse as an integer, or a NumberFormatException is
                // thrown. The 1 matches the value used for getList.
                mPresenter.getCheck(eventBusModel.getData(), 1, Integer.parseInt(eventBusModel.getObject().toString()));
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Each of the three header buttons sets its own state and refilters; other ids are
        // ignored.
        switch (i) {
            case R.id.radioButtonFootball1:
                state = 1;
                updateUI();
                break;
            case R.id.radioButtonFootball2:
                state = 2;
                updateUI();
                break;
            case R.id.radioButtonFootball3:
                state = 3;
                updateUI();
                break;
            default:
                break;
        }
    }
}
