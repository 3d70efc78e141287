/*
 * Application class whose static fields hold process-wide state shared by every screen. This state
 * includes the popup position counter, the current match detail models, the signed-in user, two
 * numeric defaults, the football score cache and several paired data lists. onCreate calls
 * InitUtil.loadApp only when the stored "isFirstRun" flag is false. Getters return the live
 * objects, and setters replace the references without any checks.
 */
package com.pritetix.oneball.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.multidex.MultiDex;

import com.pritetix.oneball.mvp.model.ItemData;
import com.pritetix.oneball.mvp.model.MatchBasketballDetailModel;
import com.pritetix.oneball.mvp.model.MatchFootballDetailModel;
import com.pritetix.oneball.mvp.model.SportsUser;
import com.pritetix.oneball.mvp.model.football.FootballMatchChildModel;
import com.pritetix.oneball.utils.InitUtil;

import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends Application {
    /**
     * Raised by BaseActivity.upData for each goal popup and multiplied by 100 dp to offset that
     * popup. It starts at 0.
     */
    public static int postion;
    public static MatchFootballDetailModel dataMatch;
    public static MatchBasketballDetailModel matchBasketballDetail;
    public static SportsUser sportsUser;
    /**
     * Plain mutable values with defaults of 1 and 20. Their setters do no range checks.
     */
    public static int current = 1;
    public static int size = 20;
    /**
     * Score cache read and changed by BaseActivity.upData on the UI thread. Each match is appended
     * once, and its scores are overwritten when they rise. It is an unsynchronized ArrayList.
     */
    public static List<FootballMatchChildModel> scoreList = new ArrayList<>();
    /**
     * These lists come in ItemData and String pairs. No code here keeps the two lists of a pair
     * the same length.
     */
    public static List<ItemData> dataList = new ArrayList<>();
    public static List<String> dataStringList = new ArrayList<>();
    public static List<ItemData> data2List = new ArrayList<>();
    public static List<String> dataString2List = new ArrayList<>();
    public static List<ItemData> dataBasketList = new ArrayList<>();
    public static List<String> dataStringBasketList = new ArrayList<>();
    public static List<ItemData> dataBasket2List = new ArrayList<>();
    public static List<String> dataStringBasket2List = new ArrayList<>();
    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferences sharedPreferences = getSharedPreferences("share", MODE_PRIVATE);
        // A missing flag reads as true, so a fresh install skips loadApp. This class never writes
        // the flag.
        boolean isFirstRun = sharedPreferences.getBoolean("isFirstRun", true);
        if (!isFirstRun) {
            InitUtil.loadApp(this);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files before onCreate runs. This matters on devices without
        // native multidex.
        MultiDex.install(base);
    }

    public static int getPostion() {
        return postion;
    }

    public static void setPostion(int postion) {
        BaseApplication.postion = postion;
    }

    public static MatchFootballDetailModel getDataMatch() {
        return dataMatch;
    }

    public static void setDataMatch(MatchFootballDetailModel dataMatch) {
        BaseApplication.dataMatch = dataMatch;
    }

    public static SportsUser getSportsUser() {
        return sportsUser;
    }

    public static void setSportsUser(SportsUser sportsUser) {
        BaseApplication.sportsUser = sportsUser;
    }

    public static int getCurrent() {
        return current;
    }

    public static void setCurrent(int current) {
        BaseApplication.current = current;
    }

    public static int getSize() {
        return size;
    }

    public static void setSize(int size) {
        BaseApplication.size = size;
    }

    /**
     * Returns the live list, so additions and score edits by callers change the shared cache
     * directly.
     */
    public static List<FootballMatchChildModel> getScoreList() {
        return scoreList;
    }

    /**
     * Replaces the reference. Code still holding the old list keeps seeing the old contents.
     */
    public static void setScoreList(List<FootballMatchChildModel> scoreList) {
        BaseApplication.scoreList = scoreList;
    }

    public static List<ItemData> getDataList() {
        return dataList;
    }

    public static void setDataList(List<ItemData> dataList) {
        BaseApplication.dataList = dataList;
    }

    public static List<String> getDataStringList() {
        return dataStringList;
    }

    public static void setDataStringList(List<String> dataStringList) {
        BaseApplication.dataStringList = dataStringList;
    }

    public static List<String> getDataString2List() {
        return dataString2List;
    }

    public static void setDataString2List(List<String> dataString2List) {
        BaseApplication.dataString2List = dataString2List;
    }

    public static List<ItemData> getData2List() {
        return data2List;
    }

    public static void setData2List(List<ItemData> data2List) {
        BaseApplication.data2List = data2List;
    }

    public static List<ItemData> getDataBasketList() {
        return dataBasketList;
    }

    public static void setDataBasketList(List<ItemData> dataBasketList) {
        BaseApplication.dataBasketList = dataBasketList;
    }

    public static List<String> getDataStringBasketList() {
        return dataStringBasketList;
    }

    public static void setDataStringBasketList(List<String> dataStringBasketList) {
        BaseApplication.dataStringBasketList = dataStringBasketList;
    }

    public static List<ItemData> getDataBasket2List() {
        return dataBasket2List;
    }

    public static void setDataBasket2List(List<ItemData> dataBasket2List) {
        BaseApplication.dataBasket2List = dataBasket2List;
    }

    public static List<String> getDataStringBasket2List() {
        return dataStringBasket2List;
    }

    public static void setDataStringBasket2List(List<String> dataStringBasket2List) {
        BaseApplication.dataStringBasket2List = dataStringBasket2List;
    }

    public static MatchBasketballDetailModel getMatchBasketballDetail() {
        return matchBasketballDetail;
    }

    public static void setMatchBasketballDetail(MatchBasketballDetailModel matchBasketballDetail) {
        BaseApplication.matchBasketballDetail = matchBasketballDetail;
    }
}
