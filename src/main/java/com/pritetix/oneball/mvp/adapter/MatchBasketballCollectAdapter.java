/*
 * Shows collected basketball matches in the same score layout as the change list, with each item a
 * SportsMatchCollect that wraps the match. The match is unwrapped first, then bound field by
 * field, and the star posts an EventBusModel with the match id, a toggle value and a fixed
 * COLLECT24 tag. Any failure falls to the outer catch, which blanks the row instead of leaving
 * part of another match's data in a recycled view.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.SportsMatchCollect;
import com.pritetix.oneball.mvp.model.basketball.BasketballMatchChildModel;
import com.pritetix.oneball.utils.EventBusUtils;
import com.pritetix.oneball.utils.NameUtil;

import java.util.List;

public class MatchBasketballCollectAdapter extends BaseQuickAdapter<SportsMatchCollect, BaseViewHolder> {
    private Context context;
    private int type;
    public MatchBasketballCollectAdapter(List<SportsMatchCollect> data, Context context,int type) {
        super(R.layout.item_match_basketball_score, data);
        this.context=context;
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SportsMatchCollect collect) {
        // Any exception ends binding for this row without rethrowing. The row's texts are then
        // cleared and the collect star is left without a click listener.
        try{
            // If the wrapped match is null, the first call on it throws and the outer catch blanks
            // the whole row.
            final BasketballMatchChildModel item=collect.getMatchBasketball();

            TextView tv_name=helper.getView(R.id.tv_name);
            if(item.getLeagueChild()!=null)
                tv_name.setText(item.getLeagueChild().getName_zh_abbr());
            else
                tv_name.setText("");
            TextView tv_time=helper.getView(R.id.tv_time);
            tv_time.setText(item.getMatchTime());
            TextView tv_state=helper.getView(R.id.tv_state);
            tv_state.setText(NameUtil.lqName(item.getStatus()));

            // Statuses 2 through 9 are red and all others grey; for example, status 3 is red and
            // status 1 is grey.
            if(item.getStatus()>1&&item.getStatus()<=9){
                tv_state.setTextColor(context.getColor(R.color.color_CC0000));
            }else{
                tv_state.setTextColor(context.getColor(R.color.color_999999));
            }

            TextView tv_qk=helper.getView(R.id.tv_qk);
            TextView tv_fa=helper.getView(R.id.tv_fa);
            TextView tv_code=helper.getView(R.id.tv_code);
            // Setting both visibility states keeps a recycled row from keeping an earlier match's
            // badge.
            if (item.getMatchNew() == 1) {
                tv_qk.setVisibility(View.VISIBLE);
            } else {
                tv_qk.setVisibility(View.GONE);
            }

            if (item.getMatchProgram() == 1) {
                tv_fa.setVisibility(View.VISIBLE);
            } else {
                tv_fa.setVisibility(View.GONE);
            }
            tv_code.setText(item.getMatchCode());

            TextView tv_home_name=helper.getView(R.id.tv_home_name);
            TextView tv_away_name=helper.getView(R.id.tv_away_name);
            TextView tv_score=helper.getView(R.id.tv_score);
            TextView tv_score1=helper.getView(R.id.tv_score1);
            TextView tv_score2=helper.getView(R.id.tv_score2);
            TextView tv_score3=helper.getView(R.id.tv_score3);
            TextView tv_score4=helper.getView(R.id.tv_score4);

            // An entry with getIs_home() equal to 3 fills the home name, and any other value fills
            // the away name. If two entries match the same side, the later one overwrites the
            // earlier.
            for(BasketballMatchChildModel.team model:item.getTeam()){
                if(model.getIs_home()==3){
                    tv_home_name.setText(model.getChildModel().getName_zh());
                }else{
                    tv_away_name.setText(model.getChildModel().getName_zh());
                }
            }
            final ImageView iv_animation=helper.getView(R.id.iv_animation);
            if(item.getHas_animation()==2){
                iv_animation.setBackground(context.getDrawable(R.mipmap.ic_match_animation_default));
            }else{
                iv_animation.setBackground(context.getDrawable(R.mipmap.ic_arrow));
            }
            int state=item.getStatus();
            // Blanking happens inside the inner try, so a short score array or missing team leaves
            // the cells not yet reached empty. The star below is still bound.
            try{
                tv_score.setText("");
                tv_score1.setText("");
                tv_score2.setText("");
                tv_score3.setText("");
                tv_score4.setText("");
                if(state!=1){
                    // Team 0 goes above team 1 in each cell, one score index per cell, indices 0
                    // to 4. The arrays need at least five entries, or the remaining cells stay
                    // blank.
                    tv_score.setText(item.getTeam().get(0).getScore()[0]+"\n"+item.getTeam().get(1).getScore()[0]);
                    tv_score1.setText(item.getTeam().get(0).getScore()[1]+"\n"+item.getTeam().get(1).getScore()[1]);
                    tv_score2.setText(item.getTeam().get(0).getScore()[2]+"\n"+item.getTeam().get(1).getScore()[2]);
                    tv_score3.setText(item.getTeam().get(0).getScore()[3]+"\n"+item.getTeam().get(1).getScore()[3]);
                    tv_score4.setText(item.getTeam().get(0).getScore()[4]+"\n"+item.getTeam().get(1).getScore()[4]);
                }else{
                    tv_score.setText("");
                    tv_score1.setText("");
                    tv_score2.setText("");
                    tv_score3.setText("");
                    tv_score4.setText("");
                }
            }catch (Exception e){}

            ImageView iv_collect=helper.getView(R.id.iv_collect);
            // Selected exactly when getMatchCheck() is 1.
            if (item.getMatchCheck() == 1) {
                iv_collect.setSelected(true);
            } else {
                iv_collect.setSelected(false);
            }
            iv_collect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBusModel model = new EventBusModel();
                    model.setData(String.valueOf(item.getId()));
                    // The value is read at click time: 2 when the match is currently checked, 1
                    // otherwise.
                    if (item.getMatchCheck() == 1) {
                        model.setObject(2);
                    } else {
                        model.setObject(1);
                    }
                    model.setTag("com.android.sports.action.ACTION_MATCH_COLLECT24");
                    EventBusUtils.sendEvent(model);
                }
            });
        }catch (Exception e){
            // setText returns the helper, so the clears can be chained. Badge visibility, star
            // selection and the animation background are not reset here and keep their last
            // values.
            helper.setText(R.id.tv_name,"").setText(R.id.tv_time,"").setText(R.id.tv_state,"")
                    .setText(R.id.tv_code,"").setText(R.id.tv_home_name,"").setText(R.id.tv_away_name,"")
                    .setText(R.id.tv_score,"").setText(R.id.tv_score1,"").setText(R.id.tv_score2,"")
                    .setText(R.id.tv_score3,"").setText(R.id.tv_score4,"");
            helper.getView(R.id.iv_collect).setOnClickListener(null);
        }
    }
}
