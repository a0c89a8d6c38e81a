package com.syvira.cliped;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;
import com.stx.xhb.androidx.XBanner;
import com.syvira.cliped.mvp.ui.activity.ReLoginActivity;
import com.syvira.cliped.mvp.ui.activity.ToolActivity;
import com.syvira.cliped.mvp.ui.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class WebTest extends AppTest {

    /** The page of the tool box's web banner, as a user opens it. */
    private static WebViewActivity openToolBoxBanner() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("cliped://tool"));
        // The class name makes the link start ToolActivity directly rather than through intent
        // resolution.
        link.setClassName("com.syvira.cliped", ToolActivity.class.getName());
        ToolActivity tool = launch(link);
        RecyclerView grid = tool.findViewById(R.id.rv_grid);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 1);
        XBanner banner = tool.findViewById(R.id.banner);
        waitFor(() -> {
            // Each poll measures and lays out the banner by hand at 1080 by 400, so that its first
            // child can create its page views; polling stops once that child has one.
            banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            banner.layout(0, 0, 1080, 400);
            return ((ViewGroup) banner.getChildAt(0)).getChildCount() > 0;
        });
        tap(((ViewGroup) banner.getChildAt(0)).getChildAt(0));
        // nextStarted only yields the intent the tap started; launch creates the activity from it.
        return launch(nextStarted(tool, WebViewActivity.class));
    }

    private static WebView webView(WebViewActivity web) {
        // The WebView is the container's first child.
        return (WebView) ((QMUIWebViewContainer) web.findViewById(R.id.webview_container)).getChildAt(0);
    }

    @Test
    public void toolBoxBannerOpensItsPageWithItsTitle() {
        WebViewActivity web = openToolBoxBanner();
        assertEquals("http://127.0.0.1:8765/files/tutorial.html", Shadows.shadowOf(webView(web)).getLastLoadedUrl());
        assertEquals("网页", ((QMUITopBarLayout) web.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
    }

    @Test
    public void pageCallsReachTheAppThroughItsBridge() {
        WebViewActivity web = openToolBoxBanner();
        // What the page reaches as "android" is the app's bridge.
        WebViewActivity.MyJavaScriptInterface bridge = (WebViewActivity.MyJavaScriptInterface)
                Shadows.shadowOf(webView(web)).getJavascriptInterface("android");
        assertFalse(bridge.isVip());
        bridge.buyDialog("年度会员", 128f, 0);
        // Before login, both a purchase and a download must start ReLoginActivity instead of
        // acting.
        nextStarted(web, ReLoginActivity.class);
        bridge.downloadVideo("http://127.0.0.1:8765/files/tutorial.mp4");
        nextStarted(web, ReLoginActivity.class);

        loginByPhone("13400134000");
        bridge.buyDialog("年度会员", 128f, 0);
        // Once logged in, the same purchase call shows a dialog, polled until its buy button can
        // be found.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_buy_normal) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_buy_normal));
        waitFor(() -> "支付异常".equals(ShadowToast.getTextOfLatestToast()));
    }
}
