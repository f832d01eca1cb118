/*
 * Returns the result of one of two static touch handlers, chosen by the id fixed at construction:
 * 0 uses HistoryReportSupportDetailDialog.onEditNoteTouch and any other value uses
 * MorePlayGameFragment.consumeTouchEvent. The boolean tells the view whether the event was
 * consumed.
 */
package com.quarefen.myviettel.errorReport.errHistory;

import android.view.MotionEvent;
import android.view.View;

import com.quarefen.myviettel.myclip.featuregame.moreplay.MorePlayGameFragment;

// Dispatches touch events by id
final public class HistoryReportTouchListener implements View.OnTouchListener {

    public final int id;


    public HistoryReportTouchListener(int id) {
        this.id = id;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.id) {
            case 0:
                return HistoryReportSupportDetailDialog.onEditNoteTouch(view, event);
            default:
                return MorePlayGameFragment.consumeTouchEvent(view, event);

        }
    }
}
