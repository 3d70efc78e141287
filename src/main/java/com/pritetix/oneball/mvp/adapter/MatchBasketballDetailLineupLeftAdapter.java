/*
 * Fills each row of the left lineup column with the name from one LqTeahnicCountPlayerLeft entry,
 * using the item_match_basketball_detail_lineup_left layout.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.LqTeahnicCountPlayerLeft;

import java.util.List;

public class MatchBasketballDetailLineupLeftAdapter extends BaseQuickAdapter<LqTeahnicCountPlayerLeft, BaseViewHolder> {
    private Context context;
    private int type;
    public MatchBasketballDetailLineupLeftAdapter(List<LqTeahnicCountPlayerLeft> data, Context context, int type) {
        super(R.layout.item_match_basketball_detail_lineup_left, data);
        this.context=context;
        this.type=type;
    }
    @Override
    protected void convert(BaseViewHolder helper, LqTeahnicCountPlayerLeft item) {
        // The name is bound exactly as the model returns it, with no formatting.
        helper.setText(R.id.tv_name,item.getName());
    }
}
