/*
 * Holds a post together with one page of its replies. The nested paging class carries the current
 * page, the page count, the total number of replies and the reply records.
 */
package com.pritetix.oneball.mvp.model;

import java.util.List;

//帖子详情
public class CommunityDetailModel {
    private SportsCommunity community;//帖子
    /**
     * Declared public, so it can be read directly as well as through its getter.
     */
    public communityRecordList communityRecordList;//回复分页

    public SportsCommunity getCommunity() {
        return community;
    }

    public void setCommunity(SportsCommunity community) {
        this.community = community;
    }

    public communityRecordList getCommunityRecordList() {
        return communityRecordList;
    }

    public void setCommunityRecordList(communityRecordList communityRecordList) {
        this.communityRecordList = communityRecordList;
    }

    //回复分页
    public static class communityRecordList {
        /**
         * More reply pages remain while current is below pages. For example, current 1 and pages 3
         * means two more pages, and total counts replies across all pages.
         */
        private int current;//当前页
        private int pages;//总页数
        private int total;//总条数
        private List<SportsCommunityRecord> records;//回复列表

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

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<SportsCommunityRecord> getRecords() {
            return records;
        }

        public void setRecords(List<SportsCommunityRecord> records) {
            this.records = records;
        }
    }
}
