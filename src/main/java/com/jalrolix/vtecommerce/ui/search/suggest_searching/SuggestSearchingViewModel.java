/*
 * Holds the search keywords, categories and key that the suggestion screen starts from, and
 * republishes them through LiveData. The setters only store values. Each getObs getter posts the
 * stored value at the moment it is called, so a setter must run before its getter for observers to
 * see the value. getObsListSuggest builds one flat list of suggestion strings from the
 * repository's saved history, the search keywords and the category names. The repository is built
 * from the application and its destroyDisposable is called when the ViewModel is cleared.
 */
package com.jalrolix.vtecommerce.ui.search.suggest_searching;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Category;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Search;
import com.jalrolix.vtecommerce.ui.search.SearchRepository;

import java.util.ArrayList;

public class SuggestSearchingViewModel extends BaseViewModel {
    private SearchRepository mInstance;
    private ArrayList<Search> mListSearch = new ArrayList<>();
    private MutableLiveData<ArrayList<Search>> obsListSearch = new MutableLiveData<>();
    private ArrayList<Category> mListCategory = new ArrayList<>();
    private MutableLiveData<ArrayList<Category>> obsListCategory = new MutableLiveData<>();
    private MutableLiveData<ArrayList<String>> obsSuggestList = new MutableLiveData<>();
    /**
     * Starts as an empty string, so getObsKeysearch posts "" if setKeySearch is never called; a
     * null set later stops the post entirely.
     */
    private String keySearch = "";
    private MutableLiveData<String> obsKeysearch = new MutableLiveData<>();

    public SuggestSearchingViewModel(@NonNull Application application) {
        super(application);
        mInstance = new SearchRepository(application);
    }

    /**
     * Hands out the repository's own LiveData, so history values come from SearchRepository and
     * not from the fields here.
     */
    public MutableLiveData<ArrayList<String>> getListHistory() {
        return mInstance.getLstHisSearch();
    }

    public MutableLiveData<String> getObsKeysearch() {
        if (keySearch != null) {
            obsKeysearch.postValue(keySearch);
        }
        return obsKeysearch;
    }

    public void setKeySearch(String keySearch) {
        this.keySearch = keySearch;
    }

    public void setmListCategory(ArrayList<Category> mListCategory) {
        this.mListCategory = mListCategory;
    }

    public MutableLiveData<ArrayList<Category>> getObsListCategory() {
        obsListCategory.postValue(mListCategory);
        return obsListCategory;
    }

    public void setmListSearch(ArrayList<Search> mListSearch) {
        this.mListSearch = mListSearch;
    }

    public MutableLiveData<ArrayList<Search>> getObsListSearch() {
        obsListSearch.postValue(mListSearch);
        return obsListSearch;
    }

    /**
     * Rebuilds the list on every call in this order: saved history, search keywords, category
     * names. Null sources are skipped and repeats are kept, e.g. history [ao] plus keyword ao
     * gives [ao, ao].
     */
    public MutableLiveData<ArrayList<String>> getObsListSuggest(Context context) {
        ArrayList<String> list = new ArrayList<>();
        if (mInstance.getListHistorySearch(context) != null) {
            list.addAll(mInstance.getListHistorySearch(context));
        }
        if (mListSearch != null) {
            for (Search search : mListSearch) {
                list.add(search.getKeyword());
            }
        }
        if (mListCategory != null) {
            for (Category category : mListCategory) {
                list.add(category.getName());
            }
        }
        obsSuggestList.postValue(list);
        return obsSuggestList;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        mInstance.destroyDisposable();
    }
}
