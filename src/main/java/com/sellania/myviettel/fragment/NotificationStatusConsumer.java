/*
 * Captures a notification and its list position so that a later RxJava result can be handled for
 * that exact item in the NotificationFragment.
 */
package com.sellania.myviettel.fragment;

import com.sellania.myviettel.model.NotificationModel;

import io.reactivex.functions.Consumer;

public final class NotificationStatusConsumer implements Consumer {
  public final NotificationFragment fragment;
  public final NotificationModel model;
  public final int position;

  public NotificationStatusConsumer(final int position, final NotificationFragment fragment, final NotificationModel model) {
    this.fragment = fragment;
    this.model = model;
    this.position = position;
  }

  @Override
  public final void accept(final Object o) {
    // The emitted value is cast to Boolean. Any other class throws ClassCastException.
    fragment.handleMarkReadResult(model, position, (Boolean)o);
  }
}
