/*
 * One carousel slide: its name, image, a type code and its content.
 */
package com.pritetix.oneball.mvp.model;

//轮播图
public class SportsBanner {
    private String bannerName;//名称
    private String bannerLogo;//图片
    /**
     * Only 1 and 2 are named. A banner never given a type reads 0 and matches neither case.
     */
    private int bannerType;//类型：1：网页 2：资讯
    /**
     * A single String serves both banner types.
     */
    private String bannerContent;//内容

    public String getBannerName() {
        return bannerName;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public String getBannerLogo() {
        return bannerLogo;
    }

    public void setBannerLogo(String bannerLogo) {
        this.bannerLogo = bannerLogo;
    }

    public int getBannerType() {
        return bannerType;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public String getBannerContent() {
        return bannerContent;
    }

    public void setBannerContent(String bannerContent) {
        this.bannerContent = bannerContent;
    }
}
