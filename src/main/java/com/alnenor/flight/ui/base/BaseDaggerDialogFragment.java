/*
 * Base for dialog fragments that pair a data-binding layout with a view model. onCreate obtains
 * the view model, onCreateView inflates the layout and binds it as the viewModel variable,
 * onViewCreated attaches the lifecycle and flushes bindings, and onDetach clears the view model.
 * The many showMessage overloads resolve string ids and wrap the text in an AlertMessage, all
 * ending in the one that opens a MessageDialogFragment on the child fragment manager.
 * showMessageError instead puts title, text and a warning icon into a warning layout binding,
 * carried by an otherwise default AlertMessage.
 */
package com.alnenor.flight.ui.base;

import android.content.DialogInterface;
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;
import com.alnenor.flight.data.model.operation.AlertMessage;
import com.alnenor.flight.databinding.TrpFlightChildWarningErrorBinding;
import com.alnenor.flight.ui.alert.popup.listener.OnMessageDialogListener;
import com.alnenor.flight.ui.alert.popup.message.MessageDialogFragment;

public abstract class BaseDaggerDialogFragment<T extends ViewDataBinding, V extends BaseViewModel> extends DialogFragment {

    public T mViewDataBinding;

    public V mViewModel;

    /**
     * Show guard: set by show and cleared by onDismiss.
     */
    private boolean isShow;

    public boolean isShow() {
        return isShow;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A view model assigned before onCreate is kept. It must exist by onCreateView, which
        // binds it.
        this.mViewModel = mViewModel == null ? getViewModel() : mViewModel;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false, null);
        mRootView = mViewDataBinding.getRoot();
        // Only the variable is set here; the lifecycle owner and the first execution wait for
        // onViewCreated.
        mViewDataBinding.setVariable(BR.viewModel, mViewModel);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewDataBinding.setLifecycleOwner(this);
        mViewDataBinding.executePendingBindings();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        isShow = false;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Repeated show calls before dismissal are ignored, so this method does not add the same
        // instance twice.
        if (isShow) {
            return;
        }
        isShow = true;
        super.show(manager, tag);
    }

    @Override
    public void onDetach() {
        // This relies on onCreate having set mViewModel before detach.
        mViewModel.onCleared();
        super.onDetach();
    }

    /**
     * The id overloads call getString, which needs the fragment attached. The short forms pass an
     * empty tag and no listener, so the dialog's buttons only close it.
     */
    public void showMessage(@StringRes int title, @StringRes int content) {
        showMessage(new AlertMessage(getString(title), getString(content)), "", null);
    }

    public void showMessage(@StringRes int title, String content) {
        showMessage(new AlertMessage(getString(title), content), "", null);
    }

    public void showMessage(String title, String content) {
        showMessage(new AlertMessage(title, content), "", null);
    }

    public void showMessage(@StringRes int title, @StringRes int content, String tag, OnMessageDialogListener listener) {
        showMessage(new AlertMessage(getString(title), getString(content)), tag, listener);
    }

    public void showMessage(@StringRes int title, String content, String tag, OnMessageDialogListener listener) {
        showMessage(new AlertMessage(getString(title), content), tag, listener);
    }

    public void showMessage(@StringRes int title, @StringRes int content, @StringRes int ok, String tag, OnMessageDialogListener listener) {
        showMessage(new AlertMessage(getString(title), getString(content), ok), tag, listener);
    }

    public void showMessage(@StringRes int title, String content, @StringRes int ok, String tag, OnMessageDialogListener listener) {
        showMessage(new AlertMessage(getString(title), content, ok), tag, listener);
    }

    public void showMessage(String title, String content, @StringRes int ok, String tag, OnMessageDialogListener listener) {
        showMessage(new AlertMessage(title, content, ok), tag, listener);
    }

    public void showMessage(String title, String content, String tag, OnMessageDialogListener listener) {
        showMessage(new AlertMessage(title, content), tag, listener);
    }

    public void showMessage(@StringRes int title, String content, @StringRes int ok, @StringRes int cancel, String tag, OnMessageDialogListener listener) {
        showMessage(new AlertMessage(getString(title), content, ok, cancel), tag, listener);
    }

    /**
     * Each call creates a new MessageDialogFragment. It is placed on the child fragment manager,
     * so it belongs to this dialog rather than to the activity.
     */
    public void showMessage(AlertMessage message, String tag, OnMessageDialogListener listener) {
        MessageDialogFragment.newInstance()
                .setOnMessageDialogListener(listener)
                .show(getChildFragmentManager(), message, tag);
    }

    public void showMessageError(int title, int content) {
        // Checked before any getString call, which would fail without a context. The overloads
        // repeat the check and all end in the String version.
        if (getContext() == null) {
            return;
        }
        showMessageError(title, content, "", null);
    }

    public void showMessageError(int title, int content, String tag, OnMessageDialogListener listener) {
        if (getContext() == null) {
            return;
        }
        showMessageError(getString(title), getString(content), tag, listener);
    }

    public void showMessageError(int title, String content) {
        if (getContext() == null) {
            return;
        }
        showMessageError(getString(title), content, "", null);
    }

    public void showMessageError(int title, String content, String tag, OnMessageDialogListener listener) {
        if (getContext() == null) {
            return;
        }
        showMessageError(getString(title), content, tag, listener);
    }

    public void showMessageError(String title, String content, String tag, OnMessageDialogListener listener) {
        if (getContext() == null) {
            return;
        }
        AlertMessage message = new AlertMessage();
        // Inflated with no parent view. The content, title and icon are set on this binding rather
        // than on the AlertMessage's own fields.
        TrpFlightChildWarningErrorBinding errorBinding = TrpFlightChildWarningErrorBinding.inflate(LayoutInflater.from(getContext()));
        errorBinding.setContent(content);
        errorBinding.setTitle(title);
        errorBinding.setIcon(getContext().getResources().getDrawable(R.drawable.trp_flight_ic_warning_ilus));
        message.setBinding(errorBinding);
        showMessage(message, tag, listener);
    }

    public void toastMessage(@StringRes int mesRes) {
        // Shows a short toast through the host activity.
        Toast.makeText(getActivity(), mesRes, Toast.LENGTH_SHORT).show();
    }

    public void toastMessage(String mes) {
        Toast.makeText(getActivity(), mes, Toast.LENGTH_SHORT).show();
    }

    public abstract @LayoutRes
    int getLayoutId();

    /**
     * Called from onCreate only while mViewModel is null.
     */
    public abstract V getViewModel();

    /**
     * Root of the inflated layout, set in onCreateView.
     */
    public View mRootView;
}
