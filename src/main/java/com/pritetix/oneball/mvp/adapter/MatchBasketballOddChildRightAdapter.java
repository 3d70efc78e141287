/*
 * Fills each row of an odds list with three values, then colours each value by comparing it with
 * the same column in the next row of the list. The value is red when it is higher than the next
 * row's, grey when equal and green when lower. The adapter keeps its own reference to the
 * constructor's list so convert can look one row ahead. That list must therefore hold the items in
 * display order.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.OddsDetailChildModel;

import java.util.List;

public class MatchBasketballOddChildRightAdapter extends BaseQuickAdapter<OddsDetailChildModel, BaseViewHolder> {

    private Context context;
    private int type;
    /**
     * This is the same list handed to the base adapter. convert reads the element at layout
     * position + 1 from it, so any reordering or replacement must keep this list and the displayed
     * rows aligned.
     */
    private List<OddsDetailChildModel> dataList;

    public MatchBasketballOddChildRightAdapter(List<OddsDetailChildModel> data, Context context, int type) {
        super(R.layout.item_match_odd_child_right, data);
        this.context = context;
        this.type = type;
        this.dataList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, OddsDetailChildModel item) {
        TextView tvZd = (TextView) helper.getView(R.id.tv_zd);
        TextView tvKd = (TextView) helper.getView(R.id.tv_kd);
        TextView tvPk = (TextView) helper.getView(R.id.tv_pk);

        // With three options, the three rates fill zd, pk and kd in order. Any other count puts
        // rate 0 in zd, the point string in pk and rate 1 in kd. An item with fewer than two
        // options makes get(1) throw IndexOutOfBoundsException.
        if (item.getOption().size()==3){
            tvZd.setText(item.getOption().get(0).getRate());
            tvPk.setText(item.getOption().get(1).getRate());
            tvKd.setText(item.getOption().get(2).getRate());
        }else {
            tvZd.setText(item.getOption().get(0).getRate());
            tvPk.setText(item.getPoint());
            tvKd.setText(item.getOption().get(1).getRate());
        }
        helper.setText(R.id.tv_bp, item.getTime());
        helper.setText(R.id.tv_score, item.getTimeScore());

        // The last row has no next row to compare with, so its colours are set to color_333333.
        if (helper.getLayoutPosition() < dataList.size() - 1) {
            OddsDetailChildModel model = dataList.get(helper.getLayoutPosition() + 1);
            // A two-option row compares rate 0, the point and rate 1. Every other count falls to
            // the else branch, which compares three rates. The next row needs at least as many
            // options as the indices read, or get throws.
            if (item.getOption().size()==2){
                // Example: a current rate of "1.85" against a next-row rate of "1.90" parses to
                // 1.85 < 1.90, so zd turns green. If either value parses to NaN, no branch matches
                // and zd keeps its previous colour.
                if (Double.parseDouble(item.getOption().get(0).getRate()) > Double.parseDouble(model.getOption().get(0).getRate())) {
                    tvZd.setTextColor(context.getColor(R.color.color_EB5353));
                } else if (Double.parseDouble(item.getOption().get(0).getRate()) == Double.parseDouble(model.getOption().get(0).getRate())) {
                    tvZd.setTextColor(context.getColor(R.color.color_666666));
                } else if (Double.parseDouble(item.getOption().get(0).getRate()) < Double.parseDouble(model.getOption().get(0).getRate())) {
                    tvZd.setTextColor(context.getColor(R.color.color_17C945));
                }

                // The point strings are compared as numbers. A non-numeric point makes
                // Double.parseDouble throw NumberFormatException, and nothing in convert catches
                // it.
                if (Double.parseDouble(item.getPoint()) > Double.parseDouble(model.getPoint())) {
                    tvPk.setTextColor(context.getColor(R.color.color_EB5353));
                } else if (Double.parseDouble(item.getPoint()) == Double.parseDouble(model.getPoint())) {
                    tvPk.setTextColor(context.getColor(R.color.color_666666));
                } else if (Double.parseDouble(item.getPoint()) < Double.parseDouble(model.getPoint())) {
                    tvPk.setTextColor(context.getColor(R.color.color_17C945));
                }

                if (Double.parseDouble(item.getOption().get(1).getRate()) > Double.parseDouble(model.getOption().get(1).getRate())) {
                    tvKd.setTextColor(context.getColor(R.color.color_EB5353));
                } else if (Double.parseDouble(item.getOption().get(1).getRate()) == Double.parseDouble(model.getOption().get(1).getRate())) {
                    tvKd.setTextColor(context.getColor(R.color.color_666666));
                } else if (Double.parseDouble(item.getOption().get(1).getRate()) < Double.parseDouble(model.getOption().get(1).getRate())) {
                    tvKd.setTextColor(context.getColor(R.color.color_17C945));
                }
            }else {
                if (Double.parseDouble(item.getOption().get(0).getRate()) > Double.parseDouble(model.getOption().get(0).getRate())) {
                    tvZd.setTextColor(context.getColor(R.color.color_EB5353));
                } else if (Double.parseDouble(item.getOption().get(0).getRate()) == Double.parseDouble(model.getOption().get(0).getRate())) {
                    tvZd.setTextColor(context.getColor(R.color.color_666666));
                } else if (Double.parseDouble(item.getOption().get(0).getRate()) < Double.parseDouble(model.getOption().get(0).getRate())) {
                    tvZd.setTextColor(context.getColor(R.color.color_17C945));
                }

                if (Double.parseDouble(item.getOption().get(1).getRate()) > Double.parseDouble(model.getOption().get(1).getRate())) {
                    tvPk.setTextColor(context.getColor(R.color.color_EB5353));
                } else if (Double.parseDouble(item.getOption().get(1).getRate()) == Double.parseDouble(model.getOption().get(1).getRate())) {
                    tvPk.setTextColor(context.getColor(R.color.color_666666));
                } else if (Double.parseDouble(item.getOption().get(1).getRate()) < Double.parseDouble(model.getOption().get(1).getRate())) {
                    tvPk.setTextColor(context.getColor(R.color.color_17C945));
                }

                if (Double.parseDouble(item.getOption().get(2).getRate()) > Double.parseDouble(model.getOption().get(2).getRate())) {
                    tvKd.setTextColor(context.getColor(R.color.color_EB5353));
                } else if (Double.parseDouble(item.getOption().get(2).getRate()) == Double.parseDouble(model.getOption().get(2).getRate())) {
                    tvKd.setTextColor(context.getColor(R.color.color_666666));
                } else if (Double.parseDouble(item.getOption().get(2).getRate()) < Double.parseDouble(model.getOption().get(2).getRate())) {
                    tvKd.setTextColor(context.getColor(R.color.color_17C945));
                }
            }
        } else {
            tvZd.setTextColor(context.getColor(R.color.color_333333));
            tvPk.setTextColor(context.getColor(R.color.color_333333));
            tvKd.setTextColor(context.getColor(R.color.color_333333));
        }
    }
}
