/*
 * Forwards web-view, feature-item and select-box callbacks to a ThongTinCaNhanFragment. Only the
 * select-box callback consults the id, so one class can back both the job and hobby pickers.
 */
package com.sellania.myviettelV2.fragment;

import com.obtevo.MyVTSelectBox;
import com.quarefen.myviettel.model.FeatureProfileResponse;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.sellania.myviettelV2.adapter.FeatureInformationAdapter;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;

public final class ThongTinCaNhanCallbacks
        implements TienIchApdater.CallApiOpenWebView, FeatureInformationAdapter.ItemClickListener,
        MyVTSelectBox.OnSelectListener {
    public final int $id;
    /**
     * A strong reference, kept for as long as the listener lives.
     */
    public final ThongTinCaNhanFragment fragment;

    public ThongTinCaNhanCallbacks(ThongTinCaNhanFragment fragment, int id) {
        this.$id = id;
        this.fragment = fragment;
    }

    @Override
    public void callApiMerchant(MVInfoTienIchModel item) {
        fragment.onFeatureWebViewClick(item);
    }

    @Override
    public void onItemClickListener(FeatureProfileResponse.DataHome item) {
        fragment.onFeatureHomeReceived(item);
    }

    @Override
    public void onSelect() {
        // Id 2 opens the job picker; every other id, 0 and 1 included, opens the hobby picker.
        switch ($id) {
            case 2: {
                fragment.showJobPickerDialog();
                break;
            }
            default: {
                fragment.showHobbyPickerDialog();
            }
        }
    }
}
