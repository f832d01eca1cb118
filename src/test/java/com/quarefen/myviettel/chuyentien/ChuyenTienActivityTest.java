package com.quarefen.myviettel.chuyentien;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quarefen.myviettel.chuyentien.tabMoneyHistory.TabMoneyHistoryActivity;
import com.quarefen.myviettel.chuyentien.tranferMoneyHistory.TranferMoneyHisFragment;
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
 * Transferring airtime: the user types the receiver, the amount, the transfer password and the captcha; the
 * transfer sends them with the captcha's id and, accepted, shows the success dialog; the user's own number is refused
 * on screen before any transfer request. In the transfer history, a newly picked date range starts its pages again at
 * the first.
 */
@RunWith(RobolectricTestRunner.class)
public class ChuyenTienActivityTest {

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
        UserModel user = new UserModel("tok-62", "refresh-62");
        user.setPhoneNumber("0987000062");
        user.saveData(ApplicationController.getInstance());
        answers.put("getCaptchaV4", "{\"errorCode\":0,\"data\":{\"url\":\"" + server.url("/captcha.png") + "\",\"sid\":\"sid-62\"}}");
        answers.put("tranferMoneyFee", "{\"errorCode\":0,\"data\":{\"fee\":\"1000\"}}");
        answers.put("tranferMoney", "{\"errorCode\":0,\"message\":\"\"}");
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

    private ChuyenTienActivity typeAndTransfer(String receiver) throws Exception {
        ChuyenTienActivity activity = Robolectric.buildActivity(ChuyenTienActivity.class).setup().get();
        idleUntil(() -> sent.containsKey("captcha.png")); // the captcha's answer has come: its image is asked for
        ((FormItemEditText) activity.findViewById(R.id.edt_phone)).getEditText().setText(receiver);
        EditText money = ((FormItemEditText) activity.findViewById(com.sellania.vietteldiscovery.R.id.edt_money)).getEditText();
        money.requestFocus();
        money.setText("20000");
        money.clearFocus();
        ((EditText) activity.findViewById(R.id.password_edt)).setText("123456");
        ((EditText) activity.findViewById(R.id.delete_error_capcha)).setText("x7k2");
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(com.sellania.vietteldiscovery.R.id.delete_error_btn_delete).performClick();
        return activity;
    }

    @Test
    public void typedTransferIsSentAndItsSuccessShown() throws Exception {
        typeAndTransfer("0987000099");
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof com.quarefen.myviettel.dialog.TransfersMoneySuccessDialog);

        String form = sent.get("tranferMoney");
        assertTrue(String.valueOf(form), form != null && form.contains("token=tok-62") && form.contains("receiver=0987000099")
                && form.contains("amount=20000") && form.contains("passwd=123456") && form.contains("captcha=x7k2")
                && form.contains("sid=sid-62"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void ownNumberIsRefusedBeforeAnyTransfer() throws Exception {
        ChuyenTienActivity activity = typeAndTransfer("0987000062");
        idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals(activity.getString(R.string.myselt), ShadowToast.getTextOfLatestToast());
        assertFalse(sent.containsKey("tranferMoney"));
    }

    private static TranferMoneyHisFragment historyList(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            TranferMoneyHisFragment found = fragment instanceof TranferMoneyHisFragment
                    ? (TranferMoneyHisFragment) fragment : historyList(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void newDateRangeAsksItsSecondPageNext() throws Exception {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"sender\":\"0987000062\",\"receiver\":\"0987000099\",\"amount\":\"1000\"}");
        }
        answers.put("tranferMoneyHis", "{\"errorCode\":0,\"message\":\"\",\"data\":[" + rows + "]}");
        TabMoneyHistoryActivity activity = Robolectric.buildActivity(TabMoneyHistoryActivity.class).setup().get();
        idleUntil(() -> historyList(activity.getSupportFragmentManager()) != null
                && TranferMoneyHisFragment.getOffset(historyList(activity.getSupportFragmentManager())) == 2);
        TranferMoneyHisFragment list = historyList(activity.getSupportFragmentManager());
        assertEquals(2, TranferMoneyHisFragment.getOffset(list)); // the first page of all history is shown

        list.getView().findViewById(R.id.group_iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvShowChargre).performClick();
        View progress = list.getView().findViewById(R.id.n_custom_progressBar);
        idleUntil(() -> progress.getVisibility() == View.GONE);

        assertTrue(sent.get("tranferMoneyHis"), sent.get("tranferMoneyHis").contains("page=1&"));
        assertEquals(2, TranferMoneyHisFragment.getOffset(list));
    }
}
