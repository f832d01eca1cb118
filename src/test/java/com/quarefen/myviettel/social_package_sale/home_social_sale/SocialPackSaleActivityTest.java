package com.quarefen.myviettel.social_package_sale.home_social_sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import com.quarefen.myviettel.constants.GEMConstants;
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

/** Selling packages to friends: a subscriber not yet in the package-selling programme joins it with the token and lands on the programme's home. */
@RunWith(RobolectricTestRunner.class)
public class SocialPackSaleActivityTest {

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
        UserModel user = new UserModel("tok-137", "refresh-137");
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
    public void joinsTheProgrammeAndOpensItsHome() throws Exception {
        answers.put("register", "{\"errorCode\":0,\"message\":\"\"}");
        // home opens the screen with the registration state the server gave: 12, not yet joined
        Intent intent = new Intent(ApplicationController.getInstance(), SocialPackSaleActivity.class);
        intent.putExtra(GEMConstants.XHH_RESULT_REGISTER, "{\"errorCode\":12,\"message\":\"\"}");
        SocialPackSaleActivity activity = Robolectric.buildActivity(SocialPackSaleActivity.class, intent).setup().get();
        TextView join = activity.findViewById(com.sellania.myviettel.R.id.btn_go_to_welcome);
        assertEquals("Tham gia ngay", join.getText().toString());

        join.performClick();
        idleUntil(() -> lastFragment(activity) instanceof HomeSocialPackSaleFragment);
        assertTrue(sent.get("register").startsWith("token=tok-137&"));
        View home = lastFragment(activity).getView();
        assertEquals("0987654321", ((TextView) home.findViewById(com.sellania.myviettel.R.id.tv_account)).getText().toString());
    }

    private static Fragment lastFragment(SocialPackSaleActivity activity) {
        Fragment last = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) last = f;
        return last;
    }
}
