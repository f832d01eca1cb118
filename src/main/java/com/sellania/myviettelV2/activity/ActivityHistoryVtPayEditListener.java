/*
 * Forwards text edited in an InterfaceContract.EditText field to ActivityHistoryVtPay, along with
 * the names and values arrays stored as given at construction. Kind 0 goes to the per-transaction
 * limit handler and any other kind to the daily limit handler.
 */
package com.sellania.myviettelV2.activity;

import com.obtevo.ttc.viewbox.InterfaceContract;

public final class ActivityHistoryVtPayEditListener implements InterfaceContract.EditText
{
	public final int kind;
	public final ActivityHistoryVtPay activity;
	public final String[] names;
	public final String[] values;

	public ActivityHistoryVtPayEditListener(ActivityHistoryVtPay activity,
									 String[] names, String[] values,
									 int kind)
	{
		this.kind = kind;
		this.activity = activity;
		this.names = names;
		this.values = values;
	}

	@Override
	public final void getContentEditText(String text)
	{
		switch(this.kind)
		{
			case 0:
				// The handler receives the same array references each time, so changes it makes to
				// them are seen by later edits.
				this.activity.onLimitTransactionChanged(
															   this.names, this.values, text);
				break;
			default:
				this.activity.onLimitDayChanged(
													   this.names, this.values, text);
		}
	}
}
