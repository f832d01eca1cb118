/*
 * Reacts to the suggestion list. A tapped suggestion becomes a chip while fewer than ten are
 * chosen, or shows the limit message otherwise. A height change resizes the list and requests
 * layout on a later pass.
 */
package com.quarefen.myviettel.lixi.sendPoint;

import android.widget.LinearLayout;

import com.quarefen.myviettel.lixi.adapter.MVSuggestContactAdapter;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettelV2.util.Utils;

class SuggestContactClickListener implements MVSuggestContactAdapter.OnClickListener {
    final SendPointFragment fragment;

    public SuggestContactClickListener(SendPointFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.quarefen.myviettel.lixi.adapter.MVSuggestContactAdapter.OnClickListener
    public void onClickItemSuggest(ContactSync2 contactSync) {
        if (SendPointFragment.getListContactChoosed(this.fragment).size() < 10) {
            if (SendPointFragment.getListAllContract(this.fragment).contains(contactSync)) {
                // Only device contacts are marked selected, which matches what chip removal later
                // clears.
                contactSync.setSelected(true);
            }
            SendPointFragment.reloadChoosedContacts(this.fragment, true, contactSync);
        } else {
            SendPointFragment.showChooseContactFailed(this.fragment);
        }
        // Focus is cleared 200 ms later, after the keyboard hide call below has run.
        this.fragment.edtPhoneChuyenTienLixi.postDelayed(this::clearPhoneFocusNow, 200);
        Utils.hideSoftKeyboard(this.fragment.getActivity());
    }

    void clearPhoneFocusNow() {
        this.fragment.edtPhoneChuyenTienLixi.clearFocus();
    }

    @Override // com.quarefen.myviettel.lixi.adapter.MVSuggestContactAdapter.OnClickListener
    public void onChangeHeightViewSuggest(int height) {
        ((LinearLayout.LayoutParams) this.fragment.suggestContactRecycleView.getLayoutParams()).height = height;
        this.fragment.suggestContactRecycleView.post(new RequestLayoutRunnable(this));
    }
}
