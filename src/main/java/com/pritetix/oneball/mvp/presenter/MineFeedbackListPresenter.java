/*
 * Loads one page of a user's feedback entries. It posts current, size and userId to the feedback
 * search endpoint, unwraps the JsonData envelope and parses its data as a PageModel for
 * onFeedbackList. Failed requests, non-ok envelopes and exceptions are routed to showError.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MineFeedbackListContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class MineFeedbackListPresenter extends BasePresenter<MineFeedbackListContract.View> implements MineFeedbackListContract.Presenter {
	/**
	 * Set once after the superclass constructor has run, because field initializers follow
	 * super(view) in Java.
	 */
	private MineFeedbackListContract.View mView = getView();

	public MineFeedbackListPresenter(MineFeedbackListContract.View view) {
		super(view);
	}

	/**
	 * Paging values become String.valueOf text, so a page number of 2 is sent as "2". userId is
	 * put even when empty.
	 */
	@Override
	public void getFeedbackList(Integer current, Integer size, String userId) {
		HashMap<String, String> map = new HashMap<>();
		map.put("current", String.valueOf(current));
		map.put("size", String.valueOf(size));
		map.put("userId", userId);

		OkHttpUtils.getInstance().post("https://api.sports.example/feedback/searchList", map, new OkHttpUtils.RequestCallBack<String>() {
			@Override
			public void requestSuccess(final String obj) {
				try {
					JsonData jsonData = JSON.parseObject(obj, JsonData.class);
					if (jsonData != null && jsonData.isOk()) {
						// Data is turned into text and parsed again as a PageModel. A null result
						// is reported with the envelope message instead of reaching the view.
						PageModel pageModel = JSON.parseObject(jsonData.getData().toString(), PageModel.class);
						if (pageModel != null) {
							mView.onFeedbackList(pageModel);
						} else {
							mView.showError(jsonData.getMessage());
						}
					} else {
						mView.showError(jsonData.getMessage());
					}
				} catch (Exception e) {
					// Parsing or data-access exceptions are shown using the exception's message.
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
