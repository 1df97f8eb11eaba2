// Stand-in for MVPArms (com.jess.arms), which no registry here serves: small helpers the screens share.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class ArmsUtils {

    /** In-memory cache per application (lives as long as the process). */
    private static final Map<Context, Map<String, Object>> CACHES = new WeakHashMap<>();

    private ArmsUtils() {
    }

    public static void startActivity(Class<?> activityClass) {
        AppManager.getAppManager().startActivity(activityClass);
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    /**
     * Shows the text as a Snackbar on the activity in front (a Toast where no Snackbar fits);
     * nothing when no activity is alive.
     */
    public static void snackbarText(String text) {
        // MVPArms passes this to AppManager.showSnackbar, which has no Toast fallback; this stub
        // makes the Snackbar itself and shows a Toast when making one throws.
        Activity activity = AppManager.getAppManager().getCurActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            View content = activity.findViewById(android.R.id.content);
            try {
                Snackbar.make(content, text, Snackbar.LENGTH_SHORT).show();
            } catch (RuntimeException e) {
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public static void saveCache(Context context, String key, Object value) {
        synchronized (CACHES) {
            Map<String, Object> cache = cacheOf(context);
            if (value == null) {
                cache.remove(key);
            } else {
                cache.put(key, value);
            }
        }
    }

    public static Object getCache(Context context, String key) {
        synchronized (CACHES) {
            return cacheOf(context).get(key);
        }
    }

    /**
     * True only when true was saved under the key.
     */
    public static boolean getBooleanCache(Context context, String key) {
        return Boolean.TRUE.equals(getCache(context, key));
    }

    private static Map<String, Object> cacheOf(Context context) {
        Context app = context.getApplicationContext();
        Map<String, Object> cache = CACHES.get(app);
        if (cache == null) {
            cache = new HashMap<>();
            CACHES.put(app, cache);
        }
        return cache;
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        Context app = Preconditions.checkNotNull(context, "context").getApplicationContext();
        if (!(app instanceof BaseApplication)) {
            throw new IllegalStateException("The application " + app + " does not extend " + BaseApplication.class.getName());
        }
        return ((BaseApplication) app).getAppComponent();
    }

    public static View inflate(Context context, int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }
}
