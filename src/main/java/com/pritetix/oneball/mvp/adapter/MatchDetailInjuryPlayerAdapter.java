/*
 * Binds each InjuryNew.PlayerSuspend.i entry to a row, showing its getName2 value and reason as
 * text and its photo in iv_image through GlideUtils.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.InjuryNew;
import com.pritetix.oneball.utils.GlideUtils;

import java.util.List;

public class MatchDetailInjuryPlayerAdapter extends BaseQuickAdapter<InjuryNew.PlayerSuspend.i, BaseViewHolder> {

    private Context context;
    /**
     * The context is kept only to pass to GlideUtils when each row's photo is loaded in convert.
     */
    public MatchDetailInjuryPlayerAdapter(List<InjuryNew.PlayerSuspend.i> data, Context context) {
        super(R.layout.item_match_detail_injury_player, data);
        this.context =context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InjuryNew.PlayerSuspend.i item) {
        helper.setText(R.id.tv_name,item.getName2());
        helper.setText(R.id.tv_reason,item.getReason());
        GlideUtils.loadCustomerViewHolder(context, item.getPhoto(), (ImageView) helper.getView(R.id.iv_image));
    }
}
