// Stand-in for CalendarView (no registry serves it): told the day the user picked.
package com.othershe.calendarview.listener;

import android.view.View;

import com.othershe.calendarview.bean.DateBean;

public interface OnSingleChooseListener {
    void onSingleChoose(View view, DateBean date);
}
