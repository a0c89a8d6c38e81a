/*
 * Shows a small layout with two trim buttons. Each one starts the SDK's video trim flow with its
 * own request code, one for going on to video editing and one for time editing, and then closes
 * this screen.
 */
package com.syvira.cliped.mvp.ui.activity.rdsdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.rd.veuisdk.SdkEntry;
import com.syvira.cliped.R;

public class DialogActivity extends Activity {
    private final int RETURN_TRIM_VIDEO = 0;// 视频裁剪跳到视频编辑RequestCode
    private final int RETURN_TRIM_TIME = 1;// 视频裁剪跳到时间编辑RequestCode

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
    }

    /**
     * Public and takes a View, so the layout can name it as a click handler. Ids other than the
     * two trim buttons are ignored.
     */
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btnTrimVideo:
                SdkEntry.videoTrim(this, RETURN_TRIM_VIDEO);
                finish();
                break;
            case R.id.btnTrimVideoTime:
                SdkEntry.videoTrim(this, RETURN_TRIM_TIME);
                finish();
                break;
            default:
                break;
        }
    }
}
