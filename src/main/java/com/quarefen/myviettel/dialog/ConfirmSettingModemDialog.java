/*
 * Builds a confirmation dialog entirely in its constructor: the layout is set, the content is
 * rendered as HTML and the agree button gets the caller's label. Both buttons report to onClick.
 * That method closes the dialog on either button, and after agree it also calls the listener if
 * one was given.
 */
package com.quarefen.myviettel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sellania.vietteldiscovery.R;

@SuppressWarnings("ALL")
public class ConfirmSettingModemDialog extends Dialog implements View.OnClickListener {


	private String content;


	private TextView tvContent;


	private TextView btnCancel;


	private TextView btnAgree;

	private AgreeSettingListener agreeSettingListener;

	public ConfirmSettingModemDialog(@NonNull Context context, String content, String textBtnAgree, AgreeSettingListener agreeSettingListener) {
		super(context);

		// Window animation and content are set before the findViewById calls below, which need the
		// layout in place.
		getWindow().setWindowAnimations(R.style.DialogAnimation);
		setContentView(com.sellania.myviettel.R.layout.dialog_cofirm_setting_modem);
		this.content = content;
		this.agreeSettingListener = agreeSettingListener;

		tvContent = findViewById(com.alnenor.flight.R.id.tvContent);
		// A null content leaves the layout's own text in place.
		if (content != null) {
			tvContent.setText(Html.fromHtml(content));
		}
		btnCancel = findViewById(com.sellania.myviettel.R.id.tvCancel);
		btnAgree = findViewById(com.sellania.myviettel.R.id.tvAgree);
		btnAgree.setText(textBtnAgree);
		btnAgree.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
	}


	@Override
	public void onClick(View v) {
		if (v == btnAgree) {
			// The dialog closes before the listener runs, so the callback sees it already
			// dismissed.
			dismiss();
			if (agreeSettingListener != null) {
				agreeSettingListener.agreeSetting();
			}

		} else if (v == btnCancel) {
			dismiss();
		}
	}

	public interface AgreeSettingListener {
		void agreeSetting();
	}
}
