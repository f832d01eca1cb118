package com.quarefen.myviettel.omnichanel.giaodienmoi.tracuuhoadon.tracuu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.recyclerview.widget.RecyclerView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.tracuuhoadon.detail.SearchBillResultActivity;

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
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Telecom e-invoice lookup sends the date range shown on screen, lists the invoices and opens one. */
@RunWith(RobolectricTestRunner.class)
public class SearchBillActivityTest {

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
        new UserModel("tok-34", "refresh-34").saveData(ApplicationController.getInstance());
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
    public void searchListsInvoicesOfTheLastMonthsAndOpensOne() throws Exception {
        answers.put("getEBilling", "{\"errorCode\":0,\"totalPage\":1,\"data\":[{\"numberStatus\":1,\"invoiceType\":\"1\","
                + "\"invoiceNo\":\"AA/26E-0001234\",\"total\":\"120000\",\"issueDate\":\"02/11/2026\",\"subscriberNumber\":\"0987654321\"}]}");
        SearchBillActivity activity = Robolectric.buildActivity(SearchBillActivity.class).setup().get();
        SimpleDateFormat wire = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        Calendar from = Calendar.getInstance();
        from.set(Calendar.MONTH, from.get(Calendar.MONTH) - 2);
        from.set(Calendar.DAY_OF_MONTH, 1);

        activity.findViewById(com.sellania.myviettel.R.id.search_bill_btn).performClick();
        RecyclerView list = ((SuperRecyclerView) activity.findViewById(com.sellania.myviettel.R.id.listBills)).getRecyclerView();
        idleUntil(() -> list.getAdapter().getItemCount() > 0);

        String form = sent.get("getEBilling");
        assertTrue(form.contains("token=tok-34"));
        assertTrue(form.contains("startDate=" + wire.format(from.getTime())));
        assertTrue(form.contains("endDate=" + wire.format(Calendar.getInstance().getTime())));
        assertEquals(1, list.getAdapter().getItemCount());

        // The list stand-in gets height 0 in this layout, so it is given a screen's room to lay its rows out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.getChildAt(0);
        assertEquals("120000\u0111", ((TextView) row.findViewById(com.sellania.myviettel.R.id.money_tv)).getText().toString());
        row.findViewById(com.sellania.myviettel.R.id.btnbill).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchBillResultActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(next.getParcelableExtra("search_bill_model"));
    }

    @Test
    public void aFailedNextPageKeepsTheLoadedBills() throws Exception {
        StringBuilder page = new StringBuilder("{\"errorCode\":0,\"data\":[");
        for (int i = 0; i < 20; i++) {
            page.append(i == 0 ? "" : ",").append("{\"invoiceNo\":\"AA/26E-").append(i).append("\",\"total\":\"1000\"}");
        }
        answers.put("getEBilling", page.append("]}").toString());
        SearchBillActivity activity = Robolectric.buildActivity(SearchBillActivity.class).setup().get();
        activity.findViewById(com.sellania.myviettel.R.id.search_bill_btn).performClick();
        View bills = activity.findViewById(com.sellania.myviettel.R.id.listBills);
        RecyclerView list = ((SuperRecyclerView) bills).getRecyclerView();
        idleUntil(() -> list.getAdapter().getItemCount() == 20);

        // the second page fails on the way (the reply can't be read)
        answers.put("getEBilling", "{");
        sent.remove("getEBilling");
        activity.getListBillResult("01-01-2026", "02-01-2026", "3");
        idleUntil(() -> sent.containsKey("getEBilling"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, bills.getVisibility());
        assertEquals(20, list.getAdapter().getItemCount());
    }

    @Test
    public void searchWithoutNetworkLeavesNoSpinner() throws Exception {
        SearchBillActivity activity = Robolectric.buildActivity(SearchBillActivity.class).setup().get();
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.findViewById(com.sellania.myviettel.R.id.search_bill_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(sent.isEmpty());
    }
}
