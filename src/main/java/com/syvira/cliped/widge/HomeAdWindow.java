/*
 * Full-screen ad dialog that cannot be cancelled by back or outside touches. setData keeps the ad
 * and downloads its resource to one cache file. Once the download callback runs, it loads that
 * file into the image and shows the dialog on the main thread. Tapping the image opens the ad's
 * target. The close control dismisses the dialog and, if the toggle is selected, asks
 * RequestShieldAd to hide this ad.
 */
package com.syvira.cliped.widge;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.syvira.cliped.R;
import com.syvira.cliped.basic.rx.ObservableOnSubscribeThread;
import com.syvira.cliped.mvp.model.entity.AdListMode;
import com.syvira.cliped.utils.AdUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

public class HomeAdWindow extends Dialog implements View.OnClickListener {
    private AdListMode adListMode;
    private SimpleDraweeView img;
    private Button box;
    RequestShieldAd requestShieldAd;

    public HomeAdWindow(Context context) {
        super(context, R.style.Common_Dialog);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.dialog_home_ad);
        img = (SimpleDraweeView) findViewById(R.id.img);
        img.setOnClickListener(this);

        findViewById(R.id.iv_close_bottom).setOnClickListener(this);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        box = (Button) findViewById(R.id.box);

        // The title and the box share one listener, so tapping either flips the box's selected
        // state, which the close handler reads.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean selected = !box.isSelected();
                box.setSelected(selected);
            }
        };
        findViewById(R.id.title).setOnClickListener(listener);
        box.setOnClickListener(listener);

    }

    public void setData(AdListMode adListMode) {
        this.adListMode = adListMode;
        String url = adListMode.getResourceUrl();

        // The file name is fixed, so each ad overwrites the previous file.
        String path = getContext().getCacheDir().getPath() + "/ad_source_home_window";

        AdUtils.downloadAd(url,path, new Runnable() {
            @Override
            public void run() {
                show(path);
            }
        });

    }

    private void show(String path) {
        AbstractDraweeController controller =
                Fresco.newDraweeControllerBuilder()
                        .setUri(Uri.fromFile(new File(path)))
                        .setAutoPlayAnimations(true)
                        .build();
        img.setController(controller);
        // subscribeOn the main thread makes the emitter body run there. Resetting the box and
        // showing the dialog therefore happen on the UI thread, whatever thread the download
        // callback used.
        Observable.create(new ObservableOnSubscribeThread<Object>() {
            @Override
            public void subscribeCapture(ObservableEmitter<Object> emitter) {
                // The toggle starts unselected each time the ad is shown.
                box.setSelected(false);
                HomeAdWindow.this.show();

            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img:
                int type = adListMode.getJumpType();
                String url = null;
                // Type 1 opens the HTML URL and type 2 the Android URL; any other type leaves url
                // null.
                if (type == 1) {
                    url = adListMode.getHtmlUrl();
                } else if (type == 2) {
                    url = adListMode.getAndroidUrl();
                }

                Intent intent = AdUtils.goToAdDetail(getContext(), type, url);
                if (intent != null) {
                    getContext().startActivity(intent);
                }

                // The dialog closes only when a URL was chosen. For type 3, url is null, so the
                // dialog stays open.
                if(url!= null)
                    dismiss();
                break;
            case R.id.iv_close_bottom:
                dismiss();
                // The dialog closes on every tap here, but the shield request is sent only when a
                // listener is set and the box is selected.
                if (requestShieldAd != null && box.isSelected()) {
                    requestShieldAd.shield(adListMode);
                }
                break;
        }
    }

    public void setRequestShieldAd(RequestShieldAd requestShieldAd) {
        this.requestShieldAd = requestShieldAd;
    }

    public interface RequestShieldAd {
        void shield(AdListMode adListMode);
    }
}
