package com.quarefen.myviettel.search_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

/** Searching from the home search box sends the typed keyword, hides the suggestions and lists the results. */
@RunWith(RobolectricTestRunner.class)
public class SearchHomeActivityTest {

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
        new UserModel("tok-17", "refresh-17").saveData(ApplicationController.getInstance());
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

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void keywordIsSearched() throws Exception {
        answers.put("getSettingNoneToken", "{\"errorCode\":0,\"message\":\"\",\"data\":{\"configPositionTabSearchAll\":[\"feature\"]}}");
        answers.put("vtSearchAll2", "{\"errorCode\":0,\"message\":\"\",\"data\":{\"feature\":[{\"name\":\"Nap the V90\",\"code\":\"nap_the\"}]}}");
        SearchHomeActivity activity = Robolectric.buildActivity(SearchHomeActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        idleUntil(() -> root.findViewById(com.sellania.vietteldiscovery.R.id.search_edt) != null // and the settings' answer (the tab order) has come:
                && new com.sellania.myviettel.util.SharedPref(activity).getInt(com.quarefen.myviettel.constants.GEMConstants.SEARCH_HOME_DAY_HISTORY, -1) != -1); // it keeps its history days

        EditText box = root.findViewById(com.sellania.vietteldiscovery.R.id.search_edt);
        box.setText("V90");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> sent.containsKey("vtSearchAll2"));

        String form = sent.get("vtSearchAll2");
        assertTrue(form.contains("token=tok-17"));
        assertTrue(form.contains("keyword=V90"));
        assertEquals(View.GONE, root.findViewById(com.sellania.myviettel.R.id.layout_list_suggest).getVisibility());
        // the results open on the settings' tab order with the matching feature listed
        idleUntil(() -> findText(root, "Tính năng") != null);
        androidx.fragment.app.Fragment results = activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
                .findFragmentByTag("SearchHomeResultDataFragment");
        androidx.recyclerview.widget.RecyclerView blocks = results.getView().findViewById(com.sellania.myviettel.R.id.rcv_dynamic_block);
        blocks.scrollToPosition(1); // below the result count; the screen's window has no size here
        blocks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        blocks.layout(0, 0, 1080, 1920);
        assertTrue(findText(root, "Tính năng") != null);
        assertTrue(findText(blocks, "Nap the V90") != null);
    }

    /** The search screen once its settings and hot keywords have come. */
    private SearchHomeFragment openSearch() throws Exception {
        answers.put("getSettingNoneToken", "{\"errorCode\":0,\"message\":\"\",\"data\":{\"configPositionTabSearchAll\":[\"feature\"]}}");
        answers.put("getKeywordHot", "{\"errorCode\":0,\"message\":\"\",\"data\":{\"keywordHot\":[\"V90\"]}}");
        SearchHomeActivity activity = Robolectric.buildActivity(SearchHomeActivity.class).setup().get();
        idleUntil(() -> new com.sellania.myviettel.util.SharedPref(activity).getInt(com.quarefen.myviettel.constants.GEMConstants.SEARCH_HOME_DAY_HISTORY, -1) != -1
                && activity.getKeyWord().getListKeywordHot().contains("V90"));
        return (SearchHomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void viettelPlusResultOpensItsVoucher() throws Exception {
        answers.put("get-voucher-info", "{\"errorCode\":0,\"message\":\"\",\"data\":{}}");
        SearchHomeFragment home = openSearch();
        // the detail the server sends for a tapped Viettel++ result, as the presenter hands it on
        home.vtSearchDetailViettelPlusResult(new com.google.gson.Gson().fromJson("{\"id\":42}",
                com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult.Voucher.class));
        idleUntil(() -> shadowOf(home.getActivity()).peekNextStartedActivity() != null);

        assertTrue(sent.get("get-voucher-info").startsWith("token=tok-17&"));
        assertEquals(com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.ChiTietUuDaiActivity.class.getName(),
                shadowOf(home.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refreshingServicesAfterARegistrationLeavesNoSpinner() throws Exception {
        answers.put("getServiceHome", "{\"errorCode\":0,\"message\":\"\",\"data\":[]}");
        openSearch();
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // a service registered from its detail dialog asks the search screen to reload the services
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.quarefen.myviettel.search_home.event_bus.EventBusCallAPIRefreshVAS("MCA"));
        idleUntil(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());

        // its spinner went away with the answer
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() != before);
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }
}
