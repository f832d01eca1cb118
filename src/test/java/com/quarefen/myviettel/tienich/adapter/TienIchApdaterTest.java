package com.quarefen.myviettel.tienich.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.net.Uri;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.jalrolix.vtecommerce.ui.home.data.model.service.ServiceObject;
import com.sellania.myviettel.R;

import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.alnenor.flight.config.FlightConfig;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.ui.main.FlightMainActivity;
import com.sellania.myviettelV2.activity.EcommerceHomeActivity;
import com.sellania.myviettelV2.activity.FlashSaleWebviewActivity;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The 1800/1900 bill, partner services, flights, music, rating the app and the 4G guide, from a utility tile: the 1800/1900 bill tile opens the top-up screen on that feature; a partner service asks its transaction page with the token and opens it in the app's web screen; the flight tile starts the booking with its transaction; the music tile opens its music link; rating the app opens its store page; the 4G guide opens the data-roaming settings. */
@RunWith(RobolectricTestRunner.class)
public class TienIchApdaterTest {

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
        UserModel user = new UserModel("tok-120", "refresh-120");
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
    public void aPartnerServiceOpensItsTransactionPage() throws Exception {
        answers.put("getTransaction", "{\"errorCode\":0,\"message\":\"\",\"data\":{\"url\":\"https://partner.test/bus?tx=120\"}}");
        EcommerceHomeActivity host = Robolectric.buildActivity(EcommerceHomeActivity.class).setup().get();
        shadowOf(host).clearNextStartedActivities();
        new TienIchApdater(host, host).goToFeature("vexere", new MVInfoTienIchModel(false, "", "Ve xe re", ""));
        idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null);

        assertTrue(sent.get("getTransaction").startsWith("token=tok-120&"));
        assertTrue(sent.get("getTransaction").contains("VEXERE"));
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(FlashSaleWebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://partner.test/bus?tx=120", page.getStringExtra("MINI_GAME_URL"));
        assertEquals("Ve xe re", page.getStringExtra("TITLE"));
    }

    @Test
    public void ratingTheAppOpensItsStorePage() throws Exception {
        EcommerceHomeActivity host = Robolectric.buildActivity(EcommerceHomeActivity.class).setup().get();
        shadowOf(host).clearNextStartedActivities();
        new TienIchApdater(host, host).goToFeature("danh_gia_sp", new MVInfoTienIchModel(false, "", "Danh gia", ""));
        shadowOf(Looper.getMainLooper()).idle();

        Intent store = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=" + host.getPackageName()), store.getData());
    }

    @Test
    public void theFlightTileOpensTheFlightBookingWithItsTransaction() throws Exception {
        answers.put("getTransaction", "{\"errorCode\":0,\"message\":\"\",\"data\":{\"transactionID\":\"TX-118\",\"subID\":\"SUB-118\",\"checksum\":\"CS-118\"}}");
        EcommerceHomeActivity host = Robolectric.buildActivity(EcommerceHomeActivity.class).setup().get();
        shadowOf(host).clearNextStartedActivities();
        new TienIchApdater(host, host).goToFeature("alnenor_flight", new MVInfoTienIchModel(false, "", "Ve may bay", ""));
        idleUntil(() -> shadowOf(host).peekNextStartedActivityForResult() != null);

        assertTrue(sent.get("getTransaction").startsWith("token=tok-120&merchant_code=ALNENOR_FLIGHT&"));
        ShadowActivity.IntentForResult booking = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(FlightMainActivity.class.getName(), booking.intent.getComponent().getClassName());
        assertEquals(TienIchApdater.REQUEST_CODE_FLIGHT_SDK, booking.requestCode);
        FlightConfig config = FlightSDKManager.getInstance().sdkContainer.flightConfig;
        assertEquals("TX-118", config.getTranId());
        assertEquals("SUB-118", config.getSubId());
        assertEquals("CS-118", config.getChecksum());
        // the flight search itself goes to the booking service's fixed address (SdkContainer), which no setting redirects
    }

