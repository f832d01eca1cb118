/*
 * Shows the package list for the line-registration flow and lets the user narrow it by tag chips,
 * a price window and a sort option, then pick one package. The presenter pushes data in through
 * showListPackage and showListTags. Each accepted filter change reruns sortAll, which filters
 * mListPackages by tag, then by price, sorts the result and hands it to the GoiCuocAdapter. A pick
 * is written into the hosting DkHoaMangActivity's order request model. For the two pre-to-post
 * order types, a pick also clears the prepaid charge and can reset profile info. The views bound
 * in bindViewsByRBKPlugin are read by initLayout, so binding has to happen first.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.danhsachgoicuoc;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.model.OmniTagModel;
import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.OnServiceItemListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.GoiCuocAdapter;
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
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

/**
 * VIPER view for the package list that also acts as the adapter's item listener; the VAS-related
 * callbacks from OnServiceItemListener are left empty here.
 */
public class ListPackageFragment extends ViewFragment<ListPackageContract.Presenter>
        implements ListPackageContract.View, GoiCuocAdapter.OnPackageItemListener, OnServiceItemListener {
    /**
     * sortByType matches mCurrentType against these labels and one literal; a title that matches
     * no label leaves the filtered list in its existing order.
     */
    public static final String TEN_GIAM_DAN = "Tên từ Z->A";
    public static final String TEN_TANG_DAN = null;
    public static final String GIA_TANG_DAN = "Giá tăng dần";
    public static final String GIA_GIAM_DAN = "Giá giảm dần";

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
    MaterialRippleLayout ripple;
    RecyclerView rvCollection;
    FrameLayout view;
    ImageView imgClosePopup;
    RelativeLayout rlCollection;
    RelativeLayout rlParent;

    /**
     * Single dispatcher for the four click targets wired in bindViewsByRBKPlugin. Back and the
     * bottom button both finish through the presenter, the type row toggles the sort popup, and a
     * tap on the parent layout only hides the popup.
     */
    public void OnClickView(View view) {
        if (view.getId() == R.id.list_package_back_img || view.getId() == R.id.list_package_button) {
            mPresenter.onHoanThanh();
        } else if (view.getId() == R.id.layout_choose_object) {
            if (rlCollection.getVisibility() == View.VISIBLE) {
                rlCollection.setVisibility(View.GONE);
            } else {
                rlCollection.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.rl_parent) {
            rlCollection.setVisibility(View.GONE);
        }
    }

    /**
     * Chosen package, or null for none; the bottom button is active exactly when this is non-null,
     * and every change is mirrored into the order request model.
     */
    private PackageChange mCurrentPackage;
    private GoiCuocAdapter mPackageAdapter;
    /**
     * Adapter for the grid of sort options shown in the rlCollection popup.
     */
    private CollectionAdapter adapter;
    // price bounds are kept in thousands
    private int minPrice = 0;
    /**
     * Overwritten by showListPackage with the highest package price in thousands; 100 applies only
     * until data arrives.
     */
    private int maxPrice = 100;
    /**
     * Selected window, in thousands; sortByPriceRange multiplies these by 1000 before comparing
     * them with raw package prices.
     */
    private int currentMinPrice = 0;
    private int currentMaxPrice = 100;
    /**
     * Title of the chosen sort option; initLayout defaults it to the first entry of initData.
     */
    private String mCurrentType;
    private List<CollectionListPackage> mListCollection;

    /**
     * All tags from the presenter; the chip at index i stands for mListTags.get(i), because chips
     * are added in this list's order.
     */
    private List<OmniTagModel> mListTags = new ArrayList<>();
    /**
     * Checked subset of mListTags, cleared whenever a new tag list arrives.
     */
    private List<OmniTagModel> mCurrentTags = new ArrayList<>();
    /**
     * Full list from the presenter, replaced by reference in showListPackage and deduplicated in
     * place by checkPackage.
     */
    private List<PackageChange> mListPackages = new ArrayList<>();
    ImageView imgSortType;
    private ConfirmDialog ListPackageConfirm;

    static {
        ngun.uaya(ListPackageFragment.class, 23265, 23265);
    }

    public static ListPackageFragment getInstance() {
        return new ListPackageFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        mListFilterLayout = view.findViewById(R.id.list_filter);
        mChooseTypeLayout = view.findViewById(R.id.layout_choose_object);
        mSelectedTypeTv = view.findViewById(R.id.selected_subject_tv);
        mListPackageRecyclerView = view.findViewById(R.id.list_package_recyclerView);
        mButton = view.findViewById(R.id.list_package_button);
        mMinPriceTv = view.findViewById(R.id.minPrice_tv);
        mMaxPriceTv = view.findViewById(R.id.maxPrice_tv);
        mPriceSeekbar = view.findViewById(R.id.price_seekbar);
        mPriceFromEdt = view.findViewById(R.id.price_from_edt);
        mPriceToEdt = view.findViewById(R.id.price_to_edt);
        mTitleTv = view.findViewById(R.id.list_package_title_tv);
        ripple = view.findViewById(R.id.ripple);
        rvCollection = view.findViewById(R.id.rvCollection);
        this.view = view.findViewById(R.id.view);
        imgClosePopup = view.findViewById(R.id.imgClosePopup);
        rlCollection = view.findViewById(R.id.rlCollection);
        rlParent = view.findViewById(R.id.rl_parent);
        this.imgSortType = view.findViewById(R.id.imgSortType);
        view.findViewById(R.id.list_package_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ListPackageFragment.this.OnClickView(view);
            }
        });
        this.mChooseTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ListPackageFragment.this.OnClickView(view);
            }
        });
        this.mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ListPackageFragment.this.OnClickView(view);
            }
        });
        this.rlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ListPackageFragment.this.OnClickView(view);
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        ViewUtils.setupUI(mRootView, getViewContext());
        MaterialRippleLayout.on(this.ripple)
                .rippleColor(ContextCompat.getColor(getActivity(), R.color.gray))
                .create();
        // The button stays disabled until a package is chosen or restored from the order below.
        this.mButton.statusDisable();
        mTitleTv.setText(R.string.diy_title_goi_cuoc);
        mListCollection = initData();
        // A type set before layout is kept; otherwise the first option built by initData becomes
        // the default.
        if (StringUtils.isNullOrEmpty(this.mCurrentType)) {
            this.mCurrentType = mListCollection.get(0).getTitle();
        }
        mSelectedTypeTv.setText(mCurrentType);
        // Picks up a package already stored in the order, so a choice made earlier is kept when
        // the screen is built.
        mCurrentPackage = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange();

        mPackageAdapter = new GoiCuocAdapter(this, getViewContext());
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), mListPackageRecyclerView);
        mListPackageRecyclerView.setAdapter(mPackageAdapter);
        // Sets the bar to its default 0..100 window and attaches the price listeners before any
        // package data arrives.
        rangeSeekBarChange();
        setUpCollectionView();
    }

    /**
     * Builds a two-column grid of sort options inside the popup. The first row starts selected to
     * match the default mCurrentType. Tapping a row stores its title, passes it to the presenter,
     * closes the popup and swaps the sort icon.
     */
    private void setUpCollectionView() {
        rvCollection.setLayoutManager(new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false));
        rvCollection.setHasFixedSize(false);
        adapter = new CollectionAdapter(getActivity(), mListCollection);
        rvCollection.setAdapter(adapter);
        // Only row 0 is redrawn, because it is the only row whose selected flag changed.
        mListCollection.get(0).setSelected(true);
        adapter.notifyItemChanged(0);
        imgClosePopup.setOnClickListener(v -> rlCollection.setVisibility(View.GONE));
        // A tap on the overlay frame closes the popup, as the close icon does.
        view.setOnClickListener(v -> rlCollection.setVisibility(View.GONE));
        adapter.setOnClickOnItemListener(position -> {
            // mCurrentType is assigned before the presenter call, so any sortAll run after this
            // already uses the new order.
            String type = mCurrentType = mListCollection.get(position).getTitle();
            mPresenter.onChooseType(type);
            rlCollection.setVisibility(View.GONE);
            imgSortType.setImageResource(mListCollection.get(position).getImage());
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_package;
    }

    @Override
    public void onVasItemClicked(boolean selected) {

    }

    @Override
    public void onVasDetailClicked(int position) {

    }

    @Override
    public void onPackageDetailClicked(int position) {
        // Passes a freshly filtered list built from the same state the adapter was last fed, so
        // position refers to the package the user sees.
        mPresenter.showPackageDetail(position, this, sortAll(), mCurrentPackage);
    }

    @Override
    public void onFinistSeeAllVasService() {

    }

    @Override
    public void onFinishSeeAllPackage() {

    }

    @Override
    public void onVasPackageDetailSelected(ServicePackage sp) {

    }

    @Override
    public void onPackageDetailSelected(PackageChange mCurrentPackage) {
        // Detail-screen selection goes through the toggle in updateCurrentPackage rather than a
        // plain set.
        updateCurrentPackage(mCurrentPackage);

    }

    @Override
    public void onPackageItemClicked(String code, String reasonId) {
        // Looks up the code in the full, unfiltered list; an unknown or empty code yields null,
        // which clears the choice and disables the button.
        mCurrentPackage = getPackage(code);
        if (mCurrentPackage != null) {
            mButton.statusActive();
        } else {
            mButton.statusDisable();
        }
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setPackageChange(mCurrentPackage);

        // The reset below applies only to the two pre-to-post order types; other types just store
        // the package.
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()
                || ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS_NEW.getValue()) {
            ((DkHoaMangActivity) getActivity()).getSummaryPreToPosModel().setPriceCuocDongTruoc(null);
            // Runs only when a shipping model exists and its old reason id differs from the new
            // one; getReasonIdOld is dereferenced, so it is expected to be non-null whenever a
            // shipping model is set.
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel() != null &&
                    (!((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().getReasonIdOld().equals(reasonId))) {
                // the reason changed, so the profile info has to be entered and validated again
                ((DkHoaMangActivity) getActivity()).getInfoProfileModel().setListThongTinHoSo(null);
                EventBus.getDefault().post(new EventBusValidateStep(3, false));
            }
        }

        // The presenter is notified only after the order model already holds the new package.
        mPresenter.onChangeOrderCount();
    }

    @Override
    public void onChangeOrderCount() {

    }


    @Override
    public void showListPackage(List<PackageChange> listPackage) {
        if (listPackage != null) {
            // This first call still works on the previous list; the incoming list is deduplicated
            // by the second call further down.
            checkPackage();
            mListPackages = listPackage;
            // When the order already holds a package, it is highlighted only if its code exists in
            // the new list; otherwise the highlight and button are cleared. With no package in the
            // order, the button is left as it is.
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() != null) {
                if (getPackage(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange().getServiceCode()) == null) {
                    mButton.statusDisable();
                    mPackageAdapter.updateSelectedPackage(null);
                } else {
                    mButton.statusActive();
                    mPackageAdapter.updateSelectedPackage(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange().getServiceCode());
                }
            }
            if (!mListPackages.isEmpty()) {
                // This local shadows the field. Prices 50000, 125500 and 90000 give 125500, and
                // currentMaxPrice becomes 125500 / 1000 = 125. The remainder is dropped, so with
                // the default window that 125500 package fails the 125000 upper bound in
                // sortByPriceRange.
                int maxPrice = 0;
                for (PackageChange pack : mListPackages) {
                    if (maxPrice < pack.getPrice()) {
                        maxPrice = pack.getPrice();
                    }
                }
                mMaxPriceTv.setText(new StringBuilder().append(NumberUtils.formatViettel((double) maxPrice)).append("đ").toString());
                mPriceToEdt.setText(NumberUtils.formatViettel((double) maxPrice));
                currentMaxPrice = maxPrice / 1000;
                this.maxPrice = currentMaxPrice;
                // The lower end keeps the current minimum; an empty list leaves all price bounds
                // as they were.
                mPriceSeekbar.setRangeValues(currentMinPrice, currentMaxPrice);
            }
            checkPackage();
            // The adapter always gets the filtered and sorted copy, never mListPackages itself.
            mPackageAdapter.updateData(sortAll());
        }
    }

    @Override
    public void showListTags(List<OmniTagModel> listTags) {
        mListTags.clear();
        mCurrentTags.clear();
        if (listTags != null && !listTags.isEmpty()) {
            for (OmniTagModel tag : listTags) {
                mListTags.add(tag);
            }
        }
        List<String> listNameTag = new ArrayList<>();
        if (!mListTags.isEmpty()) {
            for (OmniTagModel model : mListTags) {
                listNameTag.add(model.getTagName());
            }
            ChipCloudConfig chipConfig = new ChipCloudConfig()
                    .setSelectMode(ChipCloud.SelectMode.multi)
                    .setCheckedTextColor(ContextCompat.getColor(getContext(), R.color.white))
                    .setUncheckedTextColor(ContextCompat.getColor(getContext(), R.color.default_color_app));

            ChipCloud chip = new ChipCloud(getContext(), mListFilterLayout, chipConfig);

            String[] arrayTags = listNameTag.toArray(new String[listNameTag.size()]);
            chip.addChips(arrayTags);
            chip.setListener(new ChipListener() {
                @Override
                public void chipCheckedChange(int index, boolean checked, boolean userClick) {
                    if (checked) {
                        // Works by index because chip order equals mListTags order; checking then
                        // unchecking removes the same object that was added.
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

    /**
     * Toggles the selection by service code. With nothing chosen, item is chosen; picking the
     * chosen package again clears it, and a different code replaces it. Then it syncs the adapter
     * highlight, the button, the order model and the pre-to-post reset, as onPackageItemClicked
     * does, except that the reason id comes from item.
     */
    private void updateCurrentPackage(PackageChange item) {
        if (mCurrentPackage == null) {
            mCurrentPackage = item;
        } else if (item.getServiceCode().equals(mCurrentPackage.getServiceCode())) {
            mCurrentPackage = null;
        } else {
            mCurrentPackage = item;
        }
        mPackageAdapter.updateSelectedPackage(mCurrentPackage == null ? null : mCurrentPackage.getServiceCode());
        if (mCurrentPackage != null) {
            mButton.statusActive();
        } else {
            mButton.statusDisable();
        }
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setPackageChange(mCurrentPackage);
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()
                || ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS_NEW.getValue()) {
            ((DkHoaMangActivity) getActivity()).getSummaryPreToPosModel().setPriceCuocDongTruoc(null);
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel() != null &&
                    (!((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().getReasonIdOld().equals(item.getReasonId()))) {
                // the reason changed, so the profile info has to be entered and validated again
                ((DkHoaMangActivity) getActivity()).getInfoProfileModel().setListThongTinHoSo(null);
                EventBus.getDefault().post(new EventBusValidateStep(3, false));
            }
        }

        mPresenter.onChangeOrderCount();
    }

    /**
     * Shows the bounds and window scaled back to đ; the default 0..100 shows 0 and 100000 before
     * formatting. It then attaches the listeners that keep the bar, the two text fields and the
     * filtered list in step.
     */
    public void rangeSeekBarChange() {
        mPriceSeekbar.setRangeValues(currentMinPrice, currentMaxPrice);
        mMinPriceTv.setText(new StringBuilder().append(NumberUtils.formatPriceNumber(minPrice * 1000)).append("đ").toString());
        mMaxPriceTv.setText(new StringBuilder().append(NumberUtils.formatPriceNumber(maxPrice * 1000)).append("đ").toString());
        mPriceFromEdt.setText(NumberUtils.formatPriceNumber(currentMinPrice * 1000));
        mPriceToEdt.setText(NumberUtils.formatPriceNumber(currentMaxPrice * 1000));

        // Dragging refilters at once. The values are cast to int, so the bar has to be set up with
        // Integer ranges, as setRangeValues is here.
        mPriceSeekbar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue) {
                mPriceFromEdt.setText(NumberUtils.formatPriceNumber(((int) minValue) * 1000));
                mPriceToEdt.setText(NumberUtils.formatPriceNumber(((int) maxValue) * 1000));
                currentMinPrice = (int) minValue;
                currentMaxPrice = (int) maxValue;
                checkPackage();
                mPackageAdapter.updateData(sortAll());
            }
        });

        // Validation runs in priceFromChange when focus leaves; gaining focus changes nothing
        // there.
        mPriceFromEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                priceFromChange(focus);
            }
        });
        mPriceFromEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    priceFromChange(true);
                    // Returning true consumes Done, unlike the to-field listener, which returns
                    // false.
                    return true;
                }
                return false;
            }
        });
        mPriceFromEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The watcher is removed before setText so the reformat does not re-enter
                // onTextChanged. Dots are stripped first, so text already grouped by formatViettel
                // parses back to plain digits. The cursor is moved to the end because setText
                // resets it.
                mPriceFromEdt.removeTextChangedListener(this);
                if (!StringUtils.isNullOrEmpty(charSequence.toString())) {
                    mPriceFromEdt.setText(NumberUtils.formatViettel(Long.parseLong(charSequence.toString().replace(".", ""))));
                }
                mPriceFromEdt.addTextChangedListener(this);
                mPriceFromEdt.setSelection(mPriceFromEdt.getText().length());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mPriceToEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                priceToChange(focus);
            }
        });
        mPriceToEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    priceToChange(true);
                }
                // Returning false lets the keyboard's default Done handling run as well.
                return false;
            }
        });
        mPriceToEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same re-entrancy guard and dot stripping as the from-field watcher.
                mPriceToEdt.removeTextChangedListener(this);
                if (!StringUtils.isNullOrEmpty(charSequence.toString())) {
                    mPriceToEdt.setText(NumberUtils.formatViettel(Long.parseLong(charSequence.toString().replace(".", ""))));
                }
                mPriceToEdt.addTextChangedListener(this);
                mPriceToEdt.setSelection(mPriceToEdt.getText().length());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Acts only on blur. A blank field shows a toast and restores the current minimum. Otherwise
     * the value must be a whole number of thousands: "25.000" parses to 25000, passes the % 1000
     * check and gives minValue 25, while "25.500" is rejected and reverted. A value above
     * currentMaxPrice is also rejected.
     */
    private void priceFromChange(boolean focus) {
        if (!focus && !"".equals(mPriceFromEdt.getText().toString().trim())) {
            try {
                if (Integer.parseInt(mPriceFromEdt.getText().toString().replace(".", "")) % 1000 == 0) {
                    int minValue = Integer.parseInt(mPriceFromEdt.getText().toString().replace(".", "")) / 1000;
                    if (minValue > currentMaxPrice) {
                        Toast.showToast(getViewContext(), "Số tiền nhập không hợp lệ");
                        mPriceFromEdt.setText(NumberUtils.formatPriceNumber(currentMinPrice * 1000));
                    } else if (minValue < minPrice) {
                        currentMinPrice = minValue;
                        minPrice = minValue;
                        mPriceSeekbar.setRangeValues(minPrice, maxPrice);
                        mPriceSeekbar.setSelectedMinValue(currentMinPrice);
                        mMinPriceTv.setText(new StringBuilder().append(NumberUtils.formatPriceNumber(minPrice * 1000)).append("đ").toString());
                        mPriceFromEdt.setText(NumberUtils.formatPriceNumber(currentMinPrice * 1000));
                        mPriceSeekbar.setSelectedMinValue(minPrice);
                        checkPackage();
                        mPackageAdapter.updateData(sortAll());
                    } else {
                        currentMinPrice = minValue;
                        mPriceSeekbar.setSelectedMinValue(currentMinPrice);
                        mPriceSeekbar.setRangeValues(minPrice, maxPrice);
                        mPriceFromEdt.setText(NumberUtils.formatPriceNumber(currentMinPrice * 1000));
                        checkPackage();
                        mPackageAdapter.updateData(sortAll());
                    }
                } else {
                    Toast.showToast(getViewContext(), "Số tiền nhập không hợp lệ");
                    mPriceFromEdt.setText(NumberUtils.formatPriceNumber(currentMinPrice * 1000));
                }
            } catch (NumberFormatException e) {
                Toast.showToast(getActivity(), "Số tiền nhập không hợp lệ");
            }
        } else if (!focus) {
            Toast.showToast(getViewContext(), "Số tiền nhập không hợp lệ");
            mPriceFromEdt.setText(NumberUtils.formatPriceNumber(currentMinPrice * 1000));
        }
    }

    /**
     * Acts only on blur. The value is accepted when it is a whole number of thousands with
     * currentMinPrice <= value <= maxPrice; with maxPrice 120, "150.000" is rejected. Unlike the
     * lower bound, the bar's upper end is never widened.
     */
    private void priceToChange(boolean focus) {
        if (!focus && !"".equals(mPriceToEdt.getText().toString().trim())) {
            try {
                if (Integer.parseInt(mPriceToEdt.getText().toString().replace(".", "")) % 1000 == 0) {
                    int maxValue = Integer.parseInt(mPriceToEdt.getText().toString().replace(".", "")) / 1000;
                    if (maxValue > maxPrice || maxValue < currentMinPrice) {
                        Toast.showToast(getViewContext(), "Số tiền nhập không hợp lệ");
                        mPriceToEdt.setText(NumberUtils.formatPriceNumber(currentMaxPrice * 1000));
                    } else {
                        currentMaxPrice = maxValue;
                        mPriceSeekbar.setSelectedMaxValue(currentMaxPrice);
                        mPriceToEdt.setText(NumberUtils.formatPriceNumber(currentMaxPrice * 1000));
                        checkPackage();
                        mPackageAdapter.updateData(sortAll());
                    }
                } else {
                    Toast.showToast(getViewContext(), "Số tiền nhập không hợp lệ");
                    mPriceToEdt.setText(NumberUtils.formatPriceNumber(currentMaxPrice * 1000));
                }
            } catch (NumberFormatException e) {
                Toast.showToast(getActivity(), "Số tiền nhập không hợp lệ");
            }
        } else if (!focus) {
            Toast.showToast(getViewContext(), "Số tiền nhập không hợp lệ");
            mPriceToEdt.setText(NumberUtils.formatPriceNumber(currentMaxPrice * 1000));
        }
    }

    @Override
    public void updateSelectedType(String type) {
        this.mCurrentType = type;
        mSelectedTypeTv.setText(mCurrentType);
        checkPackage();
        mPackageAdapter.updateData(sortAll());
    }

    /**
     * Order matters: index 0 is the default type in initLayout and the row preselected in
     * setUpCollectionView.
     */
    private List<CollectionListPackage> initData() {
        List<CollectionListPackage> list = new ArrayList<>();
        list.add(new CollectionListPackage(R.drawable.ic_up_v3, getContext().getString(R.string.price_increasing)));
        list.add(new CollectionListPackage(R.drawable.ic_az, getContext().getString(R.string.sort_a_z)));
        list.add(new CollectionListPackage(R.drawable.ic_down_v3, getContext().getString(R.string.price_decreasing)));
        list.add(new CollectionListPackage(R.drawable.ic_za, getContext().getString(R.string.sort_z_a)));
        return list;
    }

    /**
     * The copy matters because sortByTag can return mListPackages itself, and sortByType sorts in
     * place; without it the master list would be reordered. After filtering and sorting,
     * neighbouring entries with equal service codes are thinned, which also drops the repeats that
     * sortByTag adds.
     */
    private ArrayList<PackageChange> sortAll() {
        ArrayList<PackageChange> listPac = new ArrayList<>(sortByTag());
        listPac = sortByType(sortByPriceRange(listPac));
        // drop neighbouring packages with the same service code
        for (int i = 0; i < listPac.size() - 2; i++) {
            if (listPac.get(i).getServiceCode().equals(listPac.get(i + 1).getServiceCode())) {
                listPac.remove(i);
            }
        }
        if (listPac.size() >= 2) {
            if (listPac.get(listPac.size() - 1).getServiceCode().equals(listPac.get(listPac.size() - 2).getServiceCode())) {
                listPac.remove(listPac.size() - 1);
            }
        }
        return listPac;
    }

    /**
     * Returns the whole list when no tags exist or when none or all of them are checked. Otherwise
     * a package's comma-separated tags are trimmed and matched against the checked tags' ids, not
     * the chip names. A package is added once per matching pair, so tags "1, 3" with ids 1 and 3
     * both checked add it twice. With no packages the result is a new empty list.
     */
    private List<PackageChange> sortByTag() {
        if (mListTags != null && !mListTags.isEmpty()) {
            if (mCurrentTags.isEmpty() || mCurrentTags.size() == mListTags.size()) {
                return mListPackages;
            } else {
                ArrayList<PackageChange> list = new ArrayList<>();
                for (PackageChange item : mListPackages) {
                    if (!StringUtils.isNullOrEmpty(item.getTags())) {
                        List<String> listTags = Arrays.asList(item.getTags().split(","));
                        if (listTags != null && !listTags.isEmpty()) {
                            for (String tag : listTags) {
                                for (OmniTagModel model : mCurrentTags) {
                                    if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(model.getTagId())){
                                        if (tag.trim().equals(model.getTagId())) {
                                            list.add(item);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return list;
            }
        } else if (mListPackages != null && !mListPackages.isEmpty()) {
            return mListPackages;
        }
        return new ArrayList<>();
    }

    /**
     * Keeps packages inside the window in đ, with both ends inclusive: a 20..120 window keeps
     * prices 20000 through 120000. Null or empty input gives a new empty list, and the input is
     * not changed.
     */
    private ArrayList<PackageChange> sortByPriceRange(List<PackageChange> list) {
        ArrayList<PackageChange> newList = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (PackageChange item : list) {
                if (item.getPrice() >= (currentMinPrice * 1000)
                        && item.getPrice() <= (currentMaxPrice * 1000)) {
                    newList.add(item);
                }
            }
        } else {
            return newList;
        }
        return newList;
    }

    /**
     * Sorts the given list in place with the comparator chosen by mCurrentType and returns that
     * same list; empty input gives a new empty list.
     */
    private ArrayList<PackageChange> sortByType(ArrayList<PackageChange> list) {

        if (list == null || list.isEmpty()) {
            return new ArrayList<>();
        }
        switch (mCurrentType) {
            case TEN_GIAM_DAN:
                Collections.sort(list, ListPackageFragment::compareByFirstSortOption);
                break;
            case "Tên từ A->Z":
                Collections.sort(list, ListPackageFragment::compareBySecondSortOption);
                break;
            case GIA_GIAM_DAN:
                Collections.sort(list, ListPackageFragment::compareByThirdSortOption);
                break;
            case GIA_TANG_DAN:
                Collections.sort(list, ListPackageFragment::compareByFourthSortOption);
                break;
        }
        return list;
    }

    /**
     * Returns the first package in the full list with that service code, or null for an empty code
     * or no match.
     */
    private PackageChange getPackage(String code) {
        if (!StringUtils.isNullOrEmpty(code)) {
            for (PackageChange pack : mListPackages) {
                if (code.equals(pack.getServiceCode())) {
                    return pack;
                }
            }
        }
        return null;
    }

    /**
     * Removes neighbouring duplicates by service code directly from mListPackages. That field is
     * the list object passed to showListPackage, so the removals act on that same object.
     */
    private void checkPackage() {
        // drop neighbouring packages with the same service code
        for (int i = 0; i < mListPackages.size() - 2; i++) {
            if (mListPackages.get(i).getServiceCode().equals(mListPackages.get(i + 1).getServiceCode())) {
                mListPackages.remove(i);
            }
        }
        if (mListPackages.size() >= 2) {
            if (mListPackages.get(mListPackages.size() - 1).getServiceCode().equals(mListPackages.get(mListPackages.size() - 2).getServiceCode())) {
                mListPackages.remove(mListPackages.size() - 1);
            }
        }
    }

    /**
     * Case-insensitive service-code order, descending: "XYZ" comes before "abc".
     */
    public static int compareByFirstSortOption(PackageChange first, PackageChange second) {
        return second.getServiceCode().compareToIgnoreCase(first.getServiceCode());
    }

    /**
     * Case-insensitive service-code order, ascending.
     */
    public static int compareBySecondSortOption(PackageChange first, PackageChange second) {
        return first.getServiceCode().compareToIgnoreCase(second.getServiceCode());
    }

    /**
     * Price descending: for 50000 and 120000 the difference is 70000, which is positive, so 120000
     * comes first.
     */
    public static int compareByThirdSortOption(PackageChange first, PackageChange second) {
        return second.getPrice() - first.getPrice();
    }

    /**
     * Price ascending, by the plain int difference of the two prices.
     */
    public static int compareByFourthSortOption(PackageChange first, PackageChange second) {
        return first.getPrice() - second.getPrice();
    }
}
