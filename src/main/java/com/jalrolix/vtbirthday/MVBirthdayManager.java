/*
 * Fetches the user's birthday gift list and shows it in a bottom sheet over the given fragment. A
 * failed request instead shows a failure dialog with a fixed busy message. A progress dialog opens
 * before the request, and each callback dismisses it first.
 */
package com.jalrolix.vtbirthday;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.jalrolix.vtbirthday.dialog.DialogSuccessAndFailedV6;
import com.jalrolix.vtbirthday.model.MVUserInfo;
import com.jalrolix.vtbirthday.model.response.MVGetConfigBannerBirthday;
import com.jalrolix.vtbirthday.model.response.MVGetListBirthDayResponse;
import com.jalrolix.vtbirthday.network.MVUtilsNet;
import com.jalrolix.vtbirthday.ui.MVBirthdayBottomSheet;
import com.jalrolix.vtbirthday.utils.MVBirthdayDialogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MVBirthdayManager {
    private Fragment fragment;
    /**
     * Fixed text for every failure dialog; nothing in this class changes it.
     */
    private String message = "Hệ thống đang bận";

    public MVBirthdayManager(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Builds a new manager on each call, so separate calls share no state.
     */
    public static MVBirthdayManager getInstance(Fragment fragment) {
        return new MVBirthdayManager(fragment);
    }

    /**
     * Shows nothing when the fragment or its fragment manager is missing, and swallows any
     * exception from creating or showing the dialog.
     */
    private void showFailDialog(String message) {
        try {
            DialogFragment dialog = new DialogSuccessAndFailedV6(message, false);
            if (fragment != null && fragment.getFragmentManager() != null) {
                dialog.show(fragment.getFragmentManager(), fragment.getTag());
            }
        } catch (Exception ex) {
        }
    }

    public void getListGift(MVUserInfo userInfo, MVGetConfigBannerBirthday mGetConfigBannerBirthday) {
        MVBirthdayDialogUtils.showProgressDialog(fragment.getActivity());
        MVUtilsNet.getBirthdayAPI(fragment.getContext()).getListBirthDayV2(userInfo.getToken()).enqueue(new Callback<MVGetListBirthDayResponse>() {
            @Override
            public void onResponse(Call<MVGetListBirthDayResponse> call, Response<MVGetListBirthDayResponse> response) {
                MVBirthdayDialogUtils.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // Error code 0 fills the bottom sheet with the list, user, banner config and
                    // fragment, then shows it in the child fragment manager only while the
                    // fragment has a context.
                    if (response.body().getErrorCode() == 0) {
                        MVBirthdayBottomSheet bottomSheet = new MVBirthdayBottomSheet();
                        bottomSheet.setListBirthDay(response.body());
                        bottomSheet.setUserInfo(userInfo);
                        bottomSheet.setGetConfigBannerBirthday(mGetConfigBannerBirthday);
                        bottomSheet.setFragment(fragment);
                        if (fragment.getContext() != null) {
                            bottomSheet.show(fragment.getChildFragmentManager(), bottomSheet.getTag());
                        }
                    } else {
                        // A non-zero error code shows the failure dialog without the context check
                        // used on the HTTP and network failure paths.
                        showFailDialog(message);
                    }
                } else {
                    if (fragment.getContext() != null) {
                        showFailDialog(message);
                    }
                }
            }

            @Override
            public void onFailure(Call<MVGetListBirthDayResponse> call, Throwable t) {
                MVBirthdayDialogUtils.dismissProgressDialog();
                if (fragment.getContext() != null) {
                    showFailDialog(message);
                }
            }
        });
    }
}
