package com.sellania.myviettelV2.fragment.mainpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.EcommerceHomeActivity;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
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

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * International packs: the package router (openAllPackage) asks the international packs and opens the
 * package screen, whose international tab lists them; choosing a country there asks the country list, and the
 * chosen country's packs replace the list. Buying a data package: the same screen lists the hot packages, and
 * registering one confirms with the package's own text and sends the registration under the package's type. Cancelling
 * a package: a registered package's button opens its detail screen with the package and logs the click.
 */
@RunWith(RobolectricTestRunner.class)
public class AllPackageActivityTest {

    private static final String PACK = "{\"code\":\"%s\",\"name\":\"%s\",\"fee\":\"47000\",\"type\":\"mms_qt\",\"list\":[]}";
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
                String form = request.getBody().readUtf8();
                sent.put(name, form);
                if (name.equals("getMMSQTPackage")) {
                    String packs = form.contains("countryCode=KR&") ? String.format(PACK, "KR1", "KR 1") + "," + String.format(PACK, "KR7", "KR 7")
                            : String.format(PACK, "QT47", "QT 47");
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\",\"data\":[" + packs + "]}");
                }
                if (name.equals("getListHotPackages") && form.startsWith("token=tok-35&")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\",\"data\":[{\"type\":\"data_hot\",\"name\":\"Hot\",\"list\":"
                            + "[{\"pack_code\":\"ST35\",\"price\":35000,\"is_reg\":0,\"type_reg\":\"DATA\",\"confirm_reg\":\"Dang ky goi ST35 gia 35.000d?\"},"
                            + "{\"pack_code\":\"ST36\",\"price\":36000,\"is_reg\":1,\"type_reg\":\"DATA\"}]}]}");
                }
                if (name.equals("registerDataUssd")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"Dang ky thanh cong goi ST35\"}");
                }
                if (name.equals("getListCountry")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\",\"data\":[{\"countryCode\":\"KR\",\"countryName\":\"Korea\"}]}");
                }
                return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        UserModel user = new UserModel("tok-47", "refresh-47");
        user.setPhoneNumber("0987000047");
        user.setIsViettelInternal(1);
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

    private AllPackageActivity openedByTheRouter() throws InterruptedException {
        EcommerceHomeActivity host = Robolectric.buildActivity(EcommerceHomeActivity.class).setup().get();
        shadowOf(host).clearNextStartedActivities();
        new NormalNotificationDialogFragment(host).openAllPackage("");
        idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(AllPackageActivity.class.getName(), next.getComponent().getClassName());
        AllPackageActivity activity = Robolectric.buildActivity(AllPackageActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aHotPackageIsRegisteredOnceConfirmed() throws Exception {
        UserModel user = new UserModel("tok-35", "refresh-35");
        user.setPhoneNumber("0987000035");
        user.setIsViettelInternal(1);
        user.saveData(ApplicationController.getInstance());
        AllPackageActivity activity = openedByTheRouter();
        RecyclerView packs = activity.findViewById(R.id.rv_listdata);
        packs.measure(0, 0);
        packs.layout(0, 0, 1000, 2000);
        assertEquals("ST35", ((TextView) packs.getChildAt(0).findViewById(R.id.tv_pack_code)).getText().toString());

        // the list's register buttons ignore taps within a second of the last one (elapsedRealtime, which starts near 0 here)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        packs.getChildAt(0).findViewById(R.id.btn_register).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof NDialogConfirm && confirm.isShowing());
        assertEquals("Dang ky goi ST35 gia 35.000d?", ((TextView) confirm.findViewById(R.id.tvDescription)).getText().toString());
        confirm.findViewById(R.id.layout_register_normal).performClick();
        idleUntil(() -> "Dang ky thanh cong goi ST35".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sent.get("registerDataUssd"), sent.get("registerDataUssd").startsWith("token=tok-35&type=DATA&package=ST35&"));
        assertEquals("Dang ky thanh cong goi ST35", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRegisteredPackageOpensItsDetail() throws Exception {
        UserModel user = new UserModel("tok-35", "refresh-35");
        user.setPhoneNumber("0987000036");
        user.setIsViettelInternal(1);
        user.saveData(ApplicationController.getInstance());
        AllPackageActivity activity = openedByTheRouter();
        RecyclerView packs = activity.findViewById(R.id.rv_listdata);
        packs.measure(0, 0);
        packs.layout(0, 0, 1000, 2000);
        TextView button = packs.getChildAt(1).findViewById(R.id.btn_register);
        assertEquals(activity.getString(R.string.da_dang_ky), button.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        button.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailPackageNewActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getExtras().toString(), detail.getExtras().toString().contains("\"pack_code\":\"ST36\""));
        idleUntil(() -> sent.containsKey("saveLogClick"));
        assertTrue(sent.get("saveLogClick"), sent.get("saveLogClick").startsWith("token=tok-35&packageId=&packageCode=ST36&"));
        // Stops here: ActionOpenDetailPackage puts the package under a hidden key (ngun.fwxn(9122)) and the detail reads
        // it as "key_package", so its onCreate finds none; past that, the cancel is asked by the Dart screen
        // (packageDetailScreen calls "unRegisterPackage"; Flutter engine stand-in).
    }

    @Test
    public void aChosenCountryListsItsInternationalPacks() throws Exception {
        AllPackageActivity activity = openedByTheRouter();
        RecyclerView tabs = activity.findViewById(R.id.rcv_type_pack);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if ("Tho\u1ea1i qu\u1ed1c t\u1ebf".equals(((TextView) tabs.getChildAt(i).findViewById(R.id.tv_item_block)).getText().toString())) {
                tabs.getChildAt(i).findViewById(R.id.ll_parent).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView packs = activity.findViewById(R.id.rv_listdata);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llChooseCountry).getVisibility());
        assertEquals(1, packs.getAdapter().getItemCount());

        activity.findViewById(R.id.llChooseCountry).performClick();
        FragmentManager tabFragments = activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager();
        idleUntil(() -> tabFragments.findFragmentByTag("CountrySelectionBottomSheet") != null);
        assertTrue(sent.get("getListCountry").startsWith("token=tok-47&"));
        Fragment sheet = tabFragments.findFragmentByTag("CountrySelectionBottomSheet");
        ((RecyclerView) sheet.getView().findViewById(R.id.rcv_country)).getChildAt(0).performClick();
        sheet.getView().findViewById(R.id.tv_select).performClick();
        idleUntil(() -> packs.getAdapter().getItemCount() == 2);

        assertTrue(sent.get("getMMSQTPackage"), sent.get("getMMSQTPackage").startsWith("token=tok-47&countryCode=KR&"));
        assertEquals("Korea", ((TextView) activity.findViewById(R.id.tv_country_selected)).getText().toString());
        assertEquals(2, packs.getAdapter().getItemCount());
    }
}
