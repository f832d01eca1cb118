package com.quarefen.myviettel.lixi;

import com.obtevo.ttc.viewbox.InterfaceContract;

/**
 * The target must match the mode: LiXiFragment_23 for 0, LiXiFragment_26 for 1, LiXiFragment_27
 * otherwise. The button index n is passed through unchanged.
 */
public final class LiXiButtonListener implements InterfaceContract.Button {
    public final int mode;
    public final Object target;

    public LiXiButtonListener(Object object, int n) {
        this.mode = n;
        this.target = object;
    }
    public void onClick(int n) {
         switch (this.mode) {
              case 0: {
                   ((LiXiFragment_23)this.target).dismissResultDialog(n);
                   break;
              }
              case 1: {
                   ((LiXiFragment_26)this.target).dismissResultDialog(n);
                   break;
              }
              default: {
                   ((LiXiFragment_27)this.target).dismissResultDialog(n);
                   break;
              }
         }
    }
}
