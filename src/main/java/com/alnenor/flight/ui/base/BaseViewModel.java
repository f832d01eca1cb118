/*
 * Base ViewModel that runs network calls given as RxJava Singles of BaseResponse and sends each
 * outcome to a LiveData, a Consumer or an OnResponseListener. Each public doRequest variant builds
 * its chain in a private helper. The helper subscribes on the io scheduler, raises the loading
 * flag on subscribe and observes on the main thread. It then hands the response to a handler,
 * while failures reach a SafetyError that lowers the flag and posts a BaseException to an error
 * LiveData. Every disposable goes into compositeDisposable so onCleared can cancel pending calls.
 * Handlers share currentPage and totalPage, and the class also keeps a weakly held navigator and
 * an Event channel for observers.
 */
package com.alnenor.flight.ui.base;

import androidx.core.util.Consumer;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.data.model.BaseResponse;
import com.alnenor.flight.data.remote.BaseException;
import com.alnenor.flight.data.remote.SafetyError;
import com.alnenor.flight.ui.base.listener.OnResponseListener;
import com.alnenor.flight.utils.StringUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

import strings.Decoder;

/**
 * N is the navigator type, held only weakly through setNavigator.
 */
public abstract class BaseViewModel<N> extends ViewModel implements LifecycleObserver {

    /**
     * Only the most recent owner passed to registerToListenToEvent is kept; removeObserver
     * detaches that owner's observers and no others.
     */
    private LifecycleOwner mLifecycleOwner;
    /**
     * One flag for all requests: it goes true on subscribe and false when any response or error
     * arrives, so with two calls in flight the first to finish clears it.
     */
    private final ObservableBoolean mIsLoading = new ObservableBoolean();
    public final DataManager dataManager;
    private WeakReference<N> mNavigator;
    /**
     * Holds the disposable of every request started through doRequest, so all of them can be
     * cancelled together.
     */
    public CompositeDisposable compositeDisposable;
    /**
     * Error target for the overloads that take no error LiveData of their own.
     */
    public MutableLiveData<BaseException> commonError = new MutableLiveData<>();
    /**
     * Paging state, overwritten by every successful handler from getPageOffset and getNumPages; a
     * response with offset 2 and 5 pages leaves currentPage 2 and totalPage 5.
     */
    public Integer currentPage = 1;
    public Integer totalPage = 0;

    /**
     * Receives Event wrappers from sendEvent; views subscribe through registerToListenToEvent.
     */
    public MutableLiveData<Event> eventNavigator = new MutableLiveData<>();

    public BaseViewModel(DataManager dataManager) {
        this.dataManager = dataManager;
        this.compositeDisposable = new CompositeDisposable();
    }

    public ObservableBoolean getIsLoading() {
        return mIsLoading;
    }

    public void setIsLoading(boolean isLoading) {
        mIsLoading.set(isLoading);
    }

    /**
     * Requires an earlier setNavigator call, and returns null once the referenced navigator has
     * been garbage collected.
     */
    public N getNavigator() {
        return mNavigator.get();
    }

    public void setNavigator(N navigator) {
        // The weak reference keeps the view model from holding the navigator in memory on its own.
        this.mNavigator = new WeakReference<>(navigator);
    }

    @Override
    public void onCleared() {
        // clear disposes every pending request so no handler runs after the view model is gone,
        // yet leaves the container usable.
        compositeDisposable.clear();
        super.onCleared();
    }

    public boolean isEmpty(String query) {
        return StringUtils.isEmpty(query);
    }

    /**
     * Notify a live data changes not because its current data change that force active observer
     * called data change listener
     */
    public <T> void notifyDataChange(MutableLiveData<T> mutableLiveData){
        // A null value is left alone, so this never re-sends null to observers.
        if(mutableLiveData.getValue()==null) return;
        // Setting the same object again still dispatches to every active observer; as with any
        // setValue, this must run on the main thread.
        mutableLiveData.setValue(mutableLiveData.getValue());
    }


    public void registerToListenToEvent(LifecycleOwner lifecycleOwner,
                                        Observer<Event> observer) {
        mLifecycleOwner = lifecycleOwner;
        // The observer is bound to the owner's lifecycle, so it only gets events while the owner
        // is at least STARTED and is dropped when the owner is destroyed.
        eventNavigator.observe(lifecycleOwner,observer);
    }

