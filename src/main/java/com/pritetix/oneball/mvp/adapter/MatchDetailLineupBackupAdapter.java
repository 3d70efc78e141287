/*
 * Binds the substitute players of a football lineup, one per row, taking name, shirt number and
 * picture from each item; the number badge style is fixed for the whole adapter.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.football.FootballLineupModel;
import com.pritetix.oneball.utils.GlideUtils;

import java.util.List;

public class MatchDetailLineupBackupAdapter extends BaseQuickAdapter<FootballLineupModel.team.backup, BaseViewHolder> {
    private Context context;
    /**
     * Chosen once per adapter: 1 gives white text on the black badge and 2 black text on the white
     * badge. Any other value leaves the badge as the recycled view last styled it.
     */
    private int type;

    public MatchDetailLineupBackupAdapter(List<FootballLineupModel.team.backup> data, Context context, int type) {
        super(R.layout.item_match_detail_lineup_backup, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballLineupModel.team.backup item) {
        helper.setText(R.id.tv_name, item.getChildModel().getName_zh());
        TextView tvNum = helper.getView(R.id.tv_num);
        if (type == 1) {
            tvNum.setTextColor(context.getColor(R.color.white));
            tvNum.setBackground(context.getDrawable(R.drawable.bg_shape_black_90));
        } else if (type == 2) {
            tvNum.setTextColor(context.getColor(R.color.black));
            tvNum.setBackground(context.getDrawable(R.drawable.bg_shape_white_90));
        }
        helper.setText(R.id.tv_num, item.getNumber());
        ImageView ivImage = helper.getView(R.id.iv_image);
        // The picture is loaded through GlideUtils with the adapter's context.
        GlideUtils.loadCustomerViewHolder(context, item.getChildModel().getPic(), ivImage);
    }
}
