/*
 * Loads a user's home screen and publishes it through LiveData. fetchHomeData chains the home page
 * request with a service list request, merges the services into the home sections, flattens the
 * sections into HomePage rows and posts them with a LOADING, LOADED or ERROR state.
 * fetchFavoriteResponse separately posts favorite IDs, and its failures share the same state
 * stream. Callers observe the getters and call destroyDisposable when finished.
 */
package com.jalrolix.vtecommerce.ui.home.repo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalrolix.vtecommerce.base.repository.BaseRepository;
import com.jalrolix.vtecommerce.base.repository.NetWorkState;
import com.jalrolix.vtecommerce.common.tracking.TrackingTimeOut;
import com.jalrolix.vtecommerce.network.ECommerceAPI;
import com.jalrolix.vtecommerce.network.NetworkClient;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Data;
import com.jalrolix.vtecommerce.ui.home.data.model.home.HomeResponse;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;
import com.jalrolix.vtecommerce.ui.home.data.model.others.FavoriteIDResponse;
import com.jalrolix.vtecommerce.ui.home.data.model.others.HomePage;
import com.jalrolix.vtecommerce.ui.home.data.model.service.ServiceHomeResponse;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import strings.decoder;

public class HomeDataRepository extends BaseRepository {
    private final static String TAG = null;

    /**
     * Gets LOADING at the start of each home fetch, then LOADED or ERROR; favorite failures post
     * ERROR here too, so one observer sees both requests.
     */
    private MutableLiveData<NetWorkState> netWorkStateMutableLiveData = new MutableLiveData<>();
    /**
     * Holds the flattened rows from buildHomePages; posted only when the home holder has data.
     */
    private MutableLiveData<ArrayList<HomePage>> homeResponseMutableLiveData = new MutableLiveData<>();
    /**
     * Posted only for favorite responses whose code matches the expected success value.
     */
    private MutableLiveData<FavoriteIDResponse> favoriteIDResponseMutableLiveData = new MutableLiveData<>();

    /**
     * Used only for the service list request; the home and favorite requests go through the
     * inherited mEcomereceAPI.
     */
    private ECommerceAPI eCommerceAPIService;
    /**
     * Subscription of the latest fetchHomeData call, kept apart from the composite and disposed by
     * destroyDisposable.
     */
    private Disposable disposable;
    /**
     * Kept for the TrackingTimeOut calls in the two fallback handlers.
     */
    private Application application;

    static {
        decoder.registerClass(HomeDataRepository.class, 31766, 31766);
    }

    public HomeDataRepository(Application application) {
        super(application);
        this.application = application;
        eCommerceAPIService = NetworkClient.getECommerceAPITienIch(application);
    }

    /**
     * Disposes the home fetch and every subscription in the inherited composite; in RxJava a
     * disposed CompositeDisposable also disposes anything added later, so later
     * fetchFavoriteResponse calls would not run.
     */
    public void destroyDisposable() {
        if (disposable != null) {
            disposable.dispose();
        }
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
    /**
     * Passes the user id for both request parameters and runs on the io scheduler; results use
     * postValue, so no switch to the main thread is needed.
     */
    public void fetchFavoriteResponse(@NonNull String userId) {
        compositeDisposable.add(mEcomereceAPI.getFavoriteID(userId, userId)
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleFavoriteResponse, this::handleFavoriteError));
    }

    public void fetchHomeData(String serviceCode, String userId, int numberService) {
        // Posted before subscribing so observers can show progress at once.
        netWorkStateMutableLiveData.postValue(NetWorkState.LOADING);

        // A one-element array lets every lambda below fill and read the same HomeResponse, since
        // lambdas capture only effectively final locals; it starts as an empty object so later
        // stages never see a null holder.
        final HomeResponse[] homeResponse = {new HomeResponse()};

        disposable = mEcomereceAPI.getHomePage(userId)
                .subscribeOn(Schedulers.io())
                .flatMap(res -> mergeHomeAndService(homeResponse[0], serviceCode, numberService, res))
                .onErrorResumeNext((Throwable e) -> fallbackToService(serviceCode, numberService, e))
                .map(service -> combineServiceData(homeResponse[0], service))
                .onErrorReturn(this::serviceErrorFallback)
                .subscribe(service -> buildHomePages(homeResponse[0], service), this::handleHomeError);
    }

    private void handleFavoriteResponse(FavoriteIDResponse response) throws Exception {
        if (response.getCode().equals(decoder.decode(7376))) {
            favoriteIDResponseMutableLiveData.postValue(response);
        }
    }

    private void handleFavoriteError(Throwable e) throws Exception {
        netWorkStateMutableLiveData.postValue(NetWorkState.ERROR.setMessage(decoder.decode(7377)));
    }

