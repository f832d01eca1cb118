package com.sellania.myviettelV2.activity;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntryPinSmartOTP;

public final class DetailAccountPinListener implements DialogEntryPinSmartOTP.EnterPinListener, InterfaceContract.Button
{
	public final int kind;
	public final NDetailAccountActivity activity;

	public DetailAccountPinListener(NDetailAccountActivity activity,
							 int kind)
	{
		this.kind = kind;
		this.activity = activity;
	}

	/**
	 * Ignores kind and always dismisses the limit dialog.
	 */
	@Override
	public void onClick(int position)
	{
		NDetailAccountActivity.dismissLimitDialog(this.activity, position);
	}

	@Override
	public void validPinCode(String string)
	{
		// Kind selects which flow continues after a valid PIN. Kinds 0 to 5 are listed; any other
		// value continues the SMS flow.
		switch(this.kind)
		{
			case 0:
				NDetailAccountActivity.applyPinCodeOnClick(this.activity, string);
				break;
			case 1:
				NDetailAccountActivity.applyPinCodeDetailInLand(this.activity, string);
				break;
			case 2:
				NDetailAccountActivity.applyPinCodeOnResume(this.activity, string);
				break;
			case 3:
				NDetailAccountActivity.applyPinCodePackageData(this.activity, string);
				break;
			case 4:
				NDetailAccountActivity.applyPinCodeDetailAll(this.activity, string);
				break;
			case 5:
				NDetailAccountActivity.applyPinCodeVasFee(this.activity, string);
				break;
			default:
				NDetailAccountActivity.applyPinCodeSmsSuccess(this.activity, string);
		}
	}
}
