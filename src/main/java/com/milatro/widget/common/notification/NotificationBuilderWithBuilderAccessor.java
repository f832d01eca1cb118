package com.milatro.widget.common.notification;

import android.app.Notification;

import androidx.annotation.RestrictTo;

/**
 * Visible only within this library; gives callers the platform builder directly.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface NotificationBuilderWithBuilderAccessor {
    /** Returns the Builder used to build the notification. */
    Notification.Builder getBuilder();
}
