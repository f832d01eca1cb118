/*
 * Defines the three VIPER roles of the update-info screen and the calls between them. The View
 * renders address lists, images, stations, titles and error codes. The Presenter takes user
 * actions and entered values, exposes the UpdateInfoModel and is typed to one View and one
 * Interactor. The Interactor issues each network request and reports back only through a typed
 * CommonCallback. The outer interface is package-private, so only code in this package can
 * reference it.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.updateInfo;

import com.quarefen.myviettel.omnichanel.model.ListStationResult;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.model.StationInfo;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

interface UpdateInfoContract {
    interface View extends PresentView<Presenter> {

        void setProvicesView(ArrayList<ProvinceModel> data);

        void setDistrictsView(ArrayList<ProvinceModel> data);

        void setCommunesView(ArrayList<ProvinceModel> data);

        /**
         * Receives a numeric code, not a message, so the View must turn the code into text itself.
         */
        void onError(int code);

        void showDialog(String content, int length, String message, int yesListener);

        void loadImage(UpdateInfoModel data);

        void anhChanDung(int responseCode);

        void matTruoc(int responseCode);

        void matSau(int responseCode);

        void setupStation(List<StationInfo> st);

        void changeTitle(String title);

        void updateViewSubObject();

        void updateViewSign();

        void hideKeyboard();
    }

    interface Presenter extends IPresenter<UpdateInfoContract.View, UpdateInfoContract.Interactor> {
        /**
         * Takes the level as an int, while Interactor.getProvincesDistrictsCommunes takes it as a
         * String, so the presenter must convert it before calling through.
         */
        void getProvincesDistrictsCommunes(String code, int type);

        void getContractFileStandard();

        ArrayList<ProvinceModel> getSubObjects();

        ArrayList<ProvinceModel> getProvinces();

        boolean isFromProfile();

        void orderForStandard(String option, ScanModel scanModel);

        void processContractFileChuanHoa(String option, String contractId, String contractCode, int admentIndex);

        void downloadFrondImgIdNo();

        void downloadBackImgIdNo();

        void downloadCusImg();

        void downloadImgCusSign();

        void downLoadFile();

        void getStationList(String iTsot, String districtName);

        void pushViewSign();

        /**
         * Each add* method takes one user-entered value as a String. Dates are passed as text, not
         * as Date objects.
         */
        void addInfoType(String info);

        void addDayCMT(String date);

        void addExpireDateCCCD(String date);

        void addInfoGender(String gender);

        void addDetailAddress(String address);

        void addIdIssuePlace(String address);

        UpdateInfoModel getUpdateInfoModel();

        void cancelOrder();

        void sendOrderRequest(boolean isUpdateOrder,String addDabId, String orderCode, String idNo);
    }

    interface Interactor extends IInteractor<UpdateInfoContract.Presenter> {
        void getProvincesDistrictsCommunes(String code, String type, CommonCallback<ProvinceResult> callback);

        void getSubObjectOfSub(String parentCode, CommonCallback<ProvinceResult> callback);

        void getContractFileStandard(String orderCode, String isdn, CommonCallback<ContractResult> callback);

        void orderForStandard(String option, String orderCode, String orderFixbox, String orderType, CommonCallback<OrderRequestResult> callback);

        void processContractFileChuanHoa(String option, String contractId, String contractCode, CommonCallback<SimpleResult> callback);

        void cancelOrder(String isdn, String orderCode, String userName, String note, CommonCallback<SimpleResult> callback);

        /**
         * Here the fourth parameter is a String named type and the last is an int page.
         * UpdateInfoInteractor names the same positions orderCode2 and type, but arguments bind by
         * position.
         */
        void scan(String orderCode, String msisdn, String idNo, String type, int page, CommonCallback<ScanResult> responseCallback);

        /**
         * The implementation names the second and third parameters isdn and idNo; their position,
         * not their name, decides what is sent.
         */
        void getUpdateInfoSearchOrder(String orderCode, String site, String orderType, CommonCallback<UpdateInfoSearchOrderResult> callback);

        void omiOrder(String orderCode, UpdateInfoModel model, CommonCallback<OrderRequestResult> callback);

        void omiUpdateOrder(String orderCode, UpdateInfoModel model, CommonCallback<OrderRequestResult> callback);

        void getStationList(String province, String district, CommonCallback<ListStationResult> callback);

    }
}
