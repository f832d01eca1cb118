// Stand-in for com.dpizarro.uipicker.library.picker.PickerUISettings (uipicker, not served; the app sets its
// builder fields): a PickerUI's items and options. Builder fields: items, backgroundColor, useBlur (not drawn),
// itemsClickable items can be tapped, autoDismiss the panel hides after a tap; build().
package com.dpizarro.uipicker.library.picker;

import java.util.ArrayList;
import java.util.List;

public class PickerUISettings {

    public static class Builder {
        public List<String> items = new ArrayList<>();
        public int backgroundColor;
        public boolean useBlur;
        public boolean itemsClickable = true;
        public boolean autoDismiss = true;

        public PickerUISettings build() {
            return new PickerUISettings(this);
        }
    }

    final List<String> items;
    final int backgroundColor;
    final boolean itemsClickable;
    final boolean autoDismiss;

    PickerUISettings(Builder builder) {
        items = builder.items != null ? builder.items : new ArrayList<>();
        backgroundColor = builder.backgroundColor;
        itemsClickable = builder.itemsClickable;
        autoDismiss = builder.autoDismiss;
    }
}
