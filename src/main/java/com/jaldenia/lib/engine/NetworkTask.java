package com.jaldenia.lib.engine;

// Runnable transmettant un entier à sa cible
// (mode 0 = JaldeniaEngineController, autre = NetworkDeviceService).
public final class NetworkTask implements Runnable
{
    /** 0 = JaldeniaEngineController, autre = NetworkDeviceService. */
    public final int mode;
    /** Cible du dispatch (contrôleur ou service selon le mode). */
    public final Object target;
    /** Entier transmis à la cible. */
    public final int arg;

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                JaldeniaEngineController.callFetchSavedResult((JaldeniaEngineController) this.target, this.arg);
                return;
            default:
                NetworkDeviceService.dispatchState((NetworkDeviceService) this.target, this.arg);
                return;
        }
    }

    public NetworkTask(Object target, int arg, int mode) {
        this.mode = mode;
        this.target = target;
        this.arg = arg;
    }
}
