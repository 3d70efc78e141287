/*
 * Shows live text entries, each row being a list of strings. Indices 0 and 1 are joined by a space
 * into the name, 3 and 4 are joined by a dash into the score, and 5 is the content; index 2 is
 * never read. The payload codes let a change refresh only one of the three text views instead of
 * rebinding the row.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;

import java.util.List;

public class MatchBasketballDetailLiveAdapter extends BaseQuickAdapter<List<String>, BaseViewHolder> {
    private Context context;

    /**
     * Payload codes handled by convertPayloads; each refreshes one text view.
     */
    public static final int PAYLOAD1 = 901;
    public static final int PAYLOAD2 = 902;
    public static final int PAYLOAD3 = 903;

    public MatchBasketballDetailLiveAdapter(List<List<String>> data, Context context) {
        super(R.layout.item_match_basketball_detail_live, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, List<String> item) {
        // The list needs at least six entries; a shorter one throws IndexOutOfBoundsException.
        helper.setText(R.id.tv_name, item.get(0) + " " + item.get(1));
        helper.setText(R.id.tv_score, item.get(3) + "-" + item.get(4));
        helper.setText(R.id.tv_content, item.get(5));
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, List<String> item, List<Object> payloads) {
        for (Object o : payloads) {
            // Every payload is cast to int, so a non-Integer payload throws. Unknown codes are
            // skipped, and several codes in one call each apply in turn.
            switch ((int) o) {
                case PAYLOAD1:
                    helper.setText(R.id.tv_name, item.get(0) + " " + item.get(1));
                    break;
                case PAYLOAD2:
                    helper.setText(R.id.tv_score, item.get(3) + "-" + item.get(4));
                    break;
                case PAYLOAD3:
                    helper.setText(R.id.tv_content, item.get(5));
                    break;
            }
        }
    }

}
