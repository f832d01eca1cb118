/*
 * Defers one of two parameterless calls chosen by type. Type 0 runs FragmentPackage$7's task on
 * the target, and any other value runs DetailPackageNewActivity's posted task. The target must
 * match the cast for its type.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

public final class MainPackageRunnable implements Runnable {
   public final int type;
   public final Object target;

   public MainPackageRunnable(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public void run() {
      switch(this.type) {
      case 0:
         FragmentPackage$7.runTask((FragmentPackage$7)this.target);
         break;
      default:
         DetailPackageNewActivity.runPostedTask((DetailPackageNewActivity)this.target);
      }

   }
}
