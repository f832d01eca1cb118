/*
 * Holds the airport picker's state: the grouped list on screen, the depart flag and the search
 * text. loadDefault puts a recent-search group first and then the groups read from file.
 * searchAirport swaps in a single result group. saveRecent keeps up to five picked airports,
 * newest first. Group titles come from the navigator, so it must be set before loading or
 * searching.
 */
package com.alnenor.flight.ui.selectAirport;

import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.R;
import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.model.GroupAirport;
import com.alnenor.flight.data.model.api.Airport;
import com.alnenor.flight.ui.base.BaseViewModel;
import com.alnenor.flight.ui.base.listener.OnResponseListener;

import java.util.ArrayList;
import java.util.List;

public class SelectAirportViewModel extends BaseViewModel<SelectAirportNavigator> {

    public MutableLiveData<String> mSearchContent;
    public MutableLiveData<Boolean> isDepart = new MutableLiveData<>();
    public MutableLiveData<List<GroupAirport>> airport = new MutableLiveData<>();

    public SelectAirportViewModel(DataManager dataManager) {
        super(dataManager);
        mSearchContent = new MutableLiveData<>();
        // The search text starts as an empty string and the depart flag starts as false, so
        // neither reads null before use.
        mSearchContent.setValue("");
        isDepart.setValue(false);
    }


    public void onSearchTextChangeListener(String text) {
        mSearchContent.setValue(text);
    }

    public void cleanSearchContent() {
        mSearchContent.setValue("");
        getNavigator().clearText();
    }

    public void loadDefault() {
        List<GroupAirport> groupAirports = new ArrayList<>();
        List<Airport> recentList = dataManager.getRecentAirports();
        // The recent group is added only when at least one recent airport exists, so with no saved
        // picks only the file groups appear.
        if(recentList != null && !recentList.isEmpty()) {
            GroupAirport groupAirport = new GroupAirport();
            groupAirport.setName(getNavigator().getStringRes(R.string.trp_flight_title_recent_search));
            groupAirport.setAirports(recentList);
            groupAirports.add(groupAirport);
        }

        List<GroupAirport> groupAirportList = dataManager.getDefaultAirportFromFile();
        if(groupAirportList != null && !groupAirportList.isEmpty()) {
            groupAirports.addAll(groupAirportList);
        }
        // Always posts a list, possibly empty, replacing any search results on screen.
        airport.setValue(groupAirports);
    }

    public void saveRecent(Airport airport1) {
        List<Airport> airports = dataManager.getRecentAirports();
        if (airports == null) {
            airports = new ArrayList<>();
        }
        // Duplicates are found with Airport.equals, and a repeated pick keeps its old place. With
        // [A, B, C], picking B leaves [A, B, C], while picking D gives [D, A, B, C].
        if(!airports.contains(airport1)) {
            airports.add(0, airport1);
        }

        // Keeps the five newest entries. If adding D made the list six long, the sixth and oldest
        // entry is left out of what gets saved.
        if (airports.size() > 5) {
            dataManager.saveRecentAirport(airports.subList(0, 5));
        } else {
            dataManager.saveRecentAirport(airports);
        }
    }


    public void searchAirport(String keyword){
        doRequest(dataManager.searchAirportsApiCall(keyword, 10), new OnResponseListener<List<Airport>>() {
            @Override
            public void onSuccess(List<Airport> response) {
                // An empty response clears the list rather than falling back to the defaults, so
                // no groups are shown.
                if(!response.isEmpty()){
                    GroupAirport groupAirport = new GroupAirport();
                    groupAirport.setName(getNavigator().getStringRes(R.string.trp_flight_title_search_result));
                    groupAirport.setAirports(response);
                    List<GroupAirport> airports = new ArrayList<>();
                    airports.add(groupAirport);
                    airport.setValue(airports);
                }else {
                    airport.setValue(new ArrayList<>());
                }
            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }
}
