/*
 * Connects the five TextView fields of a DataLeagueLqOneFragment to their views by id when
 * constructed, and clears them in unbind. Each binding must be unbound at most once.
 */
package com.pritetix.oneball.framment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritetix.oneball.R;

public class DataLeagueLqOneFragment_ViewBinding implements Unbinder {
    private DataLeagueLqOneFragment target;

    public DataLeagueLqOneFragment_ViewBinding(DataLeagueLqOneFragment target, View source) {
        this.target = target;

        // Each lookup requires a view with that id that is a TextView. Otherwise it throws, and
        // the message names the field.
        target.tvMc = Utils.findRequiredViewAsType(source, R.id.tv_mc, "field 'tvMc'", TextView.class);
        target.tvSj = Utils.findRequiredViewAsType(source, R.id.tv_sj, "field 'tvSj'", TextView.class);
        target.tvSsgj = Utils.findRequiredViewAsType(source, R.id.tv_ssgj, "field 'tvSsgj'", TextView.class);
        target.tvLx = Utils.findRequiredViewAsType(source, R.id.tv_lx, "field 'tvLx'", TextView.class);
        target.tvSzsm = Utils.findRequiredViewAsType(source, R.id.tv_szsm, "field 'tvSzsm'", TextView.class);
    }

    @Override
    public void unbind() {
        DataLeagueLqOneFragment target = this.target;
        // A second unbind finds target already null and throws, rather than silently clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first lets the fragment be collected even though this binder
        // lives on.
        this.target = null;

        target.tvMc = null;
        target.tvSj = null;
        target.tvSsgj = null;
        target.tvLx = null;
        target.tvSzsm = null;
    }
}
