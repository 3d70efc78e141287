/*
 * A menu screen with three text entries. Each entry opens a separate activity: the user's own
 * communities, followed users, or the community record list. Clicks from the three entries arrive
 * in widgetClick, which chooses the target by view id.
 */
package com.pritetix.oneball.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.utils.IntentUtils;

/**
 * <p>
 * 社群管理
 */
public class MineCommunityManagementActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_one: {
                IntentUtils.gotoActivity(this, MineCommunityActivity.class);
                break;
            }
            case R.id.tv_two: {
                IntentUtils.gotoActivity(this, MineUserAttentionActivity.class);
                break;
            }
            case R.id.tv_three: {
                IntentUtils.gotoActivity(this, MineCommunityRecordActivity.class);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarAlpha(0)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        tvTitle.setText(R.string.mine_sqgl);
        ivBack.setVisibility(View.VISIBLE);
        // The activity is the listener for all three entries, and widgetClick chooses the screen
        // to open by view id.
        tvOne.setOnClickListener(this);
        tvTwo.setOnClickListener(this);
        tvThree.setOnClickListener(this);

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_mine_community_management;
    }
}
