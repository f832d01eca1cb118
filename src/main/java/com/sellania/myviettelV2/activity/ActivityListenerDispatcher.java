/*
 * One listener object stands in for several adapter, dialog, refresh and Flutter callbacks. Each
 * callback casts the stored activity to the screen that owns that callback and calls its handler.
 * A mismatch between the activity and the callback this object is registered for fails with
 * ClassCastException only when the callback fires, not at construction. Of the callbacks shown,
 * only onClickTienIch(TichIchItem) reads kind.
 */
package com.sellania.myviettelV2.activity;

import android.app.Activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.gemvietnam.delegate.OnPickContact;
import com.sellania.myviettelV2.adapter.AdapterVTPayUtility;
import com.sellania.myviettelV2.adapter.TienIchAdapter;
import com.sellania.myviettelV2.adapter.TienIchAdapterV5;
import com.sellania.myviettelV2.adapter.WeatherCityDefaultAdapter;
import com.sellania.myviettelV2.dialog.NDialogITalkConfirm;
import com.sellania.myviettelV2.model.CityWeather;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.model.TichIchItem;
import com.sellania.myviettelV2.model.TichIchItemV5;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class ActivityListenerDispatcher implements WeatherCityDefaultAdapter.OnItemClickListener, TienIchApdater.CallApiOpenWebView, SwipeRefreshLayout.OnRefreshListener, NDialogITalkConfirm.ChooseContact, MethodChannel.MethodCallHandler, TienIchAdapterV5.TienIchListener, TienIchAdapter.TienIchListener, AdapterVTPayUtility.OnItemClickListener
{
	/**
	 * Fixed at construction. VTPayUtilityActivity passes 11, which falls into the default
	 * branches.
	 */
	public final int kind;
	public final Activity activity;

	public ActivityListenerDispatcher(Activity activity,
							   int kind)
	{
		this.kind = kind;
		this.activity = activity;
	}

	/**
	 * No screen hands this object out as a merchant web-view callback.
	 */
	@Override
	public void callApiMerchant(MVInfoTienIchModel item)
	{
	}

	@Override
	public void onClickTienIch(TichIchItem tichIchItem)
	{
		switch(this.kind)
		{
			// Kind 8 sends the item to SupportActivity. Every other value, 11 included, casts to
			// TienIchActivity.
			case 8:
				((SupportActivity)this.activity).onItemClick(tichIchItem);
				break;
			default:
				((TienIchActivity)this.activity).onItemSelected(tichIchItem);
		}
	}

	@Override
	public void onClickUtility(String stringActionDeeplink)
	{
		// Ignores kind and goes through the static wrapper, because VTPayUtilityActivity's own
		// goToFeatureAccount(String) is private.
		VTPayUtilityActivity.goToFeatureAccount((VTPayUtilityActivity)this.activity, stringActionDeeplink);
	}

	@Override
	public void onItemClick(CityWeather city)
	{
		((ActivitySettingWeatherDefault)this.activity).applyCityWeather(city);
	}

	@Override
	public void onMethodCall(MethodCall call, MethodChannel.Result result)
	{
		switch(this.kind)
		{
			// Every kind is treated as SupportServiceActivity.
			default:
				((SupportServiceActivity)this.activity).invokeConfigureFlutterEngineCall(call, result);
		}
	}

	@Override
	public void onRefresh()
	{
		switch(this.kind)
		{
			// Every kind refreshes promotion history.
			default:
				((PromotionHistoryActivity)this.activity).refreshHistory();
		}
	}

	/**
	 * The pick-contact callback is passed unchanged to NKhuyenMaiDetail, which decides when to
	 * invoke it.
	 */
	@Override
	public void showContactTalkConfirm(final OnPickContact onPickContact)
	{
		((NKhuyenMaiDetail)this.activity).showContactTalkConfirm(onPickContact);
	}

	/**
	 * Java picks this overload by argument type (TichIchItemV5). It ignores kind and always
	 * targets SettingActivity.
	 */
	@Override
	public void onClickTienIch(TichIchItemV5 tichIchItem)
	{
		((SettingActivity)this.activity).onItemClick(tichIchItem);
	}
}
