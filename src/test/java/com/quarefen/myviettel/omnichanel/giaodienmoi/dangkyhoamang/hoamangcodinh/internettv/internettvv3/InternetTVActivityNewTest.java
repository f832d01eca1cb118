package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;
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

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Ordering home internet and TV begins with the package lists: the screen asks for each tab's packages, the
 * internet ones (type 1) among them, and puts the answered packages in the tab's list; the package ticked and registered
 * goes into the order and the customer step opens.
 */
@RunWith(RobolectricTestRunner.class)
public class InternetTVActivityNewTest {

    private static String vmName;
    private MockWebServer server;
    private final List<String> listForms = new CopyOnWriteArrayList<>();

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
                if (name.equals("wViewListFtthV3")) {
                    listForms.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"ok\",\"data\":{\"total\":1,\"list\":[{\"id\":\"P84\","
                            + "\"name\":\"NET84 Home\",\"bandwidth\":\"300 Mbps\",\"subFee\":\"220000\",\"iconPath\":\"\",\"type\":1}]}}");
                }
                return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        new UserModel("tok-84", "refresh-84").saveData(ApplicationController.getInstance());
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

    @Test
    public void internetPackagesAreAskedAndListed() throws Exception {
        InternetTVActivityNew activity = Robolectric.buildActivity(InternetTVActivityNew.class).setup().get();
        View root = activity.getWindow().getDecorView();
        idleUntil(() -> listed(root) != null);

        assertTrue(listForms.toString(), listForms.stream().anyMatch(f -> f.contains("&isHot=&typeFilter=1&")));
        assertTrue(listed(root) != null);

        // the user ticks the package and registers: the order takes it and the customer step opens
        RecyclerView rows = listed(root);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).performClick();
        View page = rows; // the register button of the same tab page
        while (page.findViewById(com.sellania.vietteldiscovery.R.id.btn_choose_package_internet) == null) {
            page = (View) page.getParent();
        }
        page.findViewById(com.sellania.vietteldiscovery.R.id.btn_choose_package_internet).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("NET84 Home", activity.getOrderRequestCoDinh().getItemChoosePackage().getName());
        assertTrue(activity.getSupportFragmentManager().getFragments().stream() // the order's steps are the container's children
                .anyMatch(f -> f.getChildFragmentManager().findFragmentByTag("CustomerInfoFragment") != null));
        // the customer, address and summary steps that follow are not driven here
    }

    /** The first tab list that holds packages, over every tab page built so far. */
    private static RecyclerView listed(View view) {
        if (view instanceof RecyclerView && view.getId() == R.id.rcv_item_vertical && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = listed(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
