/* Stand-in for the MVPArms framework (com.jess.arms), which no registry serves: only the members this app calls. */
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    /**
     * A new toast is made on each call, whereas MVPArms reuses one static toast and replaces its
     * text.
     */
    public static void makeText(Context context, String string) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }

    /** Shows the text on the screen in front (a toast, as the app shows no snackbar host). */
    public static void snackbarText(String text) {
        AppManager manager = AppManager.getAppManager();
        if (manager == null) {
            return;
        }
        Activity activity = manager.getCurrentActivity();
        Context context = activity != null ? activity : manager.getTopActivity();
        if (context != null) {
            makeText(context, text);
        }
    }

    public static void startActivity(Intent intent) {
        AppManager manager = AppManager.getAppManager();
        Activity activity = manager == null ? null : manager.getCurrentActivity();
        if (activity != null) {
            activity.startActivity(intent);
        } else if (manager != null && manager.getTopActivity() != null) {
            manager.getTopActivity().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public static String getString(Context context, int id) {
        return context.getResources().getString(id);
    }

    public static int getColor(Context context, int id) {
        return context.getResources().getColor(id);
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public static void exitApp() {
        AppManager manager = AppManager.getAppManager();
        if (manager != null) {
            manager.appExit();
        }
    }
}
