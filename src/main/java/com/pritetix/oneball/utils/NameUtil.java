/*
 * Maps match statuses and player codes to display labels and returns an empty string for any value
 * it does not know; basketball statuses use the local table, and football statuses are delegated
 * to OddsNameUtil.
 */
package com.pritetix.oneball.utils;

public class NameUtil {
    /**
     * 篮球比赛状态：1未开赛 2第一节 3第一节完 4第二节 5中场 6第三节 7第三节完 8第四节 9加时 10完场 11中断 12取消 13延期 14腰斩 15待定
     */
    private static final String[] LQ_NAMES = {"未开赛", "未开赛", "第一节", "第一节完", "第二节", "中场", "第三节",
            "第三节完", "第四节", "加时", "完场", "中断", "取消", "延期", "腰斩", "待定"};

    public static String lqName(int status) {
        // The table has 16 entries: index 0 repeats the label of 1, and anything below 0 or above
        // 15 gives "".
        return status >= 0 && status < LQ_NAMES.length ? LQ_NAMES[status] : "";
    }

    public static String footballName(int status) {
        // OddsNameUtil.getStateName covers 0 to 13 plus the value 100, and returns "" for anything
        // else.
        return OddsNameUtil.getStateName(status);
    }

    /**
     * 足球位置：F前锋 M中场 D后卫 G守门员
     */
    public static String placeName(Object position) {
        // String.valueOf lets the code arrive as a String or any other object; null becomes
        // "null", which matches no case and gives "".
        switch (String.valueOf(position)) {
            case "F":
                return "前锋";
            case "M":
                return "中场";
            case "D":
                return "后卫";
            case "G":
                return "守门员";
            default:
                return "";
        }
    }

    /**
     * 惯用脚：1左脚 2右脚 3双脚
     */
    public static String feetName(Object feet) {
        // An Integer 2 and the String "2" both become "2" and match the same case.
        switch (String.valueOf(feet)) {
            case "1":
                return "左脚";
            case "2":
                return "右脚";
            case "3":
                return "双脚";
            default:
                return "";
        }
    }

    /**
     * 篮球位置：C中锋 F前锋 G后卫 PF大前锋 SF小前锋 PG控球后卫 SG得分后卫
     */
    public static String placeLqName(Object position) {
        // Codes are matched exactly and case-sensitively, so "pf" gives "".
        switch (String.valueOf(position)) {
            case "C":
                return "中锋";
            case "F":
                return "前锋";
            case "G":
                return "后卫";
            case "PF":
                return "大前锋";
            case "SF":
                return "小前锋";
            case "PG":
                return "控球后卫";
            case "SG":
                return "得分后卫";
            default:
                return "";
        }
    }
}
