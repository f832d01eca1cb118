/*
 * Shares one touch listener type across eight unrelated targets, among them fragments, dialogs,
 * form widgets and edit texts. The mode chosen at construction selects both the cast applied to
 * the stored Object and the handler that receives the view and event. Whatever that handler
 * returns is passed straight back, so the delegate alone decides whether Android treats the touch
 * as consumed.
 */
package com.obtevo;

import android.view.MotionEvent;
import android.view.View;

import com.quarefen.myviettel.doi_esim.confirmInformation.MVChangeEsimConfirmInformationFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackViewListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemText;
import com.quarefen.myviettel.search_home.search_home_result_data.SearchHomeResultDataFragment;
import com.jalrolix.sdktv360.view.LoginRequiredDialog;
import com.sellania.myviettelV2.customview.ClearEditTextToprate;
import com.sellania.myviettelV2.dialog.NGopYSpDichvuDialogV2;

public final class TouchDispatcher implements View.OnTouchListener
{
    public final int mode;
    /**
     * Held as Object so one class can wrap any of the target types; its runtime type must match
     * the type the mode expects, or the cast throws.
     */
    public final Object target;

    public TouchDispatcher(Object target,
                           final int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {
        // Some branches call an instance method on the cast target, while others call a static
        // helper that takes the target as its first argument. Both forms return the consumed flag
        // unchanged.
        switch(mode)
        {
            case 1:
                return ((MVChangeEsimConfirmInformationFragment)target).hideKeyboardOnTouch(
                        v,
                        event);
            case 2:
                return FormItemText.dispatchTouch((FormItemText)target,
                        v,
                        event);
            case 3:
                return ((SearchHomeResultDataFragment)target).handleBlockTouch(
                        v,
                        event);
            case 4:
                return ((LoginRequiredDialog)target).handleOutsideTouch(
                        v,
                        event);
            case 5:
                return ClearEditTextToprate.onEditTextTouch((ClearEditTextToprate)target,
                        v,
                        event);
            case 6:
                return ((com.sellania.myviettelV2.dialog.NGopYSpDichvuDialogV2)target).onEdtCodeTouch(
                        v,
                        event);
            case 0:
                return UIEditTextCustom.onEditTextTouch((UIEditTextCustom)target,
                        v,
                        event);
            // Mode 7 and above, and any negative mode, treat the target as a CallBackViewListener.
            default:
                return Utils.notifyOnTouch((CallBackViewListener)target,
                        v,
                        event);
        }
    }
}
