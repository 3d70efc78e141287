/*
 * Binds each SportsMatchProgram to one expert row: a photo through GlideUtils, the name, a type
 * label, the return rate, an optional state tag, an optional streak tag and a nested horizontal
 * strip of results. The strip gets its data by splitting the item's comma-separated results string
 * and handing the pieces to MatchDetailMatchChildAdapter, which draws one icon per piece. Each
 * bind builds a fresh child adapter for that strip.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.SportsMatchProgram;
import com.pritetix.oneball.utils.GlideUtils;

import java.util.Arrays;
import java.util.List;

public class MatchDetailMatchAdapter extends BaseQuickAdapter<SportsMatchProgram, BaseViewHolder> {
    private Context context;

    public MatchDetailMatchAdapter(List<SportsMatchProgram> data, Context context) {
        super(R.layout.item_match_detail_program, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportsMatchProgram item) {
        ImageView imageView = helper.getView(R.id.iv_photo);
        GlideUtils.loadViewHolder(context, item.getUserPhoto(), imageView);
        helper.setText(R.id.tv_nick, item.getExpertName());
        TextView tv_type = helper.getView(R.id.tv_type);
        // Only program types 1 and 2 set a label; any other value clears tv_type.
        if (item.getProgramType() == 1) {
            tv_type.setText(R.string.match_jc1);
        } else if (item.getProgramType() == 2) {
            tv_type.setText(R.string.match_rq1);
        } else {
            tv_type.setText("");
        }

        // The rate is printed as is, followed by a percent sign, so a rate of 85 shows as "85%".
        helper.setText(R.id.tv_ffl, item.getExpertReturnRate() + "%");
        TextView tv_program1 = helper.getView(R.id.tv_program1);
        // Both branches set visibility because holders are recycled, and a view hidden for one row
        // must be shown again for the next.
        if (TextUtils.isEmpty(item.getExpertProgramState())) {
            tv_program1.setVisibility(View.GONE);
        } else {
            tv_program1.setVisibility(View.VISIBLE);
            tv_program1.setText(item.getExpertProgramState());
        }
        TextView tv_program2 = helper.getView(R.id.tv_program2);
        // A streak of 0 hides the tag; a streak of 3 shows "3" followed by the match_lh string.
        if (item.getExpertStreak() == 0) {
            tv_program2.setVisibility(View.GONE);
        } else {
            tv_program2.setVisibility(View.VISIBLE);
            tv_program2.setText(item.getExpertStreak() + (context.getString(R.string.match_lh)));
        }

        RecyclerView recyclerview1 = helper.getView(R.id.recyclerview1);

        if (TextUtils.isEmpty(item.getExpertResults())) {
            recyclerview1.setVisibility(View.GONE);
        } else {
            recyclerview1.setVisibility(View.VISIBLE);
            recyclerview1.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            ((SimpleItemAnimator) recyclerview1.getItemAnimator()).setSupportsChangeAnimations(false);
            // String.split drops trailing empty pieces, so "1,2," gives ["1","2"] while "1,,2"
            // keeps an empty middle piece; Arrays.asList wraps the result in a fixed-size list.
            List<String> matchChildModels = Arrays.asList(item.getExpertResults().split(","));
            MatchDetailMatchChildAdapter matchChildAdapter = new MatchDetailMatchChildAdapter(matchChildModels, context);
            recyclerview1.setAdapter(matchChildAdapter);
            matchChildAdapter.notifyDataSetChanged();
        }

    }
}
