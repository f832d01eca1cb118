/*
 * Holds the search screen's state LiveData and keeps a most-recent-first keyword history in
 * SharedPref, read through SearchRepository. Both updateListHisSearch overloads load the stored
 * list, drop one case-insensitive duplicate, trim the list when it holds 10 entries, put the new
 * keyword first and save it. The four-argument overload also sends a click tracking event with the
 * product list and category ID.
 */
package com.jalrolix.vtecommerce.ui.search;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.OutlinedHelpers;
import androidx.lifecycle.MutableLiveData;

import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;
import com.jalrolix.vtecommerce.common.SharedPref;
import com.jalrolix.vtecommerce.common.tracking.TrackingEcomer;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;

import java.util.ArrayList;

public class SearchAllViewModel extends BaseViewModel {

    private String mStateSearch = "";

    private SearchRepository mInstance;

    public SearchAllViewModel(@NonNull Application application) {
        super(application);
        mInstance = new SearchRepository(application);
        // obsStateSearch and the instance block run before this line, so FOCUS_SEARCH is posted,
        // not "".
        obsStateSearch.postValue(mStateSearch);
    }

    public MutableLiveData<String> getObsStateSearch() {
        return obsStateSearch;
    }

    /**
     * Declared below the constructor but still initialized before its body runs.
     */
    private MutableLiveData<String> obsStateSearch = new MutableLiveData<>();

    {
        mStateSearch = StateSearch.FOCUS_SEARCH;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // clear drops current subscriptions and dispose then shuts the container down.
        mInstance.clearDispos();
        mInstance.destroyDisposable();
    }

    public void updateListHisSearch(Context context, String value) {

        ArrayList<String> lstKey = new ArrayList<>();

        // A null result means no stored history, and the list starts empty.
        if (mInstance.getListHistorySearch(context) != null) {
            lstKey.addAll(mInstance.getListHistorySearch(context));
        }

        /**
         * remove an existing entry for the keyword, ignoring case
         */
        for (int i = 0; i < lstKey.size(); i++) {
            // Only the first match is removed; with history ["Ao", "quan"] and value "ao", "Ao"
            // goes and "ao" is later put first.
            if (lstKey.get(i).toLowerCase().equals(value.toLowerCase())) {
                lstKey.remove(i);
                break;
            }
        }

        // The check is for exactly 10; OutlinedHelpers.removeFromEnd is called with 1 before the
        // new key is added.
        if (lstKey.size() == 10) {
            OutlinedHelpers.removeFromEnd(1, lstKey);
        }

        lstKey.add(0, value);

        SharedPref.setListHistorySeard(context, lstKey);
    }
    public void updateListHisSearch(Context context, String textSearch, String productList, String categoryID) {

        ArrayList<String> lstKey = new ArrayList<>();

        // Same history update as the two-argument overload, followed by tracking.
        if (mInstance.getListHistorySearch(context) != null) {
            lstKey.addAll(mInstance.getListHistorySearch(context));
        }

        /**
         * remove an existing entry for the keyword, ignoring case
         */
        for (int i = 0; i < lstKey.size(); i++) {
            if (lstKey.get(i).toLowerCase().equals(textSearch.toLowerCase())) {
                lstKey.remove(i);
                break;
            }
        }

        if (lstKey.size() == 10) {
            OutlinedHelpers.removeFromEnd(1, lstKey);
        }

        lstKey.add(0, textSearch);

        SharedPref.setListHistorySeard(context, lstKey);

        // Unlike the submit path in SearchAllActivity, the keyword goes in the first field and the
        // product list and category ID are filled in.
        TrackingEcomer.init().sendDataTracking(context, textSearch, "",
                "CLICK", "APP_BUTTON",
                productList, "", categoryID,
                "TRACK_EVENT_BUTTON_CLICK",
                "SEARCH", CommonUtils.getDate(),
                "", "", "");
    }
}
