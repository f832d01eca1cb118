package com.sellania.myviettelV2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.dialog.ListDealTodayDialog;
import com.sellania.myviettelV2.dialog.NChooseGiftDialog;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.dialog.NHotDealDetailDialog;
import com.sellania.myviettelV2.dialog.NReceiverHotDealDialog;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.fragment.PrivilegeFavorableItemFragment;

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

/** Card privileges and deals of the day: the card privilege screen shows the member from the subscriber info and asks the hot offers of the member's class; today's hot deals open their detail and, with points enough, the receive form, which buys the deal. */
@RunWith(RobolectricTestRunner.class)
public class NPrivilegeAcitivtyTest {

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
                String body = request.getBody().readUtf8();
                // one path serves several operations: an answer keyed "path?field" is for the request that sends that field
                String key = answers.keySet().stream().filter(k -> k.startsWith(name + "?")
                        && ("&" + body).contains("&" + k.substring(name.length() + 1))).findFirst().orElse(name);
                sent.put(name, body);
                sent.put(key, body);
                return new MockResponse().setBody(answers.getOrDefault(key, "{\"errorCode\":1,\"message\":\"\"}"));
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        UserModel user = new UserModel("tok-103", "refresh-103");
        user.setPhoneNumber("0987654321");
        // a first visit: no class kept from an earlier one, so the rank shows from the fresh subscriber info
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
    public void showsTheMemberAndAsksTheOffersOfItsClass() throws Exception {
        answers.put("getSubscriberInfo", "{\"errorCode\":0,\"message\":\"\",\"data\":{\"className\":\"Vang\",\"classId\":\"V\","
                + "\"subName\":\"Nguyen Van A\",\"startDate\":\"01/01/2026\",\"endDate\":\"31/12/2026\",\"pointExchange\":\"1200\",\"pointRate\":\"3400\"}}");
        answers.put("showCardPrivilege", "{\"errorCode\":0,\"message\":\"\",\"data\":{}}");
        NPrivilegeAcitivty activity = Robolectric.buildActivity(NPrivilegeAcitivty.class).setup().get();
        TextView card = activity.findViewById(com.sellania.myviettel.R.id.tv_register_card);
        idleUntil(() -> sent.containsKey("priMediaOneSocial") && card.getText().length() > 0);

        assertTrue(sent.get("getSubscriberInfo").contains("token=tok-103"));
        assertEquals("NGUYEN VAN A", ((TextView) activity.findViewById(com.sellania.myviettel.R.id.tv_name)).getText().toString());
        TextView rank = activity.findViewById(com.sellania.myviettel.R.id.tv_rank);
        assertEquals(View.VISIBLE, rank.getVisibility());
        assertEquals("Hội viên Vang", rank.getText().toString());
        assertEquals("Chu kì: 01/01/2026 - 31/12/2026", ((TextView) activity.findViewById(com.sellania.myviettel.R.id.tv_date)).getText().toString());
        assertEquals("Cập nhật thông tin thẻ hội viên", card.getText().toString());
        assertEquals("V", UserModel.loadData(activity).getSubscriberClassId());

        String offers = sent.get("priMediaOneSocial");
        assertTrue(offers, offers.contains("token=tok-103"));
        assertTrue(offers, offers.contains("class=V"));
        assertTrue(offers, offers.contains("start=0&number=5&phone=0987654321"));
    }

