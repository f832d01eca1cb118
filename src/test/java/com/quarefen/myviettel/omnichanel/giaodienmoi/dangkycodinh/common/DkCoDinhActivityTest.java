package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.dongcuoctruoc.adater.ChagePrepaidAdapter;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditText;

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
 * Ordering home internet and TV, fixed-line registration: the customer step looks up the typed installation area with the token and offers
 * the answered places. The program opens this screen only on a stored draft (is_have_select, read through
 * RealmController), and Realm's native core isn't on the JVM, so the test opens a new registration and hands it the
 * draft's chosen combo as the activity takes a stored one (setOrderRequestModel). With the place picked and the ID, phone
 * and address typed, the prepaid step asks the combo's prepaid plans and preselects the cheapest, and the order step
 * sends omiOrder with the customer, the installation place and that plan.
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
                if (name.equals("omniGetChagePrepaids")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":[{\"title\":\"6 thang\",\"prepaidCode\":\"P6\",\"amountTotal\":\"1200000\"},"
                            + "{\"title\":\"12 thang\",\"prepaidCode\":\"P12\",\"amountTotal\":\"2000000\"}]}");
                }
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
        OrderRequestModel draft = new OrderRequestModel();
        FtthComboMuntiScreenModel combo = new FtthComboMuntiScreenModel();
        combo.setCode("FTTH84");
        draft.setmFtthComboMuntiScreenModel(combo);
        activity.setOrderRequestModel(draft);
        AutoCompleteTextView area = activity.findViewById(R.id.tv_address);
        area.setText("Dich Vong");
        idleUntil(() -> area.getAdapter() != null);

        String form = sent.get("omiSearchArea");
        assertTrue(String.valueOf(form), form.startsWith("token=tok-84&keyword=Dich%20Vong&"));
        assertEquals(1, area.getAdapter().getCount());
        assertEquals("Phuong Dich Vong, Cau Giay, Ha Noi", area.getAdapter().getItem(0));

        area.getOnItemClickListener().onItemClick(null, null, 0, 0);
        ((FormItemEditText) activity.findViewById(R.id.client_info_identity_card)).setText("012345678");
        ((FormItemEditText) activity.findViewById(R.id.nhap_thong_tin_sdt)).setText("0987000084");
        ((TextView) activity.findViewById(R.id.tv_address_detail)).setText("12 Tran Thai Tong");
        activity.findViewById(R.id.nhap_thong_tin_continue_btn).performClick();
        idleUntil(() -> activity.findViewById(R.id.btn_next) != null && activity.findViewById(R.id.btn_next).isShown()
                && sent.containsKey("omniGetChagePrepaids") && activity.getOrderRequestModel().getChagePrepaid().getPrepaidCode() != null); // the options' answer has come: one is chosen
        assertTrue(sent.get("omniGetChagePrepaids").startsWith("token=tok-84&product_code=FTTH84&"));
        activity.findViewById(R.id.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_request).performClick();
        idleUntil(() -> sent.containsKey("omiOrder"));
        String order = sent.get("omiOrder");
        assertTrue(order, order.startsWith("token=tok-84&isdn=&package_code=FTTH84&type=5&"));
        assertTrue(order, order.contains("&idNo=012345678&") && order.contains("&ship_station=00184&ship_add=12%20Tran%20Thai%20Tong&"));
        assertTrue(order, order.contains("%22prePaidCode%22%3A%22P6%22"));
        // It stops here: an accepted order first deletes the stored draft through RealmController (onSuccessOrderCD), and
        // Realm has no native core on the JVM, so the success screen isn't reached.
    }

    @Test
    public void tappingTheOtherPlanPutsItInTheOrder() throws Exception {
        DkCoDinhActivity activity = Robolectric.buildActivity(DkCoDinhActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        OrderRequestModel draft = new OrderRequestModel();
        FtthComboMuntiScreenModel combo = new FtthComboMuntiScreenModel();
        combo.setCode("FTTH84");
        draft.setmFtthComboMuntiScreenModel(combo);
        activity.setOrderRequestModel(draft);
        AutoCompleteTextView area = activity.findViewById(R.id.tv_address);
        area.setText("Dich Vong");
        idleUntil(() -> area.getAdapter() != null);
        area.getOnItemClickListener().onItemClick(null, null, 0, 0);
        ((FormItemEditText) activity.findViewById(R.id.client_info_identity_card)).setText("012345678");
        ((FormItemEditText) activity.findViewById(R.id.nhap_thong_tin_sdt)).setText("0987000084");
        ((TextView) activity.findViewById(R.id.tv_address_detail)).setText("12 Tran Thai Tong");
        activity.findViewById(R.id.nhap_thong_tin_continue_btn).performClick();
        RecyclerView list = activity.findViewById(R.id.product_package_recyclerview);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && "P6".equals(activity.getOrderRequestModel().getChagePrepaid().getPrepaidCode()));

        ChagePrepaidAdapter plans = (ChagePrepaidAdapter) list.getAdapter();
        ChagePrepaidAdapter.PackageViewHolder twelve = plans.createViewHolder(list, 0);
        plans.bindViewHolder(twelve, 1);
        twelve.itemView.performClick(); // the 12-month plan instead of the preselected 6-month one
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("P12", activity.getOrderRequestModel().getChagePrepaid().getPrepaidCode());
        assertTrue(activity.findViewById(R.id.btn_next).isEnabled());
    }
}
