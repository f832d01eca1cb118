package com.quarefen.myviettel.dialog;

/**
 * Holds the search text captured at creation and applies it through the watcher when run.
 */
public final class CountrySelectionTask implements Runnable {

    public final CountrySelectionBottomSheet$1 watcher;
    public final String text;

    public CountrySelectionTask(CountrySelectionBottomSheet$1 watcher, String text) {
        this.watcher = watcher;
        this.text = text;
    }

    @Override
    public final void run() {
        CountrySelectionBottomSheet$1.applySearchText(watcher, text);
    }
}
