/*
 * Shows one league's statistics per row: the league name, the count, and two rates, each written
 * as the raw value followed by a percent sign.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.SportsMatchStatistics;

import java.util.List;

public class MatchStatisticsAdapter extends BaseQuickAdapter<SportsMatchStatistics, BaseViewHolder> {

    private Context context;

    public MatchStatisticsAdapter(List<SportsMatchStatistics> data, Context context) {
        super(R.layout.item_match_statistics, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportsMatchStatistics item) {

        helper.setText(R.id.tv_one, item.getLeagueName());
        // The count is turned into a string so setText takes it as text rather than as a resource
        // id.
        helper.setText(R.id.tv_two, String.valueOf(item.getStatisticsNum()));
        // The rate is shown as given, so a value of 62.5 appears as "62.5%" with no rounding.
        helper.setText(R.id.tv_three, item.getStatisticsWinRate() + "%");
        helper.setText(R.id.tv_four, item.getStatisticsReturnRate() + "%");

    }
}
