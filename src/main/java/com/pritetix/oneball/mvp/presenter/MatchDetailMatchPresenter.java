/*
 * Requests one page of match program entries and delivers it as a PageModel. getList builds the
 * paging parameters and posts them, and the callback parses the reply's data into the page or
 * sends any failure to showError. The constructor stores the view that the callback uses.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MatchDetailMatchContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class MatchDetailMatchPresenter extends BasePresenter<MatchDetailMatchContract.View> implements MatchDetailMatchContract.Presenter {
    private MatchDetailMatchContract.View mView;

    public MatchDetailMatchPresenter(MatchDetailMatchContract.View v) {
        super(v);
        mView = getView();
    }

    @Override
    public void getList(Integer matchType, Integer current, Integer size, String matchId) {

        HashMap<String, String> params = new HashMap<String, String>();
        // No value here is null-checked; String.valueOf turns a null Integer into the text "null",
        // so current 2, size 20 and a null matchType are sent as current=2, size=20,
        // matchType=null.
        params.put("matchType", String.valueOf(matchType));
        params.put("current", String.valueOf(current));
        params.put("size", String.valueOf(size));
        // matchId is stored as given, so a null id becomes a null map value rather than a missing
        // key.
        params.put("matchId", matchId);

        OkHttpUtils.getInstance().post("https://api.sportsapp.example/matchProgram/searchList", params, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData json = JSON.parseObject(obj, JsonData.class);
                    if (json != null && json.isOk()) {
                        // The page comes from parsing the data field's toString() text again; a
                        // null result is treated as an error and reported with the server message.
                        PageModel model = JSON.parseObject(json.getData().toString(), PageModel.class);
                        if (model != null) {
                            mView.onList(model);
                        } else {
                            mView.showError(json.getMessage());
                        }
                    } else {
                        mView.showError(json.getMessage());
                    }
                } catch (Exception e) {
                    // Any exception from either parse step ends here and is shown with its
                    // message.
                    mView.showError(e.getMessage());
                }
            }

            @Override
            public void requestFail(final String obj) {
                mView.showError(obj);
            }
        });
    }
}