    /**
     * Copies the home sections into the shared holder only when the response code matches; with
     * any other code the holder stays empty. The service request is made either way.
     */
    private Single<ServiceHomeResponse> mergeHomeAndService(HomeResponse homeResponse, String serviceCode, int numberService, HomeResponse res) throws Exception {
        if (res.getCode().equals(decoder.decode(7378))) {
            homeResponse.setData(res.getData());
        }
        return eCommerceAPIService.getServiceHome(serviceCode, numberService);
    }

    /**
     * Logs the failure through TrackingTimeOut and retries with the service request alone; the
     * Throwable is not inspected.
     */
    private SingleSource<ServiceHomeResponse> fallbackToService(String serviceCode, int numberService, Throwable e) throws Exception {
        TrackingTimeOut.TrackingTimeOutApi(application, decoder.decode(7379), decoder.decode(7380));
        return eCommerceAPIService.getServiceHome(serviceCode, numberService);
    }

    /**
     * Merges service items into the holder. With home sections present and a matching service
     * code, the service section goes in at index 1, so sections [A, B] become [A, S, B]. With no
     * home sections, the list is created if null and S is appended, giving [S]. With no service
     * items, ERROR is posted. The response is returned unchanged, and buildHomePages reads only
     * the holder.
     */
    public ServiceHomeResponse combineServiceData(HomeResponse homeResponse, ServiceHomeResponse serviceHomeResponse) throws Exception {
        // The size check keeps add(1, ...) valid: on an empty list index 1 would throw
        // IndexOutOfBoundsException, so an empty list takes the append branch instead.
        if (homeResponse.getData() != null && homeResponse.getData().size() > 0 && serviceHomeResponse.getData() != null && serviceHomeResponse.getData().getDataAll() != null) {
            if (serviceHomeResponse.getCode().equals(decoder.decode(7381))) {
                addServiceToListHome(serviceHomeResponse, homeResponse, true);
            }
        } else {
            if (serviceHomeResponse.getData() != null && serviceHomeResponse.getData().getDataAll() != null) {
                // The holder's data stays null when the home request failed or returned a
                // non-matching code.
                if (homeResponse.getData() == null) {
                    homeResponse.setData(new ArrayList<>());
                }
                if (serviceHomeResponse.getCode().equals(decoder.decode(7381))) {
                    addServiceToListHome(serviceHomeResponse, homeResponse, false);
                }
            } else {
                // This posts ERROR and the chain continues: with no home data buildHomePages posts
                // ERROR too, and with home sections it posts LOADED over it to show them.
                netWorkStateMutableLiveData.postValue(NetWorkState.ERROR.setMessage(decoder.decode(7382)));
            }
        }
        return serviceHomeResponse;
    }

    private ServiceHomeResponse serviceErrorFallback(Throwable e) throws Exception {
        TrackingTimeOut.TrackingTimeOutApi(application, decoder.decode(7383), decoder.decode(7384));
        return new ServiceHomeResponse();
    }

    /**
     * Wraps the service items in a new section holding only a fixed type, a title and the items,
     * with no id.
     */
    private void addServiceToListHome(ServiceHomeResponse res, HomeResponse homeResponse, boolean insertAtBeginning) {
        Data data = new Data();
        data.setType(decoder.decode(7374));
        data.setServiceData(res.getData().getDataAll());
        data.setTitle(decoder.decode(7375));
        if (insertAtBeginning) {
            // Index 1 makes the service section the second one, right after the first home
            // section.
            homeResponse.getData().add(1, data);
        } else {
            homeResponse.getData().add(data);
        }
    }

