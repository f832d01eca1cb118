package com.alnenor.flight.ui.main.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.alnenor.flight.config.FlightConfig;
import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.model.api.SearchTicketFilter;
import com.alnenor.flight.data.model.api.SearchTicketRequest;
import com.alnenor.flight.data.model.api.TicketClass;
import com.alnenor.flight.utils.DateUtils;
import com.google.gson.Gson;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.Single;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The flight search form: a recent search brought back onto valid dates, the history without repeats, the class filter's label. */
@RunWith(RobolectricTestRunner.class)
public class SearchViewModelTest {

    private final List<SearchTicketRequest> history = new ArrayList<>();
    private final List<List<SearchTicketRequest>> saved = new ArrayList<>();
    private final TicketClass economy = ticketClass("Y", "Economy");
    private final TicketClass business = ticketClass("C", "Business");

    private static TicketClass ticketClass(String code, String name) {
        return new Gson().fromJson("{\"code\":\"" + code + "\",\"v_name\":\"" + name + "\"}", TicketClass.class);
    }

    @SuppressWarnings("unchecked")
    private SearchViewModel viewModel() {
        DataManager dataManager = (DataManager) Proxy.newProxyInstance(DataManager.class.getClassLoader(), new Class<?>[] {DataManager.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getTicketClass":
                            LinkedHashMap<String, TicketClass> classes = new LinkedHashMap<>();
                            classes.put("Y", economy);
                            classes.put("C", business);
                            return classes;
                        case "getRecentSearch":
                            return history;
                        case "saveSearchRecent":
                            saved.add(new ArrayList<>((List<SearchTicketRequest>) args[0]));
                            return null;
                        default:
                            return method.getReturnType() == Single.class ? Single.never() : null;
                    }
                });
        FlightConfig config = new FlightConfig();
        config.setLanguage(FlightConfig.Language.VI);
        return new SearchViewModel(dataManager, config);
    }

    private static SearchTicketRequest search(String from, String to, String depart, String back) {
        SearchTicketRequest request = new SearchTicketRequest();
        request.setFromAirport(from);
        request.setToAirport(to);
        request.setDepartDate(depart);
        request.setReturnDate(back);
        request.setNumAdults(1);
        return request;
    }

    @Test
    public void aRecentSearchComesBackWithDatesNotBeforeTodayAndItsClasses() {
        String today = DateUtils.getStringFromLong(System.currentTimeMillis(), "dd-MM-yyyy");
        SearchTicketRequest past = search("HAN", "SGN", "01-01-2020", "05-01-2020");
        SearchTicketFilter filter = new SearchTicketFilter();
        filter.setTicketClassCodes(new ArrayList<>(Arrays.asList("C")));
        past.setFilters(filter);
        history.add(past);
        SearchViewModel viewModel = viewModel();
        viewModel.bindRecentSearch();
        assertEquals(today, viewModel.mSearchTicketRequest.getValue().getDepartDate());
        assertEquals(today, viewModel.mSearchTicketRequest.getValue().getReturnDate());
        assertEquals("01-01-2020", past.getDepartDate());
        assertFalse(economy.isSelected());
        assertTrue(business.isSelected());

        viewModel.bindRecentSearch(search("HAN", "SGN", "10-10-2099", "01-10-2099"));
        assertEquals("10-10-2099", viewModel.mSearchTicketRequest.getValue().getReturnDate());
        viewModel.bindRecentSearch(search("HAN", "SGN", "10-10-2099", "20-10-2099"));
        assertEquals("20-10-2099", viewModel.mSearchTicketRequest.getValue().getReturnDate());
    }

    @Test
    public void aSearchGoesFirstInTheHistoryOnceAsACopy() {
        history.add(search("HAN", "SGN", "10-10-2099", null));
        SearchViewModel viewModel = viewModel();
        viewModel.bindRecentSearch();
        viewModel.saveSearchRecent();
        assertEquals(1, viewModel.mRecentSearchData.getValue().size());

        SearchTicketRequest live = search("HAN", "DAD", "11-10-2099", null);
        viewModel.mSearchTicketRequest.setValue(live);
        viewModel.saveSearchRecent();
        List<SearchTicketRequest> stored = saved.get(saved.size() - 1);
        assertEquals(2, stored.size());
        assertEquals("DAD", stored.get(0).getToAirport());
        assertNotSame(live, stored.get(0));
        assertEquals("SGN", stored.get(1).getToAirport());
    }

    @Test
    public void theClassFilterNamesOnlyAPartialChoice() {
        SearchViewModel viewModel = viewModel();
        SearchTicketFilter filter = viewModel.mSearchTicketRequest.getValue().getFilters();
        viewModel.setTicketClassFilter();
        assertEquals(Arrays.asList("Y", "C"), filter.getTicketClassCodes());
        assertEquals("", filter.getTicketClassName());
        economy.setSelected(false);
        viewModel.setTicketClassFilter();
        assertEquals(Arrays.asList("C"), filter.getTicketClassCodes());
        assertEquals("Business", filter.getTicketClassName());
    }
}
