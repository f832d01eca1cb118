/*
 * Holds what a search suggestion screen shows: the stored search history, a list of Search
 * entries, a list of categories and a show-more flag, each with its own MutableLiveData. The
 * history comes from a SearchRepository built in the constructor, which also owns disposables that
 * onCleared releases. Each getObs and getListHistory call posts the current backing value again
 * before returning the same LiveData instance, so every call re-emits to observers. Deleting a
 * keyword rewrites the stored history through SharedPref and posts the new list.
 */
package com.jalrolix.vtecommerce.ui.search.suggest_not_searched;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;
import com.jalrolix.vtecommerce.common.SharedPref;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Category;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Search;
import com.jalrolix.vtecommerce.ui.search.SearchRepository;

import java.util.ArrayList;

public class SuggestNotSearchedViewModel extends BaseViewModel {
    private ArrayList<String> mListHisSearch = new ArrayList<>();
    private MutableLiveData<ArrayList<String>> obsListHisSearch = new MutableLiveData<>();

    private ArrayList<Search> mListSearch = new ArrayList<>();
    private MutableLiveData<ArrayList<Search>> obsListSearch = new MutableLiveData<>();

    private ArrayList<Category> mListCategory = new ArrayList<>();
    private MutableLiveData<ArrayList<Category>> obsListCategory = new MutableLiveData<>();

    private Boolean isShowMore = false;
    private MutableLiveData<Boolean>obsIsShowMore = new MutableLiveData<>();

    /**
     * Created once per ViewModel, so the disposables released in onCleared are the only ones this
     * ViewModel made.
     */
    private SearchRepository mInstance;

    public SuggestNotSearchedViewModel(@NonNull Application application) {
        super(application);
        mInstance = new SearchRepository(application);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        mInstance.destroyDisposable();
    }

    /**
     * Copies the repository's history into a new list before editing it. ArrayList.remove(Object)
     * drops only the first match, so history [a, b, a] with keyword a is saved and posted as [b,
     * a]. A keyword that is not present saves and posts the list unchanged.
     */
    public void deleteAndUpdateListHisSearch(Context context, String keyWord){
        ArrayList<String> list = new ArrayList<>();
        list.addAll(mInstance.getListHistorySearch(context));
        if (list.contains(keyWord)) list.remove(keyWord);
        SharedPref.setListHistorySeard(context, list);
        // postValue hands the value to the main thread, so this can be called from any thread, and
        // observers see it a little later.
        obsListHisSearch.postValue(list);
    }

    public Boolean getIsShowMore() {
        return isShowMore;
    }

    /**
     * Only swaps the reference; observers see the new list on the next getObsListCategory call,
     * which posts it.
     */
    public void setmListCategory(ArrayList<Category> mListCategory) {
        this.mListCategory = mListCategory;
    }

    public void setmListSearch(ArrayList<Search> mListSearch) {
        this.mListSearch = mListSearch;
    }

    /**
     * Reads history from the repository again on every call, so a deletion done elsewhere shows up
     * here too.
     */
    public MutableLiveData<ArrayList<String>> getListHistory(Context context){
        mListHisSearch = mInstance.getListHistorySearch(context);
        obsListHisSearch.postValue(mListHisSearch);
        return obsListHisSearch;
    }

    public MutableLiveData<Boolean> getObsIsShowMore() {
        obsIsShowMore.postValue(isShowMore);
        return obsIsShowMore;
    }

    public MutableLiveData<ArrayList<Category>> getObsListCategory() {
        obsListCategory.postValue(mListCategory);
        return obsListCategory;
    }

    public MutableLiveData<ArrayList<Search>> getObsListSearch() {
        obsListSearch.postValue(mListSearch);

        return obsListSearch;
    }
}
