package com.sellania.myviettelV2.fragment.mainpackage.compare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Comparing packages: the package tab opens the comparison with its list; the user picks two packages and taps
 * compare; their codes and prices go to the server and its comparison opens.
 */
@RunWith(RobolectricTestRunner.class)
public class CompareActivityTest {

    private static String vmName;
    private MockWebServer server;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, String> sent = new ConcurrentHashMap<>();
    private final List<String> paths = new CopyOnWriteArrayList<>();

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
                paths.add(name);
                sent.put(name, request.getBody().readUtf8());
                return new MockResponse().setBody(answers.getOrDefault(name, "{\"errorCode\":1,\"message\":\"\"}"));
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        UserModel user = new UserModel("tok-38", "refresh-38");
        user.setPhoneNumber("0987000038");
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

    private static boolean shown(CompareActivity activity) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof com.sellania.myviettelV2.fragment.mainpackage.compare.detail.CompareDetailFragment);
    }

    @Test
    public void twoPickedPackagesAreCompared() throws Exception {
        answers.put("getComparePack", "{\"errorCode\":0,\"data\":{\"firstPack\":{},\"secondPack\":{}}}");
        ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> packages = new Gson().fromJson(
                "[{\"pack_code\":\"ST90\",\"code\":\"ST90\",\"price\":90000},{\"pack_code\":\"ST120\",\"code\":\"\",\"price\":120000},"
                        + "{\"pack_code\":\"V120\",\"code\":\"V120\",\"price\":120000}]",
                new TypeToken<ArrayList<GetPromotionDataUssdResult.PromotionUssdModel>>() { }.getType());
        Intent intent = new Intent(ApplicationController.getInstance(), CompareActivity.class)
                .putExtra(CompareActivity.ITEM_LIST_ALL, packages).putExtra(CompareActivity.TAB, 0);
        CompareActivity activity = Robolectric.buildActivity(CompareActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_listdata);
        idleUntil(() -> list.findViewHolderForAdapterPosition(1) != null);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idleUntil(() -> list.findViewHolderForAdapterPosition(1) != null); // the list is redrawn after each pick
        list.findViewHolderForAdapterPosition(1).itemView.performClick(); // no code of its own: its pack code is sent
        activity.findViewById(R.id.btn_selected_package_compare).performClick();
        idleUntil(() -> shown(activity));

        String form = sent.get("getComparePack");
        assertTrue(form, form.contains("firstPackCode=ST90") && form.contains("secondPackCode=ST120")
                && form.contains("firstPackPrice=90000") && form.contains("secondPackPrice=120000"));
        assertTrue(shown(activity));
    }
}
