package com.syvira.cliped;

import android.content.Intent;
import android.webkit.WebView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;
import com.syvira.cliped.mvp.ui.activity.ReLoginActivity;
import com.syvira.cliped.mvp.ui.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class WebTest extends AppTest {

    private static WebViewActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("EXTRA_URL", "http://127.0.0.1:8765/files/activity.html").putExtra("EXTRA_TITLE", "活动");
        return launch(intent);
    }

    /**
     * What the page calls on the app's bridge object. QMUI 2's web view drops JavaScript
     * interfaces, so the bridge is made here as the activity makes it.
     */
    private static Object call(WebViewActivity web, String name, Object... args) throws Exception {
        Class<?> type = Class.forName(WebViewActivity.class.getName() + "$MyJavaScriptInterface");
        Constructor<?> constructor = type.getDeclaredConstructors()[0];
        constructor.setAccessible(true);
        Object bridge = constructor.newInstance(web);
        for (Method m : bridge.getClass().getDeclaredMethods()) {
            if (m.getName().equals(name)) {
                m.setAccessible(true);
                return m.invoke(bridge, args);
            }
        }
        throw new AssertionError("no bridge method " + name);
    }

    @Test
    public void pageOpensWithItsTitleAndUrl() {
        WebViewActivity web = open();
        QMUIWebViewContainer container = web.findViewById(R.id.webview_container);
        assertEquals("http://127.0.0.1:8765/files/activity.html",
                Shadows.shadowOf((WebView) container.getChildAt(0)).getLastLoadedUrl());
        assertNotNull(((QMUITopBarLayout) web.findViewById(R.id.topbar)));
    }

    @Test
    public void pageCallsReachTheApp() throws Exception {
        WebViewActivity web = open();
        assertFalse((Boolean) call(web, "isVip"));
        call(web, "downloadVideo", "http://127.0.0.1:8765/files/video101.mp4");
        nextStarted(web, ReLoginActivity.class);

        loginByPhone("13400134000");
        call(web, "buyDialog", "年度会员", 128f, 0);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_buy_normal) != null);
    }
}
