package com.sellania.myviettelV2.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.ActivityThongTinTK;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.obtevo.MyVTInputText;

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

/** Editing personal info: the personal tab of the account screen sends the edited email and keeps it in the stored user. */
@RunWith(RobolectricTestRunner.class)
public class ThongTinCaNhanFragmentTest {

    private static String vmName;
    private MockWebServer server;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, String> sent = new ConcurrentHashMap<>();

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
        UserModel user = new UserModel("tok-13", "refresh-13");
        user.setPhoneNumber("0987000013");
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
    public void editedEmailIsSentAndStored() throws Exception {
        answers.put("updateUserDetail", "{\"errorCode\":0,\"message\":\"\"}");
        ActivityThongTinTK activity = Robolectric.buildActivity(ActivityThongTinTK.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View tab = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ThongTinCaNhanFragment) {
                tab = f.getView();
            }
        }
        assertNotNull(activity.getSupportFragmentManager().getFragments().toString(), tab);
        ((MyVTInputText) tab.findViewById(com.alnenor.flight.R.id.edtEmail)).getInputValue().setText("me@example.com");
        tab.findViewById(R.id.btn_update_information).performClick();
        idleUntil(() -> "me@example.com".equals(UserModel.loadData(activity).getEmail()));

        String form = sent.get("updateUserDetail");
        assertNotNull(sent.keySet().toString(), form);
        assertTrue(form, form.startsWith("token=tok-13&email=me%40example.com&job=&hobby="));
        assertEquals("me@example.com", UserModel.loadData(activity).getEmail());
    }
}
