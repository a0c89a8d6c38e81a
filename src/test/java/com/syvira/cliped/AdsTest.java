/*
 * Tests the splash advertisement end to end. After a login, the home screen stores an ad's image
 * path and type 0 in the "home_ad_cache" preferences. A later splash start reads that cache, shows
 * the ad with its countdown, and a tap follows the ad's link into the tool box, whose last banner
 * links on to the tags screen. A second test writes the cache itself with an ad that has no link,
 * and expects the tap to carry on to the home screen. nextLink and resolved stand in for the
 * system's deep-link handling: they skip started intents until the wanted data URI, then resolve
 * it to a concrete activity so launch can build it.
 */
package com.syvira.cliped;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.XBanner;
import com.syvira.cliped.mvp.ui.activity.AllTagsActivity;
import com.syvira.cliped.mvp.ui.activity.MainActivity;
import com.syvira.cliped.mvp.ui.activity.NewSplashActivity;
import com.syvira.cliped.mvp.ui.activity.ToolActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AdsTest extends AppTest {

    @Test
    public void splashAdIsCachedThenShownAndLeadsToTheToolBoxAndOnToMyTags() {
        grantStorage();
        loginByPhone("13000130000");
        start(MainActivity.class);
        SharedPreferences cache = RuntimeEnvironment.getApplication().getSharedPreferences("home_ad_cache", Context.MODE_PRIVATE);
        // The ad is fetched in the background, so the test polls until a non-null path shows that
        // the cache was written.
        waitFor(() -> cache.getString("path", null) != null);
        // The default of -1 makes a missing type key fail the check, not pass it.
        assertEquals(0, cache.getInt("type", -1));

        // The next start shows the cached ad with its countdown.
        NewSplashActivity splash = start(NewSplashActivity.class);
        TextView jump = splash.findViewById(R.id.splash_tv_jump);
        // Visibility alone isn't enough: the countdown text must also end with the label.
        waitFor(() -> jump.getVisibility() == View.VISIBLE && jump.getText().toString().endsWith("跳过"));
        tap(splash.findViewById(R.id.splash_iv_ad));
        // launch reads the intent's component class name, but a link intent carries only data, so
        // resolved adds the class first.
        ToolActivity tool = launch(resolved(nextLink(splash, "cliped://tool")));

        // The tool box's last banner leads on to my tags.
        XBanner banner = tool.findViewById(R.id.banner);
        // The cast takes the banner's first child to be its ViewPager.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3);
        // Index 2 is the last of the three pages; false skips the scroll animation.
        pages.setCurrentItem(2, false);
        // Nothing lays the banner out in this test, so it is measured and laid out into a 1080 by
        // 400 box to give the pager child views to tap.
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1080, 400);
        tap(pages.getChildAt(pages.getChildCount() - 1));
        assertEquals(AllTagsActivity.class.getName(), resolved(nextLink(tool, "cliped://tags")).getComponent().getClassName());
    }

    @Test
    public void tappingAnAdThatLinksNowhereGoesOnToHome() {
        grantStorage();
        loginByPhone("13000130001");
        // commit writes at once, unlike apply, so the splash screen started next already reads
        // this ad.
        RuntimeEnvironment.getApplication().getSharedPreferences("home_ad_cache", Context.MODE_PRIVATE).edit()
                .putString("path", "ad.png").putInt("type", 0).commit();
        NewSplashActivity splash = start(NewSplashActivity.class);
        View ad = splash.findViewById(R.id.splash_iv_ad);
        waitFor(() -> ad.getVisibility() == View.VISIBLE);
        tap(ad);
        // The home screen is started by class, not by link, so the plain nextStarted is used.
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    /** The next link the activity opened, skipping other screens. */
    private static Intent nextLink(Activity activity, String link) {
        Intent intent = nextStarted(activity);
        // Intents without data give a null data string and are skipped; each nextStarted waits up
        // to 10 s and fails if nothing more is started.
        while (!link.equals(intent.getDataString())) {
            intent = nextStarted(activity);
        }
        return intent;
    }

    /** The link with the screen the system resolves it to. */
    private static Intent resolved(Intent link) {
        // resolveActivity returns null when no activity matches the link, so a link the manifest
        // doesn't declare ends in a NullPointerException here.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo;
        return new Intent(link).setClassName(info.packageName, info.name);
    }
}
