package com.sellania.myviettelV2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Linked payment methods: the screen lists the payment methods the server offers and asks for the cards linked
 * to the number. The test stops there: which methods take the returned cards is decided by hidden pay codes
 * (ManageLinkCardActivity.callAPIGetTokenByIsdn, StringPool.get(6163..6166)).
 */
@RunWith(RobolectricTestRunner.class)
public class ManageLinkCardActivityTest {

    private static String vmName;
    private MockWebServer server;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, String> sent = new ConcurrentHashMap<>();
    private final List<String> paths = new CopyOnWriteArrayList<>();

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
                paths.add(name);
                sent.put(name, request.getBody().readUtf8());
                return new MockResponse().setBody(answers.getOrDefault(name, "{\"errorCode\":1,\"message\":\"\"}"));
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        UserModel user = new UserModel("tok-59", "refresh-59");
        user.setPhoneNumber("0987000059");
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

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void paymentMethodsAreListedAndTheirCardsAskedFor() throws Exception {
        answers.put("getListPayMethod", "{\"errorCode\":0,\"data\":{\"payMethod\":[{\"code\":\"VNPAY_ATM_V2\",\"name\":\"The ATM noi dia\"},"
                + "{\"code\":\"MOMO_V2\",\"name\":\"Vi MoMo\"}]}}");
        answers.put("getTokenByIsdn", "{\"errorCode\":0,\"data\":[]}");
        ManageLinkCardActivity activity = Robolectric.buildActivity(ManageLinkCardActivity.class).setup().get();
        RecyclerView cards = activity.findViewById(R.id.rcv_cards);
        idleUntil(() -> sent.containsKey("getTokenByIsdn") && findText(cards, "Vi MoMo") != null);

        assertTrue(sent.get("getListPayMethod"), sent.get("getListPayMethod").contains("tok-59"));
        assertEquals(2, cards.getAdapter().getItemCount());
        assertTrue(findText(cards, "The ATM noi dia") != null && findText(cards, "Vi MoMo") != null);
        assertTrue(sent.get("getTokenByIsdn"), sent.get("getTokenByIsdn").contains("tok-59"));
    }
}
