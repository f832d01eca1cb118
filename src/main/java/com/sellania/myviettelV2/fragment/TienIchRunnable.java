/*
 * Defers opening a TienIch feature by capturing a fragment, adapter and model. When run, it casts
 * the fragment to one of four account or profile screens by id and hands it the adapter and model.
 * The fragment's real class must match the id, or run throws ClassCastException, but only when it
 * executes.
 */
package com.sellania.myviettelV2.fragment;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;

public final class TienIchRunnable implements Runnable {
    public final int $id;
    /**
     * Typed as the general Fragment so one runnable class serves all four screens.
     */
    public final Fragment fragment;
    public final TienIchApdater adapter;
    public final MVInfoTienIchModel model;

    public TienIchRunnable(Fragment fragment, TienIchApdater adapter, MVInfoTienIchModel model, int id) {
        this.$id = id;
        this.fragment = fragment;
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void run() {
        // Id 0 targets ContractInformationAccountFragment, 1 InformationAccountFragment and 2
        // NFragmentPagerAccountDemoV3; any other id targets ThongTinCaNhanFragment. Each branch
        // passes adapter then model.
        switch ($id) {
            case 0: {
                TienIchApdater itemAdapter = adapter;
                MVInfoTienIchModel itemModel = model;
                ((ContractInformationAccountFragment)fragment).handleFeatureClick(itemAdapter, itemModel);
                break;
            }
            case 1: {
                TienIchApdater itemAdapter = adapter;
                MVInfoTienIchModel itemModel = model;
                ((InformationAccountFragment)fragment).openFeatureWhenReady(itemAdapter, itemModel);
                break;
            }
            case 2: {
                TienIchApdater itemAdapter = adapter;
                MVInfoTienIchModel itemModel = model;
                ((NFragmentPagerAccountDemoV3)fragment).openTienIchFeature(itemAdapter, itemModel);
                break;
            }
            default: {
                TienIchApdater itemAdapter = adapter;
                MVInfoTienIchModel itemModel = model;
                ((ThongTinCaNhanFragment)fragment).onFeatureSelected(itemAdapter, itemModel);
            }
        }
    }
}
