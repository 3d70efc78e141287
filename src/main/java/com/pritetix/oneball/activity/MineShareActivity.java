/*
 * Shows the signed-in user's invite page: their photo, nickname and invite code, a button that
 * copies the code, and three tabs whose pages are fragments in a ViewPager. initView sets up the
 * tabs first and then fills the header from BaseApplication.getSportsUser(). Each of those reads
 * calls a method on the returned user with no check, so the screen expects a user to be set.
 * Copying goes through widgetClick, which writes the code to the clipboard and confirms with a
 * toast.
 */
package com.pritetix.oneball.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.framment.MineShareInfoFragment;
import com.pritetix.oneball.framment.MineShareIntegerFragment;
import com.pritetix.oneball.framment.MineShareMemberFragment;
import com.pritetix.oneball.mvp.adapter.ViewPagerAdapter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.view.SpecialTabDefault;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class MineShareActivity extends BaseActivity {

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tab)
    PageNavigationView tab;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;


    private FragmentPagerAdapter mAdapter;

    //定义一个ArrayList来存放Fragment界面
    private List<Fragment> mFragments;

    private String[] tabText = {"推荐信息", "会员列表", "积分记录"};
    //未选中icon
    private int[] normalIcon = {R.mipmap.ic_mine_share_tj,
            R.mipmap.ic_mine_share_hy,
            R.mipmap.ic_mine_share_jf};
    //选中时icon
    private int[] selectIcon = {R.mipmap.ic_mine_share_tj_pressed,
            R.mipmap.ic_mine_share_hy_pressed,
            R.mipmap.ic_mine_share_jf_pressed};

    private List<Fragment> fragments = new ArrayList<>();


    @Override
    public int bindLayout() {
        return R.layout.activity_mine_share;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this).init();
        initTab();
        // The photo, nickname and invite code all come from the current user.
        GlideUtils.loadCustomerViewHolder(this, BaseApplication.getSportsUser().getUserPhoto(), ivPhoto);
        tvName.setText(BaseApplication.getSportsUser().getUserNick());
        tvCode.setText(getString(R.string.share_yq) + BaseApplication.getSportsUser().getUserCode());
        // Only the copy button is routed to widgetClick.
        tvCopy.setOnClickListener(this);
    }

    private void initTab() {
        // The tab items are added in the same order as the fragments below. setupWithViewPager
        // links them by position, so tab 0 shows the first fragment and so on.
        NavigationController navigationController = tab.custom()
                .addItem(newItem(R.mipmap.ic_mine_share_tj, R.mipmap.ic_mine_share_tj_pressed, "推荐信息"))
                .addItem(newItem(R.mipmap.ic_mine_share_hy, R.mipmap.ic_mine_share_hy_pressed, "会员列表"))
                .addItem(newItem(R.mipmap.ic_mine_share_jf, R.mipmap.ic_mine_share_jf_pressed, "积分记录"))
                .build();

        //得到ViewPager
        ViewPager mViewPager = (ViewPager) findViewById(R.id.viewPager);
        // The page order here must stay in step with the tab order above.
        mFragments = new ArrayList<>();

        mFragments.add(new MineShareInfoFragment());
        mFragments.add(new MineShareMemberFragment());
        mFragments.add(new MineShareIntegerFragment());

        // The adapter serves the pages from the activity's fragment manager.
        mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mAdapter);

        //绑定ViewPager
        navigationController.setupWithViewPager(mViewPager);
    }

    /**
     * Builds one tab with separate unchecked and checked icons. Its label is coloured 9B7400 when
     * unchecked and black when checked.
     */
    private BaseTabItem newItem(int drawable, int checkedDrawable, String text) {
        SpecialTabDefault mainTabItem = new SpecialTabDefault(this);
        mainTabItem.initialize(drawable, checkedDrawable, text);
        mainTabItem.setTextDefaultColor(getColor(R.color.color_9B7400));
        mainTabItem.setTextCheckedColor(getColor(R.color.black));
        return mainTabItem;
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_copy:
                // Copies only the bare user code, not the prefixed text shown in tvCode.
                copyTextToClipboard(BaseApplication.getSportsUser().getUserCode());
                show(getString(R.string.share_fzcg));
                break;
        }
    }

    public void copyTextToClipboard(final String text) {
        // Click handlers already run on the UI thread, where runOnUiThread runs the Runnable at
        // once. The clipboard is therefore set before the toast appears.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ClipboardManager cm = (ClipboardManager) MineShareActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip carries an empty label and the plain text only.
                ClipData mClipData = ClipData.newPlainText("", text);
                cm.setPrimaryClip(mClipData);
            }
        });
    }

    private void show(String data) {
        DialogUtil.toast(MineShareActivity.this, data);
    }
}
