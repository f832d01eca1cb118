package com.quarefen.myviettel.login_register_v3.register.create_password;

import com.sellania.myviettelV2.customview.CustomEditText;

/**
 * Bridges a CustomEditText callback to one of two fragment actions, chosen by the action
 * code given at construction.
 */
public final class CreatePasswordEditListener implements CustomEditText.Listener {

    // 0 selects the password field action, any other value the re-entered password action
    public final int action;
    public final CreatePasswordFragment fragment;

    public CreatePasswordEditListener(CreatePasswordFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onListener() {
        switch (this.action) {
            case 0:
                this.fragment.runPasswordFocusAction();
                return;
            // Any code other than 0, not only 1, runs the re-entered password action.
            default:
                this.fragment.runRePasswordFocusAction();
                return;
        }
    }
}
