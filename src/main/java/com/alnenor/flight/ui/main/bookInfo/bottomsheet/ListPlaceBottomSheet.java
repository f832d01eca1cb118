/*
 * Shows a searchable list of countries in a bottom-sheet dialog and reports the picked one to a
 * caller-supplied listener. newInstance packs the CountriesData into the arguments, and onCreate
 * reads it back into mCountriesData. onViewCreated then builds the adapter from that data and
 * wires the search field to the adapter's filter. Tapping a row reaches onPlaceFlightItemListener,
 * which forwards the Country and closes the sheet, while the close button only dismisses it.
 */
package com.alnenor.flight.ui.main.bookInfo.bottomsheet;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.model.api.CountriesData;
import com.alnenor.flight.data.model.api.Country;
import com.alnenor.flight.databinding.TrpFlightListPlaceBottomsheetBinding;
import com.alnenor.flight.ui.base.BaseDaggerDialogFragment;
import com.alnenor.flight.ui.main.bookInfo.adapter.PlaceFlightAdapter;
import com.alnenor.flight.utils.text.watcher.SearchTextWatcher;

import app.strings.ngun;

public class ListPlaceBottomSheet extends BaseDaggerDialogFragment<TrpFlightListPlaceBottomsheetBinding, ListPlaceViewModel> implements PlaceFlightAdapter.PlaceFlightItemListener {
    private static final String BUNDLE_PLACE = null;
    private static final String BUNDLE_IS_NATIONAL = null;
    private CountriesData mCountriesData;
    private PlaceFlightAdapter mAdapter;

    private CountryCallBackListener mCountryCallBackListener;

    static {
        ngun.uaya(ListPlaceBottomSheet.class, 19995, 19996);
    }

    public interface CountryCallBackListener{
        void pickCountryListener(Country country );
    }

    /**
     * Needs mCountriesData from onCreate, so the sheet must be built through newInstance; the
     * adapter also gets this fragment as its row-click listener.
     */
    private void initRecyclerView(){
        {
            mAdapter = new PlaceFlightAdapter(mCountriesData.getCountries(), this);
            mViewDataBinding.rvPlaceCountry.setHasFixedSize(true);
            ScreenHelpers.setDefaultItemAnimator(mViewDataBinding.rvPlaceCountry);
            mViewDataBinding.rvPlaceCountry.setAdapter(mAdapter);
        }
    }


    /**
     * Static entry that closes the given sheet; closeSheet receives the view but does not read it.
     */
    public static void onCloseClicked(ListPlaceBottomSheet sheet, View view) {
        sheet.closeSheet(view);
    }

    private void closeSheet(View view) {
        dismiss();
    }

    /**
     * Stores the data under the literal key "BUNDLE_PLACE", the same literal that onCreate reads
     * back, so the two must change together.
     */
    public static ListPlaceBottomSheet newInstance(CountriesData countriesData) {
        ListPlaceBottomSheet bottomSheet = new ListPlaceBottomSheet();
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_PLACE", countriesData);
        bottomSheet.setArguments(args);
        return bottomSheet;
    }

    /**
     * Each text change re-runs the adapter's filter with the new text, so mAdapter must already
     * exist, which is why onViewCreated calls initRecyclerView first.
     */
    private void setupSearchField() {
        mViewDataBinding.edtSearch.setFocusable(true);
        mViewDataBinding.edtSearch.requestFocus();

        mViewDataBinding.edtSearch.addTextChangedListener(new SearchTextWatcher() {
            @Override
            public void textWasChanged(String newValue) {
                mAdapter.getFilter().filter(newValue);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_list_place_bottomsheet;
    }

    @Override
    public int getTheme() {
        return R.style.TrpFlightBottomSheetDialogTheme;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.TrpDialogTopFullScreenTheme );
        Bundle bundle = getArguments();
        // Without this argument mCountriesData stays null.
        if (bundle != null && bundle.getParcelable("BUNDLE_PLACE") != null) {
            mCountriesData= bundle.getParcelable("BUNDLE_PLACE");
        }
    }


    /**
     * Forwards the pick and dismisses only when a listener was set; with no listener a tap does
     * nothing and the sheet stays open.
     */
    @Override
    public void onPlaceFlightItemListener(Country country) {
        if (mCountryCallBackListener!= null){
            mCountryCallBackListener.pickCountryListener(country);
            dismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
        setupSearchField();

        mViewDataBinding.btnClose.setOnClickListener(v -> closeSheet(v));
    }

    /**
     * Must be called before the user picks a row, or the pick is dropped as described above.
     */
    public void setCountryCallBackListener(CountryCallBackListener mCountryCallBackListener) {
        this.mCountryCallBackListener = mCountryCallBackListener;
    }

    /**
     * Builds a new view model on each call from the data manager held by the FlightSDKManager
     * singleton.
     */
    @Override
    public ListPlaceViewModel getViewModel() {
        return new ListPlaceViewModel(FlightSDKManager.getInstance().sdkContainer.dataManager);
    }

}
