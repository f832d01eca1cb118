package com.quarefen.myviettel.cloud_ca.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.cloud_ca.register.subscriptions.SubscriptionsAdapter;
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
 * The cloud-signature registration opens on its packages: the screen asks for them with the user's token and
 * keeps for the list the one package of the shown group (the answer holds one of each group). (The steps after it need an ID photo and a video call.)
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterCloudCAActivityTest {

    private static String vmName;
    private MockWebServer server;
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
                if (name.equals("getPackageListCa")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"ok\",\"data\":[{\"id\":\"CA_PN_12T\",\"groupType\":\"1\","
                            + "\"thoigiansudung\":\"12 thang\"},{\"id\":\"CA_PN_24T\",\"groupType\":\"2\",\"thoigiansudung\":\"24 thang\"}]}");
                }
                return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        new UserModel("tok-82", "refresh-82").saveData(ApplicationController.getInstance());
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

    /** Rows the package list holds. */
    private static int packagesListed(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof SubscriptionsAdapter) {
            return ((RecyclerView) view).getAdapter().getItemCount();
        }
        int count = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += packagesListed(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }

    @Test
    public void packagesAreAskedAndListed() throws Exception {
        RegisterCloudCAActivity activity = Robolectric.buildActivity(RegisterCloudCAActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        idleUntil(() -> packagesListed(root) > 0);

        assertTrue(sent.get("getPackageListCa"), sent.get("getPackageListCa").startsWith("token=tok-82"));
        assertEquals(1, packagesListed(root));
    }
}
