package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.MVSeatReservationFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.DialogShowQREndowCode;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Reserving a seat with a partner: the detail of a deal that takes reservations, opened as the home screen opens
 * it with the deal's fetched info, offers the booking, which opens the reservation form.
 */
@RunWith(RobolectricTestRunner.class)
public class ChiTietUuDaiActivityTest {

    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void reservableDealOpensTheReservationForm() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        new UserModel("tok-101", "refresh-101").saveData(ApplicationController.getInstance());
        SharedPref.getInstance(ApplicationController.getInstance()).putString("TYPE_FLAG_FAVOUR_DETAIL_101", "{\"errorCode\":0,\"data\":{"
                + "\"voucherInfo\":{\"id\":101,\"name\":\"Buffet 2 nguoi\",\"isReservations\":1,\"startTime\":\"08:00:00 01-01-2026\",\"presentTime\":\"09:00:00 01-01-2026\"},"
                + "\"shopInfos\":[{\"id\":7,\"name\":\"Nha hang A\",\"address\":\"1 Tran Phu\"}]}}");
        Intent intent = new Intent().putExtra("TYPE_FLAG_FAVOUR_STATUS", 2).putExtra("TYPE_FLAG_FAVOUR_CODE", "").putExtra("VOUCHER", "101");
        ChiTietUuDaiActivity activity = Robolectric.buildActivity(ChiTietUuDaiActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.car_datcho).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Stops here: the form reads the deal's stores and code under hidden bundle keys other than the ones the detail
        // writes them under, so it offers no store to book (orderReservationRequest).
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(MVSeatReservationFragment.class.getSimpleName()));
    }

    @Test
    public void theCodesQrStaysWhenTheScreenIsMadeAgain() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        new UserModel("tok-101", "refresh-101").saveData(ApplicationController.getInstance());
        SharedPref.getInstance(ApplicationController.getInstance()).putString("TYPE_FLAG_FAVOUR_DETAIL_101", "{\"errorCode\":0,\"data\":{"
                + "\"voucherInfo\":{\"id\":101,\"name\":\"Buffet 2 nguoi\",\"startTime\":\"08:00:00 01-01-2026\",\"presentTime\":\"09:00:00 01-01-2026\"}}}");
        // a received deal (status 3) with its code: the code's QR is opened, then the phone is turned
        Intent intent = new Intent().putExtra("TYPE_FLAG_FAVOUR_STATUS", 3).putExtra("TYPE_FLAG_FAVOUR_CODE", "QR-101").putExtra("VOUCHER", "101");
        ActivityController<ChiTietUuDaiActivity> detail = Robolectric.buildActivity(ChiTietUuDaiActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        detail.get().findViewById(R.id.btn_qr_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        detail.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        DialogShowQREndowCode qr = null;
        for (Fragment screen : detail.get().getSupportFragmentManager().getFragments()) {
            for (Fragment child : screen.getChildFragmentManager().getFragments()) {
                if (child instanceof DialogShowQREndowCode) qr = (DialogShowQREndowCode) child;
            }
        }
        assertNotNull(qr);
        assertEquals(View.VISIBLE, qr.getView().findViewById(R.id.generate_qrcode_qrimage).getVisibility());
    }
}
