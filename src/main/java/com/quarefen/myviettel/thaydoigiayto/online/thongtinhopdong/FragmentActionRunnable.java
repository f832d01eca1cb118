package com.quarefen.myviettel.thaydoigiayto.online.thongtinhopdong;

// Runs a fragment action: 0 shows progress, 1 hides it, anything else shows the contract file error.
public final class FragmentActionRunnable implements Runnable {
    public final int action;
    public final ThongTinHopDongFragment fragment;

    public FragmentActionRunnable(ThongTinHopDongFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Every code other than 0 and 1 falls to the contract file error, so a new action needs
        // its own case before default.
        switch (action) {
            case 0:
                fragment.showProgress();
                return;
            case 1:
                fragment.hideProgress();
                return;
            default:
                ThongTinHopDongFragment.showContractFileError(fragment);
        }
    }
}
