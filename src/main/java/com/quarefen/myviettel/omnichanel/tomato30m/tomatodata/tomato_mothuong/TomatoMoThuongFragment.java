/*
 * Screen with one button that asks the server for the user's game bonus and then shows the result.
 * A tap shows a progress dialog and calls NetWorkController.getGameBonus with the token of the
 * saved user. Both callbacks hide the progress dialog. An error shows a toast, while success
 * passes the response's error code to a new TomatoKetQuaFragment and shows it, where 0 displays as
 * success.
 */
package com.quarefen.myviettel.omnichanel.tomato30m.tomatodata.tomato_mothuong;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.tomato30m.tomatodata.tomato_ketqua.TomatoKetQuaFragment;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.SimpleResult;

import retrofit2.Call;
import retrofit2.Response;

public class TomatoMoThuongFragment extends Fragment {



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tomato_mothuong, container, false);
        bindViewsByRBKPlugin(view);
        return view;
    }
    public void submitOnclicked(){
        DialogUtils.showProgressDialog(getActivity());
        // The token is read from the stored UserModel at tap time, so a logged-out or missing user
        // fails here rather than in the callback.
        NetWorkController.getGameBonus(UserModel.loadData(getActivity()).getToken(), new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                // The super call runs the shared CommonCallback handling first; hiding the
                // progress dialog and showing the toast come after it.
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                TomatoKetQuaFragment fragment = new TomatoKetQuaFragment();
                // The body is read without a null check, so an empty success response throws here;
                // its error code becomes the result dialog's success or failure state.
                fragment.setData(response.body().getErrorCode());
                fragment.setStyle(DialogFragment.STYLE_NO_TITLE, com.obritec.sdk.R.style.AppTheme);
                // Uses the same tag as the result fragment's own gold-board dialog, and
                // getFragmentManager() ties it to this fragment's manager.
                fragment.show(getFragmentManager(), "TomatoDialogFragment");
            }
        });
    }

    public void bindViewsByRBKPlugin(View rootView) {
        rootView.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitOnclicked();
            }
        });
    }

    public void bindViewsByRBKPlugin(Activity target) {
        bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog target) {
        bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }
}
