/*
 * An adapter for probability items whose convert sets no view, so each row shows only what the
 * item_match_basketball_new3 layout itself defines.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.basketball.BasketballNewModel;

import java.util.List;

public class MatchBasketballNew3Adapter extends BaseQuickAdapter<BasketballNewModel.probability, BaseViewHolder> {

    private Context context;
    private int type;

    /**
     * The data list goes to the base adapter, which uses it for item counts and binding. The
     * context and type are only stored.
     */
    public MatchBasketballNew3Adapter(List<BasketballNewModel.probability> data, Context context, int type) {
        super(R.layout.item_match_basketball_new3, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, BasketballNewModel.probability item) {
    }
}
