/*
 * Maps each kind to one NDTransactionActivity click handler. 0 goes back, 1 and 2 call
 * showCuocDongTruocTab and showDatCocTab, 3 and 4 open the from-day and to-day pickers, and any
 * other kind opens top-up.
 */
package com.sellania.myviettelV2.activity;

import android.view.View;

public final class NDTransactionClickListener implements View.OnClickListener
{
	public final int kind;
	public final NDTransactionActivity activity;

	public NDTransactionClickListener(NDTransactionActivity activity,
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
				this.activity.goBack(v);
				break;
			case 1:
				this.activity.showCuocDongTruocTab(v);
				break;
			case 2:
				this.activity.showDatCocTab(v);
				break;
			case 3:
				this.activity.pickFromDay(v);
				break;
			case 4:
				this.activity.pickToDay(v);
				break;
			// The default also catches every value below 0 or above 4.
			default:
				this.activity.openTopup(v);
		}
	}
}
