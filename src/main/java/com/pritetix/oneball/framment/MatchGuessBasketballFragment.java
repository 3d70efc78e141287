/*
 * Shows a basketball match list for guessing, filtered by the radio button in the list header. The
 * data comes from MatchGuessPresenter, which is always called with the value 2. initView creates
 * the presenter, and initAdapter then sets up the list, the header and the swipe refresh before it
 * starts the first load behind the inherited dialog. Each response reaches onList, which copies it
 * into list and then runs updateUI on the UI thread. updateUI rebuilds modelList, the adapter's
 * backing list, according to the field state. A radio change only refilters the cached list, while
 * a pull to refresh or a check result from the event bus asks the presenter for fresh data.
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
import com.pritetix.oneball.activity.MatchBasketballDetailActivity;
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

public class MatchGuessBasketballFragment extends BaseFragment implements MatchGuessContract.View, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private RadioGroup radioGroup;
    private RadioButton radioButton1, radioButton2;
    /**
     * Created in initView; setPresenter can replace it.
     */
    MatchGuessContract.Presenter mPresenter;
    private MatchGuessFootballAdapter mAdapter;
    /**
     * This is the adapter's backing list. updateUI clears and refills this same instance, so it
     * must not be reassigned or the adapter would keep showing the old list.
     */
    private List<SportsMatch> modelList = new ArrayList<>();
    /**
     * Holds an unfiltered copy of the last response. updateUI filters from it, so switching radio
     * buttons needs no new request.
     */
    private List<SportsMatch> list = new ArrayList<>();
    private View headerView;
    /**
     * The selected filter. 1 shows every match and 2 keeps matches whose getHasLottery() is above
     * 1. updateUI also handles 3, but this class only ever sets 1 or 2.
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
        // The dialog comes from BaseFragment and is dismissed in onList or in showError, whichever
        // runs.
        dialog.show();
        mPresenter.getList(2);
    }

    private void initAdapter2() {
        mAdapter = new MatchGuessFootballAdapter(R.layout.item_match, modelList, getActivity());
        // Inflated against the RecyclerView's parent only to get layout params. attachToRoot is
        // false because the adapter adds the view as a header.
        headerView = getLayoutInflater().inflate(R.layout.item_home_match_basketball_radio, (ViewGroup) recyclerView.getParent(), false);
        radioGroup = headerView.findViewById(R.id.radioBasketball);
        radioButton1 = headerView.findViewById(R.id.radioButtonBasketball1);
        radioButton2 = headerView.findViewById(R.id.radioButtonBasketball2);
        radioGroup.setOnCheckedChangeListener(this);
        mAdapter.addHeaderView(headerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The "type" argument picks the destination. 1 opens the basketball detail with
                // the match id, and 2 or 3 open the post or quiz screen with the record id. Any
                // other value, including a missing one read as 0, does nothing.
                if (getArguments().getInt("type", 0) == 1) {
                    bundle.putString("data", String.valueOf(modelList.get(position).getMatchId()));
                    bundle.putInt("type", 1);
                    IntentUtils.gotoActivity(getActivity(), MatchBasketballDetailActivity.class, bundle);
                } else if (getArguments().getInt("type", 0) == 2) {
                    bundle.putString("data", String.valueOf(modelList.get(position).getRecordId()));
                    IntentUtils.gotoActivity(getActivity(), MatchPostActivity.class, bundle);
                } else if (getArguments().getInt("type", 0) == 3) {
                    bundle.putString("data", String.valueOf(modelList.get(position).getRecordId()));
                    IntentUtils.gotoActivity(getActivity(), MatchQuziActivity.class, bundle);
                }

            }
        });
        recyclerView.setAdapter(mAdapter);
        // Runs after both the listener and mAdapter exist. If this changes the checked button,
        // onCheckedChanged sets state and runs updateUI against the still-empty list.
        if (state == 1) {
            radioButton1.setChecked(true);
        } else if (state == 2) {
            radioButton2.setChecked(true);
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
        // Requests the whole list again with the same value as the first load; the spinner stops
        // in updateUI or in showError.
        mPresenter.getList(2);
    }

    @Override
    public void onList(List<SportsMatch> model) {
        DialogUtil.dismiss(getActivity(), dialog);
        // The cache keeps its own copy of the elements instead of holding on to the presenter's
        // list.
        list.clear();
        list.addAll(model);
        // updateUI touches the adapter and the views, so it is posted to the UI thread.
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
            // Example: with state 2, a match with getHasLottery() 2 is kept and one with 1 is
            // dropped; with state 1 every match passes.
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
        // Shows the presenter's message as a toast, then reloads so the list reflects the check.
        show(model);
        mPresenter.getList(2);
    }

    @Override
    public void showError(String data) {
        DialogUtil.dismiss(getActivity(), dialog);
        if (mSwipeRefreshLayout != null) {
            // Posted to the layout's message queue so the spinner is stopped on the UI thread.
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
        // Only this tag is handled. With no stored sports_userId, a login popup is shown instead
        // of calling the presenter.
        if (TextUtils.equals("com.android.sports.action.ACTION_MATCH_COLLECT5", eventBusModel.getTag())) {
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("sports_userId"))) {
                new XPopup.Builder(getActivity())
                        .asCustom(new CenterLoginPopupView(getActivity()))
                        .show();
            } else {
                // The event's object must print as an integer, or Integer.parseInt throws
                // NumberFormatException. The 2 is the same value this class passes to getList.
                mPresenter.getCheck(eventBusModel.getData(), 2, Integer.parseInt(eventBusModel.getObject().toString()));
            }

        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Only this header's two buttons are handled, and each one just refilters the cached list
        // without a new request.
        switch (i) {
            case R.id.radioButtonBasketball1:
                state = 1;
                updateUI();
                break;
            case R.id.radioButtonBasketball2:
                state = 2;
                updateUI();
                break;
            default:
                break;
        }
    }
}
