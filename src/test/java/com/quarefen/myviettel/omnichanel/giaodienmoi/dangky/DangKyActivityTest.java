package com.quarefen.myviettel.omnichanel.giaodienmoi.dangky;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.InputType;
import android.widget.EditText;

import com.quarefen.myviettel.omnichanel.model.ItemService;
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

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Registering a service: continuing with the line-password way (not a code sent by SMS) opens the confirmation step,
 * whose code field takes the password on the number keyboard.
 */
@RunWith(RobolectricTestRunner.class)
public class DangKyActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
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
        new UserModel("tok-98", "refresh-98").saveData(ApplicationController.getInstance());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theLinePasswordTakesTheNumberKeyboard() throws Exception {
        DangKyActivity activity = Robolectric.buildActivity(DangKyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        new ContainerPresenter(activity).pushXacThuc(new ItemService(1, "Internet", "", true, "1"), "h004_98", "1", 0, 0); // the form's continue, line-password way
        shadowOf(Looper.getMainLooper()).idle();

        EditText code = activity.findViewById(R.id.xac_thuc_edt_input_code);
        assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD, code.getInputType());
    }
}
