/*
 * Sets the diff rules for live text entries. Identity compares the two models' whole fastjson
 * serialisation. Content equality needs both times non-empty, with equal name1 and equal time. The
 * payload tells the live adapter whether name2 or the time changed.
 */
package com.pritetix.oneball.mvp.adapter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.pritetix.oneball.mvp.model.TextLiveModel;

import java.util.List;

public class DiffFootballLiveCallback extends BaseQuickDiffCallback<TextLiveModel> {

    public DiffFootballLiveCallback(List<TextLiveModel> newList) {
        super(newList);
    }

    @Override
    protected boolean areItemsTheSame(
            TextLiveModel oldItem,
            TextLiveModel newItem
    ) {
        // Two entries are the same item only if every serialised property matches.
        return JSON.toJSONString(oldItem).equals(JSON.toJSONString(newItem));
    }

    @Override
    protected boolean areContentsTheSame(
            TextLiveModel oldItem,
            TextLiveModel newItem) {
        // An empty or null time on either side makes the contents differ, so such entries always
        // go on to getChangePayload.
        return !TextUtils.isEmpty(oldItem.getTime()) && !TextUtils.isEmpty(newItem.getTime()) && oldItem.getName1().equals(newItem.getName1()) && oldItem.getTime().equals(newItem.getTime());
    }

    @Override
    protected Object getChangePayload(
            TextLiveModel oldItem,
            TextLiveModel newItem) {

        // name2 is checked first, so a change in both name2 and time reports only CONTENT_PAYLOAD.
        // An empty value on either side skips the check instead of counting as a change.
        if (!TextUtils.isEmpty(oldItem.getName2()) && !TextUtils.isEmpty(newItem.getName2()) && !oldItem.getName2().equals(newItem.getName2())) {
            return MatchDetailLiveAdapter.CONTENT_PAYLOAD;
        }
        if (!TextUtils.isEmpty(oldItem.getTime()) && !TextUtils.isEmpty(newItem.getTime()) && !oldItem.getTime().equals(newItem.getTime())) {
            return MatchDetailLiveAdapter.ITEM_0_PAYLOAD;
        }

        return null;
    }
}
