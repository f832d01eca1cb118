/*
 * Builds and shows three bottom-sheet dialogs: add to favorites, permission authorization and the
 * app-more menu. Each method creates a themed Dialog, sets its layout, pins the window to the
 * bottom at full width, sets texts or favorite state, and wires the click, cancel and back-key
 * listeners. It then shows the dialog, and only after that asks MiniAppInfoManager for the app's
 * details, which reach the views through a callback that drops them once the dialog is closed.
 * Within each dialog, the ll_mini_app_more panel's visibility is the one shared state: show and
 * hide listeners flip it, and the back-key listener reads it.
 */
package com.alibaba.module.android.mini.app.windvane.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.alibaba.module.android.core.servicebus.service.ServiceManager;
import com.alibaba.module.android.mini.app.api.IMiniAppFavoriteService;
import com.alibaba.module.android.mini.app.windvane.IGenerateQRCode;
import com.alibaba.module.android.mini.app.windvane.MiniAppActivity;
import com.alibaba.module.android.mini.app.windvane.R;
import com.alibaba.module.android.mini.app.windvane.authorize.AuthDialogStyleCache;
import com.elvalio.module.authorize.AuthInfo;

/**
 * Static helpers only. The class holds no state; each dialog keeps its state in its own views and
 * listeners.
 */
@SuppressWarnings("ConstantConditions")
public class Utils {

	/**
	 * Returns the view's own GradientDrawable when its background is one, so color or stroke
	 * changes show on that view at once. Any other background, including none, yields a new
	 * drawable that is not attached to the view. A null view throws NullPointerException.
	 */
	public static GradientDrawable getGradientBackground(View view){
		if (view.getBackground() instanceof GradientDrawable) {
			return ((GradientDrawable)view.getBackground());
		} else {
			return new GradientDrawable();
		}
	}

	/**
	 * Parses a color string into an ARGB int. It returns -1 when the string is null or empty,
	 * lacks a leading '#', or is rejected by Color.parseColor. For example, '#FF0000' gives
	 * 0xFFFF0000, while 'FF0000' and 'red' give -1 because of the '#' check.
	 */
	public static int parseHexColor(String color) {
		int resultColor = -1;
		if (!TextUtils.isEmpty(color)) {
			// Requiring '#' rejects color names such as 'red' that Color.parseColor would
			// otherwise accept.
			if (color.startsWith("#")) {
				// Color.parseColor throws IllegalArgumentException for a malformed value such as
				// '#12'; the exception is caught and mapped to -1.
				try {
					resultColor = Color.parseColor(color);
				} catch (Exception e) {
					resultColor = -1;
				}
			}
		}
		// -1 is 0xFFFFFFFF, opaque white, the same value '#FFFFFFFF' parses to, so a caller cannot
		// tell a failure from white.
		return resultColor;
	}

	/**
	 * 显示授权对话框
	 */
	public static void showAddFavoriteDialog(final MiniAppActivity activity, String miniAppId, View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
		//加载对话框的父布局
		View contentView = View.inflate(activity, R.layout.mini_app_view_authorize_location, null);
		// The dialog stays cancelable. A back press with the more panel hidden therefore cancels
		// it, and CancelForwardListener reports the cancel to cancelListener with a null view.
		final Dialog dialog = new Dialog(activity, R.style.mini_app_DialogTheme);
		// The layout must be set before any findViewById below; before that, the lookups return
		// null.
		dialog.setContentView(R.layout.mini_app_dialog_add_favorite);
		Window window = dialog.getWindow();
		// Bottom gravity with a full-width, wrap-height window makes the dialog a bottom sheet
		// that enters and leaves with the given window animation style.
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.mini_app_bottom_dialog_anim);
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置点击屏幕不消失
		dialog.setCanceledOnTouchOutside(false);
		// 设置背景颜色
		AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
		if (!TextUtils.isEmpty(null)) {
			FrameLayout container = (FrameLayout) dialog.findViewById(R.id
					.fl_container);
			GradientDrawable drawable = getGradientBackground(container);
			AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
			drawable.setColor(Color.parseColor(null));
		}