    /**
     * Runs when a lifecycle this object observes reaches ON_DESTROY; does nothing if
     * registerToListenToEvent was never called.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void removeObserver() {
        if (mLifecycleOwner != null) {
            eventNavigator.removeObservers(mLifecycleOwner);
        }
    }


    public <T> void sendEvent(T data) {
        // postValue lets any thread call this; if several posts land before the main thread runs,
        // only the last Event is delivered.
        eventNavigator.postValue(new Event<>(data));
    }



    public <T> void doRequest(Single<BaseResponse<T>> singleObject,
                              MutableLiveData liveData) {
        // Errors go to commonError; the data is set on liveData by onDataPairResponse.
        compositeDisposable.add(doRequestAPI(singleObject, liveData,commonError));
    }


    public <T> void doRequest(Single<BaseResponse<T>> singleObject,
                              MutableLiveData liveData, MutableLiveData<BaseException> errorLiveData) {
        compositeDisposable.add(doRequestAPI(singleObject, liveData,errorLiveData));
    }

    public <T> void doRequest(Single<BaseResponse<T>> singleObject, Consumer<T> callback) {
        compositeDisposable.add(doRequestAPI(singleObject, callback, commonError));
    }

    /**
     * Listener variant: failures reach both commonError and listener.onFail.
     */
    public <T> void doRequest(Single<BaseResponse<T>> singleObject, OnResponseListener<T> listener) {
        compositeDisposable.add(doRequestAPI(singleObject, listener, commonError));
    }

    public <T> void doRequest(Single<BaseResponse<T>> singleObject, Consumer<T> callback, MutableLiveData<BaseException> errorLiveData) {
        compositeDisposable.add(doRequestAPI(singleObject, callback, errorLiveData));
    }

    /**
     * For calls whose reply has no data payload; on success the callback gets the server message
     * instead.
     */
    public void doRequestNonDataResponse(Single<BaseResponse> singleObject, Consumer<String> callback) {
        compositeDisposable.add(doRequestAPINonData(singleObject, callback, commonError));
    }

    public <T> void doRequest(Single<BaseResponse<T>> singleObject, OnResponseListener<T> listener,
                              MutableLiveData<BaseException> errorLiveData) {
        compositeDisposable.add(doRequestAPI(singleObject, listener, errorLiveData));
    }

    /**
     * On success the listener receives the whole BaseResponse, not only its data.
     */
    public <T> void doRequestFullResponse(Single<BaseResponse<T>> singleObject,
                                          OnResponseListener<BaseResponse<T>> listener,
                                          MutableLiveData<BaseException> errorLiveData) {
        compositeDisposable.add(doRequestAPIFullResponse(singleObject, listener, errorLiveData));
    }


    /**
     * Despite the name, the callback gets only response.getData(); it differs from the Consumer
     * doRequest in the Decoder key of its error tag and in taking an explicit error LiveData.
     */
    public <T> void doRequestFullResponse(Single<BaseResponse<T>> singleObject,
                                          Consumer<T> callback,
                                          MutableLiveData<BaseException> errorLiveData) {
        compositeDisposable.add(doRequestAPIFullResponse(singleObject, callback, errorLiveData));
    }


    private <T> Disposable doRequestAPI(Single<BaseResponse<T>> singleObject,
                                        MutableLiveData liveData,
                                        MutableLiveData<BaseException> errorLiveData) {
       // Work runs on the io scheduler, and results come back on the main thread so handlers may
       // call setValue directly.
       return singleObject.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> setIsLoading(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> invokeDataPairResponse(this, liveData, errorLiveData, response), new SafetyError() {
                    @Override
                    public void onSafetyError(BaseException baseException) {
                        // The flag is lowered before the error is posted, so observers of the
                        // error already see loading finished.
                        setIsLoading(false);
                        errorLiveData.setValue(baseException);
                    }
                });
    }


    /**
     * The data response of doRequestAPI(singleObject, liveData, errorLiveData), also run by
     * ResultDispatcher.
     */
    public static void invokeDataPairResponse(BaseViewModel viewModel, MutableLiveData liveData, MutableLiveData<BaseException> errorLiveData, BaseResponse response) {
        viewModel.onDataPairResponse(liveData, errorLiveData, response);
    }

