/*
 * Shows a football player's profile when the fragment resumes, reading everything from the player
 * held statically by DataPlayerActivity. onResume fills the bound text and logo views, then
 * rebuilds two RecyclerView adapters and refills the career and honor lists behind them, hiding
 * each section's container when its list is empty. The adapter setup must come before the list
 * refill, because the refill calls notifyDataSetChanged on the adapters those helpers create. If
 * the activity holds no player, nothing is touched and the views keep whatever they showed before.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.DataPlayerActivity;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.DataFootballPlayerCAdapter;
import com.pritetix.oneball.mvp.adapter.DataFootballPlayerHAdapter;
import com.pritetix.oneball.mvp.model.football.FootballPlayerModel;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.NameUtil;
import com.pritetix.oneball.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class DataPlayerFragment extends BaseFragment {
    @BindView(R.id.tv_zlc)
    TextView tvZlc;
    @BindView(R.id.tv_dql)
    TextView tvDql;
    @BindView(R.id.tv_dqsj)
    TextView tvDqsj;
    @BindView(R.id.tv_ssgj)
    TextView tvSsgj;
    @BindView(R.id.tv_ssqy)
    TextView tvQy;
    @BindView(R.id.tv_ssqq)
    TextView tvQg;
    @BindView(R.id.tv_sg)
    TextView tvSg;
    @BindView(R.id.tv_jk)
    TextView tvJk;
    @BindView(R.id.tv_gyj)
    TextView tvGyj;
    @BindView(R.id.tv_ht)
    TextView tvHt;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.iv_team_logo)
    ImageView ivTeamLogo;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.ll_zh)
    LinearLayout llZh;
    @BindView(R.id.ll_team)
    LinearLayout llTeam;
    /**
     * Backing list for the career adapter. It is cleared and refilled on each resume instead of
     * replaced, so the list object passed to the adapter in initAdapter1 never changes.
     */
    private List<FootballPlayerModel.career> careerList = new ArrayList<>();
    private DataFootballPlayerCAdapter cAdapter;

    private List<FootballPlayerModel.honor> honorList = new ArrayList<>();
    private DataFootballPlayerHAdapter hAdapter;

    @Override
    public void onResume() {
        super.onResume();
        // The whole refresh runs on every resume, so returning from another screen redraws from
        // the player's current state. With a null player nothing is updated.
        if (null != DataPlayerActivity.getPlayer()) {
            GlideUtils.loadCustomerViewHolder(getActivity(), DataPlayerActivity.getPlayer().getTeamModel().getPic(), ivTeamLogo);
            tvZlc.setText(DataPlayerActivity.getPlayer().getTeamModel().getName_zh());
            tvDql.setText(NameUtil.placeName(DataPlayerActivity.getPlayer().getPosition()));
            tvDqsj.setText(DataPlayerActivity.getPlayer().getNumber());
            tvSsgj.setText(DataPlayerActivity.getPlayer().getValue());
            tvQy.setText(DataPlayerActivity.getPlayer().getCountry());
            tvQg.setText(DataPlayerActivity.getPlayer().getBirthday());
            // Age is computed only for a non-empty birthday string. With an empty one, tvAge keeps
            // its earlier text while tvQg shows the empty birthday.
            if (!TextUtils.isEmpty(DataPlayerActivity.getPlayer().getBirthday())) {
                tvAge.setText(String.valueOf(TimeUtil.getAgeByBirth(TimeUtil.transferString2Date(DataPlayerActivity.getPlayer().getBirthday()))));
            }
            // Blank weight and height are replaced with two spaces on the shared player object
            // itself, so later readers of that player see the spaces too. For example, height
            // "180" and an empty weight give "180CM/  KG".
            if (TextUtils.isEmpty(DataPlayerActivity.getPlayer().getWeight())) {
                DataPlayerActivity.getPlayer().setWeight("  ");
            }
            if (TextUtils.isEmpty(DataPlayerActivity.getPlayer().getHeight())) {
                DataPlayerActivity.getPlayer().setHeight("  ");
            }
            tvSg.setText(DataPlayerActivity.getPlayer().getHeight() + "CM" + "/" + DataPlayerActivity.getPlayer().getWeight() + "KG");
            tvJk.setText(DataPlayerActivity.getPlayer().getSuspend_reason());
            tvGyj.setText(NameUtil.feetName(DataPlayerActivity.getPlayer().getFeet()));

            // Both adapters are recreated on each resume. They must exist before the
            // notifyDataSetChanged calls below, which would otherwise hit a null field on the
            // first resume.
            initAdapter1();
            initAdapter2();
            careerList.clear();
            careerList.addAll(DataPlayerActivity.getPlayer().getCareer());
            cAdapter.notifyDataSetChanged();
            // View.GONE removes the career container from the layout when the player has no career
            // entries, so it takes no space. The honor container is handled the same way below.
            if (careerList.size() == 0) {
                llZh.setVisibility(View.GONE);
            } else {
                llZh.setVisibility(View.VISIBLE);
            }
            honorList.clear();
            honorList.addAll(DataPlayerActivity.getPlayer().getHonor());
            hAdapter.notifyDataSetChanged();
            if (honorList.size() == 0) {
                llTeam.setVisibility(View.GONE);
            } else {
                llTeam.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sets up recyclerView1 as a vertical list: a GridLayoutManager with a span count of 1 lays
     * out one item per row.
     */
    private void initAdapter1() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView1.setLayoutManager(layoutManager);
        // The default RecyclerView item animator is a SimpleItemAnimator. Turning off change
        // animations stops updated rows from cross-fading when their contents change.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView1.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);


        cAdapter = new DataFootballPlayerCAdapter(careerList, getActivity());
        recyclerView1.setAdapter(cAdapter);
    }

    /**
     * Sets up recyclerView2 as a single horizontally scrolling row of honors, in forward order
     * because reverseLayout is false.
     */
    private void initAdapter2() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        recyclerView2.setLayoutManager(layoutManager);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView2.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);


        hAdapter = new DataFootballPlayerHAdapter(honorList, getActivity());
        recyclerView2.setAdapter(hAdapter);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_data_player;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void widgetClick(View v) {
    }
}
