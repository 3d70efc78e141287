/*
 * Shows FileModel images in item_image rows, each with a delete icon that removes its own entry.
 * The type given at construction decides whether deletion is offered: type 2 hides the icon, and
 * any other value shows it.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.FileModel;
import com.pritetix.oneball.utils.GlideUtils;

import java.util.List;

public class FileAdapter extends BaseQuickAdapter<FileModel, BaseViewHolder> {

    private List<FileModel> data;
    private Context context;
    private int type;

    public FileAdapter(List<FileModel> data, Context context, int type) {
        super(R.layout.item_image, data);
        this.data = data;
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, FileModel item) {
        LinearLayout ll_image = helper.getView(R.id.ll_image);
        ImageView iv_delete = helper.getView(R.id.iv_delete);
        ImageView iv_image = helper.getView(R.id.iv_image);
        GlideUtils.loadViewHolder(context, item.getImageUrl(), iv_image);
        iv_delete.setVisibility(View.VISIBLE);
        // The listener reads the holder's position when clicked, not when bound, so it removes
        // whichever entry the recycled holder shows at that moment.
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove(helper.getPosition());
                // The full refresh rebinds every remaining row after the removal.
                notifyDataSetChanged();
            }
        });
        // The visibility set here replaces the one set before the listener, so a type 2 adapter
        // never shows the delete icon.
        if (type == 2) {
            iv_delete.setVisibility(View.GONE);
        }else {
            iv_delete.setVisibility(View.VISIBLE);
        }
    }
}
