/*
 * Shows a dialog with a title and a message, both rendered from HTML markup, and closes it from
 * either a button or a close image. The constructor sets the layout, binds the views and click
 * listeners, then fills in the texts. Both close controls route to onClickView, which picks the
 * action by view id.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obtevo.UIButtonCustom;
import com.sellania.vietteldiscovery.R;

public class WarningWeatherDialog extends Dialog {
	TextView tvTitle, tvContentWarning;
	UIButtonCustom btn_close;
	ImageView img_close;
	private String description = "";
	private String title;
	public WarningWeatherDialog(@NonNull Context context, String title, String description) {
		super(context);
		// The layout must be set before binding; otherwise findViewById returns null and setting
		// the click listeners throws NullPointerException.
		setContentView(R.layout.dialog_warning_weather);
		// Passing the dialog itself selects the Dialog overload, which looks up the views in the
		// window's decor view.
		bindViewsByRBKPlugin(this);

		this.title = title;
		this.description = description;
		// initView reads both fields, so it runs only after they are assigned.
		initView();
	}

	private void initView() {
		tvTitle.setText(Html.fromHtml(title));
		tvContentWarning.setText(Html.fromHtml(description));
	}

	public void bindViewsByRBKPlugin(View view) {
		this.btn_close = (UIButtonCustom) view.findViewById(R.id.btn_close);
		this.img_close = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_close);
		this.tvContentWarning = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_content_warning);
		this.tvTitle = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_title_warning);
		this.btn_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				WarningWeatherDialog.this.onClickView(view);
			}
		});
		this.img_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				WarningWeatherDialog.this.onClickView(view);
			}
		});
	}

	public void onClickView(View view) {
		int id = view.getId();
		if(id != R.id.btn_close ) {
			if(id == com.sellania.myviettel.R.id.img_close) {
				this.img_close.setImageResource(com.sellania.myviettel.R.drawable.close);
				this.dismiss();
			}
		} else {
			this.dismiss();
		}

	}

	public void bindViewsByRBKPlugin(Activity activity) {
		this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
	}

	public void bindViewsByRBKPlugin(Dialog dialog) {
		this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
	}

}
