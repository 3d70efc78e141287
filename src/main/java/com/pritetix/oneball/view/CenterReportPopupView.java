/*
 * Centred report dialog that also acts as the view side of ReportContract. A presenter created in
 * onCreate receives a report built from the typed reason, recordId and the current user's id.
 * classify picks the request: 1 and 3 send a record report through two different presenter calls,
 * and 2 sends a community report with recordId as the community id. Each success callback posts an
 * ACTION_REFRESH event with no payload, and showError shows a toast.
 */
package com.pritetix.oneball.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.mvp.contract.ReportContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.SportsCommunityRecordReportParam;
import com.pritetix.oneball.mvp.model.SportsCommunityReportParam;
import com.pritetix.oneball.mvp.presenter.ReportDetailPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.EventBusUtils;

public class CenterReportPopupView extends CenterPopupView implements ReportContract.View {

    /**
     * Only 1, 2 and 3 send a request; any other value still closes the dialog on OK without
     * sending anything.
     */
    private int classify;
    private String recordId;
    private Activity activity;
    /**
     * Assigned in onCreate and also replaceable through setPresenter; clicks use whichever value
     * is current.
     */
    private ReportContract.Presenter mPresenter;

    public CenterReportPopupView(@NonNull Activity activity, int classify, String recordId) {
        super(activity);
        this.classify = classify;
        this.recordId = recordId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The presenter is created before the OK listener is set, so it exists before any click.
        mPresenter = new ReportDetailPresenter(this);
        EditText edContent = ((EditText) findViewById(R.id.ed_content));
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty reason does nothing: the dialog stays open and no request is made.
                if (!TextUtils.isEmpty(edContent.getText().toString())) {
                    if (classify == 1) {
                        SportsCommunityRecordReportParam sportsCommunityRecordReportParam = new SportsCommunityRecordReportParam();
                        sportsCommunityRecordReportParam.setRecordId(recordId);
                        sportsCommunityRecordReportParam.setReportReason(edContent.getText().toString());
                        // getSportsUser() must be non-null here, because its user id is read
                        // directly.
                        sportsCommunityRecordReportParam.setUserId(BaseApplication.getSportsUser().getUserId());
                        mPresenter.getNewsRecordReportSave(sportsCommunityRecordReportParam);
                    } else if (classify == 2) {
                        SportsCommunityReportParam sportsCommunityReportParam = new SportsCommunityReportParam();
                        sportsCommunityReportParam.setCommunityId(recordId);
                        sportsCommunityReportParam.setReportReason(edContent.getText().toString());
                        sportsCommunityReportParam.setUserId(BaseApplication.getSportsUser().getUserId());
                        mPresenter.getCommunityDetailReportSave(sportsCommunityReportParam);
                    } else if (classify == 3) {
                        SportsCommunityRecordReportParam sportsCommunityRecordReportParam = new SportsCommunityRecordReportParam();
                        sportsCommunityRecordReportParam.setRecordId(recordId);
                        sportsCommunityRecordReportParam.setReportReason(edContent.getText().toString());
                        sportsCommunityRecordReportParam.setUserId(BaseApplication.getSportsUser().getUserId());
                        mPresenter.getCommunityRecordReportSave(sportsCommunityRecordReportParam);
                    }
                    // The dialog closes as soon as the request is handed off, before any result
                    // arrives; the outcome reaches the app only through the refresh event or the
                    // toast in showError.
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onNewsRecordReportSave(String data) {
        // The event carries only the tag, so subscribers refresh without needing the returned
        // data.
        EventBusModel eventBusModel = new EventBusModel();
        eventBusModel.setTag("com.android.sports.action.ACTION_REFRESH");
        EventBusUtils.sendEvent(eventBusModel);
    }

    @Override
    public void onCommunityDetailReportSave(String data) {
        EventBusModel eventBusModel = new EventBusModel();
        eventBusModel.setTag("com.android.sports.action.ACTION_REFRESH");
        EventBusUtils.sendEvent(eventBusModel);
    }

    @Override
    public void onCommunityRecordReportSave(String data) {
        EventBusModel eventBusModel = new EventBusModel();
        eventBusModel.setTag("com.android.sports.action.ACTION_REFRESH");
        EventBusUtils.sendEvent(eventBusModel);
    }

    @Override
    public void showError(String result) {
        // The result text is ignored and a fixed string resource is shown instead.
        DialogUtil.toast(((Activity) getContext()), getContext().getString(R.string.community_jbsb));
    }

    @Override
    public void setPresenter(ReportContract.Presenter presenter) {
        mPresenter = presenter;
    }

    // 返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_report;
    }
}
