/*
 * Runnable that, when run, calls chooseLoginMobile on the stored fragment for mode 0 and
 * chooseLoginInternetTvPstn for any other mode.
 */
package com.quarefen.myviettel.login_register_v3.register.register_account;

public final class FragmentTaskRunnable implements Runnable {
    public final int mode;
    public final RegisterV3Fragment fragment;

    public FragmentTaskRunnable(RegisterV3Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                fragment.chooseLoginMobile();
                break;
            default:
                fragment.chooseLoginInternetTvPstn();
                break;
        }
    }
}
