/*
 * Fills the statistics columns of the right lineup table, one LqTeahnicCountPlayerRight per row.
 * The row at adapter position 0 acts as a header: its label cells take string resources and its
 * three shooting cells take the raw hit text. Every later row shows made-attempted pairs and
 * numbers.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.LqTeahnicCountPlayerRight;

import java.util.List;

public class MatchBasketballDetailLineupRightAdapter extends BaseQuickAdapter<LqTeahnicCountPlayerRight, BaseViewHolder> {
    private Context context;
    private int type;
    public MatchBasketballDetailLineupRightAdapter(List<LqTeahnicCountPlayerRight> data, Context context, int type) {
        super(R.layout.item_match_basketball_detail_lineup_right, data);
        this.context=context;
        this.type=type;
    }
    @Override
    protected void convert(BaseViewHolder helper, LqTeahnicCountPlayerRight item) {
        // getOnFloor() must not be null, because equals is called on it. "2" shows the
        // basketball_detail_s string, "1" shows the basketball_detail_f string, and any other
        // value is shown unchanged.
        if(item.getOnFloor().equals("2")){
            helper.setText(R.id.tv_sf,context.getString(R.string.basketball_detail_s));
        }else if(item.getOnFloor().equals("1")){
            helper.setText(R.id.tv_sf,context.getString(R.string.basketball_detail_f));
        }else{
            helper.setText(R.id.tv_sf,item.getOnFloor());
        }
        // The header decision uses the adapter position, so whichever item sits first in the data
        // list is drawn as the header.
        if(helper.getAdapterPosition()==0){
            helper.setText(R.id.tv_tl,item.getShoot_hit());
            helper.setText(R.id.tv_sfn,item.getThreemin_hit());
            helper.setText(R.id.tv_fq,item.getPunishball_hit());

            helper.setText(R.id.tv_qlb,context.getString(R.string.basketball_detail_qlb));
            helper.setText(R.id.tv_hlb,context.getString(R.string.basketball_detail_hlb));
            helper.setText(R.id.tv_zlb,context.getString(R.string.basketball_detail_zlb));
            helper.setText(R.id.tv_sj,context.getString(R.string.basketball_detail_sj));
            helper.setText(R.id.tv_df,context.getString(R.string.basketball_detail_df));
            helper.setText(R.id.tv_zg,context.getString(R.string.basketball_detail_zg));
        }else{
            helper.setText(R.id.tv_sj,String.valueOf(item.getPlaytime()));
            // Pairs are made-attempted; for example, 5 hits from 11 shots shows "5-11".
            helper.setText(R.id.tv_tl,item.getShoot_hit()+"-"+item.getShoot());
            helper.setText(R.id.tv_sfn,item.getThreemin_hit()+"-"+item.getThreemin());
            helper.setText(R.id.tv_fq,item.getPunishball_hit()+"-"+item.getPunishball());

            // tv_zlb shows the sum of getAttack() and getDefend(); for example, 3 and 7 show "10".
            helper.setText(R.id.tv_zlb,String.valueOf(item.getAttack()+item.getDefend()));
            helper.setText(R.id.tv_qlb,String.valueOf(item.getAttack()));
            helper.setText(R.id.tv_hlb,String.valueOf(item.getDefend()));
            helper.setText(R.id.tv_df,String.valueOf(item.getScore()));
            helper.setText(R.id.tv_zg,String.valueOf(item.getHelpattack()));
        }
        // These four cells are set the same way on every row, the header row included.
        helper.setText(R.id.tv_qd,item.getRob());
        helper.setText(R.id.tv_gm,item.getCover());
        helper.setText(R.id.tv_sw,item.getMisplay());
        helper.setText(R.id.tv_fg,item.getFoul());
    }
}
