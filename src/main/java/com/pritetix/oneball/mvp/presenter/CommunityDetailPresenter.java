/*
 * Drives the community detail screen with one paged read of a community's records and six write
 * actions: save a record, report the community, like, follow a user, report a record and block a
 * user. Each method sends a single POST through the OkHttpUtils singleton. The read and the block
 * call send form fields from a HashMap. The other five send the fastjson string of their model as
 * the body. Every callback unwraps the JsonData envelope and calls the matching view method, or
 * showError. No state is kept between calls apart from the view field, so the calls may be made in
 * any order.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.CommunityDetailContract;
import com.pritetix.oneball.mvp.model.CommunityDetailModel;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.SportsAttentionUser;
import com.pritetix.oneball.mvp.model.SportsCommunityRecord;
import com.pritetix.oneball.mvp.model.SportsCommunityRecordReportParam;
import com.pritetix.oneball.mvp.model.SportsCommunityReportParam;
import com.pritetix.oneball.mvp.model.SportsLikeRecord;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class CommunityDetailPresenter extends BasePresenter<CommunityDetailContract.View> implements CommunityDetailContract.Presenter {

    /**
     * Shared by all seven callbacks. It is assigned once in the constructor and never reassigned.
     */
    private CommunityDetailContract.View mView;

    public CommunityDetailPresenter(CommunityDetailContract.View mView) {
        super(mView);
        this.mView = getView();
    }

    @Override
    public void getCommunityDetailList(Integer current, Integer size, String communityId) {
        // current and size go through String.valueOf, so a null becomes "null". communityId is
        // stored as given.
        HashMap<String, String> map = new HashMap<>();
        map.put("current", String.valueOf(current));
        map.put("size", String.valueOf(size));
        map.put("communityId", communityId);
        OkHttpUtils.getInstance().post("https://api.ballstats.example/community/getCommunityDetail", map, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                // The catch also covers exceptions thrown by the view callbacks. In that case the
                // view is sent the error.
                try {
                    final JsonData data = JSON.parseObject(obj,JsonData.class);
                    if (data == null || !data.isOk()) {
                        // If fastjson returns no envelope, the raw reply text is shown, because
                        // there is no message to show.
                        mView.showError(data == null ? obj : data.getMessage());
                    } else {
                        //success
                        final CommunityDetailModel models = JSON.parseObject(data.getData().toString(), CommunityDetailModel.class);
                        if (models != null) {
                            mView.onCommunityDetailList(models);
                        }else {
                            mView.showError(data.getMessage());
                        }
                    }
                } catch (Exception e) {
                    // malformed responses are reported to the view
                    mView.showError(e.getMessage());
                }
            }

            @Override
            public void requestFail(final String obj) {
                mView.showError(obj);
            }
        });
    }

    @Override
    public void getCommunityDetailSave(SportsCommunityRecord model) {
        // The SportsCommunityRecord is serialised whole into a JSON string body rather than form
        // fields. On success the view receives only the envelope's message text, never a parsed
        // data object.
        OkHttpUtils.getInstance().post("https://api.ballstats.example/communityRecord/communityRecordPost", JSON.toJSONString(model), new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    final JsonData data = JSON.parseObject(obj,JsonData.class);
                    if (data == null || !data.isOk()) {
                        mView.showError(data.getMessage());
                    } else {
                        //success
                        mView.onCommunityDetailSave(data.getMessage());
                    }
                } catch (Exception e) {
                    // malformed responses are reported to the view
                    mView.showError(e.getMessage());
                }
            }

            @Override
            public void requestFail(final String obj) {
                mView.showError(obj);
            }
        });
    }

    @Override
    public void getCommunityDetailReportSave(SportsCommunityReportParam model) {
        // Body and reply handling match the record save above. Because the catch is empty, a reply
        // that cannot be parsed produces neither onCommunityDetailReportSave nor showError, so the
        // view hears nothing.
        OkHttpUtils.getInstance().post("https://api.ballstats.example/communityReport/save", JSON.toJSONString(model), new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    final JsonData data = JSON.parseObject(obj,JsonData.class);
                    if (data == null || !data.isOk()) {
                        mView.showError(data.getMessage());
                    } else {
                        //success
                        mView.onCommunityDetailReportSave(data.getMessage());
                    }
                } catch (Exception e) {
                    // malformed responses are ignored
                }
            }

            @Override
            public void requestFail(final String obj) {
                mView.showError(obj);
            }
        });
    }

    @Override
    public void getLike(SportsLikeRecord model) {
        // The like is sent as the JSON form of SportsLikeRecord. onLike gets the envelope's
        // message string, and any exception in this path is passed to showError.
        OkHttpUtils.getInstance().post("https://api.ballstats.example/likeRecord/save", JSON.toJSONString(model), new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    final JsonData data = JSON.parseObject(obj,JsonData.class);
                    if (data == null || !data.isOk()) {
                        mView.showError(data.getMessage());
                    } else {
                        //success
                        mView.onLike(data.getMessage());
                    }
                } catch (Exception e) {
                    // malformed responses are reported to the view
                    mView.showError(e.getMessage());
                }
            }

            @Override
            public void requestFail(final String obj) {
                mView.showError(obj);
            }
        });
    }

    @Override
    public void getAttentionSave(SportsAttentionUser sportsAttentionUser) {
        // Sends the SportsAttentionUser as a JSON body. Handling is the same as getLike:
        // onAttentionSave receives the message, and exceptions reach showError.
        OkHttpUtils.getInstance().post("https://api.ballstats.example/attentionUser/save", JSON.toJSONString(sportsAttentionUser), new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    final JsonData data = JSON.parseObject(obj,JsonData.class);
                    if (data == null || !data.isOk()) {
                        mView.showError(data.getMessage());
                    } else {
                        //success
                        mView.onAttentionSave(data.getMessage());
                    }
                } catch (Exception e) {
                    // malformed responses are reported to the view
                    mView.showError(e.getMessage());
                }
            }

            @Override
            public void requestFail(final String obj) {
                mView.showError(obj);
            }
        });
    }

    @Override
    public void getCommunityRecordReportSave(SportsCommunityRecordReportParam model) {
        // Serialises the record report parameter as JSON. As with getCommunityDetailReportSave,
        // the empty catch means an exception in parsing or in the view callback leaves the view
        // with no callback.
        OkHttpUtils.getInstance().post("https://api.ballstats.example/communityRecordReport/save", JSON.toJSONString(model), new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    final JsonData data = JSON.parseObject(obj,JsonData.class);
                    if (data == null || !data.isOk()) {
                        mView.showError(data.getMessage());
                    } else {
                        //success
                        mView.onCommunityRecordReportSave(data.getMessage());
                    }
                } catch (Exception e) {
                    // malformed responses are ignored
                }
            }

            @Override
            public void requestFail(final String obj) {
                mView.showError(obj);
            }
        });
    }

    @Override
    public void getPullBlack(String userId) {
        // userId is the only form field. It is not checked here before being put in the map.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        OkHttpUtils.getInstance().post("https://api.ballstats.example/user/pullBlack", map, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    final JsonData data = JSON.parseObject(obj,JsonData.class);
                    if (data == null || !data.isOk()) {
                        // A null envelope falls back to the raw reply text, as in
                        // getCommunityDetailList. Success passes onPullBlack the message string.
                        mView.showError(data == null ? obj : data.getMessage());
                    } else {
                        //success
                        mView.onPullBlack(data.getMessage());
                    }
                } catch (Exception e) {
                    // exceptions from the view callbacks are ignored
                }
            }

            @Override
            public void requestFail(final String obj) {
                mView.showError(obj);
            }
        });
    }
}
