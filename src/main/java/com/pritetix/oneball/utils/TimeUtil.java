/*
 * Converts between epoch milliseconds or seconds, Date objects and display strings in several
 * fixed patterns, and builds relative labels such as yesterday, a weekday, or N minutes ago. Every
 * formatter is a fresh SimpleDateFormat in the device's default time zone and locale, and the
 * Calendar helpers offset from the current moment. Relative labels come from two schemes:
 * getTimeString compares calendar fields, while parseBangTime and computePastTime divide elapsed
 * seconds, treating a month as 30 days.
 */
package com.pritetix.oneball.utils;

import android.content.Context;
import android.util.Log;

import com.pritetix.oneball.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {
    /**
     * 将时间戳转为代表"距现在多久之前"的字符串
     *
     * @param timestamp 时间戳
     * @return 时间戳描述
     */
    public static String getTimeString(Long timestamp) {
        // The output depends on the calendar-day difference within the same month. Example: today
        // is the 15th and the stamp is the 12th, so the difference is 3 and a weekday name is
        // shown. A stamp in the previous month, or in the future (negative difference), uses the
        // M月d日 form. A null timestamp fails on unboxing, is caught, and returns "".
        String timeFormatText = "";
        // Indexed by DAY_OF_WEEK minus one, since Calendar numbers Sunday as 1 and Saturday as 7.
        String weekTitle[] = {"星期日", "星期一", "星期二", "星期三",
                "星期四", "星期五", "星期六"};
        try {
            Calendar calendar = Calendar.getInstance();
            Calendar stampCalendar = Calendar.getInstance();
            stampCalendar.setTimeInMillis(timestamp);
            if (calendar.get(Calendar.YEAR) == stampCalendar.get(Calendar.YEAR)) {
                if (calendar.get(Calendar.MONTH) == stampCalendar.get(Calendar.MONTH)) {
                    // Only the day-of-month fields are subtracted, so a stamp at 23:59 yesterday
                    // still counts as 1 even if it is under an hour old.
                    int day = calendar.get(Calendar.DAY_OF_MONTH) - stampCalendar.get(Calendar.DAY_OF_MONTH);
                    switch (day) {
                        case 0:
                            timeFormatText = getTime(timestamp, "HH:mm");
                            break;
                        case 1:
                            timeFormatText = "昨天 " + getTime(timestamp, "HH:mm");
                            break;

                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            // Example: a stamp five days back that fell on a Tuesday gives
                            // DAY_OF_WEEK 3, index 2, so 星期二 followed by HH:mm.
                            timeFormatText = weekTitle[stampCalendar.get(Calendar.DAY_OF_WEEK) - 1] + " " + getTime(timestamp, "HH:mm");
                            break;
                        default:
                            timeFormatText = getTime(timestamp, "M月d日 HH:mm");
                            break;
                    }
                } else {
                    timeFormatText = getTime(timestamp, "M月d日 HH:mm");
                }
            } else {
                // A different year switches to the full pattern with the year, even for a stamp
                // one day away across the year boundary.
                timeFormatText = getTime(timestamp, "yyyy年M月d日 HH:mm");
            }
        } catch (Exception e) {
            Log.e("getTimeString", e.getMessage());
        }
        return timeFormatText;
    }

    /**
     * 取得长整型时间戳并按指定格式转换成可读的时间
     *
     * @param dateTime 时间参数，如：Long dateTime = System.currentTimeMillis();
     * @return String 类型的时间
     */
    public static String getTime(long dateTime, String format) {
        Date date = new Date(dateTime);
        return dateFormat(date, format);
    }

    public static String dateFormat(Date date, String format) {
        // A new formatter on each call means no SimpleDateFormat instance is shared between
        // callers or threads.
        DateFormat dataFormat = new SimpleDateFormat(format);
        return dataFormat.format(date);
    }

    /**
     * Calendar.add rolls over month and year, so dateTime(-1) on the first of a month gives the
     * previous month's last day, as yyyy-MM-dd.
     */
    public static String dateTime(int dayOffset) {
        Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
        ca.setTime(new Date()); //设置时间为当前时间
        ca.add(Calendar.DATE, dayOffset);//日期加减
        return getDateShort(ca.getTime());
    }

    /**
     * 格式化为 yyyy-MM-dd HH:mm:ss
     */
    public static String getDate(Date date) {
        DateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dataFormat.format(date);
    }

    public static String getDateByLong(long time) {
        DateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The argument is in seconds, hence the multiply by 1000; for example 90 becomes 90000 ms,
        // a minute and a half past the epoch in local time.
        return dataFormat.format(new Date(time * 1000));
    }

    public static String getDateShort(Date date) {
        DateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dataFormat.format(date);
    }


    /**
     * 字符串转换成日期
     *
     * @param strDate String 字符串日期，格式为 yyyy/MM/dd HH:mm:ss
     * @return date Date
     */
    public static Date strToDateLong(String strDate) {
        DateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        ParsePosition pos = new ParsePosition(0);
        // The ParsePosition overload returns null instead of throwing when the text does not
        // match, so callers must check for null.
        return df.parse(strDate, pos);
    }


    /**
     * 将 yyyy-MM-dd 格式字符串转化为日期，解析失败时返回当前时间
     *
     * @param dateStr，日期字符串
     * @return 日期
     */

    public static Date transferString2Date(String dateStr) {
        Date data = new Date();
        try {
            // Only ParseException is caught, so a null dateStr still throws.
            data = new SimpleDateFormat("yyyy-MM-dd").parse(dateStr);
        } catch (ParseException e) {
        }
        return data;
    }

    /**
     * 获得相对当前偏移指定月数的时间，格式为 yyyy.MM
     */
    public static String dateMonth(int monthOffset) {
        Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
        ca.setTime(new Date()); //设置时间为当前时间
        // Only year and month are printed, so month-end day clamping has no effect; dateMonth(-1)
        // in January yields the previous year with month 12.
        ca.add(Calendar.MONTH, monthOffset);
        return getDateShort2(ca.getTime());
    }

    public static String dateShort(int dayOffset) {
        Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
        ca.setTime(new Date()); //设置时间为当前时间
        ca.add(Calendar.DATE, dayOffset);
        // Same offset rule as dateTime, but formatted with dots as yyyy.MM.dd.
        return getDateShort1(ca.getTime());
    }


    public static String getDateShort1(Date date) {
        DateFormat dataFormat = new SimpleDateFormat("yyyy.MM.dd");
        return dataFormat.format(date);
    }

    public static String getDateShort2(Date date) {
        DateFormat dataFormat = new SimpleDateFormat("yyyy.MM");
        return dataFormat.format(date);
    }

    /**
     * 根据日期获得是星期几
     *
     * @param pTime 时间，格式为 yyyy-MM-dd
     */
    public static String getWeek(String pTime) {
        // If parsing fails, an empty string is returned. Sunday is
        // shown as 星期天 here but as 星期日 in getTimeString.
        String Week = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(format.parse(pTime));
        } catch (ParseException e) {
            e.printStackTrace();
            return Week;
        }
        // Exactly one of the checks below matches, so Week ends up holding a single day name.
        int wek = c.get(Calendar.DAY_OF_WEEK);
        if (wek == Calendar.SUNDAY) {
            Week += "星期天";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            Week += "星期一";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
            Week += "星期二";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            Week += "星期三";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            Week += "星期四";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            Week += "星期五";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            Week += "星期六";
        }
        return Week;
    }

    /**
     * 当前时间的毫秒数
     */
    public static long getTime() {
        // Gives the same value as System.currentTimeMillis(), read through a Calendar.
        Calendar cd = Calendar.getInstance();
        return cd.getTimeInMillis();
    }

    public static String getTimeString() {
        // Unlike getTimeString(Long), this overload returns the current epoch milliseconds as a
        // decimal string.
        return Long.toString(new Date().getTime());
    }

    /**
     * 将秒数转换成文字
     *
     * @param seconds ，这里的单位是秒
     */
    public static String parseBangTime(long seconds, Context context) {
        String parseString = seconds + context.getString(R.string.seconds_before);
        // Integer division floors each unit and a month counts as 30 days; for example 7200
        // seconds gives 2 plus the hour string, and a negative value stays in this first branch.
        if (seconds < 60) {//小于一分钟
            parseString = seconds + context.getString(R.string.seconds_before);
        } else if (seconds < 60 * 60) {//小于一小时
            parseString = (seconds / 60) + context.getString(R.string.minutes_before);
        } else if (seconds < 60 * 60 * 24) {//一天
            parseString = (seconds / 60 / 60) + context.getString(R.string.hour_before);
        } else if (seconds < 60 * 60 * 24 * 30) {//一个月
            parseString = (seconds / 60 / 60 / 24) + context.getString(R.string.today_before);
        } else {
            parseString = (seconds / 60 / 60 / 24 / 30) + context.getString(R.string.month_before);
        }
        return parseString;
    }

    /**
     * 总共xx之前
     *
     * @param t 起始时间
     * @param context
     */
    public static String computePastTime(Date t, Context context) {
        String between = context.getString(R.string.seconds_before);
        try {
            // Elapsed whole seconds from t to now; a null t throws inside the try, and the plain
            // seconds string is returned.
            long time = (new Date(System.currentTimeMillis()).getTime() - t.getTime()) / 1000;
            // Under a minute, only the resource text is returned with no number in front, unlike
            // parseBangTime; a future t also lands here.
            if (time < 60) {
                between = context.getString(R.string.seconds_before);
            } else if (time / 60 < 60) {
                between = time / 60 + context.getString(R.string.minutes_before);
            } else if (time / 60 / 60 < 24) {
                between = time / 60 / 60 + context.getString(R.string.hour_before);
            } else if (time / 60 / 60 / 24 < 30) {
                between = time / 60 / 60 / 24 + context.getString(R.string.today_before);
            } else if (time / 60 / 60 / 24 / 30 < 12) {
                between = time / 60 / 60 / 24 / 30 + context.getString(R.string.month_before);
            } else {
                // A year here is twelve 30-day months, or 360 days: 400 days gives 13 months, so
                // 400/360 = 1 year.
                between = time / 60 / 60 / 24 / 30 / 12 + context.getString(R.string.year_before);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return between;
    }

    public static String computePastNum(Date t) {
        String between = "";
        try {
            long time = (new Date(System.currentTimeMillis()).getTime() - t.getTime()) / 1000;
            // Whole days, truncated: 36 hours gives "1"; a null t leaves the empty string.
            between = String.valueOf(time / 60 / 60 / 24);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return between;
    }

    /**
     * 时间解析
     *
     * @param time 形如 yyyy-MM-ddTHH:mm:ss
     * @return yyyy-MM-dd HH:mm
     */
    public static String formatTime(String time) {
        // Keeps the first 16 characters after turning T into a space, which drops the seconds;
        // input shorter than 16 characters throws StringIndexOutOfBoundsException.
        return time.replace("T", " ").substring(0, 16);
    }

    /**
     * 根据生日计算年龄
     */
    public static int getAgeByBirth(Date birthDay) {
        Calendar cal = Calendar.getInstance();
        if (cal.before(birthDay)) {
            throw new IllegalArgumentException(
                    "The birthDay is before Now.It's unbelievable!");
        }
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
        cal.setTime(birthDay);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
        // Starts from the year difference and subtracts one if this year's birthday is still
        // ahead, meaning the same month with a later day or a later month. Example: now month
        // index 2 day 10 with birth month index 2 day 15 gives one less, while birth day 10 keeps
        // the full difference.
        int age = yearNow - yearBirth;
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                age--;
            }
        }
        return age;
    }


    public static void main(String[] args) {
        // Prints yesterday's date as yyyy-MM-dd.
        System.out.println(dateTime(-1));
    }
}
