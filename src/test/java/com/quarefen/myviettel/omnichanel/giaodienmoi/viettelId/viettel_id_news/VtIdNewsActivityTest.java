package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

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

/** Reading news: the news list asks for the first page, shows the titles and opens a tapped article in the web screen. */
@RunWith(RobolectricTestRunner.class)
public class VtIdNewsActivityTest {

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
        new UserModel("tok-22", "refresh-22").saveData(ApplicationController.getInstance());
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
    public void tappedArticleOpensItsLink() throws Exception {
        answers.put("viettelIdGetNews", "{\"errorCode\":0,\"data\":[{\"title\":\"Uu dai thang 12\",\"image\":\"\","
                + "\"url\":\"https://news.test/uu-dai\"}]}");
        VtIdNewsActivity activity = Robolectric.buildActivity(VtIdNewsActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        idleUntil(() -> findText(root, "Uu dai thang 12") != null);

        String form = sent.get("viettelIdGetNews");
        assertTrue(form.contains("token=tok-22"));
        assertTrue(form.contains("page=1"));
        View row = findText(root, "Uu dai thang 12");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(com.sellania.vietteldiscovery.R.id.ln_news).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("FlashSaleWebviewActivity", next.getComponent().getClassName().replaceAll(".*[.]", ""));
        assertEquals("https://news.test/uu-dai", next.getStringExtra("LINK"));
    }
}
