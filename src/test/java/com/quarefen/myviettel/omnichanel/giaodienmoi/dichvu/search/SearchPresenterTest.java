package com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;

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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The service search's live matches: a hot keyword is offered when the typed letters appear in it in order, any case. */
@RunWith(RobolectricTestRunner.class)
public class SearchPresenterTest {

    private MockWebServer server;
    private final Map<String, String> sent = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String name = request.getRequestUrl().pathSegments().get(request.getRequestUrl().pathSize() - 1);
                sent.put(name, request.getBody().readUtf8());
                if (name.equals("getKeywordsHot")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\",\"data\":[{\"keywords\":\"Sim so dep\"},"
                            + "{\"keywords\":\"SMS Brandname\"},{\"keywords\":\"Mua sim\"},{\"keywords\":\"Data 4G\"}]}");
                }
                return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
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

    private static void texts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    private static List<String> offered(View root, EditText box, String typed) {
        box.setText(typed);
        shadowOf(Looper.getMainLooper()).idle();
        View list = root.findViewById(com.sellania.vietteldiscovery.R.id.listHotSuggestions);
        assertNotNull(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        texts(list, names);
        return names;
    }

    @Test
    public void typedLettersMustAppearInOrderInTheKeyword() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        idleUntil(() -> sent.containsKey("getKeywordsHot") && activity.findViewById(com.sellania.vietteldiscovery.R.id.listHotSuggestions) != null); // answered: its list is shown
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        EditText box = root.findViewById(com.sellania.vietteldiscovery.R.id.search_edt);

        assertEquals(Arrays.asList("Sim so dep", "SMS Brandname"), offered(root, box, "SD"));
        assertEquals(Arrays.asList(), offered(root, box, "ds"));
    }
}
