/*
 * Supplies the shared setup of this program's activities. The base context is wrapped by
 * LocaleManager, onCreate inflates the layout through data binding and binds the view model, and
 * the Up button is routed to onBackPressed. Back presses go first to the current destination of
 * nav_host_fragment when it implements HeaderControl. The showAlert family and
 * showAlertWhenRequestError dismiss the alert shown last, show a new one under the same tag and
 * remember it weakly. The static confirm and decline helpers close an alert before calling its
 * listener.
 */
package com.alnenor.flight.ui.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;
import com.alnenor.flight.data.remote.BaseException;
import com.alnenor.flight.utils.LocaleManager;
import com.alnenor.flight.utils.NetworkUtils;
import com.alnenor.flight.view.alert.AlnenorAlert;

import java.lang.ref.WeakReference;

/**
 * Base activity that inflates its layout with data binding and attaches the view model. It keeps
 * at most one AlnenorAlert on screen at a time.
 */
public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity
        implements BaseFragment.Callback {

    public T mViewDataBinding;

    public V mViewModel;

    /**
     * Held weakly so the activity does not keep a dismissed alert reachable. get() returns null
     * before the first alert or once the dialog is collected, and every show path checks for that.
     */
    private WeakReference<AlnenorAlert> errorDialogRefs = new WeakReference<>(null);

    /**
     * Dismisses first, then notifies; with a null listener the click only closes the alert.
     */
    public static void confirmAlertListener(BaseFragment.AlertListener listener, final DialogFragment alert) {
        alert.dismiss();
        if (listener != null) {
            listener.yesOnClick();
        }
    }

    public static void confirmFullListener(BaseFragment.AlertFullListener listener, final DialogFragment alert) {
        alert.dismiss();
        if (listener != null) {
            listener.yesOnClick();
        }
    }

    /**
     * Same steps as confirmAlertListener; the two-button AlertListener overload of showAlert uses
     * this one.
     */
    public static void confirmAlertFromAlertListener(BaseFragment.AlertListener listener, final DialogFragment alert) {
        alert.dismiss();
        if (listener != null) {
            listener.yesOnClick();
        }
    }

    /**
     * Negative counterpart for AlertFullListener: closes the alert, then calls noOnClick.
     */
    public static void declineFullListener(BaseFragment.AlertFullListener listener, final DialogFragment alert) {
        alert.dismiss();
        if (listener != null) {
            listener.noOnClick();
        }
    }

    /**
     * Implemented by a navigation destination that handles back itself; see onBackPressed.
     */
    public interface HeaderControl {
        void onBackPressed();
    }

    @Override
    public void onFragmentAttached(BaseFragment fragment) {

    }

    @Override
    public void onFragmentDetached(String tag) {

    }

    @Override
    public void onFragmentResumed(BaseFragment fragment) {

    }


    @Override
    public void attachBaseContext(Context newBase) {
        // The activity's base context is whatever LocaleManager.updateResources returns, so
        // resource lookups go through it.
        super.attachBaseContext(LocaleManager.updateResources(newBase));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs right after super.onCreate, so getLayoutId and getViewModel must already
        // work at that point.
        performDataBinding();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar Up button behaves like a hardware back press.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Activity.checkSelfPermission exists only from API 23, and the annotation adds no runtime
     * check, so callers on older devices must not reach this.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public boolean hasPermission(String permission) {
        return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        requestPermissions(permissions, requestCode);
    }

    public abstract @LayoutRes
    int getLayoutId();

    public boolean isNetworkConnected() {
        return NetworkUtils.isNetworkConnected(getApplicationContext());
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);

    }

    private void performDataBinding() {
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // Keeps a view model a subclass assigned before onCreate; otherwise asks getViewModel.
        this.mViewModel = mViewModel == null ? getViewModel() : mViewModel;
        mViewDataBinding.setVariable(BR.viewModel, mViewModel);
        // With a lifecycle owner set, LiveData used in the layout updates the views.
        // executePendingBindings applies the first values at once instead of on the next frame.
        mViewDataBinding.setLifecycleOwner(this);
        mViewDataBinding.executePendingBindings();
    }

    public abstract V getViewModel();

    @Override
    public void onBackPressed() {
        Fragment navHostController = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);

        if (navHostController == null) {
            super.onBackPressed();
            return;
        }

        // The primary navigation fragment of the host's child manager is the destination currently
        // shown.
        Fragment fragment = navHostController.getChildFragmentManager().getPrimaryNavigationFragment();
        // A HeaderControl destination fully replaces the default behaviour. super is not called,
        // so it must pop or finish on its own.
        if (fragment instanceof HeaderControl) {
            ((HeaderControl) fragment).onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    public void showAlert(String title, String message, boolean isCancelable, BaseFragment.AlertListener listener) {
        // No new alert is shown once the activity is finishing.
        if (isFinishing()) {
            return;
        }

        // Only one alert at a time: the last one shown, if still referenced, is dismissed before
        // the replacement appears.
        AlnenorAlert oldDialog = errorDialogRefs.get();

        if (oldDialog != null) {
            oldDialog.dismiss();
        }

        AlnenorAlert newDialog = AlnenorAlert.newInstance();
        newDialog.setTitle(title)
                .setMessage(message)
                .setOnPositiveListener(getString(R.string.trp_flight_action_ok), alert -> confirmAlertListener(listener, alert))
                .setCancel(isCancelable)
                .show(getSupportFragmentManager(), AlnenorAlert.class.getName());
        // Remembers the new alert so the next call can replace it.
        errorDialogRefs = new WeakReference<>(newDialog);
    }

    public void showAlert(String title, String message, boolean isCancelable, String positive, String negative, BaseFragment.AlertListener listener) {
        if (isFinishing()) {
            return;
        }

        AlnenorAlert oldDialog = errorDialogRefs.get();

        if (oldDialog != null) {
            oldDialog.dismiss();
        }

        AlnenorAlert newDialog = AlnenorAlert.newInstance();
        // The negative button only dismisses; the listener hears about positive clicks alone.
        newDialog.setTitle(title)
                .setMessage(message)
                .setOnPositiveListener(positive, alert -> confirmAlertFromAlertListener(listener, alert))
                .setOnNegativeListener(negative, DialogFragment::dismiss)
                .setCancel(isCancelable)
                .show(getSupportFragmentManager(), AlnenorAlert.class.getName());
        errorDialogRefs = new WeakReference<>(newDialog);
    }

    public void showAlert(String title, String message, boolean isCancelable, String positive, String negative, BaseFragment.AlertFullListener listener) {
        if (isFinishing()) {
            return;
        }

        AlnenorAlert oldDialog = errorDialogRefs.get();

        if (oldDialog != null) {
            oldDialog.dismiss();
        }

        AlnenorAlert newDialog = AlnenorAlert.newInstance();
        // Both buttons report yes or no to the full listener, after the alert is dismissed.
        newDialog.setTitle(title)
                .setMessage(message)
                .setOnPositiveListener(positive, alert -> confirmFullListener(listener, alert))
                .setOnNegativeListener(negative, alert -> declineFullListener(listener, alert))
                .setCancel(isCancelable)
                .show(getSupportFragmentManager(), AlnenorAlert.class.getName());
        errorDialogRefs = new WeakReference<>(newDialog);
    }

    /**
     * String ids are resolved here. Cancelability is left as AlnenorAlert sets it.
     */
    public void showAlert(@StringRes int title, @StringRes int message) {
        if (isFinishing()) {
            return;
        }

        AlnenorAlert oldDialog = errorDialogRefs.get();

        if (oldDialog != null) {
            oldDialog.dismiss();
        }

        // There is no listener; OK simply dismisses.
        AlnenorAlert dialog = AlnenorAlert.newInstance();
        dialog.setTitle(getString(title))
                .setMessage(getString(message))
                .setOnPositiveListener(getString(R.string.trp_flight_action_ok), DialogFragment::dismiss)
                .show(getSupportFragmentManager(), AlnenorAlert.class.getName());

        errorDialogRefs = new WeakReference<>(dialog);
    }


    /**
     * Just show alert with only close button
     */
    public void showAlertWhenRequestError(BaseException exception) {
        // Besides a null exception or a finishing activity, this also skips the alert once the
        // fragment manager has saved state. DialogFragment.show commits a transaction, and
        // committing after onSaveInstanceState throws IllegalStateException.
        if (exception == null || isFinishing() || getSupportFragmentManager().isStateSaved()) {
            return;
        }

        AlnenorAlert oldDialog = errorDialogRefs.get();
        if (oldDialog != null) {
            oldDialog.dismiss();
        }
        AlnenorAlert dialog = AlnenorAlert.newInstance();
        // The text is the exception's own message, and the only button closes the alert.
        dialog.setTitle(getString(R.string.trp_flight_title_notice))
                .setMessage(exception.getMessage())
                .setOnPositiveListener(getString(R.string.trp_flight_action_close), DialogFragment::dismiss)
                .show(getSupportFragmentManager(), AlnenorAlert.class.getName());
        errorDialogRefs = new WeakReference<>(dialog);
    }
}
