/*
 * Shows a cancelable message dialog built from dialog_toast, 90% of the screen wide, with the
 * given text. Both close controls dismiss it. Its listener is notified from onStop, so any
 * dismissal reaches the listener. setDialogChangeGiftListener must be called before the dialog is
 * dismissed.
 */
package com.quarefen.myviettel.myclip.featuregame.changegift;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obtevo.dialog.BaseCustomDialog;
import com.sellania.myviettel.R;

public class DialogChangeGift extends BaseCustomDialog {

	private DialogChangeGiftListener dialogChangeGiftListener;

	private String message;
	TextView rootGroup;

	public DialogChangeGift(@NonNull Context context, String message) {
		super(context);
		this.message = message;
		setCancelable(true);
		init(context);
	}

	private void init(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		// The width comes from the display, for example 1080 pixels times 0.9 gives 972, and the
		// height wraps the content.
		int width = (int) (displayMetrics.widthPixels * 0.9f);
		View view = inflater.inflate(R.layout.dialog_toast, null);
		// Views are bound before setContentView and setText, because rootGroup is null until this
		// runs.
		bindViewsByRBKPlugin(view);
		setContentView(view);
		getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
		rootGroup.setText(message);
	}

	public void setDialogChangeGiftListener(DialogChangeGiftListener dialogChangeGiftListener) {
		this.dialogChangeGiftListener = dialogChangeGiftListener;
	}

	public interface DialogChangeGiftListener {
		void onDialogClickedListener();
	}

	public void onQuitClicked() {
		dismiss();
	}

	public void onQuitBtnClicked() {
		dismiss();
	}

	public DialogChangeGiftListener getDialogChangeGiftListener() {
		return this.dialogChangeGiftListener;
	}

	@Override
	public void onStop() {
		super.onStop();
		// The listener is read with no null check here, so it has to be set before the dialog
		// stops.
		getDialogChangeGiftListener().onDialogClickedListener();
	}

	public void bindViewsByRBKPlugin(Activity activity) {
		bindViewsByRBKPlugin(activity.getWindow().getDecorView());
	}

	public void bindViewsByRBKPlugin(View view) {
		rootGroup = (TextView) view.findViewById(R.id.tv_content_dialog);
		view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onQuitClicked();
			}
		});

		view.findViewById(R.id.tv_btn_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onQuitBtnClicked();
			}
		});

	}

	public void bindViewsByRBKPlugin(Dialog dialog) {
		bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
	}

}
