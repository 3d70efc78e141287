// Stand-in for XPopup (no registry serves it): told which entry of an attached list was picked.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
