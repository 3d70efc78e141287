/*
 * Gathers what is shown for one football match into one holder: match details, events, animation
 * and video each sit in a single reference, and the text live feed sits in a list. Nothing here
 * loads or checks data. Callers fill it through the setters and read it back through the getters,
 * and every getter hands out the stored object itself.
 */
package com.pritetix.oneball.mvp.model;

import com.pritetix.oneball.mvp.model.football.FootballAnimationModel;
import com.pritetix.oneball.mvp.model.football.FootballEventModel;
import com.pritetix.oneball.mvp.model.football.FootballMatchModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:足球赛事观察着数据
 */

public class MatchFootballDetailModel {

    private FootballMatchModel matchModel;//赛事详情
    private FootballEventModel eventModel;//赛事事件
    private FootballAnimationModel animationModel;//赛事动画
    private MatchVideoModel videoModel;//赛事视频
    /**
     * Starts as an empty list, so getLiveList returns non-null until setLiveList(null) is called;
     * the other four fields stay null until they are set.
     */
    private List<TextLiveModel> liveList = new ArrayList<>();//文字直播

    public FootballMatchModel getMatchModel() {
        return matchModel;
    }

    public void setMatchModel(FootballMatchModel matchModel) {
        this.matchModel = matchModel;
    }

    public FootballEventModel getEventModel() {
        return eventModel;
    }

    public void setEventModel(FootballEventModel eventModel) {
        this.eventModel = eventModel;
    }

    public FootballAnimationModel getAnimationModel() {
        return animationModel;
    }

    public void setAnimationModel(FootballAnimationModel animationModel) {
        this.animationModel = animationModel;
    }

    public MatchVideoModel getVideoModel() {
        return videoModel;
    }

    public void setVideoModel(MatchVideoModel videoModel) {
        this.videoModel = videoModel;
    }

    public List<TextLiveModel> getLiveList() {
        return liveList;
    }

    public void setLiveList(List<TextLiveModel> liveList) {
        this.liveList = liveList;
    }
}
