package com.garlerix.simo.app;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.ConfigModule;
import com.solbevia.sdk.network.HttpAddress;
import com.solbevia.sdk.utils.SPUtils;
import com.zhouyou.http.EasyHttp;

import java.util.List;

/**
 * App configuration read by MVPArms at start (named in the manifest's meta-data): opens the app's
 * preferences (SPUtils) and sets up RxEasyHttp with the app's URL setting as the base of the
 * models' relative paths.
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // These hooks follow the Application's lifecycle, so onCreate runs once per process.
        lifecycles.add(new AppLifecycles() {
            @Override
            public void attachBaseContext(Context base) {
            }

            @Override
            public void onCreate(Application application) {
                SPUtils.initShardPreferences(application);
                EasyHttp.init(application);
                // The URL is read once, here; a later change to HttpAddress.usingUrl does not
                // reach EasyHttp until it is set again.
                EasyHttp.getInstance().setBaseUrl(HttpAddress.usingUrl);
            }

            @Override
            public void onTerminate(Application application) {
            }
        });
    }
}
