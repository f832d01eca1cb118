/*
 * Wraps a controller, a string and a mode so the string can be delivered later on whichever thread
 * runs the task. Mode 0 sends it as metadata, and any other mode reports it as a message.
 */
package com.jaldenia.lib.engine;

// Runnable transmettant une chaîne au contrôleur selon le mode.
public final class BhDispatchTask implements Runnable
{
    public final int mode;
    public final JaldeniaEngineController target;
    public final String value;

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                JaldeniaEngineController.callSendMetadata(this.target, this.value);
                return;
            default:
                JaldeniaEngineController.callReportMessage(this.target, this.value);
                return;
        }
    }

    public BhDispatchTask(JaldeniaEngineController target, String value, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }
}
