/*
 * A BaseQuickAdapter over FootballNewModel.news items that inflates item_match_basketball_score
 * for each row and stores the Context and int type from its constructor. Its convert leaves each
 * row's views as inflated.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.football.FootballNewModel;

import java.util.List;

/**
 * The list passed in becomes the data backing every row.
 */
public class MatchFootballNew2Adapter extends BaseQuickAdapter<FootballNewModel.news, BaseViewHolder> {

    private Context context;
    private int type;

    public MatchFootballNew2Adapter(List<FootballNewModel.news> data, Context context, int type) {
        super(R.layout.item_match_basketball_score, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballNewModel.news item) {
    }
}
