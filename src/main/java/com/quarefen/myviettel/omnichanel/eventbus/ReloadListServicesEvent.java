/*
 * The outer class namespaces its own OnReload, distinct from the other OnReload classes, carrying
 * one final int kindService.
 */
package com.quarefen.myviettel.omnichanel.eventbus;

public class ReloadListServicesEvent {

    public ReloadListServicesEvent() {

    }

    public static class OnReload {
        public final int kindService;

        public OnReload(int kindService) {
            this.kindService = kindService;
        }
    }

}
