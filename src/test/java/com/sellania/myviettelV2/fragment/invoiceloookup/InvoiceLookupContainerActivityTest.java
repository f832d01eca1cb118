package com.sellania.myviettelV2.fragment.invoiceloookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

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

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The single e-invoice lookup checks its fields, then asks for the invoice by number, code and dates and shows the result. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceLookupContainerActivityTest {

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
                sent.put(name, request.getRequestUrl().query() + "&" + request.getBody().readUtf8());
                return new MockResponse().setBody(answers.getOrDefault(name, "{\"errorCode\":1,\"message\":\"\"}"));
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        new UserModel("tok-33", "refresh-33").saveData(ApplicationController.getInstance());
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
    public void invoiceIsLookedUpByNumberAndCode() throws Exception {
        answers.put("getSingleSellBillingV2", "{\"errorCode\":0,\"data\":{\"invoiceNo\":\"K26TAA0000123\",\"invoiceType\":\"1\","
                + "\"issueDate\":\"2026-12-01\",\"links\":\"\",\"status\":\"1\",\"supplierTaxCode\":\"0100109106\",\"total\":\"330000\"}}");
        InvoiceLookupContainerActivity activity = Robolectric.buildActivity(InvoiceLookupContainerActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        idleUntil(() -> root.findViewById(com.sellania.myviettel.R.id.etInvoiceNo) != null);

        ((EditText) root.findViewById(com.sellania.myviettel.R.id.etInvoiceNo)).setText("K26TAA0000123");
        ((EditText) root.findViewById(com.sellania.myviettel.R.id.reservationCode)).setText("ABC123");
        root.findViewById(com.sellania.myviettel.R.id.tvCheck).performClick();
        View result = root.findViewById(com.sellania.myviettel.R.id.tvSearchResult);
        idleUntil(() -> result.getVisibility() == View.VISIBLE);

        String query = sent.get("getSingleSellBillingV2");
        assertTrue(query.contains("invoiceNo=K26TAA0000123"));
        assertTrue(query.contains("reservationCode=ABC123"));
        assertTrue(query.contains("toDate=" + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime())));
        assertEquals(View.VISIBLE, result.getVisibility());
    }

    @Test
    public void emptyInvoiceNumberIsRefusedBeforeAnyRequest() throws Exception {
        InvoiceLookupContainerActivity activity = Robolectric.buildActivity(InvoiceLookupContainerActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        idleUntil(() -> root.findViewById(com.sellania.myviettel.R.id.etInvoiceNo) != null);

        ((EditText) root.findViewById(com.sellania.myviettel.R.id.reservationCode)).setText("ABC123");
        root.findViewById(com.sellania.myviettel.R.id.tvCheck).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, root.findViewById(com.sellania.vietteldiscovery.R.id.tvBillNameError).getVisibility());
        assertFalse(sent.containsKey("getSingleSellBillingV2"));
    }
}
