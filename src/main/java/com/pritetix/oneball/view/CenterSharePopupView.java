/*
 * Shows a centered share dialog with the current user's code and a share image loaded into ivLogo.
 * Tapping the button asks for camera and storage permissions through Acp. Once they are granted,
 * the bitmap currently shown in ivLogo is written to the gallery, and a toast reports whether
 * saving worked. The user data comes from BaseApplication.getSportsUser(), which must be non-null
 * when the popup is created.
 */
package com.pritetix.oneball.view;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lxj.xpopup.core.CenterPopupView;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.utils.FileUtil;
import com.pritetix.oneball.utils.GlideUtils;

import java.util.List;

public class CenterSharePopupView extends CenterPopupView {
    private Context context;

    public CenterSharePopupView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvName = (TextView) findViewById(R.id.tv_name);
        // The label is the resource prefix followed directly by the user code, with no separator
        // added here.
        tvName.setText(context.getString(R.string.share_hy) + BaseApplication.getSportsUser().getUserCode());
        Button btOk = (Button) findViewById(R.id.btn_ok);
        // Assigned here and read later in the permission callback, so the save path depends on
        // onCreate having run first.
        ivLogo = (ImageView) findViewById(R.id.iv_logo);
        GlideUtils.loadViewHolder(context, BaseApplication.getSportsUser().getUserShareCode(), ivLogo);
        btOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                permissions();
            }
        });
    }

    /**
     * Builds the permission request; the denied message and the two button labels configure the
     * dialog Acp offers when a permission is refused.
     */
    private void permissions() {
        AcpOptions options = new AcpOptions.Builder()
                .setPermissions(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                //申请的权限数组
                .setDeniedMessage("应用需要相关权限才能提供服务")
                //设置拒绝权限信息提示
                .setDeniedCloseBtn("不设置")
                //拒绝对话框关闭按钮名称
                .setDeniedSettingBtn("去设置")
                //设置对话框
                .build();
        Acp.getInstance(getContext()).request(options, new AcpListener() {
            @Override
            public void onGranted() {
                // Requires the image to have finished loading as a BitmapDrawable; a null drawable
                // or another drawable type throws here instead of reaching the failure toast.
                Bitmap shareBitmap = ((BitmapDrawable) ivLogo.getDrawable()).getBitmap();
                if (FileUtil.saveImageToGallery(getContext(), shareBitmap)) {
                    Toast.makeText(getContext(), context.getString(R.string.share_bccg),
                            Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getContext(), context.getString(R.string.share_bcsb),
                            Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onDenied(List<String> permissions) {

            }
        });
    }

    private ImageView ivLogo;

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share;
    }
}
