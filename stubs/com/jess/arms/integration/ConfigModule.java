// Stand-in for MVPArms (com.jess.arms), which no registry here serves: the hook where an app configures its libraries at start.
package com.jess.arms.integration;

import android.content.Context;

import com.jess.arms.base.delegate.AppLifecycles;

import java.util.List;

/**
 * Implementations are named in the manifest's &lt;application&gt; as
 * {@code <meta-data android:name="fully.qualified.ClassName" android:value="ConfigModule"/>};
 * BaseApplication instantiates each one (public no-argument constructor) in attachBaseContext.
 */
public interface ConfigModule {

    /**
     * Adds the lifecycles to run with the application's attachBaseContext, onCreate and onTerminate.
     */
    void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles);
}
