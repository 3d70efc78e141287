/*
 * Loads a page of a user's order-search records, optionally limited by start and end times, and
 * separately loads one sports setting by id. Each method builds form parameters and posts them
 * through the shared OkHttpUtils instance. The callback unwraps a JsonData envelope, parses its
 * data into a model and hands that model to the view. Transport failures, non-ok envelopes and
 * exceptions all end in showError instead.
 */
package com.pritetix.oneball.mvp.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MineExpertIntegralContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsSetting;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class MineExpertIntegralPresenter extends BasePresenter<MineExpertIntegralContract.View> implements MineExpertIntegralContract.Presenter {
	/**
	 * Read once while the object is built; Java runs field initializers after super(view) returns,
	 * so this keeps whatever getView() gave at that moment.
	 */
	private MineExpertIntegralContract.View mView = getView();

	public MineExpertIntegralPresenter(MineExpertIntegralContract.View view) {
		super(view);
	}

	/**
	 * current and size are always sent as String.valueOf text, so a null Integer goes out as
	 * "null". userId, startTime and endTime are added only when non-empty, so a call with two
	 * empty times sends just current, size and userId.
	 */
	@Override
	public void getIntegral(Integer current, Integer size, String userId, String startTime, String endTime) {
		HashMap<String, String> map = new HashMap<>();
		map.put("current", String.valueOf(current));
		map.put("size", String.valueOf(size));
		if (!TextUtils.isEmpty(userId)) {
			map.put("userId", userId);
		}
		if (!TextUtils.isEmpty(startTime)) {
			map.put("startTime", startTime);
		}
		if (!TextUtils.isEmpty(endTime)) {
			map.put("endTime", endTime);
		}
		OkHttpUtils.getInstance().post("https://api.sports.example/matchProgramOrder/searchList", map, new OkHttpUtils.RequestCallBack<String>() {
			@Override
			public void requestSuccess(final String obj) {
				try {
					JsonData jsonData = JSON.parseObject(obj, JsonData.class);
					if (jsonData != null && jsonData.isOk()) {
						// The data field is turned back into text and parsed a second time as a
						// PageModel. A null result is reported with the envelope's message rather
						// than handed to the view.
						PageModel pageModel = JSON.parseObject(jsonData.getData().toString(), PageModel.class);
						if (pageModel != null) {
							mView.onIntegral(pageModel);
						} else {
							mView.showError(jsonData.getMessage());
						}
					} else {
						mView.showError(jsonData.getMessage());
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

	/**
	 * Unlike getIntegral, settingId goes into the map as given, and the parsed SportsSetting
	 * reaches the view without a null check.
	 */
	@Override
	public void getSportsSetting(String settingId) {
		HashMap<String, String> map = new HashMap<>();
		map.put("settingId", settingId);
		OkHttpUtils.getInstance().post("https://api.sports.example/sportsSetting/getById", map, new OkHttpUtils.RequestCallBack<String>() {
			@Override
			public void requestSuccess(final String obj) {
				try {
					JsonData jsonData = JSON.parseObject(obj, JsonData.class);
					if (jsonData != null && jsonData.isOk()) {
						SportsSetting sportsSetting = JSON.parseObject(jsonData.getData().toString(), SportsSetting.class);
						mView.onSportsSetting(sportsSetting);
					} else {
						mView.showError(jsonData.getMessage());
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
