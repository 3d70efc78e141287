package com.pritetix.oneball.sidebar.listener;

/**
 * 侧边字母栏的触摸回调
 */
public interface OnSideBarTouchListener {
    /**
     * @param letter   the letter under the finger ("↑" is the top entry)
     * @param position index of that letter in the list given to the bar, -1 when it is absent
     */
    void onTouch(String letter, int position);

    void onTouchEnd();
}