    @Test
    public void aHotDealOpensItsDetailAndTheReceiveForm() throws Exception {
        answers.put("getSubscriberInfo", "{\"errorCode\":0,\"message\":\"\",\"data\":{\"className\":\"Vang\",\"classId\":\"V\",\"pointExchange\":\"1200\"}}");
        answers.put("dealtoday", "{\"errorCode\":0,\"message\":\"\",\"data\":{\"result\":[{\"edealId\":7,\"edealTitle\":\"Giam 50% ve xem phim\","
                + "\"categoryName\":\"Giai tri\",\"edealPoint\":\"500\",\"allowBuy\":1,\"edealDetail\":\"<p>Ap dung cuoi tuan</p>\"}]}}");
        NPrivilegeAcitivty activity = Robolectric.buildActivity(NPrivilegeAcitivty.class).setup().get();
        RecyclerView deals = activity.findViewById(com.sellania.vietteldiscovery.R.id.recycler_view_gift);
        idleUntil(() -> deals.getAdapter() != null && sent.containsKey("priMediaOneSocial"));
        assertTrue(sent.get("dealtoday"), sent.get("dealtoday").contains("token=tok-103&top=3&msisdn=0987654321"));
        deals.measure(0, 0);
        deals.layout(0, 0, 1000, 2000);
        assertEquals("Giam 50% ve xem phim", ((TextView) deals.getChildAt(0).findViewById(com.sellania.myviettel.R.id.tv_title)).getText().toString());

        deals.getChildAt(0).performClick();
        Dialog detail = ShadowDialog.getLatestDialog();
        assertTrue(detail instanceof NHotDealDetailDialog);
        assertEquals("Giam 50% ve xem phim", ((TextView) detail.findViewById(com.sellania.myviettel.R.id.tv_name)).getText().toString());
        assertEquals("Ap dung cuoi tuan", ((TextView) detail.findViewById(com.sellania.myviettel.R.id.tv_description)).getText().toString().trim());

        detail.findViewById(com.sellania.myviettel.R.id.tv_receiver).performClick(); // 500 points asked, 1200 held
        Dialog receive = ShadowDialog.getLatestDialog();
        assertTrue(receive instanceof NReceiverHotDealDialog);
        answers.put("dealtoday?quantity=", "{\"errorCode\":\"00\",\"errorMessage\":\"Doi qua thanh cong\"}");
        receive.findViewById(com.sellania.myviettel.R.id.tv_change).performClick();
        idleUntil(() -> "Doi qua thanh cong".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sent.get("dealtoday?quantity="), sent.get("dealtoday?quantity=").contains("token=tok-103&msisdn=0987654321&eDealId=7&quantity=1"));
    }

    /** Deals of the day: the deal gives no phone, so the detail's phone field is empty, and a tap on it keeps the detail open. */
    @Test
    public void aTapOnTheEmptyPhoneOfAHotDealKeepsItsDetail() throws Exception {
        answers.put("getSubscriberInfo", "{\"errorCode\":0,\"message\":\"\",\"data\":{\"className\":\"Vang\",\"classId\":\"V\",\"pointExchange\":\"1200\"}}");
        answers.put("dealtoday", "{\"errorCode\":0,\"message\":\"\",\"data\":{\"result\":[{\"edealId\":7,\"edealTitle\":\"Giam 50% ve xem phim\",\"edealPoint\":\"500\"}]}}");
        NPrivilegeAcitivty activity = Robolectric.buildActivity(NPrivilegeAcitivty.class).setup().get();
        RecyclerView deals = activity.findViewById(com.sellania.vietteldiscovery.R.id.recycler_view_gift);
        idleUntil(() -> deals.getAdapter() != null && sent.containsKey("priMediaOneSocial"));
        deals.measure(0, 0);
        deals.layout(0, 0, 1000, 2000);
        deals.getChildAt(0).performClick();
        Dialog detail = ShadowDialog.getLatestDialog();

        detail.findViewById(com.sellania.myviettel.R.id.tv_phone).performClick();
        assertTrue(detail.isShowing());
    }

