/*
 * Lets the user pick the phone number for a SIM order; it shares state with the host activity
 * through an activity-scoped BuySimCompleteViewModel. On start it either shows the number already
 * in the order result, or loads candidate numbers through getListSim, whose results reach
 * initDataRcvSim via SimQueryResultCallback. The chosen number lives in the view model's
 * simNumber. lstSimCheckedBlock records numbers already cleared, so Continue either calls
 * nextToStep directly or first calls saveBlockSimInfoV2, whose SaveBlockSimCallback adds the
 * number and advances on success.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.obtevo.CustomEditText2;
import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.DialogContainerView;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.AllSimActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimCompleteActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.SimSelectAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimPaymentType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimCompleteViewModel;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.model.SaveBlockSimInfoResult;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.customview.ClearEditText;
import com.sellania.myviettelV2.model.BSimCheckOrderResult;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Several fields are package-visible because SaveBlockSimCallback reads and writes them directly:
 * dialogConfirm, lstSimCheckedBlock and the view model.
 */
public class BsSelectPhoneNumberFragment extends BaseFragment<BuySimCompleteViewModel> {
    private SimSelectAdapter simSelectAdapter;
    /**
     * Built and shown by SaveBlockSimCallback when the block request fails, and dismissed through
     * that callback's dismiss methods.
     */
    DialogContainerView dialogConfirm;
    CustomEditText2 tvSerial;
    CustomEditText2 tvSimNumber;
    AppCompatTextView tvNote;
    AppCompatImageView imgPackage;
    AppCompatTextView tvPackageName;
    AppCompatTextView tvDataUsage;
    AppCompatTextView tvPackagePrice;
    ClearEditText edtSearch;
    UIButtonCustom btnSearch;
    AppCompatTextView tvLabelPrice;
    RecyclerView rcvSimSelect;
    AppCompatTextView tvSelectSimOther;
    UIButtonCustom btnContinue;
    AppCompatTextView tvSelectSimNoData;
    AppCompatTextView tvSelectSim;
    ConstraintLayout ctrChooseSim;

    public static BsSelectPhoneNumberFragment getInstance() {
        return new BsSelectPhoneNumberFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bs_select_phone_number;
    }

    @Override
    public BuySimCompleteViewModel getViewModel() {
        // Scoping the provider to requireActivity() returns the same view model instance on every
        // call, shared with the host activity; it throws if the fragment is not attached.
        return new ViewModelProvider(requireActivity()).get(BuySimCompleteViewModel.class);
    }

