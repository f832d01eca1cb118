package com.obtevo.ttc;

import android.view.View;

import com.obtevo.ttc.viewbox.InterfaceContract;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final InterfaceContract.Button btn;
    public final int buttonPosition;

    /**
     * All fields are final and fixed here, so one listener always dispatches the same way.
     */
    public ButtonClickListener(InterfaceContract.Button btn, int buttonPosition,int action){
        this.action = action;
        this.btn = btn;
        this.buttonPosition = buttonPosition;
    }

    @Override
    public final void onClick(View v) {
        // Codes 0 to 6 each pick a specific dispatcher. Any other value, including a negative one,
        // falls to dispatchButtonClick. The button and position are passed through unchanged.
        switch (action){
            case 0:
                ViewFactory.dispatchButtonV6SixthClick(btn, buttonPosition, v);
                break;
            case 1:
                ViewFactory.dispatchButtonV6SeventhClick(btn, buttonPosition, v);
                break;
            case 2:
                ViewFactory.dispatchButtonV6ZeroClick(btn, buttonPosition, v);
                break;
            case 3:
                ViewFactory.dispatchButtonV6Click(btn, buttonPosition, v);
                break;
            case 4:
                ViewFactory.dispatchRegisterInternetClick(btn, buttonPosition, v);
                break;
            case 5:
                ViewFactory.dispatchRegisterInternetSecondClick(btn, buttonPosition, v);
                break;
            case 6:
                ViewFactory.dispatchButtonAltClick(btn, buttonPosition, v);
                break;
             default:
                 ViewFactory.dispatchButtonClick(btn, buttonPosition, v);
                 break;
        }
    }
}
