/*
 * A fragment that only inflates the item_recyclerview layout; its view setup, click handling and
 * business hooks all do nothing.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.view.View;

import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseFragment;

public class MatchBasketballDetailMatchFragment extends BaseFragment {

    @Override
    public void initView(View view) {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public int bindLayout() {
        return R.layout.item_recyclerview;
    }

    @Override
    public void doBusiness(Context mContext) {
    }


}
