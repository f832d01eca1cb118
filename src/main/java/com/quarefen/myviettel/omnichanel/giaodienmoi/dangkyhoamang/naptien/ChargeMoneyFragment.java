/*
 * Shows the top-up step for the order held by the hosting DkHoaMangActivity. It adds the changed
 * package price and the listed service prices into mSumMoney, then fills a two-column grid of
 * amounts where that total acts as the minimum. initLayout resets the total, runs setupView to
 * compute it and only then runs initListOption, so the option adapter receives the final total.
 * Choosing an amount writes it to the order's card payment and notifies the presenter. An option
 * with one specific decoded label opens a dialog instead, and the amount returned from that dialog
 * is stored the same way and then ends the step.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.naptien;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import strings.Decoder;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.dialog.DialogDifferentNumber;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.ChoosingMoney;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.RecyclerUtils;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class ChargeMoneyFragment extends ViewFragment<ChargeMoneyContract.Presenter> implements ChargeMoneyContract.View, DialogDifferentNumber.OnDifferentNumberDialog, ChooseMoneyAdapter.OnOptionClickedListener {

    public static final String KHONG_NAP = "Không nạp";
    /**
     * Label given to every fixed-amount option in initListOption; ChooseMoneyAdapter shows the
     * formatted amount when an option's text is empty.
     */
    public static final String SO_KHAC = null;

    LinearLayout mTopLayout;
    TextView mSum;
    Button mButton;
    RecyclerView mVasRecyclerView;
    RecyclerView mOptionRecyclerView;
    TextView mPrice;
    TextView mDescription;
    TextView mPackageName;
    View mLayoutPackageChange;

    /**
     * Total of the changed package price and all parsed service prices, zero until setupView runs;
     * it becomes the adapter's minimum selectable amount and is passed to the custom-amount
     * dialog.
     */
    private long mSumMoney;

    private List<ChoosingMoney> mListMoney;

    private ChooseMoneyAdapter mOptionAdapter;

    /**
     * Created once in initLayout and reused across rebuilds of the grid.
     */
    private OptionItemDecoration itemDecoration;
    private ListVasServiceAdapter mVasAdapter;

    static {
        // Runs once when the class is loaded, ahead of the Decoder.decode lookups this fragment
        // makes.
        Decoder.register(ChargeMoneyFragment.class, 26067, 26067);
    }

    /**
     * Caches the widgets that setupView and initListOption use; the IDs come from two generated R
     * classes, so all of them must exist in the inflated layout.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        mTopLayout = view.findViewById(R.id.charge_money_top_layout);
        mSum = view.findViewById(R.id.charge_money_sum);
        mPackageName = view.findViewById(R.id.charge_money_package_name);
        mButton = view.findViewById(R.id.charge_money_btn);
        mPrice = view.findViewById(com.sellania.vietteldiscovery.R.id.charge_money_price);
        mDescription = view.findViewById(com.sellania.vietteldiscovery.R.id.charge_money_description);
        mVasRecyclerView = view.findViewById(R.id.charge_money_recyclerView);
        mOptionRecyclerView = view.findViewById(R.id.charge_money_option_recyclerView);
        mLayoutPackageChange = view.findViewById(com.sellania.vietteldiscovery.R.id.layout_package_change);
    }


    public static ChargeMoneyFragment getInstance() {
        return new ChargeMoneyFragment();
    }

    /**
     * Builds eight options in ascending order: a zero entry with a decoded label, six fixed
     * amounts from 10,000 to 500,000, and a Long.MAX_VALUE entry with another decoded label. The
     * adapter relies on this order when it looks for the nearest allowed amount. With a total of
     * 60,000, the entries from 100,000 up are selectable, and so is the last entry.
     */
    private void initListOption() {
        mListMoney = new ArrayList<>();
        mListMoney.add(new ChoosingMoney(0l, Decoder.decode(5325)));
        mListMoney.add(new ChoosingMoney(10000l, SO_KHAC));
        mListMoney.add(new ChoosingMoney(20000l, SO_KHAC));
        mListMoney.add(new ChoosingMoney(50000l, SO_KHAC));
        mListMoney.add(new ChoosingMoney(100000l, SO_KHAC));
        mListMoney.add(new ChoosingMoney(200000l, SO_KHAC));
        mListMoney.add(new ChoosingMoney(500000l, SO_KHAC));
        mListMoney.add(new ChoosingMoney(Long.MAX_VALUE, Decoder.decode(5326)));
        // The order's current card payment becomes the preselected value, and mSumMoney is passed
        // as the minimum; it must already be final here.
        mOptionAdapter = new ChooseMoneyAdapter(getContext(),
                mListMoney, mSumMoney, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getCardPay(), this);
        mOptionRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Removing before adding keeps a single decoration when initLayout runs again on the same
        // RecyclerView, so the spacing does not stack.
        mOptionRecyclerView.removeItemDecoration(itemDecoration);
        mOptionRecyclerView.addItemDecoration(itemDecoration);
        mOptionRecyclerView.setAdapter(mOptionAdapter);
    }

    /**
     * Computes mSumMoney and the space of package codes shown in the description, and shows or
     * hides the changed-package row and the service list accordingly.
     */
    private void setupView() {
        String packageCodeRequest = "";
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() != null) {
            mLayoutPackageChange.setVisibility(View.VISIBLE);
            mPackageName.setText(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange().getServiceCode());
            ScreenHelpers.setFormattedNumberText(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange().getPrice(), new StringBuilder(), Decoder.decode(5327), mPrice);
            // The changed package price is assigned rather than added, so it is the starting value
            // that the service prices below add onto.
            mSumMoney = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange().getPrice();
            packageCodeRequest = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange().getServiceCode();
        } else {
            mLayoutPackageChange.setVisibility(View.GONE);
        }

        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages() != null &&
                !((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages().isEmpty()) {
            mVasRecyclerView.setVisibility(View.VISIBLE);
            mVasAdapter = new ListVasServiceAdapter(getContext(), ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages());
            RecyclerUtils.setupVerticalRecyclerView(getContext(), mVasRecyclerView);
            mVasRecyclerView.setAdapter(mVasAdapter);
            // Each service adds its parsed price and appends its code after a decoded separator; a
            // blank price or code is skipped, and a price that is not a plain integer makes
            // Long.parseLong throw NumberFormatException. Example: a changed package of 50,000
            // with services of 10,000 and 5,000 gives 65,000.
            for (ServicePackage sp : ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages()) {
                if (!StringUtils.isEmpty(sp.getServicePrice())) {
                    mSumMoney += Long.parseLong(sp.getServicePrice());
                }
                if (!StringUtils.isEmpty(sp.getServiceCode()))
                    packageCodeRequest = android.support.v4.media.CommonHelpers.concatBuilder(packageCodeRequest, Decoder.decode(5328))
                            .append(sp.getServiceCode()).toString();
            }
        } else {
            mVasRecyclerView.setVisibility(View.GONE);
        }
        // When the total is zero, the top block stays hidden as initLayout left it.
        if (mSumMoney != 0) {
            mTopLayout.setVisibility(View.VISIBLE);
        }
        ScreenHelpers.setFormattedNumberText(mSumMoney, new StringBuilder(), Decoder.decode(5329), mSum);
        mDescription.setText(Decoder.decode(5330)
                + NumberUtils.formatViettel(mSumMoney) + Decoder.decode(5331) + packageCodeRequest + Decoder.decode(5332));
        Utils.hideSoftKeyboard(getActivity());
        // The button only forwards to the presenter, which reports the step as done to its
        // listener.
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onButtonClicked();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_charge_money;
    }

    /**
     * Called by the presenter on start and on onBindLocalData. It zeroes the total before
     * setupView so that a rebuild does not add prices onto the previous total, and it runs
     * setupView before initListOption because the grid needs that total.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        if (itemDecoration == null)
            itemDecoration = new OptionItemDecoration(DeviceUtils.dpToPx(getContext(), 23), DeviceUtils.dpToPx(getContext(), 12));
        mSumMoney = 0;
        mTopLayout.setVisibility(View.GONE);
        setupView();
        initListOption();
    }

    @Override
    public void onOptionClicked(ChoosingMoney money, boolean notifyAdapter) {
        String text = money.getmText();
        // An option whose text matches this decoded label opens the custom-amount dialog instead
        // of setting a payment.
        if (Decoder.decode(5333).equals(text)) {
            showPopUpDiffentMoney();
        } else {
            ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setCardPay(money.getmMoney());
            mPresenter.onChangeOrderCount();
            mOptionAdapter.setCurrentChoosed(money.getmMoney());
            if (notifyAdapter)
                mOptionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void sendToChargeMoneyFragment(Long diffentNumber) {
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setCardPay(diffentNumber);
        mPresenter.onChangeOrderCount();
        mOptionAdapter.setCurrentChoosed(diffentNumber);
        mOptionAdapter.notifyDataSetChanged();
        mPresenter.onButtonClicked();
    }

    /**
     * Gives the dialog the current total and this fragment as its result callback.
     */
    public void showPopUpDiffentMoney() {
        new DialogDifferentNumber(getActivity(), (DialogDifferentNumber.OnDifferentNumberDialog) this, mSumMoney)
                .show();
    }
}
