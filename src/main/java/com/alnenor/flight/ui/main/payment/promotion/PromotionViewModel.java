/*
 * Backs the promotion list screen. setData clones the incoming request, clears the outbound and
 * inbound baggage of each guest, stores the request with the promo code object, and then loads the
 * list of codes. Search actions and text changes update the request's term and reload the list
 * into mPromoCodes. Picking a code sends the request info with that code to be checked. On success
 * the stored promo code object is overwritten in place with the chosen code and its check data,
 * and the navigator returns to payment. Loads and checks do nothing until setData has supplied a
 * request.
 */
package com.alnenor.flight.ui.main.payment.promotion;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.model.api.CloneObject;
import com.alnenor.flight.data.model.api.FlightGuestInfo;
import com.alnenor.flight.data.model.api.payment.promo.PromoCheckData;
import com.alnenor.flight.data.model.api.payment.promo.PromoCode;
import com.alnenor.flight.data.model.api.payment.promo.PromoCodeResponse;
import com.alnenor.flight.data.model.api.payment.promo.PromoRequest;
import com.alnenor.flight.ui.base.BaseViewModel;

import java.util.List;

public class PromotionViewModel extends BaseViewModel<PromotionNavigator> {

    /**
     * Holds the codes from the latest load; each reload replaces the whole list.
     */
    public MutableLiveData<List<PromoCode>> mPromoCodes = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLoadMore = new MutableLiveData<>();

    /**
     * Cloned request stored by setData; search term edits change this object in place rather than
     * setting a new value.
     */
    public MutableLiveData<PromoRequest> mCurrentRequest = new MutableLiveData<>();
    /**
     * Promo code object supplied by the caller. onCheckSuccess writes into this same instance
     * instead of replacing it, so other holders of the reference see the checked result.
     */
    public MutableLiveData<PromoCode> mPromoCode = new MutableLiveData<>();

    public PromotionViewModel(DataManager dataManager) {
        super(dataManager);
        this.isLoadMore.setValue(false);
    }

    private void handleCheckSuccess(PromoCode promoCode, PromoCheckData data) {
        onCheckSuccess(data, promoCode);
    }

    public static void dispatchPromotionCode(final PromotionViewModel vm, final PromoCodeResponse t) {
        vm.onPromotionCode(t);
    }

    public static void dispatchCheckSuccess(final PromotionViewModel vm, final PromoCode code, final PromoCheckData checkData) {
        vm.handleCheckSuccess(code, checkData);
    }

    private void onCheckSuccess(PromoCheckData checkData, PromoCode promoCode) {
        // With no stored target there is nothing to copy into, so navigation is skipped as well.
        if(mPromoCode.getValue() == null) return;
        this.mPromoCode.getValue().copy( promoCode);
        this.mPromoCode.getValue().setPromoCheckData(checkData);
        getNavigator().gotoPaymentFragment();
    }

    public static void onPromoCodes(PromotionViewModel viewModel, PromoCodeResponse response) {
        viewModel.onPromotionCode(response);
    }

    private void onPromotionCode(PromoCodeResponse response) {
        this.mPromoCodes.setValue(response.getCodes());
    }

    public void loadPromoCode() {
        // Guard: calls made before setData do nothing.
        if(mCurrentRequest.getValue() == null) return;
        doRequest(
                this.dataManager.getPromotionCode(mCurrentRequest.getValue()),
                this::onPromotionCode
        );
    }

    /**
     * Consumes the search key (returns true) even when the text is empty or no request is set, but
     * reloads only for non-empty text. Any other editor action returns false so the view handles
     * it.
     */
    public boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!TextUtils.isEmpty(((EditText) v).getText())) {
                if(mCurrentRequest.getValue() == null) return true;
                mCurrentRequest.getValue().setTerm(v.getText().toString().trim());
                loadPromoCode();
                getNavigator().hideKeyboard();
            }
            return true;
        }
        return false;
    }

    public void onSearchTextChanged(String t) {
        // Compares the untrimmed text with the stored trimmed term. Typing "abc " after "abc"
        // therefore still counts as a change, stores "abc" again and reloads.
        if (mCurrentRequest.getValue() != null && t != null && !t.equals(mCurrentRequest.getValue().getTerm())) {
            mCurrentRequest.getValue().setTerm(t.trim());
            loadPromoCode();
            notifyDataChange(mCurrentRequest);
        }
    }

    public void setData(PromoRequest request, PromoCode promoCode) {
        // Cloning keeps the baggage clearing below from touching the caller's request.
        request = CloneObject.clone(request);
        if (request.getInfo().getData().getGuests() != null) {
            for (FlightGuestInfo guest: request.getInfo().getData().getGuests()) {
                if (guest == null) continue;
                guest.setOutboundBaggage(null);
                guest.setInboundBaggage(null);
            }
        }
        mCurrentRequest.setValue(request);
        mPromoCode.setValue(promoCode);
        loadPromoCode();
    }

    public void setPromoCode(PromoCode code) {
        if(mCurrentRequest.getValue() == null) return;
        PromoRequest.Info info = mCurrentRequest.getValue().getInfo();
        // Writes the chosen code into the stored request's info; the code stays there for later
        // calls.
        info.setCode(code.getCodeDetail());
        doRequest(
                dataManager.checkPromotionCode(info),
                resp -> onCheckSuccess(resp, code)
        );
    }

}
