/*
 * Compose screen for a community post. The user types text, tracked by a live character counter,
 * and may pick up to four gallery images, which are compressed and listed in a horizontal strip.
 * Publishing needs a signed-in user and non-empty text. Without images the post is sent at once;
 * with images each file is uploaded first, and onUploadFile joins the returned URLs with commas
 * and sends the post once every upload has answered. onCommunityPost then broadcasts a refresh
 * event and closes the screen.
 */
package com.pritetix.oneball.activity;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.lxj.xpopup.XPopup;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.mvp.adapter.FileAdapter;
import com.pritetix.oneball.mvp.contract.CommunityPostContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.FileModel;
import com.pritetix.oneball.mvp.model.SportsCommunity;
import com.pritetix.oneball.mvp.presenter.CommunityPostPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.EventBusUtils;
import com.pritetix.oneball.utils.ScreenUtil;
import com.pritetix.oneball.view.CenterLoginPopupView;
import com.pritetix.oneball.view.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class CommunityPostActivity extends BaseActivity implements CommunityPostContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.tv_num)
    TextView tvNum;


    private FileAdapter fileAdapter;
    /**
     * Picked images in order. The adapter, the picker limit and the upload count that onUploadFile
     * waits for all read this list.
     */
    private List<FileModel> modelList = new ArrayList<>();
    /**
     * URLs returned by uploads for the current publish attempt; cleared before each new batch.
     */
    private List<String> urls = new ArrayList<>();
    private CommunityPostContract.Presenter mPresenter;


    @Override
    public void initView(View view) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarAlpha(0f)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        mPresenter = new CommunityPostPresenter(this);
        initAdapter(view);
        tvTitle.setText(R.string.community_ft);
        ivBack.setVisibility(View.VISIBLE);
        ivAdd.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getString(R.string.community_fb));
        tvRight.setTextColor(getColor(R.color.white));
        tvRight.setBackground(getDrawable(R.drawable.bg_shape_0086ff_16));
        tvRight.setPadding(ScreenUtil.dp2px(this, 8), ScreenUtil.dp2px(this, 3), ScreenUtil.dp2px(this, 8), ScreenUtil.dp2px(this, 3));
        // The counter starts at 0/500 and is rewritten on each edit.
        tvNum.setText(getString(R.string.community_ysr)+"0/500");
        edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 500; for example, 12 typed characters give the
                // prefix followed by 12/500.
                tvNum.setText(getString(R.string.community_ysr)+s.length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Focuses the text box and asks for the keyboard as soon as the screen opens.
        showInput(edContent);
    }

    @Override
    public void widgetClick(View v) {
        // While no user is signed in, both the add tap and the publish tap show a login popup
        // instead of acting.
        if (BaseApplication.getSportsUser() == null) {
            new XPopup.Builder(CommunityPostActivity.this)
                    .asCustom(new CenterLoginPopupView(CommunityPostActivity.this)).show();
        } else {
            int id = v.getId();
            if (id == R.id.iv_add) {
                openImagePicker();
            } else if (id == R.id.tv_right) {
                // Empty text stops publishing with a toast, even when images were picked.
                if (edContent.getText().toString().length()!=0) {
                    dialog.show();
                    // Without images the post goes out directly; with images, sending the post is
                    // left to onUploadFile.
                    if (modelList.size() == 0) {
                        SportsCommunity sportsCommunity = new SportsCommunity();
                        // The type falls back to 1 when the caller sent no "type" extra.
                        sportsCommunity.setCommunityTypeId(getIntent().getIntExtra("type",1));
                        sportsCommunity.setCommunityContent(edContent.getText().toString());
                        sportsCommunity.setUserId(BaseApplication.getSportsUser().getUserId());
                        mPresenter.getCommunityPost(sportsCommunity);
                    } else {
                        // Clearing urls first lets a retried publish count its uploads from zero,
                        // since onUploadFile compares the size of urls with the size of modelList.
                        urls.clear();
                        for (FileModel fileModel : modelList) {
                            mPresenter.getUploadFile(new File(fileModel.getImageUrl()));
                        }
                    }
                } else {
                    show(getString(R.string.app_zqz));
                }
            }
        }
    }

    private void show(String msg) {
        DialogUtil.toast(this,msg);
    }

    public void showInput(final EditText et) {
        // The input method shows its keyboard for the focused view, so focus is requested first.
        // SHOW_IMPLICIT marks the request as not made explicitly by the user.
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onCommunityPost(String s) {
        DialogUtil.dismiss(this, dialog);
        show(s);
        EventBusModel model = new EventBusModel();
        model.setTag("com.android.sports.action.ACTION_REFRESH");
        EventBusUtils.sendEvent(model);
        finish();
    }

    @Override
    public synchronized void onUploadFile(String s) {
        urls.add(s);
        if (urls.size() == modelList.size()) {
            String urlST = "";
            for (String url : urls) {
                // The first URL starts the string with no leading comma, and each later one is
                // appended after a comma.
                if (TextUtils.isEmpty(urlST)) {
                    urlST = url;
                } else {
                    urlST = urlST + "," + url;
                }
            }
            SportsCommunity sportsCommunity = new SportsCommunity();
            sportsCommunity.setCommunityTypeId(getIntent().getIntExtra("type",1));
            sportsCommunity.setCommunityContent(edContent.getText().toString());
            sportsCommunity.setUserId(BaseApplication.getSportsUser().getUserId());
            sportsCommunity.setCommunityUrls(urlST);
            mPresenter.getCommunityPost(sportsCommunity);
        }
    }

    @Override
    public void showError(String message) {
        DialogUtil.dismiss(this, dialog);
        show(message);
    }

    @Override
    public void setPresenter(CommunityPostContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_community_post;
    }

    private void addFile(String path) {
        // Appends one picked path to the shared list and refreshes the whole strip.
        FileModel fileModel = new FileModel();
        fileModel.setImageUrl(path);
        modelList.add(fileModel);
        fileAdapter.notifyDataSetChanged();
    }

    private void initAdapter(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter is built on modelList itself, so addFile only needs to call
        // notifyDataSetChanged.
        fileAdapter = new FileAdapter(modelList, this, 1);
        recyclerView.setAdapter(fileAdapter);
    }

    private void openImagePicker() {
        // The selection limit is what remains of four; for example, with one image already listed,
        // at most three more can be chosen.
        PictureSelector.create(this).
                openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(4 - modelList.size())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        try {
                            // Luban leaves files under 90 KB uncompressed and reports each result
                            // through the listener below.
                            Luban.with(context).load(source).ignoreBy(90)
                                    .setCompressListener(new OnNewCompressListener() {
                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onSuccess(String source, File compressFile) {
                                            if (call != null) {
                                                call.onCallback(source, compressFile.getAbsolutePath());
                                            }
                                        }

                                        @Override
                                        public void onError(String source, Throwable e) {
                                            if (call != null) {
                                                // On a compression failure, a null path is passed
                                                // back for that source.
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
                                   for (LocalMedia media : result) {
                                       // Uses the compressed path only when the item is marked
                                       // compressed and that path is non-empty; otherwise it uses
                                       // the real file path.
                                       addFile(media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath()) ? media.getCompressPath() : media.getRealPath());
                                   }
                               }

                               @Override
                               public void onCancel() {

                               }
                           }
                );
    }
}
