/*
 * Opens the share panel for a web link or for an image, and every share reports to one shared
 * listener whose callbacks are all empty.
 */
package com.pritetix.oneball.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareUtil {
    public static void shareUrl(Activity context, String url, String title, int logoId, String logoUrl, String description) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        // A non-zero resource id wins over logoUrl; with id 0 and an empty logoUrl, the link is
        // shared with no thumbnail.
        if (logoId != 0)
            web.setThumb(new UMImage(context, logoId));  //缩略图
        else if (!TextUtils.isEmpty(logoUrl))
            web.setThumb(new UMImage(context, logoUrl));
        web.setDescription(description);//描述
        // Only QQ and WeChat are offered for links, and open() shows the panel from the given
        // activity.
        new ShareAction(context).withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                .setCallback(umShareListener)
                .open();

    }

    /**
     * imageUrl is passed to UMImage as the image source, and title is the share text. Sina, QQ
     * and WeChat are offered.
     */
    public static void shareImage(Activity context, String title, String imageUrl) {
        UMImage umImage = new UMImage(context, imageUrl);  //分享内容

        // The title goes as text beside the image, not as a title on the media.
        new ShareAction(context).withText(title)
                .withMedia(umImage)
                .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                .setCallback(umShareListener)
                .open();
    }

    //分享监听
    public static UMShareListener umShareListener = new UMShareListener() {
        // Start, success, error and cancel are all ignored, so callers get no word of how a share
        // ended.
        @Override
        public void onStart(SHARE_MEDIA share_media) {//开始分享
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {//分享成功
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {//错误
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {//取消
        }
    };
}
