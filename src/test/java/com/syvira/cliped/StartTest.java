/*
 * Starts the splash screen with storage granted and no user logged in, and expects WelcomeActivity
 * to be the next activity started.
 */
package com.syvira.cliped;

import com.syvira.cliped.mvp.ui.activity.NewSplashActivity;
import com.syvira.cliped.mvp.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    @Test
    public void launcherWithoutUserOpensWelcome() {
        grantStorage();
        NewSplashActivity splash = start(NewSplashActivity.class);
        assertEquals(WelcomeActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        // The printed line only reports the first screen in the test output; no assertion depends
        // on it.
        System.out.println("First screen: " + WelcomeActivity.class.getSimpleName());
    }
}
