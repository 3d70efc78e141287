/*
 * Bundles an animation model, a match model, a video model and a list of TextLiveModel entries,
 * each exposed through a plain getter and replaced through a plain setter.
 */
package com.pritetix.oneball.mvp.model;

import com.pritetix.oneball.mvp.model.basketball.BasketballAnimationModel;
import com.pritetix.oneball.mvp.model.basketball.BasketballMatchModel;

import java.util.ArrayList;
import java.util.List;

public class MatchBasketballDetailModel {
    private BasketballAnimationModel animationModel;
    private BasketballMatchModel matchModel;
    private MatchVideoModel videoModel;

    /**
     * Only liveList starts non-null, as an empty ArrayList; the three model fields read null until
     * set, and setLiveList may still store null.
     */
    private List<TextLiveModel> liveList = new ArrayList<>();

    public List<TextLiveModel> getLiveList() {
        return liveList;
    }

    public void setLiveList(List<TextLiveModel> liveList) {
        this.liveList = liveList;
    }

    public BasketballMatchModel getMatchModel() {
        return matchModel;
    }

    public void setMatchModel(BasketballMatchModel matchModel) {
        this.matchModel = matchModel;
    }

    public BasketballAnimationModel getAnimationModel() {
        return animationModel;
    }

    public void setAnimationModel(BasketballAnimationModel animationModel) {
        this.animationModel = animationModel;
    }

    public MatchVideoModel getVideoModel() {
        return videoModel;
    }

    public void setVideoModel(MatchVideoModel videoModel) {
        this.videoModel = videoModel;
    }
}
