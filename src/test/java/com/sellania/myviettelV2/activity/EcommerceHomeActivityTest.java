package com.sellania.myviettelV2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.jalrolix.vtecommerce.network.ECommerceAPI;
import com.jalrolix.vtecommerce.network.NetworkClient;
import com.jalrolix.vtecommerce.ui.listproduct.acitivities.ListProductActivity;
import com.jalrolix.vtecommerce.ui.search.SearchAllActivity;
import com.sellania.myviettel.app.ApplicationController;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The marketplace: the shop opens as NMainActivity's screen_shop_tmdt does and asks the home page and the
 * services; the search bar opens the search screen, and a submitted keyword opens the product list with it. The shop's
 * clients are built on fixed hosts, so the test puts clients built on the local server into the places they are kept.
 */
@RunWith(RobolectricTestRunner.class)
public class EcommerceHomeActivityTest {

    private static String vmName;
    private MockWebServer server;
    private final Map<String, RecordedRequest> sent = new ConcurrentHashMap<>();
    private final CountDownLatch servicesRedirected = new CountDownLatch(1);
    private volatile String servicesAnswer = "{\"errorCode\":\"0\",\"data\":{\"dataAll\":[]}}";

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
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                String path = request.getRequestUrl().encodedPath();
                sent.put(path, request);
                if (path.endsWith("/homepage")) {
                    // the home answer waits until the service client points here (it is made per screen, see below)
                    servicesRedirected.await(10, TimeUnit.SECONDS);
                    return new MockResponse().setBody("{\"errorCode\":\"0\",\"data\":[{\"type\":\"SEARCH\",\"title\":\"Tim\"}]}");
                }
                if (path.endsWith("/getShopTienIchV2")) {
                    return new MockResponse().setBody(servicesAnswer);
                }
                return new MockResponse().setBody("{\"errorCode\":\"0\",\"data\":{\"dataAll\":[]}}");
            }
        });
        server.start();
        // a device always has an ANDROID_ID (the shop's clients send it as a header); Robolectric's is unset
        Settings.Secure.putString(ApplicationController.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        set(NetworkClient.class, null, "mECommerceAPI", api("/"));
    }

    @After
    public void tearDown() throws Exception {
        set(NetworkClient.class, null, "mECommerceAPI", null);
        server.shutdown();
    }

    /** A client as NetworkClient builds it, on the local server. */
    private ECommerceAPI api(String path) {
        return new Retrofit.Builder()
                .baseUrl(server.url(path))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient()
                        .registerTypeAdapter(Long.class, new NetworkClient.LongTypeAdapter())
                        .registerTypeAdapter(Integer.class, new NetworkClient.IntegerTypeAdapter())
                        .registerTypeAdapter(Double.class, new NetworkClient.DoubleTypeAdapter()).create()))
                .client(NetworkClient.okHttpClient(ApplicationController.getInstance()))
                .build().create(ECommerceAPI.class);
    }

    private static Object get(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static void set(Class<?> type, Object owner, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theShopAsksItsHomeAndASearchedKeywordOpensTheProductList() throws Exception {
        Intent open = new Intent(ApplicationController.getInstance(), EcommerceHomeActivity.class).putExtra("key_deep_link", "");
        EcommerceHomeActivity shop = Robolectric.buildActivity(EcommerceHomeActivity.class, open).setup().get();
        BaseFragment<?> home = (BaseFragment<?>) shop.getSupportFragmentManager().findFragmentByTag("EcommerceHomeFragment");
        // HomeDataRepository makes its service client (getECommerceAPITienIch) anew, on a fixed host: it is pointed here
        Object repository = get(home.mViewModel, "mHomeRepository");
        set(repository.getClass(), repository, "eCommerceAPIService", api("/api/app.php/"));
        servicesRedirected.countDown();
        View loading = home.getView().findViewById(com.jalrolix.vtecommerce.R.id.progress_loading);
        idleUntil(() -> sent.containsKey("/api/app.php/getShopTienIchV2") && loading.getVisibility() == View.GONE);

        assertTrue(sent.keySet().toString(), sent.containsKey("/product/v1/homepage"));
        // the marketplace stops here on the home page: HomeDataRepository compares the answer's code and section types with hidden values, so no section is listed
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.VISIBLE, home.getView().findViewById(com.jalrolix.vtecommerce.R.id.nodata_view).getVisibility());
        assertEquals(0, ((RecyclerView) home.getView().findViewById(com.jalrolix.vtecommerce.R.id.rcv_home_content)).getAdapter().getItemCount());

        home.getView().findViewById(com.jalrolix.vtecommerce.R.id.rl_home_search).performClick();
        Intent search = shadowOf(shop).getNextStartedActivity();
        assertEquals(SearchAllActivity.class.getName(), search.getComponent().getClassName());
        SearchAllActivity searchScreen = Robolectric.buildActivity(SearchAllActivity.class, search).setup().get();
        EditText field = (EditText) ((ViewGroup) searchScreen.findViewById(com.jalrolix.vtecommerce.R.id.sb_search_all)).getChildAt(0);
        field.setText("Tivi ");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> shadowOf(searchScreen).peekNextStartedActivity() != null);

        Intent list = shadowOf(searchScreen).getNextStartedActivity();
        assertEquals(ListProductActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("tivi", list.getStringExtra("KEY_SEARCH"));
        assertTrue(searchScreen.isFinishing());
        // the list screen chooses its request by comparing where it came from with hidden names (RelevantProductFragment), so the job ends with it opened
        assertFalse(Robolectric.buildActivity(ListProductActivity.class, list).setup().get().isFinishing());
    }

    @Test
    public void aHomeWithNeitherSectionsNorServicesOffersARetry() throws Exception {
        servicesAnswer = "{\"errorCode\":\"1\"}";
        Intent open = new Intent(ApplicationController.getInstance(), EcommerceHomeActivity.class).putExtra("key_deep_link", "");
        EcommerceHomeActivity shop = Robolectric.buildActivity(EcommerceHomeActivity.class, open).setup().get();
        BaseFragment<?> home = (BaseFragment<?>) shop.getSupportFragmentManager().findFragmentByTag("EcommerceHomeFragment");
        Object repository = get(home.mViewModel, "mHomeRepository");
        set(repository.getClass(), repository, "eCommerceAPIService", api("/api/app.php/"));
        servicesRedirected.countDown();
        View loading = home.getView().findViewById(com.jalrolix.vtecommerce.R.id.progress_loading);
        idleUntil(() -> sent.containsKey("/api/app.php/getShopTienIchV2") && loading.getVisibility() == View.GONE);

        // the home answer's code is compared with a hidden value, so it brings no sections, and the services brought none
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.VISIBLE, home.getView().findViewById(com.jalrolix.vtecommerce.R.id.rl_retry).getVisibility());
        assertEquals(View.GONE, home.getView().findViewById(com.jalrolix.vtecommerce.R.id.rcv_home_content).getVisibility());
    }
}
