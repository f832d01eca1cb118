/*
 * Adapts RxJava Consumer callbacks to several unrelated targets, picking the handler by an integer
 * tag fixed at construction. Each tag pairs the emitted value with an extra object captured when
 * the consumer was built and forwards both to a method on the target, which is cast to the type
 * that tag expects. Tag 0 serves the contact-permission request in InviteDevice4gActivity; the
 * others serve shop, utility, product-detail and home-page code.
 */
package com.quarefen.myviettel.omnichanel.inviteDevice4g;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.MainShopFragment;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.model.MVItemUtilityShop;
import com.quarefen.myviettel.tienich.models.MVAllTienIch;
import com.quarefen.myviettel.tienich.models.MVTienIchItem;
import com.quarefen.myviettel.tienich.presenter.PresenterCallgetAllTienIch;
import com.jalrolix.vtecommerce.ui.home.data.model.home.HomeResponse;
import com.jalrolix.vtecommerce.ui.home.data.model.service.ServiceHomeResponse;
import com.jalrolix.vtecommerce.ui.home.repo.HomeDataRepository;
import com.jalrolix.vtecommerce.ui.productdetail.repo.ProductDetailRepository;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * Target and extra types are implied by the tag; a mismatched pairing fails with
 * ClassCastException on the first emitted value.
 */
public final class ResultConsumer implements Consumer {
    public final int tag;
    public final Object target;
    public final Object extra;

    public ResultConsumer(int tag, Object target, Object extra) {
        this.tag = tag;
        this.target = target;
        this.extra = extra;
    }

    public final void accept(Object result) throws Exception {
        switch (this.tag) {
            // The permission request emits true when contact access is granted; the extra is the
            // listener to forward it to, which may be null.
            case 0:
                Boolean userPermission = (Boolean) result;
                InviteDevice4gActivity.handleContactPermissionResult((InviteDevice4gActivity) this.target, (CallBackListener) this.extra, userPermission);
                return;
            case 1:
                MVItemUtilityShop itemUtilityShop = (MVItemUtilityShop) result;
                ((MainShopFragment) this.target).addShopFeature((String) this.extra, itemUtilityShop);
                return;
            case 2:
                MVAllTienIch mvAllTienIch = (MVAllTienIch) result;
                ((PresenterCallgetAllTienIch) this.target).addGroupFeatures((String) this.extra, mvAllTienIch);
                return;
            case 3:
                MVTienIchItem mvTienIchItem = (MVTienIchItem) result;
                ((PresenterCallgetAllTienIch) this.target).addItemFeature((MVAllTienIch) this.extra, mvTienIchItem);
                return;
            // Tags 5 and 6 receive the error of a failed stream rather than a data value.
            case 5:
                ArrayList productModels = (ArrayList) this.extra;
                Throwable throwable = (Throwable) result;
                ((ProductDetailRepository) this.target).handleDetailModelsError(productModels, throwable);
                return;
            case 6:
                Throwable error = (Throwable) result;
                ((ProductDetailRepository) this.target).handleFavoriteProductError((String) this.extra, error);
                return;
            // Tag 4 and any tag not listed above land here and are treated as home-page data.
            default:
                HomeResponse homeResponse = (HomeResponse) this.extra;
                ServiceHomeResponse serviceHomeResponse = (ServiceHomeResponse) result;
                ((HomeDataRepository) this.target).buildHomePages(homeResponse, serviceHomeResponse);
        }
    }
}
