/*
 * Drives the signed-in user's profile screen: the avatar, nickname, time since creation, points
 * and post count are drawn from the user object that BaseApplication holds. Every clickable view
 * is handled by widgetClick. While no user is stored, only About and Settings open and every other
 * tap goes to login. After sign-in, each view opens its own screen, a web page or a share sheet.
 * initView asks the presenter for the system setting, which supplies the customer-service address.
 * Each onResume with a stored user asks for fresh user info, and onInfor stores the result
 * globally and redraws.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.LoginActivity;
import com.pritetix.oneball.activity.MatchListActivity;
import com.pritetix.oneball.activity.MineAboutActivity;
import com.pritetix.oneball.activity.MineCommunityActivity;
import com.pritetix.oneball.activity.MineCommunityManagementActivity;
import com.pritetix.oneball.activity.MineExpertActivity;
import com.pritetix.oneball.activity.MineFeedbackActivity;
import com.pritetix.oneball.activity.MineInformationActivity;
import com.pritetix.oneball.activity.MineIntegerActivity;
import com.pritetix.oneball.activity.MineMessageActivity;
import com.pritetix.oneball.activity.MineSettingActivity;
import com.pritetix.oneball.activity.MineSignActivity;
import com.pritetix.oneball.activity.PasswordChangeActivity;
import com.pritetix.oneball.activity.WebActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.contract.MineChildContract;
import com.pritetix.oneball.mvp.model.SportsSystemSetting;
import com.pritetix.oneball.mvp.model.SportsUser;
import com.pritetix.oneball.mvp.presenter.MinePresenter;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.utils.ShareUtil;
import com.pritetix.oneball.utils.TimeUtil;

public class MineChildFragment extends BaseFragment implements MineChildContract.View {
    /**
     * Created in initView, and may be replaced through setPresenter.
     */
    MineChildContract.Presenter mPresenter;

    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_integer_small)
    LinearLayout llIntegerSmall;
    @BindView(R.id.tv_integer_small)
    TextView tvIntegerSmall;
    @BindView(R.id.tv_integer_community)
    TextView tvIntegerCommunity;
    @BindView(R.id.ll_integer_community)
    LinearLayout llIntegerCommunity;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv_wt)
    TextView tvWt;
    @BindView(R.id.ll_center_one)
    LinearLayout llCenterOne;
    @BindView(R.id.ll_center_two)
    LinearLayout llCenterTwo;
    @BindView(R.id.ll_center_three)
    LinearLayout llCenterThree;
    @BindView(R.id.ll_center_four)
    LinearLayout llCenterFour;
    @BindView(R.id.tv_information)
    TextView tvInformation;
    @BindView(R.id.tv_integer)
    TextView tvInteger;
    @BindView(R.id.tv_password)
    TextView tvPassword;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_quzi)
    TextView tvQuzi;
    /**
     * Stays null until onSystemSetting delivers it; the customer-service click then uses a fixed
     * fallback address.
     */
    private SportsSystemSetting sportsSystemSetting;

    @Override
    public void widgetClick(View v) {
        // A null stored user means no one is signed in.
        if (BaseApplication.getSportsUser() == null) {
            switch (v.getId()) {
                case R.id.tv_about:
                    IntentUtils.gotoActivity(getActivity(), MineAboutActivity.class);
                    break;
                case R.id.tv_setting:
                    IntentUtils.gotoActivity(getActivity(), MineSettingActivity.class);
                    break;
                // Any other view sends a signed-out user to the login screen.
                default:
                    IntentUtils.gotoActivity(getActivity(), LoginActivity.class);
                    break;
            }
        } else {
            // One bundle serves every case, but only the customer-service and match-list cases
            // fill it.
            Bundle bundle = new Bundle();
            // This switch has a case for each of the 17 views that initView registers.
            switch (v.getId()) {
                case R.id.ll_top:
                    IntentUtils.gotoActivity(getActivity(), MineInformationActivity.class);
                    break;
                case R.id.ll_integer_small:
                    IntentUtils.gotoActivity(getActivity(), MineIntegerActivity.class);
                    break;
                case R.id.ll_integer_community:
                    IntentUtils.gotoActivity(getActivity(), MineCommunityActivity.class);
                    break;
                case R.id.tv_sign:
                    IntentUtils.gotoActivity(getActivity(), MineSignActivity.class);
                    break;
                case R.id.tv_message:
                    IntentUtils.gotoActivity(getActivity(), MineMessageActivity.class);
                    break;
                case R.id.tv_kefu:
                    // The web screen gets the title under "msg", the address under "data" and 3
                    // under "type".
                    bundle.putString("msg", getString(R.string.mine_kf));
                    if (sportsSystemSetting != null) {
                        bundle.putString("data", sportsSystemSetting.getSettingCustomerService());
                    } else {
                        // Used when the system setting has not arrived yet.
                        bundle.putString("data", "https://chatlink.mstatik.com/widget/standalone.html?eid=YOUR_EID&agentid=YOUR_AGENT_ID");
                    }
                    bundle.putInt("type", 3);
                    IntentUtils.gotoActivity(getActivity(), WebActivity.class, bundle);
                    break;
                case R.id.tv_quzi:
                    // The match list is opened with type 3.
                    bundle.putInt("type", 3);
                    IntentUtils.gotoActivity(getActivity(), MatchListActivity.class, bundle);

                    break;
                case R.id.tv_wt:
                    IntentUtils.gotoActivity(getActivity(), MineFeedbackActivity.class);
                    break;
                case R.id.ll_center_one:
                    // Shares the signed-in user's share URL with the launcher icon and two string
                    // resources; one text argument is passed as empty.
                    ShareUtil.shareUrl(getActivity(), BaseApplication.getSportsUser().getUserShareUrl(), getString(R.string.share_fx), R.mipmap.ic_launcher, "", getString(R.string.share_kl));
                    break;
                case R.id.ll_center_two:
                    IntentUtils.gotoActivity(getActivity(), MineExpertActivity.class);
                    break;
                case R.id.ll_center_three:
                    IntentUtils.gotoActivity(getActivity(), MineIntegerActivity.class);
                    break;
                case R.id.ll_center_four:
                    IntentUtils.gotoActivity(getActivity(), MineCommunityManagementActivity.class);
                    break;
                case R.id.tv_information:
                    IntentUtils.gotoActivity(getActivity(), MineInformationActivity.class);
                    break;
                case R.id.tv_integer:
                    IntentUtils.gotoActivity(getActivity(), MineIntegerActivity.class);

                    break;
                case R.id.tv_password:
                    IntentUtils.gotoActivity(getActivity(), PasswordChangeActivity.class);
                    break;
                case R.id.tv_about:
                    IntentUtils.gotoActivity(getActivity(), MineAboutActivity.class);
                    break;
                case R.id.tv_setting:
                    IntentUtils.gotoActivity(getActivity(), MineSettingActivity.class);
                    break;
            }

        }
    }

    @Override
    public void initView(View view) {
        mPresenter = new MinePresenter(this);
        // The avatar starts with the same empty-path load that updateUI uses when no one is signed
        // in.
        GlideUtils.loadCustomerViewHolder(context, "", ivPhoto);
        // The fragment itself is the listener for each of these views, and widgetClick switches on
        // their ids.
        llTop.setOnClickListener(this);
        llIntegerSmall.setOnClickListener(this);
        llIntegerCommunity.setOnClickListener(this);
        tvSign.setOnClickListener(this);
        tvMessage.setOnClickListener(this);
        tvKefu.setOnClickListener(this);
        tvWt.setOnClickListener(this);
        llCenterOne.setOnClickListener(this);
        llCenterTwo.setOnClickListener(this);
        llCenterThree.setOnClickListener(this);
        llCenterFour.setOnClickListener(this);
        tvInformation.setOnClickListener(this);
        tvInteger.setOnClickListener(this);
        tvPassword.setOnClickListener(this);
        tvAbout.setOnClickListener(this);
        tvSetting.setOnClickListener(this);
        tvQuzi.setOnClickListener(this);
        // Draws at once from whatever user is cached before any network result arrives.
        updateUI();

        // Fills sportsSystemSetting for the customer-service click.
        mPresenter.getSystemSetting();
    }

    @Override
    public void doBusiness(Context mContext) {

    }


    @Override
    public void onInfor(SportsUser model) {
        // A null result is ignored, so the cached user and the current display stay as they are.
        if (model != null) {
            // Storing the user globally lets widgetClick, updateUI and onResume all see the
            // refreshed data.
            BaseApplication.setSportsUser(model);
            updateUI();
        }
    }

    @Override
    public void onSystemSetting(SportsSystemSetting model) {
        sportsSystemSetting = model;
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void setPresenter(MineChildContract.Presenter presenter) {
        this.mPresenter = presenter;

    }

    private void updateUI() {
        // Posted to the main thread because onInfor can call this as well as lifecycle methods.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (BaseApplication.getSportsUser() != null) {
                    GlideUtils.loadCustomerViewHolder(context, BaseApplication.getSportsUser().getUserPhoto(), ivPhoto);
                    tvNick.setText(BaseApplication.getSportsUser().getUserNick());
                    // TimeUtil turns the account's creation time into elapsed-time text.
                    tvTime.setText(TimeUtil.computePastNum(BaseApplication.getSportsUser().getCreateTime()));
                    tvIntegerSmall.setText(String.valueOf(BaseApplication.getSportsUser().getUserIntegral()));
                    tvIntegerCommunity.setText(String.valueOf(BaseApplication.getSportsUser().getUserNumPost()));
                } else {
                    GlideUtils.loadCustomerViewHolder(context, "", ivPhoto);
                    tvNick.setText(getString(R.string.mine_qdl));
                    tvTime.setText("0");
                    tvIntegerSmall.setText("0");
                    tvIntegerCommunity.setText("0");
                }
            }
        });

    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_mine_child;
    }

    @Override
    public void onResume() {
        super.onResume();
        // User info is only requested when someone is signed in, and only if the presenter already
        // exists.
        if (BaseApplication.getSportsUser() != null) {
            if (mPresenter != null) {
                mPresenter.getInfor(BaseApplication.getSportsUser().getUserId());
            }

        }
        // Redraws right away from the cached user, for example after signing in or out elsewhere;
        // onInfor redraws again when fresh data arrives.
        updateUI();

    }
}
