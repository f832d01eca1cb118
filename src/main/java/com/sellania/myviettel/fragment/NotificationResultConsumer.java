/*
 * Adapts an RxJava Consumer to a NotificationFragment, sending each emitted value either to the
 * error handler or to the list handler according to the type fixed at construction.
 */
package com.sellania.myviettel.fragment;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class NotificationResultConsumer implements Consumer {
  public final int type;
  public final NotificationFragment fragment;

  public NotificationResultConsumer(final NotificationFragment fragment, final int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void accept(final Object o) {
    // Type 0 must be subscribed to the error path, since it casts to Throwable. Any other type
    // casts to List, so a mismatch throws ClassCastException.
    switch (this.type) {
      case 0:
        fragment.handleLoadDataError((Throwable)o);
        break;
      default:
        fragment.applyLoadedNotifications((List)o);
    }
  }
}
