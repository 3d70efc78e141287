/*
 * Loads one page of a user's share records. It posts current, size and userId to the share-record
 * search endpoint, parses the envelope's data as a PageModel and passes it to onList. Transport
 * failures, non-ok envelopes, null pages and exceptions are routed to showError.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MineShareIntegerContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class MineShareIntegerPresenter extends BasePresenter<MineShareIntegerContract.View> implements MineShareIntegerContract.Presenter {
	/**
	 * Set once from getView(), after super(view) has returned.
	 */
	private MineShareIntegerContract.View mView = getView();

	public MineShareIntegerPresenter(MineShareIntegerContract.View view) {
		super(view);
	}

	/**
	 * All three keys are always sent. The paging Integers pass through String.valueOf, so a null
	 * becomes "null" and 20 becomes "20".
	 */
	@Override
	public void getList(Integer current, Integer size, String userId) {
		HashMap<String, String> map = new HashMap<>();
		map.put("current", String.valueOf(current));
		map.put("size", String.valueOf(size));
		map.put("userId", userId);

		OkHttpUtils.getInstance().post("https://api.sports.example/userShareRecord/searchList", map, new OkHttpUtils.RequestCallBack<String>() {
			@Override
			public void requestSuccess(final String obj) {
				try {
					JsonData jsonData = JSON.parseObject(obj, JsonData.class);
					if (jsonData != null && jsonData.isOk()) {
						// Data is re-serialized with toString and parsed again as a PageModel. A
						// null page is reported with the envelope message instead of going to
						// onList.
						PageModel pageModel = JSON.parseObject(jsonData.getData().toString(), PageModel.class);
						if (pageModel != null) {
							mView.onList(pageModel);
						} else {
							mView.showError(jsonData.getMessage());
						}
					} else {
						mView.showError(jsonData.getMessage());
					}
				} catch (Exception e) {
					// Parse errors and exceptions raised while reading the data field are shown
					// with their message.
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
