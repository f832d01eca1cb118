package com.prisator.frgmnt;

import android.view.View;

/**
 * Sends a click to one of FrgmtVideoCall's static handlers, chosen by action. Any value other than
 * 0, 1 or 2 goes to the default handler.
 */
public final class VideoCallClickListener implements View.OnClickListener {
   public final int action;
   public final FrgmtVideoCall fragment;

   @Override
    public final void onClick(View view) {
      switch (action) {
         case 0:
        	 FrgmtVideoCall.onClickActionZero(fragment, view);
            return;
         case 1:
        	 FrgmtVideoCall.onClickActionOne(fragment, view);
            return;
         case 2:
        	 FrgmtVideoCall.onClickActionTwo(fragment, view);
            return;
         default:
        	 FrgmtVideoCall.onClickDefaultAction(fragment, view);
      }
   }
   
   public VideoCallClickListener(FrgmtVideoCall fragment, int action) {
	      super();
	      this.action = action;
	      this.fragment = fragment;
	   }   
}
