/*
 * A full-screen, frameless dialog base that keeps its instance across configuration changes and
 * calls the checkNetWorkConnection hook on every start. The hook is empty here, so subclasses
 * decide what a passing or failing check does. Subclasses also get shared helpers: hiding the
 * keyboard through contentView and clearing focus, a connectivity test, and a no-network dialog.
 * That dialog's close and cancel buttons dismiss the fragment through goBack, and its try-again
 * button runs the hook again.
 */
package com.prisator.frgmnt;

import android.app.Dialog;
import android.app.DialogFragment;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import com.prisator.R;
import com.prisator.dialog.CustomDialog;
import com.prisator.util.LogUtil;

import strings.decoder;

public abstract class BaseFrgmt extends DialogFragment {
	protected static final String SUCCESS_STATE = "success";
	
	protected static final String TAG = null;
	
	/**
	 * Its window token is what hideSoftKeyboard() uses; while it is null, only a log entry is
	 * written and focus is still cleared.
	 */
	protected View contentView;

	static {
		decoder.register(BaseFrgmt.class, 23253, 23253);
	}
	
	public BaseFrgmt() {
		// A retained instance relies on onDestroyView clearing the dialog's dismiss message.
		setRetainInstance(true);
	}
	
	public void clearFocusView() {
		try {
			// With no attached activity this throws; the catch logs it instead of crashing.
			View view = getActivity().getWindow().getCurrentFocus();
			if (view != null) {
				view.clearFocus();
			}
		} catch (Exception e) {
			LogUtil.d("", e);
		}
		
	}
	
	public void doCloseDialog() {
		goBack();
	}
	
	public void goBack() {
		// The keyboard is hidden before dismiss() while the view's window token is still valid.
		hideSoftKeyboard();
		dismiss();
	}
	
	
	/**
	 * Hide softkeyboard tu fragment
	 *
	 * @param v the view whose window token is used
	 */
	public void hideSoftKeyboard(View v) {
		if (v == null) {
			LogUtil.v(decoder.decode(3179), decoder.decode(3180));
			return;
		}
		
		final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(decoder.decode(3181));
		// With no input method service nothing is hidden.
		if (imm == null) return;
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		
	}
	
	public boolean isNetworkConnected() {
		// The activity must be attached, because getActivity() is dereferenced without a check.
		ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(decoder.decode(3182));
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		// Any active network object counts as connected; its connection state is not read.
		return (activeNetwork != null);
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_FRAME, R.style.MY_DIALOGVIDEOCALL);
	}
	
	@Override
	public void onDestroyView() {
		Dialog dialog = getDialog();
		// Clearing the dismiss message keeps the dialog from dismissing the retained fragment when
		// only its view is being torn down, as on rotation.
		if (dialog != null && getRetainInstance())
			dialog.setDismissMessage(null);
		super.onDestroyView();
	}
	
	
	@Override
	public void onStart() {
		super.onStart();
		Dialog dialog = getDialog();
		if (null != dialog) {
			// The size is set after super.onStart() shows the dialog, so the window fills the
			// screen instead of wrapping its content.
			dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}
		
		checkNetWorkConnection();

	}
	
	/**
	 * Default no-op; subclasses override it to react to connectivity.
	 */
	public void checkNetWorkConnection() {
	}
	
	
	public void showNotConnectNetworkDialog() {
		try {
			new CustomDialog(getActivity())
					.setTitle("")
					.setMess(getString(R.string.message_error_rconnect_network_ipcc))
					.setButtonPositive(getString(R.string.label_btn_try_again_ipcc), null)
					.setButtonNegative(getString(R.string.label_btn_close_ipcc), null)
					.setListener(new CustomDialog.Listener() {
						@Override
						public void onCancel(CustomDialog dialog) {
							super.onCancel(dialog);

							doCloseDialog();
						}
						
						@Override
						public void onClose(CustomDialog dialog) {
							super.onClose(dialog);

							doCloseDialog();
						}
						
						// Try-again dismisses only this message dialog and rechecks, so while
						// still offline a subclass can show a fresh dialog, and the user can retry
						// again.
						@Override
						public void onOK(CustomDialog dialog) {
							dialog.dismiss();

							checkNetWorkConnection();
						}
					})
					.show();
		} catch (Exception e) {
			LogUtil.d("", e);
		}

	}
	

	public void hideSoftKeyboard() {
		// A failure here is logged so that clearFocusView() still runs.
		try {
			hideSoftKeyboard(contentView);
		} catch (Exception e) {
			LogUtil.d("", e);
		}
		clearFocusView();
	}
	
}