		// 设置更多图标颜色
		ImageView moreImg = (ImageView) dialog.findViewById(R.id.iv_mini_app_more);
		if (!TextUtils.isEmpty(null)) {
			AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
			moreImg.setColorFilter(parseHexColor(null), android.graphics.PorterDuff.Mode.SRC_IN);//设置颜色

		}
		// 设置描述文字颜色
		TextView descrtagTxt = (TextView) dialog.findViewById(R.id.tv_authorize_desc);
		if (!TextUtils.isEmpty(null)) {
			AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
			descrtagTxt.setTextColor(parseHexColor(null));//设置颜色

		}
		AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();

		// 设置取消按钮边框颜色
		TextView noBtn = (TextView) dialog.findViewById(R.id.btn_no);
		if (!TextUtils.isEmpty(null)) {
			GradientDrawable drawable = getGradientBackground(noBtn);
			AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
			int borderColor = Color.parseColor(null);
			AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
			drawable.setStroke(2, borderColor);
			AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
		}
		// 设置取消按钮背景颜色
		if (!TextUtils.isEmpty(null)) {
			GradientDrawable drawable = getGradientBackground(noBtn);
			AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
			drawable.setColor(Color.parseColor(null));
		}
		AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
		AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
		// 设置取消按钮文字颜色
		if (!TextUtils.isEmpty(null)) {
			AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
			noBtn.setTextColor(parseHexColor(null));
		}
		// 设置配置的文案
		if (!TextUtils.isEmpty(AuthInfo.getInstance().noButtonText)) {
			// Button text from the AuthInfo singleton is used only when it is non-empty; otherwise
			// the button keeps the text it already has.
			noBtn.setText(AuthInfo.getInstance().noButtonText);
		}

		// 设置确认按钮边框颜色
		TextView okBtn = (TextView) dialog.findViewById(R.id.btn_ok);
		if (!TextUtils.isEmpty(null)) {
			GradientDrawable drawable = getGradientBackground(okBtn);
			AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
			int borderColor = Color.parseColor(null);
			AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
			drawable.setStroke(2, borderColor);
			AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
		}
		// 设置确认按钮背景颜色
		if (!TextUtils.isEmpty(null)) {
			GradientDrawable drawable = getGradientBackground(okBtn);
			AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
			drawable.setColor(Color.parseColor(null));
		}
		AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
		AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
		// 设置确认按钮文字颜色
		if (!TextUtils.isEmpty(null)) {
			AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
			okBtn.setTextColor(parseHexColor(null));
		}
		// 设置配置的文案
		if (!TextUtils.isEmpty(AuthInfo.getInstance().okButtonText)) {
			// The same rule applies to the confirm button: empty or null config text keeps the
			// current label.
			okBtn.setText(AuthInfo.getInstance().okButtonText);
		}

		// 设置分割线颜色
		if (!TextUtils.isEmpty(null)) {
			View lineOne = (View) dialog.findViewById(R.id.lineOne);
			AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
			lineOne.setBackgroundColor(parseHexColor(null));

			View lineTwo = (View) dialog.findViewById(R.id.lineTwo);
			AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
			lineTwo.setBackgroundColor(parseHexColor(null));
		}

		// 取消
		noBtn.setOnClickListener(new CancelClickListener(dialog, cancelListener));
		// 确认
		okBtn.setOnClickListener(new ConfirmClickListener(dialog, confirmListener));
		// 更多
		moreImg.setOnClickListener(new ShowMoreMenuClickListener(dialog));
		//返回
		dialog.findViewById(R.id.btn_mini_app_more_back).setOnClickListener(new HideMoreMenuClickListener(dialog));
		// cancel时当作按取消按钮
		dialog.setOnCancelListener(new CancelForwardListener(cancelListener));
		// 更多按钮父布局
		dialog.findViewById(R.id.ll_mini_app_more).setOnClickListener(new NoOpClickListener());
		// back键时收起更多面板
		dialog.setOnKeyListener(new BackKeyListener(dialog));
		// The inflated view goes into fl_mini_app_authorize_content. It has no parent yet, which
		// addView requires.
		if (contentView != null) {
			FrameLayout contentContainer = (FrameLayout) dialog.findViewById(R.id.fl_mini_app_authorize_content);
			contentContainer.addView(contentView);
		}
		// The dialog is shown before the info request because AddFavoriteInfoCallback ignores
		// results for a dialog that is not showing. A load that completes after the user has
		// closed the dialog therefore changes nothing.
		dialog.show();

