/*
 * Dagger component injecting the web view activity from its module and the shared app component;
 * activity-scoped bindings exist once per built component.
 */
package com.syvira.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.syvira.cliped.di.module.WebViewModule;
import com.syvira.cliped.mvp.contract.WebViewContract;
import com.syvira.cliped.mvp.ui.activity.WebViewActivity;
import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WebViewModule.class, dependencies = AppComponent.class)
public interface WebViewComponent {
    void inject(WebViewActivity activity);

    /**
     * Both setters are required before build, which throws otherwise; the bound view can be
     * injected anywhere in this graph.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        WebViewComponent.Builder view(WebViewContract.View view);

        WebViewComponent.Builder appComponent(AppComponent appComponent);

        WebViewComponent build();
    }
}
