package com.sellania.myviettelV2.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The home dashboard: for a logged-in user the main screen (created and resumed; its first layout ends in tests)
 * builds its tabs from the server's footer and the home tab's blocks from the server's tab config; the home tab asks each
 * block's data (the account summary, the banners) with the user's token and lists one row per block.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentHomeNewTest {

    private MockWebServer server;
    private ActivityController<NMainActivity> main;
    private final Map<String, String> sent = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String name = request.getRequestUrl().pathSegments().get(request.getRequestUrl().pathSize() - 1);
                String body = request.getBody().readUtf8();
                sent.merge(name, request.getHeader("token") + " " + body, (a, b) -> a + "\n" + b);
                if (name.equals("displayMasterConfig")) {
                    return ok("[{\"id\":\"home-16\",\"name\":\"Trang chủ\",\"code\":\"home\",\"isDefaultOpen\":1}]");
                }
                if (name.equals("displayTabConfig")) {
                    return ok("[{\"id\":\"acc-16\",\"blockType\":\"blk_account_info\"},{\"id\":\"ban-16\",\"blockType\":\"blk_banner_hot_home\"}]");
                }
                if (name.equals("blockData") && body.contains("acc-16")) {
                    return ok("[{\"name\":\"Tài khoản chính\",\"value\":\"25.000\",\"unit\":\"đ\",\"accountType\":\"money\"},"
                            + "{\"name\":\"Data\",\"value\":\"3.5\",\"unit\":\"GB\",\"accountType\":\"data\"}]");
                }
                if (name.equals("blockData") && body.contains("ban-16")) {
                    return ok("[{\"id\":\"b-16\",\"name\":\"Ưu đãi tháng\",\"image\":\"https://img.example/16.png\"}]");
                }
                return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        new UserModel("tok-16", "refresh-16").saveData(ApplicationController.getInstance());
    }

    private static MockResponse ok(String data) {
        return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\",\"data\":" + data + "}");
    }

    @After
    public void tearDown() throws Exception {
        main.pause().stop().destroy();
        server.shutdown();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theHomeTabAsksEachBlocksDataAndListsTheBlocks() throws Exception {
        main = Robolectric.buildActivity(NMainActivity.class).create().start().postCreate(null).resume();
        NMainActivity home = main.get();
        idleUntil(() -> home.viewPager.getAdapter() != null && !NMainActivity.getTabModelList(home).isEmpty());
        // the first layout pass, which would have the pager add the home tab, ends at the bottom bar's hidden colour
        // (BottomNavAdapter's Color.parseColor): the tab is added as the pager's populate step adds it
        PagerAdapter tabs = home.viewPager.getAdapter();
        tabs.startUpdate(home.viewPager);
        tabs.setPrimaryItem(home.viewPager, 0, tabs.instantiateItem(home.viewPager, NMainActivity.getPosTabHome2(home)));
        tabs.finishUpdate(home.viewPager);
        idleUntil(() -> String.valueOf(sent.get("blockData")).split("\n").length == 2);

        String blockData = sent.get("blockData");
        assertTrue(blockData, blockData.contains("tok-16 {\"id\":\"acc-16\"") && blockData.contains("tok-16 {\"id\":\"ban-16\""));
        RecyclerView blocks = home.fragmentHome.getView().findViewById(com.sellania.myviettel.R.id.rcv_dynamic_block);
        assertEquals(2, blocks.getAdapter().getItemCount());
        // the home dashboard stops here: the block answers are filed under hidden block names (DynamicBlockAdapter.updateData(ngun.fwxn(..)))
        // and each row's view is picked by hidden names (getItemViewType), so the rows stay place holders
    }
}
