/*
 * Holds one community banner entry: an id, integer type and state codes, a name, a logo string, a
 * content string and a creation time. It only stores values. Code outside this class decides which
 * type and state numbers mean something, and both read 0 if never set.
 */
package com.pritetix.oneball.mvp.model;

import java.util.Date;

/**
 * Function:社区广告
 */

public class SportsCommunityBanner {
    /**
     * The id is a String, and the class defines no equals of its own, so two banners can only be
     * matched by comparing their ids with equals.
     */
    private String communityBannerId;
    private int communityBannerType;
    private int communityBannerState;
    private String communityBannerName;
    private String communityBannerLogo;
    private String communityBannerContent;
    /**
     * getCreateTime and setCreateTime share the caller's mutable Date object rather than copying
     * it, so editing a returned Date changes the banner's stored time.
     */
    private Date createTime;

    public String getCommunityBannerId() {
        return communityBannerId;
    }

    public void setCommunityBannerId(String communityBannerId) {
        this.communityBannerId = communityBannerId;
    }

    public int getCommunityBannerType() {
        return communityBannerType;
    }

    public void setCommunityBannerType(int communityBannerType) {
        this.communityBannerType = communityBannerType;
    }

    public int getCommunityBannerState() {
        return communityBannerState;
    }

    public void setCommunityBannerState(int communityBannerState) {
        this.communityBannerState = communityBannerState;
    }

    public String getCommunityBannerName() {
        return communityBannerName;
    }

    public void setCommunityBannerName(String communityBannerName) {
        this.communityBannerName = communityBannerName;
    }

    public String getCommunityBannerLogo() {
        return communityBannerLogo;
    }

    public void setCommunityBannerLogo(String communityBannerLogo) {
        this.communityBannerLogo = communityBannerLogo;
    }

    public String getCommunityBannerContent() {
        return communityBannerContent;
    }

    public void setCommunityBannerContent(String communityBannerContent) {
        this.communityBannerContent = communityBannerContent;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
