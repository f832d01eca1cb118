package com.quarefen.myviettel.viettelpay.recenttransactions.recenttransactions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.viettelpay.recenttransactions.RecentTransactionsActivity;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Recent transactions: the history, answered in any order, is shown newest first under one header per month. */
@RunWith(RobolectricTestRunner.class)
public class RecentTransactionsFragmentTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().endsWith("cttPaymentHistoryV2")) {
                    return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
                }
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"listDataHistory\":[],\"listPaymentHistory\":["
                        + "{\"id\":\"1\",\"title\":\"October\",\"amount\":\"10000\",\"payment_date\":\"10:00:00 05/10/2026\"},"
                        + "{\"id\":\"2\",\"title\":\"November, late\",\"amount\":\"20000\",\"payment_date\":\"09:00:00 20/11/2026\"},"
                        + "{\"id\":\"3\",\"title\":\"November, early\",\"amount\":\"30000\",\"payment_date\":\"23:00:00 01/11/2026\"}]}}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        new UserModel("tok-31", "refresh-31").saveData(ApplicationController.getInstance());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void historyIsShownNewestFirstUnderOneHeaderPerMonth() throws Exception {
        RecentTransactionsActivity activity = Robolectric.buildActivity(RecentTransactionsActivity.class).setup().get();
        RecyclerView months = activity.findViewById(R.id.rv_Recent_trans);
        for (int i = 0; i < 50 && (months.getAdapter() == null || months.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        months.measure(0, 0);
        months.layout(0, 0, 1000, 4000);

        List<String> headers = new ArrayList<>();
        for (int i = 0; i < months.getChildCount(); i++) {
            headers.add(((TextView) months.getChildAt(i).findViewById(R.id.tvMonth)).getText().toString());
        }
        assertEquals(Arrays.asList("11/2026", "10/2026"), headers);
        RecyclerView november = months.getChildAt(0).findViewById(R.id.rv_listTransactions);
        november.measure(0, 0);
        november.layout(0, 0, 1000, 2000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < november.getChildCount(); i++) {
            rows.add(((TextView) november.getChildAt(i).findViewById(R.id.tvType)).getText().toString());
        }
        assertEquals(Arrays.asList("November, late", "November, early"), rows);
    }
}
