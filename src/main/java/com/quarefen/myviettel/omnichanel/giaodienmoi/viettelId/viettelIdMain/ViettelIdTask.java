/*
 * Runs one of twelve static ViettelIdFragment tasks, chosen by the integer type fixed at
 * construction, so a single Runnable class serves every one of those steps. Each instance always
 * runs the same task, and the fragment is passed as the only argument.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain;

public final class ViettelIdTask implements Runnable {
    /**
     * The task code, read on every run, so an instance run twice repeats the same task.
     */
    public final int type;
    public final ViettelIdFragment fragment;

    public ViettelIdTask(ViettelIdFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Types 0 through 10 each map to their own task. Any other value, including negatives,
        // runs the load-info task, so a value outside that range never throws but always loads
        // info.
        switch (type) {
            case 0:
                ViettelIdFragment.invokeNewVoucherDecorationTask(fragment);
                break;
            case 1:
                ViettelIdFragment.invokeTelecomDecorationTask(fragment);
                break;
            case 2:
                ViettelIdFragment.invokeBigVoucherDecorationTask(fragment);
                break;
            case 3:
                ViettelIdFragment.invokeSupplierDecorationTask(fragment);
                break;
            case 4:
                ViettelIdFragment.invokeGiftPointDecorationTask(fragment);
                break;
            case 5:
                ViettelIdFragment.invokeVoucherComingTask(fragment);
                break;
            case 6:
                ViettelIdFragment.invokeCategoryDecorationTask(fragment);
                break;
            case 7:
                ViettelIdFragment.invokeInitUiDecorationTask(fragment);
                break;
            case 8:
                ViettelIdFragment.invokeSetMenuVisibilityTask(fragment);
                break;
            case 9:
                ViettelIdFragment.invokeListVoucherDecorationTask(fragment);
                break;
            case 10:
                ViettelIdFragment.invokeFavouriteVoucherTask(fragment);
                break;
            default:
                ViettelIdFragment.invokeLoadInfoTask(fragment);
        }
    }
}
