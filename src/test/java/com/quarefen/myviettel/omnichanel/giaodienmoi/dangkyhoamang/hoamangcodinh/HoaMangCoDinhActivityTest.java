package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InterNetModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.TelevisionModel;
import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditText;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.shadows.ShadowDialog;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Ordering home internet and TV, the installation order opened from a package's detail (InternetTVDetailFragment.onClick): the first step shows
 * the chosen internet package with its monthly price and installation fee; continuing opens the customer step with the
 * account holder's name filled in; with the ID, phone and address typed, the contract step (signing at a shop) leads to
 * the summary, whose request sends omiOrder with the package and customer and shows the order code.
 */
@RunWith(RobolectricTestRunner.class)
public class HoaMangCoDinhActivityTest {

    private MockWebServer server;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, String> sent = new ConcurrentHashMap<>();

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
    public void theChosenPackageLeadsToTheCustomerStep() throws Exception {
        UserModel user = new UserModel("tok-84", "refresh-84");
        user.setPhoneNumber("0987000084");
        user.setFullName("Nguyen Van Tam");
        user.saveData(ApplicationController.getInstance());
        InterNetModel internet = new InterNetModel();
        internet.setPackageCode("NET84");
        internet.setPackageName("NET84 Home");
        internet.setPromotionPrice(220000);
        internet.setConnectionFee(300000);
        OrderRequestHoaMangModel order = new OrderRequestHoaMangModel();
        order.setInterNetModel(internet);
        Intent intent = new Intent(ApplicationController.getInstance(), HoaMangCoDinhActivity.class);
        intent.putExtra("KEY_CHECK_BUYMORE_BUYNEW_DRAFT_EDIT", 2);
        Bundle bundle = new Bundle();
        bundle.putSerializable("parcel", order);
        intent.putExtras(bundle);

        HoaMangCoDinhActivity activity = Robolectric.buildActivity(HoaMangCoDinhActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("NET84 Home", ((TextView) activity.findViewById(R.id.txt_internet_name)).getText().toString());
        assertEquals("220.000đ", ((TextView) activity.findViewById(R.id.txt_don_gia)).getText().toString());
        assertEquals("Phí lắp đặt 300.000đ", ((TextView) activity.findViewById(R.id.txt_phi_lap_dat)).getText().toString());
        assertEquals(activity.getString(R.string.dich_vu_lap_dat), ((TextView) activity.findViewById(R.id.tv_header)).getText().toString());

        activity.findViewById(R.id.register_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.infor_customer_txt), ((TextView) activity.findViewById(R.id.tv_header)).getText().toString());
        assertEquals("Nguyen Van Tam", ((FormItemEditText) activity.findViewById(R.id.client_info_full_name)).getText());

        ((FormItemEditText) activity.findViewById(R.id.client_info_identity_card)).setText("012345678");
        ((FormItemEditText) activity.findViewById(R.id.nhap_thong_tin_sdt)).setText("0987000084");
        ((FormItemEditText) activity.findViewById(com.sellania.vietteldiscovery.R.id.edt_address)).setText("12 Tran Thai Tong");
        activity.findViewById(R.id.nhap_thong_tin_continue_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ll_type_shop).performClick();
        activity.findViewById(R.id.giao_hang_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        answers.put("omiOrder", "{\"errorCode\":0,\"message\":\"\",\"data\":{\"order_code\":\"DH84\",\"message\":\"Da tiep nhan\"}}");
        activity.findViewById(R.id.tv_request).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.order_success_code_tv) != null);
        String sentOrder = sent.get("omiOrder");
        assertTrue(sentOrder, sentOrder.contains("tok-84") && sentOrder.contains("\"package_code\":\"NET84\"")
                && sentOrder.contains("\"id_no\":\"012345678\"") && sentOrder.contains("12 Tran Thai Tong"));
        assertEquals("DH84", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.order_success_code_tv)).getText().toString());
    }

    @Test
    public void buyingMoreAComboShowsTheSumOfBothMonthlyPrices() throws Exception {
        new UserModel("tok-84", "refresh-84").saveData(ApplicationController.getInstance());
        ServiceUsedModel used = new ServiceUsedModel();
        used.setComboable(true);
        InterNetModel internet = new InterNetModel();
        internet.setPackageName("NET84 Home");
        internet.setComboable(true);
        internet.setPromotionPrice(180000);
        internet.setPromotionPriceCombo(150000);
        TelevisionModel television = new TelevisionModel();
        television.setPackageName("TV84");
        television.setComboable(true);
        television.setPromotionPrice(120000);
        television.setPromotionPriceCombo(100000);
        OrderRequestHoaMangModel order = new OrderRequestHoaMangModel();
        order.setInterNetModel(internet);
        order.setTelevisionModel(television);
        Intent intent = new Intent(ApplicationController.getInstance(), HoaMangCoDinhActivity.class);
        intent.putExtra("checkBuyMore", 1);
        Bundle bundle = new Bundle();
        bundle.putSerializable("parcel", order);
        bundle.putParcelable("usedservice", used);
        intent.putExtras(bundle);

        HoaMangCoDinhActivity activity = Robolectric.buildActivity(HoaMangCoDinhActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the combo's unit price holds both services: 150.000 + 100.000
        assertEquals("250.000đ", ((TextView) activity.findViewById(R.id.txt_don_gia)).getText().toString());
    }

    @Test
    public void buyingMoreInternetAndTvSendsBothInstallationFees() throws Exception {
        UserModel user = new UserModel("tok-84", "refresh-84");
        user.setFullName("Nguyen Van Tam");
        user.saveData(ApplicationController.getInstance());
        ServiceUsedModel used = new ServiceUsedModel();
        used.setDeploy_add("12 Hang Bai");
        InterNetModel internet = new InterNetModel();
        internet.setPackageCode("NET84");
        internet.setPackageName("NET84 Home");
        internet.setComboable(false);
        internet.setPromotionPrice(220000);
        internet.setConnectionFee(300000);
        TelevisionModel television = new TelevisionModel();
        television.setPackageCode("TV84");
        television.setPackageName("TV84");
        television.setComboable(false);
        television.setPromotionPrice(100000);
        television.setConnectionFee(150000);
        OrderRequestHoaMangModel order = new OrderRequestHoaMangModel();
        order.setInterNetModel(internet);
        order.setTelevisionModel(television);
        Intent intent = new Intent(ApplicationController.getInstance(), HoaMangCoDinhActivity.class);
        intent.putExtra("checkBuyMore", 1);
        intent.putExtra("KEY_CHECK_BUYMORE_BUYNEW_DRAFT_EDIT", 2);
        Bundle bundle = new Bundle();
        bundle.putSerializable("parcel", order);
        bundle.putParcelable("usedservice", used);
        intent.putExtras(bundle);

        HoaMangCoDinhActivity activity = Robolectric.buildActivity(HoaMangCoDinhActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.register_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((FormItemEditText) activity.findViewById(R.id.client_info_identity_card)).setText("012345678");
        ((FormItemEditText) activity.findViewById(R.id.nhap_thong_tin_sdt)).setText("0987000084");
        activity.findViewById(R.id.nhap_thong_tin_continue_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ll_type_shop).performClick();
        activity.findViewById(R.id.giao_hang_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_request).performClick();
        idleUntil(() -> sent.containsKey("omiOrder"));
        // the installation fees of both services: 300.000 + 150.000
        String sentOrder = sent.get("omiOrder");
        assertTrue(sentOrder, sentOrder.split("name=\"total_fee\"")[1].split("--")[0].trim().endsWith("\n450000"));
    }

    @Test
    public void buyingMoreInternetUnderACommitmentWithoutADeviceFeeShowsTheOrder() throws Exception {
        new UserModel("tok-84", "refresh-84").saveData(ApplicationController.getInstance());
        CdtModel commitment = new CdtModel();
        commitment.setPriceAfter(200000L);
        commitment.setMonth(12);
        InterNetModel internet = new InterNetModel();
        internet.setPackageName("NET84 Home");
        internet.setComboable(false);
        internet.setPromotionPrice(220000);
        internet.setCurrentCdt(commitment);
        OrderRequestHoaMangModel order = new OrderRequestHoaMangModel();
        order.setInterNetModel(internet);
        Intent intent = new Intent(ApplicationController.getInstance(), HoaMangCoDinhActivity.class);
        intent.putExtra("checkBuyMore", 1);
        Bundle bundle = new Bundle();
        bundle.putSerializable("parcel", order);
        bundle.putParcelable("usedservice", new ServiceUsedModel());
        intent.putExtras(bundle);

        HoaMangCoDinhActivity activity = Robolectric.buildActivity(HoaMangCoDinhActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.layout_order).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the order shows the commitment's 12 months at 200.000; the device fee is not known
        android.app.Dialog info = ShadowDialog.getLatestDialog();
        assertEquals("2.400.000đ", ((TextView) info.findViewById(R.id.txt_internet_connection_fee)).getText().toString());
        assertEquals("--", ((TextView) info.findViewById(R.id.txt_price_lap_dat)).getText().toString());
    }
}
