/*
 * Routes a click to one of four FrgmtVideoCall handlers, chosen by the action code fixed at
 * construction: 0 switch camera view, 1 speaker, 2 split view, and any other value the image
 * switch used while split.
 */
package com.prisator.frgmnt;

import android.view.View;

public final class VideoCallClickListener implements View.OnClickListener {
   public final int action;
   public final FrgmtVideoCall fragment;

   @Override
    public final void onClick(View view) {
      switch (action) {
         case 0:
        	 fragment.onSwitchCamViewClick(view);
            return;
         case 1:
        	 fragment.onSpeakerClick(view);
            return;
         case 2:
        	 fragment.onSplitViewClick(view);
            return;
         default:
        	 fragment.onImageSwitchWhenSplitClick(view);
      }
   }
   
   public VideoCallClickListener(FrgmtVideoCall fragment, int action) {
	      super();
	      this.action = action;
	      this.fragment = fragment;
	   }   
}
