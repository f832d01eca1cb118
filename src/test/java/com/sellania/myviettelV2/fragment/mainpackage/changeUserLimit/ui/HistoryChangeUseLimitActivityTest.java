package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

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
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The spending-limit change history asks for the last 90 days and groups the changes by month. */
@RunWith(RobolectricTestRunner.class)
public class HistoryChangeUseLimitActivityTest {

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
        new UserModel("tok-29", "refresh-29").saveData(ApplicationController.getInstance());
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

    private static void collectMonths(View view, List<String> months) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith("Th\u00e1ng ")) {
            months.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectMonths(((ViewGroup) view).getChildAt(i), months);
            }
        }
    }

    @Test
    public void historyOfTheLast90DaysIsGroupedByMonth() throws Exception {
        answers.put("getChangeLimitHistory", "{\"errorCode\":0,\"data\":[{\"currentLimit\":\"15/11/2026 10:00:00\","
                + "\"oldLimit\":\"500000\",\"newLimit\":\"1000000\",\"changeFrom\":\"App\"}]}");
        HistoryChangeUseLimitActivity activity = Robolectric.buildActivity(HistoryChangeUseLimitActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        idleUntil(() -> findText(root, "Th\u00e1ng 11/2026") != null);

        SimpleDateFormat shown = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_MONTH, -90);
        String form = java.net.URLDecoder.decode(sent.get("getChangeLimitHistory"), "UTF-8");
        assertTrue(form.contains("token=tok-29"));
        assertTrue(form.contains("fromDate=" + shown.format(from.getTime())));
        assertTrue(form.contains("toDate=" + shown.format(Calendar.getInstance().getTime())));
        assertNotNull(findText(root, "Th\u00e1ng 11/2026"));
        assertEquals(View.GONE, activity.findViewById(com.sellania.myviettel.R.id.txt_no_data).getVisibility());
    }

    /** A tall screen, so that the three month groups are all laid out. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void monthsShowNewestFirstWhateverOrderTheServerSends() throws Exception {
        answers.put("getChangeLimitHistory", "{\"errorCode\":0,\"data\":["
                + "{\"currentLimit\":\"05/10/2026 09:00:00\",\"oldLimit\":\"500000\",\"newLimit\":\"1000000\",\"changeFrom\":\"App\"},"
                + "{\"currentLimit\":\"14/12/2026 08:30:00\",\"oldLimit\":\"1000000\",\"newLimit\":\"2000000\",\"changeFrom\":\"App\"},"
                + "{\"currentLimit\":\"20/11/2026 17:45:00\",\"oldLimit\":\"2000000\",\"newLimit\":\"1500000\",\"changeFrom\":\"App\"}]}");
        HistoryChangeUseLimitActivity activity = Robolectric.buildActivity(HistoryChangeUseLimitActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        idleUntil(() -> findText(root, "Th\u00e1ng 10/2026") != null);

        List<String> months = new ArrayList<>();
        collectMonths(root, months);
        assertEquals(Arrays.asList("Th\u00e1ng 12/2026", "Th\u00e1ng 11/2026", "Th\u00e1ng 10/2026"), months);
    }
}
