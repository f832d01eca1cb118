/*
 * Posted by SuggestContactClickListener after it changes the suggestion list height, so the list
 * lays itself out again on a later main-thread pass.
 */
package com.quarefen.myviettel.lixi.sendPoint;

class RequestLayoutRunnable implements Runnable {
    final SuggestContactClickListener listener;

    public RequestLayoutRunnable(SuggestContactClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.fragment.suggestContactRecycleView.requestLayout();
    }
}
