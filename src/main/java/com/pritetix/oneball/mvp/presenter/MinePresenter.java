/*
 * Loads the current user's profile and the app-wide system setting. getInfor posts userId to the
 * user lookup endpoint. getSystemSetting posts an empty body. Both callbacks unwrap the JsonData
 * envelope, parse its data into a model and pass it to the view. Failed requests, non-ok envelopes
 * and exceptions go to showError.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MineChildContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.SportsSystemSetting;
import com.pritetix.oneball.mvp.model.SportsUser;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class MinePresenter extends BasePresenter<MineChildContract.View> implements MineChildContract.Presenter {
	/**
	 * Assigned once after super(view) completes, since field initializers run after the superclass
	 * constructor.
	 */
	private MineChildContract.View mView = getView();


	public MinePresenter(MineChildContract.View view) {
		super(view);
	}


	/**
	 * userId is put without an empty check. The parsed SportsUser is passed to onInfor with no
	 * null test, unlike the page-loading presenters.
	 */
	@Override
	public void getInfor(String userId) {
		HashMap<String, String> map = new HashMap<>();
		map.put("userId", userId);

		OkHttpUtils.getInstance().post("https://api.sports.example/user/getById", map, new OkHttpUtils.RequestCallBack<String>() {
			@Override
			public void requestSuccess(final String obj) {
				try {
					JsonData jsonData = JSON.parseObject(obj, JsonData.class);
					if (jsonData != null && jsonData.isOk()) {
						SportsUser sportsUser = JSON.parseObject(jsonData.getData().toString(), SportsUser.class);
						mView.onInfor(sportsUser);
					} else {
						mView.showError(jsonData.getMessage());
					}
				} catch (Exception e) {
					// Exceptions thrown by parsing or by reading the data field are reported with
					// their message.
					mView.showError(e.getMessage());
				}
			}

			@Override
			public void requestFail(final String obj) {
				mView.showError(obj);
			}
		});
	}

	/**
	 * The body is an empty string, so the request carries no id. The parsed SportsSystemSetting
	 * goes to the view without a null check.
	 */
	@Override
	public void getSystemSetting() {
		OkHttpUtils.getInstance().post("https://api.sports.example/systemSetting/getById", "", new OkHttpUtils.RequestCallBack<String>() {
			@Override
			public void requestSuccess(final String obj) {
				try {
					JsonData jsonData = JSON.parseObject(obj, JsonData.class);
					if (jsonData != null && jsonData.isOk()) {
						SportsSystemSetting sportsSystemSetting = JSON.parseObject(jsonData.getData().toString(), SportsSystemSetting.class);
						mView.onSystemSetting(sportsSystemSetting);
					} else {
						mView.showError(jsonData.getMessage());
					}
				} catch (Exception e) {
					// Parse or data-access exceptions end here and are shown by message.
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
