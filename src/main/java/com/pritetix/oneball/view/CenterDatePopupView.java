/*
 * Centred date picker: the header shows the year and the month, day and weekday of the current
 * choice, and data holds the value that OK sends. data starts from TimeUtil.dateTime(0) and is
 * replaced on each calendar tap by a zero-padded year-month-day string. OK posts data in an
 * ACTION_DATE event and closes, while Cancel only closes. type decides which date bounds the
 * calendar receives.
 */
package com.pritetix.oneball.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.weiget.CalendarView;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.utils.EventBusUtils;
import com.pritetix.oneball.utils.TimeUtil;

public class CenterDatePopupView extends CenterPopupView {

    private int type;
    private String data;
    private Context context;

    public CenterDatePopupView(@NonNull Context context, int type) {
        super(context);
        this.type = type;
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvYear = findViewById(R.id.tv_year);
        TextView tvDate = findViewById(R.id.tv_date);
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusModel eventBusModel = new EventBusModel();
                eventBusModel.setData(data);
                eventBusModel.setTag("com.android.sports.action.ACTION_DATE");
                EventBusUtils.sendEvent(eventBusModel);
                dismiss();
            }
        });
        CalendarView calendarView = findViewById(R.id.calendar);
        // type 1 passes offsets 0 and 3000 to setDisableStartEndDate, type 2 passes -3000 and 0,
        // and type 3 skips that call; any other type never calls init, so the calendar is left
        // uninitialised.
        if (type == 1) {
            calendarView.setInitDate(TimeUtil.dateMonth(0))
                    .setSingleDate(TimeUtil.dateShort(0))
                    .setDisableStartEndDate(TimeUtil.dateShort(0), TimeUtil.dateShort(3000))
                    .init();
        } else if (type == 2) {
            calendarView.setInitDate(TimeUtil.dateMonth(0))
                    .setSingleDate(TimeUtil.dateShort(0))
                    .setDisableStartEndDate(TimeUtil.dateShort(-3000), TimeUtil.dateShort(0))
                    .init();
        } else if (type == 3) {
            calendarView.setInitDate(TimeUtil.dateMonth(0))
                    .setSingleDate(TimeUtil.dateShort(0))
                    .init();
        }
        // Until a date is tapped, OK sends this initial value.
        data = TimeUtil.dateTime(0);
        // dateMonth and dateShort are split on a literal dot, escaped for the regex, so the header
        // expects dot-separated parts: the year first, then the month and the day.
        tvYear.setText(TimeUtil.dateMonth(0).split("\\.")[0]);
        // The weekday is looked up from the same three parts rejoined with dashes, the form this
        // method passes to getWeek.
        tvDate.setText(TimeUtil.dateShort(0).split("\\.")[1] + "月" + TimeUtil.dateShort(0).split("\\.")[2] + "日"
                + TimeUtil.getWeek(TimeUtil.dateShort(0).split("\\.")[0] + "-" + TimeUtil.dateShort(0).split("\\.")[1] + "-" + TimeUtil.dateShort(0).split("\\.")[2]));
        // The page-change listener is empty, so paging between months changes neither data nor the
        // header.
        calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {

            }
        });
        calendarView.setOnSingleChooseListener(new OnSingleChooseListener() {
            @Override
            public void onSingleChoose(View view, DateBean date) {
                // getSolar() gives the year, month and day; month and day are zero-padded, so year
                // Y, month 3, day 7 gives "Y-03-07".
                data = String.valueOf(date.getSolar()[0]);
                if (date.getSolar()[1] < 10) {
                    data = data + "-0" + date.getSolar()[1];
                } else {
                    data = data + "-" + date.getSolar()[1];
                }
                if (date.getSolar()[2] < 10) {
                    data = data + "-0" + date.getSolar()[2];
                } else {
                    data = data + "-" + date.getSolar()[2];
                }
                tvYear.setText(String.valueOf(date.getSolar()[0]));
                // The header shows the month and day unpadded and also passes them unpadded to
                // getWeek, unlike the padded form stored in data.
                tvDate.setText(date.getSolar()[1] + "月" + date.getSolar()[2] + "日"
                        + TimeUtil.getWeek(date.getSolar()[0] + "-" + date.getSolar()[1] + "-" + date.getSolar()[2]));
            }
        });
    }

    // 返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_date;
    }
}