    /** Card privileges: a hot partner offer opens its detail, fetched by id, and gives the subscriber its code. */
    @Test
    public void aHotOfferOpensItsDetailAndGivesItsCode() throws Exception {
        answers.put("getSubscriberInfo", "{\"errorCode\":0,\"message\":\"\",\"data\":{\"className\":\"Vang\",\"classId\":\"V\",\"pointExchange\":\"1200\"}}");
        answers.put("priMediaOneSocial?cmd=pri_hot", "{\"errorCode\":0,\"data\":[{\"id\":21,\"title\":\"Giam 20% bua trua\",\"percent\":\"20\"}]}");
        answers.put("priPromotionInfo", "{\"errorCode\":0,\"data\":{\"id\":21,\"title\":\"Giam 20% bua trua\",\"partner_name\":\"Quan Com Ngon\",\"description\":\"Tru thu bay\"}}");
        answers.put("priMediaOneSocial?cmd=pri_generateCode", "{\"errorCode\":0,\"data\":[\"CODE21\"]}");
        NPrivilegeAcitivty activity = Robolectric.buildActivity(NPrivilegeAcitivty.class).setup().get();
        idleUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PrivilegeFavorableItemFragment));
        Fragment offer = activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PrivilegeFavorableItemFragment).findFirst().get();
        assertEquals("-20%", ((TextView) offer.getView().findViewById(com.sellania.myviettel.R.id.tv_sale_off)).getText().toString());

        offer.getView().findViewById(com.obritec.sdk.R.id.layout_content).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment detail = offer.getChildFragmentManager().getFragments().get(0);
        TextView partner = detail.getView().findViewById(com.sellania.myviettel.R.id.tv_name_accu);
        idleUntil(() -> partner.getText().length() > 0);
        assertTrue(sent.get("priPromotionInfo"), sent.get("priPromotionInfo").startsWith("token=tok-103&id=21&phone=0987654321&lat="));
        assertEquals("Quan Com Ngon", partner.getText().toString());
        assertEquals("Tru thu bay", ((TextView) detail.getView().findViewById(com.sellania.myviettel.R.id.tv_desc_accu)).getText().toString());

        detail.getView().findViewById(com.sellania.myviettel.R.id.btn_receive).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof NDialogConfirm);
        assertTrue(sent.get("priMediaOneSocial?cmd=pri_generateCode"),
                sent.get("priMediaOneSocial?cmd=pri_generateCode").startsWith("cmd=pri_generateCode&token=tok-103&id=21&phone=0987654321"));
        TextView code = ShadowDialog.getLatestDialog().findViewById(com.sellania.myviettel.R.id.tvDescription);
        assertTrue(code.getText().toString(), code.getText().toString().contains("CODE21"));
    }

    /** Card privileges: after a rotation the offer cards the system put back can still be tapped. */
    @Test
    public void anOfferCardPutBackAfterRotationCanBeTapped() throws Exception {
        answers.put("getSubscriberInfo", "{\"errorCode\":0,\"message\":\"\",\"data\":{\"className\":\"Vang\",\"classId\":\"V\",\"pointExchange\":\"1200\"}}");
        answers.put("priMediaOneSocial?cmd=pri_hot", "{\"errorCode\":0,\"data\":[{\"id\":21,\"title\":\"Giam 20% bua trua\",\"percent\":\"20\"}]}");
        org.robolectric.android.controller.ActivityController<NPrivilegeAcitivty> controller = Robolectric.buildActivity(NPrivilegeAcitivty.class).setup();
        idleUntil(() -> controller.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PrivilegeFavorableItemFragment));

        controller.recreate();
        Fragment offer = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PrivilegeFavorableItemFragment && f.getView() != null).findFirst().get();
        offer.getView().findViewById(com.obritec.sdk.R.id.layout_content).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // its offer is not known to it any more, so no detail opens
        assertTrue(offer.getChildFragmentManager().getFragments().isEmpty());
    }

    /** Deals of the day: "see more" lists the deals of the day page by page, and the history the deals bought. */
    @Test
    public void seeMoreListsTheDealsOfTheDay() throws Exception {
        answers.put("getSubscriberInfo", "{\"errorCode\":0,\"message\":\"\",\"data\":{\"className\":\"Vang\",\"classId\":\"V\",\"pointExchange\":\"1200\"}}");
        answers.put("dealtoday?categoryId=", "{\"errorCode\":0,\"data\":{\"result\":[{\"edealId\":8,\"edealTitle\":\"Mua 1 tang 1 tra sua\",\"edealPoint\":\"300\"}]}}");
        NPrivilegeAcitivty activity = Robolectric.buildActivity(NPrivilegeAcitivty.class).setup().get();
        idleUntil(() -> sent.containsKey("priMediaOneSocial"));
        activity.findViewById(com.sellania.myviettel.R.id.tv_see_more_gift).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListDealTodayDialog list = (ListDealTodayDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ListDealTodayDialog).findFirst().get();
        RecyclerView deals = list.getView().findViewById(com.sellania.myviettel.R.id.recycler_view);
        idleUntil(() -> deals.getAdapter() != null);
        String asked = sent.get("dealtoday?categoryId=");
        assertTrue(asked, asked.contains("token=tok-103&msisdn=0987654321&") && asked.contains("&pageNumber=1&pageSize="));
        deals.measure(0, 0);
        deals.layout(0, 0, 1000, 2000);
        assertEquals("Mua 1 tang 1 tra sua", ((TextView) deals.getChildAt(0).findViewById(com.sellania.myviettel.R.id.tv_title)).getText().toString());

        // the history of the deals bought, over the date range picked first
        answers.put("dealtoday?dateFrom=", "{\"errorCode\":0,\"data\":{\"result\":[{\"dealName\":\"Mua 1 tang 1 tra sua\",\"amount\":300}]}}");
        list.getView().findViewById(com.sellania.myviettel.R.id.btn_history).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.sellania.myviettel.R.id.tvShowChargre).performClick();
        Dialog history = ShadowDialog.getLatestDialog();
        RecyclerView bought = history.findViewById(com.sellania.myviettel.R.id.recycler_view);
        idleUntil(() -> bought.getAdapter() != null && bought.getAdapter().getItemCount() > 0);
        assertTrue(sent.get("dealtoday?dateFrom="), sent.get("dealtoday?dateFrom=").contains("token=tok-103&msisdn=0987654321&dateFrom="));
        bought.measure(0, 0);
        bought.layout(0, 0, 1000, 2000);
        assertEquals("Mua 1 tang 1 tra sua", ((TextView) bought.getChildAt(0).findViewById(com.sellania.myviettel.R.id.tv_name)).getText().toString());
    }

    /** Card privileges: a city the server has no birthday gift for leaves the gift list empty, with the server's word, and another city can be picked. */
    @Test
    public void aCityWithoutGiftsLeavesTheGiftListEmpty() throws Exception {
        answers.put("getSubscriberInfo", "{\"errorCode\":0,\"message\":\"\",\"data\":{\"className\":\"Vang\",\"classId\":\"V\",\"pointExchange\":\"1200\"}}");
        answers.put("getPrivilegeCity", "{\"errorCode\":0,\"data\":[{\"parentCode\":\"HNI\",\"name\":\"Ha Noi\"},{\"parentCode\":\"HCM\",\"name\":\"Ho Chi Minh\"}]}");
        answers.put("getListGift", "{\"errorCode\":1,\"message\":\"Chua co qua tai tinh nay\"}");
        NPrivilegeAcitivty activity = Robolectric.buildActivity(NPrivilegeAcitivty.class).setup().get();
        idleUntil(() -> sent.containsKey("priMediaOneSocial"));
        activity.findViewById(com.sellania.myviettel.R.id.layout_choose_gift).performClick();
        Dialog gifts = ShadowDialog.getLatestDialog();
        assertTrue(gifts instanceof NChooseGiftDialog);
        Spinner city = gifts.findViewById(com.sellania.myviettel.R.id.spiner);
        idleUntil(() -> city.getCount() == 3);

        city.setSelection(1);
        idleUntil(() -> "Chua co qua tai tinh nay".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sent.get("getListGift"), sent.get("getListGift").contains("provinceCode=HNI"));
        RecyclerView list = gifts.findViewById(com.sellania.myviettel.R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(0, list.getAdapter().getItemCount());

        city.setSelection(2);
        idleUntil(() -> sent.get("getListGift").contains("provinceCode=HCM"));
        assertTrue(sent.get("getListGift"), sent.get("getListGift").contains("provinceCode=HCM"));
    }
}
