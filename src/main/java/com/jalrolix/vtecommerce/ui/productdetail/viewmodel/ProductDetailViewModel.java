package com.jalrolix.vtecommerce.ui.productdetail.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalrolix.vtecommerce.base.model.BaseResultModel;
import com.jalrolix.vtecommerce.base.repository.NetWorkState;
import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.other.ProductDetailModel;
import com.jalrolix.vtecommerce.ui.productdetail.repo.ProductDetailRepository;

import java.util.ArrayList;

/**
 * Product detail screen state, kept in ProductDetailRepository: the sections of the page, the
 * request state, and the reply to a favourite tap.
 */
public class ProductDetailViewModel extends BaseViewModel {
    private final ProductDetailRepository mProductDetailRepository;

    public ProductDetailViewModel(@NonNull Application application) {
        super(application);
        mProductDetailRepository = new ProductDetailRepository(application);
    }

    public void fetchProductDetailModel(String productId, String shopId, String mobileNumber) {
        mProductDetailRepository.fetchProductDetailModel(productId, shopId, mobileNumber);
    }

    public void favoriteProduct(String productId, String mobileNumber, boolean isFavorite) {
        mProductDetailRepository.favoriteProduct(productId, mobileNumber, isFavorite);
    }

    public void clickBuyRecord(String msisdn, String deviceId, String splink, String si, String keyword, String collectionId,
                               String categoryId, String productId, String shopId, String deeplink, String sli, String cp) {
        mProductDetailRepository.buyRecord(msisdn, deviceId, splink, si, keyword, collectionId, categoryId, productId, shopId, deeplink, sli, cp);
    }

    public MutableLiveData<ArrayList<ProductDetailModel>> getProductDetailModelArrayListLiveData() {
        return mProductDetailRepository.getProductDetailModelArrayListLiveData();
    }

    public MutableLiveData<NetWorkState> getNetworkStateLiveData() {
        return mProductDetailRepository.getNetWorkStateLiveData();
    }

    public MutableLiveData<BaseResultModel> isFavoriteLiveData() {
        return mProductDetailRepository.getFavoriteProductLiveData();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        mProductDetailRepository.destroyComposite();
    }
}
