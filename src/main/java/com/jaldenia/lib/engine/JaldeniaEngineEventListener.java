/*
 * Callback for integer event codes; setListener hands one to the controller.
 */
package com.jaldenia.lib.engine;

public interface JaldeniaEngineEventListener
{
    void onEvent(int event);
}
