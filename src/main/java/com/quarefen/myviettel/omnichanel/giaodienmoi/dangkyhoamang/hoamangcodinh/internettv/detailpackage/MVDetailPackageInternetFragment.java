/*
 * Shows one internet, TV or combo package with its speed or channel count, monthly price and
 * description, plus a two-column grid of CDT options, and acts on the register button. The
 * presenter pushes all context in through setData, which stores it and builds the views;
 * onRegister later reads that stored state. In home mode the chosen option's code and total fee
 * are written into the order request and the order is submitted. Otherwise the choice is saved in
 * the presenter's e-signature model and either reported to a listener before going back, or
 * forwarded to the customer-information screen. On success a dialog is shown whose button finishes
 * the activity.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.detailpackage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.MVUIDialogTVCustom;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.adapters.MVDetailPackageInternetAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.callbacks.MVDetailPackageListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVCDTModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVDataItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVInternetTvESignatureModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVOmiOrderRequest;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;

import java.util.List;

public class MVDetailPackageInternetFragment  extends ViewFragment<MVDetailPackageInternetContract.Presenter>  implements  MVDetailPackageInternetContract.View {
    ImageView backImageView;
    TextView nameTextView;
    TextView numberSpeedTextView;
    TextView cycleTextView;
    TextView descTextView;
    RecyclerView detailRecyclerView;
    UIButtonCustom sendRequestButton;
    private MVListItem data;
    private MVOmiOrderRequest omiOrderRequest;
    private List<MVDataItem> dataItemList;
    private int indexParent;
    private int indexChild;
    private String areaCode;
    private String fullAddress;
    private String detailAddress;
    private boolean isHome;
    private MVDetailPackageInternetAdapter mdetailPackageInternetAdapter;
    private MVDetailPackageListener mDetailPackageListener;

    /**
     * Position of the option picked in the grid, or -1 when none; only the click listener set up
     * in non-home mode changes it, so in home mode it stays -1.
     */
    private int indexSelectedCdt = -1;

    public static MVDetailPackageInternetFragment getInstance() {
        return new MVDetailPackageInternetFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_package_internet;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        backImageView = (ImageView) view.findViewById(R.id.ic_back);
        nameTextView = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.txtName);
        numberSpeedTextView = (TextView) view.findViewById(R.id.txt_number_speed);
        cycleTextView = (TextView) view.findViewById(R.id.cycle);
        descTextView = (TextView) view.findViewById(R.id.txtDesc);
        detailRecyclerView = (RecyclerView) view.findViewById(R.id.rcv_detail_promotion);
        sendRequestButton = (UIButtonCustom) view.findViewById(R.id.register_btn);

        // Both click handlers only delegate; onRegister depends on setData having already run,
        // since it reads data, omiOrderRequest and the adapter.
        sendRequestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                onRegister();
            }
        });

        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
    }

    public void back(){
        this.mPresenter.back();
    }

    /**
     * Branches on isHome, which the presenter's constructor fixes: home mode fills in and submits
     * the order, the other mode records the choice and navigates without a network call.
     */
    public void onRegister() {
        if (isHome) {
            if (mdetailPackageInternetAdapter != null){
                MVCDTModel cdtChecked = mdetailPackageInternetAdapter.getItemSelected();
                if (cdtChecked != null){
                    omiOrderRequest.setCode(cdtChecked.getCode());
                    if (!StringUtils.isNullOrEmpty(data.getPromotionPrice())) {
                        // Total fee is the option's connection fee plus the monthly price, with
                        // the promotional price preferred over the base price; e.g. connect fee
                        // "300000" and promotion price " 150000 " give "450000". Both strings are
                        // trimmed and parsed as int, so a non-numeric value throws
                        // NumberFormatException.
                        omiOrderRequest.setTotal_fee((Integer.parseInt(cdtChecked.getConnectFee().trim()) +
                                Integer.parseInt(data.getPromotionPrice().trim())) + "");
                    } else {
                        omiOrderRequest.setTotal_fee((Integer.parseInt(cdtChecked.getConnectFee().trim()) +
                                Integer.parseInt(data.getBasePrice().trim())) + "");
                    }
                    // Only the first non-null service section of the request receives the option,
                    // checked in the order internet, television, combo.
                    if (omiOrderRequest.getInternet() != null) {
                        omiOrderRequest.getInternet().setSelectedCDT(cdtChecked);
                    } else if (omiOrderRequest.getTelevision() != null) {
                        omiOrderRequest.getTelevision().setSelectedCDT(cdtChecked);
                    } else if (omiOrderRequest.getCombo() != null) {
                        omiOrderRequest.getCombo().setSelectedCDT(cdtChecked);
                    }
                } else {
                    // With no option chosen, code and fee are sent as empty strings rather than
                    // keeping any earlier values on the request.
                    omiOrderRequest.setCode("");
                    omiOrderRequest.setTotal_fee("");
                }
            } else {
                omiOrderRequest.setCode("");
                omiOrderRequest.setTotal_fee("");
            }

            // An empty stored token selects the V2 request and a non-empty one the original; both
            // go through the same presenter callback.
            if (UserModel.loadData(getActivity()).getToken().isEmpty()){
                ((MVDetailPackageInternetContract.Presenter) mPresenter).requestOmiOrderV2(omiOrderRequest);
            } else {
                ((MVDetailPackageInternetContract.Presenter) mPresenter).requestOmiOrder(omiOrderRequest);
            }
        } else {
            MVCDTModel cdtChecked = mdetailPackageInternetAdapter.getItemSelected();
            // Reuses the presenter's existing model when there is one, so its other fields survive
            // and only the group type, package and option index are overwritten.
            MVInternetTvESignatureModel selectedePackage = mPresenter.getESignatureModel();
            if (selectedePackage == null) {
                selectedePackage = new MVInternetTvESignatureModel();
            }
            // The service group type is taken from the parent entry at indexParent in
            // dataItemList.
            selectedePackage.setSelectedServiceGroupType(dataItemList.get(indexParent).getType());
            selectedePackage.setSelectedPackage(data);
            selectedePackage.setIndexCdtdetailPackageData(indexSelectedCdt);
            mPresenter.setESignatureModel(selectedePackage);
            // With a listener, the change is reported back with both indices and this screen is
            // popped; without one, the flow moves forward to customer information using the
            // selected option's code.
            if (mDetailPackageListener != null) {
                mDetailPackageListener.onChangeCdt(selectedePackage, indexParent, indexChild);
                mPresenter.back();
            } else {
                ((MVDetailPackageInternetContract.Presenter) mPresenter).switchToInforCustomer(data,  cdtChecked.getCode(), dataItemList, indexParent, indexChild, areaCode, fullAddress, detailAddress, isHome);
            }
        }
    }

    @Override
    public void onRequestOmiOrderSuccess(String message) {
        // The message comes from the response and may be empty; pressing the dialog's button
        // closes the whole hosting activity, not just this fragment.
        new MVUIDialogTVCustom.Builder(getActivity())
                .setImgDialog(R.drawable.ic_success_invite_buy_package_new)
                .setTitle(getString(R.string.title_success_omiorder_success))
                .setMessage(message)
                .setContentButtonSubmit(getString(R.string.home_tv))
                .setButtonSubmisListerner(dialog -> getBaseActivity().finish())
                .build();
    }

    @Override
    public void onRequestOmiOrderFail() {

    }

    /**
     * Called from the presenter's start(); every argument is stored before setupData, since
     * setupData and later onRegister both read these fields.
     */
    @Override
    public void setData(final MVListItem data, final MVOmiOrderRequest mOmiOrderRequest, List<MVDataItem> dataItemList, int indexParent,
                        int indexChild, String areaCode, String fullAddress, String detailAddress, boolean isHome, MVDetailPackageListener mDetailPackageListener) {
        this.data = data;
        this.omiOrderRequest = mOmiOrderRequest;
        this.dataItemList = dataItemList;
        this.indexParent = indexParent;
        this.indexChild = indexChild;
        this.areaCode = areaCode;
        this.fullAddress = fullAddress;
        this.detailAddress = detailAddress;
        this.isHome = isHome;
        this.mDetailPackageListener = mDetailPackageListener;
        setupData();
    }

    private void setupData() {
        nameTextView.setText(data.getPackageName());
        // A new adapter over the package's CDT list is built on each call.
        mdetailPackageInternetAdapter = new MVDetailPackageInternetAdapter(getContext(), data.getCdt());

        // Home mode enables the button at once; otherwise it starts disabled and the click
        // listener enables it only while an option is selected, recording its position or
        // resetting it to -1.
        if (isHome) {
            sendRequestButton.statusActive();
            sendRequestButton.setText(getResources().getString(R.string.gui_yeu_cau));
        } else {
            sendRequestButton.setText(getResources().getString(com.sellania.vietteldiscovery.R.string.v4_button_continue));
            sendRequestButton.statusDisableNew();

            mdetailPackageInternetAdapter.setOnItemClickListener(new MVDetailPackageInternetAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position, boolean isSelected) {
                    if (isSelected) {
                        indexSelectedCdt = position;
                        sendRequestButton.statusActive();
                    } else {
                        indexSelectedCdt = -1;
                        sendRequestButton.statusDisableNew();
                    }
                }
            });
        }

        // Service type is upper-cased before comparing, so letter case in the data does not
        // matter; internet shows speed, television the channel count, and anything else both, with
        // a different format string when either value is missing.
        if (data.getServiceType().toUpperCase().equals("INTERNET")) {
            numberSpeedTextView.setText(data.getSpeed());
        } else if (data.getServiceType().toUpperCase().equals("TELEVISION")) {
            numberSpeedTextView.setText(data.getNumberOfChannel());
        } else {
            if (!StringUtils.isNullOrEmpty(data.getSpeed()) && !StringUtils.isNullOrEmpty(data.getNumberOfChannel())) {
                numberSpeedTextView.setText(String.format(getResources().getString(com.sellania.vietteldiscovery.R.string.speed_and_channel), data.getSpeed(), data.getNumberOfChannel()));
            } else {
                numberSpeedTextView.setText(String.format(getResources().getString(R.string.speed_and_channel_without_space), data.getSpeed(), data.getNumberOfChannel()));
            }
        }

        // Prefers the promotional price, then the base price, and falls back to an empty price
        // with the same suffix.
        if (!StringUtils.isNullOrEmpty(data.getPromotionPrice())) {
            UtilsTTC.setPrice(cycleTextView, data.getPromotionPrice().trim(), "đ/tháng");
        } else if (!StringUtils.isNullOrEmpty(data.getBasePrice())) {
            UtilsTTC.setPrice(cycleTextView, data.getBasePrice().trim(), "đ/tháng");
        } else {
            UtilsTTC.setPrice(cycleTextView, "", "đ/tháng");
        }
        descTextView.setText(data.getDesc());
        // Options are laid out two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        detailRecyclerView.setLayoutManager(gridLayoutManager);
        detailRecyclerView.setAdapter(mdetailPackageInternetAdapter);
    }
}
