/*
 * Submits a feedback record and uploads a file, the two calls behind the feedback form.
 * getFeedbackSave sends the model serialized as a JSON string. getUploadFile sends the file
 * through uploadUndefinedFile. Each success path reads the JsonData envelope and reports either
 * its message or its data text to the view; anything else goes to showError.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MineFeedbackContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.SportsFeedback;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.io.File;

public class MineFeedbackPresenter extends BasePresenter<MineFeedbackContract.View> implements MineFeedbackContract.Presenter {
	/**
	 * Captured once, after super(view) has run, and used by both callbacks.
	 */
	private MineFeedbackContract.View mView = getView();

	public MineFeedbackPresenter(MineFeedbackContract.View view) {
		super(view);
	}

	/**
	 * The whole SportsFeedback is sent as one JSON string body rather than form fields. On success
	 * the view receives only the envelope's message, not any saved record.
	 */
	@Override
	public void getFeedbackSave(SportsFeedback model) {
		OkHttpUtils.getInstance().post("https://api.sports.example/feedback/save", JSON.toJSONString(model), new OkHttpUtils.RequestCallBack<String>() {
			@Override
			public void requestSuccess(final String obj) {
				try {
					JsonData jsonData = JSON.parseObject(obj, JsonData.class);
					if (jsonData != null && jsonData.isOk()) {
						mView.onFeedbackSave(jsonData.getMessage());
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
	 * The upload result is the envelope's data converted with toString and passed as plain text to
	 * onUploadFile. It is not parsed into a model.
	 */
	@Override
	public void getUploadFile(File file) {
		OkHttpUtils.getInstance().uploadUndefinedFile("https://api.sports.example/upload/file", file, new OkHttpUtils.RequestCallBack<String>() {
			@Override
			public void requestSuccess(final String obj) {
				try {
					JsonData jsonData = JSON.parseObject(obj, JsonData.class);
					if (jsonData != null && jsonData.isOk()) {
						mView.onUploadFile(jsonData.getData().toString());
					} else {
						mView.showError(jsonData.getMessage());
					}
				} catch (Exception e) {
					// Parse errors and exceptions from reading the data field are reported with
					// the exception's message.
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
