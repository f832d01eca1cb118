/*
 * Relays RxJava permission results to a LiXiFragment. The mode fixed at construction picks both
 * the handler and the type the value is cast to.
 */
package com.quarefen.myviettel.lixi;

import io.reactivex.functions.Consumer;

public final class LiXiResultConsumer implements Consumer {
    public final int mode;
    public final LiXiFragment fragment;

    public LiXiResultConsumer(LiXiFragment liXiFragment, int n) {
        this.mode = n;
        this.fragment = liXiFragment;
    }
    /**
     * Modes 0, 1 and 3 cast the value to Boolean; modes 2, 4 and every other mode cast it to
     * Throwable. Each instance must therefore be subscribed as the matching success or error
     * consumer, or a ClassCastException is thrown out of accept.
     */
    public void accept(Object object) throws Exception {
         switch (this.mode) {
              case 0: {
                   fragment.onContactPermissionResult((Boolean)object);
                   break;
              }
              case 1: {
                   LiXiFragment.handleContactSelectionResult(fragment, (Boolean)object);
                   break;
              }
              case 2: {
                   LiXiFragment.logPermissionError(fragment, (Throwable)object);
                   break;
              }
              case 3: {
                   fragment.onRecordAudioPermissionResult((Boolean)object);
                   break;
              }
              case 4: {
                   fragment.onRecordAudioPermissionError((Throwable)object);
                   break;
              }
              default: {
                   fragment.onContactPermissionError((Throwable)object);
                   break;
              }
         }
    }
}
