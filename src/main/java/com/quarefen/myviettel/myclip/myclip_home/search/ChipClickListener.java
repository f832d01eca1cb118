package com.quarefen.myviettel.myclip.myclip_home.search;

import android.view.View;

import com.google.android.material.chip.Chip;

/**
 * Click listener shared by the search screens; mode picks the handler. 21 is a suggestion chip of
 * the film search (extra is the Chip), 22 and 23 the film-invite link of the film search and of
 * the search screen (extra is the package name to open), 25 the same link of the search screen V2.
 */
public final class ChipClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object extra;

    public ChipClickListener(int mode, Object target, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 21:
                ((SearchDataFilmFragment) target).onChipClick((Chip) extra, v);
                break;
            case 22:
                ((SearchDataFilmFragment) target).onOpenAppClick((String) extra, v);
                break;
            case 25:
                ((SearchDataFragmentV2) target).launchAppOrStore((String) extra, v);
                break;
            default:
                ((SearchDataFragment) target).openAppOrStore((String) extra, v);
                break;
        }
    }
}
