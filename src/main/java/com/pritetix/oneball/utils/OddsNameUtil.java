package com.pritetix.oneball.utils;

public class OddsNameUtil {
    /**
     * 足球比赛状态：1未开赛 2上半场 3中场 4下半场 5加时 6点球 7完场 8取消 9中断 10推迟 11腰斩 12待定 13异常
     */
    private static final String[] NAMES = {"未开赛", "未开赛", "上半场", "中场", "下半场", "加时", "点球",
            "完场", "取消", "中断", "推迟", "腰斩", "待定", "异常"};

    public static String getStateName(int status) {
        if (status >= 0 && status < NAMES.length) {
            return NAMES[status];
        }
        return status == 100 ? "进行中" : "";
    }
}
