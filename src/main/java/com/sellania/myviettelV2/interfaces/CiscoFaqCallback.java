/*
 * Callback that passes the chosen question string to its implementer.
 */
package com.sellania.myviettelV2.interfaces;

public interface CiscoFaqCallback {
    void onQuestionTemplChoosed(String question);
}
