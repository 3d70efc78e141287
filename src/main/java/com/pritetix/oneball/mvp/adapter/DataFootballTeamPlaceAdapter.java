/*
 * Builds a team squad list of group header rows, each showing a name, followed by player rows,
 * distinguished by view type. Player rows show an optional shirt number, the name and a photo.
 * Tapping a player row opens DataPlayerActivity with the player id and the league id from
 * DataTeamActivity, except for players whose type is 2.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.DataPlayerActivity;
import com.pritetix.oneball.activity.DataTeamActivity;
import com.pritetix.oneball.mvp.model.football.FootballPlaceModel;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.IntentUtils;

import java.util.List;

public class DataFootballTeamPlaceAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private Context context;

    /**
     * These are view types; items must report 0 for a header or 1 for a player, the only values
     * convert handles.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    private List<MultiItemEntity> data;

    public DataFootballTeamPlaceAdapter(List<MultiItemEntity> data, Context context) {
        super(data);

        this.context = context;
        this.data = data;
        //第一种type
        addItemType(TYPE_LEVEL_0, R.layout.item_data_football_team_place);
        //第二种type
        addItemType(TYPE_LEVEL_1, R.layout.item_data_football_team_place_child);

    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {

        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final FootballPlaceModel model = (FootballPlaceModel) item;

                // The header cast happens outside the try, so a header-type item that is not a
                // FootballPlaceModel throws here.
                helper.setText(R.id.tv_name, model.getName());

                break;
            case TYPE_LEVEL_1:

                final FootballPlaceModel.player model2 = (FootballPlaceModel.player) item;
                // Any exception in this block ends the row's binding with nothing shown. Views set
                // before the failure keep their new values, and the click listener may be left
                // unset.
                try {
                    TextView tvSort = (TextView) helper.getView(R.id.tv_sort);
                    TextView tvName = (TextView) helper.getView(R.id.tv_name);


                    ImageView ivLogo = (ImageView) helper.getView(R.id.iv_logo);

                    // The number view is set in both branches so that a reused holder never keeps
                    // the previous player's number. GONE removes the view from the layout when
                    // there is no number.
                    if (!TextUtils.isEmpty(model2.getNumber())) {
                        tvSort.setText(model2.getNumber());
                        tvSort.setVisibility(View.VISIBLE);
                    } else {
                        tvSort.setVisibility(View.GONE);
                    }

                    tvName.setText(model2.getName());

                    GlideUtils.loadCustomerViewHolder(context, model2.getPic(), ivLogo);


                    LinearLayout llTeam = (LinearLayout) helper.getView(R.id.ll_player);
                    llTeam.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // A player with type 2 still gets a listener, but tapping the row does
                            // nothing.
                            if (model2.getType() != 2) {
                                Bundle bundle = new Bundle();
                                bundle.putString("data", model2.getId());
                                // The league id is read from the static getter on DataTeamActivity
                                // at tap time, not at bind time.
                                bundle.putString("msg", DataTeamActivity.getLeague_id());
                                IntentUtils.gotoActivity(context, DataPlayerActivity.class, bundle);
                            }


                        }
                    });
                }catch (Exception e){

               }

                break;
        }


    }
}
