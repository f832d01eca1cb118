/*
 * Hosts the flight flow's navigation graph, but builds it only after OAuth login succeeds.
 * onCreate registers the activity as MainViewModel's navigator and starts loginWithOAuth. On
 * success, loginOAuthSuccess inflates the graph, picks the start destination from the intent
 * action, ties the action bar to the NavController and listens for destination changes. Login
 * failures show alerts that retry or close the activity. Resumed fragments get the shared toolbar
 * to update. sendResult, or RESULT_OK for request 1020, ends the flow.
 */
package com.alnenor.flight.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.alnenor.flight.R;
import com.alnenor.flight.config.Action;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.databinding.TrpFlightActivityMainBinding;
import com.alnenor.flight.ui.base.BaseActivity;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.base.BaseToolbar;

public class FlightMainActivity extends BaseActivity<TrpFlightActivityMainBinding, MainViewModel>
        implements NavController.OnDestinationChangedListener, MainNavigator {

    /**
     * Stays null until loginOAuthSuccess runs, so getNavController returns null before login
     * succeeds.
     */
    private NavController mNavController;

    private BaseToolbar mToolbar;

    /**
     * With the ACTION_BOOKING_HISTORY intent action, the start destination stays as declared in
     * the navigation resource. Any other action, including none, starts at searchFragment.
     */
    private void initNavigation() {

        mNavController = Navigation.findNavController(this, R.id.nav_host_fragment);

        NavGraph graph = mNavController.getNavInflater().inflate(R.navigation.trp_flight_nav_main);

        if (!Action.ACTION_BOOKING_HISTORY.name().equals(getIntent().getAction())) {
            graph.setStartDestination(R.id.searchFragment);
        }

        mNavController.setGraph(graph, null);
    }

    /**
     * Must run after initNavigation, because it reads the graph set there. Building
     * AppBarConfiguration from the graph makes the graph's start destination the top-level screen.
     */
    private void setupActionBar() {
        Toolbar toolbar = mViewDataBinding.toolbar.toolbar;
        mToolbar = new BaseToolbar(toolbar);

        setSupportActionBar(mViewDataBinding.toolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        NavGraph graph = mNavController.getGraph();
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }

        AppBarConfiguration configuration = new AppBarConfiguration.Builder(graph).build();
        NavigationUI.setupActionBarWithNavController(this, mNavController, configuration);
    }


    @Override
    public void loginOAuthSuccess() {
        initNavigation();
        setupActionBar();
        mNavController.addOnDestinationChangedListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 1020 closes this activity; other codes and results are
        // ignored.
        if(requestCode == 1020) {
            if(resultCode == Activity.RESULT_OK) {
                finish();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_activity_main;
    }

    @Override
    public MainViewModel getViewModel() {
        // finish() is called when the SDK container or its data manager is missing.
        if (FlightSDKManager.getInstance() == null ||
                FlightSDKManager.getInstance().sdkContainer == null ||
                FlightSDKManager.getInstance().sdkContainer.dataManager == null) {
            finish();
        }
        return new MainViewModel(FlightSDKManager.getInstance().sdkContainer.dataManager);
    }

    public NavController getNavController() {
        return mNavController;
    }

    /**
     * Navigates only if the current destination defines the action. Otherwise the call is dropped,
     * for example a second tap after the first navigation has already left that destination.
     */
    public void navigate(NavDirections directions){
        if (mNavController.getCurrentDestination() != null && mNavController.getCurrentDestination().getAction(directions.getActionId()) != null) {
            mNavController.navigate(directions);
        }
    }

    /**
     * Hands the order number back to the caller under "com.alnenor.flight.DATA_INTENT" and closes
     * the flow.
     */
    public void sendResult(String orderNum) {
        Intent intent = new Intent();
        intent.putExtra("com.alnenor.flight.DATA_INTENT", orderNum);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The navigator is set before login starts, so the view model's callbacks can reach this
        // activity.
        mViewModel.setNavigator(this);
        mViewModel.loginWithOAuth();
    }

    /**
     * Runs for each destination change and sets the back icon as the home-as-up indicator on every
     * screen.
     */
    @Override
    public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
        // Set up ActionBar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.trp_flight_ic_actionbar_back);
        }
    }

    @Override
    public void onFragmentResumed(BaseFragment fragment) {
        super.onFragmentResumed(fragment);

        // Gives each resumed fragment the shared toolbar created in setupActionBar.
        fragment.onToolbarUpdate(mToolbar);
    }

    @Override
    public void showLoginFailedAlert(String message) {
        // "Try" retries with the plain login call, and "Close" finishes the activity.
        showAlert(getString(R.string.trp_flight_title_notice), message, false, getString(R.string.trp_flight_action_try),
                getString(R.string.trp_flight_action_close), new BaseFragment.AlertFullListener() {
                    @Override
                    public void noOnClick() {
                        FlightMainActivity.this.finish();
                    }

                    @Override
                    public void yesOnClick() {
                        mViewModel.login();
                    }
                });
    }

    @Override
    public void showLoginOAuthFailedAlert(String message) {
        // The only choice offered closes the activity.
        showAlert(getString(R.string.trp_flight_title_notice), message, false, () -> finish());
    }
}
