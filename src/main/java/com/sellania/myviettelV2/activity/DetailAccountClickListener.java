/*
 * Routes NDetailAccountActivity clicks by kind. Kind 0 goes to the notification switch handler and
 * any other kind to onRlCheckClick, each receiving the clicked view.
 */
package com.sellania.myviettelV2.activity;

import android.view.View;

public final class DetailAccountClickListener implements View.OnClickListener
{
	public final int kind;
	public final NDetailAccountActivity activity;

	public DetailAccountClickListener(NDetailAccountActivity activity,
							   int kind)
	{
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		switch(this.kind)
		{
			case 0:
				this.activity.onSwitchNotificationClick(v);
				break;
			default:
				this.activity.onRlCheckClick(v);
		}
	}
}
