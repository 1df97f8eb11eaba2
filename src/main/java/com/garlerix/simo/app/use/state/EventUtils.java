package com.garlerix.simo.app.use.state;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;

/**
 * Reads the apps installed on the device for UseTimeDataManager.
 */
public class EventUtils {

    /**
     * Every package installed for the current user, system apps included (the caller filters).
     */
    public static List<PackageInfo> getPackageInfos(Context context) {
        // Flags 0 asks for no extra package details (activities, permissions), only the basic
        // entries.
        return context.getPackageManager().getInstalledPackages(0);
    }
}
