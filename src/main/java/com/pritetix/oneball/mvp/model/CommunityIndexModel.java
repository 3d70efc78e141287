/*
 * Holds the community home data: banners, the list of community types and the first page of posts.
 */
package com.pritetix.oneball.mvp.model;

import java.util.List;

//社区首页
public class CommunityIndexModel {
    private List<SportsCommunityBanner> bannerList;//轮播图
    private List<SportsCommunityType> communityTypeList;//社区分类
    /**
     * Uses the same paging class as the post list of a single type.
     */
    private CommunityModel.communityList communityList;//帖子分页

    public List<SportsCommunityBanner> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<SportsCommunityBanner> bannerList) {
        this.bannerList = bannerList;
    }

    public List<SportsCommunityType> getCommunityTypeList() {
        return communityTypeList;
    }

    public void setCommunityTypeList(List<SportsCommunityType> communityTypeList) {
        this.communityTypeList = communityTypeList;
    }

    public CommunityModel.communityList getCommunityList() {
        return communityList;
    }

    public void setCommunityList(CommunityModel.communityList communityList) {
        this.communityList = communityList;
    }
}
