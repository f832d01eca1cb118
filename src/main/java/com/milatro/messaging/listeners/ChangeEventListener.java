package com.milatro.messaging.listeners;

import com.milatro.messaging.MilatroChange;

/**
 * Hears changes to conversations and messages.
 */
public interface ChangeEventListener {

    void onChangeEvent(MilatroChange milatroChange);
}
