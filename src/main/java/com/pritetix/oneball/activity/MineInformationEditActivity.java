/*
 * Edits one text field of the signed-in user. The "type" extra chooses the field (1 nickname, 2
 * email, 3 introduction), and the "msg" extra gives the starting text. Saving sends the presenter
 * a SportsUser holding only the user id and that field. On success the same text is copied into
 * the user object kept by BaseApplication and the screen closes; on error it stays open with a
 * toast.
 */
package com.pritetix.oneball.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.mvp.contract.UserUpdateContract;
import com.pritetix.oneball.mvp.model.SportsUser;
import com.pritetix.oneball.mvp.presenter.UserUpdatePresenter;
import com.pritetix.oneball.utils.DialogUtil;

/**
 * 个人信息更改
 */

public class MineInformationEditActivity extends BaseActivity implements UserUpdateContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.tv_right)
    TextView tvRight;
    private UserUpdateContract.Presenter mPresenter;
    /**
     * Field selector read from the intent. It is 0 when the extra is absent; that sets no title
     * and sends an update with only the user id.
     */
    private int type;

    @Override
    public int bindLayout() {
        return R.layout.activity_mineinformation_edit;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarAlpha(0.0f).statusBarDarkFont(true).fitsSystemWindows(true).init();
        mPresenter = new UserUpdatePresenter(this);
        ivBack.setVisibility(View.VISIBLE);
        edContent.setText(getIntent().getStringExtra("msg"));
        tvRight.setText(getText(R.string.app_save));
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(this);
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            tvTitle.setText(getText(R.string.information_nc));
        } else if (type == 2) {
            tvTitle.setText(getText(R.string.information_dzyx));
        } else if (type == 3) {
            tvTitle.setText(getText(R.string.information_grjj));
        }

    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() == R.id.tv_right) {
            // Fields other than the chosen one stay unset in the update object.
            SportsUser user = new SportsUser();
            user.setUserId(BaseApplication.getSportsUser().getUserId());
            if (type == 1) {
                user.setUserNick(edContent.getText().toString());
            } else if (type == 2) {
                user.setUserEmail(edContent.getText().toString());
            } else if (type == 3) {
                user.setUserIntroduction(edContent.getText().toString());
            }
            dialog.show();
            mPresenter.getUpdateUser(user);
        }
    }

    @Override
    public void onUpdateUser(String msg) {
        show(msg);
        DialogUtil.dismiss(this, dialog);
        // The shared user changes only after the server reports success, using the text still in
        // the box at that moment.
        if (type == 1) {
            BaseApplication.getSportsUser().setUserNick(edContent.getText().toString());
        } else if (type == 2) {
            BaseApplication.getSportsUser().setUserEmail(edContent.getText().toString());
        } else if (type == 3) {
            BaseApplication.getSportsUser().setUserIntroduction(edContent.getText().toString());
        }
        // Closing returns to the calling screen, whose onResume can then read the new value from
        // the shared user.
        finish();
    }

    @Override
    public void onUploadFile(String url) {

    }

    @Override
    public void showError(String msg) {
        show(msg);
        DialogUtil.dismiss(this, dialog);
    }

    @Override
    public void setPresenter(UserUpdateContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void show(String msg) {
        DialogUtil.toast(this, msg);
    }

}
