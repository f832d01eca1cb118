/*
 * Holds one promo code, a preference object and the request info for the detail screen.
 * checkPromoCodeValid puts the current code into the request info and sends it to be checked. On
 * success the preference object is overwritten in place with the current code and its check data,
 * and the navigator returns to payment. setData must run before any check, because the request
 * info comes only from it.
 */
package com.alnenor.flight.ui.main.payment.promotion.detail;

import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.model.api.payment.promo.PromoCheckData;
import com.alnenor.flight.data.model.api.payment.promo.PromoCode;
import com.alnenor.flight.data.model.api.payment.promo.PromoRequest;
import com.alnenor.flight.ui.base.BaseViewModel;

public class PromoDetailViewModel extends BaseViewModel<PromoDetailNavigator> {

    public MutableLiveData<PromoCode> mCurrentPromoCode = new MutableLiveData<>();
    public MutableLiveData<Boolean> mPromoCodeAvailable = new MutableLiveData<>();

    /**
     * Object owned by the caller; on success it is changed in place rather than replaced.
     */
    private PromoCode mCurrentPromoPreference;
    private PromoRequest.Info mRequest;

    public PromoDetailViewModel(DataManager dataManager) {
        super(dataManager);
    }

    private void handleCheckSuccess(PromoCheckData data) {
        // Uses the code current when the response arrives, which may differ from the code that was
        // sent.
        onCheckSuccess(data, mCurrentPromoCode.getValue());
    }

    public static void dispatchCheckSuccess(final PromoDetailViewModel vm, final PromoCheckData checkData) {
        vm.handleCheckSuccess(checkData);
    }

    private void onCheckSuccess(PromoCheckData checkData, PromoCode promoCode) {
        // With no target object, nothing is copied and navigation is skipped.
        if(mCurrentPromoPreference == null) return;
        this.mCurrentPromoPreference.copy(promoCode);
        this.mCurrentPromoPreference.setPromoCheckData(checkData);
        getNavigator().gotoPaymentFragment();
    }

    public void checkPromoCodeValid() {
        if(mCurrentPromoCode.getValue() == null) return;
        // Changes the request info passed to setData, so the caller's object carries the code
        // afterwards.
        mRequest.setCode(mCurrentPromoCode.getValue().getCodeDetail());
        doRequest(
                dataManager.checkPromotionCode(mRequest),
                this::handleCheckSuccess
        );
    }

    public void setData(PromoCode promoCode, PromoCode currentPromoCode, PromoRequest.Info request) {
        this.mCurrentPromoCode.setValue(promoCode);
        this.mCurrentPromoPreference = currentPromoCode;
        this.mRequest = request;
    }

}
