package com.garlerix.simo.mvp.ui.weight.guide;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.garlerix.simo.mvp.ui.weight.guide.core.Builder;

/**
 * Entry of the newbie guide: an overlay over the screen that highlights views and shows a guide
 * layout. Each guide has a label; once shown, a label is remembered and the guide is not shown
 * again unless the builder says alwaysShow(true) or the label is reset.
 */
public class NewbieGuide {

    /**
     * Every label is a boolean key in this one preferences file, so labels must differ between
     * guides.
     */
    private static final String PREFS = "newbie_guide";

    private NewbieGuide() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        // The guide covers the host activity's content, not just the fragment's view;
        // requireActivity throws if the fragment is not attached.
        return new Builder(fragment.requireActivity());
    }

    /**
     * Forgets that the guide with this label was shown, so it shows again.
     */
    public static void resetLabel(Context context, String label) {
        prefs(context).edit().remove(label).apply();
    }

    public static boolean hasShowGuide(Context context, String label) {
        return prefs(context).getBoolean(label, false);
    }

    /**
     * Records that the guide with this label was shown.
     */
    public static void setShowGuide(Context context, String label) {
        prefs(context).edit().putBoolean(label, true).apply();
    }

    private static SharedPreferences prefs(Context context) {
        // The application context keeps the preferences off any activity; apply() updates the
        // in-memory values at once, so hasShowGuide sees the change immediately.
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
