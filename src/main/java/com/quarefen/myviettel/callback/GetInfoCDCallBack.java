/*
 * Handles the result of the info request for a package fragment. Each handler first closes the
 * shared DialogUtils dialog. It then acts only while the fragment still has a MainActivity
 * context, and also closes that activity's own progress dialog. Valid data goes to setupInfoCD;
 * otherwise the fragment is asked to request again.
 */
package com.quarefen.myviettel.callback;

import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.model.GetInfoCDResult;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettelV2.fragment.mainpackage.FragmentPackage;
import com.sellania.myviettelV2.network.ViettelCallback;

import retrofit2.Call;
import retrofit2.Response;

public class GetInfoCDCallBack extends ViettelCallback<GetInfoCDResult> {
    FragmentPackage contextPackage;

    public GetInfoCDCallBack(FragmentPackage contextPackage) {
        super(contextPackage.getActivity());
        this.contextPackage = contextPackage;
    }

    @Override
    public void onViettelFailure(Call<GetInfoCDResult> call) {
        DialogUtils.dismissProgressDialog();
        if (!Utils.isNullContext(contextPackage)) {
            if (contextPackage.getContext() instanceof MainActivity) {
                ((MainActivity) contextPackage.getActivity()).dismissProgressDialog();
                // On failure the request is repeated through getInfoCDAgain, then setupInfoCD is
                // called with null so the info section is set up without data.
                contextPackage.getInfoCDAgain();
                contextPackage.setupInfoCD(null);
            }
        }
    }

    @Override
    public void onViettelSuccess(Call<GetInfoCDResult> call, Response<GetInfoCDResult> response) {
        DialogUtils.dismissProgressDialog();
        if (!Utils.isNullContext(contextPackage)) {
            if (contextPackage.getContext() instanceof MainActivity) {
                ((MainActivity) contextPackage.getActivity()).dismissProgressDialog();
                // Valid means the body exists, its error code is 0 and its data is non-null. An
                // invalid response only triggers another request, without the null setup that
                // failure does.
                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    contextPackage.setupInfoCD(response.body().getData());
                } else {
                    contextPackage.getInfoCDAgain();
                }
            }
        }
    }
}
