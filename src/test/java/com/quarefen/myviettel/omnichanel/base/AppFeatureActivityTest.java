package com.quarefen.myviettel.omnichanel.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.dialog.DialogSelectMoney;
import com.sellania.myviettelV2.dialog.NBuyMoreDataDialog;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Taking an airtime advance: the advance feature asks for the subscriber's advance offers with the token and, when some
 * are open, offers their amounts with the debt still owed; a subscriber with none open is told why and the screen
 * closes. Picking an amount and confirming it sends the advance with its fee and shows its success.
 */
@RunWith(RobolectricTestRunner.class)
public class AppFeatureActivityTest {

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
        UserModel user = new UserModel("tok-45", "refresh-45");
        user.setPhoneNumber("0987000045");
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

    private AppFeatureActivity openAdvance() {
        Intent intent = new Intent(ApplicationController.getInstance(), AppFeatureActivity.class)
                .putExtra(AppFeatureActivity.KEY_APP_FEATURE, "ung_tien");
        return Robolectric.buildActivity(AppFeatureActivity.class, intent).setup().get();
    }

    @Test
    public void openOffersShowTheirAmountsAndTheDebtOwed() throws Exception {
        answers.put("listPriceUT", "{\"errorCode\":0,\"data\":{\"status\":\"1\",\"loan\":\"Quy khach dang no 0d\",\"messConfirm\":\"Ung [price] phi [fee]? Dong y\","
                + "\"creditList\":[{\"price\":\"10000\",\"fee\":\"1000\"},{\"price\":\"20000\",\"fee\":\"2000\"}]}}");
        openAdvance();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DialogSelectMoney);

        assertTrue(sent.get("listPriceUT"), sent.get("listPriceUT").contains("token=tok-45"));
        Dialog amounts = ShadowDialog.getLatestDialog();
        assertEquals("Quy khach dang no 0d", ((TextView) amounts.findViewById(R.id.tv_loan)).getText().toString());
        RecyclerView list = amounts.findViewById(R.id.recycler_menh_gia);
        assertEquals(2, list.getAdapter().getItemCount());

        // the user picks 20.000, goes on and confirms the advance
        answers.put("advanceMoneyUT", "{\"errorCode\":0,\"message\":\"Da ung [price] vao tai khoan\"}");
        idleUntil(() -> list.getChildCount() == 2);
        list.getChildAt(1).performClick();
        amounts.findViewById(com.sellania.vietteldiscovery.R.id.btn_continue).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cash_advance).performClick();
        idleUntil(() -> sent.containsKey("advanceMoneyUT") && ShadowDialog.getLatestDialog().findViewById(R.id.txt_title_top_dialog) != null);
        assertTrue(sent.get("advanceMoneyUT"), sent.get("advanceMoneyUT").startsWith("token=tok-45&price=20000&fee=2000"));
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals(done.getContext().getString(com.sellania.vietteldiscovery.R.string.title_cash_advance_success),
                ((TextView) done.findViewById(R.id.txt_title_top_dialog)).getText().toString());
        assertTrue(((TextView) done.findViewById(R.id.txt_content_dialog)).getText().toString().contains("20.000"));
    }

    @Test
    public void noOpenOfferSaysWhyAndCloses() throws Exception {
        answers.put("listPriceUT", "{\"errorCode\":0,\"data\":{\"status\":\"0\",\"desc\":\"Thue bao chua du dieu kien ung tien\"}}");
        AppFeatureActivity activity = openAdvance();
        idleUntil(activity::isFinishing);

        assertEquals("Thue bao chua du dieu kien ung tien", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ratingOpensTheStoreOnly() {
        Intent intent = new Intent(ApplicationController.getInstance(), AppFeatureActivity.class)
                .putExtra(AppFeatureActivity.KEY_APP_FEATURE, "danh_gia_sp");
        AppFeatureActivity activity = Robolectric.buildActivity(AppFeatureActivity.class, intent).setup().get();

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), store.getDataString().startsWith("market://details?id="));
        assertFalse(ShadowDialog.getLatestDialog() instanceof NBuyMoreDataDialog);
    }
}
