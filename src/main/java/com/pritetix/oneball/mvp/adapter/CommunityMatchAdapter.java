/*
 * Binds an expert's match program row: avatar, expert name, program type label, return rate,
 * program state badge, winning streak badge, a horizontal strip of past results, and the program
 * name and title. The badges and the results strip are hidden with GONE when their value is empty
 * or zero. Past results arrive as one comma-separated string, which is split and handed to a
 * nested `MatchDetailMatchChildAdapter` built again on every bind.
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

/**
 * 社区下比赛的adapter
 */
public class CommunityMatchAdapter extends BaseQuickAdapter<SportsMatchProgram, BaseViewHolder> {
    private Context context;

    public CommunityMatchAdapter(List<SportsMatchProgram> data, Context context) {
        super(R.layout.item_community_match, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportsMatchProgram item) {
        //头像
        ImageView ivIcon = helper.getView(R.id.iv_photo);
        GlideUtils.loadViewHolder(context, item.getUserPhoto(), ivIcon);

        //昵称
        helper.setText(R.id.tv_nick, item.getExpertName());//用户名

        //分类
        TextView tvType = helper.getView(R.id.tv_type);
        // Types 1 and 3 both show `match_jc1` and type 2 shows `match_rq1`. Any other value sets
        // no text, so a reused holder keeps the previous row's label.
        if (item.getProgramType() == 1) {
            tvType.setText(R.string.match_jc1);
        } else if (item.getProgramType() == 2) {
            tvType.setText(R.string.match_rq1);
        } else if (item.getProgramType() == 3) {
            tvType.setText(R.string.match_jc1);
        }

        //返还率
        TextView tvFfl = helper.getView(R.id.tv_ffl);
        // Appends a percent sign to the rate, e.g. 85 becomes "85%".
        tvFfl.setText(String.valueOf(item.getExpertReturnRate()) + "%");

        //方案状态
        TextView tvProgram1 = helper.getView(R.id.tv_program1);
        if (TextUtils.isEmpty(item.getExpertProgramState())) {
            tvProgram1.setVisibility(View.GONE);
        } else {
            tvProgram1.setVisibility(View.VISIBLE);
            tvProgram1.setText(item.getExpertProgramState());
        }

        //连红
        TextView tvProgram2 = helper.getView(R.id.tv_program2);
        // A streak of 0 hides the badge; otherwise it shows the count followed by the `match_lh`
        // suffix, e.g. 3 plus the suffix.
        if (item.getExpertStreak() == 0) {
            tvProgram2.setVisibility(View.GONE);
        } else {
            tvProgram2.setVisibility(View.VISIBLE);
            tvProgram2.setText(item.getExpertStreak() + context.getString(R.string.match_lh));
        }

        //状态
        RecyclerView recyclerView1 = helper.getView(R.id.recyclerview1);
        if (TextUtils.isEmpty(item.getExpertResults())) {
            recyclerView1.setVisibility(View.GONE);
        } else {
            recyclerView1.setVisibility(View.VISIBLE);
            //设置显示方向
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            recyclerView1.setLayoutManager(manager);
            ((SimpleItemAnimator) recyclerView1.getItemAnimator()).setSupportsChangeAnimations(false);
            // For example, "W,L,W" becomes three entries. `Arrays.asList` gives a fixed-size list,
            // so the nested adapter cannot add or remove items from it.
            List<String> lists = Arrays.asList(item.getExpertResults().split(","));
            MatchDetailMatchChildAdapter recyclerViewAdapter = new MatchDetailMatchChildAdapter(lists, context);
            recyclerView1.setAdapter(recyclerViewAdapter);
            recyclerViewAdapter.notifyDataSetChanged();
        }

        //比赛时间
        helper.setText(R.id.tv_time, item.getProgramName());
        //标题
        helper.setText(R.id.tv_name, item.getProgramTitle());
    }
}
