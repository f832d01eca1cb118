/*
 * Customer-care menu screen. onCreateView inflates the layout, binds six clickable views and sends
 * their clicks to onClick. Depending on the entry, a click logs a tracking event and opens a web
 * page, opens a chat link, starts a feedback screen, or, for the complaint entry, starts a
 * service-check screen once fine location permission is granted. The host activity is cast to
 * BaseActivity in onCreateView and kept for tracking and for starting intents, so the host must be
 * a BaseActivity.
 */
package com.quarefen.myviettel.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice.CheckServiceActivity;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NGopYSanphamDVActivity;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.util.Utils;

import strings.StringTable;

public class GemCustomerCareFragment extends BaseFragment implements View.OnClickListener {

	static {
		StringTable.init(GemCustomerCareFragment.class, 44388, 44388);
	}
	
	private static final String EVENT_TAB = "Event Tap";
	private static final String CHAM_SOC_KHACH_HANG = "Ch\u0103m s\u00F3c kh\u00E1ch h\u00E0ng";
	/**
	 * These are assigned in bindView; setListener must run after it, as onCreateView does, or they
	 * are still null.
	 */
	private View btnBack, layoutCongDong, layoutTraCuu, layoutChatOnLine, layoutGopySpDv, layoutComplain;
	FragmentTransaction transaction;
	boolean isShowFragment = false;
	BaseActivity activity;
	private static final String ERR = "err";

	private void bindView(View view) {
		btnBack = view.findViewById(R.id.btnBack);
		layoutCongDong = view.findViewById(R.id.layoutCongDongViettel);
		layoutTraCuu = view.findViewById(R.id.layoutTraCuu);
		layoutChatOnLine = view.findViewById(R.id.layoutChatOnLine);
		// The back control is hidden on this screen.
		btnBack.setVisibility(View.GONE);
		layoutGopySpDv = view.findViewById(R.id.layoutGopySpDv);
		layoutComplain = view.findViewById(R.id.layoutBaoLoi);
	}

	private void setListener()
	{
		btnBack.setOnClickListener(this);
		layoutCongDong.setOnClickListener(this);
		layoutTraCuu.setOnClickListener(this);
		layoutChatOnLine.setOnClickListener(this);
		layoutGopySpDv.setOnClickListener(this);
		layoutComplain.setOnClickListener(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A ClassCastException here means the host activity is not a BaseActivity.
		activity = (BaseActivity) getActivity();
		View view = inflater.inflate(R.layout.n_acivity_customer_care, container, false);

		bindView(view);
		setListener();
		return view;
	}

	private static final String ERROR = null;

	@Override
	public void onClick(View view) {
		if (view == btnBack) {

		} else if (view == layoutCongDong) {
			activity.trackingEvent(EVENT_TAB, CHAM_SOC_KHACH_HANG, "Tap c\u1ED9ng \u0111\u1ED3ng example");
			openWeb("https://www.facebook.com/groups/customer-care/");
		} else if (view == layoutTraCuu) {
			activity.trackingEvent(EVENT_TAB, CHAM_SOC_KHACH_HANG, "Tap tra c\u1EE9u c\u00E2u h\u1ECFi th\u01B0\u1EDDng g\u1EB7p");
			openWeb("http://support.example/index.php/cau-hoi-thuong-gap");
		} else if (view == layoutChatOnLine) {
			activity.trackingEvent(EVENT_TAB, CHAM_SOC_KHACH_HANG, "Tap chat online v\u1EDBi CSKH");
			try {
				// The stored preference is the fallback; a logged-in user with a phone number gets
				// a chat link built from that number instead.
				String url = mPref.getString("url_mocha", "");
				mToken = UserModel.loadData(activity);
				if (mToken != null && !StringUtils.isNullOrEmpty(mToken.getPhoneNumber())) {
					url = "http://chat.example/app?ref=" + mToken.getPhoneNumber();
				}
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				activity.startActivity(browserIntent);
			} catch (Exception e) {
				// Reached when loading the user, parsing the link or starting the view intent
				// throws, for instance when no app handles the link. Control then goes to
				// Utils.gotoAppId with a fixed application id.
				Utils.gotoAppId(activity, "com.jalrolix.mocha.app");
			}
		} else if (view == layoutGopySpDv) {
			startActivity(new Intent(activity, NGopYSanphamDVActivity.class));
		} else if (view == layoutComplain) {
			checkServiceActivityPermissionMobile();
		}
	}
	private void checkServiceActivityPermissionMobile(){
		// Only fine location is checked, but both fine and coarse location are requested; request
		// code 123 pairs this request with onRequestPermissionsResult.
		if (ContextCompat.checkSelfPermission(getActivity(),
				Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

			requestPermissions(
					new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
					123);

		} else {
			loadCheckServiceActivityMobile();
		}
	}

	private void loadCheckServiceActivityMobile(){
		Intent i =new Intent(getActivity(), CheckServiceActivity.class);
		startActivity(i);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		// Only the first result, fine location, decides. A denial or a different request code goes
		// to the superclass, and the service-check screen is not opened.
		if (requestCode == 123 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			loadCheckServiceActivityMobile();
		} else {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	@Override
	public void openWeb(String url) {
		String http = "http://";
		String https = "https://";
		if (!url.startsWith(http) && !url.startsWith(https)) {
			url = http + url;
		}

		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		startActivity(intent);
	}

	/**
	 * Builds the prompt from a string resource filled with the number and the price. Confirming
	 * opens the dialer with the trimmed number prefilled; ACTION_DIAL does not place the call
	 * itself, so no call permission is needed.
	 */
	private void showDialogCallToCustomerCareWithPhone(final String strNumber, final String strPrice) {
		NDialogConfirm dialog = new NDialogConfirm(activity,
				String.format(getResources().getString(com.sellania.vietteldiscovery.R.string.call_customer_care_phone), strNumber, strPrice),
				new OnDialogConfirm() {

					@Override
					public void onButonYesClick() {


						try {
							String number = "tel:" + strNumber.trim();
							Intent callIntent = new Intent(Intent.ACTION_DIAL);
							callIntent.setData(Uri.parse(number));
							startActivity(callIntent);
						} catch (Exception e) {

						}
					}
				});
		dialog.setTitle("XÁC NHẬN");
		dialog.show();
	}

	/**
	 * Targets one mail app's compose activity by package and class name, with a fixed recipient,
	 * CC and subject and an empty body. If that activity is missing, startActivity throws, and the
	 * catch leaves the screen unchanged.
	 */
	public void sendMail(){
		final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		emailIntent.setType("plain/text");
		emailIntent.setClassName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Góp ý về ứng dụng" );
		emailIntent.putExtra(Intent.EXTRA_CC, new String[] { "feedback@app.example" });
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"support@app.example"});
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
		try {
			startActivity(emailIntent);
		} catch (Exception e) {
		}
	}
}
