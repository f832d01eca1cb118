package com.jalrolix.vtecommerce.ui.shopdetail.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalrolix.vtecommerce.base.repository.NetWorkState;
import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;
import com.jalrolix.vtecommerce.ui.shopdetail.ShopDetailRepo;
import com.jalrolix.vtecommerce.ui.shopdetail.models.ShopDetailResponse;
import com.jalrolix.vtecommerce.ui.shopdetail.models.ShopInfoData;

import java.util.ArrayList;
import java.util.List;

/**
 * Shop page state, kept in ShopDetailRepo: the page's sections (RECOMMENDED, BANNER, CATEGORY), the
 * shop's info and the request state. A product search answers into the CATEGORY section.
 */
public class ShopDetailViewModel extends BaseViewModel {
    private final ShopDetailRepo mShopDetailRepo;

    public ShopDetailViewModel(@NonNull Application application) {
        super(application);
        mShopDetailRepo = new ShopDetailRepo(application);
    }

    public void fetchShopData(String shopId, String keyword, String position, int page, int limit) {
        mShopDetailRepo.fetchShopData(shopId, keyword, position, page, limit);
    }

    public void getProductSearchByShopId(String shopId, String keyword, String position, int page, int limit) {
        mShopDetailRepo.getProductSearchByShopId(shopId, keyword, position, page, limit);
    }

    /**
     * Puts a search page into the CATEGORY section and publishes the sections again: a new tab or
     * sort (clickCategory) replaces the products shown, a further page is appended to them.
     */
    public void updateShopData(ShopDetailResponse resp, boolean clickCategory) {
        ArrayList<ShopDetailResponse> sections = mShopDetailRepo.getShopProductMutableLiveData().getValue();
        if (sections == null) {
            return;
        }
        for (ShopDetailResponse section : sections) {
            if ("CATEGORY".equals(section.getType())) {
                List<Product> products = new ArrayList<>();
                if (!clickCategory && section.getData() != null) {
                    products.addAll(section.getData());
                }
                if (resp.getData() != null) {
                    products.addAll(resp.getData());
                }
                section.setData(products);
                section.setPagination(resp.getPagination());
                break;
            }
        }
        mShopDetailRepo.getShopProductMutableLiveData().setValue(sections);
    }

    public MutableLiveData<ArrayList<ShopDetailResponse>> getShopProductMutableLiveData() {
        return mShopDetailRepo.getShopProductMutableLiveData();
    }

    public MutableLiveData<ShopDetailResponse> getShopProductSearchMutableLiveData() {
        return mShopDetailRepo.getShopProductSearchMutableLiveData();
    }

    public MutableLiveData<ShopInfoData> getShopInfoMutableLiveData() {
        return mShopDetailRepo.getShopInfoMutableLiveData();
    }

    public MutableLiveData<NetWorkState> getNetWorkStateLiveData() {
        return mShopDetailRepo.getNetWorkStateMutableLiveData();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        mShopDetailRepo.destroyDisposable();
    }
}
