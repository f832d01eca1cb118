/*
 * Runnable whose action depends on switching_field: 0 casts target to SuggestContactClickListener
 * and clears phone focus, while any other value casts it to SendPointFragment and scrolls to the
 * top; a target of the wrong type throws ClassCastException.
 */
package com.quarefen.myviettel.lixi.sendPoint;

public final class SendPointTask implements Runnable {
    public final Object target;
    public final int switching_field;

    public SendPointTask(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.switching_field) {
            case 0:
                ((SuggestContactClickListener) this.target).clearPhoneFocusNow();
                return;
            default:
                ((SendPointFragment) this.target).scrollToTopNow();
                return;
        }
    }
}
