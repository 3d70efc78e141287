/*
 * One news article: titles, cover image, body, a video address, its category, like, comment and
 * read counts, the viewer's like flag, publish time and a linked match. Plain fields only; no
 * setter changes another field.
 */
package com.pritetix.oneball.mvp.model;

import java.util.Date;

//资讯
public class SportsNews {
    private String newsId;//资讯ID
    private String newsName;//标题
    /**
     * A second title kept apart from newsName. Either can be null until set.
     */
    private String newsName2;//副标题
    private String newsLogo;//封面
    private String newsContent;//正文
    private String newsUrl;//视频地址
    /**
     * The category ID and name are set separately and mirror SportsNewsClassify's pair of fields,
     * but nothing here checks that they agree.
     */
    private int classifyId;//分类ID
    private String classifyName;//分类名称
    /**
     * Counts read 0 until set, and setLike leaves newsLike alone, so a local like toggle must
     * update both.
     */
    private int newsLike;//点赞数
    private int newsReviews;//评论数
    private int newsRead;//阅读数
    private boolean like;//是否点赞
    /**
     * The same Date object is passed in and out, not copied.
     */
    private Date createTime;//发布时间
    /**
     * The linked match is a full SportsMatch and is null until set, so check it before reading
     * from it.
     */
    private SportsMatch sportsMatch;//关联赛事

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getNewsName() {
        return newsName;
    }

    public void setNewsName(String newsName) {
        this.newsName = newsName;
    }

    public String getNewsName2() {
        return newsName2;
    }

    public void setNewsName2(String newsName2) {
        this.newsName2 = newsName2;
    }

    public String getNewsLogo() {
        return newsLogo;
    }

    public void setNewsLogo(String newsLogo) {
        this.newsLogo = newsLogo;
    }

    public String getNewsContent() {
        return newsContent;
    }

    public void setNewsContent(String newsContent) {
        this.newsContent = newsContent;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    public void setNewsUrl(String newsUrl) {
        this.newsUrl = newsUrl;
    }

    public int getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public int getNewsLike() {
        return newsLike;
    }

    public void setNewsLike(int newsLike) {
        this.newsLike = newsLike;
    }

    public int getNewsReviews() {
        return newsReviews;
    }

    public void setNewsReviews(int newsReviews) {
        this.newsReviews = newsReviews;
    }

    public int getNewsRead() {
        return newsRead;
    }

    public void setNewsRead(int newsRead) {
        this.newsRead = newsRead;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public SportsMatch getSportsMatch() {
        return sportsMatch;
    }

    public void setSportsMatch(SportsMatch sportsMatch) {
        this.sportsMatch = sportsMatch;
    }
}
