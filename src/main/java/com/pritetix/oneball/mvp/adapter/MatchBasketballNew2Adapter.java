/*
 * Binds each news item to one row, choosing a label string and an arrow image from the item's type
 * (1, 2 or 3) and prefixing that label to the item's content. The base adapter calls convert for
 * every row it binds, and the context passed in supplies the strings and drawables.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.basketball.BasketballNewModel;

import java.util.List;

public class MatchBasketballNew2Adapter extends BaseQuickAdapter<BasketballNewModel.news, BaseViewHolder> {

    private Context context;
    private int type;

    public MatchBasketballNew2Adapter(List<BasketballNewModel.news> data, Context context, int type) {
        super(R.layout.item_match_basketball_new2, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, BasketballNewModel.news item) {
        ImageView arrow = (ImageView) helper.getView(R.id.iv_arrow);
        TextView name = (TextView) helper.getView(R.id.tv_name);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // For a type other than 1, 2 or 3 the builder stays empty: the row shows no text, and the
        // arrow keeps whatever background the recycled view already had.
        if (item.getType() == 1) {
            spannableStringBuilder.append(context.getString(R.string.match_news_zl) + item.getContent());
            arrow.setBackground(context.getDrawable(R.mipmap.ic_match_new1));
        } else if (item.getType() == 2) {
            spannableStringBuilder.append(context.getString(R.string.match_news_bl) + item.getContent());
            arrow.setBackground(context.getDrawable(R.mipmap.ic_match_new2));
        } else if (item.getType() == 3) {
            spannableStringBuilder.append(context.getString(R.string.match_news_yl) + item.getContent());
            arrow.setBackground(context.getDrawable(R.mipmap.ic_match_new3));
        }
        // Bolds at most the first six characters, whatever the label's length.
        if (spannableStringBuilder.length() > 0) {
            // Math.min keeps the span end inside the text. For example, a 4-character text is
            // bolded over 0..4, because setSpan would throw IndexOutOfBoundsException for an end
            // of 6.
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, Math.min(6, spannableStringBuilder.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // LinkMovementMethod is what lets clickable spans in a TextView react to taps. The text
        // built here carries only a bold StyleSpan.
        name.setMovementMethod(LinkMovementMethod.getInstance());
        name.setText(spannableStringBuilder);
    }
}
