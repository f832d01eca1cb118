package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.manageaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The account manager lists the linked subscribers, the logged-in number first, and offers to link more. */
@RunWith(RobolectricTestRunner.class)
public class ManageAccountActivityTest {

    private static String vmName;
    private MockWebServer server;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<String> sent = new CopyOnWriteArrayList<>();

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
                sent.add(name + "?" + request.getBody().readUtf8());
                return new MockResponse().setBody(answers.getOrDefault(name, "{\"errorCode\":1,\"message\":\"\"}"));
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        UserModel user = new UserModel("tok-10", "refresh-10");
        user.setPhoneNumber("0987654321");
        user.saveData(ApplicationController.getInstance());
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
    public void linkedAccountsAreListedWithTheLoggedInNumberFirst() throws Exception {
        answers.put("getAllLinkAcc", "{\"errorCode\":0,\"message\":\"\",\"data\":{"
                + "\"linkedAcc\":{\"totalLinker\":2,\"listAcc\":["
                + "{\"account\":\"0912345678\",\"accType\":\"1\",\"name\":\"Other\",\"statusLinker\":2},"
                + "{\"account\":\"0987654321\",\"accType\":\"1\",\"name\":\"Me\",\"statusLinker\":1}]},"
                + "\"unlinkAcc\":{\"totalLinker\":0,\"listAcc\":[{\"accType\":\"1\"}]}}}");
        Activity activity = Robolectric.buildActivity(ManageAccountActivity.class).setup().get();

        RecyclerView list = activity.findViewById(R.id.rv_list_acc_mobile);
        idleUntil(() -> list.getAdapter() != null);
        assertTrue(sent.toString(), sent.get(0).startsWith("getAllLinkAcc?token=tok-10"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bg_list_acc).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.bg_entry_acc).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnAddAccount).getVisibility());
        // the logged-in number is in the server's list: moved to the top, not added again
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TextView firstName = list.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals("Me", firstName.getText().toString());
        // Linking more stops at its OTP: AddAccountMobilePresenter asks it through FollowVerifyOtpWithFeature, whose
        // DialogEntrySmsOTP hands the typed code to the keyboard service under a hidden name (ngun.fwxn(7339)), so no link is sent.
    }
}
