/*
 * Forwards clicks to MyVTSelectBox's static handlers, passing the wrapped box and the clicked
 * view. Mode 0 calls clickParent and every other mode calls notifySelect.
 */
package com.obtevo;

import android.view.View;

public final class MyVTSelectBoxClickHandler implements View.OnClickListener
{
    public final int mode;
    public final MyVTSelectBox selectBox;

    public MyVTSelectBoxClickHandler(MyVTSelectBox selectBox,
                                     final int mode)
    {
        this.mode = mode;
        this.selectBox = selectBox;
    }

    @Override
    public final void onClick(View v)
    {
        switch(mode)
        {
            case 0:
                MyVTSelectBox.clickParent(selectBox,
                        v);
                break;

            // Any non-zero mode, negatives included, lands here.
            default:
                MyVTSelectBox.notifySelect(selectBox,
                        v);
                break;
        }
    }
}
