package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import com.obtevo.CustomEditText2;

/**
 * Handles click/change listeners for UserDataSimTravelNewView.
 */
public final class UserDataSimTravelNewViewListener implements
        CustomEditText2.OnClickViewMaskListener,
        CustomEditText2.OnTextChangeListener {
    public final UserDataSimTravelNewView view;
    /**
     * One number drives both callbacks. In onClickViewMask, 0, 1, 2 and 5 open the commune,
     * village, sex and city pickers, and any other value opens the district picker.
     */
    public final int callbackType;

    public UserDataSimTravelNewViewListener(UserDataSimTravelNewView view, int callbackType) {
        this.callbackType = callbackType;
        this.view = view;
    }

    @Override
    public void onClickViewMask() {
        switch (callbackType) {
            case 0:
                UserDataSimTravelNewView.openCommunePicker(view);
                break;
            case 1:
                UserDataSimTravelNewView.openVillagePicker(view);
                break;
            case 2:
                UserDataSimTravelNewView.openSexPicker(view);
                break;
            case 5:
                UserDataSimTravelNewView.openCityPicker(view);
                break;
            default:
                UserDataSimTravelNewView.openDistrictPicker(view);
                break;
        }
    }

    /**
     * Only type 3 routes to the address handler. Every other value, including the picker types, is
     * treated as email text.
     */
    @Override
    public void onTextChange(String query) {
        switch (callbackType) {
            case 3:
                UserDataSimTravelNewView.onAddressTextChanged(view, query);
                break;
            default:
                UserDataSimTravelNewView.onEmailTextChanged(view, query);
                break;
        }
    }
}
