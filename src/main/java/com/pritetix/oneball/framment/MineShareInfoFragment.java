/*
 * Shows the current user's share and referral totals, and offers three ways to pass on the user's
 * share URL. initView builds the presenter and asks it at once for the current user's
 * SportsUserShare. The presenter answers through onInfo, which hands the model to updateUI on the
 * UI thread to fill the counters. widgetClick branches on the clicked view's id: copy the URL to
 * the clipboard and toast, open a centered share popup, or hand the URL to ShareUtil. Each click
 * reads the share URL from BaseApplication's current user, not from the fetched model.
 */
package com.pritetix.oneball.framment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.contract.MineShareInfoContract;
import com.pritetix.oneball.mvp.model.SportsUserShare;
import com.pritetix.oneball.mvp.presenter.MineShareInfoPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.ShareUtil;
import com.pritetix.oneball.view.CenterSharePopupView;

/**
 * 推荐简介
 */
public class MineShareInfoFragment extends BaseFragment implements MineShareInfoContract.View{
    @BindView(R.id.tv_tjjf)
    TextView tvTjjf;
    @BindView(R.id.tv_tjhy)
    TextView tvTjhy;
    @BindView(R.id.tv_share_one)
    TextView tvShareOne;
    @BindView(R.id.tv_share_two)
    TextView tvShareTwo;
    @BindView(R.id.tv_share_three)
    TextView tvShareThree;
    @BindView(R.id.tv_yjjf)
    TextView tvYjjf;
    @BindView(R.id.tv_ejjf)
    TextView tvEjjf;
    @BindView(R.id.tv_yjhy)
    TextView tvYjhy;
    @BindView(R.id.tv_ejhy)
    TextView tvEjhy;
    @BindView(R.id.tv_num)
    TextView tvNum;
    private MineShareInfoContract.Presenter mPresenter;
    private SportsUserShare sportsUserShare;

    @Override
    public void initView(View view) {
        mPresenter = new MineShareInfoPresenter(this);
        // The request goes out here, so the counters keep their layout text until onInfo arrives.
        mPresenter.getInfo(BaseApplication.getSportsUser().getUserId());
        // All three share views use this fragment as their listener, and widgetClick tells them
        // apart by id.
        tvShareOne.setOnClickListener(this);
        tvShareTwo.setOnClickListener(this);
        tvShareThree.setOnClickListener(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_mine_share_info;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()){
            case R.id.tv_share_one:
                copyTextToClipboard(BaseApplication.getSportsUser().getUserShareUrl());
                show(getString(R.string.share_fzcg));
                break;
            case R.id.tv_share_two:
                // A new popup view is built on every click, so no popup state carries over between
                // taps.
                new XPopup.Builder(getActivity()).asCustom(new CenterSharePopupView(getActivity())).show();
                break;
            case R.id.tv_share_three:
                ShareUtil.shareUrl(getActivity(),BaseApplication.getSportsUser().getUserShareUrl(),getString(R.string.share_fx),R.mipmap.ic_launcher,"",getString(R.string.share_kl));
                break;
        }
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void onInfo(SportsUserShare model) {
        sportsUserShare = model;
        // Views may only be changed on the main thread, so the update is posted there;
        // runOnUiThread runs it immediately when the caller is already on that thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateUI(model);
            }
        });
    }

    @Override
    public void setPresenter(MineShareInfoContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void updateUI(SportsUserShare model){
        tvTjjf.setText(String.valueOf(model.getShareIntegralAll()));
        // The second counter is the sum of both levels, e.g. getSharePeopleOne 3 and
        // getSharePeopleTwo 5 show as 8.
        tvTjhy.setText(String.valueOf(model.getSharePeopleOne() + model.getSharePeopleTwo()));
        tvYjjf.setText(String.valueOf(model.getShareIntegralOne()));
        tvEjjf.setText(String.valueOf(model.getShareIntegralTwo()));
        tvYjhy.setText(String.valueOf(model.getSharePeopleOneMonth()));
        tvEjhy.setText(String.valueOf(model.getSharePeopleTwoMonth()));
        // Builds one sentence by interleaving three string resources with the two level counts:
        // share_tj, level one, share_rej, level two, share_ren.
        tvNum.setText(getString(R.string.share_tj) + model.getSharePeopleOne() + getString(R.string.share_rej) + model.getSharePeopleTwo() + getString(R.string.share_ren));
    }

    public void copyTextToClipboard(final String text) {
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                // Clipboard access happens inside the posted runnable, so this method can be
                // called from any thread; the clip label is empty and only the text matters.
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("", text);
                clipboard.setPrimaryClip(clipData);
            }
        });
    }
    private void show(String data){
        DialogUtil.toast(getActivity(),data);
    }
}
