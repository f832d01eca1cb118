package com.quarefen.myviettel.lixi;

/**
 * The target's type must match the mode: LiXiFragment_13 for mode 0, and a LiXiFragment for any
 * other. A mismatch throws ClassCastException only when run.
 */
public final class LiXiRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public LiXiRunnable(Object object, int n) {
        this.mode = n;
        this.target = object;
    }
    public void run() {
         switch (this.mode) {
              case 0: {
                   ((LiXiFragment_13)this.target).clearPhoneFocus();
                   break;
              }
              default: {
                   ((LiXiFragment) this.target).scrollToTopInternal();
                   break;
              }
         }
    }
}
