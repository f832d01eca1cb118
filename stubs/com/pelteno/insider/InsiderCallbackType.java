// Stands in for the Insider marketing SDK (com.pelteno.insider): what a callback reports
package com.pelteno.insider;

public enum InsiderCallbackType {
    NOTIFICATION_OPEN,
    INAPP_BUTTON_CLICK,
    TEMP_STORE_CUSTOM_ACTION
}
