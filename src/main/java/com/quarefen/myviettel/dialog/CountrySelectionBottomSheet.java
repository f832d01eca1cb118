/*
 * Shows a bottom sheet where the user picks several countries from a list. A search box filters
 * the list by letters that appear in order, and each picked country appears as a removable chip
 * above the list. The caller passes data through setData before the view is built. onViewCreated
 * then copies the source countries into countryList, builds the adapter and the initial chips, and
 * wires up search and keyboard insets. Adapter callbacks go to onCountrySelectionChanged, which
 * adds or removes chips and keeps the selected flags in step. Pressing select reports countryList
 * plus the countries matched from the chips, then dismisses the sheet.
 */
package com.quarefen.myviettel.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;

import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.gemvietnam.utils.DeviceUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sellania.myviettel.databinding.BottomSheetCountrySelectionBinding;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.KeyboardUtil;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.ItemCountryAdapter;
import com.sellania.myviettelV2.model.CountryResponse;
import com.sellania.myviettelV2.view.FlowLayout;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import strings.ClassRegistry;

public class CountrySelectionBottomSheet extends BottomSheetDialogFragment {

    static {
        ClassRegistry.register(CountrySelectionBottomSheet.class, 46073, 46073);
    }

    private FlowLayout countrySelectionList;
    private NestedScrollView countrySelectionView;
    private BottomSheetCountrySelectionBinding binding;
    /**
     * Source list given by setData. This class reads it only once, in setupDataCountry, which
     * builds its own copies from it.
     */
    private List<CountryResponse.Country> countries = new ArrayList<>();
    /**
     * Working copies of the source countries whose selected flags get toggled. The whole list goes
     * to the listener on select.
     */
    private List<CountryResponse.Country> countryList = new ArrayList<>();
    /**
     * Entries of countryList that match the current query. They are the same objects, so a flag
     * set through either list shows in both. It is empty when no query is applied.
     */
    private List<CountryResponse.Country> filterList = new ArrayList<>();
    /**
     * Countries to show as chips when the view is built. setData copies the elements into this
     * list, so later adds or removes on the caller's list don't reach it.
     */
    private List<CountryResponse.Country> countryListSelected = new ArrayList<>();
    private OverLimitListener overLimitListener;
    private ItemCountryAdapter itemCountryAdapter;
    private OnCountrySelectedListener onCountrySelectedListener;
    /**
     * True while the last applied query is non-empty. removeCountry uses it to choose which list
     * the adapter shows.
     */
    private boolean isFiltering = false;

    public void setOverLimitListener(OverLimitListener overLimitListener) {
        this.overLimitListener = overLimitListener;
    }

    /**
     * Created on the main looper in initView. searchRunnable holds the pending search so the next
     * keystroke can cancel it.
     */
    private Handler searchHandler;
    private Runnable searchRunnable;
    private static final int SEARCH_DELAY = 0;

    public void setOnCountrySelectedListener(OnCountrySelectedListener listener) {
        this.onCountrySelectedListener = listener;
    }

