/*
 * Acts as the view of the send-request step. As soon as it is created, it shows a confirm dialog
 * with the host activity's success message, and either button finishes that activity. initLayout
 * caches preferences, the stored user and the activity's shared order request. Both the dialog and
 * initLayout cast to MVDoiGiayToOfflineActivity, so this fragment only works inside that host.
 */
package com.quarefen.myviettel.thaydoigiayto.offline.guiyeucau;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.thaydoigiayto.offline.doigiaytocontainer.MVDoiGiayToOfflineActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.dialog.NDialogConfirm;

public class GuiYeuCauFragment extends ViewFragment<GuiYeuCauContract.Presenter> implements GuiYeuCauContract.View {


    /**
     * Assigned in both onCreate and initLayout; whichever runs later replaces the earlier
     * instance.
     */
    protected SharedPref mPref;
    private OrderRequestModel mModel;
    private UserModel mToken;

    public GuiYeuCauFragment() {
    }

    public static GuiYeuCauFragment getInstance() {
        return new GuiYeuCauFragment();
    }

    @Override
    public void initLayout() {
        super.initLayout();
        mPref = new SharedPref(getActivity());
        mToken = UserModel.loadData(getActivity());
        // This is the activity's own order request object, so changes made through it are seen by
        // every step.
        mModel = ((MVDoiGiayToOfflineActivity) getActivity()).getOrderRequestModel();
    }

    @Override
    public int getLayoutId() {
        // The layout comes from the vietteldiscovery R class, not from the R imported above.
        return com.sellania.vietteldiscovery.R.layout.fragment_gui_yeu_cau_giay_to;
    }


    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {

    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public void reloadData() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void finishActivity() {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPref = new SharedPref(getContext());
        // Built in onCreate, so the dialog appears as soon as the fragment is created, before its
        // layout is shown.
        NDialogConfirm nDialogConfirm = new NDialogConfirm(getString(R.string.thong_bao), getContext(),
                ((MVDoiGiayToOfflineActivity) getViewContext()).getMessageUpdateSuccess(), new NDialogConfirm.OnDialogNotifyCampaign() {
            @Override
            public void onButtonCloseClick() {
                ((MVDoiGiayToOfflineActivity) getViewContext()).finish();
            }

            @Override
            public void onButtonYesClick() {
                ((MVDoiGiayToOfflineActivity) getViewContext()).finish();
            }
        });
        nDialogConfirm.setTitle(R.string.dong_y);
        nDialogConfirm.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
