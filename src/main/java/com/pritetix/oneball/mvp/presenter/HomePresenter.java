/*
 * Fetches the news classification list for HomeContract.View with a post that carries no
 * parameters. The data field of a successful reply is parsed as PageModel, and its records as
 * SportsNewsClassify, before onList. Failing codes, a null page, transport failures and parse
 * exceptions go to showError.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.HomeContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsNewsClassify;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.List;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    private HomeContract.View mView;

    public HomePresenter(HomeContract.View view) {
        super(view);
        mView = getView();
    }

    @Override
    public void getList() {
        // This overload takes only the address and the callback, so no form values are supplied.
        OkHttpUtils.getInstance().post("https://api.scores.example/newsClassify/searchList", new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if(jsonData!=null&&jsonData.isOk()){
                        PageModel pageModel = JSON.parseObject(jsonData.getData().toString(), PageModel.class);
                        if(pageModel!=null){
                            List<SportsNewsClassify> classifyList = JSON.parseArray(pageModel.getRecords().toString(), SportsNewsClassify.class);
                            mView.onList(classifyList);
                        }else {
                            mView.showError(jsonData.getMessage());
                        }
                    }else{
                        // Here a null JsonData is checked for directly. When parsing yields no
                        // envelope, the raw response text is shown instead of a server message.
                        mView.showError(jsonData != null ? jsonData.getMessage() : obj);
                    }
                } catch (Exception e) {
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
