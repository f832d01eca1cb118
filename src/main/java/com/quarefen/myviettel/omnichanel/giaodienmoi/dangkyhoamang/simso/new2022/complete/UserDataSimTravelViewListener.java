/*
 * Connects CustomEditText2 mask clicks and text changes to static handlers of
 * UserDataSimTravelView, passing the stored view. Its codes differ from the new view's listener:
 * mask clicks map 0 to village, 1 to sex, 4 to city, 5 to district and others to commune. Text
 * changes map 2 to address and anything else to email.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import com.obtevo.CustomEditText2;

/**
 * Handles click and change listeners for UserDataSimTravelView.
 */
public final class UserDataSimTravelViewListener implements
        CustomEditText2.OnClickViewMaskListener,
        CustomEditText2.OnTextChangeListener {
    public final UserDataSimTravelView view;
    public final int callbackType;

    public UserDataSimTravelViewListener(UserDataSimTravelView view, int callbackType) {
        this.callbackType = callbackType;
        this.view = view;
    }

    @Override
    public void onClickViewMask() {
        // Code 2 (address) lands in the commune default here. Code 3 is unlisted in both switches,
        // so it reaches commune on a click and email on a text change.
        switch (callbackType) {
            case 0:
                UserDataSimTravelView.onVillageClick(view);
                break;
            case 1:
                UserDataSimTravelView.onSexClick(view);
                break;
            case 4:
                UserDataSimTravelView.onCityClick(view);
                break;
            case 5:
                UserDataSimTravelView.onDistrictClick(view);
                break;
            default:
                UserDataSimTravelView.onCommuneClick(view);
                break;
        }
    }

    @Override
    public void onTextChange(String query) {
        switch (callbackType) {
            case 2:
                UserDataSimTravelView.onAddressTextChange(view, query);
                break;
            default:
                UserDataSimTravelView.onEmailTextChange(view, query);
                break;
        }
    }
}
