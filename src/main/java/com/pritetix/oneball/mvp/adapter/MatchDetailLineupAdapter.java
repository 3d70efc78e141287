/*
 * Binds each starting-lineup row of a football match, where one item is one row holding up to five
 * players shown in five fixed slots of the item layout. Each row's height is the total height
 * passed in divided evenly by the number of rows, so the rows together fill that height. The
 * item's type picks a dark or light style for all five shirt-number badges. Its num decides how
 * many slots are shown and filled from the player list, in list order, with pictures loaded
 * through GlideUtils.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.football.FootballLineupModel;
import com.pritetix.oneball.utils.GlideUtils;

import java.util.List;

/**
 * Row views are recycled, so any slot, text or badge that convert does not set for the current
 * item keeps whatever an earlier item put there.
 */
public class MatchDetailLineupAdapter extends BaseQuickAdapter<FootballLineupModel.team.start, BaseViewHolder> {
    /**
     * Used for colours, drawables and image loading; Context.getColor(int) needs API level 23 or
     * later.
     */
    private Context context;
    /**
     * Total pixel height to be shared by all rows; it is set once in the constructor and not
     * changed afterwards.
     */
    private int height;
    /**
     * The same list handed to the base adapter; its size is read on every bind to work out the row
     * height. The reference is set only in the constructor, so the row height always follows the
     * size of that list.
     */
    private List<FootballLineupModel.team.start> data;

