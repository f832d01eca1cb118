/*
 * The outer class namespaces OnReload, which carries one int typePush fixed at construction as a
 * public final field.
 */
package com.quarefen.myviettel.omnichanel.eventbus;

public class ReloadDataSharingEvent {


    public ReloadDataSharingEvent() {

    }

    public static class OnReload {
        public final int typePush;

        public OnReload(int typePush) {
            this.typePush = typePush;
        }
    }

}
