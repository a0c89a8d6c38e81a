/*
 * Receives callbacks from the WeChat SDK, forwards login results to subscribers through EventBus
 * under the "wx_login" tag, then closes itself. onCreate builds the API object and hands it the
 * launching intent, and the SDK then calls back onReq or onResp. onNewIntent repeats that hand-off
 * when this instance is reused.
 */
package com.syvira.cliped.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.syvira.cliped.app.utils.CommonUtils;

import org.simple.eventbus.EventBus;

public  class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;
    private static final int RETURN_MSG_TYPE_SHARE = 2;

    @Override
    protected void  onCreate(Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        api =  WXAPIFactory.createWXAPI(this,  CommonUtils.getWXIDProperties("ID_WEIXIN"));
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void  onReq(BaseReq req) {
        finish();
    }

    @Override
    public void  onResp(BaseResp resp) {
        // Denied and cancelled logins are posted whatever their message type, while a successful
        // response is also checked against the share type before posting. Any other error code
        // posts nothing.
        switch  (resp.errCode) {
            case  BaseResp. ErrCode.ERR_AUTH_DENIED :
                if(resp instanceof SendAuth.Resp){
                    SendAuth.Resp loginResp =(SendAuth.Resp)resp;
                    EventBus.getDefault().post(loginResp, "wx_login");
                }
                break;
            case  BaseResp. ErrCode.ERR_USER_CANCEL :
                if(resp instanceof SendAuth.Resp){
                    SendAuth.Resp loginResp =(SendAuth.Resp)resp;
                    EventBus.getDefault().post(loginResp, "wx_login");
                }
                break;
            case  BaseResp. ErrCode.ERR_OK :
                // share callbacks are not login results
                if ( resp.getType() !=RETURN_MSG_TYPE_SHARE &&resp instanceof SendAuth.Resp ) {
                    SendAuth.Resp loginResp =(SendAuth.Resp)resp;
                    EventBus.getDefault().post(loginResp, "wx_login");
                }
                break;
            default :
                break;
        }
        // Finishing after every branch keeps this activity from staying open once the callback is
        // handled.
        finish();
    }

    @Override
    protected void  onNewIntent(Intent intent) {
        super.onNewIntent (intent);
        // Relies on the api created in onCreate, which has already run for an existing instance.
        api.handleIntent(intent, this);
        finish();
    }
}
