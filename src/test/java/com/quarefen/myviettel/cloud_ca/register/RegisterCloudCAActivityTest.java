package com.quarefen.myviettel.cloud_ca.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.CustomEditText;
import com.quarefen.myviettel.cloud_ca.register.dialog.BottomSheetSearchAddress;
import com.quarefen.myviettel.cloud_ca.register.dialog.BottomSheetSelectAddress;
import com.quarefen.myviettel.cloud_ca.register.subscriptions.SubscriptionsAdapter;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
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
 * The cloud-signature registration opens on its packages: the screen asks for them with the user's token and
 * keeps for the list the one package of the shown group (the answer holds one of each group). (The steps after it need an ID photo and a video call.)
 * In the address sheet, picking again the province already chosen keeps the district and the typed address.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterCloudCAActivityTest {

    private static String vmName;
    private MockWebServer server;
    private final Map<String, String> sent = new ConcurrentHashMap<>();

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
                if (name.equals("getPackageListCa")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"ok\",\"data\":[{\"id\":\"CA_PN_12T\",\"groupType\":\"1\","
                            + "\"thoigiansudung\":\"12 thang\"},{\"id\":\"CA_PN_24T\",\"groupType\":\"2\",\"thoigiansudung\":\"24 thang\"}]}");
                }
                if (name.equals("omiGetAreaByParentCode")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"ok\",\"data\":[{\"code\":\"01\",\"name\":\"Ha Noi\"},"
                            + "{\"code\":\"79\",\"name\":\"Ho Chi Minh\"}]}");
                }
                return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        new UserModel("tok-82", "refresh-82").saveData(ApplicationController.getInstance());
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

    /** Rows the package list holds. */
    private static int packagesListed(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof SubscriptionsAdapter) {
            return ((RecyclerView) view).getAdapter().getItemCount();
        }
        int count = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += packagesListed(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }

    @Test
    public void packagesAreAskedAndListed() throws Exception {
        RegisterCloudCAActivity activity = Robolectric.buildActivity(RegisterCloudCAActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        idleUntil(() -> packagesListed(root) > 0);

        assertTrue(sent.get("getPackageListCa"), sent.get("getPackageListCa").startsWith("token=tok-82"));
        assertEquals(1, packagesListed(root));
    }

    private static ProvinceModel area(String code, String name) {
        ProvinceModel model = new ProvinceModel();
        model.setCode(code);
        model.setName(name);
        return model;
    }

    /** Runs the main looper task by task: the wheel's sheet lays itself out again after every layout, so it never idles. */
    private static void stepUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            for (int j = 0; j < 500 && !done.getAsBoolean() && !shadowOf(Looper.getMainLooper()).isIdle(); j++) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
    }

    private static BottomSheetSearchAddress picker(BottomSheetSelectAddress sheet) {
        for (Fragment fragment : sheet.getChildFragmentManager().getFragments()) {
            if (fragment instanceof BottomSheetSearchAddress) {
                return (BottomSheetSearchAddress) fragment;
            }
        }
        return null;
    }

    @Test
    public void samePickedProvinceKeepsDistrictAndAddress() throws Exception {
        RegisterCloudCAActivity activity = Robolectric.buildActivity(RegisterCloudCAActivity.class).setup().get();
        BottomSheetSelectAddress sheet = new BottomSheetSelectAddress(area("01", "Ha Noi"), area("001", "Ba Dinh"),
                area("00001", "Phuc Xa"), "12 Doi Can", "Address", null);
        sheet.setOnAddressSelected((city, district, commune, detail) -> { });
        sheet.show(activity.getSupportFragmentManager(), "address");
        shadowOf(Looper.getMainLooper()).idle();
        View form = sheet.getDialog().getWindow().getDecorView();

        form.findViewById(com.sellania.myviettel.R.id.tv_province).findViewById(com.sellania.myviettel.R.id.frm_click).performClick();
        stepUntil(() -> picker(sheet) != null && picker(sheet).getDialog() != null);
        picker(sheet).getDialog().findViewById(com.sellania.myviettel.R.id.tv_select).performClick(); // the wheel opens on "Ha Noi"

        assertEquals("Ba Dinh", ((CustomEditText) form.findViewById(com.sellania.vietteldiscovery.R.id.tv_district)).getText());
        assertEquals("12 Doi Can", ((CustomEditText) form.findViewById(com.sellania.myviettel.R.id.edt_address_current)).getText());
    }
}
