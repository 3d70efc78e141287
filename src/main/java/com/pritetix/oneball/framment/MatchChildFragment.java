/*
 * Fragment that inflates the shared refresh-list layout and does nothing else; on resume it reads
 * the "type" argument but discards the value, so arguments must be set.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.view.View;

import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseFragment;

public class MatchChildFragment extends BaseFragment {
    @Override
    public int bindLayout() {
        return R.layout.item_recyclerview_refresh;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
        getArguments().getInt("type", 0);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }
}
