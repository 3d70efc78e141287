/*
 * Collects a feedback report, made of a type from the radio group, a text and up to four images,
 * and submits it through the presenter. With no images attached, submitting saves the feedback at
 * once. Otherwise each image is uploaded separately, and onUploadFile gathers the returned URLs
 * and saves the feedback with the comma-joined list once every image has one. Images come from a
 * gallery picker that compresses them with Luban before addFile puts them in modelList, which also
 * backs the horizontal thumbnail list. The save reply and any error are both shown as a toast
 * after the progress dialog closes.
 */
package com.pritetix.oneball.activity;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.mvp.adapter.FileAdapter;
import com.pritetix.oneball.mvp.contract.MineFeedbackContract;
import com.pritetix.oneball.mvp.model.FileModel;
import com.pritetix.oneball.mvp.model.SportsFeedback;
import com.pritetix.oneball.mvp.presenter.MineFeedbackPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.view.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class MineFeedbackActivity extends BaseActivity implements MineFeedbackContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rg_live)
    RadioGroup rgLive;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.fl_add)
    FrameLayout flAdd;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.btn_ok)
    Button btnOk;

    private MineFeedbackContract.Presenter mPresenter;
    private FileAdapter fileAdapter;
    //    反馈类型
    private int feedbackType = 1;
    /**
     * Holds the picked images in order; its size caps how many more the picker allows and sets how
     * many upload replies are awaited.
     */
    private List<FileModel> modelList = new ArrayList<>();

    /**
     * Holds the upload results for the current submission only.
     */
    private List<String> urls = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_mine_feedback;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarAlpha(0).statusBarDarkFont(true).fitsSystemWindows(true).init();
        mPresenter = new MineFeedbackPresenter(this);
        initAdapter(view);

        tvTitle.setText(R.string.mine_wtfk);
        ivBack.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getString(R.string.feedback_fkhf));
        btnOk.setOnClickListener(this);
        flAdd.setOnClickListener(this);
        tvRight.setOnClickListener(this);


        rgLive.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_live_one:
                        feedbackType = 1;
                        break;
                    case R.id.rb_live_two:
                        feedbackType = 2;
                        break;
                    case R.id.rb_live_three:
                        feedbackType = 3;
                        break;
                }
            }
        });
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                // Empty text blocks submission; only a toast is shown and no request is made.
                if (edContent.getText().toString().length() == 0) {
                    show(getString(R.string.app_zqz));
                } else {
                    dialog.show();
                    if (modelList.size() == 0) {
                        SportsFeedback sportsFeedback = new SportsFeedback();
                        sportsFeedback.setFeedbackType(feedbackType);
                        sportsFeedback.setFeedbackContent(edContent.getText().toString());
                        sportsFeedback.setUserId(BaseApplication.getSportsUser().getUserId());
                        mPresenter.getFeedbackSave(sportsFeedback);
                    } else {
                        // Clearing before each batch keeps URLs from an earlier attempt from
                        // counting toward the total that onUploadFile checks.
                        urls.clear();
                        for (FileModel model : modelList) {
                            // One upload is sent per image without waiting for the others, so the
                            // replies may come back in any order.
                            mPresenter.getUploadFile(new File(model.getImageUrl()));
                        }
                    }
                }
                break;
            case R.id.fl_add:
                openImagePicker();
                break;
            case R.id.tv_right:
                IntentUtils.gotoActivity(this, MineFeedbackListActivity.class);
                break;
        }
    }

    private void addFile(String path) {
        FileModel model = new FileModel();
        model.setImageUrl(path);
        modelList.add(model);
        fileAdapter.notifyDataSetChanged();
    }

    private void initAdapter(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(MineFeedbackActivity.this, RecyclerView.HORIZONTAL, false));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        fileAdapter = new FileAdapter(modelList, this, 1);
        recyclerView.setAdapter(fileAdapter);
    }

    //调用相册
    private void openImagePicker() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(4 - modelList.size())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        try {
                            // Every picked source goes through Luban, and files below the ignoreBy
                            // size are left uncompressed.
                            Luban.with(context).load(source).ignoreBy(90)
                                    .setCompressListener(new OnNewCompressListener() {
                                        @Override
                                        public void onStart() {
                                        }

                                        @Override
                                        public void onSuccess(String source, File file) {
                                            if (call != null) {
                                                // The compressed path is reported under its source
                                                // key so the picker can attach it to the matching
                                                // media item.
                                                call.onCallback(source, file.getAbsolutePath());
                                            }
                                        }

                                        @Override
                                        public void onError(String source, Throwable e) {
                                            if (call != null) {
                                                // A failed compression reports a null path, and
                                                // onResult then falls back to the real path for that
                                                // item.
                                                call.onCallback(source, null);
                                            }
                                        }
                                    }).launch();
                        } catch (Exception e) {

                        }
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Every picked item is added.
                        for (LocalMedia media : result)
                            addFile(media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath()) ? media.getCompressPath() : media.getRealPath());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void show(String msg) {
        // The progress dialog is closed before every toast, so validation, success and error all
        // end the same way.
        DialogUtil.dismiss(this, dialog);
        DialogUtil.toast(this, msg);
    }


    @Override
    public void onFeedbackSave(String s) {
        show(s);
    }

    @Override
    public synchronized void onUploadFile(String url) {
        urls.add(url);
        // The feedback is saved only once every image has a URL; for example, with three images
        // the third reply triggers the save. If an upload fails, showError runs instead and this
        // batch never reaches the total.
        if (urls.size() == modelList.size()) {
            String imgUrl = "";
            // The URLs are joined with commas and no leading comma, so a, b and c give "a,b,c".
            for (String uploadedUrl : urls) {
                if (TextUtils.isEmpty(imgUrl)) {
                    imgUrl = uploadedUrl;
                } else {
                    imgUrl += "," + uploadedUrl;
                }
            }
            SportsFeedback sportsFeedback = new SportsFeedback();
            sportsFeedback.setFeedbackType(feedbackType);
            sportsFeedback.setFeedbackContent(edContent.getText().toString());
            sportsFeedback.setUserId(BaseApplication.getSportsUser().getUserId());
            sportsFeedback.setFeedbackUrls(imgUrl);
            mPresenter.getFeedbackSave(sportsFeedback);
        }
    }

    @Override
    public void showError(String errorMsg) {
        show(errorMsg);
    }

    @Override
    public void setPresenter(MineFeedbackContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
