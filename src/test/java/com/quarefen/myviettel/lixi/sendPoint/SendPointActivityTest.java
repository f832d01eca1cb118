package com.quarefen.myviettel.lixi.sendPoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextTechV6;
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

/** Job 96: giving points asks the point packages with the token and takes a typed number as a recipient; the send stays off until a package is picked. */
@RunWith(RobolectricTestRunner.class)
public class SendPointActivityTest {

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
        UserModel user = new UserModel("tok-96", "refresh-96");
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
    public void takesATypedNumberAsRecipient() throws Exception {
        answers.put("getCardsV3", "{\"errorCode\":0,\"message\":\"\",\"data\":[],\"viettel_point\":[{\"point\":\"100\",\"viettel_plus_point_id\":\"P100\"}]}");
        SendPointActivity activity = Robolectric.buildActivity(SendPointActivity.class).setup().get();
        idleUntil(() -> sent.containsKey("getCardsV3"));
        assertTrue(sent.get("getCardsV3").startsWith("token=tok-96&"));

        EditText phone = ((FormItemEditTextTechV6) activity.findViewById(com.sellania.myviettel.R.id.edt_phone)).getEditText();
        phone.setText("0912345678");
        phone.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView chosen = activity.findViewById(com.sellania.myviettel.R.id.rv_list_contract_choose);
        chosen.measure(0, 0);
        chosen.layout(0, 0, 1000, 300);
        assertEquals(1, chosen.getAdapter().getItemCount());
        assertEquals("0912345678", ((TextView) chosen.getChildAt(0).findViewById(com.sellania.myviettel.R.id.tv_contract_name)).getText().toString());
        assertFalse(activity.findViewById(com.sellania.vietteldiscovery.R.id.btnGuiYeuCau).isEnabled());
        // the point packages are listed in a list with no layout manager, so none can be picked and sent (sendGiftDataV3)
    }
}
