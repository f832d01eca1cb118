// Stand-in for com.dpizarro.uipicker.library.picker.PickerUISettings (uipicker, not served; the app sets its shrunk
// builder fields): a PickerUI's items and options. Builder fields: a items, d background colour, f blur (not drawn),
// g items can be tapped, j the panel hides after a tap; a() builds.
package com.dpizarro.uipicker.library.picker;

import java.util.ArrayList;
import java.util.List;

public class PickerUISettings {

    public static class Builder {
        public List<String> a = new ArrayList<>();
        public int d;
        public boolean f;
        public boolean g = true;
        public boolean j = true;

        public PickerUISettings a() {
            return new PickerUISettings(this);
        }
    }

    final List<String> items;
    final int backgroundColor;
    final boolean itemsClickable;
    final boolean autoDismiss;

    PickerUISettings(Builder builder) {
        items = builder.a != null ? builder.a : new ArrayList<>();
        backgroundColor = builder.d;
        itemsClickable = builder.g;
        autoDismiss = builder.j;
    }
}
