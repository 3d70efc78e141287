// Stand-in for CalendarView (no registry serves it): a month of days, "<" and ">" turn the page, a tap picks a day.
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;

import java.util.Arrays;
import java.util.Calendar;

public class CalendarView extends LinearLayout {
    private final TextView title;
    private final LinearLayout days;
    private int[] shown;
    private int[] chosen;
    private int[] start;
    private int[] end;
    private OnPagerChangeListener pagerChangeListener;
    private OnSingleChooseListener singleChooseListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = addRow(this);
        addCell(bar, "<").setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                turn(-1);
            }
        });
        title = addCell(bar, "");
        ((LayoutParams) title.getLayoutParams()).weight = 5;
        addCell(bar, ">").setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                turn(1);
            }
        });
        LinearLayout week = addRow(this);
        for (char day : "日一二三四五六".toCharArray()) {
            addCell(week, String.valueOf(day));
        }
        days = new LinearLayout(context);
        days.setOrientation(VERTICAL);
        addView(days);
    }

    private static LinearLayout addRow(LinearLayout parent) {
        LinearLayout row = new LinearLayout(parent.getContext());
        parent.addView(row);
        return row;
    }

    private static TextView addCell(LinearLayout row, String text) {
        TextView cell = new TextView(row.getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 20, 0, 20);
        cell.setMinWidth((int) (40 * row.getResources().getDisplayMetrics().density));
        row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return cell;
    }

    // "yyyy.M" or "yyyy.M.d" as numbers
    private static int[] parse(String date) {
        String[] parts = date.split("\\.");
        int[] numbers = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            numbers[i] = Integer.parseInt(parts[i].trim());
        }
        return numbers;
    }

    private static int key(int[] date) {
        return date[0] * 10000 + date[1] * 100 + date[2];
    }

    public CalendarView setInitDate(String date) {
        shown = parse(date);
        return this;
    }

    public CalendarView setSingleDate(String date) {
        chosen = parse(date);
        return this;
    }

    public CalendarView setDisableStartEndDate(String startDate, String endDate) {
        start = parse(startDate);
        end = parse(endDate);
        return this;
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        pagerChangeListener = listener;
    }

    public void setOnSingleChooseListener(OnSingleChooseListener listener) {
        singleChooseListener = listener;
    }

    public void init() {
        show();
    }

    private void turn(int months) {
        int index = shown[0] * 12 + shown[1] - 1 + months;
        shown = new int[]{index / 12, index % 12 + 1};
        show();
        if (pagerChangeListener != null) {
            pagerChangeListener.onPagerChanged(shown.clone());
        }
    }

    private void show() {
        title.setText(shown[0] + "年" + shown[1] + "月");
        days.removeAllViews();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(shown[0], shown[1] - 1, 1);
        int lead = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int count = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int i = 0; i < (lead + count + 6) / 7 * 7; i++) {
            if (i % 7 == 0) {
                row = addRow(days);
            }
            int day = i - lead + 1;
            TextView cell = addCell(row, day < 1 || day > count ? "" : String.valueOf(day));
            final int[] date = {shown[0], shown[1], day};
            if (day < 1 || day > count) {
                continue;
            }
            if (start != null && key(date) < key(start) || end != null && key(date) > key(end)) {
                cell.setEnabled(false);
                cell.setTextColor(Color.LTGRAY);
                continue;
            }
            if (Arrays.equals(date, chosen)) {
                cell.setBackgroundColor(Color.DKGRAY);
                cell.setTextColor(Color.WHITE);
            }
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    chosen = date;
                    if (singleChooseListener != null) {
                        singleChooseListener.onSingleChoose(v, new DateBean(date.clone()));
                    }
                    show();
                }
            });
        }
    }
}
