/*
 * Collects a code for an advice service and sends it to the confirm endpoint with the token and
 * the service's code and id. onCreate binds the views, and the binding also attaches the confirm
 * and close handlers. initView then fills in the service code and description. The response is
 * handled by a GetConfirmCTVCallback built from the activity and this dialog; hideDialog hides the
 * spinner that confirmSuicide shows.
 */
package com.quarefen.myviettel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quarefen.myviettel.activity.AdviceServiceActivity;
import com.quarefen.myviettel.callback.GetConfirmCTVCallback;
import com.quarefen.myviettel.model.AdviseService;
import com.quarefen.myviettel.network.NetWorkController;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.NetworkUtils;

@SuppressWarnings("ALL")
public class ConfirmSuicideDialog extends Dialog {


	/**
	 * Used for the connectivity check and passed to the callback together with this dialog.
	 */
	private AdviceServiceActivity mActivity;
	private AdviseService adviseService;

	public ConfirmSuicideDialog(AdviceServiceActivity mActivity, AdviseService service, String token) {
		super(mActivity);
		this.adviseService = service;
		this.mActivity = mActivity;
		this.token = token;
	}

	/**
	 * Sent unchanged with every confirm request.
	 */
	private String token;

	ImageView mLogoIv;
	TextView mServiceNameTv;
	TextView mContentServiceTv;
	EditText mCodeSuiciderEdt;
	View mLoading;


	private void initView() {
		// Null values leave the layout's default text.
		if (adviseService.getCode() != null) {
			mServiceNameTv.setText(adviseService.getCode());
		}
		if (adviseService.getDescription() != null) {
			mContentServiceTv.setText(adviseService.getDescription());
		}
	}

	public void bindViewsByRBKPlugin(View view) {
		mLogoIv = (ImageView) view.findViewById(R.id.iv_logo_service);
		mServiceNameTv = (TextView) view.findViewById(R.id.tv_service_name);
		mContentServiceTv = (TextView) view.findViewById(R.id.tv_content_service);
		mCodeSuiciderEdt = (EditText) view.findViewById(R.id.edt_code_suicider);
		mLoading = view.findViewById(R.id.loading);
		// Handlers are attached while binding, so they exist from the moment onCreate has run.
		view.findViewById(com.sellania.vietteldiscovery.R.id.bt_confirm_suicide).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				confirmSuicide();
			}
		});

		view.findViewById(com.sellania.vietteldiscovery.R.id.iv_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				closeDialog();
			}
		});
	}

	public void closeDialog() {
		// cancel() notifies any OnCancelListener before the dialog is dismissed.
		cancel();
	}

	public void confirmSuicide() {
		// An empty field shows a short toast and sends nothing.
		if (com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isTextEmpty(mCodeSuiciderEdt)) {
			Toast.makeText(getContext(), "Chưa điền mã tư vấn viên", Toast.LENGTH_SHORT).show();
		} else {
			if (!NetworkUtils.isConnect(mActivity)) {
				Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
				return;
			}
			// The spinner stays visible until hideDialog is called.
			mLoading.setVisibility(View.VISIBLE);
			GetConfirmCTVCallback getConfirmCTVCallback = new GetConfirmCTVCallback(mActivity, this);
			// The typed code is sent as entered, without trimming.
			NetWorkController.confirmCTVService(getConfirmCTVCallback, token, this.adviseService.getCode(), mCodeSuiciderEdt.getText().toString(), this.adviseService.getId());
		}
	}

	public void hideDialog() {
		mLoading.setVisibility(View.GONE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setCancelable(true);
		setContentView(com.sellania.vietteldiscovery.R.layout.dialog_confirm_suicide);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Binding must run before initView, which writes into the bound TextViews.
		bindViewsByRBKPlugin(this);
		initView();
	}

	public void bindViewsByRBKPlugin(Activity activity) {
		bindViewsByRBKPlugin(activity.getWindow().getDecorView());
	}

	public void bindViewsByRBKPlugin(Dialog dialog) {
		bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
	}
}
