/*
 * Maps each Long from an RxJava stream through one of three static converters chosen by action: 0
 * to MyClipHomeFragment.tickCount, 1 to MyClipVideoFragment.currentPositionFrom, and any other
 * value to FilmByCategory.getPlayerPosition.
 */
package com.quarefen.myviettel.myclip.myclip_home;

import com.quarefen.myviettel.myclip.video.MyClipVideoFragment;
import com.quarefen.myviettel.myclip.video_by_category.FilmByCategory;

import io.reactivex.functions.Function;

public final class MyClipHomeLongMapper implements Function {
    public final int action;

    public MyClipHomeLongMapper(int i) {
        this.action = i;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        int i = this.action;
        // Throws ClassCastException if the upstream emits anything but a Long.
        Long l = (Long) obj;
        switch (i) {
            case 0:
                return MyClipHomeFragment.tickCount(l);
            case 1:
                return MyClipVideoFragment.currentPositionFrom(l);
            default:
                return FilmByCategory.getPlayerPosition(l);
        }
    }
}
