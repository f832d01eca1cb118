package com.taltenix.beeocr.camerareview;

/**
 * Camera settings listed in the screens' controls sheet, one MVControlView row each: the row's
 * title and whether a divider closes its section. The list of settings is not in this tree, so
 * the sheet has no rows.
 */
public enum MVControl {
    ;

    private final String name;
    private final boolean sectionLast;

    MVControl(String name, boolean sectionLast) {
        this.name = name;
        this.sectionLast = sectionLast;
    }

    public String getName() {
        return name;
    }

    public boolean isSectionLast() {
        return sectionLast;
    }
}
