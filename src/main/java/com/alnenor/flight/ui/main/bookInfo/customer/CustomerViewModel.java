/*
 * Fetches the contact list in one request, sorts it on a computation thread, keeps the sorted list
 * as the search source and publishes it or a filtered subset through mCustomers. A non-empty
 * searchKey when the sort finishes chains straight into doSearchContact, so loading stays on until
 * the filtered list is shown. Until the first sort completes mCustomerOriginal is null and a
 * search only records its key. Selection and screen changes go through the navigator, passing
 * along the stored CustomerListener.
 */
package com.alnenor.flight.ui.main.bookInfo.customer;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.model.api.customer.CustomerFilter;
import com.alnenor.flight.data.model.BaseResponseList;
import com.alnenor.flight.data.model.api.customer.CustomerInfo;
import com.alnenor.flight.data.model.api.customer.CustomerPaging;
import com.alnenor.flight.data.model.api.customer.CustomerRequest;
import com.alnenor.flight.ui.base.BaseViewModel;
import com.alnenor.flight.ui.main.bookInfo.customer.data.ContactSearchInteractor;
import com.alnenor.flight.ui.main.bookInfo.customer.data.ContactSearchInteractorImpl;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CustomerViewModel extends BaseViewModel<OnCustomerViewModelListener> {

    /**
     * Callback given to selection and to the detail screen; while null, onCustomerSelected does
     * nothing.
     */
    private CustomerListener mCustomerListener;
    public MutableLiveData<Boolean> isLoadMore = new MutableLiveData<>();
    public MutableLiveData<List<CustomerInfo>> mCustomers = new MutableLiveData<>();
    public MutableLiveData<String> searchKey;
    private CustomerRequest mCustomerRequest;
    /**
     * Sorted full list; null until the first updateCustomers result arrives, which doSearchContact
     * uses to defer searching.
     */
    private List<CustomerInfo> mCustomerOriginal;

    /**
     * 10000 is within a short's range of up to 32767, so the cast in the constructor keeps the
     * value.
     */
    private static final int PAGE_SIZE = 10000;

    /**
     * Observers start with an empty key, false and an empty list instead of null values.
     */
    public CustomerViewModel(DataManager dataManager) {
        super(dataManager);
        searchKey = new MutableLiveData<>();
        searchKey.setValue("");
        mCustomerRequest = new CustomerRequest();
        mCustomerRequest.setFilter(new CustomerFilter());
        mCustomerRequest.setPaging(new CustomerPaging(1, (short) PAGE_SIZE));
        isLoadMore.setValue(false);
        mCustomers.setValue(new ArrayList<>());
    }

    public void loadCustomer() {
        if (mCustomerRequest == null) {
            return;
        }
        // Resets the request's page counter; makeRequest itself always asks for page 1.
        mCustomerRequest.setPage(1);
        makeRequest();
    }

    public void setCustomer(CustomerListener mCustomerListener) {
        this.mCustomerListener = mCustomerListener;
    }

    public CustomerListener getCustomerListener() {
        return mCustomerListener;
    }

    /**
     * Any key other than 300 or 200 is ignored.
     */
    public void onCustomerSelected(CustomerInfo item, int key) {
        if (mCustomerListener == null) {
            return;
        }
        // 300 selects the customer, 200 opens its details
        switch (key) {
            case 300:
                // The listener receives the item before the navigator leaves the screen.
                mCustomerListener.onSelected(item);
                getNavigator().customerSelected();
                break;
            case 200:
                getNavigator().openCustomerDetail(item, mCustomerListener);
                break;
        }
    }

    public void onLastPositionListener(int index) {
        // do nothing
    }

    public void openSearchScreen() {
        getNavigator().openSearch();
    }

    public void closeSearch() {
        getNavigator().popBackStack();
    }

    public void clearSearchKey() {
        searchKey.setValue("");
    }

    /**
     * The key is stored before the null check, so a deferred search still picks it up once loading
     * ends.
     */
    public void doSearchContact(String key) {
        searchKey.setValue(key);
        if (mCustomerOriginal == null) {
            // The search runs once the first load has finished and updateCustomers sees the key.
            return;
        }
        setIsLoading(true);
        ContactSearchInteractor interactor = new ContactSearchInteractorImpl();
        Disposable disposable = Observable.fromCallable(() -> interactor.searchContact(searchKey.getValue(), mCustomerOriginal))
                .subscribeOn(Schedulers.computation())// de method xay ra xong roi moi day data ve duoi, update tren UI
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Runs on the main thread because LiveData setValue must be called there.
                    mCustomers.setValue(result);
                    setIsLoading(false);
                });
        compositeDisposable.add(disposable);
    }

    public void createCustomer() {
        getNavigator().createCustomer();
    }

    /**
     * The loading flag set here is cleared in the empty-key branch, or by the chained search once
     * its filtered result is posted.
     */
    private void updateCustomers(final List<CustomerInfo> dataList) {
        setIsLoading(true);
        ContactSearchInteractor interactor = new ContactSearchInteractorImpl();
        Disposable disposable = Observable.fromCallable(() -> interactor.sortContactAsc(dataList))
                .subscribeOn(Schedulers.computation())// de method xay ra xong roi moi day data ve duoi, update tren UI
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    mCustomerOriginal = result;
                    // khi a loadmore ma a dang tim kiem thi ko the ap data vao customer duoc!!!!!!!!
                    if (TextUtils.isEmpty(searchKey.getValue())) {
                        mCustomers.setValue(result);
                        setIsLoading(false);
                    } else {
                        doSearchContact(searchKey.getValue());
                    }
                });
        compositeDisposable.add(disposable);
    }

    private void makeRequest() {
        // Requests page 1 with PAGE_SIZE and routes the response to onContactList.
        doRequest(dataManager.getContactList(1, PAGE_SIZE), this::onContactList);
    }

    /**
     * Static entry point that forwards a response to the private handler.
     */
    public static void onResponseListReceived(CustomerViewModel viewModel, BaseResponseList<CustomerInfo> result) {
        viewModel.onContactList(result);
    }

    /**
     * If the total is non-zero and isLoadMore is true, results are appended in place to the
     * current list and the flag is cleared; otherwise the data is sorted and published via
     * updateCustomers, and the page counter advances. A zero total clears isLoadMore and still
     * sends the returned data through updateCustomers. The null checks avoid unboxing a null
     * Boolean.
     */
    private void onContactList(BaseResponseList<CustomerInfo> result) {
        if (result.getTotal() != 0) {
            if (isLoadMore.getValue() != null && mCustomers.getValue() != null
                    && isLoadMore.getValue()) {
                // neu loadmore thi cong ket qua vao cu
                mCustomers.getValue().addAll(result.getData());
                isLoadMore.setValue(false);
            } else {
                updateCustomers(result.getData());
            }
            mCustomerRequest.setPage(mCustomerRequest.getPaging().getPage() + 1);
        } else {
            if (isLoadMore.getValue() != null && isLoadMore.getValue()) {
                isLoadMore.setValue(false);
            }
            updateCustomers(result.getData());
        }
    }
}
