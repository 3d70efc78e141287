/*
 * Handles a user's messages with three independent calls. One posts an empty body to the
 * message-read removal endpoint. One loads a page of message records. One loads a user's
 * read-state record by userId. Each callback unwraps the JsonData envelope and either reports its
 * message, passes a parsed model to the matching view method, or calls showError. No call depends
 * on another's result.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MineMessageContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsUserMessageRead;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class MineMessagePresenter extends BasePresenter<MineMessageContract.View> implements MineMessageContract.Presenter {
	/**
	 * Read once from getView() after super(view), and shared by all three callbacks.
	 */
	private MineMessageContract.View mView = getView();

	public MineMessagePresenter(MineMessageContract.View view) {
		super(view);
	}

	/**
	 * The request body is an empty string, so no user or message identifier is sent. On success
	 * the view gets only the envelope's message.
	 */
	@Override
	public void getMessageRemove() {
		OkHttpUtils.getInstance().post("https://api.sports.example/userMessageRead/remove", "", new OkHttpUtils.RequestCallBack<String>() {
			@Override
			public void requestSuccess(final String obj) {
				try {
					JsonData jsonData = JSON.parseObject(obj, JsonData.class);
					if (jsonData != null && jsonData.isOk()) {
						mView.onMessageRemove(jsonData.getMessage());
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
	 * current, size and userId are always put. For example, page 1 of 10 sends "1" and "10".
	 */
	@Override
	public void getMessageSearch(Integer current, Integer size, String userId) {
		HashMap<String, String> map = new HashMap<>();
		map.put("current", String.valueOf(current));
		map.put("size", String.valueOf(size));
		map.put("userId", userId);

		OkHttpUtils.getInstance().post("https://api.sports.example/messageRecord/searchList", map, new OkHttpUtils.RequestCallBack<String>() {
			@Override
			public void requestSuccess(final String obj) {
				try {
					JsonData jsonData = JSON.parseObject(obj, JsonData.class);
					if (jsonData != null && jsonData.isOk()) {
						// The data field is converted to text and parsed again as a PageModel. A
						// null result is reported with the envelope message instead of reaching
						// onMessageSearch.
						PageModel pageModel = JSON.parseObject(jsonData.getData().toString(), PageModel.class);
						if (pageModel != null) {
							mView.onMessageSearch(pageModel);
						} else {
							mView.showError(jsonData.getMessage());
						}
					} else {
						mView.showError(jsonData.getMessage());
					}
				} catch (Exception e) {
					// Parsing and data-access exceptions are shown with their message.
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
	 * Only userId is sent. The result is a single SportsUserMessageRead, not a page.
	 */
	@Override
	public void getMessageGet(String userId) {
		HashMap<String, String> map = new HashMap<>();
		map.put("userId", userId);

		OkHttpUtils.getInstance().post("https://api.sports.example/userMessageRead/getByUserId", map, new OkHttpUtils.RequestCallBack<String>() {
			@Override
			public void requestSuccess(final String obj) {
				try {
					JsonData jsonData = JSON.parseObject(obj, JsonData.class);
					if (jsonData != null && jsonData.isOk()) {
						// A null parse result goes to showError with the envelope's message rather
						// than to onMessageGet.
						SportsUserMessageRead sportsUserMessageRead = JSON.parseObject(jsonData.getData().toString(), SportsUserMessageRead.class);
						if (sportsUserMessageRead != null) {
							mView.onMessageGet(sportsUserMessageRead);
						} else {
							mView.showError(jsonData.getMessage());
						}
					} else {
						mView.showError(jsonData.getMessage());
					}
				} catch (Exception e) {
					// Covers exceptions from parsing or from reading the data field.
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
