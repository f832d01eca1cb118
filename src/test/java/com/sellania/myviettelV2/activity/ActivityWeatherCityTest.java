package com.sellania.myviettelV2.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sellania.myviettelV2.model.ProvinceModel;
import com.sellania.myviettelV2.model.WeatherCurrentModel;
import java.util.ArrayList;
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

/** The weather of all cities lists each city the weather block hands over under its province name, and its settings entry opens the default-city choice. */
@RunWith(RobolectricTestRunner.class)
public class ActivityWeatherCityTest {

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
        UserModel user = new UserModel("tok-21", "refresh-21");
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
    public void listsTheCitiesByProvinceName() throws Exception {
        Gson gson = new Gson();
        ArrayList<WeatherCurrentModel.Weather> weather = gson.fromJson(
                "[{\"province_code\":\"HNI \",\"currenttemperature\":\"21\"},{\"province_code\":\"HUE\",\"currenttemperature\":\"25\"}]",
                new TypeToken<ArrayList<WeatherCurrentModel.Weather>>() { }.getType());
        ArrayList<ProvinceModel.Province> provinces = gson.fromJson(
                "[{\"code\":\"HUE\",\"name\":\"Thua Thien Hue\"},{\"code\":\"HNI\",\"name\":\"Ha Noi\"}]",
                new TypeToken<ArrayList<ProvinceModel.Province>>() { }.getType());
        Intent intent = new Intent(ApplicationController.getInstance(), ActivityWeatherCity.class);
        intent.putParcelableArrayListExtra("data_curweather", weather);
        intent.putParcelableArrayListExtra("data_province", provinces);
        ActivityWeatherCity activity = Robolectric.buildActivity(ActivityWeatherCity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, activity.findViewById(com.sellania.myviettel.R.id.tv_no_data).getVisibility());
        RecyclerView cities = activity.findViewById(com.sellania.myviettel.R.id.rv_city);
        cities.measure(0, 0);
        cities.layout(0, 0, 1000, 2000);
        assertEquals(2, cities.getChildCount());
        assertEquals("Ha Noi", ((TextView) cities.getChildAt(0).findViewById(com.sellania.myviettel.R.id.tv_city)).getText().toString());
        assertEquals("21°", ((TextView) cities.getChildAt(0).findViewById(com.sellania.myviettel.R.id.tv_temp)).getText().toString());
        assertEquals("Thua Thien Hue", ((TextView) cities.getChildAt(1).findViewById(com.sellania.myviettel.R.id.tv_city)).getText().toString());

        activity.findViewById(com.sellania.myviettel.R.id.llSettingWeather).performClick();
        assertEquals(ActivitySettingWeatherDefault.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
