package com.syvira.cliped;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.TextView;

import com.syvira.cliped.mvp.ui.activity.AboutActivity;
import com.syvira.cliped.mvp.ui.activity.AddWeChatServiceActivity;
import com.syvira.cliped.mvp.ui.activity.MessageActivity;
import com.syvira.cliped.mvp.ui.activity.MessageDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends AppTest {

    @Test
    public void openingAMessageMarksItReadAndShowsIt() {
        loginByPhone("13300133000");
        MessageActivity messages = start(MessageActivity.class);
        ListView list = messages.findViewById(R.id.msg_lv);
        // Messages load asynchronously, and a newly logged-in user is expected to have exactly
        // one.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // performItemClick needs a view for position 0, so one is built from the adapter instead
        // of relying on children the ListView has laid out.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent detail = nextStarted(messages, MessageDetailActivity.class);
        // The captured intent is launched on its own, so the title shown depends only on what the
        // list placed in it.
        MessageDetailActivity shown = launch(detail);
        assertEquals("欢迎使用", ((TextView) shown.findViewById(R.id.mine_msg_detail_tv_title)).getText().toString());
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutActivity about = start(AboutActivity.class);
        // The version text may be set after start, so the test waits for it instead of reading it
        // once.
        waitFor(() -> "2.0.0".contentEquals(((TextView) about.findViewById(R.id.about_tv_version)).getText()));
    }

    /** Real pictures are decoded, as on a device. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void customerServiceShowsTheAccountSavesItsCodeAndALinkTheTutor() throws Exception {
        AddWeChatServiceActivity service = start(AddWeChatServiceActivity.class);
        TextView account = service.findViewById(R.id.tv_wechect_code);
        // The label carries a prefix before the account, while the clipboard must receive only the
        // bare account, as the next assertion checks.
        waitFor(() -> account.getText().toString().equals("微信号:cliped_kefu"));
        tap(service.findViewById(R.id.bt_copy_wx_id));
        ClipboardManager clipboard = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("cliped_kefu", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // A long press on the QR code saves it into the gallery: the picture kept is the served one.
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        // Inserts start counting from 0, so the picture's insert is handed id 1, the URI the
        // capture stream is registered at; without this the bytes would not reach stored.
        Shadows.shadowOf(service.getContentResolver()).setNextDatabaseIdForInserts(0);
        Shadows.shadowOf(service.getContentResolver()).registerOutputStream(
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), stored);
        service.findViewById(R.id.iv_wx_icon).performLongClick();
        waitFor(() -> "二维码保存到图库成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                Shadows.shadowOf(service.getContentResolver()).getInsertStatements().get(0).getUri());
        Bitmap picture = BitmapFactory.decodeByteArray(stored.toByteArray(), 0, stored.size());
        // The saved picture is sampled at its own midpoint, and the served one is sampled at pixel
        // 150,150.
        int kept = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
        int served = BitmapFactory.decodeStream(new URL("http://127.0.0.1:8765/files/kefu.png").openStream()).getPixel(150, 150);
        // Each colour channel may differ by up to 7, so small colour shifts from re-encoding the
        // picture still pass.
        assertTrue(Math.abs(Color.red(kept) - Color.red(served)) < 8 && Math.abs(Color.green(kept) - Color.green(served)) < 8
                && Math.abs(Color.blue(kept) - Color.blue(served)) < 8);

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("cliped://wechat?type=teacher"));
        // The link is resolved through the manifest's intent filters, and setting the resolved
        // class makes the intent explicit while it keeps the link data.
        android.content.pm.ActivityInfo handler = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo;
        link.setClassName(handler.packageName, handler.name);
        AddWeChatServiceActivity tutor = launch(link);
        TextView tutorAccount = tutor.findViewById(R.id.tv_wechect_code);
        // The type=teacher parameter must switch the shown account from the customer-service one
        // to the tutor one.
        waitFor(() -> tutorAccount.getText().toString().equals("微信号:cliped_teacher"));
    }
}
