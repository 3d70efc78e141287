/*
 * Basketball counterpart of the football player profile. On each resume it copies the player held
 * statically by DataPlayerLqActivity into seven text views, then rebuilds a vertical career list
 * and a horizontal honor row. Both lists are cleared and refilled in place after their adapters
 * are created, and each section's container is hidden when its list is empty. Height and weight
 * are shown as raw strings, with no unit added and no padding for blank values, and no age is
 * computed from the birthday. Nothing is updated when the activity holds no player.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.DataPlayerLqActivity;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.DataFootballPlayerLqCAdapter;
import com.pritetix.oneball.mvp.adapter.DataFootballPlayerLqHAdapter;
import com.pritetix.oneball.mvp.model.basketball.BasketballPlayerModel;
import com.pritetix.oneball.utils.NameUtil;

import java.util.ArrayList;
import java.util.List;

public class DataPlayerLqFragment extends BaseFragment {
    @BindView(R.id.tv_mc)
    TextView tvMc;
    @BindView(R.id.tv_wz)
    TextView tvWz;
    @BindView(R.id.tv_sr)
    TextView tvSr;
    @BindView(R.id.tv_sg)
    TextView tvSg;
    @BindView(R.id.tv_tz)
    TextView tvTz;
    @BindView(R.id.tv_nz)
    TextView tvNz;
    @BindView(R.id.tv_nx)
    TextView tvNx;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.ll_zh)
    LinearLayout llZh;
    @BindView(R.id.ll_team)
    LinearLayout llTeam;

    /**
     * Refilled in place on every resume. The list object itself is created once and passed to each
     * newly built adapter.
     */
    private List<BasketballPlayerModel.career> careerList = new ArrayList<>();
    private DataFootballPlayerLqCAdapter cAdapter;

    private List<BasketballPlayerModel.honor> honorList = new ArrayList<>();
    private DataFootballPlayerLqHAdapter hAdapter;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, including returns from other screens, so the views reflect the
        // activity's current player object.
        if (null != DataPlayerLqActivity.getPlayer()) {
            tvMc.setText(DataPlayerLqActivity.getPlayer().getName_zh());
            // Position is mapped through NameUtil.placeLqName, not the placeName mapping used by
            // DataPlayerFragment.
            tvWz.setText(NameUtil.placeLqName(DataPlayerLqActivity.getPlayer().getPosition()));
            tvSr.setText(DataPlayerLqActivity.getPlayer().getBirthday());
            tvSg.setText(DataPlayerLqActivity.getPlayer().getHeight());
            tvTz.setText(DataPlayerLqActivity.getPlayer().getWeight());
            tvNz.setText(DataPlayerLqActivity.getPlayer().getNumber());
            tvNx.setText(DataPlayerLqActivity.getPlayer().getValue());
            // The adapters are rebuilt here and must be assigned before the notifyDataSetChanged
            // calls below.
            initAdapter1();
            initAdapter2();
            careerList.clear();
            careerList.addAll(DataPlayerLqActivity.getPlayer().getCareer());
            cAdapter.notifyDataSetChanged();
            // View.GONE removes the empty career container from the layout so it takes no space.
            // An empty honor list does the same for llTeam below.
            if (careerList.size() == 0) {
                llZh.setVisibility(View.GONE);
            } else {
                llZh.setVisibility(View.VISIBLE);
            }
            honorList.clear();
            honorList.addAll(DataPlayerLqActivity.getPlayer().getHonor());
            hAdapter.notifyDataSetChanged();
            if (honorList.size() == 0) {
                llTeam.setVisibility(View.GONE);
            } else {
                llTeam.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A GridLayoutManager with one span yields one career item per row, scrolling vertically.
     */
    private void initAdapter1() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView1.setLayoutManager(layoutManager);
        // Disabling change animations on the default item animator keeps updated rows from
        // cross-fading.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView1.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);


        cAdapter = new DataFootballPlayerLqCAdapter(careerList, getActivity());
        recyclerView1.setAdapter(cAdapter);
    }

    /**
     * Honors scroll horizontally in a single row, in forward order.
     */
    private void initAdapter2() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        recyclerView2.setLayoutManager(layoutManager);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView2.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);


        hAdapter = new DataFootballPlayerLqHAdapter(honorList, getActivity());
        recyclerView2.setAdapter(hAdapter);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_data_player_lq;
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
