/*
 * Holds the flight search screen's state: a LiveData SearchTicketRequest that the UI edits in
 * place, the ticket classes with their selection flags, recent searches from DataManager, and
 * recent promotions. The constructor builds a default request (one adult, today's depart date,
 * currency and language from FlightConfig) and then requests the first page of promotions.
 * setTicketClassFilter turns the class flags into filter codes and a display name. Recent searches
 * are restored into the form with their dates moved forward, and saved with the newest first.
 * One-shot UI actions are sent through SingleLiveEvent fields.
 */
package com.alnenor.flight.ui.main.search;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.config.FlightConfig;
import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.event.SingleLiveEvent;
import com.alnenor.flight.data.model.api.PageRequest;
import com.alnenor.flight.data.model.api.SearchTicketFilter;
import com.alnenor.flight.data.model.api.SearchTicketRequest;
import com.alnenor.flight.data.model.api.TicketClass;
import com.alnenor.flight.data.model.api.promotion.HotDeal;
import com.alnenor.flight.data.model.api.promotion.PromotionProgramRequest;
import com.alnenor.flight.data.model.api.promotion.PromotionRecent;
import com.alnenor.flight.ui.base.BaseViewModel;
import com.alnenor.flight.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchViewModel extends BaseViewModel {

  /**
   * Codes posted on navigationEvent; the observer maps each code to a screen.
   */
  public static final int NAV_PROMOTION_LIST = 100;
  public static final int NAV_HOT_DEAL_LIST = 200;
  /**
   * The ticket classes from DataManager, each carrying a selected flag; bindRecentSearch sets the
   * flags and setTicketClassFilter reads them.
   */
  public ArrayList<TicketClass> ticketClassSelected = new ArrayList<>();
  public MutableLiveData<SearchTicketRequest> mSearchTicketRequest = new MutableLiveData<>();
  public MutableLiveData<List<SearchTicketRequest>> mRecentSearchData = new MutableLiveData<>();
  public SingleLiveEvent<String> onOpenPromotionDetail = new SingleLiveEvent<>();
  public SingleLiveEvent<HotDeal> onSearchByHotDeal = new SingleLiveEvent<>();
  public SingleLiveEvent<Integer> navigationEvent = new SingleLiveEvent<>();
  public MutableLiveData<List<PromotionRecent>> mHotelPromotionsRecent = new MutableLiveData<>();
  public MutableLiveData<List<HotDeal>> mHotelHotDeal = new MutableLiveData<>();
  public FlightConfig mConfig;

  public SearchViewModel(DataManager dataManager, FlightConfig config) {
    super(dataManager);

    this.mConfig = config;
    SearchTicketRequest searchRequest = new SearchTicketRequest();
    searchRequest.setNumAdults(1);
    searchRequest.setNumChildren(0);
    searchRequest.setNumInfants(0);
    searchRequest.setCurrency(mConfig.getLanguage().getCurrency().getFullUnit());
    searchRequest.setLang(mConfig.getLanguage().getValue());
    // Dates are kept as "dd-MM-yyyy" text and parsed back with the same pattern whenever they are
    // compared.
    searchRequest.setDepartDate(DateUtils.getStringFromLong(System.currentTimeMillis(), "dd-MM-yyyy"));
    SearchTicketFilter filter = new SearchTicketFilter();
    initTicketClass();
    setTicketClassFilter();

    searchRequest.setFilters(filter);

    mSearchTicketRequest.setValue(searchRequest);
    getPromoRecent();
  }

  private void getPromoRecent() {
    PromotionProgramRequest request = new PromotionProgramRequest();
    PageRequest pageRequest = new PageRequest();
    // Requests the first page with five items; doRequest delivers the result into
    // mHotelPromotionsRecent.
    pageRequest.page = 1;
    pageRequest.size = 5;
    request.setPagingRequest(pageRequest);
    doRequest(dataManager.getPromotionPrograms("flight", request), mHotelPromotionsRecent);
  }

  private List<SearchTicketRequest> getRecentSearch() {
    return dataManager.getRecentSearch();
  }

  public void bindRecentSearch() {
    // Publishes the stored list, then restores entry 0 into the form, which is the newest because
    // saveSearchRecent inserts at the front. A null or empty list leaves the current request
    // unchanged.
    mRecentSearchData.setValue(getRecentSearch());
    List<SearchTicketRequest> recentData = mRecentSearchData.getValue();
    if (recentData != null && recentData.size() != 0) {
      SearchTicketRequest requestTemp = recentData.get(0);
      bindRecentSearch(requestTemp);
    }
  }

  public void bindRecentSearch(SearchTicketRequest requestTemp) {
    // Edits go to the object returned by SearchTicketRequest.copy, not to the entry passed in.
    SearchTicketRequest request = SearchTicketRequest.copy(requestTemp);
    // A depart date earlier than the current time is replaced with today's date.
    if (DateUtils.getLongFromString(request.getDepartDate(), "dd-MM-yyyy") < System.currentTimeMillis()) {
      request.setDepartDate(DateUtils.getStringFromLong(System.currentTimeMillis(), "dd-MM-yyyy"));
    }
    // A return date earlier than the depart date, possibly just moved, is set equal to it; an
    // empty return date is left alone.
    if (!isEmpty(request.getReturnDate()) && DateUtils.getLongFromString(request.getReturnDate(), "dd-MM-yyyy") < DateUtils.getLongFromString(request.getDepartDate(), "dd-MM-yyyy")) {
      request.setReturnDate(request.getDepartDate());
    }
    // Each class is marked selected only if its code is in the restored filter; when the filter or
    // its code list is null, the flags stay as they were.
    if (request.getFilters() != null && request.getFilters().getTicketClassCodes() != null) {
      for (TicketClass tc : ticketClassSelected) {
        tc.setSelected(request.getFilters().getTicketClassCodes().contains(tc.getCode()));
      }
    }
    mSearchTicketRequest.setValue(request);
  }

  public void clearHistory() {
    dataManager.clearRecentSearch();
    mRecentSearchData.setValue(new ArrayList<>());
  }

  public void initTicketClass() {
    // Clearing first keeps repeated calls from adding duplicates; every class starts out selected.
    ticketClassSelected.clear();
    for (TicketClass ticket : dataManager.getTicketClass().values()) {
      ticket.setSelected(true);
      ticketClassSelected.add(ticket);
    }
  }

  public void notifyDataChange() {
    // Changing fields of the current request does not make LiveData emit by itself, so callers use
    // this after in-place edits.
    notifyDataChange(mSearchTicketRequest);
  }

  public void onHotDealSeeMore() {
    // postValue lets these handlers be called from any thread.
    navigationEvent.postValue(NAV_HOT_DEAL_LIST);
  }

  public void onHotDealSelected(HotDeal hotDeal) {
    onSearchByHotDeal.postValue(hotDeal);
  }

  public void onPromotionSeeMore() {
    navigationEvent.postValue(NAV_PROMOTION_LIST);
  }

  public void onPromotionSelected(PromotionRecent recent) {
    onOpenPromotionDetail.postValue(recent.getLinkShare());
  }

  public void saveSearchRecent() {
    List<SearchTicketRequest> recentData = mRecentSearchData.getValue();
    if (mSearchTicketRequest.getValue() == null) {
      return;
    }
    if (recentData == null) {
      recentData = new ArrayList<>();
    }
    // Removes an equal entry first, so repeating a search moves it to the top instead of adding a
    // duplicate. For example, [A, B, C] with a current request equal to B becomes [copy of B, A,
    // C]. No size limit is applied here.
    recentData.remove(mSearchTicketRequest.getValue());
    recentData.add(0, SearchTicketRequest.copy(mSearchTicketRequest.getValue()));
    dataManager.saveSearchRecent(recentData);
    mRecentSearchData.setValue(recentData);
  }

  public void setTicketClassFilter() {
    StringBuilder selectedClass = new StringBuilder();
    if (mSearchTicketRequest.getValue() != null && mSearchTicketRequest.getValue().getFilters() != null) {
      if (mSearchTicketRequest.getValue().getFilters().getTicketClassCodes() == null) {
        mSearchTicketRequest.getValue().getFilters().setTicketClassCodes(new ArrayList<>());
      }
      // The code list is rebuilt from scratch on each call, so classes that are no longer selected
      // drop out.
      mSearchTicketRequest.getValue().getFilters().getTicketClassCodes().clear();
      for (TicketClass ticketClass : ticketClassSelected) {
        if (ticketClass.isSelected()) {
          mSearchTicketRequest.getValue().getFilters().getTicketClassCodes().add(ticketClass.getCode());
          // Builds a comma-separated name. With two of three classes selected, the codes hold two
          // entries and the name reads "X, Y".
          if (TextUtils.isEmpty(selectedClass)) {
            selectedClass.append(ticketClass.getVname());
          } else {
            selectedClass.append(", " + ticketClass.getVname());
          }
        }
      }
      // All classes selected: no class name shown
      if (mSearchTicketRequest.getValue().getFilters().getTicketClassCodes().size() == ticketClassSelected.size()) {
        mSearchTicketRequest.getValue().getFilters().setTicketClassName("");
      } else {
        mSearchTicketRequest.getValue().getFilters().setTicketClassName(selectedClass.toString());
      }
    }
  }

  public void switchPoint() {
    if (mSearchTicketRequest.getValue() == null) {
      return;
    }
    // The origin fields are saved first because the next four calls overwrite them with the
    // destination.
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

    // Emits the swapped request so the UI shows both ends exchanged.
    notifyDataChange();
  }
}
