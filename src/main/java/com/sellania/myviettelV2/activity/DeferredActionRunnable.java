/*
 * Packs a call and its arguments so they can run later. Kind 0 opens a deep link screen on an
 * NMainActivity, and kind 1 dispatches a user-typing event to a listener. target, arg1 and arg2
 * are held as Object and cast back in run, so their runtime types must match the kind or run
 * throws ClassCastException.
 */
package com.sellania.myviettelV2.activity;

import com.milatro.common.event.EventManager;
import com.milatro.messaging.Conversation;
import com.milatro.messaging.User;
import com.milatro.messaging.listeners.UserTypingEventListener;

public final class DeferredActionRunnable implements Runnable {
  public final Object target;
  public final int kind;
  public final Object arg1;
  public final Object arg2;
  /**
   * Passed through unchanged: it is the last argument of the deep link call for kind 0 and the
   * first argument of dispatchUserTyping for kind 1.
   */
  public final boolean flag;

  /**
   * For kind 0, target is an NMainActivity and arg1 and arg2 are Strings; no caller builds another
   * kind through this constructor.
   */
  public DeferredActionRunnable(Object target, Object arg1, Object arg2, boolean flag, int kind) {
    this.kind = kind;
    this.target = target;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.flag = flag;
  }

  @Override
  public final void run() {
    // A kind other than 0 or 1 matches no case, so run returns without doing anything.
    switch(this.kind) {
      case 0: {
        String first = (String)this.arg1;
        NMainActivity.invokeDeepLinkToScreen((NMainActivity)this.target, first, (String)this.arg2, this.flag);
        break;
      }
      case 1: {
        Conversation conversation = (Conversation)this.arg1;
        User user = (User)this.arg2;
        EventManager.dispatchUserTyping(this.flag, (UserTypingEventListener)this.target, conversation, user);
        break;
      }
    }
  }

  // Typing-event variant, always dispatched as kind 1.
  public DeferredActionRunnable(boolean flag, UserTypingEventListener listener, Conversation conversation, User user) {
    this.kind = 1;
    this.flag = flag;
    this.target = listener;
    this.arg1 = conversation;
    this.arg2 = user;
  }
}
