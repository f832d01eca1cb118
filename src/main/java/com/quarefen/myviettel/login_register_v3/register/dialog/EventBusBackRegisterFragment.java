/*
 * Empty marker event with no fields; subscribers react to its type alone.
 */
package com.quarefen.myviettel.login_register_v3.register.dialog;

public class EventBusBackRegisterFragment {
}
