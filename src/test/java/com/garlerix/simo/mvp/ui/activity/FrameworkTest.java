package com.garlerix.simo.mvp.ui.activity;

import static com.garlerix.simo.TestSimoApplication.BACKEND_URL;
import static com.garlerix.simo.TestSimoApplication.launch;
import static com.garlerix.simo.TestSimoApplication.passUntil;
import static com.garlerix.simo.TestSimoApplication.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import com.garlerix.simo.R;
import com.garlerix.simo.mvp.model.ChangePasswordModel;
import com.garlerix.simo.mvp.model.entity.FlowEntity;
import com.garlerix.simo.mvp.presenter.ChangePasswordPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.utils.ArmsUtils;
import com.solbevia.sdk.network.HttpAddress;
import com.solbevia.sdk.utils.EncryptUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/**
 * What every job rests on: a screen built on MVPArms' BaseActivity (its layout bound, its Dagger
 * component joining presenter, model and view from the app's AppComponent), the models'
 * requests through BaseModel to the server the env.cfg setting names, and a runtime permission
 * request answered both ways.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

    private static ChangePasswordActivity screen() {
        return Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
    }

    @Test
    public void screenIsBoundAndItsComponentJoinsPresenterModelAndView() {
        ChangePasswordActivity screen = screen();
        assertSame("ButterKnife bound the layout", screen.findViewById(R.id.et_OldPsw), screen.etOldPsw);
        assertSame(screen.findViewById(R.id.submit), screen.submit);

        ChangePasswordPresenter presenter = ReflectionHelpers.getField(screen, "mPresenter");
        assertNotNull("Dagger injected the presenter", presenter);
        AppComponent app = ArmsUtils.obtainAppComponentFromContext(screen);
        assertSame(screen, ReflectionHelpers.getField(presenter, "mRootView"));
        assertSame(app.rxErrorHandler(), ReflectionHelpers.getField(presenter, "mErrorHandler"));
        assertSame(app.application(), ReflectionHelpers.getField(presenter, "mApplication"));
        ChangePasswordModel model = (ChangePasswordModel) presenter.getmModel();
        assertSame(app.gson(), ReflectionHelpers.getField(model, "mGson"));
    }

    /** What a request through BaseModel ends in: the data, or onError with the code. */
    private abstract static class Answer<T> extends SimpleCallBack<T> {
        T data;
        ApiException error;
        boolean completed;

        @Override
        public void onStart() {
        }

        @Override
        public void onCompleted() {
            completed = true;
        }

        @Override
        public void onError(ApiException e) {
            error = e;
        }

        @Override
        public void onSuccess(T t) {
            data = t;
        }
    }

    @Test
    public void modelsGetTheServersDataAndErrorsReachOnError() {
        IModel model = ((BasePresenter<?, ?>) ReflectionHelpers.getField(screen(), "mPresenter")).getmModel();
        assertEquals("env.cfg names the server", BACKEND_URL, HttpAddress.usingUrl);

        HttpParams list = new HttpParams();
        list.put("current", "1");
        list.put("size", "200");
        Answer<FlowEntity> plans = new Answer<FlowEntity>() { };
        model.doGet("product/commodity/queryUniversalSkuList", list, plans);
        assertTrue(passUntil(() -> plans.completed, 10_000));
        assertNull(plans.error);
        assertEquals("1GB", plans.data.getList().get(0).getSkuName());

        HttpParams login = new HttpParams();
        login.put("account", "nobody@mail.example");
        login.put("password", EncryptUtils.md5("secret123"));
        login.put("type", "EMAIL");
        login.put("timestamp", String.valueOf(System.currentTimeMillis()));
        Answer<Object> refused = new Answer<Object>() { };
        model.doSHA1Login("user/account/login", login, CacheMode.ONLYREMOTE, refused);
        assertTrue(passUntil(() -> refused.error != null, 10_000));
        assertNotEquals(0, refused.error.getCode());
        assertEquals("This account does not exist", refused.error.getMessage());
        assertNull(refused.data);

        EasyHttp.getInstance().setBaseUrl("http://test.vendor.example:1");  // nothing listens there
        Answer<String> unreachable = new Answer<String>() { };
        model.doPost("user/userDetail/checkAccountExists", new HttpParams(), unreachable);
        assertTrue(passUntil(() -> unreachable.error != null, 10_000));
        assertEquals(ApiException.NETWORK_ERROR, unreachable.error.getCode());
        assertNull(unreachable.data);
        EasyHttp.getInstance().setBaseUrl(HttpAddress.usingUrl);
    }

    /**
     * The start (SplashActivity's RxPermissions) asks for the storage permission the device lacks,
     * and goes on to the intro whether the user refuses it or, on the next start, grants it.
     */
    @Test
    public void startAsksForThePermissionAndGoesOnRefusedOrGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity refused = launch().get();
        answer(refused, false);
        assertTrue("refused: the start goes on", passUntil(() -> shown(refused, R.id.btn_skip), 10_000));

        Activity granted = launch().get();
        answer(granted, true);
        assertTrue(passUntil(() -> shown(granted, R.id.btn_skip), 10_000));
        assertEquals(PackageManager.PERMISSION_GRANTED,
                granted.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    /** Waits for the screen's permission request and answers it as the user does. */
    private static void answer(Activity activity, boolean grant) {
        assertTrue("the app asks for the permission",
                passUntil(() -> shadowOf(activity).getLastRequestedPermission() != null, 10_000));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        ReflectionHelpers.setField(Activity.class, activity, "mHasCurrentPermissionsRequest", false); // as the system's answer does
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }
}
