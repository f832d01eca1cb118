/*
 * Defers one of two IntroductionFragment actions so it can be posted to a view or Handler:
 * SCROLL_TO_INFO scrolls the outer view to the sub-service list, while any other action code,
 * RELOAD included, refetches the introduction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.fragment.introduct;

/**
 * Runs a deferred action of {@link IntroductionFragment}.
 */
public final class FragmentActionRunnable implements Runnable {
    public static final int SCROLL_TO_INFO = 0x00;
    public static final int RELOAD = 0x01;
    public final int action;
    public final IntroductionFragment fragment;

    public FragmentActionRunnable(IntroductionFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (action) {
            case SCROLL_TO_INFO -> IntroductionFragment.scrollToInformation(this.fragment);
            default -> IntroductionFragment.reloadIntroduction(this.fragment);
        }
    }
}
