package com.quarefen.myviettel.myclip.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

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
 * The games screen asks for the game categories with the user's token and opens one tab per category, named as
 * the server names it; a tab lists its games and playing one opens it in the game screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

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
        UserModel user = new UserModel("tok-112", "refresh-112");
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

    @Test
    public void opensOneTabPerCategory() throws Exception {
        answers.put("getListCategoryGame", "{\"errorCode\":0,\"message\":\"\",\"data\":["
                + "{\"id\":\"1\",\"name\":\"Hanh dong\",\"icon\":\"\"},{\"id\":\"2\",\"name\":\"Tri tue\",\"icon\":\"\"}]}");
        answers.put("getListGameByCategoryV2", "{\"errorCode\":0,\"message\":\"\",\"data\":[{\"id\":\"1\",\"content\":[{\"type\":\"1\","
                + "\"content\":[{\"name\":\"Sudoku\",\"link\":\"https://game.test/sudoku\",\"gameCode\":\"SDK\"}]}]}]}");
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager_game);
        idleUntil(() -> pager.getAdapter() != null);

        assertTrue(sent.get("getListCategoryGame").contains("token=tok-112"));
        assertEquals(2, pager.getAdapter().getCount());
        TabLayout tabs = activity.findViewById(R.id.tab_game_category);
        TextView second = tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_name_bar);
        assertEquals("Tri tue", second.getText().toString());

        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());

        // each tab lists its games; playing one opens it in the game screen
        androidx.recyclerview.widget.RecyclerView games = activity.findViewById(R.id.rcv_list_game_info);
        idleUntil(() -> games.getAdapter() != null);
        assertTrue(sent.get("getListGameByCategoryV2"), sent.get("getListGameByCategoryV2").startsWith("token=tok-112"));
        games.measure(0, 0);
        games.layout(0, 0, 1080, 1920);
        games.getChildAt(0).findViewById(R.id.btn_play_now).performClick();
        android.content.Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameWebViewActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("https://game.test/sudoku", game.getStringExtra("WEB_GAME_URL"));
    }

    @Test
    public void moreThanThreeCategoriesMakeTheTabsScroll() throws Exception {
        answers.put("getListCategoryGame", "{\"errorCode\":0,\"message\":\"\",\"data\":[{\"id\":\"1\",\"name\":\"A\"},"
                + "{\"id\":\"2\",\"name\":\"B\"},{\"id\":\"3\",\"name\":\"C\"},{\"id\":\"4\",\"name\":\"D\"}]}");
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager_game);
        idleUntil(() -> pager.getAdapter() != null);

        TabLayout tabs = activity.findViewById(R.id.tab_game_category);
        assertEquals(4, tabs.getTabCount());
        assertEquals(TabLayout.MODE_SCROLLABLE, tabs.getTabMode());
    }
}
