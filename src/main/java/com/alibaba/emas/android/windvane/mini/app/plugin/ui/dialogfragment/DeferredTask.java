/*
 * Runnable that does one of two jobs, chosen by mode. In mode 0 it treats target as a MoreFragment
 * and payload as a MoreService, and toggles the mini app's favorite state. It posts its own toast
 * only when no IToastService is registered, then closes the dialog with a CANCEL result. Any other
 * mode treats target as a Context and payload as a TaskCompletionSource. It records the proxy
 * notification flag, sets or clears the notification delegate, and always completes the source.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.dialogfragment;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;

import com.alibaba.module.android.core.servicebus.service.ServiceManager;
import com.alibaba.module.android.mini.app.api.IToastService;
import com.alibaba.module.android.mini.app.service.more.MoreService;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class DeferredTask implements Runnable {
    /**
     * Picks the branch in run: 0 for the favorite toggle, and any other value for the notification
     * work.
     */
    public final int mode;
    public final Object target;
    /**
     * In mode 0, true calls removeFavorite and false calls addFavorite. In the other mode, true
     * sets the delegate and false may clear it.
     */
    public final boolean addFavorite;
    public final Object payload;

    public DeferredTask(Object target, int mode, Object payload, boolean addFavorite) {
        this.mode = mode;
        this.target = target;
        this.addFavorite = addFavorite;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                MoreFragment moreFragment = (MoreFragment) target;
                // The service is looked up by class name. A null result means no toast service is
                // registered, and only then is the fragment's own toast posted.
                IToastService toastService = (IToastService) ServiceManager.ServiceManagerHolder.instance.getService(IToastService.class.getName());
                if (addFavorite) {
                    ((MoreService) payload).removeFavorite(moreFragment.miniAppInfo.optString("miniAppId"), moreFragment.getActivity());
                    if (toastService == null) {
                        // Action 4 is the removal toast. It goes through runOnUiThread so the
                        // Toast is built on the main thread.
                        moreFragment.getActivity().runOnUiThread(new MoreActionTask(moreFragment, 4));
                    }
                } else {
                    ((MoreService) payload).addFavorite(moreFragment.miniAppInfo.optString("miniAppId"), moreFragment.getActivity());
                    if (toastService == null) {
                        moreFragment.getActivity().runOnUiThread(new MoreActionTask(moreFragment, 5));
                    }
                }
                // CANCEL is sent after either branch, so the dialog closes whether or not a toast
                // was shown.
                moreFragment.sendResult("CANCEL");
                return;
            }
            default: {
                // Marks proxy notifications as initialized and updates the notification delegate
                Context context = (Context) target;
                TaskCompletionSource<Void> taskCompletionSource = (TaskCompletionSource<Void>) payload;
                try {
                    // Preferences and the delegate are changed only when the Binder calling uid
                    // equals this app's own uid.
                    if (!(Binder.getCallingUid() == context.getApplicationInfo().uid)) {
                        context.getPackageName();
                    } else {
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext == null) {
                            // Falls back to the given context when it has no application context.
                            applicationContext = context;
                        }
                        SharedPreferences.Editor edit = applicationContext.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).edit();
                        edit.putBoolean("proxy_notification_initialized", true);
                        // apply writes asynchronously, so the flag may not be on disk yet when the
                        // source completes below.
                        edit.apply();
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
                        if (addFavorite) {
                            notificationManager.setNotificationDelegate("com.google.android.gms");
                        } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                            notificationManager.setNotificationDelegate(null);
                        }
                    }
                } finally {
                    // Sits in finally so anyone waiting on the task is released even if a step
                    // above throws. trySetResult does nothing if the task is already complete.
                    taskCompletionSource.trySetResult(null);
                }
            }
        }
    }
}
