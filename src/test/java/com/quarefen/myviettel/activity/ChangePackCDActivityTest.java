package com.quarefen.myviettel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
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
import org.robolectric.shadows.ShadowDialog;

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
 * Changing a fixed-line package: the screen lists the packages the server offers; switching one on (no fee) asks
 * for an OTP and opens the OTP dialog. The test stops there: a typed OTP reaches the keyboard service, whose name is a
 * hidden string (DialogEntrySmsOTP.onOtpReceived, getSystemService(ngun.fwxn(7339)) gives null). A package with a fee,
 * changed to from its details and paid by card (the payment page ends on the result address), is told changed.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePackCDActivityTest {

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
        UserModel user = new UserModel("tok-44", "refresh-44");
        user.setPhoneNumber("0240000044");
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
    public void switchingOnAFreePackageAsksForTheOtp() throws Exception {
        answers.put("getListChangePackage", "{\"errorCode\":0,\"data\":[{\"productName\":\"Home Net 2\",\"productCode\":\"HN2\","
                + "\"offerDescription\":\"150 Mbps\",\"listingPrice\":\"250.000\",\"promotionPrice\":\"220.000\","
                + "\"regConfirm\":\"Doi sang goi Home Net 2\",\"addDeviceFee\":0,\"is_reg\":0}]}");
        answers.put("getOTPCommon", "{\"errorCode\":0,\"message\":\"Da gui OTP\",\"data\":{\"expriedTime\":\"120\",\"periodSendOtp\":\"60\"}}");
        ChangePackCDActivity activity = Robolectric.buildActivity(ChangePackCDActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvListPack);
        idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        assertTrue(sent.get("getListChangePackage"), sent.get("getListChangePackage").contains("token=tok-44"));
        assertEquals(View.GONE, activity.findViewById(R.id.tvnodata).getVisibility());

        ((CompoundButton) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sw_select_package)).setChecked(true);
        idleUntil(() -> activity.getFragmentManager().findFragmentByTag("FollowVerifyOtpWithFeature") != null);
        assertTrue(sent.get("getOTPCommon"), sent.get("getOTPCommon").contains("0240000044"));
        assertTrue(activity.getFragmentManager().findFragmentByTag("FollowVerifyOtpWithFeature").isAdded());
    }

    @Test
    public void payingForAPackageFromItsDetailsTellsItIsChanged() throws Exception {
        answers.put("getListChangePackage", "{\"errorCode\":0,\"data\":[{\"productName\":\"Home Net 3\",\"productCode\":\"HN3\","
                + "\"offerDescription\":\"300 Mbps\",\"listingPrice\":\"350.000\",\"promotionPrice\":\"320.000\","
                + "\"regConfirm\":\"Doi sang goi Home Net 3\",\"addDeviceFee\":50000,\"is_reg\":0}]}");
        answers.put("preOrderChangePackage", "{\"errorCode\":0,\"data\":{\"urlProcess\":\"" + server.url("/pay")
                + "\",\"urlResult\":\"" + server.url("/result") + "\"}}");
        ChangePackCDActivity activity = Robolectric.buildActivity(ChangePackCDActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvListPack);
        idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);

        // the user opens the package's details, changes to it and agrees to the fee
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_change_package).performClick();
        viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "\u0110\u1ed3ng \u00fd").performClick();
        // and pays by card on the payment page, which ends on the result address
        PayMethod card = new PayMethod();
        card.setCode("CTT");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("TAG_TOP_UP", card));
        idleUntil(() -> sent.containsKey("preOrderChangePackage") && ShadowDialog.getLatestDialog() != null
                && viewOf(ShadowDialog.getLatestDialog().getWindow().getDecorView(), WebView.class) != null);
        assertTrue(sent.get("preOrderChangePackage"), sent.get("preOrderChangePackage").contains("HN3"));
        WebView page = viewOf(ShadowDialog.getLatestDialog().getWindow().getDecorView(), WebView.class);
        Uri done = Uri.parse(server.url("/result") + "?error_code=00&payment_status=1&act=quit");
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, new WebResourceRequest() {
            public Uri getUrl() { return done; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        });
        shadowOf(Looper.getMainLooper()).idle();

        View paid = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(viewWithText(paid, activity.getString(com.sellania.myviettel.R.string.package_change_success)).isShown());
        assertTrue(viewWithText(paid, activity.getString(com.sellania.myviettel.R.string.message_thanh_toan_doi_goi_cuoc_thanh_cong, "HN3", "0240000044")).isShown());
    }

    /** The first view of the given type in the tree. */
    private static <T extends View> T viewOf(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = viewOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first text view in the tree that shows this text. */
    private static View viewWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
