/*
 * Looks up app version information for a given version type. It posts versionType to the
 * app-version endpoint, parses the envelope's data as a SportsAppVersion and passes it to
 * onVersion. A null result, a non-ok envelope, a failed request or an exception is reported
 * through showError.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MineSettingContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.SportsAppVersion;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class MineSettingPresenter extends BasePresenter<MineSettingContract.View> implements MineSettingContract.Presenter {
	/**
	 * Read from getView() once, after super(view) has run.
	 */
	private MineSettingContract.View mView = getView();

	public MineSettingPresenter(MineSettingContract.View view) {
		super(view);
	}

	/**
	 * versionType is sent as String.valueOf text. For example, 1 becomes "1", and null becomes
	 * "null".
	 */
	@Override
	public void getVersion(Integer versionType) {
		HashMap<String, String> map = new HashMap<>();
		map.put("versionType", String.valueOf(versionType));

		OkHttpUtils.getInstance().post("https://api.sports.example/appVersion/getAppVersion", map, new OkHttpUtils.RequestCallBack<String>() {
			@Override
			public void requestSuccess(final String obj) {
				try {
					JsonData jsonData = JSON.parseObject(obj, JsonData.class);
					if (jsonData != null && jsonData.isOk()) {
						// Data is re-serialized and parsed again. A null version object is
						// reported with the envelope message instead of being passed on.
						SportsAppVersion sportsAppVersion = JSON.parseObject(jsonData.getData().toString(), SportsAppVersion.class);
						if (sportsAppVersion != null) {
							mView.onVersion(sportsAppVersion);
						} else {
							mView.showError(jsonData.getMessage());
						}
					} else {
						mView.showError(jsonData.getMessage());
					}
				} catch (Exception e) {
					// Parsing or data-access exceptions are shown using their message.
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
