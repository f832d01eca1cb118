/*
 * Forwards a click on a view to an InterfaceContract.Button callback, together with the position
 * fixed when the listener was built, so one callback can serve many buttons and tell them apart by
 * that number.
 */
package com.obtevo.ttc;

import android.view.View;

import com.obtevo.ttc.viewbox.InterfaceContract;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final InterfaceContract.Button btn;
    public final int buttonPosition;

    /**
     * Argument order differs from field order: the callback comes first and the action code last,
     * so swapping the two ints changes which position is reported.
     */
    public ButtonClickListener(InterfaceContract.Button btn, int buttonPosition,int action){
        this.action = action;
        this.btn = btn;
        this.buttonPosition = buttonPosition;
    }

    @Override
    public final void onClick(View v) {
        // Codes 0 to 6 name the ViewFactory button kinds. Each kind's listener only reports its
        // id to the callback, so every code passes the position to btn.onClick unchanged.
        switch (action){
            case 0:
                btn.onClick(buttonPosition);
                break;
            case 1:
                btn.onClick(buttonPosition);
                break;
            case 2:
                btn.onClick(buttonPosition);
                break;
            case 3:
                btn.onClick(buttonPosition);
                break;
            case 4:
                btn.onClick(buttonPosition);
                break;
            case 5:
                btn.onClick(buttonPosition);
                break;
            case 6:
                btn.onClick(buttonPosition);
                break;
             default:
                 btn.onClick(buttonPosition);
                 break;
        }
    }
}
