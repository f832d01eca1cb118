/*
 * Extends the base push view model with state for the online registration step: a button-active
 * flag, the e-signature model, a listener, the survey request and a phone-validity flag. The
 * constructor hands the list, indexes, addresses, home flag, commune code and service model to the
 * base constructor that stores indexes, then keeps the extra values. MVInternetTvSavedModel copies
 * each of these through the getters, so a new field here needs a matching copy there to survive
 * saving. The e-signature model is the only field that can be replaced after construction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.pushViewModels;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.callbacks.MVInternetTVListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models.MVSurveyOnlineRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVDataItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVInternetTvESignatureModel;
import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;

import java.util.List;

public class MVInternetTvOnlinePushViewModel extends MVInternetTvPushViewModel {
    private boolean btnStatusActive;
    private MVInternetTvESignatureModel eSignatureModel;
    private MVInternetTVListener internetTVListener;
    private MVSurveyOnlineRequest surveyOnlineRequest;
    private boolean isValidPhone;

    public MVInternetTvOnlinePushViewModel(List<MVDataItem> dataItemList, int indexParent, int indexChild,
                                           String fullAddress, String detailAddress, boolean isHome, String codeCommune, boolean btnStatusActive,
                                           MVInternetTvESignatureModel eSignatureModel, MVInternetTVListener internetTVListener,
                                           MVSurveyOnlineRequest surveyOnlineRequest, boolean isValidPhone, ServiceUsedModel serviceUsedModel) {
        super(dataItemList, indexParent, indexChild, fullAddress, detailAddress, isHome, codeCommune, serviceUsedModel);
        this.btnStatusActive = btnStatusActive;
        this.eSignatureModel = eSignatureModel;
        this.internetTVListener = internetTVListener;
        this.surveyOnlineRequest = surveyOnlineRequest;
        this.isValidPhone = isValidPhone;
    }

    public MVInternetTVListener getInternetTVListener() {
        return internetTVListener;
    }

    public MVSurveyOnlineRequest getSurveyOnlineRequest() {
        return surveyOnlineRequest;
    }

    public MVInternetTvESignatureModel geteSignatureModel() {
        return eSignatureModel;
    }

    public boolean isBtnStatusActive() {
        return btnStatusActive;
    }

    public boolean isValidPhone() {
        return isValidPhone;
    }

    /**
     * A saved model copied earlier keeps the previous reference, because the copy takes the value
     * at construction time.
     */
    public void seteSignatureModel(MVInternetTvESignatureModel eSignatureModel) {
        this.eSignatureModel = eSignatureModel;
    }
}
