/*
 * Expert certification screen. When userExpert is 0, it shows an application form. For any other
 * value, it asks the presenter for the existing application and shows its status. The specialty is
 * picked from an attached popup, and the choice comes back as a TIME_CHECK event that fills tvSc.
 * On submit, each picked image is uploaded on its own. onUploadFile gathers the returned URLs, and
 * once every image has answered, it joins them with commas and sends the application through
 * save().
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.mvp.adapter.FileAdapter;
import com.pritetix.oneball.mvp.contract.MineExpertCertificationContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.FileModel;
import com.pritetix.oneball.mvp.model.SportsExpert;
import com.pritetix.oneball.mvp.presenter.MineExpertCertificationPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.TimeUtil;
import com.pritetix.oneball.view.AttachExpertPopupView;
import com.pritetix.oneball.view.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class MineExpertCertificationActivity extends BaseActivity implements MineExpertCertificationContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_gr)
    TextView tvGr;
    @BindView(R.id.tv_sc)
    TextView tvSc;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_grjj)
    EditText edGrjj;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.fl_add)
    FrameLayout flAdd;
    @BindView(R.id.ed_sqsm)
    EditText edSqsm;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.ll_jjyy)
    LinearLayout llJjyy;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_jjyy)
    TextView tvJjyy;
    @BindView(R.id.tv_dqzh)
    TextView tvDqzh;
    @BindView(R.id.tv_scly)
    TextView tvScly;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_sq)
    TextView tvSq;
    @BindView(R.id.ll_shsj)
    LinearLayout llShsj;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerView2;
    private FileAdapter fileAdapter;
    private FileAdapter file2Adapter;

    private MineExpertCertificationContract.Presenter mPresenter;
    /**
     * Event tag matched in onEventMainThread. The chosen specialty text arrives with this tag.
     */
    public static final String TIME_CHECK = "com.android.sports.action.TIME_CHECK";

    /**
     * Local paths of the images picked for the form, shown by fileAdapter. This list's size sets
     * how many upload results to wait for.
     */
    private List<FileModel> modelList = new ArrayList<>();
    /**
     * Images from the existing application, shown by file2Adapter.
     */
    private List<FileModel> model2List = new ArrayList<>();
    private SportsExpert sportsExpert;
    /**
     * Upload results for the current submission. It is cleared before each round of uploads.
     */
    private List<String> urls=new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_mine_expert_certification;
    }

    @Override
    public void initView(View parentView) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarAlpha(0f)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        mPresenter = new MineExpertCertificationPresenter(this);
        initAdapter(parentView);
        initAdapter2(parentView);
        tvTitle.setText(R.string.expert_zjrz);
        ivBack.setVisibility(View.VISIBLE);
        // A userExpert of 0 gets the form; any other value gets the status view and a fetch of the
        // saved application.
        if (BaseApplication.getSportsUser().getUserExpert() == 0) {
            llOne.setVisibility(View.VISIBLE);
            tvPhone.setText(BaseApplication.getSportsUser().getUserPhone());
        } else {
            llTwo.setVisibility(View.VISIBLE);
            mPresenter.getInfor();
        }

        tvSc.setOnClickListener(this);
        flAdd.setOnClickListener(this);
        btnOk.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sc:
                new XPopup.Builder(this)
                        .atView(v)
                        .asCustom(new AttachExpertPopupView(this))
                        .show();
                break;
            case R.id.fl_add:
                openImagePicker();
                break;
            case R.id.btn_ok:
                // Name and introduction must both be non-empty. The application description is not
                // checked.
                if (edGrjj.getText().toString().length() != 0 && edName.getText().toString().length() != 0) {
                    // With no images, the application is saved at once with an empty URL string.
                    if(modelList.size()==0){
                        save("");
                    }else{
                        urls.clear();
                        for(FileModel fileModel:modelList){
                            // Starts one upload per image. Each result comes back in onUploadFile.
                            mPresenter.getUploadFile(new File(fileModel.getImageUrl()));
                        }
                    }
                } else {
                    show(getString(R.string.app_zqz));
                }
                break;
        }
    }

    private void save(String file) {
        // The dialog opened here is closed by show(), on either the save result or an error.
        dialog.show();
        SportsExpert enitity = new SportsExpert();
        enitity.setUserId(BaseApplication.getSportsUser().getUserId());
        enitity.setExpertUrl(file);
        enitity.setExpertName(edName.getText().toString());
        // The area is whatever text tvSc holds, as set by the TIME_CHECK event.
        enitity.setExpertArea(tvSc.getText().toString());
        enitity.setExpertIntroduction(edGrjj.getText().toString());
        enitity.setExpertContent(edSqsm.getText().toString());
        mPresenter.getSave(enitity);
    }

    private void show(String data) {
        DialogUtil.dismiss(this, dialog);
        DialogUtil.toast(this, data);
    }

    @Override
    public void onEventMainThread(EventBusModel eventBusModel) {
        super.onEventMainThread(eventBusModel);
        if (TextUtils.equals(TIME_CHECK, eventBusModel.getTag())) {
            tvSc.setText(eventBusModel.getData());
        }
    }

    @Override
    public void onSave(String model) {
        show(model);
        // Setting userExpert to 1 locally makes the next visit show the status view instead of the
        // form.
        BaseApplication.getSportsUser().setUserExpert(1);
        finish();
    }

    @Override
    public void onUpdate(String model) {
        show(model);
    }

    @Override
    public void onInfor(SportsExpert model) {
        sportsExpert = model;
        // updateUI touches views, so it is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateUI();
            }
        });
    }

    private void updateUI() {
        // State 1 hides both the rejection reason and the review time rows. State 2 hides only the
        // reason. State 3 shows both. Any other state leaves the state text unchanged.
        if (sportsExpert.getExpertState() == 1) {
            llJjyy.setVisibility(View.GONE);
            llShsj.setVisibility(View.GONE);
            tvState.setText(getString(R.string.expert_ysq));
        } else if (sportsExpert.getExpertState() == 2) {
            tvState.setText(getString(R.string.expert_ytg));
            llJjyy.setVisibility(View.GONE);
        } else if (sportsExpert.getExpertState() == 3) {
            tvState.setText(getString(R.string.expert_yjj));
        }
        tvTime.setText(TimeUtil.getDate(sportsExpert.getUpdateTime()));
        tvJjyy.setText(sportsExpert.getExpertReason());
        tvDqzh.setText(BaseApplication.getSportsUser().getUserPhone());
        tvScly.setText(sportsExpert.getExpertArea());
        tvGr.setText(sportsExpert.getExpertIntroduction());
        tvSq.setText(sportsExpert.getExpertContent());
        if (!TextUtils.isEmpty(sportsExpert.getExpertUrl())) {
            // The stored URLs are comma-separated. For example, "a,b" adds two items to
            // model2List, appended without clearing it first.
            for (String url : sportsExpert.getExpertUrl().split(",")) {
                FileModel model = new FileModel();
                model.setImageUrl(url);
                model2List.add(model);
            }
            file2Adapter.notifyDataSetChanged();
        }
    }

    /**
     * Synchronized because the uploads finish independently. With 3 images, the third result
     * brings urls to size 3, and the joined value "u1,u2,u3" follows the order in which the
     * results arrived.
     */
    @Override
    public synchronized void onUploadFile(String model) {
        urls.add(model);
        // save once every selected file has been uploaded
        if(urls.size()==modelList.size()){
            String result="";
            for(String url:urls){
                // The first URL is taken as is, so the joined string has no leading comma.
                if(TextUtils.isEmpty(result)){
                    result=url;
                }else{
                    result=result+","+url;
                }
            }
            save(result);
        }
    }

    @Override
    public void showError(String str) {
        show(str);
    }

    @Override
    public void setPresenter(MineExpertCertificationContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void addFile(String file) {
        FileModel model = new FileModel();
        model.setImageUrl(file);
        modelList.add(model);
        fileAdapter.notifyDataSetChanged();
    }

    private void initAdapter(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        fileAdapter = new FileAdapter(modelList, this, 1);
        recyclerView.setAdapter(fileAdapter);
    }

    private void initAdapter2(View view) {
        recyclerView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ((SimpleItemAnimator) recyclerView2.getItemAnimator()).setSupportsChangeAnimations(false);
        file2Adapter = new FileAdapter(model2List, this, 2);
        recyclerView2.setAdapter(file2Adapter);
        file2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The viewer gets the same comma-split list that filled model2List, so the clicked
                // position points at the same image.
                String[] urls = sportsExpert.getExpertUrl().split(",");
                new XPopup.Builder(MineExpertCertificationActivity.this)
                        .asImageViewer((ImageView) view.findViewById(R.id.iv_image), position, Arrays.asList(urls), new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                popupView.updateSrcView((ImageView) recyclerView2.getChildAt(position));
                            }
                        }, new SmartGlideImageLoader())
                        .show();
            }
        });
    }

    private void openImagePicker() {
        // The picker allows only the room left out of 6. For example, with 2 images already
        // picked, 4 more can be chosen.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(6 - modelList.size())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        try {
                            // Luban skips compressing files smaller than 90 KB.
                            Luban.with(context).load(source).ignoreBy(90)
                                    .setCompressListener(new OnNewCompressListener() {
                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onSuccess(String source, File compressFile) {
                                            if (null != call) {
                                                // Reports the compressed file's path against its
                                                // source so the picker can record it.
                                                call.onCallback(source, compressFile.getAbsolutePath());
                                            }
                                        }

                                        @Override
                                        public void onError(String source, Throwable e) {
                                            if (null != call) {
                                                // A null path reports that compression failed, and
                                                // the result handler then falls back to the original
                                                // file.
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
                            // Uses the compressed path when one exists; otherwise it uses the
                            // file's real path.
                            addFile(media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath()) ? media.getCompressPath() : media.getRealPath());
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
}
