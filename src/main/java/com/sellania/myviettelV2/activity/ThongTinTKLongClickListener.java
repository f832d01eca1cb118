package com.sellania.myviettelV2.activity;

import android.view.View;

/**
 * Long-click listener for ActivityThongTinTK. Kind 0 handles the phone field and any other kind
 * the icon. Returning the handler's boolean lets it decide whether Android treats the long click
 * as consumed.
 */
public final class ThongTinTKLongClickListener implements View.OnLongClickListener
{
	public final int kind;
	public final ActivityThongTinTK activity;

	public ThongTinTKLongClickListener(ActivityThongTinTK activity,
								int kind)
	{
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final boolean onLongClick(View v)
	{
		switch(this.kind)
		{
			case 0:
				return this.activity.onPhoneLongClick();
			default:
				return this.activity.onIconLongClick();
		}
	}
}
