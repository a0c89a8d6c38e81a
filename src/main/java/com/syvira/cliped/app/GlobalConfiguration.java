package com.syvira.cliped.app;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.syvira.cliped.app.utils.CommonUtils;
import com.syvira.cliped.basic.utils.SignUtil;

import java.util.List;

/**
 * The app's framework configuration, named in the manifest: the API base URL and the key its
 * answers are signed with (from the settings file), the request headers, the error messages and
 * the app's lifecycle hooks.
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        String publicKey = CommonUtils.getPropertiesValue("RSA_PUBLIC_KEY");
        if (!TextUtils.isEmpty(publicKey)) {
            SignUtil.publicKey = publicKey;
        }
        builder.baseurl(CommonUtils.getPropertiesValue("BASE_URL"))
                .globalHttpHandler(new GlobalHttpHandlerImpl())
                .responseErrorListener(new ResponseErrorListenerImpl());
    }

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }
}
