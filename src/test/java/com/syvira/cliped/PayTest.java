/*
 * Exercises the VIP purchase screen. Plan prices load from the test server, and tapping a plan box
 * and then the pay button opens a dialog for choosing how to pay. The outcome is judged by toasts,
 * by the plan the server recorded and by the cached user's VIP status. The WeChat path ends by
 * passing a PayResp to WXPayEntryActivity's onResp directly.
 */
package com.syvira.cliped;

import android.app.Dialog;
import android.widget.TextView;

import com.syvira.cliped.basic.cache.MemoryCacheDouCe;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.mvp.ui.activity.PayActivity;
import com.syvira.cliped.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PayTest extends AppTest {

    /**
     * Waits until the month price shows, so the plans have loaded before a box is tapped, then
     * selects the month plan and presses pay. It returns the latest dialog so the caller can pick
     * a payment channel.
     */
    private static Dialog choosePlanAndPay(PayActivity pay) {
        TextView monthPrice = pay.findViewById(R.id.tv_month_price);
        waitFor(() -> monthPrice.getText().length() > 0);
        tap(pay.findViewById(R.id.ll_month));
        tap(pay.findViewById(R.id.bt_pay));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void yearPlanBoughtWithAlipayIsUnpaidAndTheUserStaysOrdinary() {
        loginByPhone("13500135000");
        PayActivity pay = start(PayActivity.class);
        TextView monthPrice = pay.findViewById(R.id.tv_month_price);
        waitFor(() -> monthPrice.getText().length() > 0);
        // Each plan's price shows in its own box.
        assertEquals("18.0", monthPrice.getText().toString());
        assertEquals("45.0", ((TextView) pay.findViewById(R.id.tv_season_price)).getText().toString());
        assertEquals("128.0", ((TextView) pay.findViewById(R.id.tv_year_price)).getText().toString());
        tap(pay.findViewById(R.id.ll_year));
        tap(pay.findViewById(R.id.bt_pay));
        // The buy button is pressed without first choosing a channel in the dialog.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_buy_normal));
        waitFor(() -> "支付异常".equals(ShadowToast.getTextOfLatestToast()));
        // A failed payment leaves no upgrade behind: the server's recorded plan and the cached VIP
        // status must both stay at 0.
        assertEquals("0", server.orderedPlanOf("13500135000"));
        assertEquals(0, MemoryCacheDouCe.getObject("user", UserInfo.class).getVipStatus());
    }

    @Test
    public void cancelledWeChatPayIsReported() {
        loginByPhone("13500135001");
        PayActivity pay = start(PayActivity.class);
        Dialog buy = choosePlanAndPay(pay);
        tap(buy.findViewById(R.id.rb_weichat));
        tap(buy.findViewById(R.id.btn_buy_normal));
        // WeChat answers that the user cancelled the payment.
        PayResp resp = new PayResp();
        resp.errCode = -2;
        // onResp is called on a freshly started entry activity, so the toast checked next comes
        // only from how it handles errCode -2.
        start(WXPayEntryActivity.class).onResp(resp);
        assertEquals("支付失败，您取消了支付", ShadowToast.getTextOfLatestToast());
    }
}
