package com.quarefen.myviettel.family2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quarefen.myviettel.constants.GEMConstants;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.vietteldiscovery.R;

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
 * The family group screen, opened with the group the home screen fetched. A group leader sees the group's name,
 * the add-member button, and the screen asks for the data packs to buy and the first page of invitations; buying a pack
 * sends its code and tells the leader it is bought; a user in no group sees the create-group page and nothing is asked.
 * An invite beyond the free places, agreed at the group's fee, sends the OTP the leader typed.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyActivityTest {

    private static String vmName;
    private MockWebServer server;
    private final Map<String, String> sent = new ConcurrentHashMap<>();
    private final Map<String, String> answers = new ConcurrentHashMap<>();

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
                if (answers.containsKey(name)) {
                    return new MockResponse().setBody(answers.get(name));
                }
                return new MockResponse().setBody("getFmcPackbuyData".equals(name)
                        ? "{\"errorCode\":0,\"message\":\"ok\",\"data\":[{\"code\":\"FMC5\",\"price\":\"50.000d\",\"unit\":\"5GB\",\"cycle\":\"30 ngay\"}]}"
                        : "{\"errorCode\":0,\"message\":\"ok\",\"data\":[]}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        new UserModel("tok-90", "refresh-90").saveData(ApplicationController.getInstance());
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

    /** As FragmentHomeNew opens it: the getFmcGroupV2 answer travels as JSON. */
    private static FamilyActivity open(String groupData) {
        Intent intent = new Intent(ApplicationController.getInstance(), FamilyActivity.class);
        intent.putExtra(GEMConstants.GET_FMC_GROUP_RESPONSE, "{\"errorCode\":0,\"message\":\"ok\",\"data\":" + groupData + "}");
        return Robolectric.buildActivity(FamilyActivity.class, intent).setup().get();
    }

    @Test
    public void leaderSeesTheGroupAndItsPacksAndInvitationsAreAsked() throws Exception {
        FamilyActivity activity = open("{\"isGroup\":\"1\",\"mainParent\":\"1\",\"groupName\":\"Nha Minh\",\"isBuyData\":\"1\",\"groups\":[]}");
        idleUntil(() -> sent.containsKey("getFmcPackbuyData") && sent.containsKey("getFmcHistoryInv")
                && ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.rcv_add_data)).getChildCount() > 0); // the packs' answer is listed
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Nha Minh", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ln_data).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_add_member).getVisibility());
        assertTrue(sent.get("getFmcPackbuyData"), sent.get("getFmcPackbuyData").startsWith("token=tok-90"));
        assertTrue(sent.get("getFmcHistoryInv"), sent.get("getFmcHistoryInv").startsWith("token=tok-90&page=1&pageSize=10"));

        // the leader buys the offered pack for the group: switches it on and agrees to its price
        androidx.recyclerview.widget.RecyclerView packs = activity.findViewById(R.id.rcv_add_data);
        packs.getChildAt(0).findViewById(com.sellania.myviettel.R.id.sw_dang_ki).performClick();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(((TextView) confirm.findViewById(com.sellania.myviettel.R.id.txt_content_dialog)).getText()).contains("50.000d"));
        confirm.findViewById(R.id.btn_dialog_two).performClick();
        idleUntil(() -> sent.containsKey("buyDataFmc") && org.robolectric.shadows.ShadowDialog.getLatestDialog() != confirm
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.sellania.myviettel.R.id.txt_title_message) != null);
        assertTrue(sent.get("buyDataFmc"), sent.get("buyDataFmc").startsWith("token=tok-90") && sent.get("buyDataFmc").contains("FMC5"));
        android.app.Dialog done = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.fmc_buy_data_success),
                ((TextView) done.findViewById(com.sellania.myviettel.R.id.txt_title_message)).getText().toString());
    }

    @Test
    public void userInNoGroupSeesTheCreatePage() throws Exception {
        FamilyActivity activity = open("{\"isGroup\":\"0\",\"isCreate\":\"1\",\"groups\":[]}");
        idleUntil(() -> false);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.ln_no_data).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ln_data).getVisibility());
        assertFalse(sent.containsKey("getFmcPackbuyData"));
    }

    @Test
    public void paidInviteSendsTheTypedOtp() throws Exception {
        answers.put("getOtpFmc", "{\"errorCode\":0,\"message\":\"Da gui OTP\",\"data\":{\"expriedTime\":\"120\"}}");
        FamilyActivity activity = open("{\"isGroup\":\"1\",\"mainParent\":\"1\",\"groupName\":\"Nha Minh\",\"groupId\":\"77\","
                + "\"numFreeMobile\":0,\"feeIntoGroup\":\"20.000\",\"groups\":[]}");
        idleUntil(() -> sent.containsKey("getFmcHistoryInv"));

        // the leader invites a number: no free place is left, so the invite costs the group's fee
        activity.findViewById(R.id.btn_add_member).performClick();
        idleUntil(() -> activity.findViewById(com.sellania.myviettel.R.id.edt_number) != null);
        ((TextView) activity.findViewById(com.sellania.myviettel.R.id.edt_number)).setText("0987000091");
        activity.findViewById(com.sellania.myviettel.R.id.btn_submit).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_two).performClick();
        idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.quarefen.myviettel.family_new_account.dialog.DialogOtpFmcV2);
        android.app.Dialog otp = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) otp.findViewById(com.sellania.myviettel.R.id.edt_otp)).setText("4821");
        otp.findViewById(com.sellania.myviettel.R.id.btn_submit).performClick();
        // and agrees to the fee
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_two).performClick();
        idleUntil(() -> sent.containsKey("invFmc"));

        assertTrue(sent.get("invFmc"), sent.get("invFmc").contains("account=0987000091") && sent.get("invFmc").contains("otp=4821"));
    }

    // A contact saved without a name still shows its number on the add-member list, also on a row that showed another contact
    @Test
    public void contactWithoutANameShowsItsNumber() {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        java.util.List<com.quarefen.myviettel.family2019.async.model.ContactModel> contacts = java.util.Arrays.asList(
                new com.quarefen.myviettel.family2019.async.model.ContactModel("Minh", "0987000011"),
                new com.quarefen.myviettel.family2019.async.model.ContactModel("", "0987000022"));
        com.quarefen.myviettel.family2019.add_member.adapter.FmcAddMemberAdapter adapter =
                new com.quarefen.myviettel.family2019.add_member.adapter.FmcAddMemberAdapter(activity, contacts, phone -> { });
        com.quarefen.myviettel.family2019.add_member.adapter.FmcAddMemberAdapter.FmcAddMemberViewHolder row =
                adapter.onCreateViewHolder(new android.widget.FrameLayout(activity), 0);

        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);

        assertEquals("0987000022", ((TextView) row.itemView.findViewById(com.sellania.myviettel.R.id.tv_number)).getText().toString());
    }
}
