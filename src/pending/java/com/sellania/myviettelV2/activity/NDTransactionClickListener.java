package com.sellania.myviettelV2.activity;

import android.view.View;

/**
 * Kinds 0 to 4 map to back, the two tabs and the two date pickers. Any other value opens top-up.
 */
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
				NDTransactionActivity.onBackClick(this.activity, v);
				break;
			case 1:
				NDTransactionActivity.onCuocDongTruocTabClick(this.activity, v);
				break;
			case 2:
				NDTransactionActivity.onDatCocTabClick(this.activity, v);
				break;
			case 3:
				NDTransactionActivity.onFromDayClick(this.activity, v);
				break;
			case 4:
				NDTransactionActivity.onToDayClick(this.activity, v);
				break;
			default:
				NDTransactionActivity.onTopupClick(this.activity, v);
		}
	}
}
