/*
 * Sends a football search term to the server and hands the parsed result to the view. getSearch
 * posts a form map holding one "search" entry through the OkHttpUtils singleton. The callback
 * parses the reply into a JsonData envelope and, when isOk() holds, parses its data again as
 * SearchModel for onSearch. A failed request, a rejected envelope, a null model or any exception
 * thrown while parsing ends in showError instead.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.SearchFootballContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.SearchModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class SearchFootballPresenter extends BasePresenter<SearchFootballContract.View> implements SearchFootballContract.Presenter {

    private SearchFootballContract.View mView;

    public SearchFootballPresenter(SearchFootballContract.View view){
        super(view);
        // Caches the view once at construction; both callbacks below report through this field
        // rather than asking getView() again.
        mView = getView();
    }

    @Override
    public void getSearch(String search) {
        HashMap<String,String> maps = new HashMap<>();
        maps.put("search",search);
        OkHttpUtils.getInstance()
                .post("https://api.sports.example/football/search", maps, new OkHttpUtils.RequestCallBack<String>() {
                    @Override
                    public void requestSuccess(final String obj) {
                        try {
                            JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                            if(jsonData != null && jsonData.isOk()){
                                // getData() is turned back into a JSON string so it can be parsed
                                // a second time into SearchModel; a null model is reported as an
                                // error carrying the envelope's message.
                                SearchModel searchModel = JSON.parseObject(jsonData.getData().toString(), SearchModel.class);
                                if(searchModel != null){
                                    mView.onSearch(searchModel);
                                }else {
                                    mView.showError(jsonData.getMessage());
                                }
                            }else{
                                mView.showError(jsonData.getMessage());
                            }
                        }catch (Exception e){
                            // Malformed JSON or a missing data field lands here, so the view gets
                            // the exception message instead of the callback crashing.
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
