/*
 * Binds rows of an odds history, each showing a time, a score and three odds columns. Each column
 * is coloured by comparing it with the same column in the row below. Rows with three options show
 * their three rates; other rows show the first rate, the item's point, then the second rate. The
 * constructor keeps a reference to the data list so convert can read the neighbouring row by
 * layout position. The last row has no neighbour and keeps the plain colour.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.OddsDetailChildModel;

import java.util.List;

public class MatchOddChildRightAdapter extends BaseQuickAdapter<OddsDetailChildModel, BaseViewHolder> {

    private Context context;

    private int type;

    /**
     * Same list reference handed to the base adapter; convert indexes it with the holder's layout
     * position to find the next row.
     */
    private List<OddsDetailChildModel> dataList;


    public MatchOddChildRightAdapter(List<OddsDetailChildModel> data, Context context, int type) {
        super(R.layout.item_match_odd_child_right, data);
        this.context = context;
        this.type = type;
        dataList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, OddsDetailChildModel item) {

        TextView tv_zd = helper.getView(R.id.tv_zd);
        TextView tv_kd = helper.getView(R.id.tv_kd);
        TextView tv_pk = helper.getView(R.id.tv_pk);

        // Exactly three options fill the columns in order. Any other count is read as two options,
        // with the point placed in the middle column, so at least two options are needed.
        if (item.getOption().size() == 3) {
            tv_zd.setText(item.getOption().get(0).getRate());
            tv_pk.setText(item.getOption().get(1).getRate());
            tv_kd.setText(item.getOption().get(2).getRate());

        } else {
            tv_zd.setText(item.getOption().get(0).getRate());
            tv_pk.setText(item.getPoint());
            tv_kd.setText(item.getOption().get(1).getRate());
        }


        // Time and score are plain text, set the same way whatever the option count.
        helper.setText(R.id.tv_bp, item.getTime());
        helper.setText(R.id.tv_score, item.getTimeScore());

        // The last row has no row below it and keeps the plain colour set here.
        tv_zd.setTextColor(context.getColor(R.color.color_333333));
        tv_pk.setTextColor(context.getColor(R.color.color_333333));
        tv_kd.setTextColor(context.getColor(R.color.color_333333));
        // Only rows that have a following row are compared. For a list of 5, positions 0 to 3
        // compare with the next row, and position 4 keeps color_333333.
        if (helper.getLayoutPosition() < dataList.size() - 1) {
            // Despite its name, this is the row at the next position, not the previous one.
            OddsDetailChildModel preModel = dataList.get(helper.getLayoutPosition() + 1);

            // The branch follows the current item's option count only; the next row is indexed the
            // same way, so it needs at least as many options.
            if (item.getOption().size() == 2) {

                // Each column uses the same three-way rule: higher than the next row gives
                // color_EB5353, equal gives color_666666, lower gives color_17C945. For example,
                // rate 1.95 against 1.90 turns tv_zd color_EB5353. A rate that is not a number
                // makes parseDouble throw.
                if (Double.parseDouble(item.getOption().get(0).getRate()) > Double.parseDouble(preModel.getOption().get(0).getRate())) {
                    tv_zd.setTextColor(context.getColor(R.color.color_EB5353));
                } else if (Double.parseDouble(item.getOption().get(0).getRate()) == Double.parseDouble(preModel.getOption().get(0).getRate())) {
                    tv_zd.setTextColor(context.getColor(R.color.color_666666));
                } else if (Double.parseDouble(item.getOption().get(0).getRate()) < Double.parseDouble(preModel.getOption().get(0).getRate())) {
                    tv_zd.setTextColor(context.getColor(R.color.color_17C945));
                }


                // In two-option rows, the middle column compares the point strings as numbers
                // instead of a rate.
                if (Double.parseDouble(item.getPoint()) > Double.parseDouble(preModel.getPoint())) {
                    tv_pk.setTextColor(context.getColor(R.color.color_EB5353));
                } else if (Double.parseDouble(item.getPoint()) == Double.parseDouble(preModel.getPoint())) {
                    tv_pk.setTextColor(context.getColor(R.color.color_666666));
                } else if (Double.parseDouble(item.getPoint()) < Double.parseDouble(preModel.getPoint())) {
                    tv_pk.setTextColor(context.getColor(R.color.color_17C945));
                }

                if (Double.parseDouble(item.getOption().get(1).getRate()) > Double.parseDouble(preModel.getOption().get(1).getRate())) {
                    tv_kd.setTextColor(context.getColor(R.color.color_EB5353));
                } else if (Double.parseDouble(item.getOption().get(1).getRate()) == Double.parseDouble(preModel.getOption().get(1).getRate())) {
                    tv_kd.setTextColor(context.getColor(R.color.color_666666));
                } else if (Double.parseDouble(item.getOption().get(1).getRate()) < Double.parseDouble(preModel.getOption().get(1).getRate())) {
                    tv_kd.setTextColor(context.getColor(R.color.color_17C945));
                }

            } else {

                // In three-option rows, all three columns compare rates at indices 0, 1 and 2
                // against the next row.
                if (Double.parseDouble(item.getOption().get(0).getRate()) > Double.parseDouble(preModel.getOption().get(0).getRate())) {
                    tv_zd.setTextColor(context.getColor(R.color.color_EB5353));
                } else if (Double.parseDouble(item.getOption().get(0).getRate()) == Double.parseDouble(preModel.getOption().get(0).getRate())) {
                    tv_zd.setTextColor(context.getColor(R.color.color_666666));
                } else if (Double.parseDouble(item.getOption().get(0).getRate()) < Double.parseDouble(preModel.getOption().get(0).getRate())) {
                    tv_zd.setTextColor(context.getColor(R.color.color_17C945));
                }


                if (Double.parseDouble(item.getOption().get(1).getRate()) > Double.parseDouble(preModel.getOption().get(1).getRate())) {
                    tv_pk.setTextColor(context.getColor(R.color.color_EB5353));
                } else if (Double.parseDouble(item.getOption().get(1).getRate()) == Double.parseDouble(preModel.getOption().get(1).getRate())) {
                    tv_pk.setTextColor(context.getColor(R.color.color_666666));
                } else if (Double.parseDouble(item.getOption().get(1).getRate()) < Double.parseDouble(preModel.getOption().get(1).getRate())) {
                    tv_pk.setTextColor(context.getColor(R.color.color_17C945));
                }

                if (Double.parseDouble(item.getOption().get(2).getRate()) > Double.parseDouble(preModel.getOption().get(2).getRate())) {
                    tv_kd.setTextColor(context.getColor(R.color.color_EB5353));
                } else if (Double.parseDouble(item.getOption().get(2).getRate()) == Double.parseDouble(preModel.getOption().get(2).getRate())) {
                    tv_kd.setTextColor(context.getColor(R.color.color_666666));
                } else if (Double.parseDouble(item.getOption().get(2).getRate()) < Double.parseDouble(preModel.getOption().get(2).getRate())) {
                    tv_kd.setTextColor(context.getColor(R.color.color_17C945));
                }
            }
        }
    }
}
