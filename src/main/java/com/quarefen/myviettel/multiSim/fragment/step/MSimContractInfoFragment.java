/*
 * Runs the contract step of multi-SIM registration: it lists the user's contract records, shows a
 * chosen record as HTML, collects a drawn signature and then asks the shared view model to create
 * the order. Records load through the view model's getListRecord callback into the adapter. The
 * signature comes back from MVSignDrawActivity as an EventBus event that updates the sign area and
 * stores the bitmap. The continue button becomes active only when a signature is held and the
 * terms box is checked, and both the event handler and the checkbox listener re-check this.
 */
package com.quarefen.myviettel.multiSim.fragment.step;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.quarefen.myviettel.multiSim.activity.sign.MVSignDrawActivity;
import com.quarefen.myviettel.multiSim.adapter.ContractInfoAdapter;
import com.quarefen.myviettel.multiSim.viewmodel.MultiSimRegistrationViewModel;
import com.quarefen.myviettel.omnichanel.eventbus.MVEventBusSignDigital;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVUploadImageGetUrl;
import com.gemvietnam.utils.StringUtils;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MSimContractInfoFragment extends BaseFragment<MultiSimRegistrationViewModel>
    implements MVUploadImageGetUrl.ResultUploadImage {
    public static MSimContractInfoFragment getInstance() {
        return new MSimContractInfoFragment();
    }
    /**
     * Starts empty and is filled once getListRecord delivers its records.
     */
    private ContractInfoAdapter contractInfoAdapter;
    ImageView ivSign;
    AppCompatTextView tvSign;
    AppCompatImageView icSign;
    ImageView ivEditElecSign;
    ConstraintLayout layoutSign;
    UIButtonCustom btnContinue;
    CheckBox cbTerm;
    RecyclerView rcvContract;
    /**
     * Holds the last signature received from the event bus; null means no signature yet, and
     * validateContinue reads it.
     */
    private Bitmap bmSign;

    /**
     * Sends the signature type, trace id and the account number in its 84 form to the signing
     * screen. Intro data is attached only when the introduce result holds data.
     */
    private void pushViewSign() {
        Intent intent = new Intent(getActivity(), MVSignDrawActivity.class);
        intent.putExtra("KEY_TYPE_SIGNATURE", 242);
        intent.putExtra("KEY_TYPE_TRACE_ID", getViewModel().traceId);
        intent.putExtra("KEY_TYPE_ACCOUNT", getViewModel().userModel.getPhoneNumberFormat84());
        if (getViewModel().multiSimIntroduceResult.getValue().getData() != null) {
            intent.putExtra("INTRO_SERVICE_DATA", getViewModel().multiSimIntroduceResult.getValue().getData());
        }
        startActivity(intent);
    }

    /**
     * Uses the activity as the scope, so each call returns the same instance shared with the
     * activity's other registration steps rather than a new model.
     */
    @Override
    public MultiSimRegistrationViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(MultiSimRegistrationViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_msim_contract_info;
    }

    /**
     * Every sign-related view and the continue button share the one onClick handler, which
     * branches on view id.
     */
    public void bindViewsByRBKPlugin(View view) {
        ivSign = view.findViewById(com.sellania.myviettel.R.id.img_cus_sign);
        tvSign = (AppCompatTextView) view.findViewById(R.id.tv_sign);
        icSign = (AppCompatImageView) view.findViewById(com.sellania.myviettel.R.id.ic_sign);
        ivEditElecSign = view.findViewById(com.sellania.myviettel.R.id.iv_edit_elec_sign);
        layoutSign = (ConstraintLayout) view.findViewById(com.sellania.myviettel.R.id.ct_cus_sign);
        btnContinue = view.findViewById(R.id.btn_continue);
        cbTerm = view.findViewById(com.sellania.myviettel.R.id.cb_term);
        rcvContract = view.findViewById(com.sellania.myviettel.R.id.rcv_contract);

        ivSign.setOnClickListener(this::onClick);
        ivEditElecSign.setOnClickListener(this::onClick);
        btnContinue.setOnClickListener(this::onClick);
        tvSign.setOnClickListener(this::onClick);
        icSign.setOnClickListener(this::onClick);
        layoutSign.setOnClickListener(this::onClick);
    }

    /**
     * Both overloads bind against the window's decor view, so the ids must exist in that window's
     * hierarchy.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        bindViewsByRBKPlugin(view);
        Utils.setupUI(view, requireActivity());
        // Registered here and unregistered in onDestroy, so the signature event can still arrive
        // while this fragment exists.
        EventBus.getDefault().register(this);

        initData();
    }

    private void initData() {
        contractInfoAdapter = new ContractInfoAdapter(new ArrayList<>(), this::onRecordSelected);
        rcvContract.setAdapter(contractInfoAdapter);
        // The box is checked before the listener is attached, so this first change does not run
        // validateContinue.
        cbTerm.setChecked(true);
        cbTerm.setOnCheckedChangeListener(this::onTermChecked);
        // The records arrive through addContracts, which appends them to the adapter and redraws
        // the whole list.
        getViewModel().getListRecord(requireActivity(), this::addContracts);
    }

    public void onTermChecked(CompoundButton button, boolean checked) {
        validateContinue();
    }

    void addContracts(List<GetRecordsPre2PosResult.Data> contracts) {
        contractInfoAdapter.addAll(contracts);
        contractInfoAdapter.notifyDataSetChanged();
    }

    void displayContractHtml(String html) {
        // An empty or missing HTML body shows the default error toast instead of opening an empty
        // dialog.
        if (StringUtils.isEmpty(html)) {
            Toast.makeText(requireActivity(), R.string.error_fail_default, Toast.LENGTH_SHORT).show();
        } else {
            new LinkHtmlDialog(getActivity(), getString(com.sellania.myviettel.R.string.chi_tiet_hop_dong), html, MSimContractInfoFragment::emptyAction).show();
        }
    }

    /**
     * Passed to LinkHtmlDialog as its callback, so closing the dialog triggers nothing here.
     */
    public static void emptyAction() {
        // Do nothing
    }

    private void onRecordSelected(GetRecordsPre2PosResult.Data rowData) {
        viewBillContract(rowData);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case com.sellania.myviettel.R.id.ct_cus_sign:
            case com.sellania.myviettel.R.id.iv_edit_elec_sign:
            case R.id.tv_sign:
            case com.sellania.myviettel.R.id.ic_sign:
                pushViewSign();
                break;
            case R.id.btn_continue:
                // The view model, which holds the registration state, builds the order.
                getViewModel().createOrder(requireActivity());
                break;
        }
    }

    /**
     * The button is always reset to its disabled look first, so losing either the signature or the
     * check turns it off again.
     */
    private void validateContinue() {
        btnContinue.statusDisableBackground4e4e4e();
        if (bmSign != null && cbTerm.isChecked()) {
            btnContinue.statusActive();
        }
    }

    private void viewBillContract(GetRecordsPre2PosResult.Data rowData) {
        // Fetches the printable form of the record by its code, and the HTML goes to
        // displayContractHtml.
        getViewModel().printRecord(requireActivity(), rowData.getRecordCode(), this::displayContractHtml);
    }

    @Override
    public void observeViewModel() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetImageSignDigital(MVEventBusSignDigital event) {
        // A valid bitmap replaces the prompt with the image and its edit icon, and the container
        // stops taking clicks. A null event or bitmap clears the stored signature and restores the
        // prompt.
        if (event != null && event.getIvSignDigital() != null) {
            ivSign.setImageBitmap(event.getIvSignDigital());
            bmSign = event.getIvSignDigital();
            ivSign.setVisibility(View.VISIBLE);
            ivEditElecSign.setVisibility(View.VISIBLE);
            tvSign.setVisibility(View.GONE);
            icSign.setVisibility(View.GONE);
            layoutSign.setEnabled(false);
            layoutSign.setClickable(false);
        } else {
            ivSign.setVisibility(View.GONE);
            ivEditElecSign.setVisibility(View.GONE);
            tvSign.setVisibility(View.VISIBLE);
            icSign.setVisibility(View.VISIBLE);
            bmSign = null;
        }

        // Runs in both branches so the button follows the new signature state.
        validateContinue();
    }

}
