/*
 * Shows a dialog with a title, a description whose web-style links can be tapped, and an optional
 * list of tappable action rows. The constructor only stores the texts, the items and the row
 * listener. setupUI then reads the view fields that bindViewsByRBKPlugin looks up, so binding must
 * come first. onCreateDialog dims what lies behind the dialog, and onStart limits the window
 * height. Each action row carries a kind tag and a data tag, so one shared listener can tell the
 * rows apart.
 */
package com.pelnoren.utils;

import clicks.DialogClickListener;

import app.listener.MultiEventListener;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelnoren.objects.ActionItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.utils.PatternEditableBuilder;
import com.quarefen.myviettel.ttc.dialog.CommonDialogFragmentFullScreen;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Pattern;

@SuppressLint("ValidFragment")
public class CustomCarouselDialog extends CommonDialogFragmentFullScreen {
	CharSequence csTitle;
	CharSequence csDescription;
	private ArrayList<ActionItem> actionItems;
	TextView tvTitle;
	TextView tvDescription;
	LinearLayout llListAction;
	ImageView ivDismiss;

	private View.OnClickListener mListener;

	/**
	 * The action list may be null or empty, and then setupUI hides the action area. The listener
	 * is shared by every action row.
	 */
	public CustomCarouselDialog(CharSequence csTitle, CharSequence csDescription, ArrayList<ActionItem> actionItems, View.OnClickListener onClickListener) {
		this.csTitle = csTitle;
		this.csDescription = csDescription;
		this.actionItems = actionItems;
		this.mListener = onClickListener;
	}

	// Entry point used by the link click listener class
	public static void dispatchLinkClick(CustomCarouselDialog dialog, String url) {
		dialog.handleLinkClick(url);
	}

	private void implementListeners() {
		ivDismiss.setOnClickListener(new DialogClickListener(this, 6));
	}

	// Entry point used by the dismiss click listener class
	public static void dispatchDismiss(CustomCarouselDialog dialog, View view) {
		dialog.dismissFromView(view);
	}

	public static void onDismissClicked(CustomCarouselDialog target, View view) {
	    target.dismissFromView(view);
	}

	/**
	 * The view argument is not used, and the whole dialog closes.
	 */
	private void dismissFromView(View view) {
		dismiss();
	}

	private void setDatas(CharSequence csTitle, CharSequence csDescription) {
		tvTitle.setText(csTitle);
		tvDescription.setText(csDescription);

		new PatternEditableBuilder()
				.addPattern(Pattern.compile("\\b(https?|http|ftp|file|myviettel)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]"),
						ContextCompat.getColor(getActivity(), R.color.link_color),
						new MultiEventListener(this, 8))
				.into(tvDescription);
	}

	public static void onLinkClicked(CustomCarouselDialog target, String url) {
	    target.handleLinkClick(url);
	}

	private void handleLinkClick(String url) {
		// The hosting activity and the tapped text are passed on, and ChatUtils decides what to do
		// with them.
		ChatUtils.checkAndGoToAction(getActivity(), url);
	}

	@Override
	public int getLayoutId() {
		return com.sellania.vietteldiscovery.R.layout.custom_carousel_dialog;
	}

	@Override
	public void bindViewsByRBKPlugin(View view) {
		super.bindViewsByRBKPlugin(view);

		ivDismiss = view.findViewById(R.id.iv_dismiss);
		tvTitle = view.findViewById(R.id.tv_title);
		tvDescription = view.findViewById(R.id.tv_description);
		llListAction = view.findViewById(R.id.ll_list_actions);
	}


	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		// A value of 0.5 darkens the content behind the dialog by half.
		params.dimAmount = 0.5f;
		dialog.getWindow().setAttributes(params);
		return dialog;
	}

	@Override
	public void onStart() {
		super.onStart();
		if (getDialog() != null) {
			// The cast truncates: a 1999 px screen gives 1199.4, so the height is 1199 px.
			int windowHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.60);
			WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
			// Copying the current attributes first keeps every other window setting, and only the
			// height changes.
			layoutParams.copyFrom(Objects.requireNonNull(this.getDialog().getWindow()).getAttributes());
			layoutParams.height = windowHeight;
			getDialog().getWindow().setAttributes(layoutParams);
		}
	}

	@Override
	public void setupUI() {
		implementListeners();
		setDatas(csTitle, csDescription);
		if (actionItems != null && !actionItems.isEmpty()) {
			llListAction.setVisibility(View.VISIBLE);
			for (int i = 0, size = actionItems.size(); i < size; i++) {
				// The row is inflated with a null root, so it gets the default parameters of the
				// LinearLayout when added.
				View item = LayoutInflater.from(getContext()).inflate(R.layout.action_center_item, null);
				TextView tvAction = item.findViewById(com.sellania.vietteldiscovery.R.id.tv_action);
				ActionItem actionItem = actionItems.get(i);
				tvAction.setText(actionItem.getTitle());
				// Phone wins over url, and url wins over payload. For example, an item with both a
				// phone number and a url is tagged "phone". An item with none of the three gets no
				// tags but still gets the listener.
				if (actionItem.getPhoneNumber() != null && !actionItem.getPhoneNumber().isEmpty()) {
					tvAction.setTag(R.id.TAG_VIEW_ACTION_KEY, "phone");
					tvAction.setTag(R.id.TAG_VIEW_DATA_KEY, actionItem.getPhoneNumber());
				} else if (actionItem.getUrl() != null && !actionItem.getUrl().isEmpty()) {
					tvAction.setTag(R.id.TAG_VIEW_ACTION_KEY, "url");
					tvAction.setTag(R.id.TAG_VIEW_DATA_KEY, actionItem.getUrl());
				} else if (actionItem.getPayload() != null && !actionItem.getPayload().isEmpty()) {
					tvAction.setTag(R.id.TAG_VIEW_ACTION_KEY, "payload");
					tvAction.setTag(R.id.TAG_VIEW_DATA_KEY, actionItem.getPayload());
				}
				tvAction.setOnClickListener(mListener);
				llListAction.addView(item);
			}
		} else {
			// GONE removes the empty area from the layout so it takes no space.
			llListAction.setVisibility(View.GONE);
		}
	}
}