    /**
     * liveData is raw, so whatever getData returns is set without a type check.
     */
    private void onDataPairResponse(MutableLiveData liveData, MutableLiveData<BaseException> errorLiveData, BaseResponse response) {
        setIsLoading(false);
        // Any code but 200 is a failure: for code 404, errorLiveData gets a BaseException built
        // from a Decoder string and the server message, and liveData is untouched.
        if (response.getCode()!=200){
            errorLiveData.setValue(new BaseException(Decoder.decode(11421), response.getMessage()));
        }else {
            // A 200 with null data is also a failure with the same tag, so liveData never receives
            // null from here.
            if(response.getData() == null) {
                errorLiveData.setValue(new BaseException(Decoder.decode(11421), response.getMessage()));
            }
            else {
                // Paging fields are set before liveData so observers reading currentPage and
                // totalPage get the new values.
                currentPage = response.getPageOffset();
                totalPage = response.getNumPages();
                liveData.setValue(response.getData());
            }
        }
    }


    /**
     * Consumer variant; the callback runs only for a 200 with non-null data.
     */
    private <T> Disposable doRequestAPI(Single<BaseResponse<T>> singleObject,
                                        Consumer<T> callback,
                                        MutableLiveData<BaseException> baseExceptionMutableLiveData) {
        return singleObject.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> setIsLoading(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleDataConsumerResponse(baseExceptionMutableLiveData, callback, response), new SafetyError() {
                    @Override
                    public void onSafetyError(BaseException baseException) {
                        setIsLoading(false);
                        baseExceptionMutableLiveData.setValue(baseException);
                    }
                });
    }


    /**
     * Listener variant that passes the full response; failures also go to listener.onFail.
     */
    private <T> Disposable doRequestAPIFullResponse(Single<BaseResponse<T>> singleObject,
                                                    OnResponseListener<BaseResponse<T>> listener,
                                                    MutableLiveData<BaseException> baseExceptionMutableLiveData) {
       return singleObject.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> startLoadingFullResponse(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleFullResponseListener(baseExceptionMutableLiveData, listener, response), new SafetyError() {
                    @Override
                    public void onSafetyError(BaseException baseException) {
                        setIsLoading(false);
                        baseExceptionMutableLiveData.setValue(baseException);
                        // Transport failures reach the listener too, after the error LiveData,
                        // with the exception message.
                        listener.onFail(baseException.getMessage());
                    }
                });
    }

    /**
     * Run from doOnSubscribe in the listener form of doRequestAPIFullResponse; only raises the
     * loading flag.
     */
    public void startLoadingFullResponse(Disposable disposable) throws Exception {
        setIsLoading(true);
    }

    /**
     * Same checks as onDataPairResponse, but the data goes to callback and the error tag uses its
     * own Decoder key.
     */
    public <T> void handleDataConsumerResponse(MutableLiveData<BaseException> baseExceptionMutableLiveData, Consumer<T> callback, BaseResponse<T> response) {
        setIsLoading(false);
        if (response.getCode()!=200){
            baseExceptionMutableLiveData.setValue(new BaseException(Decoder.decode(11422), response.getMessage()));
        }else {
            if(response.getData() == null) {
                baseExceptionMutableLiveData.setValue(new BaseException(Decoder.decode(11422),response.getMessage()));
            }
            else {
                currentPage = response.getPageOffset();
                totalPage = response.getNumPages();
                // Runs on the main thread, after the paging fields are updated.
                callback.accept(response.getData());
            }
        }
    }

    /**
     * On both failure branches the error LiveData is set first, then listener.onFail gets the
     * server message.
     */
    public <T> void handleDataListenerResponse(MutableLiveData<BaseException> baseExceptionMutableLiveData, OnResponseListener<T> listener, BaseResponse<T> response) {
        setIsLoading(false);
        if (response.getCode()!=200){
            baseExceptionMutableLiveData.setValue(new BaseException(Decoder.decode(11423), response.getMessage()));
            listener.onFail(response.getMessage());
        }else {
            if(response.getData() == null) {
                baseExceptionMutableLiveData.setValue(new BaseException(Decoder.decode(11423),response.getMessage()));
                listener.onFail(response.getMessage());
            }
            else {
                currentPage = response.getPageOffset();
                totalPage = response.getNumPages();
                listener.onSuccess(response.getData());
            }
        }
    }

