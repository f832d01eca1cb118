package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
 * The data-sharing group, opened on its data pack. The screen asks for the group with the user's token, lists
 * its members, shows the delete-group button to the leader and asks for the data left; deleting the group, confirmed,
 * sends it and shows the server's answer; when the data left can't be read the error page shows the server's reason.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupDataActivityTest {

    private static String vmName;
    private MockWebServer server;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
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
                return new MockResponse().setBody(answers.getOrDefault(name, "{\"errorCode\":1,\"message\":\"\"}"));
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        answers.put("viewGroupInfoDs", "{\"errorCode\":0,\"message\":\"ok\",\"data\":{\"type\":\"data\",\"sharingFee\":\"10000\","
                + "\"memberList\":[{\"phone\":\"0961000001\",\"limit\":\"1\",\"status\":1},{\"phone\":\"0961000002\",\"limit\":\"1\",\"status\":0}]}}");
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

    /**
     * As the package screen opens a group: the pack type and the fees ride as extras. The group answer is kept for the
     * session under the user's number, so each case logs in with its own number.
     */
    private GroupDataActivity open(String token, String phone) throws Exception {
        UserModel user = new UserModel(token, "refresh-91");
        user.setPhoneNumber(phone);
        user.saveData(ApplicationController.getInstance());
        Intent intent = new Intent(ApplicationController.getInstance(), GroupDataActivity.class);
        intent.putExtra(GroupDataActivity.PACKAGE_TYPE, "data");
        intent.putExtra(GroupDataActivity.EXTRA_SHARING_FEE_DATA, "10000");
        GroupDataActivity activity = Robolectric.buildActivity(GroupDataActivity.class, intent).setup().get();
        // the data left has come once the progress shown while it is asked is gone
        idleUntil(() -> sent.containsKey("getDataRemainDs") && !ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    @Test
    public void leaderSeesTheMembersAndTheDataLeftIsAsked() throws Exception {
        answers.put("getDataRemainDs", "{\"errorCode\":0,\"message\":\"ok\",\"data\":{}}");
        GroupDataActivity activity = open("tok-91a", "0961009101");

        assertTrue(sent.get("viewGroupInfoDs"), sent.get("viewGroupInfoDs").startsWith("token=tok-91a"));
        assertTrue(sent.get("getDataRemainDs"), sent.get("getDataRemainDs").startsWith("token=tok-91a"));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.listMembers)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_delete_group).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nsv_content).getVisibility());

        // the leader deletes the group and confirms
        answers.put("removeGroupDs", "{\"errorCode\":0,\"message\":\"Da xoa nhom\"}");
        activity.findViewById(R.id.btn_delete_group).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.dialog_choose_result_ok)).performClick();
        idleUntil(() -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Da xoa nhom") != null);
        assertTrue(sent.get("removeGroupDs"), sent.get("removeGroupDs").startsWith("token=tok-91a&type=data&"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private static View withText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void openedWithoutPackTypeStillListsTheMembers() throws Exception {
        // as the package screen opens it after a friend's share: no pack type rides along
        answers.put("getDataRemainDs", "{\"errorCode\":0,\"message\":\"ok\",\"data\":{}}");
        UserModel user = new UserModel("tok-91c", "refresh-91");
        user.setPhoneNumber("0961009103");
        user.saveData(ApplicationController.getInstance());
        GroupDataActivity activity = Robolectric.buildActivity(GroupDataActivity.class).setup().get();
        idleUntil(() -> sent.containsKey("getDataRemainDs") && !ShadowDialog.getLatestDialog().isShowing());

        assertTrue(sent.containsKey("getDataRemainDs"));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.listMembers)).getAdapter().getItemCount());
    }

    @Test
    public void onlyPromotionPackAddsMembersToThePromotionPack() throws Exception {
        answers.put("viewGroupInfoDs", "{\"errorCode\":0,\"message\":\"ok\",\"ctkm\":{\"type\":\"ctkm\","
                + "\"memberList\":[{\"phone\":\"0961000003\",\"limit\":\"1\",\"status\":1}]}}");
        answers.put("getDataRemainDs", "{\"errorCode\":0,\"message\":\"ok\",\"ctkm\":{\"packName\":\"KM\"}}");
        GroupDataActivity activity = open("tok-91d", "0961009104");

        activity.findViewById(R.id.add_member_layout).performClick();
        Intent added = shadowOf(activity).getNextStartedActivity();
        assertEquals("ctkm", added.getStringExtra("package_type"));
        // no promotion fee came with the screen, so the data pack's 10000 must not be asked
        assertEquals("0", added.getStringExtra("sharingFee"));
    }

    @Test
    public void unreadableDataLeftShowsTheErrorPageAndReason() throws Exception {
        answers.put("getDataRemainDs", "{\"errorCode\":4,\"message\":\"He thong ban\"}");
        GroupDataActivity activity = open("tok-91b", "0961009102");

        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_error).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_delete_group).getVisibility());
        assertEquals("He thong ban", ShadowToast.getTextOfLatestToast());
    }
}
