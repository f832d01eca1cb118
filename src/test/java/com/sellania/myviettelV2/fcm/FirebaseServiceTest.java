package com.sellania.myviettelV2.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import com.google.firebase.messaging.RemoteMessage;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import org.robolectric.shadows.ShadowNotificationManager;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Opening a push action: a feature push arriving while the app is in the background is posted as a notification with its title and text, which opens the start screen carrying the push. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseServiceTest {

    private static String vmName;
    private MockWebServer server;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, String> sent = new ConcurrentHashMap<>();

    /** Retrofit answers on the main thread, as on a device, only when it sees the Android VM (read once, when it loads). */
    @BeforeClass
    public static void onTheAndroidVm() {
        vmName = System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void backToTheHostVm() {
        System.setProperty("java.vm.name", vmName);
    }

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String name = request.getRequestUrl().pathSegments().get(request.getRequestUrl().pathSize() - 1);
                sent.put(name, request.getBody().readUtf8());
                return new MockResponse().setBody(answers.getOrDefault(name, "{\"errorCode\":1,\"message\":\"\"}"));
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        UserModel user = new UserModel("tok-19", "refresh-19");
        user.setPhoneNumber("0987654321");
        user.saveData(ApplicationController.getInstance());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aFeaturePushIsPostedAsANotification() throws Exception {
        Bundle push = new Bundle();
        push.putString("type", "31");
        push.putString("title", "Uu dai moi");
        push.putString("body", "Nhan 5GB data");
        push.putString("feature_id", "tang_diem_viettelplus");
        FirebaseService service = Robolectric.buildService(FirebaseService.class).create().get();
        service.onMessageReceived(new RemoteMessage(push));
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) ApplicationController.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager notifications = shadowOf(manager);
        assertEquals(1, notifications.size());
        Notification posted = notifications.getAllNotifications().get(0);
        assertEquals("Uu dai moi", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Nhan 5GB data", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent opens = shadowOf(posted.contentIntent).getSavedIntents()[shadowOf(posted.contentIntent).getSavedIntents().length - 1];
        assertEquals("NFirstUserActivity", opens.getComponent().getShortClassName().replaceAll(".*[.]", ""));
        assertEquals(30, opens.getIntExtra("action_type", 0));
        assertEquals("tang_diem_viettelplus", ((AppNotificationV3) opens.getSerializableExtra("pending_notification")).getFeatureId());
    }

    @Test
    public void aType3PushWhileTheAppIsInFrontIsBroadcastInApp() throws Exception {
        Context app = ApplicationController.getInstance();
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(app.getPackageName(), "NMainActivity");
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
        Bundle push = new Bundle();
        push.putString("type", "3");
        push.putString("title", "Thong bao moi");
        FirebaseService service = Robolectric.buildService(FirebaseService.class).create().get();
        service.onMessageReceived(new RemoteMessage(push));
        shadowOf(Looper.getMainLooper()).idle();

        List<Intent> sentBroadcasts = shadowOf((Application) app).getBroadcastIntents();
        assertTrue(sentBroadcasts.stream().anyMatch(i -> "com.sellania.vietteldiscovery.Push_Action".equals(i.getAction())));
    }
}
