package com.quarefen.myviettel.viettelpay.topupmobilenew.topupfix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.tech.TextInputCustom;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.EcommerceHomeActivity;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.net.URLDecoder;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Paying a fixed-line or internet bill: on the fixed-line tab the user looks up an account; the owner check and
 * the account's contracts follow, the first is picked, its accounts are listed, and ticking an account's prepay
 * package prices it, gets the payment methods and, on paying by card, sends the pre-order for that contract and
 * package and opens the gateway's payment page. A logged-in user lands on this tab
 * (for a mobile subscriber too: the mobile user-type names are hidden, UserModel.isCoDinhAccount).
 */
@RunWith(RobolectricTestRunner.class)
public class TopupFixFragmentTest {

    private MockWebServer server;
    private final Map<String, String> sent = new ConcurrentHashMap<>();
    private String bill; // the contract's debt that the bill check answers (the debt-payment test)

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String name = request.getRequestUrl().pathSegments().get(request.getRequestUrl().pathSize() - 1);
                sent.put(name, request.getBody().readUtf8());
                if (name.equals("omniCheckOwnerDebt")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\",\"data\":{\"isOwner\":true}}");
                }
                if (name.equals("contractListByContactPhoneV2")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\",\"data\":[{\"contractId\":\"52001\",\"contractPhone\":\"0240000052\","
                            + "\"accInfor\":{\"account\":\"h004_ftth_52\",\"accName\":\"Nguyen Van A\",\"accType\":\"FTTH\"},\"totalDebt\":\"220000\",\"typeName\":\"Internet\"}]}");
                }
                if (name.equals("getPaymentMethod")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"payMethod\":[{\"code\":\"CTT\",\"name\":\"ATM/Visa\",\"minAmount\":\"0\"}]}}");
                }
                if (name.equals("omiPreOrder")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\",\"data\":{\"urlProcess\":\"" + server.url("/gateway/pay")
                            + "\",\"urlResult\":\"" + server.url("/gateway/result") + "\"}}");
                }
                if (name.equals("checkBillPayment") && bill != null) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\",\"data\":{\"bill\":\"" + bill + "\",\"note_payment\":\"\"}}");
                }
                if (name.equals("accListOfContract")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\",\"data\":[{\"account\":\"h004_ftth_52\",\"accName\":\"Nguyen Van A\","
                            + "\"accType\":\"FTTH\",\"accountDes\":\"Internet\",\"packages\":[{\"id\":\"6T\",\"code\":\"6T\",\"month\":\"6\",\"name\":\"6 thang\",\"price\":\"1320000\"}]}]}");
                }
                return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        UserModel user = new UserModel("tok-52", "refresh-52");
        user.setPhoneNumber("0987000052");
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

    /** The user looks up the account h004_ftth_52 on the fixed-line tab; its contracts are listed. */
    private static RecyclerView lookUpTheAccount(TopupV3Activity activity) throws InterruptedException {
        idleUntil(() -> activity.findViewById(R.id.rb_find_by_account) != null && activity.findViewById(R.id.rb_find_by_account).isShown());
        ((RadioButton) activity.findViewById(R.id.rb_find_by_account)).setChecked(true);
        EditText account = activity.findViewById(R.id.edt_phone_number).findViewById(R.id.edt_input);
        account.setText("h004_ftth_52");
        // The user leaves the field (the test window gives it no height, so it can't hold focus).
        account.getOnFocusChangeListener().onFocusChange(account, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the field is read 100 ms after it is left
        RecyclerView contracts = activity.findViewById(R.id.rv_contract);
        idleUntil(() -> contracts.isShown() && contracts.getAdapter().getItemCount() > 0);
        return contracts;
    }

    @Test
    public void contractPrepayIsPaidThroughTheGateway() throws Exception {
        TopupV3Activity activity = Robolectric.buildActivity(TopupV3Activity.class).setup().get();
        RecyclerView contracts = lookUpTheAccount(activity);

        assertTrue(sent.get("omniCheckOwnerDebt"), sent.get("omniCheckOwnerDebt").startsWith("token=tok-52&account=h004_ftth_52&"));
        // searched by account: the account radio button is checked in the find-by group, so the search type is 2 (3 is the phone-number search)
        assertTrue(sent.get("contractListByContactPhoneV2"), sent.get("contractListByContactPhoneV2").startsWith("token=tok-52&isdn=h004_ftth_52&type=2&"));
        assertEquals(1, contracts.getAdapter().getItemCount());
        assertTrue(activity.findViewById(R.id.btn_pay_all_contract).isEnabled());

        activity.findViewById(R.id.btn_pay_all_contract).performClick();
        RecyclerView accounts = activity.findViewById(R.id.rv_acc_list_contract);
        idleUntil(() -> accounts.getAdapter() != null && accounts.getAdapter().getItemCount() > 0);
        assertTrue(sent.get("accListOfContract"), sent.get("accListOfContract").startsWith("token=tok-52&contractId=52001&"));
        accounts.measure(0, 0);
        accounts.layout(0, 0, 1080, 1200);
        ((CompoundButton) accounts.getChildAt(0).findViewById(R.id.cb_show_package_prepay)).setChecked(true);
        idleUntil(() -> sent.containsKey("calculateOrderPrice")); // priced once a method is picked
        assertTrue(sent.get("getPaymentMethod"), sent.get("getPaymentMethod").startsWith("token=tok-52&serviceCode=debit_cdt&amount=1320000&"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.btnPay).performClick();
        idleUntil(() -> activity.getFragmentManager().getFragments().stream().anyMatch(f -> f instanceof WebViewViettelpay));
        String order = URLDecoder.decode(sent.get("omiPreOrder"), "UTF-8");
        assertTrue(order, order.contains("&payment_type=4&cdt=[{\"amount\":\"1320000\",\"isdn\":\"h004_ftth_52\",\"package\":{\"code\":\"6T\",\"month\":\"6\"}}]")
                && order.contains("&debit={\"contract_id\":\"52001\"}&") && order.contains("&service_code=debit_cdt&"));
        WebViewViettelpay gateway = (WebViewViettelpay) activity.getFragmentManager().getFragments().stream().filter(f -> f instanceof WebViewViettelpay).findFirst().get();
        WebView page = ReflectionHelpers.getField(gateway, "webGamePlay");
        assertEquals(server.url("/gateway/pay").toString(), shadowOf(page).getLastLoadedUrl());
    }

    /**
     * Paying a post-paid contract's debt: the thanh_toan_cuoc tile opens the top-up screen on its fixed-line
     * tab (the contract-debt screens of viettelpay.detailcontractdebtchargesnew are opened by no code of the tree);
     * the looked-up contract's accounts come with its bill, which fills the amount, and paying it by card sends the
     * pre-order for that debt and contract and opens the gateway's payment page.
     */
    @Test
    public void contractDebtFromThePaymentTileIsPaidThroughTheGateway() throws Exception {
        bill = "220000";
        EcommerceHomeActivity host = Robolectric.buildActivity(EcommerceHomeActivity.class).setup().get();
        shadowOf(host).clearNextStartedActivities();
        new TienIchApdater(host, host).goToFeature("thanh_toan_cuoc", new MVInfoTienIchModel(false, "", "Thanh toan cuoc", ""));
        shadowOf(Looper.getMainLooper()).idle();
        Intent tile = shadowOf(host).getNextStartedActivity();
        assertEquals("TOP_UP_FIX", tile.getStringExtra("KEY_APP_FEATURE"));
        TopupV3Activity activity = Robolectric.buildActivity(TopupV3Activity.class, tile).setup().get();
        lookUpTheAccount(activity);

        activity.findViewById(R.id.btn_pay_all_contract).performClick();
        idleUntil(() -> sent.containsKey("getPaymentMethod"));
        assertTrue(sent.get("checkBillPayment"), sent.get("checkBillPayment").startsWith("token=tok-52&account=h004_ftth_52&contract_id=52001"));
        assertEquals("220000\u0111", ((TextInputCustom) activity.findViewById(R.id.edtAmount)).getText().toString());
        assertTrue(sent.get("getPaymentMethod"), sent.get("getPaymentMethod").startsWith("token=tok-52&serviceCode=debit_cdt&amount=220000&"));
        idleUntil(() -> sent.containsKey("calculateOrderPrice"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.btnPay).performClick();
        idleUntil(() -> activity.getFragmentManager().getFragments().stream().anyMatch(f -> f instanceof WebViewViettelpay));
        String order = URLDecoder.decode(sent.get("omiPreOrder"), "UTF-8");
        assertTrue(order, order.contains("&amount=220000&") && order.contains("&debit={\"contract_id\":\"52001\"}&"));
    }
}
