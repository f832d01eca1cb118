/*
 * Lets the user pick an airport. It shows recent and default airports while the search box is
 * empty and search results once text is typed, then returns the choice as an activity result.
 * onCreate creates the view model, sets this activity as its navigator and loads the defaults. It
 * then reads the depart flag, wires the close button, the text watcher and the grouped-list
 * adapter. Picking an airport saves it as recent and sends it back together with the depart flag.
 */
package com.alnenor.flight.ui.selectAirport;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.model.api.Airport;
import com.alnenor.flight.databinding.TrpFlightActivitySelectAirportBinding;
import com.alnenor.flight.ui.base.BaseActivity;
import com.alnenor.flight.utils.text.watcher.SearchTextWatcher;
import com.sellania.myviettelV2.dynamicblock.viewholder.gamehot.ClickDispatcher;

import strings.decoder;

public class FlightSelectAirportActivity extends BaseActivity<TrpFlightActivitySelectAirportBinding, SelectAirportViewModel> implements AirportAdapter.OnItemClickListener, SelectAirportNavigator {

    private GroupAirportAdapter mAdapter;

    /**
     * Empty text restores the default grouped list, and any other text starts a search for that
     * keyword.
     */
    private SearchTextWatcher mTextWatcher = new SearchTextWatcher() {
        @Override
        public void textWasChanged(String text) {
            if(!TextUtils.isEmpty(text)) {
                mViewModel.searchAirport(text);
            }else {
                mViewModel.loadDefault();
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_activity_select_airport;
    }

    @Override
    public SelectAirportViewModel getViewModel() {
        // Built directly with the SDK's data manager rather than obtained through a
        // ViewModelProvider.
        return new SelectAirportViewModel(FlightSDKManager.getInstance().sdkContainer.dataManager);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The navigator must be set before loadDefault, because loadDefault calls
        // getNavigator().getStringRes to title the recent group.
        mViewModel.setNavigator(this);
        mViewModel.loadDefault();

        getIntentData();
        initListener();
        initEditText();
        initRecyclerView();
    }

    private void getIntentData() {
        // If the launching intent lacks this extra, the flag defaults to false.
        mViewModel.isDepart.setValue(getIntent().getBooleanExtra(decoder.decode(7659), false));
    }

    private void initEditText() {
        mViewDataBinding.edtAirport.addTextChangedListener(mTextWatcher);
    }

    private void initListener(){
        mViewDataBinding.btnClose.setOnClickListener(new ClickDispatcher(this, 24));
    }

    private void initRecyclerView() {
        // The adapter starts empty. The "groupAirports" binding attribute only updates an adapter
        // that is already a GroupAirportAdapter, so the adapter has to be installed here.
        mAdapter = new GroupAirportAdapter();
        mViewDataBinding.rvAirport.setAdapter(mAdapter);
        mAdapter.setItemClickListener(this);
    }

    private void closeActivity(View view) {
        finish();
    }

    @Override
    public void onItemClick(Airport airport) {
        // Saved before finishing, so this airport leads the recent group the next time the picker
        // loads its defaults.
        mViewModel.saveRecent(airport);
        Intent intent = new Intent();
        intent.putExtra(decoder.decode(7660), airport);
        // Sends back the depart flag read from the launching intent, so the caller gets the same
        // flag it passed in.
        intent.putExtra(decoder.decode(7661), mViewModel.isDepart.getValue());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public String getStringRes(int resId) {
        return getString(resId);
    }

    @Override
    public void clearText() {
        // Called through the navigator from the view model's cleanSearchContent.
        mViewDataBinding.edtAirport.setText("");
    }

    public static void onCloseClick(FlightSelectAirportActivity activity, View view) {
        activity.closeActivity(view);
    }
}
