package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.vouheraddpoints;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.flutter.embedding.android.FlutterView;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The voucher wallet: the wallet the action code opens asks the member's usable points with the token and shows
 * its Flutter wallet screen.
 */
@RunWith(RobolectricTestRunner.class)
public class VoucherAddPointsActivityTest {

    private MockWebServer server;
    private final Map<String, String> sent = new ConcurrentHashMap<>();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void walletAsksTheUsablePointsAndShowsItsFlutterScreen() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                sent.put(request.getRequestUrl().pathSegments().get(request.getRequestUrl().pathSize() - 1), request.getBody().readUtf8());
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"point_can_used\":\"1500\"}}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        new UserModel("tok-100", "refresh-100").saveData(ApplicationController.getInstance());

        Intent intent = new Intent().putExtra("entry_point", "walletVoucherScreen").putExtra("key_tab_select", "all");
        VoucherAddPointsActivity activity = Robolectric.buildActivity(VoucherAddPointsActivity.class, intent).setup().get();
        for (int i = 0; i < 50 && !sent.containsKey("vtidGetAccountInfo"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(sent.toString(), sent.get("vtidGetAccountInfo").contains("token=tok-100"));
        assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof FlutterView);
        // Stops here: the wallet's vouchers, their detail and the exchange are asked for by the Dart entry point
        // walletVoucherScreen (Flutter engine stand-in).
    }
}
