package com.alibaba.module.android.mini.app.windvane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.taobao.windvane.jsbridge.WVCallBackContext;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.emas.android.mini.app.MiniAppService;
import com.alibaba.module.android.core.servicebus.service.ServiceManager;
import com.alibaba.module.android.mini.app.api.IUserInfoService;
import com.alibaba.module.android.mini.app.api.MiniAppInitConfig;
import com.alibaba.module.android.mini.app.api.OnOpenMiniAppListener;
import com.alibaba.module.android.mini.app.windvane.plugin.WVNavigationBar;
import com.quarefen.myviettel.miniapp.provider.alibaba.service.MyViettelJsApiService;
import com.quarefen.myviettel.miniapp.provider.alibaba.service.MyViettelNavigationJsApiService;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.EcommerceHomeActivity;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

/**
 * Opening a partner mini app: a logged-in user's mini-app tile opens the container on the mini app's id through the
 * provider that the Application registers; opening a mini app by its id through the mini-app service starts the container on
 * that id with the host app's code and asks the app's package; the app's own JS APIs answer
 * the mini app inside it (the app version, a partner link opened outside).
 */
@RunWith(RobolectricTestRunner.class)
public class MiniAppActivityTest {

    private final MockWebServer server = new MockWebServer();
    private final List<String> events = new ArrayList<>();
    /** The service keeps the open listener weakly; the test holds it. */
    private final OnOpenMiniAppListener listener = new OnOpenMiniAppListener() {
        @Override
        public void onOpenMiniApp() {
            events.add("opening");
        }

        @Override
        public void onOpenSuccess(String appId) {
            events.add("opened " + appId);
        }

        @Override
        public void onOpenFailed(String appId, int errorCode) {
            events.add("failed " + appId);
        }
    };

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aMiniAppTileOpensTheContainerOnItsId() {
        UserModel user = new UserModel("tok-119", "refresh-119");
        user.setPhoneNumber("0987654119");
        user.saveData(ApplicationController.getInstance());
        EcommerceHomeActivity host = Robolectric.buildActivity(EcommerceHomeActivity.class).setup().get();
        shadowOf(host).clearNextStartedActivities();
        new TienIchApdater(host, host).goToFeature("myviettel://miniapp?code=GOTIT", new MVInfoTienIchModel(false, "", "GotIt", ""));
        shadowOf(Looper.getMainLooper()).idle();

        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(MiniAppActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("GOTIT", open.getStringExtra("mini_app_id"));
        IUserInfoService users = ServiceManager.ServiceManagerHolder.instance.getService(IUserInfoService.class.getName());
        assertEquals(user.getPhoneNumber(), users.getUserInfo().userId);
    }

    @Test
    public void aMiniAppOpensInTheContainerAndTheAppsJsApiAnswers() throws Exception {
        // the provider that the Application registers asks the host of the app's settings; the container's request is
        // followed here from a service set up on this test's server
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        server.start();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MiniAppInitConfig.Builder builder = new MiniAppInitConfig.Builder();
        builder.appId = "myvt";
        builder.appKey = "myvt-key";
        builder.appName = "My Viettel";
        builder.setDomain(server.url("/").toString());
        builder.sandbox = true; // the WindVane service runs the container
        MiniAppService service = new MiniAppService();
        service.initialize(host.getApplication(), builder.build());
        service.openMiniApp(host, null, listener, "GOTIT");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("opening"), events);
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(MiniAppActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("GOTIT", open.getStringExtra("mini_app_id"));
        assertEquals("myvt-key", open.getStringExtra("app_code"));
        // the error page loads its icon through Picasso, whose provider the manifest declares and Robolectric doesn't start
        Robolectric.setupContentProvider(PicassoProvider.class);
        MiniAppActivity container = Robolectric.buildActivity(MiniAppActivity.class, open).setup().get();
        // opening a partner mini app stops here: the container asks the app's package at "https://" + the configured domain
        // (RequestManager.getHttpsPrefix); the local server speaks no TLS and hangs up, so the container shows its error page
        for (int i = 0; i < 100 && !"error_tag".equals(container.getCurrentFragmentTag()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("error_tag", container.getCurrentFragmentTag());
        assertEquals(1, server.getRequestCount());
        assertEquals(Arrays.asList("opening", "failed GOTIT"), events);

        MyViettelJsApiService jsApi = new MyViettelJsApiService();
        jsApi.initialize(container, null, "AppVTServiceJsAPI");
        WVCallBackContext answer = new WVCallBackContext(null);
        assertTrue(jsApi.execute("getVersionApp", "{}", answer));
        assertTrue(answer.getLastResult(), answer.lastSucceeded() && answer.getLastResult().contains("\"appVersion\":\"7.0\""));

        MyViettelNavigationJsApiService navigation = new MyViettelNavigationJsApiService();
        navigation.initialize(container, null, "VTNavigationJsAPI");
        answer = new WVCallBackContext(null);
        assertTrue(navigation.execute("openDeepLink", "{\"deepLink\":\"https://partner.example/voucher\"}", answer));
        assertTrue(answer.getLastResult(), answer.lastSucceeded());
        Intent link = shadowOf(container).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse("https://partner.example/voucher"), link.getData());
    }

    @Test
    public void theContainersNavigationBarAnswersGetHeightAsHandled() throws Exception {
        // the mini app asks the container's navigation bar for its height; the bridge reads execute's answer as handled
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        server.start();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MiniAppInitConfig.Builder builder = new MiniAppInitConfig.Builder();
        builder.appId = "myvt";
        builder.appKey = "myvt-key";
        builder.appName = "My Viettel";
        builder.setDomain(server.url("/").toString());
        builder.sandbox = true;
        MiniAppService service = new MiniAppService();
        service.initialize(host.getApplication(), builder.build());
        service.openMiniApp(host, null, listener, "GOTIT");
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.setupContentProvider(PicassoProvider.class);
        MiniAppActivity container = Robolectric.buildActivity(MiniAppActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        WVNavigationBar bar = new WVNavigationBar();
        bar.initialize(container, null, "NavigationBar");
        WVCallBackContext answer = new WVCallBackContext(null);
        assertTrue(bar.execute("getHeight", "{}", answer));
        assertTrue(answer.getLastResult(), answer.lastSucceeded() && answer.getLastResult().contains("\"height\""));
    }
}
