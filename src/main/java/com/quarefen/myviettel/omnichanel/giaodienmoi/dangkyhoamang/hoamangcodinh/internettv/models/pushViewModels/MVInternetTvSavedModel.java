/*
 * Snapshot built from either push view model. From a home model it sets indexParent 0, indexChild
 * -1 and isHome true, and copies moreService only when it is non-empty. From an online model it
 * copies the indexes, the home flag and every online-step field. Fields that the chosen source
 * does not fill stay null or false.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.pushViewModels;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.callbacks.MVInternetTVListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models.MVSurveyOnlineRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVInternetTvESignatureModel;
import com.sellania.myviettel.util.StringUtils;

public class MVInternetTvSavedModel extends MVInternetTvPushViewModel {
    /**
     * Boxed, so it stays null when built from a home model; the online source always supplies a
     * true or false value.
     */
    private Boolean btnStatusActive;
    private MVInternetTvESignatureModel eSignatureModel;
    private MVInternetTVListener internetTVListener;
    private MVSurveyOnlineRequest surveyOnlineRequest;
    /**
     * Shadows the base field. The base one stays null because neither super call here sets it,
     * which is why getMoreService is overridden to read this field.
     */
    private String moreService;
    private boolean isValidPhone;

    public MVInternetTvSavedModel(MVInternetTvHomePushViewModel homePushViewModel) {
        super(homePushViewModel.getDataItemList(), 0, -1, homePushViewModel.getFullAddress(),
                homePushViewModel.getDetailAddress(), true, homePushViewModel.getCodeCommune()
                , homePushViewModel.getServiceUsedModel());
        // The source getter never returns null, so this check only skips the empty string and
        // leaves the field null; the override still returns "" in that case.
        if (!StringUtils.isNullOrEmpty(homePushViewModel.getMoreService()))
            this.moreService = homePushViewModel.getMoreService();
    }

    public MVInternetTvSavedModel(MVInternetTvOnlinePushViewModel viewModel) {
        super(viewModel.getDataItemList(), viewModel.getIndexParent(), viewModel.getIndexChild(),
                viewModel.getFullAddress(),
                viewModel.getDetailAddress(), viewModel.isHome(), viewModel.getCodeCommune(), viewModel.getServiceUsedModel());
        this.btnStatusActive = viewModel.isBtnStatusActive();
        this.eSignatureModel = viewModel.geteSignatureModel();
        this.internetTVListener = viewModel.getInternetTVListener();
        this.surveyOnlineRequest = viewModel.getSurveyOnlineRequest();
        this.isValidPhone = viewModel.isValidPhone();
    }

    public Boolean getBtnStatusActive() {
        return btnStatusActive;
    }

    public MVInternetTVListener getInternetTVListener() {
        return internetTVListener;
    }

    @Override
    public String getMoreService() {
        return moreService == null ? "" : moreService;
    }

    public MVSurveyOnlineRequest getSurveyOnlineRequest() {
        return surveyOnlineRequest;
    }

    public MVInternetTvESignatureModel geteSignatureModel() {
        return eSignatureModel;
    }

    public boolean isValidPhone() {
        return isValidPhone;
    }

    /**
     * Replaces only this snapshot's reference; the online model it was copied from is unchanged.
     */
    public void seteSignatureModel(MVInternetTvESignatureModel eSignatureModel) {
        this.eSignatureModel = eSignatureModel;
    }

}
