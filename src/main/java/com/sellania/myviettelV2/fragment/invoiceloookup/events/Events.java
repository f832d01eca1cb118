/*
 * Defines HideValidate, a data-free event whose delivery tells subscribers to clear validation
 * state.
 */
package com.sellania.myviettelV2.fragment.invoiceloookup.events;

public class Events {
    public static class HideValidate {
        public HideValidate() {
        }
    }
}
