/*
 * Holds the quick flight search form as a LiveData SearchTicketRequest. The constructor seeds it
 * with one adult, no children or infants, and the configured language and currency, and marks
 * every ticket class from DataManager as selected. The view edits the request, then calls
 * setTicketClassFilter to turn the class flags into filter codes and a label, switchPoint to swap
 * origin and destination, and saveSearchRecent to store it. bindRecentSearch restores a saved
 * search into the form. ticketClassSelected is shared by the filter builder and the restore path,
 * which both read and write its selected flags.
 */
package com.alnenor.flight.ui.main.selectTicket.quick.search;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.config.FlightConfig;
import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.model.api.SearchTicketFilter;
import com.alnenor.flight.data.model.api.SearchTicketRequest;
import com.alnenor.flight.data.model.api.TicketClass;
import com.alnenor.flight.ui.base.BaseViewModel;
import com.alnenor.flight.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class QuickSearchViewModel extends BaseViewModel<QuickSearchListener> {

    /**
     * Every ticket class known to DataManager, each with its own selected flag, so unselected
     * classes stay in the list too.
     */
    public ArrayList<TicketClass> ticketClassSelected = new ArrayList<>();
    public FlightConfig mConfig;
    public MutableLiveData<SearchTicketRequest> mSearchTicketRequest = new MutableLiveData<>();
    /**
     * Saved searches, newest at index 0; saveSearchRecent changes this list in place before
     * posting it again.
     */
    public MutableLiveData<List<SearchTicketRequest>> mRecentSearchData = new MutableLiveData<>();

    public QuickSearchViewModel(DataManager dataManager, FlightConfig mConfig) {
        super(dataManager);
        this.mConfig = mConfig;
        SearchTicketRequest searchTicketRequest = new SearchTicketRequest();
        searchTicketRequest.setNumAdults(1);
        searchTicketRequest.setNumChildren(0);
        searchTicketRequest.setNumInfants(0);
        searchTicketRequest.setCurrency(this.mConfig.getLanguage().getCurrency().getFullUnit());
        searchTicketRequest.setLang(this.mConfig.getLanguage().getValue());
        SearchTicketFilter filter = new SearchTicketFilter();
        ticketClassSelected.clear();
        // Starts with every class selected, which setTicketClassFilter labels with an empty class
        // name.
        for (TicketClass one : dataManager.getTicketClass().values()) {
            one.setSelected(true);
            ticketClassSelected.add(one);
        }
        setTicketClassFilter();
        searchTicketRequest.setFilters(filter);
        mSearchTicketRequest.setValue(searchTicketRequest);
    }

    private List<SearchTicketRequest> getRecentSearch() {
        return dataManager.getRecentSearch();
    }

    /**
     * Loads the stored history and, when it has any entries, fills the form from index 0, which
     * saveSearchRecent keeps as the newest search.
     */
    public void bindRecentSearch() {
        mRecentSearchData.setValue(getRecentSearch());
        List<SearchTicketRequest> list = mRecentSearchData.getValue();
        if (list == null || list.size() == 0) {
            return;
        }
        bindRecentSearch(list.get(0));
    }

    public void clearHistory() {
        dataManager.clearRecentSearch();
        mRecentSearchData.setValue(new ArrayList<>());
    }

    public void notifyDataChange() {
        notifyDataChange(mSearchTicketRequest);
    }

    public void onCloseClicked() {
        getNavigator().dismiss();
    }

    /**
     * Moves the current request to the front of the history. An entry equal to it is removed first
     * so the same search is not listed twice, then the result of SearchTicketRequest.copy is
     * inserted at index 0, persisted and posted. Does nothing while there is no current request.
     */
    public void saveSearchRecent() {
        List<SearchTicketRequest> listData = mRecentSearchData.getValue();
        if (mSearchTicketRequest.getValue() == null) {
            return;
        }
        if (listData == null) {
            listData = new ArrayList<>();
        }
        listData.remove(mSearchTicketRequest.getValue());
        listData.add(0, SearchTicketRequest.copy(mSearchTicketRequest.getValue()));
        dataManager.saveSearchRecent(listData);
        mRecentSearchData.setValue(listData);
    }

    /**
     * Rebuilds the filter codes from the selected flags and joins the selected vname values with
     * commas. With classes A, B, C and only A and C selected, the codes become [A, C] and the
     * label becomes "A, C". With all three selected, or with none, the label is empty. Returns
     * unchanged while the request or its filters are null.
     */
    public void setTicketClassFilter() {
        StringBuilder stringBuilder = new StringBuilder();
        if (mSearchTicketRequest.getValue() == null || mSearchTicketRequest.getValue().getFilters() == null) {
            return;
        }
        if (mSearchTicketRequest.getValue().getFilters().getTicketClassCodes() == null) {
            mSearchTicketRequest.getValue().getFilters().setTicketClassCodes(new ArrayList<>());
        }
        mSearchTicketRequest.getValue().getFilters().getTicketClassCodes().clear();
        for (TicketClass one : ticketClassSelected) {
            if (one.isSelected()) {
                mSearchTicketRequest.getValue().getFilters().getTicketClassCodes().add(one.getCode());
                if (TextUtils.isEmpty(stringBuilder)) {
                    stringBuilder.append(one.getVname());
                } else {
                    stringBuilder.append(", " + one.getVname());
                }
            }
        }
        if (mSearchTicketRequest.getValue().getFilters().getTicketClassCodes().size() == ticketClassSelected.size()) {
            mSearchTicketRequest.getValue().getFilters().setTicketClassName("");
        } else {
            mSearchTicketRequest.getValue().getFilters().setTicketClassName(stringBuilder.toString());
        }
    }

    /**
     * Origin values go into locals first because the origin fields are overwritten before the
     * destination fields are set.
     */
    public void switchPoint() {
        if (mSearchTicketRequest.getValue() == null) {
            return;
        }
        String fromAirportName = mSearchTicketRequest.getValue().getFromAirportName();
        String fromAirport = mSearchTicketRequest.getValue().getFromAirport();
        String fromAirportTitle = mSearchTicketRequest.getValue().getFromAirportTitle();
        String fromCityName = mSearchTicketRequest.getValue().getFromCityName();

        mSearchTicketRequest.getValue().setFromAirport(mSearchTicketRequest.getValue().getToAirport());
        mSearchTicketRequest.getValue().setFromAirportName(mSearchTicketRequest.getValue().getToAirportName());
        mSearchTicketRequest.getValue().setFromAirportTitle(mSearchTicketRequest.getValue().getToAirportTitle());
        mSearchTicketRequest.getValue().setFromCityName(mSearchTicketRequest.getValue().getToCityName());

        mSearchTicketRequest.getValue().setToAirport(fromAirport);
        mSearchTicketRequest.getValue().setToAirportName(fromAirportName);
        mSearchTicketRequest.getValue().setToAirportTitle(fromAirportTitle);
        mSearchTicketRequest.getValue().setToCityName(fromCityName);

        // Posts the request again so observers see the swap, since only fields of the held object
        // changed.
        notifyDataChange();
    }

    public void bindRecentSearch(SearchTicketRequest item) {
        SearchTicketRequest copy = SearchTicketRequest.copy(item);
        // A depart date whose parsed time is before now is replaced by today's date in the same
        // dd-MM-yyyy format.
        if (DateUtils.getLongFromString(copy.getDepartDate(), "dd-MM-yyyy") < System.currentTimeMillis()) {
            copy.setDepartDate(DateUtils.getStringFromLong(System.currentTimeMillis(), "dd-MM-yyyy"));
        }
        // A return date before the depart date, which may just have moved, is raised to the depart
        // date. An empty return date is left as it is.
        if (!isEmpty(copy.getReturnDate()) && DateUtils.getLongFromString(copy.getReturnDate(), "dd-MM-yyyy") < DateUtils.getLongFromString(copy.getDepartDate(), "dd-MM-yyyy")) {
            copy.setReturnDate(copy.getDepartDate());
        }
        // Marks as selected exactly the classes whose codes the saved filter lists. When the saved
        // filter has no code list, the current flags stay as they are.
        if (copy.getFilters() != null && copy.getFilters().getTicketClassCodes() != null) {
            for (TicketClass one : ticketClassSelected) {
                one.setSelected(copy.getFilters().getTicketClassCodes().contains(one.getCode()));
            }
        }
        mSearchTicketRequest.setValue(copy);
    }
}