    //region lifecycle
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the theme is in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeKeyBoard);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // The behavior is configured on show because the sheet view exists only then. The sheet
        // opens fully expanded, skips the collapsed state, and ignores drag gestures.
        bottomSheetDialog.setOnShowListener(dialog -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog;
            View bottomSheet = d.findViewById(com.obritec.sdk.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setHideable(true);
                behavior.setSkipCollapsed(true);
                behavior.setDraggable(false);

                Animation slideUpAnimation = AnimationUtils.loadAnimation(requireContext(), com.sellania.myviettel.R.anim.slide_up);
                bottomSheet.startAnimation(slideUpAnimation);
            }
        });

        return bottomSheetDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetCountrySelectionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters. countryList must be filled before initView hands it to the adapter and
        // adds chips. initView also creates searchHandler, which the text watcher uses.
        setupDataCountry();
        initView();
        setupSearch();
        setupKeyboardHandling(view);
    }

    private void setupDataCountry() {
        countryList.clear();
        // Each country becomes a new object built from its name, code and selected flag. Flags
        // toggled in countryList are therefore set on these new objects, not on the ones in
        // countries.
        for (CountryResponse.Country country : this.countries) {
            countryList.add(new CountryResponse.Country(country.getCountryName(), country.getCountryCode(), country.isSelected()));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupSearch() {
        binding.edtSearchCountry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String query = s.toString().trim();
                binding.btnClearInput.setVisibility(query.isEmpty() ? View.GONE : View.VISIBLE);

                // Debounce: each keystroke cancels the pending search and schedules a new one 300
                // ms later. Typing "vie" quickly runs a single search for "vie".
                if (searchRunnable != null) {
                    searchHandler.removeCallbacks(searchRunnable);
                }
                searchRunnable = () -> applySearchText(query);
                searchHandler.postDelayed(searchRunnable, 300L);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        binding.edtSearchCountry.setOnEditorActionListener(
                (v, actionId, event) -> onSearchEditorAction(v, actionId, event));
        // Any touch-down on the root hides the keyboard. Returning false lets the touch continue
        // to other handlers.
        binding.getRoot().setOnTouchListener((v, event) -> {
            if(event.getAction() == MotionEvent.ACTION_DOWN)
                KeyboardUtil.hideKeyboardFromView(getContext(), binding.edtSearchCountry);
            return false;
        });
    }

    void applySearchText(String query) {
        isFiltering = !query.isEmpty();
        filterCountries(query);
    }

    /**
     * An empty query restores the full list and empties filterList. Otherwise it collects
     * countries whose lowercased name holds the lowercased query letters in order, shows the
     * no-result label when none match, and hands the matches to the adapter.
     */
    private void filterCountries(String query) {
        if (countryList == null || countryList.isEmpty()) {
            return;
        }

        if (query == null || query.isEmpty()) {
            itemCountryAdapter.updateData(countryList);
            filterList.clear();
            binding.tvNoResult.setVisibility(View.GONE);
            return;
        }
        filterList.clear();
        for (CountryResponse.Country country : countryList) {
            String name = country.getCountryName().toLowerCase();
            String q = query.toLowerCase();
            if (containsCharactersInOrder(name, q)) {
                filterList.add(country);
            }
        }
        if(filterList.isEmpty()) {
            binding.tvNoResult.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoResult.setVisibility(View.GONE);
        }
        itemCountryAdapter.updateData(filterList);
    }

    private void setupKeyboardHandling(View view) {
        // keep the sheet's peek height above the keyboard
        ViewCompat.setOnApplyWindowInsetsListener(view, CountrySelectionBottomSheet::applyWindowInsets);
    }

    /**
     * Sets the peek height to the view's height plus the keyboard inset. For example, a 600 px
     * view with a 300 px keyboard gets 900 px, and with no keyboard the inset is 0. It needs v's
     * parent to carry a BottomSheetBehavior, and the insets are returned unconsumed.
     */
    public static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        int keyboardBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
        BottomSheetBehavior.from((View) v.getParent()).setPeekHeight(v.getHeight() + keyboardBottom);
        return insets;
    }

    // true when all characters of the query appear in the text in the same order
    private static boolean containsCharactersInOrder(String text, String query) {
        // Greedy single pass over the text. "vnm" matches "vietnam" (v at 0, n at 4, m at 6), but
        // "mv" does not. An empty query returns true.
        int queryIndex = 0;
        for (int i = 0; i < text.length() && queryIndex < query.length(); i++) {
            if (text.charAt(i) == query.charAt(queryIndex)) queryIndex++;
        }
        return queryIndex == query.length();
    }

    private void initView() {
        searchHandler = new Handler(Looper.getMainLooper());
        countrySelectionView = binding.viewCountrySelected;
        countrySelectionList = binding.countrySelectionList;

        binding.tvCancel.setOnClickListener(this::onCancelClick);
        binding.tvSelect.setOnClickListener(this::onSelectClick);

        binding.btnClearInput.setOnClickListener(this::runDelayedAction);

        itemCountryAdapter = new ItemCountryAdapter(this::onCountrySelectionChanged);
        itemCountryAdapter.setChooseOverLimitListener(this::notifyOverLimit);
        itemCountryAdapter.updateData(countryList);
        binding.rcvCountry.setAdapter(itemCountryAdapter);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.rcvCountry.getLayoutParams();
        // Caps the list height at 45% of the screen height, so a 2000 px screen gives 900. Without
        // an activity it falls back to DeviceUtils.pxToDp(context, 400).
        int heightInDp = (int) ((getActivity() != null)
                ? (ViewUtils.getScreenHeight(getActivity()) * 0.45)
                : DeviceUtils.pxToDp(getContext(), 400));
        layoutParams.matchConstraintMaxHeight = heightInDp;
        binding.rcvCountry.setLayoutParams(layoutParams);

        // Preselected chips are added only after the adapter exists, because addCountryChip
        // refreshes it.
        showSelectedCountry();
    }

    public void onCancelClick(@NonNull View view) {
        this.dismiss();
    }

    public void onSelectClick(@NonNull View view) {
        if (onCountrySelectedListener != null) {
            // Sends the full countryList with its current flags, plus the entries rebuilt from the
            // chips.
            onCountrySelectedListener.onCountriesSelected(countryList, getSelectedCountry());
        }
        this.dismiss();
    }
    //endregion

    //region clear input logic
    void clearSearchInput() {
        binding.edtSearchCountry.setText("");
        binding.btnClearInput.setVisibility(View.GONE);
    }
    //endregion

    //region keyboard logic
    boolean onSearchEditorAction(@NonNull TextView textView, int actionId, @Nullable KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtil.hideKeyboardFromView(getContext(), binding.edtSearchCountry);
            return true;
        }
        return false;
    }
    //endregion

    //region choose item logic
    public void runDelayedAction(View v) {
        // Clears the search box 300 ms after the clear button is tapped. Setting empty text fires
        // the watcher, which schedules the empty-query search that restores the full list.
        new Handler().postDelayed(
                this::clearSearchInput, 300L);
    }

    /**
     * Adapter callback after an item's selected flag changes. A selected item gets a chip; an
     * unselected one has its chip looked up by code and removed.
     */
    public void onCountrySelectionChanged(CountryResponse.Country country) {
        if (countryList == null || countryList.isEmpty()) {
            return;
        }
        if (country.isSelected()) {
            addCountryChip(country);
        } else {
            removeCountry(country.getCountryCode(), findChipByCountryCode(country.getCountryCode()));
        }
    }
    private void addCountryChip(CountryResponse.Country country) {
        binding.viewCountrySelected.setVisibility(View.VISIBLE);
        // When a filter is active, the flag is also set through filterList before countryList, so
        // both lists and the adapter agree.
        if(!filterList.isEmpty())
            changeStateItem(filterList, country.getCountryCode(), true);
        changeStateItem(countryList, country.getCountryCode(), true);
        // The chip is null when the fragment has no context; then only the flags change.
        TextView chip = getSelectedCountryView(country);
        if (chip != null) {
            // Tapping a chip removes it using its tag, which holds the country code.
            chip.setOnClickListener(v -> removeCountry(chip.getTag().toString(), chip));
            countrySelectionList.addView(chip);
            countrySelectionList.requestLayout();
        }
    }

    private void removeCountry(String countryCode, TextView chip) {
        if(!filterList.isEmpty())
            changeStateItem(filterList, countryCode, false);
        changeStateItem(countryList, countryCode, false);
        // Redraws whichever list the user is currently viewing, so the unchecked item updates in
        // place.
        if(isFiltering) {
            itemCountryAdapter.updateData(filterList);
        }
        else
            itemCountryAdapter.updateData(countryList);
        if (chip != null) {
            countrySelectionList.removeView(chip);
        }

        // Hides the chip area once the last chip is gone. addCountryChip shows it again.
        if (countrySelectionList.getChildCount() == 0) {
            countrySelectionView.setVisibility(View.GONE);
        }
    }

    /**
     * Compares codes ignoring case and sets every match, then refreshes the adapter if one exists.
     */
    private void changeStateItem(List<CountryResponse.Country> list, String countryCode, boolean selected) {
        for (CountryResponse.Country country : list) {
            if (country.getCountryCode().equalsIgnoreCase(countryCode)) {
                country.setSelected(selected);
            }
        }
        if (itemCountryAdapter != null) {
            itemCountryAdapter.notifyDataSetChanged();
        }
    }
    //endregion

    public void notifyOverLimit() {
        overLimitListener.overLimitListener();
    }

    /**
     * Scans chips for a tag equal to the code, ignoring case. It returns null when none matches or
     * when reading a child as a tagged TextView throws.
     */
    private TextView findChipByCountryCode(String countryCode) {
        try {
            for (int i = 0; i < countrySelectionList.getChildCount(); i++) {
                TextView chip = (TextView) countrySelectionList.getChildAt(i);
                if (countryCode.equalsIgnoreCase(chip.getTag().toString())) {
                    return chip;
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * Builds the result from the chips, not from the flags. Each TextView chip with a tag and
     * non-empty text is matched to the countryList entry with the same code and name, ignoring
     * case. Chips with no match are skipped, and the result follows chip order.
     */
    private List<CountryResponse.Country> getSelectedCountry() {
        if (countrySelectionList == null || countrySelectionList.getChildCount() == 0) {
            return new ArrayList<>();
        }

        List<CountryResponse.Country> selectedCountries = new ArrayList<>();

        for (int i = 0; i < countrySelectionList.getChildCount(); i++) {
            View view = countrySelectionList.getChildAt(i);

            if (!(view instanceof TextView)) continue;

            TextView textView = (TextView) view;
            Object tag = textView.getTag();
            String countryName = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedViewText(textView);

            if (tag == null || countryName.isEmpty()) {
                continue;
            }

            String code = tag.toString().toLowerCase();

            for (CountryResponse.Country item : countryList) {
                if (item.getCountryCode().equalsIgnoreCase(code) &&
                        item.getCountryName().equalsIgnoreCase(countryName)) {
                    selectedCountries.add(item);
                    break;
                }
            }
        }

        return selectedCountries;
    }

    /**
     * Builds a chip that shows the country name with a clear icon on the end side and carries the
     * country code as its tag. It stays on one line and is cut off at the end. Returns null when
     * there is no context.
     */
    private TextView getSelectedCountryView(CountryResponse.Country item) {
        if (getContext() == null) {
            return null;
        }

        int paddingVerticalPx = DeviceUtils.dpToPx(getContext(), 4);
        int paddingHorizontalPx = DeviceUtils.dpToPx(getContext(), 12);
        TextView textView = new TextView(getContext());
        Drawable icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_clean_text_new_v4);
        textView.setText(item.getCountryName());
        textView.setTag(item.getCountryCode());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
        textView.setPadding(paddingHorizontalPx, paddingVerticalPx, paddingHorizontalPx, paddingVerticalPx);
        textView.setTypeface(TypefaceNew.getTypefaceRobotoRegular(getContext()));
        textView.setAllCaps(false);
        textView.setTextColor(ContextCompat.getColor(getContext(), com.sellania.myviettel.R.color.color_282828));
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds( null, null, icon, null);
        textView.setCompoundDrawablePadding(getResources().getDimensionPixelSize(com.sellania.myviettel.R.dimen.dimen_8dp));

        textView.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_selected_country);

        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);

        return textView;
    }

    /**
     * Must be called before the view is created, because onViewCreated reads both lists. countries
     * is kept by reference, while the selected entries are copied into this class's own list.
     */
    public void setData(List<CountryResponse.Country> countries, List<CountryResponse.Country> countryListSelected) {
        this.countries = countries;
        this.countryListSelected.clear();
        this.countryListSelected.addAll(countryListSelected);
    }

    /**
     * Each preselected country goes through addCountryChip, which also sets the matching flags in
     * countryList by code.
     */
    private void showSelectedCountry() {
        if (countryListSelected != null && !countryListSelected.isEmpty()) {
            for (CountryResponse.Country country : countryListSelected) {
                addCountryChip(country);
            }
        }
    }

    public interface OnCountrySelectedListener {
        void onCountriesSelected(List<CountryResponse.Country> listCountry, List<CountryResponse.Country> selectedCountries);
    }

    public interface OverLimitListener {
        void overLimitListener();
    }
}
