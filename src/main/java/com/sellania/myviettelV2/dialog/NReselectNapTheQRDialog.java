/*
 * Shows a popup with a message and, depending on typePopup, either a failure icon or a single
 * relabeled submit button. The constructors only store the message, the type and an optional
 * listener. The views are bound and filled in onCreate, which runs on the first show. Submit calls
 * the listener's onSuccess and then dismisses, while close and cancel only dismiss.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.sellania.vietteldiscovery.R;

import strings.StringDecoder;

public class NReselectNapTheQRDialog extends Dialog  {

	private Activity mActivity;
	ImageView img_view_close;
	AppCompatImageView img_view_complete_status;
	TextView btn_submit_1;
	TextView tv_comfirm_submit_voucher_point_money;
	TextView tv_complete_status;
	TextView btn_cancel;
	private EnterBackListener listener;
	private String mess;
	/**
	 * 0 shows the failure icon; 1 hides the icon and the cancel button; any other value leaves the
	 * layout as inflated.
	 */
	private int typePopup;

	public NReselectNapTheQRDialog(@NonNull Activity activity,String mess, int typePopup,EnterBackListener _listener) {
		super(activity);
		this.mActivity = activity;
		this.mess = mess;
		this.typePopup = typePopup;
		this.listener = _listener;
	}

	public NReselectNapTheQRDialog(@NonNull Activity activity,String mess, int typePopup) {
		super(activity);
		this.mActivity = activity;
		this.mess = mess;
		this.typePopup = typePopup;
	}

	private void clickComplete(){
		// the three-argument constructor leaves no listener
		if (listener != null)
			listener.onSuccess();
	}

	private void initView(){
		tv_comfirm_submit_voucher_point_money.setText(mess);
		if(typePopup == 0){
			img_view_complete_status.setImageResource(R.drawable.ic_fail_red_new);
		}else if(typePopup == 1){
			img_view_complete_status.setVisibility(View.GONE);
			btn_cancel.setVisibility(View.GONE);
			btn_submit_1.setText(StringDecoder.decode(12122));
		}
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires the no-title feature to be requested before setContentView, or it
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		this.setCancelable(true);
		setContentView(com.sellania.myviettel.R.layout.dialog_reselect_nap_the_qr);
		// Sizing is applied after the content is set, making the popup full width and as tall as
		// its content; the transparent window background lets only the layout draw.
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Binding must come before initView, which writes to the bound views.
		bindViewsByRBKPlugin(NReselectNapTheQRDialog.this);
		initView();

	}
	/**
	 * Looks up the popup's views and routes clicks on close, submit and cancel to
	 * onEventClickView.
	 */
	public void bindViewsByRBKPlugin(View root) {
		img_view_close = (ImageView) root.findViewById(R.id.img_view_close);
		img_view_complete_status = (AppCompatImageView) root.findViewById(com.sellania.myviettel.R.id.img_view_complete_status);
		btn_submit_1 = (TextView) root.findViewById(com.sellania.myviettel.R.id.btn_submit_1);
		tv_comfirm_submit_voucher_point_money = (TextView) root.findViewById(com.sellania.myviettel.R.id.tv_comfirm_submit_voucher_point_money);
		tv_complete_status = (TextView) root.findViewById(com.sellania.myviettel.R.id.tv_complete_status);
		btn_cancel = (TextView) root.findViewById(com.sellania.myviettel.R.id.btn_cancel);

		img_view_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onEventClickView(v);
			}
		});
		btn_submit_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onEventClickView(v);
			}
		});
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onEventClickView(v);
			}
		});
}
	/**
	 * Dispatches by view id; submit runs the listener before dismissing, so the listener runs
	 * while the dialog is still showing. Any other id does nothing.
	 */
	public void onEventClickView(View clickCorePlugin) {
		if(clickCorePlugin.getId() == com.sellania.myviettel.R.id.btn_submit_1){
			clickComplete();
			dismiss();
		}else if(clickCorePlugin.getId() == R.id.img_view_close
				||clickCorePlugin.getId() == com.sellania.myviettel.R.id.btn_cancel){
			dismiss();
		}

}public void bindViewsByRBKPlugin(Activity activity) {
		bindViewsByRBKPlugin(activity.getWindow().getDecorView());
	}

	public void bindViewsByRBKPlugin(Dialog dialog) {
		bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
	}

	/**
	 * Callback for the submit button, the only action that reaches the caller.
	 */
	public interface EnterBackListener{
		void onSuccess();
	}
}
