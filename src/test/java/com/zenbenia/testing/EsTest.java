package com.zenbenia.testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.stub.EsStandInServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the app started as on a phone, and waiting for the stand-in servers'
 * replies.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class EsTest {

    private static final File CLASSES = new File(System.getProperty("user.dir"), "target/classes");
    /** The JVM's uncaught-exception handler, before any test's app chained its own to it. */
    private static final Thread.UncaughtExceptionHandler JVM_HANDLER = Thread.getDefaultUncaughtExceptionHandler();

    /**
     * Clears what a fresh process would not hold (the event bus, the router, the app's singletons
     * kept in static sInstance fields, an earlier app's crash handler), and hands ARouter the route tables that its dex scan finds
     * on a phone, through its own cache.
     */
    public static void freshProcess(Application app) {
        Thread.setDefaultUncaughtExceptionHandler(JVM_HANDLER);
        try {
            // The last test's servers stop first, so nothing posts to a bus being replaced.
            Field running = EsStandInServer.class.getDeclaredField("sRunning");
            running.setAccessible(true);
            EsStandInServer server = (EsStandInServer) running.get(null);
            if (server != null) {
                Field executor = EsStandInServer.class.getDeclaredField("mExecutor");
                executor.setAccessible(true);
                ExecutorService service = (ExecutorService) executor.get(server);
                service.shutdownNow();
                service.awaitTermination(5, TimeUnit.SECONDS);
            }
            setStatic(EventBus.class, "defaultInstance", null);
            // A click's re-enable post dies with the last test's main looper.
            setStatic(DebouncingOnClickListener.class, "enabled", true);
            setStatic(Class.forName("com.alibaba.android.arouter.launcher.ARouter"), "hasInit", false);
            setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
            java.lang.reflect.Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
            for (String name : classNames(new File(CLASSES, "com/zenbenia"), "com.zenbenia")) {
                Class<?> c = Class.forName(name, false, app.getClassLoader());
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) && f.getName().equals("sInstance")) {
                        f.setAccessible(true);
                        f.set(null, null);
                    }
                }
            }
            Set<String> routes = new HashSet<>();
            for (String name : classNames(new File(CLASSES, "com/alibaba/android/arouter/routes"),
                    "com.alibaba.android.arouter.routes")) {
                routes.add(name);
            }
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", routes)
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (ReflectiveOperationException | InterruptedException
                | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setStatic(Class<?> c, String field, Object value) throws ReflectiveOperationException {
        Field f = c.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    private static List<String> classNames(File dir, String pkg) {
        List<String> names = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files == null) {
            return names;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                names.addAll(classNames(file, pkg + "." + file.getName()));
            } else if (file.getName().endsWith(".class")) {
                names.add(pkg + "." + file.getName().substring(0, file.getName().length() - 6));
            }
        }
        return names;
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs what is due on the main thread.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main thread until the condition holds, as replies arrive (at most 10 s).
     */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Waits for the stand-in's code table.
     */
    protected static void codeTableLoaded() {
        waitFor("the code table", () -> !EsDataApi.getPlates().isEmpty());
    }

    /**
     * Starts the screen that the app asked to start last, as the system would.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T startNext(Class<T> type) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
