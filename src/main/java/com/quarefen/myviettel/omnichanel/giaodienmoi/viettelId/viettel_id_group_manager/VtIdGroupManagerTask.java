/*
 * Runs one of two scroll-to-top actions on the fragment as a Runnable, chosen by action. 0 scrolls
 * after suggestions are shown, and any other value scrolls after account info is shown. Both
 * fields are fixed at construction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_group_manager;

public final class VtIdGroupManagerTask implements Runnable {
    public final int action;
    public final VtIdGroupManagerFragment fragment;

    public VtIdGroupManagerTask(VtIdGroupManagerFragment vtIdGroupManagerFragment, int i) {
        this.action = i;
        this.fragment = vtIdGroupManagerFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                VtIdGroupManagerFragment.scrollToTopAfterSuggest(this.fragment);
                return;
            default:
                VtIdGroupManagerFragment.scrollToTopAfterAccountInfo(this.fragment);
                return;
        }
    }
}
