/*
 * Binds the text-live rows of a match, where each row shows a minute, three name texts and, for
 * some event types, an icon. A full bind sets every field and picks the icon. A partial bind with
 * CONTENT_PAYLOAD rewrites only the three name texts and leaves time and icon untouched. For types
 * 3 and 16 the icon depends on whether the row's team is the first team of the match stored in
 * BaseApplication.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.mvp.model.TextLiveModel;

import java.util.List;

public class MatchDetailLiveAdapter extends BaseQuickAdapter<TextLiveModel, BaseViewHolder> {
    public static final int ITEM_0_PAYLOAD = 901;
    public static final int CONTENT_PAYLOAD = 900;

    private Context context;

    @Override
    protected void convertPayloads(BaseViewHolder helper, TextLiveModel item, List<Object> payloads) {
        // Payloads are cast unchecked to Integer, so any other payload object throws
        // ClassCastException when the loop reads it. Integers other than CONTENT_PAYLOAD are
        // skipped.
        for (Integer integer : (List<Integer>) (List) payloads) {
            if (integer == CONTENT_PAYLOAD) {
                helper.setText(R.id.tv_name1, item.getName1());
                helper.setText(R.id.tv_name2, item.getName2());
                helper.setText(R.id.tv_name3, item.getName3());
            }
        }
    }

    public MatchDetailLiveAdapter(List<TextLiveModel> data, Context context) {
        super(R.layout.item_match_detail_wz, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TextLiveModel item) {
        // The time is shown as given, with no division, unlike the event adapter.
        helper.setText(R.id.tv_time, item.getTime() + "'");
        helper.setText(R.id.tv_name1, item.getName1());
        helper.setText(R.id.tv_name2, item.getName2());
        helper.setText(R.id.tv_name3, item.getName3());
        ImageView ivImage = helper.getView(R.id.iv_image);
        // Hidden first so that a recycled row does not keep the previous item's icon. Types 1, 2,
        // 6 and any type not listed below stay without an icon.
        ivImage.setVisibility(View.GONE);
        if (item.getType() == 1) {
        } else if (item.getType() == 2) {
        } else if (item.getType() == 3) {
            if (BaseApplication.getDataMatch() != null) {
                // The first team in the stored match counts as home: a matching team id gets the
                // home goal icon and any other id the away one. With no stored match the
                // background is not changed, but the view is still made visible.
                if (BaseApplication.getDataMatch().getMatchModel().getTeam().get(0).getTeam_id() == item.getTeamId()) {
                    ivImage.setBackground(context.getDrawable(R.mipmap.ic_match_detail_remark_jqh));
                } else {
                    ivImage.setBackground(context.getDrawable(R.mipmap.ic_match_detail_remark_jqa));
                }
            }
            ivImage.setVisibility(View.VISIBLE);
        } else if (item.getType() == 4) {
            ivImage.setBackground(context.getDrawable(R.mipmap.ic_match_detail_remark_dq));
            ivImage.setVisibility(View.VISIBLE);
        } else if (item.getType() == 5) {
            ivImage.setBackground(context.getDrawable(R.mipmap.ic_match_detail_remark_wl));
            ivImage.setVisibility(View.VISIBLE);
        } else if (item.getType() == 6) {
        } else if (item.getType() == 7) {
            ivImage.setBackground(context.getDrawable(R.mipmap.ic_match_detail_remark_hp));
            ivImage.setVisibility(View.VISIBLE);
        } else if (item.getType() == 8) {
            ivImage.setBackground(context.getDrawable(R.mipmap.ic_match_detail_remark_red));
            ivImage.setVisibility(View.VISIBLE);
        } else if (item.getType() == 9) {
            ivImage.setBackground(context.getDrawable(R.mipmap.ic_match_detail_remark_hr));
            ivImage.setVisibility(View.VISIBLE);
        } else if (item.getType() == 16) {
            // Corner kicks use the same home test as goals, with their own pair of icons.
            if (BaseApplication.getDataMatch() != null) {
                if (BaseApplication.getDataMatch().getMatchModel().getTeam().get(0).getTeam_id() == item.getTeamId()) {
                    ivImage.setBackground(context.getDrawable(R.mipmap.home_corner_kick_xiao));
                } else {
                    ivImage.setBackground(context.getDrawable(R.mipmap.visiting_corner_kick_xiao));
                }
            }
            ivImage.setVisibility(View.VISIBLE);
        }
    }
}
