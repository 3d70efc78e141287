/*
 * A single match row for a schedule list. It holds plain fields with getters and setters and is
 * tagged as a multi-item list entry, so an adapter that picks layouts by item type can place it.
 */
package com.pritetix.oneball.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

//赛程
public class Schedule implements MultiItemEntity {
    private String a;//比赛ID
    private String d;//比赛时间
    private String h;//主队
    private String i;//客队
    private String j;//主队比分
    private String k;//客队比分
    private int f;//比赛状态
    private String homeLogo;//主队图标
    private String awayLogo;//客队图标

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public String getD() {
        return d;
    }

    public void setD(String d) {
        this.d = d;
    }

    public String getH() {
        return h;
    }

    public void setH(String h) {
        this.h = h;
    }

    public String getI() {
        return i;
    }

    public void setI(String i) {
        this.i = i;
    }

    public String getJ() {
        return j;
    }

    public void setJ(String j) {
        this.j = j;
    }

    public String getK() {
        return k;
    }

    public void setK(String k) {
        this.k = k;
    }

    public int getF() {
        return f;
    }

    public void setF(int f) {
        this.f = f;
    }

    public String getHomeLogo() {
        return homeLogo;
    }

    public void setHomeLogo(String homeLogo) {
        this.homeLogo = homeLogo;
    }

    public String getAwayLogo() {
        return awayLogo;
    }

    public void setAwayLogo(String awayLogo) {
        this.awayLogo = awayLogo;
    }

    @Override
    public int getItemType() {
        // Always 1. The nested match rows in ScheduleByPlayer return the same value, while its
        // league headers and the round entries in ScheduleBySeason return 0, so a type-keyed
        // adapter treats these entries like nested match rows, not headers.
        return 1;
    }
}
