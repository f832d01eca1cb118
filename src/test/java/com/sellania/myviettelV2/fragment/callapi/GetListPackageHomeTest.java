package com.sellania.myviettelV2.fragment.callapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home tab's package list: an internal subscriber gets the personal list for his line, anyone else the shared one; a
 * refused, empty or failed answer gives the screen no list.
 */
@RunWith(RobolectricTestRunner.class)
public class GetListPackageHomeTest {

    private static final String PACKS = "{\"errorCode\":0,\"data\":[{\"name\":\"month\",\"list\":[{\"id\":\"1\",\"pack_code\":\"ST90\"}]}]}";

    private static String vmName;
    private MockWebServer server;
    private final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    private final Map<String, String> sent = new ConcurrentHashMap<>();

    /** Retrofit answers on the main thread, as on a device, only when it sees the Android VM. */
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
                MockResponse answer = answers.get(name);
                return answer != null ? answer : new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void user(String phone, int internal) {
        Context context = RuntimeEnvironment.getApplication();
        UserModel user = new UserModel("tok-" + phone, "refresh");
        user.setPhoneNumber(phone);
        user.setTelType("MOBILE");
        user.setIsViettelInternal(internal);
        user.saveData(context);
    }

    /** Loads the list and waits for the callback; the reference holds what the screen was given (null included). */
    private static AtomicReference<GetPromotionDataUssdResult> load() throws InterruptedException {
        AtomicReference<GetPromotionDataUssdResult> given = new AtomicReference<>();
        boolean[] called = {false};
        new GetListPackageHome(RuntimeEnvironment.getApplication(), data -> {
            given.set(data);
            called[0] = true;
        }).loadDataUssdPromotion();
        for (int i = 0; i < 50 && !called[0]; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer reached the screen", called[0]);
        return given;
    }

    @Test
    public void internalLinesGetTheirOwnListOthersTheSharedOne() throws Exception {
        answers.put("getPromotionDataMyvtV3", new MockResponse().setBody(PACKS));
        answers.put("getAllDataMass", new MockResponse().setBody(PACKS));

        user("84961000001", 1);
        assertEquals("ST90", load().get().getData().get(0).getList().get(0).getPackCode());
        String form = sent.get("getPromotionDataMyvtV3");
        assertTrue(form, form.contains("token=tok-84961000001") && form.contains("type=data_all") && form.contains("=mobile"));

        user("84961000002", 0);
        assertEquals("ST90", load().get().getData().get(0).getList().get(0).getPackCode());
        String shared = sent.get("getAllDataMass");
        assertTrue(shared, shared.startsWith("token=&"));
    }

    @Test
    public void aRefusedEmptyOrFailedAnswerGivesNoList() throws Exception {
        // each case on its own line: the personal list is kept per line number
        answers.put("getPromotionDataMyvtV3", new MockResponse().setBody("{\"errorCode\":1,\"message\":\"busy\",\"data\":[{\"name\":\"x\"}]}"));
        user("84961000011", 1);
        assertNull(load().get());

        answers.put("getPromotionDataMyvtV3", new MockResponse().setBody("{\"errorCode\":0,\"data\":[]}"));
        user("84961000012", 1);
        assertNull(load().get());

        answers.put("getPromotionDataMyvtV3", new MockResponse().setResponseCode(500));
        user("84961000013", 1);
        assertNull(load().get());
    }
}
