/*
 * Sends two events to the contact list fragment: each text change in the search field resets its
 * contact list, and a Boolean callback result reports that loading has finished.
 */
package com.quarefen.myviettel.omnichanel.inviteDevice4g.fragment;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettelV2.customview.CustomEditText;

public final class ContactSearchListener implements CustomEditText.TextChangedListener, CallBackListener {
    public final ListContactInviteFragment fragment;

    public ContactSearchListener(ListContactInviteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResultListener(Object result) {
        fragment.onLoadingFinished((Boolean) result);
    }

    @Override
    public void onTextChanged() {
        fragment.resetContactList();
    }
}
