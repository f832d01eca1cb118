/*
 * Connects CustomEditText2 mask clicks and text changes to UserDataSimTravelNewView, with
 * callbackType choosing the target. Mask clicks open a picker (0 commune, 1 village, 2 sex, 5
 * city, others district). Text changes go to the address handler for 3 and to the email handler
 * otherwise.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import com.obtevo.CustomEditText2;

/**
 * Handles click/change listeners for UserDataSimTravelNewView.
 */
public final class UserDataSimTravelNewViewListener implements
        CustomEditText2.OnClickViewMaskListener,
        CustomEditText2.OnTextChangeListener {
    public final UserDataSimTravelNewView view;
    public final int callbackType;

    public UserDataSimTravelNewViewListener(UserDataSimTravelNewView view, int callbackType) {
        this.callbackType = callbackType;
        this.view = view;
    }

    @Override
    public void onClickViewMask() {
        switch (callbackType) {
            case 0:
                view.openCommunePicker();
                break;
            case 1:
                view.openVillagePicker();
                break;
            case 2:
                view.openSexPicker();
                break;
            case 5:
                view.openCityPicker();
                break;
            default:
                view.openDistrictPicker();
                break;
        }
    }

    @Override
    public void onTextChange(String query) {
        // Code 3 falls to the district default in onClickViewMask, and 5 falls to the email
        // default here, so each code is meaningful for only one of the two events.
        switch (callbackType) {
            case 3:
                view.onAddressTextChanged(query);
                break;
            default:
                view.onEmailTextChanged(query);
                break;
        }
    }
}
