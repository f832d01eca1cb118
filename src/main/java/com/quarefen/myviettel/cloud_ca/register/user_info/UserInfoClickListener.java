/*
 * Forwards a view click to one of three UserInfoFragment actions, chosen by the kind given at
 * construction, so one listener class can serve several buttons.
 */
package com.quarefen.myviettel.cloud_ca.register.user_info;

import android.view.View;

public final class UserInfoClickListener implements View.OnClickListener {
    public final UserInfoFragment UserInfoFragment;
    public final int                 kind;

    public UserInfoClickListener(UserInfoFragment UserInfoFragment, int kind) {
        this.kind = kind;
        this.UserInfoFragment = UserInfoFragment;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 starts the AI scan and does not pass the clicked view. Kind 1 dials the hotline,
        // and any other value opens the input layout; both of these receive the clicked view.
        switch (this.kind) {
            case 0:
                UserInfoFragment.scanAIButton();
                break;
            case 1:
                UserInfoFragment.dialHotline(v);
                break;
            default:
                UserInfoFragment.showInputLayout(v);
                break;
        }
    }
}
