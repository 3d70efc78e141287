// Stand-in for Umeng share (no registry serves it; a share service): the platforms the app offers.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, WEIXIN, SINA
}
