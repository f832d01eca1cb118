package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.AutoCompleteTextView;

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
 * Job 84, fixed-line registration: the customer step looks up the typed installation area with the token and offers
 * the answered places. The program opens this screen only on a stored draft (is_have_select, read through
 * RealmController), and Realm's native core isn't on the JVM, so the test opens a new registration (no draft).
 */
@RunWith(RobolectricTestRunner.class)
public class DkCoDinhActivityTest {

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
                if (name.equals("omiSearchArea")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\",\"data\":[{\"full_name\":\"Phuong Dich Vong, Cau Giay, Ha Noi\","
                            + "\"precinct\":\"00184\",\"parent_code\":\"HNI\"}]}");
                }
                return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        UserModel user = new UserModel("tok-84", "refresh-84");
        user.setFullName("Nguyen Van Tam");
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
    public void theTypedAreaIsLookedUpAndOffered() throws Exception {
        DkCoDinhActivity activity = Robolectric.buildActivity(DkCoDinhActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AutoCompleteTextView area = activity.findViewById(R.id.tv_address);
        area.setText("Dich Vong");
        idleUntil(() -> area.getAdapter() != null);

        String form = sent.get("omiSearchArea");
        assertTrue(String.valueOf(form), form.startsWith("token=tok-84&keyword=Dich%20Vong&"));
        assertEquals(1, area.getAdapter().getCount());
        assertEquals("Phuong Dich Vong, Cau Giay, Ha Noi", area.getAdapter().getItem(0));
    }
}
