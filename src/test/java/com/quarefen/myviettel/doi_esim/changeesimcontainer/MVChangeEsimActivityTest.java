package com.quarefen.myviettel.doi_esim.changeesimcontainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Switching to eSIM online: the request opens on its three steps and loads the eSIM settings. It stops at the
 * first step: the form keeps its draft in Realm as it is filled (MVChangeEsimContainerPresenter.saveDataRealm), whose
 * native core the JVM lacks. Without login the screen stops at once on a hidden status-bar colour
 * (ESimWithoutLoginActivity.initStatusBar, Color.parseColor of a hidden string).
 */
@RunWith(RobolectricTestRunner.class)
public class MVChangeEsimActivityTest {

    private static String vmName;
    private MockWebServer server;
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
                if (name.equals("getSettingByKey")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\",\"data\":{\"isPassport\":\"1\",\"needCheckCust\":\"1\"}}");
                }
                return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        UserModel user = new UserModel("tok-72", "refresh-72");
        user.setPhoneNumber("0987000072");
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
    public void requestOpensOnItsStepsWithTheEsimSettings() throws Exception {
        MVChangeEsimActivity activity = Robolectric.buildActivity(MVChangeEsimActivity.class).setup().get();
        idleUntil(() -> sent.containsKey("getSettingByKey") && activity.findViewById(R.id.client_info_full_name) != null); // answered: the first step is shown

        assertTrue(sent.get("getSettingByKey"), sent.get("getSettingByKey").startsWith("key=conf_change_esim&"));
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rcv_step)).getAdapter().getItemCount());
        assertTrue(activity.findViewById(R.id.client_info_full_name).isShown());
    }
}
