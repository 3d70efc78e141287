/*
 * Decides, for rows of strings, which rows in an old and new list are the same entry and which
 * part of a row changed, so the quick adapter's diff can rebind only that part. Identity is fields
 * 0 and 1 joined together. Content equality also compares fields 3 and 4 joined, and field 5. The
 * payload names the first of these three groups that differs. Every row needs at least six
 * strings, or get throws.
 */
package com.pritetix.oneball.mvp.adapter;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;

import java.util.List;

public class DiffBasketballLiveCallback extends BaseQuickDiffCallback<List<String>> {

    public DiffBasketballLiveCallback( List<List<String>> newList) {
        super(newList);
    }

    @Override
    protected boolean areItemsTheSame(
            List<String> oldItem,
            List<String> newItem) {
        // The key is fields 0 and 1 joined with no separator, e.g. "12" and "05" give "1205".
        String old = oldItem.get(0) + oldItem.get(1);
        String news =newItem.get(0) + newItem.get(1);
        return old.equals(news);
    }

    @Override
    protected boolean areContentsTheSame(
            List<String> oldItem,
            List<String> newItem) {
        String old = oldItem.get(0) + oldItem.get(1);
        String news =newItem.get(0) + newItem.get(1);
        String old2 = oldItem.get(3) + oldItem.get(4);
        String news2 =newItem.get(3) + newItem.get(4);
        // All three groups must match for the row to count as unchanged; any single difference
        // sends it to getChangePayload.
        return old.equals(news)
                && old2.equals(news2)
                && oldItem.get(5).equals(newItem.get(5));
    }

    @Override
    protected Object getChangePayload(
            List<String> oldItem,
            List<String> newItem) {

        String old = oldItem.get(0) + oldItem.get(1);
        String news =newItem.get(0) + newItem.get(1);

        // The groups are checked in the same order as areContentsTheSame, and only the first one
        // that differs is returned.
        if (!old.equals(news)) {
            return MatchBasketballDetailLiveAdapter.PAYLOAD1;
        }

        String old2 = oldItem.get(3) + oldItem.get(4);
        String news2 =newItem.get(3) + newItem.get(4);
        if (!old2.equals(news2)) {
            return MatchBasketballDetailLiveAdapter.PAYLOAD2;
        }
        if (!oldItem.get(5).equals(newItem.get(5))) {
            return MatchBasketballDetailLiveAdapter.PAYLOAD3;
        }

        // Null means there is no partial payload, so the row is rebound in full.
        return null;
    }
}
