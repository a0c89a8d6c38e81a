/*
 * WeChat's SDK opens this activity with its result, and handleIntent turns the intent into a call
 * to onReq or onResp. Each of those finishes the activity, and onResp first posts the code, but
 * only for a payment response.
 */
package com.syvira.cliped.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.syvira.cliped.app.utils.CommonUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

/**
 * Receives WeChat Pay's result and posts its code (0 paid, -1 failed, -2 cancelled) under
 * "wx_buy" for the pay screens; it never stays on screen.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, CommonUtils.getWXIDProperties("ID_WEIXIN"));
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent just delivered while the activity is
        // still alive.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The int code is boxed, so subscribers under the tag wx_buy must take an Integer;
            // other response types post nothing.
            EventBus.getDefault().post(resp.errCode, "wx_buy");
        }
        finish();
    }
}
