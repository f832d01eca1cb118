/*
 * Wraps one of three focus moves on UserInfoFragment in a Runnable, chosen by kind, so the move
 * can be posted and run later instead of immediately.
 */
package com.quarefen.myviettel.cloud_ca.register.user_info;

public final class UserInfoRunnable implements Runnable {
    public final int kind;
    public final UserInfoFragment UserInfoFragment;

    public UserInfoRunnable(UserInfoFragment UserInfoFragment, int kind) {
        this.kind = kind;
        this.UserInfoFragment = UserInfoFragment;
    }

    @Override
    public final void run() {
        // Kind 0 focuses the commune view and kind 1 the hamlet view. Any other value focuses the
        // district view.
        switch (kind) {
            case 0:
                UserInfoFragment.focusCommuneView();
                break;
            case 1:
                UserInfoFragment.focusHamletView();
                break;
            default:
                UserInfoFragment.focusDistrictView();
                break;
        }
    }
}
