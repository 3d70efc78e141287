/*
 * Loads a user's share information. It posts userId to the user-share lookup endpoint, parses the
 * envelope's data as a SportsUserShare and passes it to onInfo. Failed requests, non-ok envelopes,
 * null parse results and exceptions all end in showError.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MineShareInfoContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.SportsUserShare;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class MineShareInfoPresenter extends BasePresenter<MineShareInfoContract.View> implements MineShareInfoContract.Presenter {
	/**
	 * Captured once during construction, after the superclass constructor has received the view.
	 */
	private MineShareInfoContract.View mView = getView();

	public MineShareInfoPresenter(MineShareInfoContract.View view) {
		super(view);
	}

	/**
	 * userId is the only parameter and is put without an empty check.
	 */
	@Override
	public void getInfo(String userId) {
		HashMap<String, String> map = new HashMap<>();
		map.put("userId", userId);

		OkHttpUtils.getInstance().post("https://api.sports.example/userShare/getByUserId", map, new OkHttpUtils.RequestCallBack<String>() {
			@Override
			public void requestSuccess(final String obj) {
				try {
					JsonData jsonData = JSON.parseObject(obj, JsonData.class);
					if (jsonData != null && jsonData.isOk()) {
						// The data field is converted to text and parsed again. A null result is
						// reported with the envelope's message rather than reaching onInfo.
						SportsUserShare sportsUserShare = JSON.parseObject(jsonData.getData().toString(), SportsUserShare.class);
						if (sportsUserShare != null) {
							mView.onInfo(sportsUserShare);
						} else {
							mView.showError(jsonData.getMessage());
						}
					} else {
						mView.showError(jsonData.getMessage());
					}
				} catch (Exception e) {
					// Exceptions from parsing or reading data are reported by their message.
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
