/*
 * A BaseQuickAdapter over SportsNews items that inflates item_match_basketball_score for each row
 * and keeps the Context and int type given to its constructor. Its convert sets no views.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.SportsNews;

import java.util.List;

/**
 * The row layout is item_match_basketball_score, and the list passed in becomes the adapter's
 * data.
 */
public class MatchFootballNew1Adapter extends BaseQuickAdapter<SportsNews, BaseViewHolder> {

    private Context context;
    private int type;

    public MatchFootballNew1Adapter(List<SportsNews> data, Context context, int type) {
        super(R.layout.item_match_basketball_score, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportsNews item) {
    }
}
