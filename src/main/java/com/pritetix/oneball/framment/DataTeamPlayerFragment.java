/*
 * Shows a team's players in two linked vertical lists: the upper one lists player groups
 * (FootballPlayerSortModel) and the lower one shows the players of the checked group. initView
 * builds both adapters, shows the loading dialog and asks the presenter for data, using the team
 * id and current season id read from static getters on DataTeamActivity. The presenter answers
 * through onBestPlayer or showError, and both dismiss the dialog. onBestPlayer fills the upper
 * list and preselects the first group. Tapping a group moves the check and refills the lower list,
 * and tapping a player opens DataPlayerActivity.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.DataPlayerActivity;
import com.pritetix.oneball.activity.DataTeamActivity;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.DataFootballTeamPlayerAdapter;
import com.pritetix.oneball.mvp.adapter.DataFootballTeamPlayerChildAdapter;
import com.pritetix.oneball.mvp.contract.DataTeamPlayerContract;
import com.pritetix.oneball.mvp.model.football.FootballPlayerSortModel;
import com.pritetix.oneball.mvp.presenter.DataTeamPlayerPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class DataTeamPlayerFragment extends BaseFragment implements DataTeamPlayerContract.View {

    @BindView(R.id.recyclerview1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerView2;
    @BindView(R.id.tv_type)
    TextView tvType;

    /**
     * The adapters are built around playList and childList, so every update clears and refills
     * these same list objects and then calls notifyDataSetChanged instead of assigning new lists.
     */
    private DataFootballTeamPlayerAdapter dataFootballTeamPlayerAdapter;
    private List<FootballPlayerSortModel> playList = new ArrayList<>();
    private DataFootballTeamPlayerChildAdapter dataFootballTeamPlayerChildAdapter;
    private List<FootballPlayerSortModel.data> childList = new ArrayList<>();

    /**
     * Created in initView; setPresenter can replace it later.
     */
    DataTeamPlayerContract.Presenter mPresenter;

    @Override
    public void initView(View view) {
        mPresenter = new DataTeamPlayerPresenter(this);

        // Both adapters must exist before the request goes out, because onBestPlayer notifies both
        // of them. The upper list's click handler also refreshes the lower adapter.
        initAdapter1(view);
        initAdapter2(view);

        // dialog comes from BaseFragment and stays up until onBestPlayer or showError dismisses
        // it.
        dialog.show();
        mPresenter.getBestPlayer(String.valueOf(DataTeamActivity.getModel().getId()), String.valueOf(DataTeamActivity.getCurrent_season_id()));

        tvType.setOnClickListener(this);
    }

    private void initAdapter1(View view) {
        recyclerView1.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The cast works because RecyclerView's default animator is a SimpleItemAnimator. Turning
        // off change animations stops every row from cross-fading when notifyDataSetChanged
        // rebinds them after the check moves.
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) recyclerView1.getItemAnimator();
        simpleItemAnimator.setSupportsChangeAnimations(false);
        dataFootballTeamPlayerAdapter = new DataFootballTeamPlayerAdapter(playList, getActivity());
        recyclerView1.setAdapter(dataFootballTeamPlayerAdapter);

        dataFootballTeamPlayerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps a single selection: every flag is cleared, then only the tapped one is
                // set. For example, tapping position 2 of three groups leaves only index 2
                // checked.
                for (FootballPlayerSortModel model : playList) {
                    model.setCheck(false);
                }
                playList.get(position).setCheck(true);
                dataFootballTeamPlayerAdapter.notifyDataSetChanged();

                // The lower list is cleared first, so a group with an empty player list shows an
                // empty lower list rather than the previous group's players.
                childList.clear();
                if (playList.get(position).getPlayerList().size() > 0) {
                    childList.addAll(playList.get(position).getPlayerList());
                }
                dataFootballTeamPlayerChildAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initAdapter2(View view) {
        recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) recyclerView2.getItemAnimator();
        simpleItemAnimator.setSupportsChangeAnimations(false);
        dataFootballTeamPlayerChildAdapter = new DataFootballTeamPlayerChildAdapter(childList, getActivity());
        recyclerView2.setAdapter(dataFootballTeamPlayerChildAdapter);
        dataFootballTeamPlayerChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // DataPlayerActivity receives the player id under "data" and the league id under
                // "msg".
                bundle.putString("data", childList.get(position).getPlayerId());
                bundle.putString("msg", DataTeamActivity.getLeague_id());
                IntentUtils.gotoActivity(getActivity(), DataPlayerActivity.class, bundle);
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_data_team_best;
    }


    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
        }
    }


    @Override
    public void onBestPlayer(final List<FootballPlayerSortModel> model) {
        // The dialog is dismissed before the list work is posted to the UI thread.
        DialogUtil.dismiss(getActivity(), dialog);
        // The list changes and adapter notifications run on the UI thread whichever thread
        // delivers this callback.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty result leaves both lists as they were.
                if (model.size() > 0) {
                    playList.clear();
                    playList.addAll(model);
                    dataFootballTeamPlayerAdapter.notifyDataSetChanged();

                    childList.clear();
                    // The first group is checked only when it has players. If group 0 is empty, no
                    // group is checked and the lower list stays empty.
                    if (model.get(0).getPlayerList().size() > 0) {
                        model.get(0).setCheck(true);
                        childList.addAll(model.get(0).getPlayerList());
                    }
                    dataFootballTeamPlayerChildAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public void showError(String msg) {
        // On error only the dialog is dismissed. Both lists keep their current contents.
        DialogUtil.dismiss(getActivity(), dialog);
    }

    @Override
    public void setPresenter(DataTeamPlayerContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
