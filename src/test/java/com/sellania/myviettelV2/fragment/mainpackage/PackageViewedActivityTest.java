package com.sellania.myviettelV2.fragment.mainpackage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import io.flutter.embedding.android.FlutterView;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Recently viewed packages: the screen the action code opens shows its Flutter view on a running engine. */
@RunWith(RobolectricTestRunner.class)
public class PackageViewedActivityTest {

    @Test
    public void opensTheViewedPackagesFlutterScreen() {
        new UserModel("tok-42", "refresh-42").saveData(ApplicationController.getInstance());
        PackageViewedActivity activity = Robolectric.buildActivity(PackageViewedActivity.class).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof FlutterView);
        assertNotNull(((FlutterView) content.getChildAt(0)).getAttachedFlutterEngine());
        assertFalse(activity.isFinishing());
        // Stops here: the viewed and liked packages are listed by the Dart entry point packageViewedScreen, which calls
        // back for a detail or registration (Flutter engine stand-in).
    }

    /** A vtfree package (no data package model) paid with a linked MoMo wallet from checkout sends the wallet pre-order. */
    @Test
    public void payingAVtfreePackageByLinkedMomoSendsItsPreOrder() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}"));
        server.start();
        try {
            DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
            DomainSwitcher.getInstance().setIsNewDomainForced("1");
            new UserModel("tok-42", "refresh-42").saveData(ApplicationController.getInstance());
            PackageViewedActivity activity = Robolectric.buildActivity(PackageViewedActivity.class).setup().get();

            PayMethod momo = new PayMethod();
            momo.setCode("MOMO_V2");
            PromotionModel pack = new PromotionModel();
            pack.setCode("V90");
            pack.setPrice(90000);
            Intent chosen = new Intent();
            chosen.putExtra("TAG_TOP_UP", momo);
            chosen.putExtra("totalpayment", 90000f);
            chosen.putExtra("SERVICE_CODE", "vtfree");
            chosen.putExtra("PROMOTIONUSSDMODEL", pack);
            activity.onActivityResult(103, Activity.RESULT_OK, chosen);

            RecordedRequest order = server.takeRequest(5, TimeUnit.SECONDS);
            assertNotNull(order);
            assertEquals("omiPreOrder", order.getRequestUrl().pathSegments().get(order.getRequestUrl().pathSize() - 1));
            String body = order.getBody().readUtf8();
            assertTrue(body, body.startsWith("token=tok-42&") && body.contains("=V90&"));
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            server.shutdown();
        }
    }
}
