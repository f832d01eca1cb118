package com.quarefen.myviettel.lixi;

import com.obtevo.ttc.viewbox.InterfaceContract;

/**
 * The target must match the mode: LiXiFragment$23 for 0, LiXiFragment$26 for 1, LiXiFragment$27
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
                   LiXiFragment$23.dismissResultDialog((LiXiFragment$23)this.target, n);
                   break;
              }
              case 1: {
                   LiXiFragment$26.dismissResultDialog((LiXiFragment$26)this.target, n);
                   break;
              }
              default: {
                   LiXiFragment$27.dismissResultDialog((LiXiFragment$27)this.target, n);
                   break;
              }
         }
    }
}
