/*
 * Routes ActivityThongTinTK clicks by kind. 0 passes the view to onUnlockSuccessClick, 1 goes
 * back, 2 handles the avatar, and any other kind opens account management. Only kind 0 uses the
 * clicked view.
 */
package com.sellania.myviettelV2.activity;

import android.view.View;

public final class ThongTinTKClickListener implements View.OnClickListener
{
	public final int kind;
	public final ActivityThongTinTK activity;

	public ThongTinTKClickListener(ActivityThongTinTK activity,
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
				this.activity.onUnlockSuccessClick(v);
				break;
			case 1:
				this.activity.onBackClick();
				break;
			case 2:
				this.activity.onAvatarClick();
				break;
			default:
				this.activity.onManageAccountClick();
		}
	}
}
