/*
 * Shows the abbreviated name, current season name and country of the basketball league model held
 * statically by DataLeagueLqActivity. The fields are refreshed on every resume, so a change made
 * to that model while away shows when the fragment returns. tvLx and tvSzsm are bound here but not
 * written.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.DataLeagueLqActivity;
import com.pritetix.oneball.base.BaseFragment;

public class DataLeagueLqOneFragment extends BaseFragment {
    @BindView(R.id.tv_mc)
    TextView tvMc;
    @BindView(R.id.tv_sj)
    TextView tvSj;
    @BindView(R.id.tv_ssgj)
    TextView tvSsgj;
    @BindView(R.id.tv_lx)
    TextView tvLx;
    @BindView(R.id.tv_szsm)
    TextView tvSzsm;

    @Override
    public void onResume() {
        super.onResume();
        // Without a model, the three fields keep whatever text they already had.
        if (DataLeagueLqActivity.getModel() != null) {
            tvMc.setText(DataLeagueLqActivity.getModel().getName_zh_tra_abbr());
            tvSj.setText(DataLeagueLqActivity.getModel().getCurrent_season_name());
            tvSsgj.setText(DataLeagueLqActivity.getModel().getCountry());
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_data_league_lq_one;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }
}
