package com.garlerix.simo;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlerix.silverhelper.msp.SilverService;
import com.garlerix.simo.app.service.MyMessengerService;
import com.garlerix.simo.mvp.ui.activity.MainActivity;
import com.garlerix.simo.mvp.ui.weight.guide.NewbieGuideManager;
import com.solbevia.sdk.utils.SPUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.BindException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import backend.BackendServer;

/**
 * The application of every Robolectric test. Before the app starts it makes the device what a
 * real one is: the permissions the start asks for granted, a phone with three IMEIs, the app's
 * URL setting (env.cfg) pointing at the backend stand-in, and the silver service installed and
 * reachable for bindService. The backend stand-in runs once per JVM on port 9999.
 */
public class TestSimoApplication extends SimoApplication {

    public static final String BACKEND_URL = "http://test.vendor.example:9999";
    public static final String[] IMEIS = {"860000000000011", "860000000000029", "860000000000037"};

    private static BackendServer backend;

    /**
     * The backend stand-in the app talks to. Another test JVM on this machine may hold the port
     * for a while: the start waits for it (up to 5 minutes).
     */
    public static synchronized BackendServer backend() {
        // Up to 300 tries one second apart, about 5 minutes. Any failure other than a busy port is
        // thrown at once.
        for (int tries = 0; backend == null; tries++) {
            try {
                backend = BackendServer.start(9999);
            } catch (UncheckedIOException e) {
                if (!(e.getCause() instanceof BindException) || tries >= 300) {
                    throw e;
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException interrupted) {
                    // An interrupt ends the wait with the bind failure itself.
                    throw e;
                }
            }
        }
        return backend;
    }

    @Override
    public void onCreate() {
        // The order matters: the backend, the device, permissions, env.cfg and the silver service
        // must all be ready before super.onCreate starts the app.
        backend();
        // Runs before super.onCreate so the app builds its singletons and opens its preferences
        // anew, as a new process would.
        freshProcess();
        shadowOf(this).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        phone();
        writeEnvCfg();
        installSilver();
        super.onCreate();
    }

    /**
     * The app's singletons (each a static field of its own class), which a new process starts
     * without: the test JVM keeps the classes from one test to the next.
     */
    private static final String[] SINGLETONS = {
            "com.garlerix.notify.event.NotifyMsgManager", "com.garlerix.simo.app.push.LocalPushManager",
            "com.garlerix.simo.app.push.PushManager", "com.garlerix.simo.app.push.RsimInvalidCheckUtil",
            "com.garlerix.simo.app.tick.TimeSchedule", "com.garlerix.simo.app.upload.QiNiuUploadHelper",
            "com.garlerix.simo.app.utils.PageActionUtils", "com.garlerix.simo.app.utils.ServerErrorConverterUtil",
            "com.garlerix.simo.mvp.ui.weight.vsim.manager.SilverManager", "com.solbevia.sdk.manager.AccountBindManager",
            "com.solbevia.sdk.manager.UserManager", "com.solbevia.sdk.messenger.MessengerClient",
            "com.solbevia.sdk.messenger.MessengerServer", "com.solbevia.sdk.network.UrlHttpManager",
            "com.solbevia.sdk.utils.AnimUtils", "com.solbevia.sdk.utils.AutoChooseBestPackageUtil",
            "com.solbevia.sdk.utils.DialogRecordUtil", "com.solbevia.sdk.utils.DialogsUtil",
            "com.solbevia.sdk.utils.EncryptUtils", "com.solbevia.sdk.utils.ErrorTipUtil",
            "com.solbevia.sdk.utils.FirebaseAnalyticsUtil", "com.solbevia.sdk.utils.InterruptUtils",
            "com.solbevia.sdk.utils.LanguageUtil", "com.solbevia.sdk.utils.LoadingDialog",
            "com.solbevia.sdk.utils.NumberFormatUtil", "com.solbevia.sdk.utils.OsiErrorUtil",
            "com.solbevia.sdk.utils.PackageInfoUtil", "com.solbevia.sdk.utils.PopUtil",
            "com.solbevia.sdk.utils.TelephonyInfo", "com.solbevia.sdk.utils.TouristUtil",
            "com.solbevia.sdk.utils.VirtualProgressUtil", "com.solbevia.sdk.utils.WhiteCutdownUtil",
            "ly.count.android.sdk.util.CountlyUtil", "org.greenrobot.eventbus.EventBus",
    };

