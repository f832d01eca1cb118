package com.jalrolix.vtbirthday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtbirthday.dialog.DialogSuccessAndFailedV6;
import com.jalrolix.vtbirthday.dialog.MVSuccessReceivingGiftDialog;
import com.jalrolix.vtbirthday.model.MVUserInfo;
import com.jalrolix.vtbirthday.model.response.MVGetConfigBannerBirthday;
import com.jalrolix.vtbirthday.network.MVBirthdayApi;
import com.jalrolix.vtbirthday.network.MVUtilsNet;
import com.jalrolix.vtbirthday.ui.MVBirthdayBottomSheet;
import com.jalrolix.vtbirthday.ui.MVChangePointFragment;
import com.jalrolix.vtbirthday.utils.MVBirthdayDialogUtils;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.net.URLDecoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Receiving a birthday gift: the host hands the SDK a fragment and the user's token; the SDK lists the gifts in a bottom
 * sheet, and receiving one and confirming it sends the gift's ids and shows the success dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class MVBirthdayManagerTest {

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
                if (name.equals("getListGiftBirthDayV2")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"giftConfigId\":\"cfg-1\",\"lstGiftOther\":[{\"giftConfigDetailId\":\"d-7\","
                            + "\"giftConfigId\":\"cfg-1\",\"type\":\"DATA\",\"giftId\":\"g-3\",\"name\":\"2GB data\"}],\"lstGiftVoucher\":[]}");
                }
                if (name.equals("getChangePointInfo")) {
                    return new MockResponse().setBody("{\"errorCode\":\"0\",\"data\":{\"rate\":{\"point\":100,\"value\":300,\"unit\":\"MB\"}}}");
                }
                if (name.equals("confirmGiftBirthDayV2")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\"}");
                }
                return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        // A device always has an ANDROID_ID (the SDK sends it as a header); Robolectric's is unset.
        Settings.Secure.putString(ApplicationController.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // The SDK keeps its client for the process, built on BuildConfig's server, which the first test to read it fixes
        // for the JVM: the same client, with the SDK's own OkHttp client, is given this test's server.
        ReflectionHelpers.setStaticField(MVUtilsNet.class, "mBirthdayAPI", new Retrofit.Builder().baseUrl(server.url("/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create())
                .client(MVUtilsNet.okHttpClient(ApplicationController.getInstance())).build().create(MVBirthdayApi.class));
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

    private static DialogFragment shown(Fragment host, Class<?> type) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    @Test
    public void giftIsListedAndReceived() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment host = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();

        MVBirthdayManager.getInstance(host).getListGift(new MVUserInfo("tok-104", "4", 1200, "01/01", "0987000104", 0), new MVGetConfigBannerBirthday());
        idleUntil(() -> shown(host, MVBirthdayBottomSheet.class) != null);
        assertEquals("token=tok-104", sent.get("getListGiftBirthDayV2").split("&")[0]);
        RecyclerView gifts = shown(host, MVBirthdayBottomSheet.class).getDialog().findViewById(R.id.rc_high_rank_bonus);
        gifts.measure(0, 0);
        gifts.layout(0, 0, 1000, 2000);
        assertEquals("2GB data", ((TextView) gifts.getChildAt(0).findViewById(R.id.tv_bonus_title)).getText().toString());

        gifts.getChildAt(0).findViewById(R.id.btn_receive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        host.getChildFragmentManager().getFragments().stream().filter(f -> f.getView() != null && f.getView().findViewById(R.id.btn_confirm_receiving_gift) != null)
                .findFirst().get().getView().findViewById(R.id.btn_confirm_receiving_gift).performClick();
        idleUntil(() -> shown(host, MVSuccessReceivingGiftDialog.class) != null);

        String form = URLDecoder.decode(sent.get("confirmGiftBirthDayV2"), "UTF-8");
        assertTrue(form, form.contains("token=tok-104") && form.contains("type=DATA") && form.contains("giftConfigDetailId=d-7")
                && form.contains("giftConfigId=cfg-1") && form.contains("giftId=g-3"));
        assertTrue(shown(host, MVSuccessReceivingGiftDialog.class) != null);
    }

    @Test
    public void leavingBeforeTheGiftListArrivesDoesNotCrash() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment host = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();

        MVBirthdayManager.getInstance(host).getListGift(new MVUserInfo("tok-104", "4", 1200, "01/01", "0987000104", 0), new MVGetConfigBannerBirthday());
        // The user leaves the screen while the list is on its way.
        activity.getSupportFragmentManager().beginTransaction().remove(host).commitNow();
        Dialog progress = ReflectionHelpers.getStaticField(MVBirthdayDialogUtils.class, "progress");
        idleUntil(() -> !progress.isShowing());

        assertEquals("token=tok-104", sent.get("getListGiftBirthDayV2").split("&")[0]);
        assertFalse(progress.isShowing());
        assertFalse(host.isAdded());
    }

    @Test
    public void theSuccessDialogStillShowsSuccessAfterRotation() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        new DialogSuccessAndFailedV6("2GB data is yours", "Gift received", true).show(controller.get().getSupportFragmentManager(), "result");
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("result");
        assertEquals("Gift received", ((TextView) dialog.getView().findViewById(R.id.txt_get_endow)).getText().toString());
        TextView description = dialog.getView().findViewById(R.id.txt_des);
        assertEquals(View.VISIBLE, description.getVisibility());
        assertEquals("2GB data is yours", description.getText().toString());
    }

    @Test
    public void typedPointsAreChangedAtARateWorthMoreThanAPoint() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MVChangePointFragment changePoint = new MVChangePointFragment("tok-104", 0, 5000);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, changePoint).commitNow();
        TextView exchange = changePoint.getView().findViewById(R.id.tv_exchange);
        idleUntil(() -> exchange.getText().length() > 0);

        // 100 points for 300 MB: 1200 typed points are worth 3600 MB
        ((EditText) changePoint.getView().findViewById(R.id.edt_input_point)).setText("1200");
        assertEquals("3,600 MB", ((TextView) changePoint.getView().findViewById(R.id.tv_change_point)).getText().toString());
    }
}
