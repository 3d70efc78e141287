/*
 * Holds the post list of one community type: the type itself, the pinned posts kept outside
 * paging, and one page of posts.
 */
package com.pritetix.oneball.mvp.model;

import java.util.List;

//社区帖子列表
public class CommunityModel {
    private SportsCommunityType communityType;//社区分类
    private List<SportsCommunity> communityTopList;//置顶帖子
    private communityList communityList;//帖子分页

    public SportsCommunityType getCommunityType() {
        return communityType;
    }

    public void setCommunityType(SportsCommunityType communityType) {
        this.communityType = communityType;
    }

    public List<SportsCommunity> getCommunityTopList() {
        return communityTopList;
    }

    public void setCommunityTopList(List<SportsCommunity> communityTopList) {
        this.communityTopList = communityTopList;
    }

    public communityList getCommunityList() {
        return communityList;
    }

    public void setCommunityList(communityList communityList) {
        this.communityList = communityList;
    }

    //帖子分页
    public static class communityList {
        /**
         * Paging fields for posts: current page and page count. Unlike the reply page, this class
         * has no total.
         */
        private int current;//当前页
        private int pages;//总页数
        private List<SportsCommunity> records;//帖子列表

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<SportsCommunity> getRecords() {
            return records;
        }

        public void setRecords(List<SportsCommunity> records) {
            this.records = records;
        }
    }
}
