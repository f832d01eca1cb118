/*
 * Routes callbacks from a payment-address dialog, a contract list adapter and a bottom-sheet
 * picker to static handlers on the contract info fragment or on its gender listener. One class
 * serves all three sources. The int given at construction picks which handler an instance calls,
 * so whoever creates an instance must pair each code with a target of the matching type.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.adapters.MVContractAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.dialogs.MVDialogSelectPaymentAddress;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVSelectedAddressModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;

public final
class FragmentCallbackAdapter implements MVDialogSelectPaymentAddress.OnDoneClick,
        MVContractAdapter.ItemOnclick,
        BottomSheetPickerUIFragment.PickerUiListener {
    /**
     * The dispatch code is fixed at construction. onSelectDone reads 0 as the payment address and
     * any other value as the bill address, while onChooseClick reads 2, 3 and 5 as fragment
     * pickers and any other value as gender.
     */
    public final int switching_field;
    public final Object target;

    public FragmentCallbackAdapter(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public void onClick(GetRecordsPre2PosResult.Data pos) {
        // This ignores the dispatch code, so any instance used as a contract item listener must
        // hold the fragment as its target, or the cast throws.
        MVContractInfoFragment.requestContractFile((MVContractInfoFragment) this.target, pos);
    }

    @Override
    public void onSelectDone(MVSelectedAddressModel model) {
        switch (this.switching_field) {
            case 0:
                MVContractInfoFragment.setPaymentAddress((MVContractInfoFragment) this.target, model);
                return;
            default:
                MVContractInfoFragment.setAddressPrintedOnTheBill((MVContractInfoFragment) this.target, model);
                return;

        }
    }

    @Override
    public void onChooseClick(ProvinceModel cdtType, int position) {
        // the target is the fragment for cases 2, 3 and 5, and the gender listener otherwise
        switch (this.switching_field) {
            case 2:
                MVContractInfoFragment.pickCdtType((MVContractInfoFragment) this.target, cdtType, position);
                return;
            case 3:
                MVContractInfoFragment.pickNotifyBillType((MVContractInfoFragment) this.target, cdtType, position);
                return;
            case 5:
                MVContractInfoFragment.pickPayBillMethod((MVContractInfoFragment) this.target, cdtType, position);
                return;
            default:
                // For example, an instance built with code 4 lands here, and if its target is not
                // the gender listener the cast fails with ClassCastException.
                MVContractInfoFragmentGenderListener.pickGender((MVContractInfoFragmentGenderListener) this.target,
                        cdtType, position);
        }
    }
}
