package com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.picker;

import java.util.ArrayList;
import java.util.List;

/**
 * What a PickerUI shows: its items, the panel's background colour (a colour resource), whether a
 * tap on an item picks it, and whether the panel hides after a pick. The blur option is kept but
 * nothing is blurred.
 */
public class PickerUISettings {
    final List<String> items;
    final int backgroundColor;
    final boolean autoDismiss;
    final boolean itemsClickable;
    final boolean useBlur;

    private PickerUISettings(Builder builder) {
        items = builder.items;
        backgroundColor = builder.backgroundColor;
        autoDismiss = builder.autoDismiss;
        itemsClickable = builder.itemsClickable;
        useBlur = builder.useBlur;
    }

    public static class Builder {
        private List<String> items = new ArrayList<>();
        private int backgroundColor;
        private boolean autoDismiss = true;
        private boolean itemsClickable = true;
        private boolean useBlur;

        public Builder withItems(List<String> items) {
            this.items = items == null ? new ArrayList<>() : items;
            return this;
        }

        public Builder withBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder withAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public Builder withItemsClickables(boolean itemsClickable) {
            this.itemsClickable = itemsClickable;
            return this;
        }

        public Builder withUseBlur(boolean useBlur) {
            this.useBlur = useBlur;
            return this;
        }

        public PickerUISettings build() {
            return new PickerUISettings(this);
        }
    }
}
