/*
 * Routes one click to one of two fragment methods and passes the clicked view along: action 0
 * resets the video call state, and every other action value, not just 1, finishes the
 * registration.
 */
package com.quarefen.myviettel.cloud_ca.register.video_call;

import android.view.View;

// Forwards a click to the VideoCallFragment handler selected by the action index.
public final class VideoCallClickListener implements View.OnClickListener {
   public final int action;
   public final VideoCallFragment fragment;

   public VideoCallClickListener(VideoCallFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         this.fragment.resetToDefaultVideoCallState(view);
         return;
      default:
         this.fragment.finishCloudCaRegistration(view);
         return;
      }
   }
}