    /**
     * height should be the pixel height the whole lineup is meant to fill, and data is kept both
     * by the base adapter and in the field above.
     */
    public MatchDetailLineupAdapter(List<FootballLineupModel.team.start> data, Context context, int height) {
        super(R.layout.item_match_detail_lineup, data);
        this.context = context;
        this.height = height;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballLineupModel.team.start item) {
        // Guards the division below against a zero row count; with an empty list the row is left
        // unbound.
        if (data.size() == 0) return;
        // Integer division: a height of 900 over 4 rows gives 225 pixels per row, while 1000 over
        // 3 rows gives 333 each and the leftover pixel goes unused.
        helper.itemView.getLayoutParams().height = height / data.size();
        LinearLayout llOne = helper.getView(R.id.ll_one);
        LinearLayout llTwo = helper.getView(R.id.ll_two);
        LinearLayout llThree = helper.getView(R.id.ll_three);
        LinearLayout llFour = helper.getView(R.id.ll_four);
        LinearLayout llFive = helper.getView(R.id.ll_five);
        TextView tvNumOne = helper.getView(R.id.tv_num_one);
        // Type 1 gives white text on the black rounded badge and type 2 black text on the white
        // one, and the same choice is repeated for all five badges below. Any other type leaves
        // the badges styled as the recycled view last had them.
        if (item.getType() == 1) {
            tvNumOne.setTextColor(context.getColor(R.color.white));
            tvNumOne.setBackground(context.getDrawable(R.drawable.bg_shape_black_90));
        } else if (item.getType() == 2) {
            tvNumOne.setTextColor(context.getColor(R.color.black));
            tvNumOne.setBackground(context.getDrawable(R.drawable.bg_shape_white_90));
        }
        TextView tvNumTwo = helper.getView(R.id.tv_num_two);
        if (item.getType() == 1) {
            tvNumTwo.setTextColor(context.getColor(R.color.white));
            tvNumTwo.setBackground(context.getDrawable(R.drawable.bg_shape_black_90));
        } else if (item.getType() == 2) {
            tvNumTwo.setTextColor(context.getColor(R.color.black));
            tvNumTwo.setBackground(context.getDrawable(R.drawable.bg_shape_white_90));
        }
        TextView tvNumThree = helper.getView(R.id.tv_num_three);
        if (item.getType() == 1) {
            tvNumThree.setTextColor(context.getColor(R.color.white));
            tvNumThree.setBackground(context.getDrawable(R.drawable.bg_shape_black_90));
        } else if (item.getType() == 2) {
            tvNumThree.setTextColor(context.getColor(R.color.black));
            tvNumThree.setBackground(context.getDrawable(R.drawable.bg_shape_white_90));
        }
        TextView tvNumFour = helper.getView(R.id.tv_num_four);
        if (item.getType() == 1) {
            tvNumFour.setTextColor(context.getColor(R.color.white));
            tvNumFour.setBackground(context.getDrawable(R.drawable.bg_shape_black_90));
        } else if (item.getType() == 2) {
            tvNumFour.setTextColor(context.getColor(R.color.black));
            tvNumFour.setBackground(context.getDrawable(R.drawable.bg_shape_white_90));
        }
        TextView tvNumFive = helper.getView(R.id.tv_num_five);
        if (item.getType() == 1) {
            tvNumFive.setTextColor(context.getColor(R.color.white));
            tvNumFive.setBackground(context.getDrawable(R.drawable.bg_shape_black_90));
        } else if (item.getType() == 2) {
            tvNumFive.setTextColor(context.getColor(R.color.black));
            tvNumFive.setBackground(context.getDrawable(R.drawable.bg_shape_white_90));
        }
        // num is how many slots are used: slots one through num are made visible and the rest
        // GONE, so num 3 shows three players and hides slots four and five. The player list must
        // hold at least num entries, or get() throws IndexOutOfBoundsException. A num outside 1 to
        // 5 changes neither visibility nor any text.
        if (item.getNum() == 1) {
            llOne.setVisibility(View.VISIBLE);
            llTwo.setVisibility(View.GONE);
            llThree.setVisibility(View.GONE);
            llFour.setVisibility(View.GONE);
            llFive.setVisibility(View.GONE);
            // Each slot takes the player at the same position, so slot one gets index 0, slot two
            // index 1, and so on. Each slot shows that player's name_zh value, picture and shirt
            // number.
            helper.setText(R.id.tv_name_one, item.getPlayer().get(0).getChildModel().getName_zh());
            GlideUtils.loadCustomerViewHolder(context, item.getPlayer().get(0).getChildModel().getPic(), (ImageView) helper.getView(R.id.iv_image_one));
            tvNumOne.setText(item.getPlayer().get(0).getNumber());
        } else if (item.getNum() == 2) {
            llOne.setVisibility(View.VISIBLE);
            llTwo.setVisibility(View.VISIBLE);
            llThree.setVisibility(View.GONE);
            llFour.setVisibility(View.GONE);
            llFive.setVisibility(View.GONE);
            helper.setText(R.id.tv_name_one, item.getPlayer().get(0).getChildModel().getName_zh());
            GlideUtils.loadCustomerViewHolder(context, item.getPlayer().get(0).getChildModel().getPic(), (ImageView) helper.getView(R.id.iv_image_one));
            tvNumOne.setText(item.getPlayer().get(0).getNumber());
            helper.setText(R.id.tv_name_two, item.getPlayer().get(1).getChildModel().getName_zh());
            GlideUtils.loadCustomerViewHolder(context, item.getPlayer().get(1).getChildModel().getPic(), (ImageView) helper.getView(R.id.iv_image_two));
            tvNumTwo.setText(item.getPlayer().get(1).getNumber());
        } else if (item.getNum() == 3) {
            llOne.setVisibility(View.VISIBLE);
            llTwo.setVisibility(View.VISIBLE);
            llThree.setVisibility(View.VISIBLE);
            llFour.setVisibility(View.GONE);
            llFive.setVisibility(View.GONE);
            helper.setText(R.id.tv_name_one, item.getPlayer().get(0).getChildModel().getName_zh());
            GlideUtils.loadCustomerViewHolder(context, item.getPlayer().get(0).getChildModel().getPic(), (ImageView) helper.getView(R.id.iv_image_one));
            tvNumOne.setText(item.getPlayer().get(0).getNumber());
            helper.setText(R.id.tv_name_two, item.getPlayer().get(1).getChildModel().getName_zh());
            GlideUtils.loadCustomerViewHolder(context, item.getPlayer().get(1).getChildModel().getPic(), (ImageView) helper.getView(R.id.iv_image_two));
            tvNumTwo.setText(item.getPlayer().get(1).getNumber());
            helper.setText(R.id.tv_name_three, item.getPlayer().get(2).getChildModel().getName_zh());
            GlideUtils.loadCustomerViewHolder(context, item.getPlayer().get(2).getChildModel().getPic(), (ImageView) helper.getView(R.id.iv_image_three));
            tvNumThree.setText(item.getPlayer().get(2).getNumber());
        } else if (item.getNum() == 4) {
            llOne.setVisibility(View.VISIBLE);
            llTwo.setVisibility(View.VISIBLE);
            llThree.setVisibility(View.VISIBLE);
            llFour.setVisibility(View.VISIBLE);
            llFive.setVisibility(View.GONE);
            helper.setText(R.id.tv_name_one, item.getPlayer().get(0).getChildModel().getName_zh());
            GlideUtils.loadCustomerViewHolder(context, item.getPlayer().get(0).getChildModel().getPic(), (ImageView) helper.getView(R.id.iv_image_one));
            tvNumOne.setText(item.getPlayer().get(0).getNumber());
            helper.setText(R.id.tv_name_two, item.getPlayer().get(1).getChildModel().getName_zh());
            GlideUtils.loadCustomerViewHolder(context, item.getPlayer().get(1).getChildModel().getPic(), (ImageView) helper.getView(R.id.iv_image_two));
            tvNumTwo.setText(item.getPlayer().get(1).getNumber());
            helper.setText(R.id.tv_name_three, item.getPlayer().get(2).getChildModel().getName_zh());
            GlideUtils.loadCustomerViewHolder(context, item.getPlayer().get(2).getChildModel().getPic(), (ImageView) helper.getView(R.id.iv_image_three));
            tvNumThree.setText(item.getPlayer().get(2).getNumber());
            helper.setText(R.id.tv_name_four, item.getPlayer().get(3).getChildModel().getName_zh());
            GlideUtils.loadCustomerViewHolder(context, item.getPlayer().get(3).getChildModel().getPic(), (ImageView) helper.getView(R.id.iv_image_four));
            tvNumFour.setText(item.getPlayer().get(3).getNumber());
        } else if (item.getNum() == 5) {
            llOne.setVisibility(View.VISIBLE);
            llTwo.setVisibility(View.VISIBLE);
            llThree.setVisibility(View.VISIBLE);
            llFour.setVisibility(View.VISIBLE);
            llFive.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_name_one, item.getPlayer().get(0).getChildModel().getName_zh());
            GlideUtils.loadCustomerViewHolder(context, item.getPlayer().get(0).getChildModel().getPic(), (ImageView) helper.getView(R.id.iv_image_one));
            tvNumOne.setText(item.getPlayer().get(0).getNumber());
            helper.setText(R.id.tv_name_two, item.getPlayer().get(1).getChildModel().getName_zh());
            GlideUtils.loadCustomerViewHolder(context, item.getPlayer().get(1).getChildModel().getPic(), (ImageView) helper.getView(R.id.iv_image_two));
            tvNumTwo.setText(item.getPlayer().get(1).getNumber());
            helper.setText(R.id.tv_name_three, item.getPlayer().get(2).getChildModel().getName_zh());
            GlideUtils.loadCustomerViewHolder(context, item.getPlayer().get(2).getChildModel().getPic(), (ImageView) helper.getView(R.id.iv_image_three));
            tvNumThree.setText(item.getPlayer().get(2).getNumber());
            helper.setText(R.id.tv_name_four, item.getPlayer().get(3).getChildModel().getName_zh());
            GlideUtils.loadCustomerViewHolder(context, item.getPlayer().get(3).getChildModel().getPic(), (ImageView) helper.getView(R.id.iv_image_four));
            tvNumFour.setText(item.getPlayer().get(3).getNumber());
            helper.setText(R.id.tv_name_five, item.getPlayer().get(4).getChildModel().getName_zh());
            GlideUtils.loadCustomerViewHolder(context, item.getPlayer().get(4).getChildModel().getPic(), (ImageView) helper.getView(R.id.iv_image_five));
            tvNumFive.setText(item.getPlayer().get(4).getNumber());
        }
    }
}
