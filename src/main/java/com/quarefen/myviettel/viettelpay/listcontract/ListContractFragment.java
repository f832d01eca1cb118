/*
 * Shows a vertical list of contracts and lets the user pick one and submit it. The presenter's
 * start calls initData, which makes the first contract the default selection and connects the
 * adapter's tap callback to selectItem. Submitting shows a progress dialog and asks the presenter
 * for the selected contract's account list. The isCallApi flag blocks repeat submits until
 * callApiDone clears it one second after the request ends. A successful response goes straight
 * back to the presenter, which opens the detail screen for itemSelected.
 */
package com.quarefen.myviettel.viettelpay.listcontract;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.viettelpay.adapter.CheckContractDebtChargesAdapter;
import com.quarefen.myviettel.viettelpay.model.AccListOfContractModel;
import com.quarefen.myviettel.viettelpay.model.ContractListByContactPhoneModel;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;

public class ListContractFragment extends ViewFragment<ListContractContract.Presenter> implements ListContractContract.View {
    UITextViewTextCustomNew titleTextView;
    RecyclerView checkContractRcv;
    private CheckContractDebtChargesAdapter chargesAdapter;
    private ContractListByContactPhoneModel.DataEntity itemSelected;
    /**
     * Set on submit and cleared by callApiDone; while it is true, clickSubmit does nothing.
     */
    private boolean isCallApi = false;

    public static ListContractFragment getInstance(){ return new ListContractFragment(); }

    /**
     * Pops only while the fragment still has a manager, since getFragmentManager returns null once
     * it is detached.
     */
    public void back() {
        if(getFragmentManager()!=null)
            getFragmentManager().popBackStack();
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        checkContractRcv = view.findViewById(R.id.rcv_check_contract);
        titleTextView = view.findViewById(R.id.txt_title);
        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
        view.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickSubmit();
            }
        });
    }

    @Override
    public void callAccListOfContractSuccess(AccListOfContractModel model) {
        mPresenter.switchToDetailListContract(itemSelected, model);
    }

    @Override
    public void callApiDone() {
        // Clearing the flag after a 1000 ms delay, not at once, keeps a quick second tap from
        // starting another request right after the first ends.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
               isCallApi = false;
            }
        }, 1000);
    }

    public void clickSubmit(){
        if(!isCallApi){
            isCallApi = true;
            DialogUtils.showProgressDialog(getActivity());
            mPresenter.callAccListOfContract(UserModel.loadData(getContext()).getToken(),
                    itemSelected.getContractId());
        }
    }

    @Override
    public void initData(ContractListByContactPhoneModel model) {
        // With a null model or a null data list, nothing is bound and itemSelected keeps its
        // previous value.
        if(model != null && model.getData() != null) {
            // The first entry is the default selection until the adapter reports a tap through
            // selectItem.
            itemSelected = model.getData().get(0);
            checkContractRcv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            chargesAdapter = new CheckContractDebtChargesAdapter(getContext(), model.getData(), true, item -> selectItem(item));
            checkContractRcv.setAdapter(chargesAdapter);
        }
    }

    @Override
    public void initLayout() {
        super.initLayout();
        titleTextView.setText(R.string.btn_rechange);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_contract_debt_charges;
    }

    /**
     * Remembers the item selected in the list.
     */
    public void selectItem(ContractListByContactPhoneModel.DataEntity model){
        this.itemSelected = model;
    }
}
