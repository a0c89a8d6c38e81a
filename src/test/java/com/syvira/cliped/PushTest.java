/*
 * Sends the app the two push broadcasts, registration and notification opened, in the form the
 * JPush SDK delivers them. The registration id is expected in App.registrationId first. After the
 * notification is opened, the jpush_notify preference must be set and the server must hold the id
 * for the logged-in user.
 */
package com.syvira.cliped;

import android.content.Intent;

import com.alleno.CommentUtil.SPUtils;
import com.syvira.cliped.app.App;
import com.syvira.cliped.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PushTest extends AppTest {

    @Test
    public void registrationIdIsKeptAndUploadedWhenANotificationIsOpened() {
        loginByPhone("13200132000");
        MainActivity main = start(MainActivity.class);
        // The push service hands the app its id, then the user opens a notification.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.REGISTRATION")
                .putExtra("cn.jpush.android.REGISTRATION_ID", "reg-42"));
        // Waiting here keeps the two broadcasts in order, so the id is stored before the
        // notification-opened broadcast is handled.
        waitFor(() -> "reg-42".equals(App.registrationId));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{}"));
        // The server's record is read only once the preference flag shows the opened notification
        // was handled.
        waitFor(() -> SPUtils.getBooleanValue(main, "jpush_notify"));
        assertEquals("reg-42", server.registrationIdOf("13200132000"));
    }
}
