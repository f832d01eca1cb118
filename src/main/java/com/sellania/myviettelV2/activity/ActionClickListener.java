/*
 * Routes a view click by kind. Kind 0 passes the string data and the clicked view to
 * NBaseActivity.handleClickWithValue. Any other kind passes the Dialog data to
 * SupportServiceActivity. The casts are checked only when a click arrives.
 */
package com.sellania.myviettelV2.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class ActionClickListener implements View.OnClickListener
{
	public final int kind;
	public final Activity activity;
	public final Object data;

	public ActionClickListener(Activity activity, Object data,
						int kind)
	{
		this.kind = kind;
		this.activity = activity;
		this.data = data;
	}

	@Override
	public final void onClick(View v)
	{
		switch(this.kind)
		{
			case 0:
				NBaseActivity.handleClickWithValue((NBaseActivity)this.activity, (String)this.data, v);
				break;
			// Every kind other than 0, including negatives, takes this branch, so data must be a
			// Dialog and activity a SupportServiceActivity here.
			default:
				((SupportServiceActivity)this.activity).openLocationSettingsFromDialog((Dialog)this.data, v);
		}
	}
}
