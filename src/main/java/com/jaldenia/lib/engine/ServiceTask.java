/*
 * Runnable holding a service and an action code; when run it calls one of three static
 * NetworkDeviceService methods with that service: 0 calls detachFrom, 1 calls bindTo, and any
 * other code calls resumeService.
 */
package com.jaldenia.lib.engine;

public final class ServiceTask implements Runnable {
    public final int action;
    public final NetworkDeviceService service;

    public ServiceTask(NetworkDeviceService deviceService, int actionCode) {
        this.action = actionCode;
        this.service = deviceService;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                NetworkDeviceService.detachFrom(this.service);
                return;
            case 1:
                NetworkDeviceService.bindTo(this.service);
                return;
            default:
                NetworkDeviceService.resumeService(this.service);
                return;
        }
    }
}
