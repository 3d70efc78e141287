/*
 * Lists past quiz entries, each showing the match name and a publish time prefixed by the
 * match_fbsj string. Both status labels start hidden, and only one is shown, based on the quiz
 * state and result.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.SportsMatchQuzi;
import com.pritetix.oneball.utils.TimeUtil;

import java.util.List;

public class MatchQuziOldAdapter extends BaseQuickAdapter<SportsMatchQuzi, BaseViewHolder> {


    private Context context;

    public MatchQuziOldAdapter(List<SportsMatchQuzi> data, Context context) {
        super(R.layout.item_match_list_old, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportsMatchQuzi item) {

        helper.setText(R.id.tv_name, item.getMatchName());
        // The label and the formatted time are joined with a single space.
        helper.setText(R.id.tv_time, context.getString(R.string.match_fbsj) + " " + TimeUtil.getDate(item.getCreateTime()));

        TextView tv_delete = helper.getView(R.id.tv_delete);
        TextView tv_detail = helper.getView(R.id.tv_detail);

        // Both labels are reset to GONE on every bind so a recycled row never shows a label left
        // from another item.
        tv_delete.setVisibility(View.GONE);
        tv_detail.setVisibility(View.GONE);

        // A state of 1 with a result of 1 shows tv_delete with match_zj followed by the points
        // won. A state of 1 with any other result shows match_wzj in tv_detail. Any other state
        // shows match_wjs in tv_detail.
        if (item.getQuziState() == 1) {
            if (item.getQuziResult() == 1) {
                tv_delete.setText(context.getString(R.string.match_zj) + item.getQuziIntegralRight());
                tv_delete.setVisibility(View.VISIBLE);
            } else {
                tv_detail.setText(context.getString(R.string.match_wzj));
                tv_detail.setVisibility(View.VISIBLE);
            }
        } else {
            tv_detail.setText(context.getString(R.string.match_wjs));
            tv_detail.setVisibility(View.VISIBLE);
        }

    }
}