    /**
     * Flattens the holder's sections into adapter rows in order, picking the row kind by comparing
     * each section type with the decoded constants; types that match none are skipped. Most kinds
     * give one row per section. homePage4 sections give one row per product, and a single
     * itemSection header comes before the first of them, e.g. two such sections with 2 and 3
     * products give 1 header and 5 product rows. The serviceHomeResponse argument is not read.
     */
    public void buildHomePages(HomeResponse res, ServiceHomeResponse serviceHomeResponse) throws Exception {
        String homePage1 = decoder.decode(7391);
        String homePage2 = decoder.decode(7390);
        String homePage3 = decoder.decode(7387);
        String homePage4 = decoder.decode(7388);
        String homePage5 = decoder.decode(7389);
        String homePage6 = decoder.decode(7386);
        String homePage7 = decoder.decode(7385);
        String itemSection = decoder.decode(7392);
        String serviceSection = decoder.decode(7393);

        if (res.getData() != null) {
            ArrayList<HomePage> list = new ArrayList<>();
            // Set once the header is added, so later homePage4 sections add product rows without a
            // header of their own; an empty or null product list adds nothing and leaves the flag
            // unset.
            boolean hasPageProductSection = false;
            for (int i = 0; i < res.getData().size(); i++) {
                Data data = res.getData().get(i);
                String type = data.getType();
                if (type.equals(homePage1)) {
                    HomePage searchBarItem = new HomePage();
                    searchBarItem.setTitle(data.getTitle());
                    searchBarItem.setSearchs(data.getSearchs());
                    searchBarItem.setItemType(homePage1);
                    searchBarItem.setId(data.getId());
                    searchBarItem.setSectionId(data.getId());
                    list.add(searchBarItem);
                } else if (type.equals(homePage2)) {
                    HomePage productSection = new HomePage();
                    productSection.setTitle(data.getTitle());
                    productSection.setProductList(data.getProducts());
                    productSection.setItemType(homePage2);
                    productSection.setId(data.getId());
                    productSection.setSectionId(data.getId());
                    list.add(productSection);
                } else if (type.equals(homePage3)) {
                    HomePage productSectionVery = new HomePage();
                    productSectionVery.setTitle(data.getTitle());
                    productSectionVery.setProductList(data.getProducts());
                    productSectionVery.setItemType(homePage3);
                    productSectionVery.setId(data.getId());
                    productSectionVery.setSectionId(data.getId());
                    list.add(productSectionVery);
                } else if (type.equals(homePage4)) {
                    if (data.getProducts() != null) {
                        for (int j = 0; j < data.getProducts().size(); j++) {
                            if (!hasPageProductSection) {  // tạo header cho product
                                // The single header takes the title and id of the first homePage4
                                // section that has products.
                                HomePage pageProductSection = new HomePage();
                                pageProductSection.setTitle(data.getTitle());
                                pageProductSection.setId(data.getId());
                                pageProductSection.setItemType(itemSection);
                                list.add(pageProductSection);
                                hasPageProductSection = true;
                            }
                            Product product = data.getProducts().get(j);
                            HomePage page = new HomePage();
                            page.setTitle(data.getTitle());
                            page.setItemType(homePage4);
                            // Each product row uses the product's own id, while sectionId records
                            // the section it came from.
                            page.setId(product.getId());
                            page.setName(product.getName());
                            page.setImage(product.getImage());
                            page.setMinPrice(product.getMinPrice());
                            page.setMaxPrice(product.getMaxPrice());
                            page.setOriginalMinPrice(product.getOriginalMinPrice());
                            page.setOriginalMaxPrice(product.getOriginalMaxPrice());
                            page.setRating(product.getRating());
                            page.setSales(product.getSales());
                            page.setLocation(product.getLocation());
                            page.setShopId(product.getShopId());
                            page.setCategory(product.getCategory());
                            page.setSectionId(data.getId());
                            list.add(page);
                        }
                    }
                } else if (type.equals(homePage5)) {
                    HomePage serviceItem = new HomePage();
                    // The service row's title is the fixed serviceSection string, not the section
                    // title, and it gets no id.
                    serviceItem.setTitle(serviceSection);
                    serviceItem.setItemType(homePage5);
                    serviceItem.setServiceData(data.getServiceData());
                    list.add(serviceItem);
                } else if (type.equals(homePage6)) {
                    HomePage categoryItem = new HomePage();
                    categoryItem.setTitle(data.getTitle());
                    categoryItem.setCategories(data.getCategories());
                    categoryItem.setItemType(homePage6);
                    categoryItem.setId(data.getId());
                    categoryItem.setSectionId(data.getId());
                    list.add(categoryItem);
                } else if (type.equals(homePage7)) {
                    HomePage banners = new HomePage();
                    banners.setBanners(data.getBanners());
                    banners.setId(data.getId());
                    banners.setSectionId(data.getId());
                    banners.setTitle(data.getTitle());
                    banners.setItemType(homePage7);
                    list.add(banners);
                }
            }
            // LOADED is posted even when every section was skipped, in which case the list is
            // empty.
            netWorkStateMutableLiveData.postValue(NetWorkState.LOADED);
            homeResponseMutableLiveData.postValue(list);
        } else {
            // The holder's data is null only when no home sections arrived and the service stage
            // did not create a list.
            netWorkStateMutableLiveData.postValue(NetWorkState.ERROR.setMessage(decoder.decode(7394)));
        }
    }

    /**
     * Reached only by errors that get past onErrorReturn, such as one thrown by
     * serviceErrorFallback itself.
     */
    private void handleHomeError(Throwable e) throws Exception {
        netWorkStateMutableLiveData.postValue(NetWorkState.ERROR.setMessage(decoder.decode(7395)));
    }

    public MutableLiveData<FavoriteIDResponse> getFavoriteIDResponseMutableLiveData() {
        return favoriteIDResponseMutableLiveData;
    }

    public MutableLiveData<ArrayList<HomePage>> getHomeResponseMutableLiveData() {
        return homeResponseMutableLiveData;
    }

    public MutableLiveData<NetWorkState> getNetWorkStateMutableLiveData() {
        return netWorkStateMutableLiveData;
    }
}