    /**
     * Like handleDataListenerResponse, but onSuccess gets the response itself, so the listener can
     * read code, message and paging fields.
     */
    public <T> void handleFullResponseListener(MutableLiveData<BaseException> baseExceptionMutableLiveData, OnResponseListener<BaseResponse<T>> listener, BaseResponse<T> response) throws Exception {
        setIsLoading(false);
        if (response.getCode()!=200){
            baseExceptionMutableLiveData.setValue(new BaseException(Decoder.decode(11424), response.getMessage()));
            listener.onFail(response.getMessage());
        }else {
            if(response.getData() == null) {
                baseExceptionMutableLiveData.setValue(new BaseException(Decoder.decode(11424),response.getMessage()));
                listener.onFail(response.getMessage());
            }
            else {
                currentPage = response.getPageOffset();
                totalPage = response.getNumPages();
                // Paging fields are already updated when the listener runs.
                listener.onSuccess(response);
            }
        }
    }

    /**
     * Consumer form of the full-response path; failures only reach the error LiveData.
     */
    private <T> Disposable doRequestAPIFullResponse(Single<BaseResponse<T>> singleObject,
                                                    Consumer<T> callback,
                                                    MutableLiveData<BaseException> baseExceptionMutableLiveData) {
       return singleObject.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> startLoadingFullResponseSubscribe(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleFullResponseConsumer(baseExceptionMutableLiveData, callback, response), new SafetyError() {
                    @Override
                    public void onSafetyError(BaseException baseException) {
                        setIsLoading(false);
                        baseExceptionMutableLiveData.setValue(baseException);
                    }
                });
    }

    /**
     * Run from doOnSubscribe in the Consumer form of doRequestAPIFullResponse; only raises the
     * loading flag.
     */
    public void startLoadingFullResponseSubscribe(Disposable disposable) throws Exception {
        setIsLoading(true);
    }

    /**
     * Same flow as handleDataConsumerResponse, differing only in the Decoder key of the error tag.
     */
    public <T> void handleFullResponseConsumer(MutableLiveData<BaseException> baseExceptionMutableLiveData, Consumer<T> callback, BaseResponse<T> response) throws Exception {
        setIsLoading(false);
        if (response.getCode() != 200){
            baseExceptionMutableLiveData.setValue(new BaseException(Decoder.decode(11425), response.getMessage()));
        }else {
            if(response.getData() == null) {
                baseExceptionMutableLiveData.setValue(new BaseException(Decoder.decode(11425),response.getMessage()));
            } else {
                currentPage = response.getPageOffset();
                totalPage = response.getNumPages();
                callback.accept(response.getData());
            }
        }
    }

    /**
     * Pairs with handleDataListenerResponse, so the listener learns of server and transport
     * failures alike.
     */
    private <T> Disposable doRequestAPI(Single<BaseResponse<T>> singleObject,
                                  OnResponseListener<T> listener,
                                  MutableLiveData<BaseException> baseExceptionMutableLiveData) {
        return singleObject.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> setIsLoading(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleDataListenerResponse(baseExceptionMutableLiveData, listener, response), new SafetyError() {
                    @Override
                    public void onSafetyError(BaseException baseException) {
                        setIsLoading(false);
                        baseExceptionMutableLiveData.setValue(baseException);
                        // Called after the error LiveData is set, so both channels see every
                        // transport failure.
                        listener.onFail(baseException.getMessage());
                    }
                });
    }

    /**
     * Takes a Single of raw BaseResponse since no typed payload is read.
     */
    private Disposable doRequestAPINonData(Single<BaseResponse> singleObject, Consumer<String> callback, MutableLiveData<BaseException> errorLiveData) {
        return singleObject.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> startLoadingNonDataRequest(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleNonDataResponse(errorLiveData, callback, response), new SafetyError() {
                    @Override
                    public void onSafetyError(BaseException baseException) {
                        setIsLoading(false);
                        errorLiveData.setValue(baseException);
                    }
                });
    }

    /**
     * Run from doOnSubscribe in doRequestAPINonData; only raises the loading flag.
     */
    public void startLoadingNonDataRequest(Disposable disposable) throws Exception {
        setIsLoading(true);
    }

    public void handleNonDataResponse(MutableLiveData<BaseException> baseExceptionMutableLiveData, Consumer<String> callback, BaseResponse response) throws Exception {
        setIsLoading(false);
        // Unlike the other handlers there is no null-data check: any 200 counts as success.
        if (response.getCode() != 200){
            baseExceptionMutableLiveData.setValue(new BaseException(Decoder.decode(11426), response.getMessage()));
        }else {
            currentPage = response.getPageOffset();
            totalPage = response.getNumPages();
            // The server message, not the data, is what the caller receives.
            callback.accept(response.getMessage());
        }
    }

    /**
     * Returns a fixed string obtained from Decoder.
     */
    public String policy(){
        return Decoder.decode(11427);
    }

}
