/*
 * Provides a generic base for screens that inflate a data-binding layout, bind it to a view model
 * and send the view model's errors and events on to the host activity or to dialogs. In onAttach
 * and onResume the host, when it is a BaseActivity, is stored in mActivity and told about the
 * fragment; onCreate obtains the view model and watches commonError; onCreateView inflates the
 * binding; onViewCreated binds the view model and starts the event listener that feeds
 * onReceiverMessage. onDetach clears mActivity and the view model. Most alert, toast and UI-thread
 * helpers first check for a host or context and skip their work when it is missing.
 */
package com.alnenor.flight.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.data.model.operation.AlertMessage;
import com.alnenor.flight.data.remote.BaseException;
import com.alnenor.flight.databinding.TrpFlightChildWarningErrorBinding;
import com.alnenor.flight.ui.alert.popup.listener.OnMessageDialogListener;
import com.alnenor.flight.ui.alert.popup.message.MessageDialogFragment;

@SuppressWarnings("unused")
public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends Fragment {

    public T mViewDataBinding;
    public V mViewModel;
    /**
     * Set in onAttach and again in onResume only when the host is a BaseActivity, and cleared in
     * onDetach, so helpers must null-check it.
     */
    public BaseActivity mActivity;
    public View mRootView;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract V getViewModel();

    public abstract void onReceiverMessage(Event event);

    public boolean isNetworkConnected() {
        return mActivity != null && mActivity.isNetworkConnected();
    }

    public void hideKeyboard() {
        if (mActivity != null) {
            mActivity.hideKeyboard();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
            mActivity.onFragmentAttached(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // getViewModel is only called when no view model has been assigned yet, so a value set
        // before onCreate is kept.
        mViewModel = mViewModel == null ? getViewModel() : mViewModel;
        // Observed with the fragment itself as lifecycle owner, so request errors posted to
        // commonError reach the host's alert while the fragment is alive.
        mViewModel.commonError.observe(this, this::handleCommonError);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; the null argument means no custom DataBindingComponent.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false, null);
        mRootView = mViewDataBinding.getRoot();
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        mActivity = null;
        // Clearing the view model here ties its cleanup to the fragment leaving its host rather
        // than to onDestroy.
        mViewModel.onCleared();
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading the host on resume restores mActivity and lets the activity track the visible
        // fragment through onFragmentResumed.
        if (getActivity() instanceof BaseActivity) {
            mActivity = (BaseActivity) getActivity();
            mActivity.onFragmentResumed(this);
        }
    }

    public void onToolbarUpdate(BaseToolbar baseToolbar) {
        // Default toolbar handling only restores the toolbar's base state; subclasses override to
        // add their own title or buttons after calling reset.
        baseToolbar.reset();
    }

    public void runOnUiThread(Runnable runnable) {
        // When the fragment is detached or not added, the runnable is dropped rather than queued.
        if (mActivity != null && isAdded()) {
            mActivity.runOnUiThread(runnable);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the layout's viewModel variable before executePendingBindings so the first frame
        // already shows view-model data.
        mViewDataBinding.setVariable(BR.viewModel, mViewModel);
        mViewDataBinding.setLifecycleOwner(this);
        mViewDataBinding.executePendingBindings();
        // Registered with the view lifecycle owner, so the listener stops when the view is
        // destroyed and is registered again when a new view is created.
        mViewModel.registerToListenToEvent(getViewLifecycleOwner(), new Observer<Event>() {
            @Override
            public void onChanged(Event event) {
                // Events already flagged as handled are skipped, so a redelivered event does not
                // reach onReceiverMessage twice.
                if (event != null && !event.isHasBeenHandled) {
                    onReceiverMessage(event);
                    // After dispatch, the current eventNavigator value, when present, is flagged
                    // as handled, which makes the check above skip it on later delivery.
                    if (mViewModel.eventNavigator.getValue() != null)
                        ((Event) mViewModel.eventNavigator.getValue()).isHasBeenHandled = true;
                }
            }
        });
    }

    /**
     * Implemented by the host activity; onAttach and onResume call it with this fragment.
     */
    @SuppressWarnings("EmptyMethod")
    public interface Callback {

        void onFragmentAttached(BaseFragment baseFragment);

        void onFragmentDetached(String tag);

        void onFragmentResumed(BaseFragment baseFragment);
    }

    private void handleCommonError(Object object) {
        // Every value posted to commonError must be a BaseException, because any other type makes
        // this cast throw ClassCastException.
        BaseException exception = (BaseException) object;
        showAlertWhenRequestError(exception);
    }


    public void showAlertWhenRequestError(BaseException inCommingError){
        if (mActivity != null && isAdded()) {
            mActivity.showAlertWhenRequestError(inCommingError);
        }
    }


    public void showAlert(@StringRes int title, @StringRes int message) {
        if (mActivity != null && isAdded()) {
            mActivity.showAlert(title, message);
        }
    }

    public void showAlert(String title, String message, boolean isRest , final AlertListener alertListener) {
        if (mActivity != null && isAdded()) {
            mActivity.showAlert(title, message, isRest , alertListener);
        }
    }

    public void showMessage(@StringRes int title, @StringRes int message) {
        showMessage(new AlertMessage(getString(title), getString(message)), "", null);
    }

    public void showMessage(int title, String message) {
        showMessage(new AlertMessage(getString(title), message), "", null);
    }

    public void showMessage(String title, String message) {
        showMessage(new AlertMessage(title, message), "", null);
    }

    /**
     * Every showMessage overload ends here; it returns when the fragment has no context and
     * otherwise shows a MessageDialogFragment through the child fragment manager, passing key and
     * listener so the caller can tell which dialog fired.
     */
    public void showMessage(AlertMessage alertMessage, String key, OnMessageDialogListener listener) {
        if (getContext() == null) return;

        MessageDialogFragment
                .newInstance()
                .setOnMessageDialogListener(listener)
                .show(getChildFragmentManager(), alertMessage, key);
    }

    public void showMessage(@StringRes int title, @StringRes int message, String key, OnMessageDialogListener listener) {
        showMessage(new AlertMessage(getString(title), getString(message)), key, listener);
    }

    public void showMessage(@StringRes int title, String message, String key, OnMessageDialogListener listener) {
        showMessage(new AlertMessage(getString(title), message), key, listener);
    }

    public void showMessage(String title, String message, String key, OnMessageDialogListener listener) {
        showMessage(new AlertMessage(title, message), key, listener);
    }

    public void showMessage(@StringRes int title, @StringRes int message, @StringRes int icon, String key, OnMessageDialogListener listener) {
        showMessage(new AlertMessage(getString(title), getString(message), icon), key, listener);
    }

    public void showMessage(@StringRes int title, String message, @StringRes int icon, String key, OnMessageDialogListener listener) {
        showMessage(new AlertMessage(getString(title), message, icon), key, listener);
    }

    public void showMessage(String title, String message, @StringRes int icon, String key, OnMessageDialogListener listener) {
        showMessage(new AlertMessage(title, message, icon), key, listener);
    }

    public void showMessage(@StringRes int title, String message, @StringRes int icon, @StringRes int labelSubmit, String key, OnMessageDialogListener listener) {
        showMessage(new AlertMessage(getString(title), message, icon, labelSubmit), key, listener);
    }

    public void showMessage(@StringRes int title, String message, @StringRes int icon, @StringRes int labelSubmit, int gravity,String key, OnMessageDialogListener listener) {
        showMessage(new AlertMessage(getString(title), message, icon, labelSubmit).setGravity(gravity), key, listener);
    }

    public void showMessageError(String title, String message, String key, OnMessageDialogListener listener) {
        if (getContext() == null) return;
        // Starts from an empty AlertMessage because the dialog content is carried by the inflated
        // warning binding instead of plain title and message text.
        AlertMessage alertMessage = new AlertMessage();

        TrpFlightChildWarningErrorBinding binding = TrpFlightChildWarningErrorBinding.inflate(LayoutInflater.from(getContext()));
        binding.setContent(message);
        binding.setTitle(title);
        binding.setIcon(getContext().getResources().getDrawable(R.drawable.trp_flight_ic_warning_ilus));
        alertMessage.setBinding(binding);

        showMessage(alertMessage, key, listener);
    }

    public void showMessageError(@StringRes int title, @StringRes int message, String key, OnMessageDialogListener listener) {
        // The context check comes before getString, which needs an attached fragment to resolve
        // resources.
        if (getContext() == null) return;
        showMessageError(getString(title), getString(message), key, listener);
    }

    public void showMessageError(@StringRes int title, @StringRes int message) {
        if (getContext() == null) return;
        showMessageError(title, message, "", null);
    }

    public void showMessageError(@StringRes int title, String message) {
        if (getContext() == null) return;
        showMessageError(getString(title), message, "", null);
    }

    public void showMessageError(@StringRes int title, String message, String key, OnMessageDialogListener listener) {
        if (getContext() == null) return;
        showMessageError(getString(title), message, key, listener);
    }

    public void toastMessage(@StringRes int message) {
        if (mActivity == null) return;
        // Uses the host activity as the toast context, so nothing is shown once the fragment is
        // detached.
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }
    public void toastMessage(String message) {
        if (mActivity == null) return;
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Callback passed to showAlert, which receives only a positive action.
     */
    public interface AlertListener {
        void yesOnClick();
    }

    public interface AlertFullListener {
        void yesOnClick();

        void noOnClick();
    }
}
