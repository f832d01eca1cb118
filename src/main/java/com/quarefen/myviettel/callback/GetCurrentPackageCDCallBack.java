/*
 * Handles the result of the current-package request for a package fragment. Both handlers first
 * close the shared DialogUtils progress dialog. After that they act only while the fragment still
 * has a context and that context is a MainActivity: valid data goes to initCurrentPackageCD, and
 * anything else makes the fragment request again. The base callback is built from the fragment's
 * activity.
 */
package com.quarefen.myviettel.callback;

import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.model.GetCurrentPackageCDResult;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettelV2.fragment.mainpackage.FragmentPackage;
import com.sellania.myviettelV2.network.ViettelCallback;

import retrofit2.Call;
import retrofit2.Response;

public class GetCurrentPackageCDCallBack extends ViettelCallback<GetCurrentPackageCDResult> {
    FragmentPackage contextPackage;

    public GetCurrentPackageCDCallBack(FragmentPackage contextPackage) {
        super(contextPackage.getActivity());
        this.contextPackage = contextPackage;
    }

    /**
     * A failed call makes the fragment repeat the request through getCurrentPackageCDAgain, with
     * no data shown.
     */
    @Override
    public void onViettelFailure(Call<GetCurrentPackageCDResult> call) {
        DialogUtils.dismissProgressDialog();
        if (!Utils.isNullContext(contextPackage)) {
            if (contextPackage.getContext() instanceof MainActivity) {
                contextPackage.getCurrentPackageCDAgain();
            }
        }
    }

    @Override
    public void onViettelSuccess(Call<GetCurrentPackageCDResult> call, Response<GetCurrentPackageCDResult> response) {
        DialogUtils.dismissProgressDialog();
        if (!Utils.isNullContext(contextPackage)) {
            if (contextPackage.getContext() instanceof MainActivity) {
                // Data counts as valid only when the body exists, its error code is 0 and its data
                // is non-null. A response with error code 1, for example, triggers another
                // request.
                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    contextPackage.initCurrentPackageCD(response.body().getData());
                } else
                    contextPackage.getCurrentPackageCDAgain();
            }
        }
    }
}
