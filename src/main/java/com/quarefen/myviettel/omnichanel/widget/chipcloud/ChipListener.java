package com.quarefen.myviettel.omnichanel.widget.chipcloud;

public interface ChipListener {
    /** userClick is true when the change came from a tap, false when set from code. */
    void chipCheckedChange(int index, boolean checked, boolean userClick);
}
