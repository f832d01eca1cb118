package com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.sellania.myviettelV2.activity.EcommerceHomeActivity;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;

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
 * Buying a PIN without logging in: a guest's tile asks the card values without a token and opens the buy-card
 * screen with them. The test stops there: the screen reads the values under a hidden extra key
 * (BuyCardNoLoginPresenter.getInformation, ngun.fwxn(5444)), so no value is offered to pick and pay.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyCardNoLoginActivityTest {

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
                if (name.equals("getListPriceNoLogin")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\",\"data\":[{\"value\":\"10000\"},{\"value\":\"50000\"}],\"discount\":\"3\"}");
                }
                return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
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

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aGuestsTileOpensTheBuyCardScreenWithTheCardValues() throws Exception {
        EcommerceHomeActivity host = Robolectric.buildActivity(EcommerceHomeActivity.class).setup().get();
        shadowOf(host).clearNextStartedActivities();
        new TienIchApdater(host, host).goToFeature("pin_code_nonlogin", new MVInfoTienIchModel(false, "", "Mua the", ""));
        idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null);

        assertTrue(sent.containsKey("getListPriceNoLogin"));
        Intent buy = shadowOf(host).getNextStartedActivity();
        assertEquals(BuyCardNoLoginActivity.class.getName(), buy.getComponent().getClassName());
        String values = buy.getStringExtra("TAG_BUY_CARD_NO_LOGIN");
        assertTrue(values, values.contains("10000") && values.contains("50000"));
        BuyCardNoLoginActivity screen = Robolectric.buildActivity(BuyCardNoLoginActivity.class, buy).setup().get();
        assertFalse(screen.isFinishing());
    }
}
