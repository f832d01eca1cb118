package com.alnenor.flight.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;
import com.alnenor.flight.data.AppDataManager;
import com.alnenor.flight.data.local.AppFileHelper;
import com.alnenor.flight.data.model.api.BookingTicketRequest;
import com.alnenor.flight.data.model.api.SearchTicketRequest;
import com.alnenor.flight.data.prefs.AppPreferencesHelper;
import com.alnenor.flight.data.remote.ApiHelper;
import com.alnenor.flight.databinding.TrpFlightChildBookerContactInfoBinding;
import com.alnenor.flight.databinding.TrpFlightItemPassengerNewBinding;
import com.alnenor.flight.di.SdkContainer;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.ui.datePicker.FlightDatePickerActivity;
import com.alnenor.flight.ui.selectAirport.FlightSelectAirportActivity;
import com.alnenor.flight.utils.DateUtils;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.sellania.myviettelV2.activity.EcommerceHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Retrofit;

/**
 * Searching and booking a flight: the flight tile's transaction starts the booking SDK, which logs in with the
 * subscriber's id and sends the token it gets on the next requests; the search form offers the last route and date,
 * tapping the departure opens the airport search, and the date picker hands back the date picked; searching lists the
 * flights the booking service answers for the route and date, and choosing one opens the passenger step, where the
 * passenger's and the contact's forms make the booking request for that flight.
 */
@RunWith(FlightMainActivityTest.Runner.class)
public class FlightMainActivityTest {

