package com.syvira.cliped;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.syvira.cliped.mvp.ui.activity.MainActivity;
import com.syvira.cliped.mvp.ui.activity.NewSplashActivity;
import com.syvira.cliped.mvp.ui.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AdsTest extends AppTest {

    @Test
    public void splashAdIsCachedThenShownAndOpensItsPage() {
        grantStorage();
        loginByPhone("13000130000");
        start(MainActivity.class);
        SharedPreferences cache = RuntimeEnvironment.getApplication().getSharedPreferences("home_ad_cache", Context.MODE_PRIVATE);
        waitFor(() -> cache.getString("path", null) != null);
        assertEquals(0, cache.getInt("type", -1));

        // The next start shows the cached ad with its countdown.
        NewSplashActivity splash = start(NewSplashActivity.class);
        TextView jump = splash.findViewById(R.id.splash_tv_jump);
        waitFor(() -> jump.getVisibility() == View.VISIBLE && jump.getText().toString().endsWith("跳过"));
        tap(splash.findViewById(R.id.splash_iv_ad));
        assertEquals("http://127.0.0.1:8765/files/activity.html",
                nextStarted(splash, WebViewActivity.class).getStringExtra("EXTRA_URL"));
    }
}
