/*
 * Loads one page of a user's like records. It posts current, size and userId to the like-record
 * search endpoint, parses the envelope's data as a PageModel and passes it to onLike. Request
 * failures, non-ok envelopes and exceptions are sent to showError.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MineLikeContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class MineLikePresenter extends BasePresenter<MineLikeContract.View> implements MineLikeContract.Presenter {
	/**
	 * Taken from getView() once, after the superclass constructor has finished.
	 */
	private MineLikeContract.View mView = getView();

	public MineLikePresenter(MineLikeContract.View view) {
		super(view);
	}

	/**
	 * All three parameters are always sent. Paging Integers go through String.valueOf, so null
	 * becomes "null".
	 */
	@Override
	public void getLike(Integer current, Integer size, String userId) {
		HashMap<String, String> map = new HashMap<>();
		map.put("current", String.valueOf(current));
		map.put("size", String.valueOf(size));
		map.put("userId", userId);

		OkHttpUtils.getInstance().post("https://api.sports.example/likeRecord/searchList", map, new OkHttpUtils.RequestCallBack<String>() {
			@Override
			public void requestSuccess(final String obj) {
				try {
					JsonData jsonData = JSON.parseObject(obj, JsonData.class);
					if (jsonData != null && jsonData.isOk()) {
						// Data is re-serialized and parsed as a PageModel. A null page is reported
						// with the envelope message rather than passed to onLike.
						PageModel pageModel = JSON.parseObject(jsonData.getData().toString(), PageModel.class);
						if (pageModel != null) {
							mView.onLike(pageModel);
						} else {
							mView.showError(jsonData.getMessage());
						}
					} else {
						mView.showError(jsonData.getMessage());
					}
				} catch (Exception e) {
					// Exceptions from either parse, or from reading data, end here with their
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
