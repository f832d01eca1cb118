package com.quarefen.myviettel.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.quarefen.myviettel.activity.MainActivity;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;

import app.strings.ngun;

/**
 * Offers three payment options and a cancel icon. Each choice is passed to OnThanhToanCuocDialog,
 * and any tap closes the dialog. The card top-up option works only for two user types read from
 * the host activity's token. show() slides the content panel in.
 */
public class GemDialogPay extends Dialog implements View.OnClickListener {

	private MainActivity context;
	private OnThanhToanCuocDialog delegate;
	private View layoutContent;

	public GemDialogPay(MainActivity context, OnThanhToanCuocDialog delegate) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		this.context = context;
		this.delegate = delegate;
		initUI();
	}

	private void initUI() {
		setContentView(R.layout.gem_layout_thanhtoan);
		setListener();
		// The card top-up row is dimmed to 0.2 alpha and made unclickable unless the token's user
		// type equals one of two stored strings.
		if (!ngun.fwxn(2438).equals(((BaseActivity)context).mToken.getUserType().getType()) &&
				!ngun.fwxn(2439).equals(((BaseActivity)context).mToken.getUserType().getType())) {
			findViewById(R.id.n_napthecao).setClickable(false);
			findViewById(R.id.n_napthecao).setAlpha(.2f);
		} else {
			findViewById(R.id.n_napthecao).setClickable( true );
			findViewById(R.id.n_napthecao).setAlpha( 1 );
		}
	}
	private void setListener() {
		findViewById(R.id.n_napthecao).setOnClickListener(this);
		findViewById(com.sellania.vietteldiscovery.R.id.n_bankplus).setOnClickListener(this);
		findViewById(R.id.n_thanhtoantt).setOnClickListener(this);
		ImageView ivXoa = (ImageView)findViewById(com.sellania.vietteldiscovery.R.id.btnCancel);
		// layoutContent is kept so that show() can animate it.
		layoutContent = findViewById(com.obritec.sdk.R.id.layout_content);
		ivXoa.setColorFilter(Color.GRAY);
		ivXoa.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.n_napthecao: delegate.onTheCao();
				break;
			case com.sellania.vietteldiscovery.R.id.n_bankplus: delegate.onBankPlus();
				break;
			case R.id.n_thanhtoantt: delegate.onThanhToanTT();
				break;
			 
		}
		// Runs after every click, including the cancel icon, which has no case of its own.
		dismiss();
	}

	@Override
	public void show() {
		super.show();
		Animation bottom_down = AnimationUtils.loadAnimation(context, R.anim.push_top_down);
		// The animation starts after super.show(), so it plays on a view that is already attached.
		layoutContent.startAnimation(bottom_down);
	}
}
