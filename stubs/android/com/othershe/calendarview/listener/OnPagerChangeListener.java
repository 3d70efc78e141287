// Stand-in for CalendarView (no registry serves it): told the {year, month} shown after a page change.
package com.othershe.calendarview.listener;

public interface OnPagerChangeListener {
    void onPagerChanged(int[] date);
}
