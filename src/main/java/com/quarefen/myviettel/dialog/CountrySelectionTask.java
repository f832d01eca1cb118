package com.quarefen.myviettel.dialog;

/**
 * Holds the search text captured at creation and applies it to the country sheet when run.
 */
public final class CountrySelectionTask implements Runnable {

    public final CountrySelectionBottomSheet watcher;
    public final String text;

    public CountrySelectionTask(CountrySelectionBottomSheet watcher, String text) {
        this.watcher = watcher;
        this.text = text;
    }

    @Override
    public final void run() {
        watcher.applySearchText(text);
    }
}
