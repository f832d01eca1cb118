/*
 * Displays the customer's name, birthday, phone, ID details and contract-signing place from the
 * hosting MVDoiGiayToOfflineActivity's order model, plus a fee read from the app's delivery-charge
 * settings. initLayout fills the screen and registers with EventBus. Each UpdateGiayToOfflineEvent
 * refills the screen from the activity's current model, and onDestroy unregisters. The continue
 * button copies the shipping address into the customer info, reformats the two dates and asks the
 * presenter to send the update. updateInfor then hands the server message to the activity and
 * completes the step.
 */
package com.quarefen.myviettel.thaydoigiayto.offline.thongtin;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.model.TypeFeeDelivery;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.eventbus.UpdateGiayToOfflineEvent;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.thaydoigiayto.offline.doigiaytocontainer.MVDoiGiayToOfflineActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.util.DateTimeUtils;

import java.util.List;
import java.util.Objects;

import strings.decoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThongTinGiayToFragment extends ViewFragment<ThongTinGiayToContract.Presenter> implements ThongTinGiayToContract.View {
    UIButtonCustom buttonContinues;
    /**
     * The order model object returned by the activity's getter; onViewClicked writes the address
     * and dates into it before sending.
     */
    private OrderRequestModel mModel;
    protected SharedPref mPref;
    /**
     * Despite the name, a UserModel supplying the token, full name and phone numbers.
     */
    private UserModel mToken;
    /**
     * Each date keeps its raw entered value and its last reformatted value, so that repeated sends
     * convert from the raw input.
     */
    private String mRawIdIssueDate;
    private String mSentIdIssueDate;
    private String mRawBirthDay;
    private String mSentBirthDay;

    TextView tvBirthday;

    TextView tvCmt;

    TextView tvCmtDate;

    TextView tvCmtPlace;

    TextView tvContactPhone;

    TextView tvKyHopDong;

    TextView tvName;

    TextView tvPhiThayDoiThongTin;

    TextView tvPrice;

    public static ThongTinGiayToFragment getInstance() {
        return new ThongTinGiayToFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        tvBirthday = (TextView) view.findViewById(R.id.tv_birthday);
        tvContactPhone = (TextView) view.findViewById(R.id.tv_contact_phone);
        // tv_cmt and tv_cmt_date are resolved from a different package's R class than the other
        // views.
        tvCmt = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_cmt);
        tvCmtPlace = (TextView) view.findViewById(R.id.tv_cmt_place);
        tvCmtDate = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_cmt_date);
        tvKyHopDong = (TextView) view.findViewById(R.id.tv_ky_hop_dong);
        tvPrice = (TextView) view.findViewById(R.id.order_number_total_price_tv);
        tvPhiThayDoiThongTin = (TextView) view.findViewById(R.id.tv_phi_thay_doi_thong_tin);
        buttonContinues = (UIButtonCustom) view.findViewById(R.id.button_continues);
        // Clicks are routed to onViewClicked, which checks the view id.
        buttonContinues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ThongTinGiayToFragment.this.onViewClicked(view);
            }
        });
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initLayout() {
        super.initLayout();
        mPref = new SharedPref(getActivity());
        mToken = UserModel.loadData(getActivity());
        // The cast requires the hosting activity to be MVDoiGiayToOfflineActivity; any other host
        // throws ClassCastException.
        mModel = ((MVDoiGiayToOfflineActivity) getActivity()).getOrderRequestModel();
        buttonContinues.setText(getString(R.string.gui_yeu_cau));
        tvName.setText(mModel.getCustomerInforModel().getName());
        tvBirthday.setText(mModel.getCustomerInforModel().getBirthDay());
        tvContactPhone.setText(mModel.getCustomerInforModel().getContactPhone());
        tvCmt.setText(mModel.getCustomerInforModel().getCmt());
        tvCmtDate.setText(mModel.getCustomerInforModel().getDateCmt());
        tvCmtPlace.setText(mModel.getCustomerInforModel().getPlaceOfIdNo());
        // Shipping to home shows the home-signing text; any other ship type shows the store text.
        if (mModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue()) {
            tvKyHopDong.setText(getString(R.string.ky_hop_dong_tai_nha));
        } else {
            tvKyHopDong.setText(getString(com.sellania.vietteldiscovery.R.string.ky_hop_dong_tai_cua_hang));
        }
        // Parses the settings' delivery-charge JSON into a TypeFeeDelivery list. Only when
        // shipping is to home does the first item of type 48 fill both price views, and the loop
        // stops there. If nothing matches, the views keep their layout text. Any exception, such
        // as missing settings or bad JSON, is printed and layout continues.
        try {
            for (TypeFeeDelivery item : (List<TypeFeeDelivery>) new Gson().fromJson(NMainActivity.getInstance().getGetSettingV3Result().getData().getDeliveryChargesV2(), new TypeToken<List<TypeFeeDelivery>>() {
            }.getType())) {
                if (item.getType() == 48 && mModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue()) {
                    tvPrice.setText(String.format(getString(R.string.text_description4), NumberUtils.formatViettel(item.getFee())));
                    tvPhiThayDoiThongTin.setText(String.format(getString(R.string.text_description4), NumberUtils.formatViettel(item.getFee())));
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated initLayout from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mPref = new SharedPref(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in initLayout, so a destroyed fragment no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEventBus(UpdateGiayToOfflineEvent event) {
        // Re-reads the model from the activity rather than trusting mModel, since the event
        // signals that the activity's data changed. If the fragment is detached, the resulting
        // exception is printed instead of crashing.
        try {
            mModel = ((MVDoiGiayToOfflineActivity) getActivity()).getOrderRequestModel();
            tvName.setText(mModel.getCustomerInforModel().getName());
            tvBirthday.setText(mModel.getCustomerInforModel().getBirthDay());
            tvContactPhone.setText(mModel.getCustomerInforModel().getContactPhone());
            tvCmt.setText(mModel.getCustomerInforModel().getCmt());
            tvCmtDate.setText(mModel.getCustomerInforModel().getDateCmt());
            tvCmtPlace.setText(mModel.getCustomerInforModel().getPlaceOfIdNo());
            if (mModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue()) {
                tvKyHopDong.setText(getString(R.string.ky_hop_dong_tai_nha));
            } else {
                tvKyHopDong.setText(getString(com.sellania.vietteldiscovery.R.string.ky_hop_dong_tai_cua_hang));
            }
            try {
                // Same fee lookup as in initLayout, with its own catch so a settings failure does
                // not skip the fields already set above.
                for (TypeFeeDelivery item : (List<TypeFeeDelivery>) new Gson().fromJson(NMainActivity.getInstance().getGetSettingV3Result().getData().getDeliveryChargesV2(), new TypeToken<List<TypeFeeDelivery>>() {
                }.getType())) {
                    if (item.getType() == 48 && mModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue()) {
                        tvPrice.setText(String.format(getString(R.string.text_description4), NumberUtils.formatViettel(item.getFee())));
                        tvPhiThayDoiThongTin.setText(String.format(getString(R.string.text_description4), NumberUtils.formatViettel(item.getFee())));
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Only the continue button is acted on.
        if (view.getId() == R.id.button_continues) {
            // The shipping address's province, district, commune, hamlet and detail fields
            // overwrite the customer's address, so the request carries the shipping address.
            mModel.getCustomerInforModel().setProvince(mModel.getShippingModel().getProvinceShipId());
            mModel.getCustomerInforModel().setProvinceNameDoc(mModel.getShippingModel().getProvinceShipName());
            mModel.getCustomerInforModel().setDistrict(mModel.getShippingModel().getDistrictShipId());
            mModel.getCustomerInforModel().setDistrictNameDoc(mModel.getShippingModel().getDistrictShipName());
            mModel.getCustomerInforModel().setPrecinct(mModel.getShippingModel().getCommunesShipId());
            mModel.getCustomerInforModel().setPrecinctName(mModel.getShippingModel().getCommunesShipName());
            mModel.getCustomerInforModel().setStreetBlock(mModel.getShippingModel().getHamletsShipId());
            mModel.getCustomerInforModel().setStreetName(mModel.getShippingModel().getHamletsShipName());
            mModel.getCustomerInforModel().setDetailAddress(mModel.getShippingModel().getDetailAddShip());
            // If the model still holds the value sent last time, the raw value is kept. Otherwise
            // the model's date counts as a fresh entry. Example: first press, birthday "A" differs
            // from mSentBirthDay (null), so raw becomes "A" and is converted to "B", which goes
            // into the model. On a second press the model holds "B", which equals mSentBirthDay,
            // so raw stays "A" and converting again yields "B" rather than reconverting "B".
            if (!Objects.equals(mModel.getCustomerInforModel().getIdIssueDate(), mSentIdIssueDate)) {
                mRawIdIssueDate = mModel.getCustomerInforModel().getIdIssueDate();
            }
            if (!Objects.equals(mModel.getCustomerInforModel().getBirthDay(), mSentBirthDay)) {
                mRawBirthDay = mModel.getCustomerInforModel().getBirthDay();
            }
            // Parses the raw date with one pattern and formats it with another; the results
            // replace the model's dates and become the new sent values.
            mSentIdIssueDate = TimeUtils.convertDateToString(DateTimeUtils.convertStringToDate(mRawIdIssueDate, decoder.decode(10893)), decoder.decode(10894));
            mSentBirthDay = TimeUtils.convertDateToString(DateTimeUtils.convertStringToDate(mRawBirthDay, decoder.decode(10893)), decoder.decode(10894));
            mModel.getCustomerInforModel().setIdIssueDate(mSentIdIssueDate);
            mModel.getCustomerInforModel().setBirthDay(mSentBirthDay);
            String phone = "";
            // A fixed-line account sends its contract phone; any other account sends its own phone
            // number.
            if (mToken.isCoDinhAccountReal()) {
                phone = mToken.getContractPhone();
            } else {
                phone = mToken.getPhoneNumber();
            }
            ((ThongTinGiayToContract.Presenter) mPresenter).updateCusInfoOffline(mToken.getToken(), mModel, decoder.decode(10895), mToken.getFullName(), phone);
        }
    }

    @Override // com.quarefen.myviettel.thaydoigiayto.offline.thongtin.ThongTinGiayToContract.View
    public void updateInfor(String message) {
        FragmentActivity activity = getActivity();
        // Throws immediately if the fragment is detached, before the cast and the presenter call.
        Objects.requireNonNull(activity);
        ((MVDoiGiayToOfflineActivity) activity).setMessageUpdateSuccess(message);
        ((ThongTinGiayToContract.Presenter) mPresenter).done();
    }

    @Override
    public void finishActivity() {
    }

    @Override
    public int getLayoutId() {
        // The layout whose ids are bound in bindViewsByRBKPlugin.
        return R.layout.fragment_thong_tin_giay_to;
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
}
