/*
 * Shows the signed-in user's profile, read from the user object held by BaseApplication, and lets
 * the user change the photo or open an edit screen for nickname, email or introduction. updateUI
 * reruns in every onResume, so values that the edit screen saves into that shared user appear when
 * it returns. A new photo goes through the picker, optional compression, an upload through the
 * presenter, and then onUploadFile. onUploadFile sends a profile update holding only the user id
 * and the new photo URL. The loading dialog shown before the upload is closed by show, which both
 * the update result and errors reach.
 */
package com.pritetix.oneball.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.pritetix.oneball.mvp.contract.UserUpdateContract;
import com.pritetix.oneball.mvp.model.SportsUser;
import com.pritetix.oneball.mvp.presenter.UserUpdatePresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.view.GlideEngine;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * 个人信息
 */

public class MineInformationActivity extends BaseActivity implements UserUpdateContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_in)
    TextView tvIn;
    /**
     * One presenter handles both the file upload and the profile update; setPresenter can replace
     * it.
     */
    private UserUpdateContract.Presenter mPresenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_mine_information;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarAlpha(0.0f).statusBarDarkFont(true).fitsSystemWindows(true).init();
        mPresenter = new UserUpdatePresenter(this);
        tvTitle.setText(R.string.mine_grzl);
        ivBack.setVisibility(View.VISIBLE);
        ivPhoto.setOnClickListener(this);
        tvNick.setOnClickListener(this);
        tvEmail.setOnClickListener(this);
        tvIn.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and again after returning from MineInformationEditActivity.
        updateUI();
    }

    @Override
    public void widgetClick(View v) {
        // The type code tells the edit screen which field to change: 1 nickname, 2 email, 3
        // introduction. msg carries the current text to prefill the box.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_photo:
                openImagePicker();
                break;
            case R.id.tv_email:
                bundle.putInt("type", 2);
                bundle.putString("msg", tvEmail.getText().toString());
                IntentUtils.gotoActivity(this, MineInformationEditActivity.class, bundle);
                break;
            case R.id.tv_in:
                bundle.putInt("type", 3);
                bundle.putString("msg", tvIn.getText().toString());
                IntentUtils.gotoActivity(this, MineInformationEditActivity.class, bundle);
                break;
            case R.id.tv_nick:
                bundle.putInt("type", 1);
                bundle.putString("msg", tvNick.getText().toString());
                IntentUtils.gotoActivity(this, MineInformationEditActivity.class, bundle);
                break;
        }
    }

    private void updateUI() {
        // With no signed-in user, the views keep their layout defaults.
        if (BaseApplication.getSportsUser() == null) {
            return;
        }
        GlideUtils.loadCustomerViewHolder(this, BaseApplication.getSportsUser().getUserPhoto(), ivPhoto);
        tvNick.setText(BaseApplication.getSportsUser().getUserNick());
        tvPhone.setText(BaseApplication.getSportsUser().getUserPhone());
        // Email and introduction are always overwritten, so an empty value clears the view.
        if (!TextUtils.isEmpty(BaseApplication.getSportsUser().getUserEmail())) {
            tvEmail.setText(BaseApplication.getSportsUser().getUserEmail());
        } else {
            tvEmail.setText("");
        }
        if (!TextUtils.isEmpty(BaseApplication.getSportsUser().getUserIntroduction())) {
            tvIn.setText(BaseApplication.getSportsUser().getUserIntroduction());
        } else {
            tvIn.setText("");
        }
    }

    private void openImagePicker() {
        // At most one image can be picked, and the picker loads its previews with Glide.
        PictureSelector.create(MineInformationActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        try {
                            // Luban compresses the selected images, and ignoreBy(90) sets the size
                            // below which a file is left as it is. An exception while starting
                            // compression is caught and dropped.
                            Luban.with(context).load(source).ignoreBy(90).setCompressListener(new OnNewCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(String source, File compressFile) {
                                    // Reports the compressed file's path under the original source
                                    // key.
                                    if (call != null) {
                                        call.onCallback(source, compressFile.getAbsolutePath());
                                    }
                                }

                                @Override
                                public void onError(String source, Throwable e) {
                                    if (call != null) {
                                        // Passes a null path for a source that failed to compress;
                                        // onResult then uses the real path when no compressed path
                                        // is set.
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
                        // An empty result starts no upload and shows no dialog.
                        if (result.size() > 0) {
                            dialog.show();
                            // Uploads the compressed file when one exists with a non-empty path,
                            // otherwise the original file at its real path.
                            File file = new File(result.get(0).isCompressed() && !TextUtils.isEmpty(result.get(0).getCompressPath()) ? result.get(0).getCompressPath() : result.get(0).getRealPath());
                            mPresenter.getUploadFile(file);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void onUpdateUser(String msg) {
        show(msg);
    }

    @Override
    public void onUploadFile(String url) {
        // The update carries only the id and the new photo, so no other profile field is sent.
        SportsUser user = new SportsUser();
        user.setUserId(BaseApplication.getSportsUser().getUserId());
        user.setUserPhoto(url);
        mPresenter.getUpdateUser(user);
        // The shared user and the avatar change right after the update request is sent, without
        // waiting for onUpdateUser.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BaseApplication.getSportsUser().setUserPhoto(url);
                GlideUtils.loadCustomerViewHolder(MineInformationActivity.this, url, ivPhoto);
            }
        });
    }

    @Override
    public void showError(String msg) {
        show(msg);
    }

    @Override
    public void setPresenter(UserUpdateContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Shows the message as a toast and closes the loading dialog opened for the upload.
     */
    private void show(String msg) {
        DialogUtil.toast(this, msg);
        DialogUtil.dismiss(this, dialog);
    }

}
