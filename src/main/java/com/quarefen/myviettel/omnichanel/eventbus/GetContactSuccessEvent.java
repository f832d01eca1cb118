/*
 * The outer class only namespaces the nested OnEvent, which holds a list of ContactModel by
 * reference; final fixes the reference, not the list contents.
 */
package com.quarefen.myviettel.omnichanel.eventbus;

import com.sellania.myviettel.model.ContactModel;

import java.util.ArrayList;

public class GetContactSuccessEvent {
    public static class OnEvent {
        public final ArrayList<ContactModel> contactModels;

        public OnEvent(ArrayList<ContactModel> contactModels) {
            this.contactModels = contactModels;
        }
    }
}
