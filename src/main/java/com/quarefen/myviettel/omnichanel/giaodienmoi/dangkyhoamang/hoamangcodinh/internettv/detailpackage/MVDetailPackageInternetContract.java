/*
 * Declares the three roles of the package-detail screen: a View that receives the selected package
 * with its order context and shows the order outcome, a Presenter that either submits the order or
 * routes onward and holds the e-signature selection, and an Interactor that sends the order
 * request over the network with a callback. Control goes View to Presenter to Interactor, and
 * results come back through the callback to the View's success or fail method.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.detailpackage;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.callbacks.MVDetailPackageListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVDataItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVInternetTvESignatureModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVOmiOrderRequest;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

public interface MVDetailPackageInternetContract {
    interface View extends PresentView<Presenter>{
        /**
         * Hands the screen all its context in one call; indexParent and indexChild locate the
         * package inside dataItemList, and the listener may be null.
         */
        void setData(MVListItem data, MVOmiOrderRequest mOmiOrderRequest, List<MVDataItem> dataItemList, int indexParent, int indexChild, String areaCode,
                     String fullAddress, String detailAddress, boolean isHome, MVDetailPackageListener mDetailPackageListener);
        void onRequestOmiOrderSuccess(String messgae);
        void onRequestOmiOrderFail();

    }
    interface Presenter extends IPresenter<View, Interactor>{
        void switchToInforCustomer( MVListItem data, String code, List<MVDataItem> dataItemList, int indexParent, int indexChild, String areaCode,
                                    String fullAddress, String detailAddress, boolean isHome);
        void requestOmiOrder(MVOmiOrderRequest mOmiOrderRequest);
        MVInternetTvESignatureModel getESignatureModel();
        void setESignatureModel(MVInternetTvESignatureModel eSignatureModel);
        /**
         * Same contract as requestOmiOrder but sent through the second network call; the fragment
         * picks it when the stored user token is empty.
         */
        void requestOmiOrderV2(MVOmiOrderRequest mOmiOrderRequest);
    }

    interface Interactor extends IInteractor<Presenter>{
        void requestOmiOrder(MVOmiOrderRequest mOmiOrderRequest, CommonCallback<OrderRequestResult> callback);
        void requestOmiOrderV2(MVOmiOrderRequest mOmiOrderRequest, CommonCallback<OrderRequestResult> callback);

    }
}
