/*
 * Passes each error from an RxJava stream to TienIchActivity.logPermissionError, after casting it
 * to Throwable.
 */
package com.sellania.myviettelV2.activity;

import io.reactivex.functions.Consumer;

public final class ThrowableConsumer implements Consumer {
  @Override
  public final void accept(Object error) {
    TienIchActivity.logPermissionError((Throwable)error);
  }
}
