/*
 * The outer class namespaces OnReloadClick, which carries one int enableMultiAcc fixed at
 * construction and readable either as a public final field or through its getter.
 */
package com.quarefen.myviettel.omnichanel.eventbus;

public class MultiAccReloadEvent {
    public MultiAccReloadEvent() {

    }

    public static class OnReloadClick {
        public final int enableMultiAcc;

        public OnReloadClick(int enableMultiAcc) {
            this.enableMultiAcc = enableMultiAcc;
        }

        public int getEnableMultiAcc() {
            return this.enableMultiAcc;
        }
    }
}