    /**
     * Must run before any other method touches the view fields. The three click listeners all
     * forward to onClick, which dispatches by view id.
     */
    public void bindViewsByRBKPlugin(View view) {
        tvSerial = (CustomEditText2) view.findViewById(R.id.tv_serial);
        tvSimNumber = (CustomEditText2) view.findViewById(com.sellania.myviettel.R.id.tv_sim_number);
        tvNote = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_note);
        imgPackage = (AppCompatImageView) view.findViewById(com.sellania.myviettel.R.id.img_package);
        tvPackageName = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_package_name);
        tvDataUsage = (AppCompatTextView) view.findViewById(R.id.tv_data_usage);
        tvPackagePrice = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_package_price);
        edtSearch = (ClearEditText) view.findViewById(com.sellania.myviettel.R.id.edt_search);
        btnSearch = (UIButtonCustom) view.findViewById(R.id.btn_search);
        tvLabelPrice = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_label_price);
        rcvSimSelect = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.rcv_sim_select);
        tvSelectSimOther = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_select_sim_other);
        btnContinue = (UIButtonCustom) view.findViewById(R.id.btn_continue);
        tvSelectSimNoData = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_select_sim_no_data);
        tvSelectSim = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_select_sim);
        ctrChooseSim = (ConstraintLayout) view.findViewById(com.sellania.myviettel.R.id.ctr_choose_sim);
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BsSelectPhoneNumberFragment.this.onClick(view);
            }
        });
        tvSelectSimOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BsSelectPhoneNumberFragment.this.onClick(view);
            }
        });
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BsSelectPhoneNumberFragment.this.onClick(view);
            }
        });
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        // Binds against the activity window's decor view, so ids are resolved across the whole
        // window.
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        bindViewsByRBKPlugin(view);

        com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils.setupUI(view, requireActivity());
        // Swaps the search box border so it looks different while it has focus; getListSimNumber
        // resets it to the unfocused border.
        edtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    edtSearch.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut);
                } else {
                    edtSearch.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_edittext);
                }
            }
        });

        initListSimSelect();
    }

    @Override
    public void observeViewModel() {
        getViewModel().bSimCheckOrderResult.observe(this, new PaymentCompleteObserver(this, 3));
    }

    private void initListSimSelect() {
        simSelectAdapter = new SimSelectAdapter();
        simSelectAdapter.setNewUI(true);
        rcvSimSelect.setAdapter(simSelectAdapter);
        simSelectAdapter.setItemSelectedListener(new SelectPhoneNumberListener(this));
        // Reads the current LiveData value synchronously, so this is null if the activity has not
        // yet stored an order result.
        BSimCheckOrderResult.Data data = getViewModel().bSimCheckOrderResult.getValue();

        // The order already carries a number: it is shown read-only and the picker is hidden. It
        // is stored as simNumber and added to lstSimCheckedBlock, so Continue skips the block
        // request.
        if (data != null && !StringUtils.isNullOrEmpty(data.getSimNumber())) {
            tvSimNumber.setVisibility(View.VISIBLE);
            tvSimNumber.setText(data.getSimNumber());
            tvSelectSim.setVisibility(View.GONE);
            ctrChooseSim.setVisibility(View.GONE);
            NumberModel numberModel = new NumberModel();
            numberModel.setIsdn(data.getSimNumber());
            numberModel.setProdOfferId(data.getProdOfferId());
            numberModel.setOwnerId(data.getOwnerId());
            getViewModel().simNumber.setValue(numberModel);
            if (lstSimCheckedBlock == null) {
                lstSimCheckedBlock = new ArrayList<>();
            }
            lstSimCheckedBlock.add(getViewModel().simNumber.getValue());
            // Continue is enabled immediately because no list selection is needed in this branch.
            btnContinue.statusActive();
        } else {
            tvSimNumber.setVisibility(View.GONE);
            tvSelectSim.setVisibility(View.VISIBLE);
            ctrChooseSim.setVisibility(View.VISIBLE);
            SimPaymentType simPaymentType = SimPaymentType.PRE;

            // A typeSim of 244 selects POS pricing in the adapter; null data or any other value
            // keeps PRE.
            if (data != null && data.getTypeSim() == 244) {
                simPaymentType = SimPaymentType.POS;
            }

            simSelectAdapter.setSimPaymentType(simPaymentType);
            getListSimNumber();
        }
    }

    /**
     * Clears focus and empties the list before querying, so stale numbers never show while the
     * request runs. The trimmed search text is sent as the filter, which is empty on the first
     * load from initListSimSelect.
     */
    private void getListSimNumber() {
        edtSearch.clearFocus();
        edtSearch.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_edittext);
        simSelectAdapter.clear();
        simSelectAdapter.notifyDataSetChanged();
        DialogUtils.showProgressDialog(getActivity());
        getViewModel().getListSim(requireActivity(), edtSearch.getText().toString().trim(), new SimQueryResultCallback(this));
    }

    /**
     * Search ignores only a truly empty box. Text of "  " passes this check, then is trimmed to ""
     * in getListSimNumber and sent as an empty filter.
     */
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btn_continue) {
            checkNumberSelectedBlock();
        } else if (i == R.id.btn_search) {
            if (!edtSearch.getText().toString().isEmpty()) {
                getListSimNumber();
            }
        } else if (i == com.sellania.myviettel.R.id.tv_select_sim_other) {
            // The all-SIM screen opens only inside BuySimCompleteActivity, because
            // showScreenAllSim casts the activity to that type.
            if (getActivity() instanceof BuySimCompleteActivity) {
                showScreenAllSim();
            }
        }
    }

    /**
     * danh muc siem
     */
    void initDataRcvSim(List<NumberModel> rcvSimSuccess) {
        // A null result leaves the current list and Continue state unchanged.
        if (rcvSimSuccess == null) {
            return;
        }
        // Builds the display list with the current selection first and drops result entries with
        // the same isdn. For example, selection 0981 with results [0972, 0981, 0963] gives [0981,
        // 0972, 0963]. The selection is kept even when the results do not contain it.
        NumberModel simNumberModelSelected = getViewModel().simNumber.getValue();
        ArrayList<NumberModel> listNumberModels = new ArrayList<>();
        if (simNumberModelSelected != null) {
            listNumberModels.add(0, simNumberModelSelected);
        }
        for (int i = 0; i < rcvSimSuccess.size(); i++) {
            if(simNumberModelSelected == null){
                listNumberModels.add(rcvSimSuccess.get(i));
            }
            else if (!rcvSimSuccess.get(i).getIsdn().equals(simNumberModelSelected.getIsdn())) {
                listNumberModels.add(rcvSimSuccess.get(i));
            }
        }
        // The first entry becomes the selection in both the view model and the adapter; when a
        // selection existed, that is the same object again.
        if (!listNumberModels.isEmpty()) {
            getViewModel().simNumber.setValue(listNumberModels.get(0));
            simSelectAdapter.setNumberSelected(listNumberModels.get(0));
        }
        simSelectAdapter.clear();
        simSelectAdapter.add6Item(listNumberModels);

        // Continue is enabled only when the adapter ends up with at least one item; otherwise the
        // no-data label is shown.
        if (simSelectAdapter.getItemCount() > 0) {
            btnContinue.statusActive();
            tvSelectSimNoData.setVisibility(View.GONE);
        } else {
            btnContinue.statusDisable();
            tvSelectSimNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requires simNumber and bSimCheckOrderResult to hold values and the host to be
     * BuySimCompleteActivity. It copies the chosen isdn into the order result before opening the
     * upload step.
     */
    void nextToStep() {
        String simNumber = getViewModel().simNumber.getValue().getIsdn();
        getViewModel().bSimCheckOrderResult.getValue().setSimNumber(simNumber);
        ((BuySimCompleteActivity) getActivity()).openScreenUploadImage();
    }

    /**
     * Holds numbers that need no further block request. contains() relies on NumberModel.equals,
     * which is reference identity unless NumberModel overrides it.
     */
    List<NumberModel> lstSimCheckedBlock = new ArrayList<>();

    private void checkNumberSelectedBlock() {
        if (lstSimCheckedBlock == null) {
            lstSimCheckedBlock = new ArrayList<>();
        }
        // A number already cleared skips the network call and advances at once.
        if (lstSimCheckedBlock.contains(getViewModel().simNumber.getValue())) {
            nextToStep();
            return;
        }
        // When offline, only a toast is shown and the user stays on this step.
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.showToastShort(getActivity(), R.string.msg_network_not_available);
        } else {
            DialogUtils.showProgressDialog(getActivity());
            // Sends the selected isdn plus whether the device supports NFC. SaveBlockSimCallback
            // dismisses the progress dialog opened just above.
            NetWorkController.saveBlockSimInfoV2(getViewModel().simNumber.getValue().getIsdn(), Utils.isSupportNFCDevice(getContext()), new SaveBlockSimCallback(this, getActivity()));
        }
    }

    /**
     * Fills the order summary from the order data; a null argument leaves all views as they are.
     */
    void bindOrderData(BSimCheckOrderResult.Data data) {
        if (data == null) {
            return;
        }

        tvSerial.setText(data.getSerialSim());

        ((RequestBuilder) ((RequestBuilder) Glide.with(this)
                .load(data.getImagePackage())
                .error(com.sellania.myviettel.R.drawable.ic_package_default))
                .placeholder(com.sellania.myviettel.R.drawable.ic_package_default))
                .into(imgPackage);

        tvPackageName.setText(data.getPackageCode());
        tvDataUsage.setText(data.getBundle_desc());

        // An empty price string leaves whatever text the price view already had.
        if (!data.getPackagePrice().isEmpty()) {
            tvPackagePrice.setText(data.getPackagePrice());
        }
        // The note is shown only when isdnType is exactly 1.
        if (data.getIsdnType() == 1) {
            tvNote.setVisibility(View.VISIBLE);
        } else {
            tvNote.setVisibility(View.GONE);
        }

        // Without a config, the price views keep their current visibility.
        if (data.getConfig() != null) {
            if (data.getConfig().getShowPackagePrice() == 1) {
                tvPackagePrice.setVisibility(View.VISIBLE);
            } else {
                tvPackagePrice.setVisibility(View.GONE);
            }

            // Any showSimPrice value other than 1 hides the price label and tells the adapter to
            // hide the prices of individual numbers.
            if (data.getConfig().getShowSimPrice() == 1) {
                tvLabelPrice.setVisibility(View.VISIBLE);
            } else {
                tvLabelPrice.setVisibility(View.GONE);
                simSelectAdapter.setHidePrice(true);
            }
        }

    }

    /**
     * Replaces the selection without adding it to lstSimCheckedBlock, so Continue will still send
     * a block request for it.
     */
    void setSimNumberFromSelection(NumberModel i) {
        getViewModel().simNumber.setValue(i);
    }

    /**
     * Stores the picked number and marks it as cleared, so Continue advances without a block
     * request. The list is then rebuilt from the adapter's current data, which moves the pick to
     * the top and selects it.
     */
    void onAllSimSelected(SimPaymentType simPaymentType, NumberModel phoneNumber, String simPrice, SaveBlockSimInfoResult.Data saveBlockSimData) {
        getViewModel().simNumber.setValue(phoneNumber);
        if (lstSimCheckedBlock == null) {
            lstSimCheckedBlock = new ArrayList<>();
        }
        lstSimCheckedBlock.add(getViewModel().simNumber.getValue());
        if (simSelectAdapter != null) {
            initDataRcvSim(simSelectAdapter.getLstData());
        }
    }

    /**
     * Opens the full number list with the current selection and a listener bound to this fragment.
     * The payment type follows the same typeSim 244 rule as initListSimSelect.
     */
    private void showScreenAllSim() {
        SimPaymentType simPaymentType = SimPaymentType.PRE;
        if (getViewModel().bSimCheckOrderResult != null && getViewModel().bSimCheckOrderResult.getValue() != null && getViewModel().bSimCheckOrderResult.getValue().getTypeSim() == 244) {
            simPaymentType = SimPaymentType.POS;
        }
        boolean isHidePrice = false;
        // Prices are hidden here only when showSimPrice is exactly 0. So a value of 2 hides the
        // label in bindOrderData but not on the full-list screen.
        if (getViewModel().bSimCheckOrderResult != null && getViewModel().bSimCheckOrderResult.getValue() != null && getViewModel().bSimCheckOrderResult.getValue().getConfig() != null && getViewModel().bSimCheckOrderResult.getValue().getConfig().getShowSimPrice() == 0) {
            isHidePrice = true;
        }
        AllSimActivity.start(
                ((BuySimCompleteActivity) getActivity()),
                simPaymentType,
                getViewModel().simNumber.getValue(),
                SimType.SIM_TOURIST,
                isHidePrice,
                new SelectPhoneNumberListener(this));
    }
}
