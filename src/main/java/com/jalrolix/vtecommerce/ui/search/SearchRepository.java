/*
 * Reads the search history that SharedPref stores as a JSON string and parses it with Gson into a
 * string list. It also holds the disposable container from BaseRepository, which the view model
 * clears and disposes when it is cleared. The history and network-state LiveData are only created
 * and exposed here.
 */
package com.jalrolix.vtecommerce.ui.search;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.vtecommerce.base.repository.BaseRepository;
import com.jalrolix.vtecommerce.base.repository.NetWorkState;
import com.jalrolix.vtecommerce.common.SharedPref;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SearchRepository extends BaseRepository {
    private MutableLiveData<ArrayList<String>> lstHisSearch = new MutableLiveData<>();
    private MutableLiveData<NetWorkState> mNetWorkStateMutableLiveData;

    public SearchRepository(Application mApplication) {
        super(mApplication);
        initField();
    }

    private void initField() {
        mNetWorkStateMutableLiveData = new MutableLiveData<>();
    }

    public void clearDispos() {
        // After clear the container can still take new subscriptions; after dispose it cannot.
        compositeDisposable.clear();
    }

    public void destroyDisposable() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    public ArrayList<String> getListHistorySearch(Context context) {
        // The anonymous TypeToken subclass keeps the generic type ArrayList<String> for Gson.
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();

        // Gson returns null for a null input string, which is why callers check for null.
        ArrayList<String> listEditTextHistory = new Gson().fromJson(SharedPref.getListHistorySearch(context), type);
        return listEditTextHistory;
    }

    public MutableLiveData<ArrayList<String>> getLstHisSearch() {
        return lstHisSearch;
    }

    public MutableLiveData<NetWorkState> getNetWorkStateMutableLiveData() {
        return mNetWorkStateMutableLiveData;
    }
}
