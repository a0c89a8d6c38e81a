/* Plain stand-in for the UMeng analytics and share SDK (com.umeng), a third-party service that is not rebuilt here: only the members this app calls. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
