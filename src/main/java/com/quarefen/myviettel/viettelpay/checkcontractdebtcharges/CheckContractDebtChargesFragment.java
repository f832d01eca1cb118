/*
 * Screen that lists a phone's contracts and lets the user check one for debt charges. The
 * presenter supplies the list in initData, which also preselects the first contract. Taps in the
 * list adapter replace that choice through selectItem. Submit shows a progress dialog and asks the
 * presenter for the selected contract's accounts. A success result is passed back to the presenter
 * to open the detail screen. The isCallApi flag blocks repeated submits until one second after the
 * presenter reports the call finished.
 */
package com.quarefen.myviettel.viettelpay.checkcontractdebtcharges;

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

public class CheckContractDebtChargesFragment extends ViewFragment<CheckContractDebtChargesContract.Presenter> implements CheckContractDebtChargesContract.View {

    RecyclerView checkContractRcv;
    UITextViewTextCustomNew titleTextView;

    /**
     * Set on submit and cleared only by callApiDone, so only one account-list request runs at a
     * time.
     */
    private boolean isCallApi = false;
    private ContractListByContactPhoneModel.DataEntity itemSelected;
    private CheckContractDebtChargesAdapter chargesAdapter;

    public static CheckContractDebtChargesFragment getInstance() {
        return new CheckContractDebtChargesFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_contract_debt_charges;
    }

    /**
     * Called from the adapter's item callback, and read again when the request succeeds.
     */
    public void selectItem(ContractListByContactPhoneModel.DataEntity itemSelected) {
        this.itemSelected = itemSelected;
    }

    /**
     * Pops the back stack only when the fragment is attached to a manager.
     */
    public void back() {
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void bindViewsByRBKPlugin(View contentView) {
        super.bindViewsByRBKPlugin(contentView);
        this.checkContractRcv = (RecyclerView) contentView.findViewById(R.id.rcv_check_contract);
        this.titleTextView = (UITextViewTextCustomNew) contentView.findViewById(R.id.txt_title);
        contentView.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckContractDebtChargesFragment.this.back();
            }
        });
        contentView.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckContractDebtChargesFragment.this.clickSubmit();
            }
        });
    }

    @Override
    public void callAccListOfContractSuccess(AccListOfContractModel accListOfContractModel) {
        // Uses the selection current when the response arrives, which is the contract that was
        // submitted, because submits are blocked while a request runs.
        mPresenter.switchToDetailContractDebtCharges(itemSelected, accListOfContractModel);
    }

    @Override
    public void callApiDone() {
        // The one-second delay keeps submit blocked a little after the response. The Handler posts
        // to the looper of the calling thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isCallApi = false;
            }
        }, 1000);
    }

    public void clickSubmit() {
        if (!isCallApi) {
            isCallApi = true;
            DialogUtils.showProgressDialog(getActivity());
            // The token is read from stored user data on each submit.
            mPresenter.callAccListOfContract(UserModel.loadData(getContext()).getToken(), itemSelected.getContractId());
        }
    }

    @Override
    public void initData(ContractListByContactPhoneModel contractListByContactPhoneModel) {
        // Needs a non-empty contract list, since it takes element 0 as the default selection.
        itemSelected = contractListByContactPhoneModel.getData().get(0);
        checkContractRcv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        chargesAdapter = new CheckContractDebtChargesAdapter(getContext(), contractListByContactPhoneModel.getData(), false,
                entity -> selectItem(entity));
        checkContractRcv.setAdapter(chargesAdapter);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        titleTextView.setText(R.string.btn_rechange);
    }
}
