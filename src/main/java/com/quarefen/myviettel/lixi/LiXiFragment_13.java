package com.quarefen.myviettel.lixi;

import android.widget.LinearLayout;

import com.quarefen.myviettel.lixi.adapter.MVSuggestContactAdapter;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettelV2.util.Utils;

class LiXiFragment_13 implements MVSuggestContactAdapter.OnClickListener {
    final LiXiFragment this$0;

    public LiXiFragment_13(LiXiFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onChangeHeightViewSuggest(int height) {
        ((LinearLayout.LayoutParams) this.this$0.suggestContactRecycleView.getLayoutParams()).height = height;

        // The height is stored first, and layout is requested in a posted runnable so it runs
        // after this callback returns.
        this.this$0.suggestContactRecycleView.post(new LiXiFragment_13_1(this));
    }

    @Override
    public void onClickItemSuggest(ContactSync2 contactSync) {
        // At most 10 contacts can be chosen
        if (this.this$0.listContactChoosed.size() < 10) {
            // Only contacts found in the full contact list are marked selected, but every tapped
            // contact is still passed on to be reloaded.
            if (this.this$0.listAllContract.contains(contactSync)) {
                contactSync.setSelected(true);
            }
            this.this$0.reLoadListContactChoosed(true, contactSync);
        } else {
            this.this$0.chooseContactFailed();
        }
        // The keyboard is hidden right away, and focus is cleared 200 ms later.
        this.this$0.edtPhoneChuyenTienLixi.postDelayed(() -> clearPhoneFocus(), 200);
        Utils.hideSoftKeyboard(this.this$0.getActivity());
    }

    void clearPhoneFocus() {
        this.this$0.edtPhoneChuyenTienLixi.clearFocus();
    }
}
