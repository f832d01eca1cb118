/*
 * Screen for typing a phone number in the registration flow. The button stays disabled until the
 * field has text, a tap sends the number to the presenter, and an accepted number is written into
 * the host activity's order and saved as a draft. Step 0 is reported invalid at layout and valid
 * once a number is present or accepted, through the presenter's listener. The host must be a
 * DkHoaMangActivity, since its order model is read through a cast.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapso;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.quarefen.myviettel.omnichanel.customview.TextWatcherGlobalCustom;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

public class NhapSoFragment extends ViewFragment<NhapSoContract.Presenter> implements NhapSoContract.View {
    EditText mEdittext;
    Button mButton;

    public static NhapSoFragment getInstance() {
        return new NhapSoFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(View v) {
        super.bindViewsByRBKPlugin(v);
        mEdittext =  v.findViewById(R.id.nhap_so_editext);
        mButton =  v.findViewById(R.id.nhap_so_button);
    }

    @Override
    public void hideKeyBoard() {
        Utils.hideSoftKeyboard(getActivity());
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_nhap_so;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // This runs before the prefill check so that step 0 starts invalid. The presenter's
        // listener must already be set here, because it is used directly.
        mPresenter.getListener().onPositionValidate(0, false);
        mButton.setEnabled(false);
        mEdittext.addTextChangedListener(new TextWatcherGlobalCustom() {
            @Override
            public void onEditTextChanged(String s) {
                mButton.setEnabled(!StringUtils.isNullOrEmpty(s.toString()));
            }
        });
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.checkNumber(mEdittext.getText().toString());
            }
        });

        // A number already stored in the order, for example when the user returns to this step, is
        // shown again and counts as valid at once.
        if (!TextUtils.isEmpty(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getIsdn())) {
            mEdittext.setText(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getIsdn());
            mPresenter.getListener().onPositionValidate(0, true);

        }

    }

    @Override
    public void onCheckRegisSuccess(String number) {
        // Locking the field keeps the shown number equal to the stored one. The draft is saved
        // before the listener hears that the step is valid and before the container is shown
        // again.
        mEdittext.setEnabled(false);
        NumberModel numberModel = new NumberModel(number);
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setNumberModel(numberModel);
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setSelected(true);

        RealmController.with(getActivity()).saveDraff(((DkHoaMangActivity) getActivity()).getOrderRequestModel());
        mPresenter.getListener().onPositionValidate(0, true);
        mPresenter.onChangeOrderCount();
        mPresenter.backToContainer();
    }
}
