/*
 * Renders football league standings as group headers and team rows from one flat MultiItemEntity
 * list. Type 0 items are DataJiFenChild headers showing their key. Type 1 items are ValueChild
 * rows whose getChild string holds caret-separated fields, which are split into six text columns
 * and a team name colour. Tapping a team row opens DataTeamActivity with one of those fields as
 * its "data" extra.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.DataTeamActivity;
import com.pritetix.oneball.mvp.model.DataJiFenChild;
import com.pritetix.oneball.mvp.model.ValueChild;
import com.pritetix.oneball.utils.IntentUtils;

import java.util.List;

public class DataFootballLeagueIntegerAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    private Context context;

    public DataFootballLeagueIntegerAdapter(List<MultiItemEntity> list, Context context) {
        super(list);
        this.context = context;
        // An item's getItemType picks its layout here and its cast in convert, so the two must
        // agree.
        addItemType(TYPE_LEVEL_0, R.layout.item_data_football_league_integer);
        addItemType(TYPE_LEVEL_1, R.layout.item_data_football_league_integer_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                // A type 0 item that is not a DataJiFenChild throws ClassCastException, and no try
                // surrounds this cast.
                DataJiFenChild data = (DataJiFenChild) item;
                helper.setText(R.id.tv_name, data.getKey());
                break;
            case TYPE_LEVEL_1:
                ValueChild child = (ValueChild) item;
                try {
                    LinearLayout llMatch = helper.getView(R.id.ll_match);
                    // A new listener replaces any earlier one on each bind, so a reused row opens
                    // the team of the item it now shows.
                    llMatch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            // Field 1 of the caret-separated string is passed on: for "a^b^c" the
                            // extra is b. The split runs at click time, outside the try below.
                            bundle.putString("data",child.getChild().split("\\^")[1]);
                            IntentUtils.gotoActivity(context,DataTeamActivity.class,bundle);
                        }
                    });
                    // Fields 0, 5, 6, 7 to 11 and 13 are shown. A string with fewer than 14 fields
                    // throws after the click listener is set, and the catch clears all six texts.
                    helper.setText(R.id.tv_j_one, child.getChild().split("\\^")[0]);
                    helper.setText(R.id.tv_j_two, child.getChild().split("\\^")[5]);
                    helper.setText(R.id.tv_j_three, child.getChild().split("\\^")[6]);
                    // Fields 7, 8 and 9 are joined by slashes, so 20, 5 and 3 give 20/5/3; the
                    // next line joins fields 10 and 11 the same way.
                    helper.setText(R.id.tv_j_four, child.getChild().split("\\^")[7]+"/"+child.getChild().split("\\^")[8]+"/"+child.getChild().split("\\^")[9]);
                    helper.setText(R.id.tv_j_five, child.getChild().split("\\^")[10]+"/"+child.getChild().split("\\^")[11]);
                    helper.setText(R.id.tv_j_six, child.getChild().split("\\^")[13]);
                    TextView textView = helper.getView(R.id.tv_j_two);
                    // The colour is reset before the optional override, so a reused row does not
                    // keep the colour set for an earlier team.
                    textView.setTextColor(context.getColor(R.color.color_333333));
                    // The caret is escaped because split takes a regular expression. A non-empty
                    // field 2 that Color.parseColor cannot read throws IllegalArgumentException
                    // and lands in the catch.
                    if (!TextUtils.isEmpty(child.getChild().split("\\^")[2])) {
                        textView.setTextColor(Color.parseColor(child.getChild().split("\\^")[2]));
                    }
                }catch (Exception e){
                    // String.split drops trailing empty fields, so a row whose last fields are
                    // empty has fewer than 14 parts and is blanked here too.
                    helper.setText(R.id.tv_j_one, "");
                    helper.setText(R.id.tv_j_two, "");
                    helper.setText(R.id.tv_j_three, "");
                    helper.setText(R.id.tv_j_four, "");
                    helper.setText(R.id.tv_j_five, "");
                    helper.setText(R.id.tv_j_six, "");
                }
                break;
        }
    }
}
