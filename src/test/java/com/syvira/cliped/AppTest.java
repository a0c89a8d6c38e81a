package com.syvira.cliped;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.syvira.cliped.basic.cache.MemoryCacheDouCe;
import com.syvira.cliped.mvp.ui.activity.MainActivity;
import com.syvira.cliped.mvp.ui.activity.MineActivity;
import com.syvira.cliped.mvp.ui.activity.NewLoginActivity;
import com.syvira.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;
import com.syvira.cliped.mvp.ui.fragment.DraftFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import io.reactivex.plugins.RxJavaPlugins;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Base of the tests: the server stand-in on the settings' port, storage granted, and helpers that
 * let the app's background work and main looper run until something holds.
 */
public abstract class AppTest {
    protected static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer(StandInServer.DEFAULT_PORT, Paths.get("stubs", "server", "data"));
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static final List<ActivityController<?>> started = new ArrayList<>();

    /** Builds, creates and resumes an activity, as starting it does. */
    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        started.add(controller);
        return controller.setup().get();
    }

    /** Recreates the started activity, as turning the screen does, and gives the new one. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T recreate(T activity) {
        for (ActivityController<?> c : started) {
            if (c.get() == activity) {
                return (T) c.recreate().get();
            }
        }
        throw new AssertionError("not started by start()");
    }

    /** Each test begins anew: the screens it opened are closed and no user stays cached. */
    @After
    public void closeScreens() {
        // Runs what the last clicks posted (ButterKnife re-enables its clicks so).
        ShadowLooper.idleMainLooper();
        for (ActivityController<?> c : started) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed
            }
        }
        started.clear();
        MemoryCacheDouCe.remove("user");
    }

    /** The view in the tree that shows the text. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view, then lets the main thread run (a user doesn't tap twice in one instant). */
    protected static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Work that a closed screen left running may still end in an error no one receives; on a
     * device that ends the process, here it would end all the tests, so it is only printed.
     */
    @Before
    public void printUndeliveredErrors() {
        RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
    }

    protected static void grantStorage() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Puts a file into the gallery folder, where the editor stand-in's picker takes the newest. */
    protected static void inGallery(String name, byte[] bytes) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), name);
        file.getParentFile().mkdirs();
        try {
            Files.write(file.toPath(), bytes);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met in time");
    }

    /** The next activity the given one starts, waiting for it. */
    protected static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Mine's drafts list once it holds the given number of drafts, laid out so its rows exist. */
    protected static RecyclerView drafts(MineActivity mine, int count) {
        // The drafts come last on the screen, once storage may be read.
        waitFor(() -> mine.getSupportFragmentManager().findFragmentById(R.id.mine_fl_fragment) instanceof DraftFragment);
        RecyclerView drafts = mine.getSupportFragmentManager().findFragmentById(R.id.mine_fl_fragment).getView().findViewById(R.id.recyclerView);
        waitFor(() -> drafts.getAdapter() != null && drafts.getAdapter().getItemCount() == count);
        drafts.measure(0, 0);
        drafts.layout(0, 0, 1080, 4000);
        return drafts;
    }

    /** Logs in with a phone number through the phone login screen, as a user does. */
    protected static void loginByPhone(String phone) {
        NewLoginActivity login = start(NewLoginActivity.class);
        ((EditText) login.findViewById(R.id.login_et_phone)).setText(phone);
        login.findViewById(R.id.login_tv_send_code).performClick();
        waitFor(() -> server.codeFor(phone) != null);
        ((EditText) login.findViewById(R.id.login_et_code)).setText(server.codeFor(phone));
        login.findViewById(R.id.login_btn_login).performClick();
        waitFor(login::isFinishing);
    }

    /** Next started activity of the given class, skipping others. */
    protected static Intent nextStarted(Activity activity, Class<?> type) {
        Intent intent = nextStarted(activity);
        while (!type.getName().equals(intent.getComponent() == null ? null : intent.getComponent().getClassName())) {
            intent = nextStarted(activity);
        }
        return intent;
    }

    /** Runs the screen started for a result until it finishes and hands its result back. */
    protected static void runForResult(Activity caller, Intent started) {
        returnResult(caller, started, launch(started));
    }

    /** Waits for the screen the caller started to finish and hands its result back. */
    protected static void returnResult(Activity caller, Intent started, Activity callee) {
        waitFor(callee::isFinishing);
        Shadows.shadowOf(caller).receiveResult(started, Shadows.shadowOf(callee).getResultCode(),
                Shadows.shadowOf(callee).getResultIntent());
    }

    /** Taps the first video of the home screen's horizontal section; the intent of the detail screen. */
    protected static Intent openFirstHomeVideo(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.main_rv_content);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        RecyclerView row = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_home_horizontal_rv_content);
        row.measure(0, 0);
        row.layout(0, 0, 20000, 400);
        row.findViewHolderForAdapterPosition(0).itemView.performClick();
        return nextStarted(main, AEDetailActivity.class);
    }

    /** Starts the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch(Intent intent) {
        try {
            return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
