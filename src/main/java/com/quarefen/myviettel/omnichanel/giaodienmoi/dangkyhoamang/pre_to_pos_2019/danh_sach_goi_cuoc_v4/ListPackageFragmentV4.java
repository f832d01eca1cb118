/*
 * Shows the packages a pre-to-post order can choose from, lets the user narrow them with tag
 * chips, a price range and a sort choice, and records the chosen package on the host activity. The
 * presenter feeds data in through showListPackage and showListTags, and every filter change reruns
 * sortAll, which filters by tag, then by price, then sorts, then drops neighbours with the same
 * service code. The result goes to the adapter. Prices in the range fields are held in thousands
 * and multiplied by 1000 when compared with package prices. initLayout must run before the list
 * arrives, because it creates the adapter that showListPackage fills.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.danh_sach_goi_cuoc_v4;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.model.OmniTagModel;
import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.OnServiceItemListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.chon_goi_cuoc_v4.GoiCuocAdapterPreToPosV4;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.chon_goi_cuoc_v4.chi_tiet_goi_v4.ChiTietGoiV4DialogFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.event_bus.EventBusValidateStep;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.ConfirmDialog;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.omnichanel.widget.RangeSeekBar;
import com.quarefen.myviettel.omnichanel.widget.chipcloud.ChipCloud;
import com.quarefen.myviettel.omnichanel.widget.chipcloud.ChipCloudConfig;
import com.quarefen.myviettel.omnichanel.widget.chipcloud.ChipListener;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.taltenix.beeocr.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

/**
 * Works as the view of the list-package contract and as the listener for package items and service
 * items from the adapter and the detail dialog. The service (VAS) callbacks are accepted but do
 * nothing here.
 */
