/*
 * Callback that MoreService hands to the favorite service for each add or remove. It keeps the
 * loading service that MoreService may have shown, which can be null, and declares three Runnable
 * task classes. The constructor keeps only the loading service.
 */
package com.alibaba.module.android.mini.app.service.more;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.module.android.mini.app.api.ILoadingService;
import com.alibaba.module.android.mini.app.api.ServiceCallback;

class FavoriteCallback implements ServiceCallback {
   public final ILoadingService loadingService;

   public FavoriteCallback(FragmentActivity context, ILoadingService loadingService) {
      this.loadingService = loadingService;
   }

   class ShowLoadingTask implements Runnable {
      @Override
      public final void run() {
         throw null;
      }
   }

   class HideLoadingTask implements Runnable {
      @Override
      public final void run() {
         throw null;
      }
   }

   class ToastTask implements Runnable {
      @Override
      public final void run() {
         throw null;
      }
   }
}