    /**
     * Robolectric leaves org.bouncycastle.* to the JVM's own loader, where the app's R8 helper
     * org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers (the flight screens' argument and row helper) can't take the sandbox's
     * Bundle or View (LinkageError): this test's sandbox loads that package itself.
     */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> test) throws InitializationError {
            super(test);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            InstrumentationConfiguration.Builder config = new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
            config.packagesToNotAcquire.remove("org.bouncycastle.");
            // Robolectric shares one sandbox among configurations it sees as equal, and its equality ignores the packages
            // above: naming this runner (never loaded in a sandbox) sets this configuration apart
            config.doNotAcquireClass(Runner.class.getName());
            return config.build();
        }
    }

    private MockWebServer server;
    private final Map<String, String> sent = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String name = request.getRequestUrl().encodedPath();
                sent.put(name, request.getHeaders() + " " + request.getBody().readUtf8());
                if (name.equals("/flights/searchOneDirectionTickets")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":{\"filters\":{},\"tickets\":[{\"tid\":1,\"outbound\":"
                            + "{\"flightNumber\":\"VN213\",\"departureDayStr\":\"18/01/2099\",\"ticketdetail\":{\"farePrice\":1250000,\"needPassport\":false}}}]}}");
                }
                if (name.equals("/flights/searchRoundTripTickets")) {
                    // the first answer of a round trip's search holds the outbound flights only
                    return new MockResponse().setBody("{\"code\":200,\"data\":{\"filters\":{},\"outbound\":{\"numHighlights\":0,\"tickets\":[{\"tid\":1,"
                            + "\"outbound\":{\"flightNumber\":\"VN213\",\"departureDayStr\":\"18/01/2099\",\"ticketdetail\":{\"farePrice\":1250000}}}]}}}");
                }
                return new MockResponse().setBody(name.equals("/account/login-with-oauth")
                        ? "{\"code\":200,\"data\":{\"loginToken\":\"LT-118\"}}" : "{\"code\":500,\"message\":\"\"}");
            }
        });
        server.start();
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

    private static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theBookingLogsInAndOffersTheLastRouteForANewSearch() throws Exception {
        EcommerceHomeActivity host = Robolectric.buildActivity(EcommerceHomeActivity.class).setup().get();
        shadowOf(host).clearNextStartedActivities();
        new TienIchApdater(host, host).moveToAlnenorSDK("ALNENOR_FLIGHT", "TX-118", "SUB-118", "CS-118");
        Intent booking = shadowOf(host).getNextStartedActivityForResult().intent;

        // the SDK's client goes to the booking service's address written in SdkContainer's Retrofit builder, which no
        // setting changes: the same client (with its header interceptor) is pointed at the local server
        SdkContainer container = FlightSDKManager.getInstance().sdkContainer;
        Field retrofit = SdkContainer.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        ApiHelper api = ((Retrofit) retrofit.get(container)).newBuilder().baseUrl(server.url("/")).build().create(ApiHelper.class);
        container.dataManager = new AppDataManager(api, new AppPreferencesHelper(host.getApplication(), container.gson),
                new AppFileHelper(host.getApplication()));
        SearchTicketRequest last = new SearchTicketRequest();
        last.setFromAirport("HAN");
        last.setFromAirportName("Noi Bai (HAN)");
        last.setToAirport("SGN");
        last.setToAirportName("Tan Son Nhat (SGN)");
        last.setDepartDate("18-01-2099");
        last.setNumAdults(1);
        last.setOneWay(true);
        container.dataManager.saveSearchRecent(Collections.singletonList(last));

        FlightMainActivity main = Robolectric.buildActivity(FlightMainActivity.class, booking).setup().get();
        View screen = main.getWindow().getDecorView();
        idleUntil(() -> sent.containsKey("/flights/getGeneralInformation") && shows(screen, "Noi Bai (HAN)"));
        assertTrue(sent.get("/account/login-with-oauth"), sent.get("/account/login-with-oauth").contains("\"accessToken\":\"SUB-118\""));
        assertTrue(sent.get("/flights/getGeneralInformation"), sent.get("/flights/getGeneralInformation").contains("LT-118"));
        assertTrue(shows(screen, "Tan Son Nhat (SGN)") && shows(screen, "18/01/2099"));

        main.findViewById(R.id.vDepart).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(FlightSelectAirportActivity.class.getName(), pick.getComponent().getClassName());
        // the airport screen stops on open: its binding finds its included empty-list view by a hidden layout name
        // (TrpFlightActivitySelectAirportBindingImpl, decoder.decode(2835))

        main.findViewById(R.id.vDepartDate).performClick();
        Intent dates = shadowOf(main).getNextStartedActivityForResult().intent;
        FlightDatePickerActivity picker = Robolectric.buildActivity(FlightDatePickerActivity.class, dates).setup().get();
        picker.findViewById(R.id.btnApply).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(DateUtils.getStringFromLong(System.currentTimeMillis(), "dd-MM-yyyy"),
                shadowOf(picker).getResultIntent().getStringExtra("INTENT_KEY_DEPART_DATE"));
        // the form hands its dates to the picker under hidden keys other than the ones the picker reads (so it opens on
        // today) and reads the picked date and airport back under others

        main.findViewById(R.id.btnSearch).performClick();
        idleUntil(() -> shows(screen, "VN213"));
        String search = sent.get("/flights/searchOneDirectionTickets");
        assertTrue(search, search.contains("LT-118") && search.contains("\"from_airport\":\"HAN\"")
                && search.contains("\"to_airport\":\"SGN\"") && search.contains("\"depart\":\"18-01-2099\""));
        assertTrue(shows(screen, "1.250.000"));
        View row = find(screen, "VN213");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        idleUntil(() -> shows(screen, "Adult index 1"));
        assertTrue(shows(screen, "Title book info"));

        // the user opens the adult's form and types the names (the gender comes preset), then fills the contact and goes on
        TrpFlightItemPassengerNewBinding adult = DataBindingUtil.findBinding(find(screen, "Adult index 1"));
        adult.vHeader.performClick();
        adult.edtLastName.setText("NGUYEN");
        adult.edtFirstName.setText("VAN AN");
        TrpFlightChildBookerContactInfoBinding contact = DataBindingUtil.findBinding(main.findViewById(R.id.tvTitleContact));
        contact.edtLastName.setText("TRAN");
        contact.edtFirstName.setText("BINH");
        contact.edtPhoneNumber.setText("0912345678");
        contact.edtEmail.setText("binh@example.com");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the fields report typing half a second after it stops
        contact.btnApply.performClick();
        // the booking step builds the request from the forms and the chosen flight and opens the extra services; the job stops
        // there: the step's directions keep the request under hidden keys other than those they write into that screen's
        // arguments (FlightBookInfoFragmentDirections, decoder.decode(10079) and (10091)), so it opens without them and throws
        assertEquals(R.id.trpFlightExtraServiceFragment, main.getNavController().getCurrentDestination().getId());
        BookingTicketRequest request = contact.getViewModel().mBookingTicketRequest.getValue();
        assertEquals("NGUYEN VAN AN", request.getGuests().get(0).getLastName() + " " + request.getGuests().get(0).getFirstName());
        assertEquals("0912345678 binh@example.com", request.getContact().getPhone() + " " + request.getContact().getEmail());
        assertEquals(Long.valueOf(1), request.getTickets().getOutbound().getTicketId());
    }

    @Test
    public void aRoundTripsOutboundFlightLeadsToTheReturnStepBeforeAnyReturnFlightIsListed() throws Exception {
        EcommerceHomeActivity host = Robolectric.buildActivity(EcommerceHomeActivity.class).setup().get();
        shadowOf(host).clearNextStartedActivities();
        new TienIchApdater(host, host).moveToAlnenorSDK("ALNENOR_FLIGHT", "TX-118", "SUB-118", "CS-118");
        Intent booking = shadowOf(host).getNextStartedActivityForResult().intent;
        SdkContainer container = FlightSDKManager.getInstance().sdkContainer;
        Field retrofit = SdkContainer.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        ApiHelper api = ((Retrofit) retrofit.get(container)).newBuilder().baseUrl(server.url("/")).build().create(ApiHelper.class);
        container.dataManager = new AppDataManager(api, new AppPreferencesHelper(host.getApplication(), container.gson),
                new AppFileHelper(host.getApplication()));
        SearchTicketRequest last = new SearchTicketRequest();
        last.setFromAirport("HAN");
        last.setFromAirportName("Noi Bai (HAN)");
        last.setToAirport("SGN");
        last.setToAirportName("Tan Son Nhat (SGN)");
        last.setDepartDate("18-01-2099");
        last.setReturnDate("20-01-2099");
        last.setNumAdults(1);
        last.setOneWay(false);
        container.dataManager.saveSearchRecent(Collections.singletonList(last));

        FlightMainActivity main = Robolectric.buildActivity(FlightMainActivity.class, booking).setup().get();
        View screen = main.getWindow().getDecorView();
        idleUntil(() -> shows(screen, "Noi Bai (HAN)"));
        main.findViewById(R.id.btnSearch).performClick();
        idleUntil(() -> shows(screen, "VN213"));
        assertTrue(sent.get("/flights/searchRoundTripTickets"), sent.get("/flights/searchRoundTripTickets").contains("\"return\":\"20-01-2099\""));

        // choosing the outbound flight turns to the return step, which lists the return flights matching it: none yet
        View row = find(screen, "VN213");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        idleUntil(() -> !shows(screen, "VN213"));
        assertFalse(shows(screen, "VN213"));
    }
}