public class ListPackageFragmentV4 extends ViewFragment<ListPackageContractV4.Presenter>
        implements ListPackageContractV4.View, GoiCuocAdapterPreToPosV4.OnPackageItemListener,
        OnServiceItemListener {
    /**
     * Lower and upper bounds of the seek bar, in thousands. showListPackage raises maxPrice to the
     * highest package price, and priceFromChange can lower minPrice.
     */
    private int minPrice = 0;
    private int maxPrice = 100;
    /**
     * Chosen price range, in thousands, used by sortByPriceRange. For example 10 and 126 keep
     * packages priced 10,000 to 126,000 inclusive.
     */
    private int currentMinPrice = minPrice;//nghìn
    private int currentMaxPrice = maxPrice;//nghìn

    /**
     * Label of the current sort choice. sortByType, updateCurrentType and the sort click handlers
     * compare it against ngun.fwxn strings.
     */
    private String mCurrentType;
    /**
     * Package selected now. It is read from and written back to the activity's order request
     * model, and it decides whether the finish button is active.
     */
    private PackageChange mCurrentPackage;

    /**
     * mListTags holds every tag in the same order as the chips, so a chip index maps straight to a
     * tag. mCurrentTags holds the checked ones. mListPackages is the last list given by the
     * presenter and is the source for every filter pass.
     */
    private List<OmniTagModel> mListTags = new ArrayList<>();
    private List<OmniTagModel> mCurrentTags = new ArrayList<>();
    private List<PackageChange> mListPackages = new ArrayList<>();

    FlexboxLayout mListFilterLayout;
    View mChooseTypeLayout;
    TextView mSelectedTypeTv;
    RecyclerView mListPackageRecyclerView;
    UIButtonCustom mButton;
    TextView mMinPriceTv;
    TextView mMaxPriceTv;
    RangeSeekBar mPriceSeekbar;
    EditText mPriceFromEdt;
    EditText mPriceToEdt;
    TextView mTitleTv;
    AppCompatImageView imgArrrow;
    ImageView mBackIv;
    MaterialRippleLayout ripple;
    RelativeLayout rlSortView;
    AppCompatImageView imgIncreasing;
    TextView tvIncreasing;
    AppCompatImageView imgDecreasing;
    TextView tvDecreasing;

    private GoiCuocAdapterPreToPosV4 mPackageAdapter;

    private ConfirmDialog ListPackageConfirm;


    public static ListPackageFragmentV4 getInstance() {
        return new ListPackageFragmentV4();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_package_v4;
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);

        mListFilterLayout = rootView.findViewById(R.id.list_filter);
        mChooseTypeLayout = rootView.findViewById(R.id.layout_choose_object);
        mSelectedTypeTv = rootView.findViewById(R.id.selected_subject_tv);
        mListPackageRecyclerView = rootView.findViewById(R.id.list_package_recyclerView);
        mButton = rootView.findViewById(R.id.list_package_button);
        mMinPriceTv = rootView.findViewById(R.id.minPrice_tv);
        mMaxPriceTv = rootView.findViewById(R.id.maxPrice_tv);
        mPriceSeekbar = rootView.findViewById(R.id.price_seekbar);
        mPriceFromEdt = rootView.findViewById(R.id.price_from_edt);
        mPriceToEdt = rootView.findViewById(R.id.price_to_edt);
        mTitleTv = rootView.findViewById(R.id.list_package_title_tv);
        imgArrrow = rootView.findViewById(R.id.imgArrrow);
        mBackIv = rootView.findViewById(R.id.list_package_back_img);
        ripple = rootView.findViewById(R.id.ripple);
        rlSortView = rootView.findViewById(R.id.rlSortView);
        imgIncreasing = rootView.findViewById(R.id.imgIncreasing);
        tvIncreasing = rootView.findViewById(R.id.tvIncreasing);
        imgDecreasing = rootView.findViewById(R.id.imgDecreasing);
        tvDecreasing = rootView.findViewById(R.id.tvDecreasing);

        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClickView(v);
            }
        });
        mChooseTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClickView(v);
            }
        });
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClickView(v);
            }
        });
        rootView.findViewById(R.id.rlIncreasing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClickView(v);
            }
        });
        rootView.findViewById(R.id.rlDecreasing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClickView(v);
            }
        });
    }

    @Override
    public void initLayout() {
        // Runs after the views are bound. It sets the default sort label, reads the already chosen
        // package from the host, wires the adapter and price controls, and sets the button state.
        super.initLayout();

        ViewUtils.setupUI(mRootView, getViewContext());

        //ripple
        MaterialRippleLayout.on(ripple)
                .rippleColor(ContextCompat.getColor(getActivity(), R.color.gray))
                .create();
        mTitleTv.setText(R.string.all_package);
        // Applies the default sort label only when none is set yet, so a label kept from earlier
        // survives the layout being rebuilt.
        if (StringUtils.isNullOrEmpty(mCurrentType))
            mCurrentType = ngun.fwxn(8398);
        mSelectedTypeTv.setText(mCurrentType);
        // Casts the host to DkHoaMangActivity, so this fragment only works inside that activity.
        // Restoring the chosen package here lets the finish button start out active.
        mCurrentPackage = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange();
        mPackageAdapter = new GoiCuocAdapterPreToPosV4(this, getViewContext());
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), mListPackageRecyclerView);
        mListPackageRecyclerView.setAdapter(mPackageAdapter);
        // Sets up the price controls with the default range of 0 to 100 thousand, which
        // showListPackage later widens to fit the real prices.
        rangeSeekBarChange();
        validateButtonHoanThanh();
    }

    /**
     * Back and finish both end in the presenter's onHoanThanh. The type row opens or closes the
     * sort panel, and each sort row applies its choice and closes the panel.
     */
    public void OnClickView(View v) {
        if (v.getId() == R.id.list_package_back_img || v.getId() == R.id.list_package_button) {
            mPresenter.onHoanThanh();
        } else if (v.getId() == R.id.layout_choose_object) {
            // When the panel opens, updateCurrentType recolours the two rows to match mCurrentType
            // before the user sees them.
            if (rlSortView.getVisibility() != View.VISIBLE) {
                rlSortView.setVisibility(View.VISIBLE);
                updateCurrentType(mCurrentType);
            } else {
                rlSortView.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.rlIncreasing) {
            // Choosing the sort that is already active returns early, so the list is not sorted
            // and redrawn for nothing.
            if (mCurrentType.equals(ngun.fwxn(8396)))
                return;
            imgArrrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_up_package));
            updateSelectedType(ngun.fwxn(8396));
            rlSortView.setVisibility(View.GONE);
        } else if (v.getId() == R.id.rlDecreasing) {
            if (mCurrentType.equals(ngun.fwxn(8397)))
                return;
            imgArrrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_package));
            updateSelectedType(ngun.fwxn(8397));
            rlSortView.setVisibility(View.GONE);
        }

    }

    // sorts by the currently selected type (price or service code)
    private ArrayList<PackageChange> sortByType(ArrayList<PackageChange> list) {
        // An empty or null input gives a new empty list. Otherwise the given list is sorted in
        // place and returned. sortAll always passes the fresh copy made by sortByPriceRange, so
        // mListPackages keeps its order.
        ArrayList<PackageChange> result;
        if (list != null && !list.isEmpty()) {
            result = list;
        } else {
            return new ArrayList<>();
        }
        if (mCurrentType.equals(ngun.fwxn(8393))) {
            Collections.sort(result, new Comparator<PackageChange>() {
                @Override
                public int compare(PackageChange m1, PackageChange m2) {
                    // Subtracting prices gives a descending order, for example 50,000 before
                    // 20,000. The last branch subtracts the other way round for ascending order.
                    return m2.getPrice() - m1.getPrice();
                }
            });
        } else if (mCurrentType.equals(ngun.fwxn(8392))) {
            Collections.sort(result, new Comparator<PackageChange>() {
                @Override
                public int compare(PackageChange m1, PackageChange m2) {
                    // Service codes compare without regard to case, in ascending order here and
                    // descending in the next branch. If mCurrentType matches none of the four
                    // labels, the list keeps its filtered order.
                    return m1.getServiceCode().compareToIgnoreCase(m2.getServiceCode());
                }
            });
        } else if (mCurrentType.equals(ngun.fwxn(8391))) {
            Collections.sort(result, new Comparator<PackageChange>() {
                @Override
                public int compare(PackageChange m1, PackageChange m2) {
                    return m2.getServiceCode().compareToIgnoreCase(m1.getServiceCode());
                }
            });
        } else if (mCurrentType.equals(ngun.fwxn(8390))) {
            Collections.sort(result, new Comparator<PackageChange>() {
                @Override
                public int compare(PackageChange m1, PackageChange m2) {
                    return m1.getPrice() - m2.getPrice();
                }
            });
        }
        return result;
    }

    //sap xep theo khoang gia
    private ArrayList<PackageChange> sortByPriceRange(List<PackageChange> list) {
        // Both bounds are inclusive, and the thousands values are scaled by 1000 first. With a
        // range of 0 to 126, a package priced 126,000 stays and one priced 126,001 is dropped.
        ArrayList<PackageChange> result = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (PackageChange packageChange : list) {
                if (packageChange.getPrice() >= currentMinPrice * 1000 && packageChange.getPrice() <= currentMaxPrice * 1000) {
                    result.add(packageChange);
                }
            }
        } else {
            return new ArrayList<>();
        }
        return result;
    }

    //sap xep theo tag
    private List<PackageChange> sortByTag() {
        // With no tags loaded, or with no tag chip checked, or with every tag checked, filtering
        // is skipped and mListPackages itself is returned, not a copy.
        if (mListTags != null && !mListTags.isEmpty()) {
            if (!mCurrentTags.isEmpty() && mCurrentTags.size() != mListTags.size()) {
                List<PackageChange> result = new ArrayList<>();
                for (PackageChange packageChange : mListPackages)
                    if (!StringUtils.isNullOrEmpty(packageChange.getTags())) {
                        // A package's tag string is split on the ngun.fwxn(8389) separator, and
                        // each trimmed part is compared with the tag ids of the checked chips.
                        List<String> lstTag = Arrays.asList(packageChange.getTags().split(ngun.fwxn(8389)));
                        if (lstTag == null || lstTag.isEmpty()) continue;
                        for (String sTag : lstTag)
                            for (OmniTagModel tag : mCurrentTags) {
                                if (!TextUtils.isEmpty(sTag) && !TextUtils.isEmpty(tag.getTagId()) && sTag.trim().equals(tag.getTagId())) {
                                    // A package is added once for every pair of its own tag and a
                                    // checked tag that match. Two matching tags therefore add it
                                    // twice, and only the neighbour check in sortAll thins such
                                    // repeats.
                                    result.add(packageChange);
                                }
                            }
                    }
                return result;
            } else {
                return mListPackages;
            }
        } else if (mListPackages == null || mListPackages.isEmpty()) {
            return new ArrayList<>();
        }
        return mListPackages;
    }

    private ArrayList<PackageChange> sortAll() {
        // The order matters. The tag filter may return mListPackages, so the price filter has to
        // make a new list before sortByType sorts anything in place.
        ArrayList<PackageChange> result = sortByPriceRange(sortByTag());
        result = sortByType(result);

        // Removes the earlier entry of each neighbouring pair that shares a service code. The loop
        // stops before the last pair, which the next check handles. For codes A, A, B, index 0
        // matches and is removed, leaving A, B.
        for (int index = 0; index < result.size() - 2; index++) {
            if (result.get(index).getServiceCode().equals(result.get(index + 1).getServiceCode()))
                result.remove(index);
        }
        if (result.size() >= 2 && result.get(result.size() - 1).getServiceCode()
                .equals(result.get(result.size() - 2).getServiceCode())) {
            result.remove(result.size() - 1);
        }
        return result;
    }

    @Override
    public void showListPackage(List<PackageChange> list) {
        // A null list is ignored. The first checkPackage call works on the list held before the
        // new one is assigned, and the one after the price set-up works on the new list.
        if (list != null) {
            checkPackage();
            mListPackages = list;
            // The adapter keeps the highlight on the chosen package only if that service code is
            // in the new list. Otherwise the highlight is cleared, but the order model's package
            // is left as it is.
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() != null) {
                if (getPackage(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange().getServiceCode()) == null) {
                    mPackageAdapter.updateSelectedPackage(null);
                } else {
                    mPackageAdapter.updateSelectedPackage(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange().getServiceCode());
                }
            }
            if (!mListPackages.isEmpty()) {
                // Finds the highest package price so that the max label, the "to" field and the
                // seek bar's upper bound all cover every package.
                int maxPrice = 0;
                for (PackageChange packageChange : mListPackages) {
                    if (maxPrice < packageChange.getPrice())
                        maxPrice = packageChange.getPrice();
                }
                StringBuilder builder = new StringBuilder();
                builder.append(NumberUtils.formatViettel((double) maxPrice));
                builder.append(ngun.fwxn(8401));
                mMaxPriceTv.setText(builder.toString());
                mPriceToEdt.setText(NumberUtils.formatViettel((double) maxPrice));
                // Converts the highest price to thousands rounding up, so 125,500
                // becomes 126. The bar's upper bound and the current upper bound both follow it.
                currentMaxPrice = (maxPrice + 999) / 1000;
                this.maxPrice = (maxPrice + 999) / 1000;
                mPriceSeekbar.setRangeValues(currentMinPrice, currentMaxPrice);
            }

            checkPackage();
            mPackageAdapter.updateData(sortAll());
        }
    }

    private void checkPackage() {
        // Thins mListPackages itself, in place, with the same neighbour rule as sortAll: the
        // earlier entry of an equal-code pair goes, then the last pair is checked. Since this
        // changes the source list, later passes start from the thinned list.
        for (int i = 0; i < mListPackages.size() - 2; i++) {
            if (mListPackages.get(i).getServiceCode().equals(mListPackages.get(i + 1).getServiceCode()))
                mListPackages.remove(i);
        }
        if (mListPackages.size() >= 2 && mListPackages.get(mListPackages.size() - 1).getServiceCode()
                .equals(mListPackages.get(mListPackages.size() - 2).getServiceCode())) {
            mListPackages.remove(mListPackages.size() - 1);
        }
    }

    @Override
    public void showListTags(List<OmniTagModel> list) {
        // Both lists are cleared first, so each call replaces the tags and unchecks every filter.
        // The chips get their names from mListTags in order, so the chip indices line up with it.
        mListTags.clear();
        mCurrentTags.clear();
        if (list != null && !list.isEmpty()) {
            for (OmniTagModel tag : list) {
                mListTags.add(tag);
            }
        }
        List<String> tags = new ArrayList<>();
        if (!mListTags.isEmpty()) {
            for (OmniTagModel balanceTagDTO : mListTags) {
                tags.add(balanceTagDTO.getTagName());
            }
            String[] data = tags.toArray(new String[tags.size()]);
            // Multi-select mode lets several tags be checked at once. checked and unchecked chips
            // use different text colours.
            ChipCloudConfig config = new ChipCloudConfig()
                    .setSelectMode(ChipCloud.SelectMode.multi)
                    .setCheckedTextColor(ContextCompat.getColor(getContext(), R.color.white))
                    .setUncheckedTextColor(ContextCompat.getColor(getContext(), R.color.default_color_app));
            ChipCloud chipCloud = new ChipCloud(getContext(), mListFilterLayout, config);
            chipCloud.addChips(data);
            chipCloud.setListener(new ChipListener() {
                @Override
                public void chipCheckedChange(int index, boolean checked, boolean byUser) {
                    // Checking adds the tag at the chip's index and unchecking removes the same
                    // object, and then the list is rebuilt. With none or all checked, sortByTag
                    // lets every package through.
                    if (checked) {
                        mCurrentTags.add(mListTags.get(index));
                    } else {
                        mCurrentTags.remove(mListTags.get(index));
                    }
                    checkPackage();
                    mPackageAdapter.updateData(sortAll());
                }
            });
        }
    }

    private void updateCurrentType(String currentType) {
        // Only recolours the two sort rows. The row that matches the ngun.fwxn(8394) or
        // ngun.fwxn(8395) label goes red and the other goes grey, and any other label leaves them
        // as they are.
        if (currentType.equals(ngun.fwxn(8394))) {
            tvIncreasing.setTextColor(getResources().getColor(R.color.red));
            imgIncreasing.setImageDrawable(getResources().getDrawable(R.drawable.ic_increasing_red));
            tvDecreasing.setTextColor(getResources().getColor(R.color.color_B5B4B4));
            imgDecreasing.setImageDrawable(getResources().getDrawable(R.drawable.ic_decreasing_grey));
        } else if (currentType.equals(ngun.fwxn(8395))) {
            tvDecreasing.setTextColor(getResources().getColor(R.color.red));
            imgDecreasing.setImageDrawable(getResources().getDrawable(R.drawable.ic_decreasing_red));
            tvIncreasing.setTextColor(getResources().getColor(R.color.color_B5B4B4));
            imgIncreasing.setImageDrawable(getResources().getDrawable(R.drawable.ic_increasing_grey));
        }
    }

    @Override
    public void updateSelectedType(String type) {
        // Also called by the presenter through the contract. The label is stored before sortAll
        // runs, because sortByType reads mCurrentType.
        mCurrentType = type;
        mSelectedTypeTv.setText(type);
        checkPackage();
        mPackageAdapter.updateData(sortAll());
    }

    @Override
    public void onChangeOrderCount() {

    }

    @Override
    public void onFinishSeeAllPackage() {

    }

    @Override
    public void onPackageDetailClicked(int position) {
        // Rebuilds the filtered list with sortAll so the position indexes the same list the
        // adapter shows. The flag sent to the dialog is true when that package is the one chosen
        // now.
        if (mCurrentPackage != null && mCurrentPackage.getServiceCode().equals(sortAll().get(position).getServiceCode())) {
            ChiTietGoiV4DialogFragment.newInstance().setData(sortAll().get(position), true, this)
                    .show(getFragmentManager(), ngun.fwxn(8399));
        } else {
            ChiTietGoiV4DialogFragment.newInstance().setData(sortAll().get(position), false, this)
                    .show(getFragmentManager(), ngun.fwxn(8399));
        }
    }

    @Override
    public void onPackageDetailSelected(PackageChange packageChange) {
        // Picks or unpicks the package the user confirmed in the detail dialog, through
        // updateCurrentPackage.
        updateCurrentPackage(packageChange);
    }

    @Override
    public void onPackageItemClicked(String serviceCode, String reasonId, int position) {
        // Looks the code up in the full mListPackages, not the filtered view. An unknown or empty
        // code stores null, which disables the finish button.
        mCurrentPackage = getPackage(serviceCode);
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setPackageChange(mCurrentPackage);
        // For the two pre-to-post order types, a package change clears priceCuocDongTruoc. When
        // the reason id differs from the shipping model's old reason id, the saved profile list is
        // dropped and EventBusValidateStep(3, false) is passed to EventBus.getDefault().post.
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()
                || ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS_NEW.getValue()) {
            ((DkHoaMangActivity) getActivity()).getSummaryPreToPosModel().setPriceCuocDongTruoc(null);
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel() != null) {
                if (!((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().getReasonIdOld().equals(reasonId)) {
                    ((DkHoaMangActivity) getActivity()).getInfoProfileModel().setListThongTinHoSo(null);
                    EventBus.getDefault().post(new EventBusValidateStep(3, false));
                }
            }
        }
        mPresenter.onChangeOrderCount();
        validateButtonHoanThanh();
    }

    @Override
    public void onVasItemClicked(boolean isOn) {

    }

    @Override
    public void onFinistSeeAllVasService() {

    }

    @Override
    public void onVasDetailClicked(int position) {

    }

    @Override
    public void onVasPackageDetailSelected(ServicePackage servicePackage) {

    }

    public void rangeSeekBarChange() {//sap xep theo gia
        // Puts the stored range into the seek bar and fields, then adds listeners so the bar and
        // the two text fields stay in step. Values on the bar are in thousands.
        mPriceSeekbar.setRangeValues(currentMinPrice, currentMaxPrice);
        mMinPriceTv.setText(NumberUtils.formatPriceNumber(minPrice * 1000) + ngun.fwxn(8400));
        mMaxPriceTv.setText(NumberUtils.formatPriceNumber(maxPrice * 1000) + ngun.fwxn(8400));
        mPriceFromEdt.setText(NumberUtils.formatPriceNumber(currentMinPrice * 1000));
        mPriceToEdt.setText(NumberUtils.formatPriceNumber(currentMaxPrice * 1000));

        // Range seek bar change
        mPriceSeekbar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue) {
                // Values from the bar come as Object and are cast to int thousands. Each move
                // updates the fields and the range, then reruns the filter.
                mPriceFromEdt.setText(NumberUtils.formatPriceNumber(((int) minValue) * 1000));
                mPriceToEdt.setText(NumberUtils.formatPriceNumber(((int) maxValue) * 1000));
                currentMinPrice = (int) minValue;
                currentMaxPrice = (int) maxValue;
                checkPackage();
                mPackageAdapter.updateData(sortAll());
            }
        });
        mPriceFromEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus checks the typed lower price and applies it. Gaining focus goes
                // into priceFromChange too, but it acts only when hasFocus is false.
                priceFromChange(hasFocus);
            }
        });
        mPriceFromEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    priceFromChange(true);
                    return true;
                }
                return false;
            }
        });

        mPriceFromEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removes this watcher before rewriting the text, so setText does not call
                // onTextChanged again and loop. It strips dots and reformats the digits, then puts
                // the watcher back and moves the cursor to the end.
                mPriceFromEdt.removeTextChangedListener(this);
                if (!StringUtils.isNullOrEmpty(s.toString()))
                    mPriceFromEdt.setText((NumberUtils.formatViettel(Long.parseLong(s.toString().replace(".", "")))));
                mPriceFromEdt.addTextChangedListener(this);
                mPriceFromEdt.setSelection(mPriceFromEdt.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mPriceToEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus checks the typed upper price in priceToChange. Unlike the "from"
                // field, a Done action here returns false, so the keyboard handles the action as
                // well.
                priceToChange(hasFocus);
            }
        });
        mPriceToEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    priceToChange(true);
                }
                return false;
            }
        });
        mPriceToEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same self-removal as the "from" watcher, but the separator stripped before
                // parsing is ngun.fwxn(16062) instead of a literal dot.
                mPriceToEdt.removeTextChangedListener(this);
                if (!StringUtils.isNullOrEmpty(s.toString()))
                    mPriceToEdt.setText((NumberUtils.formatViettel(Long.parseLong(s.toString().replace(
                            ngun.fwxn(16062), "")))));

                mPriceToEdt.addTextChangedListener(this);
                mPriceToEdt.setSelection(mPriceToEdt.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void priceFromChange(boolean hasFocus) {
        String strPriceFrom = ngun.fwxn(8384), errorMess =
                ngun.fwxn(8385);
        // Acts only when the field has lost focus. A blank field shows the error and puts back the
        // current lower bound, and a value that will not parse only shows the error.
        if (!hasFocus && !"".equals(mPriceFromEdt.getText().toString().trim())) {
            try {
                // The typed amount must be a whole number of thousands. For example 50000 gives
                // 50, while 50500 is rejected and the old value is put back.
                if (Integer.parseInt(mPriceFromEdt.getText().toString().replace(strPriceFrom, "")) % 1000 == 0) {
                    if (Integer.parseInt(mPriceFromEdt.getText().toString().replace(strPriceFrom, ""))
                            / 1000 > currentMaxPrice) {
                        Toast.showToast(getViewContext(), errorMess);
                        mPriceFromEdt.setText((NumberUtils.formatPriceNumber(currentMinPrice * 1000)));
                    } else if (Integer.parseInt(mPriceFromEdt.getText().toString().replace(strPriceFrom, ""))
                            / 1000 < minPrice) {
                        // A value under the bar's minimum moves the bar's own lower bound down to
                        // it. So typing 0 when minPrice is 5 widens the bar to start at 0.
                        minPrice = Integer.parseInt(mPriceFromEdt.getText().toString().replace(strPriceFrom, "")) / 1000;
                        currentMinPrice = Integer.parseInt(mPriceFromEdt.getText().toString().replace(strPriceFrom, "")) / 1000;
                        mPriceSeekbar.setRangeValues(minPrice, maxPrice);
                        mPriceSeekbar.setSelectedMinValue(currentMinPrice);
                        mMinPriceTv.setText(NumberUtils.formatPriceNumber(minPrice * 1000) + ngun.fwxn(8386));
                        mPriceFromEdt.setText((NumberUtils.formatPriceNumber(currentMinPrice * 1000)));
                        mPriceSeekbar.setSelectedMinValue(minPrice);
                        checkPackage();
                        mPackageAdapter.updateData(sortAll());
                    } else {
                        // A value inside the range just moves the lower thumb and refilters.
                        // currentMinPrice is set before the thumb and text, so sortAll sees the
                        // new bound.
                        currentMinPrice = Integer.parseInt(mPriceFromEdt.getText().toString().replace(strPriceFrom, "")) / 1000;
                        mPriceSeekbar.setSelectedMinValue(currentMinPrice);
                        mPriceSeekbar.setRangeValues(minPrice, maxPrice);
                        mPriceFromEdt.setText((NumberUtils.formatPriceNumber(currentMinPrice * 1000)));
                        checkPackage();
                        mPackageAdapter.updateData(sortAll());
                    }
                } else {
                    Toast.showToast(getViewContext(), errorMess);
                    mPriceFromEdt.setText(NumberUtils.formatPriceNumber(currentMinPrice * 1000));
                }
            } catch (NumberFormatException e) {
                Toast.showToast(getActivity(), errorMess);
            }
        } else {
            if (!hasFocus) {
                Toast.showToast(getViewContext(), errorMess);
                mPriceFromEdt.setText(NumberUtils.formatPriceNumber(currentMinPrice * 1000));
            }
        }
    }

    private void priceToChange(boolean hasFocus) {
        String strPriceTo = ngun.fwxn(8387), errorMess =
                ngun.fwxn(8388);
        // Same checks as priceFromChange, but the upper bound is never widened here. A value above
        // maxPrice, or below the current lower bound, is rejected and the current upper value is
        // shown again.
        if (!hasFocus && !"".equals(mPriceToEdt.getText().toString().trim())) {
            try {
                if (Integer.parseInt(mPriceToEdt.getText().toString().replace(strPriceTo, "")) % 1000 == 0) {
                    if (Integer.parseInt(mPriceToEdt.getText().toString().replace(strPriceTo, "")) / 1000 > maxPrice ||
                            Integer.parseInt(mPriceToEdt.getText().toString().replace(strPriceTo, "")) / 1000 < currentMinPrice) {
                        Toast.showToast(getViewContext(), errorMess);
                        mPriceToEdt.setText((NumberUtils.formatPriceNumber(currentMaxPrice * 1000)));
                    } else {
                        // For example 80000 with maxPrice 126 and currentMinPrice 10 sets
                        // currentMaxPrice to 80 and keeps packages up to 80,000.
                        currentMaxPrice = Integer.parseInt(mPriceToEdt.getText().toString().replace(strPriceTo, "")) / 1000;
                        mPriceSeekbar.setSelectedMaxValue(currentMaxPrice);
                        mPriceToEdt.setText(NumberUtils.formatPriceNumber(currentMaxPrice * 1000));
                        checkPackage();
                        mPackageAdapter.updateData(sortAll());
                    }
                } else {
                    Toast.showToast(getViewContext(), errorMess);
                    mPriceToEdt.setText(NumberUtils.formatPriceNumber(currentMaxPrice * 1000));
                }
            } catch (NumberFormatException e) {
                Toast.showToast(getActivity(), errorMess);
            }
        } else {
            if (!hasFocus) {
                Toast.showToast(getViewContext(), errorMess);
                mPriceToEdt.setText(NumberUtils.formatPriceNumber(currentMaxPrice * 1000));
            }
        }
    }

    private PackageChange getPackage(String serviceCode) {
        // Returns the first package in the full list with that service code, or null for an empty
        // code or no match.
        if (!StringUtils.isNullOrEmpty(serviceCode)) {
            for (PackageChange packageChange : mListPackages) {
                if (serviceCode.equals(packageChange.getServiceCode()))
                    return packageChange;
            }
        }
        return null;
    }

    private void updateCurrentPackage(PackageChange newPackage) {
        // Toggles the choice. With nothing chosen it takes the new package, picking the same code
        // again clears it, and a different code replaces it.
        if (mCurrentPackage == null) {
            mCurrentPackage = newPackage;
        } else if (newPackage.getServiceCode().equals(mCurrentPackage.getServiceCode()))
            mCurrentPackage = null;
        else
            mCurrentPackage = newPackage;

        mPackageAdapter.updateSelectedPackage((mCurrentPackage == null) ? null : mCurrentPackage.getServiceCode());
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setPackageChange(mCurrentPackage);
        // Applies the same order-type handling as onPackageItemClicked, but reads the reason id
        // from the package itself rather than from a separate argument.
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()
                || ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS_NEW.getValue()) {
            ((DkHoaMangActivity) getActivity()).getSummaryPreToPosModel().setPriceCuocDongTruoc(null);
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel() != null) {
                if (!((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().getReasonIdOld().equals(newPackage.getReasonId())) {
                    ((DkHoaMangActivity) getActivity()).getInfoProfileModel().setListThongTinHoSo(null);
                    EventBus.getDefault().post(new EventBusValidateStep(3, false));
                }
            }
        }
        mPresenter.onChangeOrderCount();
        validateButtonHoanThanh();
    }

    private void validateButtonHoanThanh() {
        // The finish button is enabled only while a package is chosen.
        if (mCurrentPackage != null) {
            mButton.statusActive();
        } else {
            mButton.statusDisable();
        }
    }
}