		// 加载小程序信息
		MiniAppInfoManager.InstanceHolder.instance.loadMiniAppInfo(activity, miniAppId, new AddFavoriteInfoCallback(dialog, activity));
	}


	/**
	 * 显示授权对话框
	 */
	public static void showAuthorizeDialog(final Context context, String miniAppId, String desc, View contentView, View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
		// Same bottom-sheet setup as showAddFavoriteDialog, but with the authorize layout. The
		// caller supplies the description and an optional content view instead of the method
		// inflating one.
		final Dialog dialog = new Dialog(context, R.style.mini_app_DialogTheme);
		dialog.setContentView(R.layout.mini_app_dialog_authorize);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.mini_app_bottom_dialog_anim);
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置点击屏幕不消失
		dialog.setCanceledOnTouchOutside(false);
		// 设置背景颜色
		AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
		if (!TextUtils.isEmpty(null)) {
			FrameLayout container = (FrameLayout) dialog.findViewById(R.id
					.fl_container);
			GradientDrawable drawable = getGradientBackground(container);
			AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
			drawable.setColor(Color.parseColor(null));
		}

		// 设置更多图标颜色
		ImageView moreImg = (ImageView) dialog.findViewById(R.id.iv_mini_app_more);
		if (!TextUtils.isEmpty(null)) {
			AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
			moreImg.setColorFilter(parseHexColor(null), android.graphics.PorterDuff.Mode.SRC_IN);//设置颜色

		}
		// 设置描述文字及颜色
		TextView descDstTxt = (TextView) dialog.findViewById(R.id.tv_authorize_desc);
		// A null desc leaves the description empty, since TextView treats null text as empty; the
		// same string becomes its content description.
		descDstTxt.setText(desc);
		descDstTxt.setContentDescription(desc);
		AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
		if (!TextUtils.isEmpty(null)) {
			AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
			descDstTxt.setTextColor(parseHexColor(null));//设置颜色
		}
		AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();

		// 设置取消按钮边框颜色
		TextView noBtn = (TextView) dialog.findViewById(R.id.btn_no);
		if (!TextUtils.isEmpty(null)) {
			GradientDrawable drawable = getGradientBackground(noBtn);
			AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
			int borderColor = Color.parseColor(null);
			AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
			drawable.setStroke(2, borderColor);
			AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
		}
		// 设置取消按钮背景颜色
		if (!TextUtils.isEmpty(null)) {
			GradientDrawable drawable = getGradientBackground(noBtn);
			AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
			drawable.setColor(Color.parseColor(null));
		}
		AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
		AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
		// 设置取消按钮文字颜色
		if (!TextUtils.isEmpty(null)) {
			AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
			noBtn.setTextColor(parseHexColor(null));
		}
		// 设置配置的文案
		if (!TextUtils.isEmpty(AuthInfo.getInstance().noButtonText)) {
			// Button texts come from AuthInfo only when non-empty, as in the add-favorite dialog.
			noBtn.setText(AuthInfo.getInstance().noButtonText);
		}

		// 设置确认按钮边框颜色
		TextView okBtn = (TextView) dialog.findViewById(R.id.btn_ok);
		if (!TextUtils.isEmpty(null)) {
			GradientDrawable drawable = getGradientBackground(okBtn);
			AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
			int borderColor = Color.parseColor(null);
			AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
			drawable.setStroke(2, borderColor);
			AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
		}
		// 设置确认按钮背景颜色
		if (!TextUtils.isEmpty(null)) {
			GradientDrawable drawable = getGradientBackground(okBtn);
			AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
			drawable.setColor(Color.parseColor(null));
		}
		AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
		AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
		// 设置确认按钮文字颜色
		if (!TextUtils.isEmpty(null)) {
			AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
			okBtn.setTextColor(parseHexColor(null));
		}
		// 设置配置的文案
		if (!TextUtils.isEmpty(AuthInfo.getInstance().okButtonText)) {
			okBtn.setText(AuthInfo.getInstance().okButtonText);
		}

		// 设置分割线颜色
		if (!TextUtils.isEmpty(null)) {
			View lineOne = (View) dialog.findViewById(R.id.lineOne);
			AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
			lineOne.setBackgroundColor(parseHexColor(null));

			View lineTwo = (View) dialog.findViewById(R.id.lineTwo);
			AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
			lineTwo.setBackgroundColor(parseHexColor(null));
		}

		// 取消
		noBtn.setOnClickListener(new View.OnClickListener() {

			// Behaves like CancelClickListener: close first, then notify.
			@Override
			public void onClick(View v) {
				// dismiss does not fire the OnCancelListener set below, so cancelListener runs
				// once per click.
				dialog.dismiss();
				if (cancelListener != null) {
					cancelListener.onClick(v);
				}

			}
		});
		// 确认
		okBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same order for OK: close, then call the optional confirm listener.
				dialog.dismiss();
				if (confirmListener != null) {
					confirmListener.onClick(v);
				}

			}
		});
		// 更多
		moreImg.setOnClickListener(new View.OnClickListener() {
			// Opens the more panel. Its visibility is the one state the back-arrow and back-key
			// handlers below read and reset.
			@Override
			public void onClick(View v) {
				// Made visible before animating so the slide-in is drawn; the back-key handler
				// treats VISIBLE as meaning the panel is open.
				dialog.findViewById(R.id.ll_mini_app_more).setVisibility(View.VISIBLE);
				Animation animation = AnimationUtils.loadAnimation(v.getContext(), R.anim.mini_app_in_top_anim);
				dialog.findViewById(R.id.ll_mini_app_more).startAnimation(animation);

				// 设置dialog more Container的背景
				AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
				if (!TextUtils.isEmpty(null)) {
					LinearLayout container = (LinearLayout) dialog.findViewById(R.id
							.ll_mini_app_more);
					GradientDrawable drawable = getGradientBackground(container);
					AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
					drawable.setColor(Color.parseColor(null));
				}


				// 设置返回图标颜色
				if (!TextUtils.isEmpty(null)) {
					ImageView moreBackImg = (ImageView) dialog.findViewById(R.id.btn_mini_app_more_back);
					if (!TextUtils.isEmpty(null)) {
						AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
						moreBackImg.setColorFilter(parseHexColor(null), android.graphics.PorterDuff.Mode.SRC_IN);//设置颜色

					}
				}

				TextView descTxt = (TextView) dialog.findViewById(R.id.tv_mini_app_info_desc);
				TextView sloganTxt = (TextView) dialog.findViewById(R.id.tv_mini_app_info_slogan);
				TextView nameTxt = (TextView) dialog.findViewById(R.id.tv_mini_app_info_name);
				TextView descTitleTxt = (TextView) dialog.findViewById(R.id.tv_mini_app_info_title_name);
				TextView sloganTitleTxt = (TextView) dialog.findViewById(R.id.tv_mini_app_info_title_slogan);
				TextView nameTitleTxt = (TextView) dialog.findViewById(R.id.tv_mini_app_info_title_desc);
				// 设置信息内容文字颜色
				if (!TextUtils.isEmpty(null)) {
					AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
					descTxt.setTextColor(parseHexColor(null));//设置颜色
					AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
					sloganTxt.setTextColor(parseHexColor(null));//设置颜色
					AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
					nameTxt.setTextColor(parseHexColor(null));//设置颜色
				}
				AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
				AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
				// 设置信息标题文字颜色
				if (!TextUtils.isEmpty(null)) {
					AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
					descTitleTxt.setTextColor(parseHexColor(null));//设置颜色
					AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
					sloganTitleTxt.setTextColor(parseHexColor(null));//设置颜色
					AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
					nameTitleTxt.setTextColor(parseHexColor(null));//设置颜色
				}
				AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();

			}
		});
		//返回
		dialog.findViewById(R.id.btn_mini_app_more_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Hidden first, then animated. Android keeps drawing a non-visible child while it
				// has an animation, so the slide-out plays and the panel is gone when it ends.
				dialog.findViewById(R.id.ll_mini_app_more).setVisibility(View.INVISIBLE);
				Animation animation = AnimationUtils.loadAnimation(v.getContext(), R.anim.mini_app_out_bottom_anim);
				dialog.findViewById(R.id.ll_mini_app_more).startAnimation(animation);
			}
		});
		// cancel时当作按取消按钮
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

			// A cancel, such as the back key with the panel closed, is reported as a cancel click
			// with a null view.
			@Override
			public void onCancel(DialogInterface dialogInterface) {
				if (cancelListener != null) {
					cancelListener.onClick(null);
				}

			}
		});
		// 更多按钮父布局
		dialog.findViewById(R.id.ll_mini_app_more).setOnClickListener(new View.OnClickListener() {
			// Setting any click listener makes the panel clickable, so taps inside it are consumed
			// instead of reaching the views behind it.
			@Override
			public void onClick(View v) {
			}
		});
		// back键时收起更多面板
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
				// Both down and up back events reach here. The first one that finds the panel
				// visible hides it and returns true, so the dialog does not handle that event.
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					if (dialog.findViewById(R.id.ll_mini_app_more).getVisibility() == View.VISIBLE) {
						dialog.findViewById(R.id.ll_mini_app_more).setVisibility(View.INVISIBLE);
						Animation animation = AnimationUtils.loadAnimation(dialog.getContext(), R.anim.mini_app_out_bottom_anim);
						dialog.findViewById(R.id.ll_mini_app_more).startAnimation(animation);
						return true;
					}
				}
				// Other keys, and back with the panel hidden, go to the dialog's default handling,
				// which cancels the dialog for back.
				return false;
			}
		});
		// The caller's view may still be attached elsewhere, for instance when the same view is
		// reused across calls. addView throws IllegalStateException for a child that already has a
		// parent, so the view is detached first.
		if (contentView != null) {
			if (contentView.getParent() != null)
				((ViewGroup) contentView.getParent()).removeView(contentView);
			FrameLayout contentContainer = (FrameLayout) dialog.findViewById(R.id.fl_mini_app_authorize_content);
			contentContainer.addView(contentView);
		}
		// Shown before loading the info because AuthorizeInfoCallback drops results for a dialog
		// that is not showing. That callback casts context to Activity, so context must be an
		// Activity.
		dialog.show();

		// 加载小程序信息
		MiniAppInfoManager.InstanceHolder.instance.loadMiniAppInfo(context, miniAppId, new AuthorizeInfoCallback(dialog, context));
	}

	/**
	 * 显示应用更多弹窗
	 */
	public static void showAppMoreDialog(final MiniAppActivity activity, final String miniAppId) {
		// Same bottom-sheet setup with the app-more layout. No cancel listener is set here, and
		// its buttons dismiss the dialog rather than report a result.
		final Dialog dialog = new Dialog(activity, R.style.mini_app_DialogTheme);
		dialog.setContentView(R.layout.mini_app_dialog_app_more);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.mini_app_bottom_dialog_anim);
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		// 设置背景颜色
		AuthDialogStyleCache.getInstance().getFavoriteStyle().getClass();
		if (!TextUtils.isEmpty(null)) {
			FrameLayout container = (FrameLayout) dialog.findViewById(R.id
					.fl_container);
			GradientDrawable drawable = getGradientBackground(container);
			AuthDialogStyleCache.getInstance().getFavoriteStyle().getClass();
			drawable.setColor(Color.parseColor(null));
		}


		// 设置图标颜色
		AuthDialogStyleCache.getInstance().getFavoriteStyle().getClass();
		if (!TextUtils.isEmpty(null)) {
			ImageView favoritesImg = (ImageView) dialog.findViewById(R.id.iv_favorites);
			ImageView genQrCodeImg = (ImageView) dialog.findViewById(R.id.iv_gen_qrcode);
			ImageView aboutFavoritesImg = (ImageView) dialog.findViewById(R.id.iv_about_favorites);
			//设置颜色
			AuthDialogStyleCache.getInstance().getFavoriteStyle().getClass();
			favoritesImg.setColorFilter(parseHexColor(null),
					android.graphics.PorterDuff.Mode.SRC_IN);
			AuthDialogStyleCache.getInstance().getFavoriteStyle().getClass();
			genQrCodeImg.setColorFilter(parseHexColor(null),
					android.graphics.PorterDuff.Mode.SRC_IN);
			AuthDialogStyleCache.getInstance().getFavoriteStyle().getClass();
			aboutFavoritesImg.setColorFilter(parseHexColor(null),
					android.graphics.PorterDuff.Mode.SRC_IN);
		}

		// 设置图标背景颜色
		AuthDialogStyleCache.getInstance().getFavoriteStyle().getClass();
		if (!TextUtils.isEmpty(null)) {
			FrameLayout bgFav = (FrameLayout) dialog.findViewById(R.id.fl_bg_favorites);
			GradientDrawable drawable = getGradientBackground(bgFav);
			AuthDialogStyleCache.getInstance().getFavoriteStyle().getClass();
			drawable.setColor(Color.parseColor(null));

			FrameLayout bgGen = (FrameLayout) dialog.findViewById(R.id.fl_qrcode);
			GradientDrawable drawable1 = getGradientBackground(bgGen);
			AuthDialogStyleCache.getInstance().getFavoriteStyle().getClass();
			drawable1.setColor(Color.parseColor(null));

			FrameLayout bgAbout = (FrameLayout) dialog.findViewById(R.id.fl_about_favorites);
			GradientDrawable drawable2 = getGradientBackground(bgAbout);
			AuthDialogStyleCache.getInstance().getFavoriteStyle().getClass();
			drawable2.setColor(Color.parseColor(null));
		}


		// 设置图标文字颜色
		TextView btnFavorite = (TextView) dialog.findViewById(R.id.btn_favorite);
		TextView btnGenQrcodeTxt = (TextView) dialog.findViewById(R.id.btn_gen_qrcode);
		TextView btnAboutTxt = (TextView) dialog.findViewById(R.id.btn_about);
		AuthDialogStyleCache.getInstance().getFavoriteStyle().getClass();
		if (!TextUtils.isEmpty(null)) {
			//设置颜色
			AuthDialogStyleCache.getInstance().getFavoriteStyle().getClass();
			btnFavorite.setTextColor(parseHexColor(null));
			AuthDialogStyleCache.getInstance().getFavoriteStyle().getClass();
			btnGenQrcodeTxt.setTextColor(parseHexColor(null));
			AuthDialogStyleCache.getInstance().getFavoriteStyle().getClass();
			btnAboutTxt.setTextColor(parseHexColor(null));
		}


		// 设置分割线颜色
		AuthDialogStyleCache.getInstance().getFavoriteStyle().getClass();
		AuthDialogStyleCache.getInstance().getFavoriteStyle().getClass();
		if (!TextUtils.isEmpty(null)) {
			View line = (View) dialog.findViewById(R.id.line);
			AuthDialogStyleCache.getInstance().getFavoriteStyle().getClass();
			line.setBackgroundColor(parseHexColor(null));
		}


		// 设置取消按钮文字颜色
		TextView cancelTxt = (TextView) dialog.findViewById(R.id.tv_cancel);
		AuthDialogStyleCache.getInstance().getFavoriteStyle().getClass();
		AuthDialogStyleCache.getInstance().getFavoriteStyle().getClass();
		if (!TextUtils.isEmpty(null)) {
			AuthDialogStyleCache.getInstance().getFavoriteStyle().getClass();
			cancelTxt.setTextColor(parseHexColor(null));
		}
		if (!TextUtils.isEmpty(null)) {
			View lineOne = (View) dialog.findViewById(R.id.lineOne);
			AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
			lineOne.setBackgroundColor(parseHexColor(null));

			View lineTwo = (View) dialog.findViewById(R.id.lineTwo);
			AuthDialogStyleCache.getInstance().getAuthPopStyle().getClass();
			lineTwo.setBackgroundColor(parseHexColor(null));
		}

		// 获取ServiceManager实例
		ServiceManager serviceManager = ServiceManager.ServiceManagerHolder.instance;

		// Looked up once and shared with the favorite row's listener and the info callback, so all
		// three see the same service, or the same null.
		final IMiniAppFavoriteService favoriteService = (IMiniAppFavoriteService) serviceManager.getService(IMiniAppFavoriteService.class.getName());
		// Without a service, the favorite row is removed from the layout with GONE. Its click
		// listener is still attached below, but then does nothing.
		if (favoriteService == null) {
			dialog.findViewById(R.id.ll_favorite).setVisibility(View.GONE);
		} else {
			ViewGroup favoriteButton = (ViewGroup) dialog.findViewById(R.id.ll_favorite);
			// The content description, label and icon all reflect isFavorite when the dialog is
			// built; this method does not refresh them later. For example, an app already in
			// favorites shows the remove text and the remove icon.
			favoriteButton.setContentDescription(favoriteService.isFavorite(miniAppId) ?
					activity.getResources().getString(R.string.mini_app_accessibility_favorite_remove_btn) :
					activity.getResources().getString(R.string.mini_app_accessibility_favorite_add_btn));
			((TextView) dialog.findViewById(R.id.btn_favorite)).setText(
					favoriteService.isFavorite(miniAppId) ? R.string.mini_app_remove_favorite : R.string.mini_app_add_favorite);
			ImageView favoriteImg = (ImageView) dialog.findViewById(R.id.iv_favorites);
			favoriteImg.setImageResource(favoriteService.isFavorite(miniAppId) ?
					R.drawable.mini_app_remove_from_favorites : R.drawable.mini_app_add_to_favorites);
		}

		// 收藏
		dialog.findViewById(R.id.ll_favorite).setOnClickListener(new FavoriteToggleClickListener(activity, dialog, favoriteService, miniAppId));

		// The about-us row opens the ll_mini_app_more panel. The back key, the panel's no-op
		// listener and the back arrow, set next, all work on that same panel.
		dialog.findViewById(R.id.ll_about_us).setOnClickListener(new ShowAboutMenuClickListener(dialog));
		// back键消失弹出的滑动框
		dialog.setOnKeyListener(new AboutMenuBackKeyListener(dialog));
		// 更多按钮父布局
		dialog.findViewById(R.id.ll_mini_app_more).setOnClickListener(new MoreMenuNoOpClickListener());
		//返回
		dialog.findViewById(R.id.btn_mini_app_more_back).setOnClickListener(new HideAboutMenuClickListener(dialog));
		// 取消
		dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DismissClickListener(dialog));

		// 获取二维码服务
		final IGenerateQRCode qrCodeGenerator = (IGenerateQRCode) serviceManager.getService(IGenerateQRCode.class.getName());
		// The QR row is made visible and wired only when a generator is registered; otherwise its
		// visibility stays as the layout sets it.
		if (qrCodeGenerator != null) {
			View genQrCodeView = dialog.findViewById(R.id.ll_gen_qrcode);
			genQrCodeView.setVisibility(View.VISIBLE);
			genQrCodeView.setOnClickListener(new GenerateQrCodeClickListener(qrCodeGenerator, activity, miniAppId, dialog));
		}

		// Shown before the info request, because AppMoreInfoCallback skips results for a dialog
		// that is not showing. The callback also gets the service captured above, which decides
		// whether the icon loads.
		dialog.show();
		// 加载小程序信息
		MiniAppInfoManager.InstanceHolder.instance.loadMiniAppInfo(activity, miniAppId, new AppMoreInfoCallback(dialog, activity, favoriteService));
	}
}
