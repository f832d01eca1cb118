/*
 * Adapts two callback interfaces onto static handlers of AuthenVNeidView, always passing the bound
 * view as the first argument. Activity results are routed by the action code fixed at
 * construction, while the SDK's completion callback ignores that code and always reaches
 * onFaceAuthenResult.
 */
package com.obtevo;

import android.content.Intent;

import vn.ai.faceauth.sdk.presentation.navigation.SDKCallback;

public final class AuthenResultCallback implements AuthenVNeidView.OnActivityResultCallback, SDKCallback {
   public final AuthenVNeidView authenView;
   public final int action;

   public AuthenResultCallback(AuthenVNeidView authenView, int action) {
      this.action = action;
      this.authenView = authenView;
   }

   @Override
   public final void onActivityResult(int requestCode, Intent data) {
      // Action 0 goes to the camera identity handler; any other value, not only 1, reaches the
      // gallery handler.
      switch (this.action) {
      case 0:
         AuthenVNeidView.onCameraIdentityResult(this.authenView, requestCode, data);
         return;
      default:
         AuthenVNeidView.onGalleryResult(this.authenView, requestCode, data);
      }
   }

   @Override
   public void complete(int resultCode, String first, String second, String third, String fourth, String fifth) {
      // All five strings pass through unchanged and in the same order.
      AuthenVNeidView.onFaceAuthenResult(this.authenView, resultCode, first, second, third, fourth, fifth);
   }
}
