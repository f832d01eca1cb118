/*
 * Carries a pending Flutter MethodChannel.Result back to NBaseActivity from two sources: a button
 * choice from an InterfaceContract dialog and a finished contact load. Each path hands the
 * activity, the stored result and its own payload to a static NBaseActivity handler.
 */
package com.sellania.myviettelV2.activity;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.sellania.myviettel.util.ContactUtils;

import io.flutter.plugin.common.MethodChannel;

import java.util.List;

public final class ContactsResultListener implements InterfaceContract.Button, ContactUtils.OnContactsLoadedListener
{
	public final NBaseActivity activity;
	public final MethodChannel.Result result;

	public ContactsResultListener(NBaseActivity activity, MethodChannel.Result result)
	{
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void onClick(int position)
	{
		NBaseActivity.onResultButtonClick(this.activity, this.result, position);
	}

	@Override
	public void onLoadSuccessful(List listContact)
	{
		NBaseActivity.onContactsLoaded(this.activity, this.result, listContact);
	}
}
