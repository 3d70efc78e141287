/*
 * Binds a list of SportsCommunity items to rows inflated from item_community_top and shows each
 * community's name in tv_name.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.SportsCommunity;

import java.util.List;

public class CommunityTopAdapter extends BaseQuickAdapter<SportsCommunity, BaseViewHolder> {
    private Context context;
    public CommunityTopAdapter(List<SportsCommunity> list, Context context) {
        super(R.layout.item_community_top,list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportsCommunity item) {
        // BaseQuickAdapter calls convert for every bound position with a holder that may be
        // reused, so the name is set on each call.
        helper.setText(R.id.tv_name,item.getCommunityName());
    }
}
