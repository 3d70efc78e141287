/*
 * Loads one page of the match programs a user follows. It posts current, size and userId to the
 * attention-list endpoint, unwraps the JsonData envelope, parses its data as a PageModel and
 * passes it to the view's onMatch. Transport failures, non-ok envelopes and exceptions go to
 * showError.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MineExpertMatchContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class MineExpertMatchPresenter extends BasePresenter<MineExpertMatchContract.View> implements MineExpertMatchContract.Presenter {
	/**
	 * Captured once in the field initializer, which runs after super(view), so later calls use
	 * this same reference.
	 */
	private MineExpertMatchContract.View mView = getView();

	public MineExpertMatchPresenter(MineExpertMatchContract.View view) {
		super(view);
	}

	/**
	 * All three keys are always put, with no empty check. A null current or size is sent as the
	 * text "null".
	 */
	@Override
	public void getMatch(Integer current, Integer size, String userId) {
		HashMap<String, String> map = new HashMap<>();
		map.put("current", String.valueOf(current));
		map.put("size", String.valueOf(size));
		map.put("userId", userId);

		OkHttpUtils.getInstance().post("https://api.sports.example/matchProgram/searchAttentionList", map, new OkHttpUtils.RequestCallBack<String>() {
			@Override
			public void requestSuccess(final String obj) {
				try {
					JsonData jsonData = JSON.parseObject(obj, JsonData.class);
					if (jsonData != null && jsonData.isOk()) {
						// Data is re-serialized with toString and parsed again. A null page is
						// reported with the envelope message, not passed to onMatch.
						PageModel pageModel = JSON.parseObject(jsonData.getData().toString(), PageModel.class);
						if (pageModel != null) {
							mView.onMatch(pageModel);
						} else {
							mView.showError(jsonData.getMessage());
						}
					} else {
						mView.showError(jsonData.getMessage());
					}
				} catch (Exception e) {
					// Covers parse errors and any exception thrown while reading the data field.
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
