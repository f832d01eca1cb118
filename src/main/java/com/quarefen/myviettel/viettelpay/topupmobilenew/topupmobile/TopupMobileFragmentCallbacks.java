/*
 * Bridges ten adapter, input, dialog and OTP listener interfaces of the top-up screen to static
 * handlers on TopupMobileFragment and TopupMobileFragment_15, so one class serves many events
 * through different kind values. Four methods (onClick, onTextChange, onFocusChange, itemClicked)
 * branch on kind; the rest ignore it and always call a single handler. Every branching method
 * reads the same kind, so an instance built for one event still selects a route in the others.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupmobile;

import com.obtevo.tech.TextInputCustom;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.MoneySuggestAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IClickItemAdapterTopup;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupmobile.popup.IntroTopupMobileDialog;
import com.quarefen.myviettel.vtpay2019.ItemRechargePhone;
import com.quarefen.myviettel.vtpay2019.RechargePhoneAdapter;
import com.sellania.myviettelV2.model.VnpayCardModel;

/**
 * One object serving many listener interfaces of the top-up screen. kind is fixed at construction
 * and picks which fragment handler runs, and owner is cast on every call. The owner must match the
 * listener in use. Most methods cast to TopupMobileFragment, but onDismiss casts to
 * TopupMobileFragment_15. A mismatch fails with ClassCastException when the callback fires, not at
 * construction.
 */
public final class TopupMobileFragmentCallbacks implements MoneySuggestAdapter.IOnSelectedItemListener, TextInputCustom.ICallbackTextChange, TextInputCustom.ICallbackFocusChange, InterfaceContract.Button, IClickItemAdapterTopup, PaymentMethodAdapter.OnGetTokenId, PaymentMethodAdapter.OnLinkCard, RechargePhoneAdapter.OnSelectedItemListener, FollowVerifyOtpWithFeature.ChangeDialogPhone, IntroTopupMobileDialog.OnDismissListener {
    /**
     * Selects the handler in the four branching methods; the only values with a branch of their
     * own are 1, 2, 5, 6, 9 and 12.
     */
    public final int kind;
    /**
     * Held as Object so one class can serve both fragment types; its type is never checked until a
     * callback casts it.
     */
    public final Object owner;

    /**
     * Ignores kind; passes the position and chosen PayMethod straight to handleLinkCard.
     */
    @Override // com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter.OnLinkCard
    public void linkCard(int i, PayMethod payMethod) {
        TopupMobileFragment.handleLinkCard((TopupMobileFragment) this.owner, i, payMethod);
    }

    public TopupMobileFragmentCallbacks(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    /**
     * Kind 5 goes to handleSuggestOnClick, 9 to handleDialogOnClick and 12 to handleTwelveClick;
     * 6, 7, 8, 10, 11 and every unlisted value share handleDefaultClick. Example: an instance
     * built with kind 6 sends itemClicked to handleItemSelectedAlt but onClick to
     * handleDefaultClick.
     */
    @Override
    public void onClick(int i) {
        switch (this.kind) {
            case 5:
                TopupMobileFragment.handleSuggestOnClick((TopupMobileFragment) this.owner, i);
                return;
            case 6:
            case 7:
            case 8:
            case 10:
            case 11:
            default:
                TopupMobileFragment.handleDefaultClick((TopupMobileFragment) this.owner, i);
                return;
            case 9:
                TopupMobileFragment.handleDialogOnClick((TopupMobileFragment) this.owner, i);
                return;
            case 12:
                TopupMobileFragment.handleTwelveClick((TopupMobileFragment) this.owner, i);
                return;
        }
    }

    /**
     * Kind 1 uses handleTextChangeAlt, all others handleTextChange; the text and three ints keep
     * the order TextInputCustom supplied.
     */
    @Override // com.obtevo.tech.TextInputCustom.ICallbackTextChange
    public void onTextChange(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 1:
                TopupMobileFragment.handleTextChangeAlt((TopupMobileFragment) this.owner, charSequence, i, i2, i3);
                return;
            default:
                TopupMobileFragment.handleTextChange((TopupMobileFragment) this.owner, charSequence, i, i2, i3);
                return;
        }
    }

    /**
     * Kind 2 uses handleFocusChangeAlt; every other kind, including 1, uses handleFocusChange.
     */
    @Override // com.obtevo.tech.TextInputCustom.ICallbackFocusChange
    public void onFocusChange(boolean z) {
        switch (this.kind) {
            case 2:
                TopupMobileFragment.handleFocusChangeAlt((TopupMobileFragment) this.owner, z);
                return;
            default:
                TopupMobileFragment.handleFocusChange((TopupMobileFragment) this.owner, z);
                return;
        }
    }

    /**
     * Kind 6 routes the position to handleItemSelectedAlt; any other kind routes it to
     * handleItemClicked.
     */
    @Override // com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IClickItemAdapterTopup
    public void itemClicked(int i) {
        switch (this.kind) {
            case 6:
                TopupMobileFragment.handleItemSelectedAlt((TopupMobileFragment) this.owner, i);
                return;
            default:
                TopupMobileFragment.handleItemClicked((TopupMobileFragment) this.owner, i);
                return;
        }
    }

    /**
     * Ignores kind; forwards the card model and position to handleCreateIdToken.
     */
    @Override // com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter.OnGetTokenId
    public void getCreateIdToken(VnpayCardModel vnpayCardModel, int i) {
        TopupMobileFragment.handleCreateIdToken((TopupMobileFragment) this.owner, vnpayCardModel, i);
    }

    /**
     * Two onSelected overloads exist: this one takes an ItemRechargePhone from
     * RechargePhoneAdapter, the next a String from MoneySuggestAdapter; both ignore kind.
     */
    @Override // com.quarefen.myviettel.vtpay2019.RechargePhoneAdapter.OnSelectedItemListener
    public void onSelected(ItemRechargePhone itemRechargePhone) {
        TopupMobileFragment.handleSelectedPhone((TopupMobileFragment) this.owner, itemRechargePhone);
    }

    @Override // com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.MoneySuggestAdapter.IOnSelectedItemListener
    public void onSelected(String str) {
        TopupMobileFragment.handleSelectedString((TopupMobileFragment) this.owner, str);
    }

    /**
     * Ignores kind; passes the phone string to handleChangeDialogPhone.
     */
    @Override // com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature.ChangeDialogPhone
    public void onChangeDialogPhone(String str) {
        TopupMobileFragment.handleChangeDialogPhone((TopupMobileFragment) this.owner, str);
    }

    @Override // com.quarefen.myviettel.viettelpay.topupmobilenew.topupmobile.popup.IntroTopupMobileDialog.OnDismissListener
    public void onDismiss() {
        // The only place owner is cast to TopupMobileFragment_15. Instances used as the
        // IntroTopupMobileDialog listener must be built with that owner.
        TopupMobileFragment_15.refreshFragment((TopupMobileFragment_15) this.owner);
    }
}
