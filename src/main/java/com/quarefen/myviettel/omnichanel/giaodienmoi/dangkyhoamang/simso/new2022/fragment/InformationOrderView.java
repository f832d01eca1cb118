/*
 * Shows the order summary for a SIM purchase inside a screen whose context serves as Activity,
 * lifecycle owner and view-model store owner. The constructor inflates the layout, binds the views
 * and fetches the activity-scoped BuySimViewModel, then subscribes to its live data. A change of
 * eSIM choice or receiver type picks a fee-type code and asks the view model for a shipping fee.
 * Each new feeShip value redraws the phone number, the SIM and package prices and the total. The
 * total reads the shared orderRequestModel and the current feeShip value, so feeShip is expected
 * to be set before a total is shown.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.ServiceDataAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimPaymentType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimReceiverType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimViewModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;

import java.util.List;

import app.strings.ngun;

public class InformationOrderView extends ConstraintLayout {

    /**
     * Each view field below is filled by bindViewsByRBKPlugin from the inflated layout and stays
     * null until initView has run.
     */
    TextView tvFeeShipTitle;
    TextView tvFeeShip;
    TextView tvPreTitle;
    TextView tvPhoneNumber;
    TextView tvSimPrice;
    TextView tvPackName;
    TextView tvPackPrice;
    TextView tvTotalPrice;
    RecyclerView rcvServiceGtgt;
    TextView tvServiceNameTitle;

    /**
     * The adapter is built once in initView, and its list is replaced on each service package
     * change.
     */
    private ServiceDataAdapter serviceDataAdapter;

    private BuySimViewModel buySimViewModel;

    /**
     * initView must run before observeViewModel, because the observers use buySimViewModel and the
     * bound views, and LiveData may deliver a current value as soon as the owner is active.
     */
    public InformationOrderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        observeViewModel();
    }

    private void initView() {
        // Passing this as the root attaches the layout's children to this ConstraintLayout, so
        // findViewById on this view finds them.
        View.inflate(getContext(), R.layout.layout_bsim_order_information, this);
        bindViewsByRBKPlugin(this);

        // The context is cast to ViewModelStoreOwner, so the view must be created with such an
        // activity; the provider then returns the same BuySimViewModel that the activity's other
        // screens share.
        buySimViewModel = new ViewModelProvider((ViewModelStoreOwner) getContext()).get(BuySimViewModel.class);
        serviceDataAdapter = new ServiceDataAdapter(false, null);
        rcvServiceGtgt.setAdapter(serviceDataAdapter);
    }

    /**
     * Any fee change redraws the whole summary, and updateOrderInformation ends by recomputing the
     * total with this fee.
     */
    void onFeeShipChanged(Long aLong) {
        tvFeeShip.setText(priceFormat(aLong));
        updateOrderInformation();
    }

    /**
     * Clears the adapter first so the list is replaced, not appended. The service title visibility
     * is only updated in updateOrderInformation.
     */
    void onServicePackageListChanged(List servicePackages) {
        serviceDataAdapter.clean();
        serviceDataAdapter.addAll(servicePackages);
    }

    /**
     * The argument is not read; getFeeShip reads the receiver type from the view model. For
     * in-store pickup, feeShip.setValue(0L) notifies onFeeShipChanged synchronously while the
     * owner is active, before setTotalPrice runs here.
     */
    void onReceiverTypeChanged(SimReceiverType simReceiverType) {
        getFeeShip();
        setTotalPrice();
    }

    /**
     * A null package is ignored. Otherwise the summary is read from orderRequestModel, not from
     * the argument.
     */
    void onPackageChanged(PackageChange aPackage) {
        if (aPackage != null) {
            updateOrderInformation();
        }
    }

    private void observeViewModel() {
        // Observers are tied to the context's lifecycle, so they stop when that owner is
        // destroyed.
        buySimViewModel.feeShip.observe((LifecycleOwner) getContext(), this::onFeeShipChanged);
        buySimViewModel.lstServicePackage.observe((LifecycleOwner) getContext(), this::onServicePackageListChanged);
        // A change in physical or eSIM choice re-picks the fee exactly as a receiver type change
        // does.
        buySimViewModel.physicalOrEsim.observe((LifecycleOwner) getContext(), integer -> {
            getFeeShip();
            setTotalPrice();
        });
        buySimViewModel.simReceiverType.observe((LifecycleOwner) getContext(), this::onReceiverTypeChanged);
        buySimViewModel.packageChange.observe((LifecycleOwner) getContext(), this::onPackageChanged);
    }

    // Picks the shipping fee type from sim type, eSIM choice, payment type and receiver type;
    // pickup in store costs nothing.
    private void getFeeShip() {
        // Checks run in this order: sim type, then physicalOrEsim == 2 (checked before receiver
        // type, so the zero fee for IN_STORE never applies there), then payment type, then ONLINE
        // versus other receivers. For example, SIM_DATA with physicalOrEsim 1, a non-PRE payment
        // and ONLINE sends 218. Any other sim type sends nothing and leaves feeShip unchanged.
        if (buySimViewModel.simType.getValue() == SimType.NORMAL) {
            if (buySimViewModel.physicalOrEsim.getValue() == 2) {
                if (buySimViewModel.simPaymentType.getValue() == SimPaymentType.PRE) {
                    buySimViewModel.getFeeShip((Activity) getContext(), 200);
                } else {
                    buySimViewModel.getFeeShip((Activity) getContext(), 201);
                }
            } else if (buySimViewModel.simReceiverType.getValue() == SimReceiverType.IN_STORE) {
                buySimViewModel.feeShip.setValue(0L);
            } else if (buySimViewModel.simPaymentType.getValue() == SimPaymentType.PRE) {
                if (buySimViewModel.simReceiverType.getValue() == SimReceiverType.ONLINE) {
                    buySimViewModel.getFeeShip((Activity) getContext(), 202);
                } else {
                    buySimViewModel.getFeeShip((Activity) getContext(), 1);
                }
            } else if (buySimViewModel.simReceiverType.getValue() == SimReceiverType.ONLINE) {
                buySimViewModel.getFeeShip((Activity) getContext(), 203);
            } else {
                buySimViewModel.getFeeShip((Activity) getContext(), 2);
            }
        } else if (buySimViewModel.simType.getValue() == SimType.SIM_DATA) {
            if (buySimViewModel.physicalOrEsim.getValue() == 2) {
                if (buySimViewModel.simPaymentType.getValue() == SimPaymentType.PRE) {
                    buySimViewModel.getFeeShip((Activity) getContext(), 215);
                } else {
                    buySimViewModel.getFeeShip((Activity) getContext(), 216);
                }
            } else if (buySimViewModel.simReceiverType.getValue() == SimReceiverType.IN_STORE) {
                buySimViewModel.feeShip.setValue(0L);
            } else if (buySimViewModel.simPaymentType.getValue() == SimPaymentType.PRE) {
                if (buySimViewModel.simReceiverType.getValue() == SimReceiverType.ONLINE) {
                    buySimViewModel.getFeeShip((Activity) getContext(), 217);
                } else {
                    buySimViewModel.getFeeShip((Activity) getContext(), 213);
                }
            } else if (buySimViewModel.simReceiverType.getValue() == SimReceiverType.ONLINE) {
                buySimViewModel.getFeeShip((Activity) getContext(), 218);
            } else {
                buySimViewModel.getFeeShip((Activity) getContext(), 214);
            }
        } else if (buySimViewModel.simType.getValue() == SimType.SIM_BEAUTIFUL) {
            if (buySimViewModel.physicalOrEsim.getValue() == 2) {
                if (buySimViewModel.simPaymentType.getValue() == SimPaymentType.PRE) {
                    buySimViewModel.getFeeShip((Activity) getContext(), 224);
                } else {
                    buySimViewModel.getFeeShip((Activity) getContext(), 225);
                }
            } else if (buySimViewModel.simReceiverType.getValue() == SimReceiverType.IN_STORE) {
                buySimViewModel.feeShip.setValue(0L);
            } else if (buySimViewModel.simPaymentType.getValue() == SimPaymentType.PRE) {
                if (buySimViewModel.simReceiverType.getValue() == SimReceiverType.ONLINE) {
                    buySimViewModel.getFeeShip((Activity) getContext(), 226);
                } else {
                    buySimViewModel.getFeeShip((Activity) getContext(), 222);
                }
            } else if (buySimViewModel.simReceiverType.getValue() == SimReceiverType.ONLINE) {
                buySimViewModel.getFeeShip((Activity) getContext(), 227);
            } else {
                buySimViewModel.getFeeShip((Activity) getContext(), 223);
            }
        }
    }

    /**
     * Formats the amount with NumberUtils.formatViettel and appends the string returned by
     * ngun.fwxn(1343).
     */
    private String priceFormat(long price) {
        return NumberUtils.formatViettel(price) + ngun.fwxn(1343);
    }

    /**
     * The total is getTotalFee, plus cardPay when it is non-null, plus feeShip. For example, 50000
     * + 20000 + 15000 gives 85000.
     */
    private void setTotalPrice() {
        long totalPayment = buySimViewModel.orderRequestModel.getTotalFee(getContext());
        if (buySimViewModel.orderRequestModel.getCardPay() != null) {
            totalPayment += buySimViewModel.orderRequestModel.getCardPay();
        }
        totalPayment =totalPayment + buySimViewModel.feeShip.getValue();
        tvTotalPrice.setText(priceFormat(totalPayment));
    }

    /**
     * Does nothing when orderRequestModel is null. A type number matching neither PRE nor POS
     * leaves the title and SIM price as they were.
     */
    private void updateOrderInformation() {
        OrderRequestModel orderRequestModel = buySimViewModel.orderRequestModel;
        if (orderRequestModel != null) {

            tvPhoneNumber.setText(orderRequestModel.getNumberModel().getIsdn());
            if (orderRequestModel.getTypeNumber() == SimPaymentType.PRE.value) {
                tvPreTitle.setText(getContext().getString(R.string.pre_roaming));
                // The PRE price is written only when present, so the previous text stays
                // otherwise.
                if (orderRequestModel.getNumberModel() != null && orderRequestModel.getNumberModel().getPrePrice() != null) {
                    tvSimPrice.setText(priceFormat(orderRequestModel.getNumberModel().getPrePrice()));
                }
            } else if (orderRequestModel.getTypeNumber() == SimPaymentType.POS.value) {
                tvPreTitle.setText(getContext().getString(R.string.tt_hoa_mang_tra_sau));
                tvSimPrice.setText(priceFormat(orderRequestModel.getNumberModel().getPosPrice()));
            }

            // Without a package, the old package name and price remain shown.
            if (orderRequestModel.getPackageChange() != null) {
                tvPackName.setText(orderRequestModel.getPackageChange().getPackageName());
                tvPackPrice.setText(priceFormat(orderRequestModel.getPackageChange().getPrice()));
            }
            // The service title is hidden when the list is null or empty, and shown otherwise.
            if (buySimViewModel.lstServicePackage.getValue() == null || buySimViewModel.lstServicePackage.getValue().isEmpty()) {
                tvServiceNameTitle.setVisibility(GONE);
            } else {
                tvServiceNameTitle.setVisibility(VISIBLE);
            }
            setTotalPrice();
        }
    }

    /**
     * Looks up every view field in the given view and wires the edit icon.
     */
    public void bindViewsByRBKPlugin(View view) {
        tvFeeShipTitle = (TextView) view.findViewById(R.id.tv_fee_ship_title);
        // Some ids resolve from the com.sellania.vietteldiscovery R class, others from the app's R.
        tvFeeShip = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_fee_ship);
        tvPreTitle = (TextView) view.findViewById(R.id.tv_pre_title);
        tvPhoneNumber = (TextView) view.findViewById(R.id.tv_phone_number);
        tvSimPrice = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_sim_price);
        tvPackName = (TextView) view.findViewById(R.id.tv_pack_name);
        tvPackPrice = (TextView) view.findViewById(R.id.tv_pack_price);
        tvTotalPrice = (TextView) view.findViewById(R.id.tv_total_price);
        rcvServiceGtgt = (RecyclerView) view.findViewById(R.id.rcv_service_gtgt);
        tvServiceNameTitle = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_service_name_title);
        // Tapping the edit icon calls clickEdit, which steps the purchase flow back one screen.
        view.findViewById(com.sellania.vietteldiscovery.R.id.iv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickEdit();
            }
        });
    }

    /**
     * Requires the context to be a BuySimActivity; any other context fails the cast.
     */
    public void clickEdit() {
        ((BuySimActivity) getContext()).backScreen();
    }

    /**
     * Binds against the activity window's decor view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Binds against the dialog window's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
