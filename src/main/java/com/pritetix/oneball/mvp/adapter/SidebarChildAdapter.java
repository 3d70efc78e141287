/*
 * Shows each ItemData.child as a checkbox labelled with its name and writes every toggle back into
 * that child's check flag. The model list, not the views, holds the selections.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.ItemData;

import java.util.List;

public class SidebarChildAdapter extends BaseQuickAdapter<ItemData.child, BaseViewHolder> {

    public SidebarChildAdapter(List<ItemData.child> data, Context context) {
        super(R.layout.item_sidebar_title, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemData.child item) {
        CheckBox checkBox = helper.getView(R.id.checkbox);
        // The old listener must be removed before setChecked. Otherwise restoring a recycled
        // checkbox would fire the previous item's listener and overwrite that item's flag with
        // this item's value.
        checkBox.setOnCheckedChangeListener(null);
        if (item.isCheck()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        checkBox.setText(item.getName());
        // Installed only after the state is restored, so it reacts to user toggles and not to the
        // bind itself.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setCheck(isChecked);
            }
        });
    }
}
