package com.quarefen.myviettel.lixi;

import io.reactivex.functions.Consumer;

/**
 * An RxJava Consumer whose mode fixes the value type. Modes 0, 1 and 3 expect a Boolean, while
 * modes 2, 4 and any other expect a Throwable. The wrong type throws ClassCastException.
 */
public final class LiXiResultConsumer implements Consumer {
    public final int mode;
    public final LiXiFragment fragment;

    public LiXiResultConsumer(LiXiFragment liXiFragment, int n) {
        this.mode = n;
        this.fragment = liXiFragment;
    }
    public void accept(Object object) {
         switch (this.mode) {
              case 0: {
                   LiXiFragment.onContactListLoaded(fragment, (Boolean)object);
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
                   LiXiFragment.acceptBooleanResult(fragment, (Boolean)object);
                   break;
              }
              case 4: {
                   LiXiFragment.onAddListenerError(fragment, (Throwable)object);
                   break;
              }
              default: {
                   LiXiFragment.handleContactListError(fragment, (Throwable)object);
                   break;
              }
         }
    }
}
