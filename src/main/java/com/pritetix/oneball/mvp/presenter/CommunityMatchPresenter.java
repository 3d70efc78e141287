/*
 * Fetches a page of match programmes for the community match screen. getList puts each non-null
 * argument into a form map and posts it. The callback unwraps the JsonData envelope and parses its
 * data into a PageModel passed to onList. A rejected envelope, a null model, an exception and a
 * transport failure are each reported through showError on the shared view.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.CommunityMatchContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class CommunityMatchPresenter extends BasePresenter<CommunityMatchContract.View> implements CommunityMatchContract.Presenter {

    private CommunityMatchContract.View mView;

    public CommunityMatchPresenter(CommunityMatchContract.View mView) {
        super(mView);
        this.mView = getView();
    }

    @Override
    public void getList(Integer matchType, Integer current, Integer size, Integer matchState) {
        // All four filters are optional. For example, getList(1, null, 20, null) sends only
        // matchType=1 and size=20, and the server's own defaults apply to the rest.
        HashMap<String, String> map = new HashMap<>();
        if (matchType != null){
            map.put("matchType", String.valueOf(matchType));
        }

        if (current != null){
            map.put("current", String.valueOf(current));
        }

        if (size != null){
            map.put("size", String.valueOf(size));
        }

        if (matchState != null){
            map.put("matchState", String.valueOf(matchState));
        }

        OkHttpUtils.getInstance().post("https://api.ballstats.example/matchProgram/searchList", map, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                // The catch also catches exceptions thrown by onList or showError. The view is then
                // sent an error.
                try {
                    final JsonData data = JSON.parseObject(obj,JsonData.class);
                    if (data == null || !data.isOk()) {
                        mView.showError(data == null ? obj : data.getMessage());
                    } else {
                        //success
                        final PageModel models = JSON.parseObject(data.getData().toString(), PageModel.class);
                        if (models != null) {
                            mView.onList(models);
                        }else {
                            mView.showError(data.getMessage());
                        }
                    }
                } catch (Exception e) {
                    // malformed responses are reported as errors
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
