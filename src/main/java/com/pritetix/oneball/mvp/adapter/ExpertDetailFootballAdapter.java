/*
 * Binds each SportsMatchProgram into an item_expert_detail_football row. The league logo is loaded
 * through GlideUtils with the stored context, and the league, program name, title and short
 * creation date are set as text.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.SportsMatchProgram;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.TimeUtil;

import java.util.List;

public class ExpertDetailFootballAdapter extends BaseQuickAdapter<SportsMatchProgram, BaseViewHolder> {

    /**
     * Context passed to GlideUtils for image loading; it is supplied by the caller, not taken from
     * the row view.
     */
    private Context context;

    public ExpertDetailFootballAdapter(List<SportsMatchProgram> data, Context context) {
        super(R.layout.item_expert_detail_football, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportsMatchProgram item) {
        ImageView iv_logo = helper.getView(R.id.iv_logo);
        GlideUtils.loadViewHolder(context, item.getLeagueLogo(), iv_logo);
        helper.setText(R.id.tv_league, item.getLeagueName());
        helper.setText(R.id.tv_name, item.getProgramName());
        helper.setText(R.id.tv_title, item.getProgramTitle());
        // The creation time is shown through TimeUtil.getDateShort, not in its stored form.
        helper.setText(R.id.tv_time, TimeUtil.getDateShort(item.getCreateTime()));
    }
}
