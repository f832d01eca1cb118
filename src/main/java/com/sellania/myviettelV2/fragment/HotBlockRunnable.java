/*
 * Captures a fragment and one hot-block item so the action can run later on whichever thread
 * executes it; when run, it passes both to a static FragmentHomeNew helper.
 */
package com.sellania.myviettelV2.fragment;

import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;

/**
 * Runs one of the home fragment's hot-block actions with the captured data;
 * the id selects the action.
 */
public final class HotBlockRunnable implements Runnable {
    public final int $id;
    public final FragmentHomeNew fragment;
    public final BlockHotData data;

    public HotBlockRunnable(FragmentHomeNew fragment, BlockHotData data, int id) {
        this.$id = id;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final void run() {
        // Id 0 opens the hot film and 1 the video; every other id goes to the Tv360 click handler.
        switch ($id) {
            case 0: {
                FragmentHomeNew.invokeOpenFilmHot(fragment, data);
                return;
            }
            case 1: {
                FragmentHomeNew.runOpenVideo(fragment, data);
                return;
            }
            default: {
                FragmentHomeNew.runClickTv360(fragment, data);
                return;
            }
        }
    }
}
