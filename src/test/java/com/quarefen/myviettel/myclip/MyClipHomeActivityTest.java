package com.quarefen.myviettel.myclip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.myclip.myclip_home.adapter.MyClipVideoHomeAdapter;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import com.google.android.material.tabs.TabLayout;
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

/** The video home asks the categories with the token, opens one tab per category and asks the first category's banners; the first tab's configured hot-video block shows the answered clips. */
@RunWith(RobolectricTestRunner.class)
public class MyClipHomeActivityTest {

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
        UserModel user = new UserModel("tok-111", "refresh-111");
        user.setPhoneNumber("0987654321");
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

    private static RecyclerView homeList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof MyClipVideoHomeAdapter
                && ((RecyclerView) view).getAdapter().getItemCount() == 2) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = homeList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The screen layout's placeholder views above the tab's page take the window's height: the page's list is laid out at a page's size. */
    private static boolean pageShows(View screen, String text) {
        RecyclerView list = homeList(screen);
        if (list == null) return false;
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);
        return shows(list, text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.getVisibility() == View.VISIBLE;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void opensATabPerCategoryAndLoadsTheFirst() throws Exception {
        answers.put("displayTabConfig", "{\"errorCode\":0,\"message\":\"\",\"data\":[{\"id\":\"b1\",\"blockType\":\"blk_video_hot\",\"display_config\":\"{\\\"title\\\":\\\"Video hot\\\"}\"}]}");
        answers.put("getHighlightVideos", "{\"errorCode\":0,\"message\":\"\",\"data\":[{\"type\":\"hot\",\"content\":[{\"id\":\"v1\",\"name\":\"Clip vui\"}]},{\"type\":\"top\",\"content\":[{\"id\":\"v2\",\"name\":\"Clip top\"}]}]}");
        answers.put("getListCategory", "{\"errorCode\":0,\"message\":\"\",\"data\":[{\"id\":\"11\",\"name\":\"Hai\",\"type\":0},{\"id\":\"12\",\"name\":\"Phim\",\"type\":1}]}");
        MyClipHomeActivity activity = Robolectric.buildActivity(MyClipHomeActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(com.sellania.myviettel.R.id.tab_category);
        idleUntil(() -> tabs.getTabCount() == 2 && sent.containsKey("getListBannerV2"));
        assertTrue(sent.get("getListCategory").startsWith("token=tok-111&"));
        assertEquals(2, tabs.getTabCount());
        assertTrue(sent.get("getListBannerV2").startsWith("token=tok-111&category_id=11&"));
        // the first tab's blocks come from displayTabConfig; its hot-video block lists the answered clips
        View screen = activity.getWindow().getDecorView();
        idleUntil(() -> pageShows(screen, "Clip vui"));
        assertTrue(sent.get("displayTabConfig").contains("\"os_type\":\"android\""));
        assertTrue(sent.get("getHighlightVideos").startsWith("token=tok-111&category_id=&offset=0&limit=10&"));
        assertTrue(pageShows(screen, "Video hot"));
        assertTrue(pageShows(screen, "Clip vui"));
        for (int i = 0; i < 10; i++) { // the tab's other requests answer here, not in the next test
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
