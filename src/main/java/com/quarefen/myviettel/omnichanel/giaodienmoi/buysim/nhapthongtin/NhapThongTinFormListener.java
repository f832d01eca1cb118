/*
 * Routes events from one form field to the matching handler on NhapThongTinBuySimFragment,
 * choosing the handler by the fixed action number, and forwards camera requests to the same
 * fragment. Each form item gets its own instance with its own action.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.nhapthongtin;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.adapter.ListInfoProfileAdapter;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;

public final class NhapThongTinFormListener implements FormItem.FormItemListener, ListInfoProfileAdapter.OpenCameraFragment {
    public final NhapThongTinBuySimFragment fragment;
    public final int action;

    public NhapThongTinFormListener(NhapThongTinBuySimFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void handleEvent(FormItem.FormEvent data) {
        // Action 0 calls handleFullNameEvent and actions 2 to 6 each have their own handler.
        // Action 1, or any unlisted value, falls to the default identity-card handler; for
        // example, action 7 calls handleIdentityCardEvent.
        switch (action) {
            case 0 : {
                fragment.handleFullNameEvent(data); break;
            }
            default: {
                fragment.handleIdentityCardEvent(data); break;
            }
            case 2: {
                fragment.handleDetailAddressChange(data); break;
            }
            case 3: {
                fragment.handleBirthDayEvent(data); break;
            }
            case 4: {
                fragment.handleDateCmtEvent(data); break;
            }
            case 5: {
                fragment.handlePlaceOfIdEvent(data); break;
            }
            case 6: {
                fragment.handleDetailAddressEvent(data); break;
            }
        }
    }

    @Override
    public void openCamera(int request) {
        // Camera requests ignore the action and pass the request code straight to the fragment.
        fragment.handleCameraRequest(request);
    }
}
