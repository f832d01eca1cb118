package com.quarefen.myviettel.viettelpay.topupmobilenew.topupmobile;

import android.os.Handler;
import android.widget.LinearLayout;

import com.quarefen.myviettel.lixi.adapter.MVSuggestContactAutopayAdapter;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettelV2.util.Utils;

/**
 * Handles height changes and item taps from the suggested-contact list.
 */
class TopupMobileFragment_16 implements MVSuggestContactAutopayAdapter.OnClickListener {
    final TopupMobileFragment topupFragment;

    public TopupMobileFragment_16(TopupMobileFragment this$0) {
        this.topupFragment = this$0;
    }

    public void onChangeHeightViewSuggest(int height) {
        ((LinearLayout.LayoutParams) this.topupFragment.suggestContactRecycleView.getLayoutParams()).height = height;
        this.topupFragment.suggestContactRecycleView.post(new TopupMobileFragment_16_1(this));
    }

    public void onClickItemSuggest(ContactSync2 suggestContact) {
        this.topupFragment.edtPhoneNumber.clearText();
        this.topupFragment.edtPhoneNumber.clearFocus();
        // The raw number is stored apart from the displayed text, because the field also shows "
        // (name)" after it.
        TopupMobileFragment.setPhoneNumber(this.topupFragment, suggestContact.getNumber());
        this.topupFragment.edtPhoneNumber.setShowWarning(false);
        this.topupFragment.edtPhoneNumber.setText(TopupMobileFragment.getPhoneNumber(this.topupFragment), " (" + suggestContact.getName() + ")");
        // Combos are fetched only when the field text is longer than 8 characters and a presenter
        // is attached.
        if (this.topupFragment.edtPhoneNumber.getText().length() > 8 && this.topupFragment.mPresenter != null) {
            this.topupFragment.edtPhoneNumber.hideWarning();
            // The phone number is read when the 200 ms delay ends, not when the tap happens, so a
            // number changed in between is the one sent.
            new Handler().postDelayed(() -> {
                this.requestFullComboList();
            }, 200);
        }
        Utils.hideSoftKeyboard(this.topupFragment.getActivity());
    }

    static void fetchFullComboList(TopupMobileFragment_16 listener) {
        listener.requestFullComboList();
    }

    private  void requestFullComboList() {
        ((TopupMobileContract.Presenter) this.topupFragment.mPresenter).getFullComboListCdt(TopupMobileFragment.getPhoneNumber(this.topupFragment));
    }
}