    /**
     * A new process has no preferences file open yet (SPUtils keeps the first one it opens) and
     * none of the app's singletons.
     */
    private static void freshProcess() {
        try {
            for (String name : SINGLETONS) {
                Class<?> type = Class.forName(name);
                for (Field field : type.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    // Only static, non-final fields of the class's own type are cleared. Final
                    // fields and any other static state stay as the previous test left them.
                    if (field.getType() == type && Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers)) {
                        field.setAccessible(true);
                        field.set(null, null);
                    }
                }
            }
            // NewbieGuideManager keeps its instance; only the controller it holds from an earlier
            // activity is dropped.
            NewbieGuideManager.instance().setGuideController(null);
            // ButterKnife's clicks stay off until a posted message, which an earlier test's end may drop
            Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.set(null, true);
            Field sp = SPUtils.class.getDeclaredField("sp");
            sp.setAccessible(true);
            // With this cleared, SPUtils opens its file again on next use instead of keeping the
            // one from the previous test's application.
            sp.set(null, null);
            Field cache = SPUtils.class.getDeclaredField("cache");     // nor its object cache (the AWS params)
            cache.setAccessible(true);
            cache.set(null, null);
            Field cacheName = SPUtils.class.getDeclaredField("cacheName");
            cacheName.setAccessible(true);
            cacheName.set(null, "");
        } catch (ReflectiveOperationException e) {
            // A renamed or removed field makes every test fail at start here.
            throw new IllegalStateException(e);
        }
    }

    private void phone() {
        ShadowTelephonyManager telephony = shadowOf((TelephonyManager) getSystemService(TELEPHONY_SERVICE));
        // Three slots to match the three IMEIs. Only slot 0 reports a ready SIM.
        telephony.setPhoneCount(3);
        telephony.setActiveModemCount(3);
        for (int slot = 0; slot < IMEIS.length; slot++) {
            telephony.setImei(slot, IMEIS[slot]);
        }
        telephony.setNetworkOperator("51010");
        telephony.setSimState(0, TelephonyManager.SIM_STATE_READY);
    }

    private static void writeEnvCfg() {
        File file = new File(Environment.getExternalStorageDirectory(), "env.cfg");
        // The external storage directory may not exist yet.
        file.getParentFile().mkdirs();
        // Rewritten on every onCreate, so each start reads BACKEND_URL.
        try (Writer out = new FileWriter(file)) {
            out.write("{\"Url\":\"" + BACKEND_URL + "\"}");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void installSilver() {
        PackageInfo info = new PackageInfo();
        info.packageName = SilverService.PACKAGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = SilverService.PACKAGE;
        // The package manager must know the package. The binder set up below is then returned for
        // bindService calls with this intent.
        shadowOf(getPackageManager()).installPackage(info);
        SilverService service = Robolectric.setupService(SilverService.class);
        Intent intent = SilverService.bindIntent();
        // The service runs in the test process and its binder is handed over directly.
        IBinder binder = service.onBind(intent);
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), binder);
    }

    // ---- helpers for tests ----

    /**
     * What the next start meets once the system has ended the app's process: none of its
     * singletons, the application created again (its preferences and files stay), and no start
     * the old process asked for still pending.
     */
    public static void newProcess() {
        // Calls onCreate again on the same application object, which repeats freshProcess and all
        // the setup above.
        RuntimeEnvironment.getApplication().onCreate();
        // Drains the starts the old process queued, so openStarted after the next launch sees only
        // that launch's starts.
        lastStarted();
    }

    /** Lets millis pass on the main looper's clock and in real time (network, Rx timers). */
    public static void pass(long millis) {
        // Runs in 50 ms steps, so millis rounds up: pass(120) lets 150 ms go by. The real sleep
        // gives background threads time, and idling runs main-thread work due in that window.
        for (long t = 0; t < millis; t += 50) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Keeps the interrupt status and stops early.
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Lets time pass until the condition holds (true) or timeoutMillis are over (false). */
    public static boolean passUntil(BooleanSupplier condition, long timeoutMillis) {
        // The condition is checked before each step and once more at the end, so a timeout of 0
        // still checks once.
        for (long t = 0; t < timeoutMillis; t += 50) {
            if (condition.getAsBoolean()) {
                return true;
            }
            pass(50);
        }
        return condition.getAsBoolean();
    }

    /** Launches the launcher activity the manifest names (MAIN/LAUNCHER), as the home screen does. */
    public static ActivityController<? extends Activity> launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        try {
            // The launcher class is read from the manifest, so the test follows whichever activity
            // the app declares there.
            Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(launcher, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Builds the activity the app started last (the intent it passed to startActivity), or null. */
    public static <T extends Activity> T openStarted(Class<T> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The next started intent is taken off the queue even when it names another activity, and
        // later calls lose it.
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            return null;
        }
        // setup() drives the activity through create and resume until it is visible.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * Launches the app and goes through the splash (and the intro, on a first start) into the
     * main screen.
     */
    public static MainActivity startToMain() {
        Activity splash = launch().get();
        // Either the splash moves on by itself or it shows the skip button; this waits up to 10 s
        // for whichever comes first.
        passUntil(() -> splash.isFinishing() || shown(splash, R.id.btn_skip), 10_000);
        if (!splash.isFinishing()) {
            splash.findViewById(R.id.btn_skip).performClick();
            passUntil(splash::isFinishing, 5_000);
        }
        // Null when the splash did not finish in time or started something other than
        // MainActivity.
        return openStarted(MainActivity.class);
    }

    /** The activity the app started last among those started since the previous call, or null. */
    public static Intent lastStarted() {
        Intent last = null;
        // Drains the whole queue; the earlier intents are discarded.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = i;
        }
        return last;
    }

    /** The activity the app starts next, waited for (5 s at most), or null. */
    public static Intent nextStarted() {
        Intent[] started = {null};
        // Waits until at least one start is queued. If several are queued, only the last counts.
        passUntil(() -> (started[0] = lastStarted()) != null, 5_000);
        return started[0];
    }

    /**
     * The first start from now on that is wanted (starts of others before it are passed), waited
     * for (timeoutMillis at most), or null.
     */
    public static Intent nextStarted(Predicate<Intent> wanted, long timeoutMillis) {
        Intent[] started = {null};
        passUntil(() -> {
            // Starts that are not wanted are taken off the queue and lost. Starts after the wanted
            // one stay queued.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (wanted.test(i)) {
                    started[0] = i;
                    return true;
                }
            }
            return false;
        }, timeoutMillis);
        return started[0];
    }

    /**
     * What the system does with the app's startService calls so far: creates MyMessengerService
     * unless it runs already (running, else null) and hands it each start; the running service.
     */
    public static ServiceController<MyMessengerService> runStartedServices(ServiceController<MyMessengerService> running) {
        // Starts of other services are taken off the queue and dropped.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (MyMessengerService.class.getName().equals(i.getComponent().getClassName())) {
                // Created only once; later starts go to the running instance, as the system does.
                if (running == null) running = Robolectric.buildService(MyMessengerService.class, i).create();
                // Every start gets start id 1 and no flags.
                running.startCommand(0, 1);
            }
        }
        return running;
    }

    /** Whether the view with this id is on screen. */
    public static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    /** The first view under root (itself included, depth first) that is wanted, or null. */
    public static View find(View root, Predicate<View> wanted) {
        if (wanted.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A TextView showing exactly this text. */
    public static Predicate<View> textIs(String text) {
        // Compares characters only, against any CharSequence the view holds.
        return v -> v instanceof TextView && text.contentEquals(((TextView) v).getText());
    }

    /**
     * The texts the screen shows, top to bottom and left to right (every visible TextView with
     * text, buttons too), once the pending frame is laid out.
     */
    public static List<String> screenTexts(Activity activity) {
        // 100 ms on the main looper lets a pending layout pass run, so the positions read below
        // are current.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<TextView> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        List<int[]> places = new ArrayList<>();
        for (TextView view : views) {
            int[] place = new int[2];
            view.getLocationOnScreen(place);
            // The original index is kept third so sorted places map back to their views.
            places.add(new int[]{place[1], place[0], places.size()});
        }
        // Sorted by y, then x. List.sort is stable, so views at the same spot keep tree order.
        places.sort((a, b) -> a[0] != b[0] ? Integer.compare(a[0], b[0]) : Integer.compare(a[1], b[1]));
        List<String> texts = new ArrayList<>();
        for (int[] place : places) {
            texts.add(views.get(place[2]).getText().toString().trim());
        }
        return texts;
    }

    private static void collect(View view, List<TextView> views) {
        // A hidden or fully clipped view leaves out its whole subtree.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Blank texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            views.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), views);
            }
        }
    }
}