    @Test
    public void theMusicTileOpensTheMusicLinkItCarries() throws Exception {
        EcommerceHomeActivity host = Robolectric.buildActivity(EcommerceHomeActivity.class).setup().get();
        shadowOf(host).clearNextStartedActivities();
        new TienIchApdater(host, host).goToFeature("myviettel://nhac_imuzik?code=" + Uri.encode("imuzik://song/116"),
                new MVInfoTienIchModel(false, "", "Nhac", ""));
        shadowOf(Looper.getMainLooper()).idle();

        Intent music = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, music.getAction());
        assertEquals(Uri.parse("imuzik://song/116"), music.getData());
    }

    @Test
    public void the4GGuideTileOpensTheDataRoamingSettings() throws Exception {
        EcommerceHomeActivity host = Robolectric.buildActivity(EcommerceHomeActivity.class).setup().get();
        shadowOf(host).clearNextStartedActivities();
        new TienIchApdater(host, host).goToFeature("guide_use_4g", new MVInfoTienIchModel(false, "", "Huong dan 4G", ""));
        shadowOf(Looper.getMainLooper()).idle();

        // the 4G station search (NSearchLocal4G, NSearch4GDialog) is opened by no code of the tree
        assertEquals("android.settings.DATA_ROAMING_SETTINGS", shadowOf(host).getNextStartedActivity().getAction());
    }

    @Test
    public void the1800TileOpensTheTopUpScreenOnThatFeature() throws Exception {
        EcommerceHomeActivity host = Robolectric.buildActivity(EcommerceHomeActivity.class).setup().get();
        shadowOf(host).clearNextStartedActivities();
        new TienIchApdater(host, host).goToFeature("tab_1800_1900", new MVInfoTienIchModel(false, "", "Dich vu 1800/1900", ""));
        shadowOf(Looper.getMainLooper()).idle();

        Intent topUp = shadowOf(host).getNextStartedActivity();
        assertEquals(TopupV3Activity.class.getName(), topUp.getComponent().getClassName());
        assertEquals("tab_1800_1900", topUp.getStringExtra("KEY_APP_FEATURE"));
        // paying a 1800/1900 bill stops here: the screen reads the feature under a hidden extra key and its tab strip matches hidden codes
        // (TopupV3Activity ngun.fwxn(14505), TopupV3Fragment ngun.fwxn(452..457)), so the 1800/1900 bill tab is not reached
    }

    /** A partner service of the shop tab with a merchant code asks its transaction page, and the app's web screen loads it. */
    @Test
    public void aMerchantServiceLoadsItsTransactionPageInTheWebScreen() throws Exception {
        answers.put("getTransaction", "{\"errorCode\":0,\"message\":\"\",\"data\":{\"url\":\"https://partner.test/shop?tx=120\"}}");
        EcommerceHomeActivity host = Robolectric.buildActivity(EcommerceHomeActivity.class).setup().get();
        shadowOf(host).clearNextStartedActivities();
        host.onClickServiceObject(new Gson().fromJson("{\"code\":\"dich_vu_120\",\"id\":\"120\",\"name\":\"Doi tac\",\"openWebview\":\"0\","
                + "\"new_browser\":0,\"merchant_code\":\"PARTNER_120\"}", ServiceObject.class));
        idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null);

        assertTrue(sent.get("getTransaction"), sent.get("getTransaction").startsWith("token=tok-120&merchant_code=PARTNER_120&screen_id=120"));
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(FlashSaleWebviewActivity.class.getName(), page.getComponent().getClassName());
        FlashSaleWebviewActivity web = Robolectric.buildActivity(FlashSaleWebviewActivity.class, page).setup().get();
        assertEquals("https://partner.test/shop?tx=120", shadowOf((WebView) web.findViewById(R.id.webGame)).getLastLoadedUrl());
    }

    @Test
    public void theShopTileOpensTheShopWithTheUsersTokenAndNumber() throws Exception {
        EcommerceHomeActivity host = Robolectric.buildActivity(EcommerceHomeActivity.class).setup().get();
        shadowOf(host).clearNextStartedActivities();
        new TienIchApdater(host, host).goToFeature("myviettel://shop_detail?code=SHOP-7", new MVInfoTienIchModel(false, "", "Shop", ""));
        shadowOf(Looper.getMainLooper()).idle();

        Intent shop = shadowOf(host).getNextStartedActivity();
        assertEquals("SHOP-7", shop.getStringExtra("SHOP_ID"));
        assertEquals("tok-120", shop.getStringExtra("TOKEN"));
        assertEquals("0987654321", shop.getStringExtra("MSISDN"));
    }

    @Test
    public void theOtherUtilitiesTileDoesNotCrashAScreenWithoutItsListener() throws Exception {
        EcommerceHomeActivity host = Robolectric.buildActivity(EcommerceHomeActivity.class).setup().get();
        new TienIchApdater(host, host).goToFeature("Khac_V3", new MVInfoTienIchModel(false, "", "Khac", ""));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
