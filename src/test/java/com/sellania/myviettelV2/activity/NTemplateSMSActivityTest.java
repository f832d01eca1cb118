package com.sellania.myviettelV2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * SMS templates and group SMS: the screen lists the server's template categories; the user picks a template,
 * then recipients in the contact picker, and sending opens the messaging app with the numbers and the template's text.
 */
@RunWith(RobolectricTestRunner.class)
public class NTemplateSMSActivityTest {

    private static String vmName;
    private MockWebServer server;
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
                if (name.equals("dsTinNhanChucTet")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":[{\"category\":\"Chuc Tet\",\"templates\":"
                            + "[{\"content\":\"An khang thinh vuong\"},{\"content\":\"Van su nhu y\"}]}]}");
                }
                return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        new UserModel("tok-50", "refresh-50").saveData(ApplicationController.getInstance());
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

    private static View child(ViewGroup parent, int id) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i).getId() == id) {
                return parent.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void pickedTemplateIsSentToThePickedContacts() throws Exception {
        NTemplateSMSActivity activity = Robolectric.buildActivity(NTemplateSMSActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        idleUntil(() -> findText(list, "Van su nhu y") != null);
        assertTrue(sent.get("dsTinNhanChucTet"), sent.get("dsTinNhanChucTet").contains("token=tok-50"));
        assertTrue(findText(list, "Chuc Tet") != null);

        ((View) findText(list, "Van su nhu y").getParent()).performClick();
        activity.findViewById(R.id.imvContact).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(MultiSMSActivity.class.getName(), picker.getComponent().getClassName());

        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("data",
                "[{\"name\":\"Lan\",\"number\":\"0987000001\"},{\"name\":\"Minh\",\"number\":\"0987000002\"},{\"name\":\"Lan 2\",\"number\":\"0987000001\"}]"));
        // the label and button beside the list (the template rows hold views of the same ids)
        ViewGroup screen = (ViewGroup) list.getParent();
        assertEquals("Tới: Lan, Minh,..+1 người khác", ((TextView) child(screen, R.id.tvReceiver)).getText().toString());
        child(screen, R.id.tvSend).performClick();
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("0987000001; 0987000002", sms.getStringExtra("address"));
        assertEquals("Van su nhu y", sms.getStringExtra("sms_body"));
    }

    @Test
    public void sendBeforeChoosingATemplateDoesNothing() throws Exception {
        NTemplateSMSActivity activity = Robolectric.buildActivity(NTemplateSMSActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // no template picked; the user taps what the screen shows: contacts, a recipient, send
        if (activity.findViewById(R.id.imvContact).isShown()) {
            activity.findViewById(R.id.imvContact).performClick();
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().putExtra("data", "[{\"name\":\"Lan\",\"number\":\"0987000001\"}]"));
        }
        View send = child((ViewGroup) list.getParent(), R.id.tvSend);
        if (send.isShown()) {
            send.performClick();
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
