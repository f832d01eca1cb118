package com.quarefen.myviettel.omnichanel.tomato30m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.omnichanel.tomato30m.tomatodata.TomatoDataFragment;
import com.quarefen.myviettel.omnichanel.tomato30m.tomatodata.tomato_mothuong.TomatoMoThuongFragment;
import com.quarefen.myviettel.omnichanel.tomato30m.tomatodata.tomato_ketqua.TomatoKetQuaFragment;

import org.robolectric.shadows.ShadowDialog;

/** The 30-minute game screen asks the game state with the token, shows its rules and opens the reward page from the first banner, whose button asks for the reward and shows the result. */
@RunWith(RobolectricTestRunner.class)
public class TomatoActivityTest {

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
        UserModel user = new UserModel("tok-115", "refresh-115");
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
    public void showsTheRulesAndOpensTheRewardPage() throws Exception {
        answers.put("getTomatoGameInfo", "{\"errorCode\":0,\"message\":\"\",\"data\":{\"checkCondition\":\"1\",\"maxCount\":10,"
                + "\"totalRemain\":7,\"totalSuccess\":3,\"policy\":\"<b>Moi 3 ban nhan 1GB</b>\"}}");
        TomatoActivity activity = Robolectric.buildActivity(TomatoActivity.class).setup().get();
        View banner1 = activity.findViewById(com.sellania.myviettel.R.id.img_banner_1);
        idleUntil(() -> activity.getPolicy() != null); // the banner is visible before the answer too
        assertTrue(sent.get("getTomatoGameInfo").contains("token=tok-115"));
        assertEquals(View.VISIBLE, banner1.getVisibility());

        activity.findViewById(com.sellania.myviettel.R.id.img_info).performClick();
        Dialog rules = ShadowDialog.getLatestDialog();
        assertEquals("Moi 3 ban nhan 1GB", ((TextView) rules.findViewById(com.sellania.myviettel.R.id.tv_description)).getText().toString());
        rules.dismiss();

        banner1.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TomatoDataFragment data = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TomatoDataFragment) data = (TomatoDataFragment) f;
        }
        Fragment reward = data.getChildFragmentManager().findFragmentById(com.sellania.myviettel.R.id.fl_container);
        assertTrue(reward instanceof TomatoMoThuongFragment);

        answers.put("getTomatoGameBonus", "{\"errorCode\":0,\"message\":\"\"}");
        reward.getView().findViewById(com.sellania.myviettel.R.id.btn_submit).performClick();
        idleUntil(() -> reward.getParentFragmentManager().findFragmentByTag("TomatoDialogFragment") != null);
        assertTrue(sent.get("getTomatoGameBonus").contains("token=tok-115"));
        // the result dialog shows the success picture for an accepted request
        Fragment result = reward.getParentFragmentManager().findFragmentByTag("TomatoDialogFragment");
        assertTrue(result instanceof TomatoKetQuaFragment);
        android.widget.ImageView picture = result.getView().findViewById(com.sellania.myviettel.R.id.img_ketqua);
        assertEquals(com.sellania.vietteldiscovery.R.drawable.img_sucess, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }
}
