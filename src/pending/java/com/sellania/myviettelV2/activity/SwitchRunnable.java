package com.sellania.myviettelV2.activity;

import android.widget.Toast;

/**
 * The type of target depends on kind. Kind 3 expects a Toast, 0 and 1 the NDTransactionActivity
 * inner classes, and the rest activities. Any kind above 7 runs the NMainActivity step.
 */
public final class SwitchRunnable implements Runnable
{
	public final int kind;
	public final Object target;

	public SwitchRunnable(Object target,
				   int kind)
	{
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run()
	{
		switch(this.kind)
		{
			case 0:
				NDTransactionActivity$3.runPostedTask((NDTransactionActivity$3)this.target);
				break;
			case 1:
				NDTransactionActivity$4.runPostedTask((NDTransactionActivity$4)this.target);
				break;
			case 2:
				ActivityThongTinTK.resetShowPopupOtp((ActivityThongTinTK)this.target);
				break;
			case 3:
				ActivityVtPayCashin.cancelToast((Toast)this.target);
				break;
			case 4:
				NBaseActivity.runScheduledTask((NBaseActivity)this.target);
				break;
			case 5:
				NDetailAccountActivity.finishFromCreate((NDetailAccountActivity)this.target);
				break;
			case 6:
				NDetailAccountActivityAddTraCuoc.finishActivity((NDetailAccountActivityAddTraCuoc)this.target);
				break;
			case 7:
				NDetailAccountPrePayActivity.closeActivity((NDetailAccountPrePayActivity)this.target);
				break;
			default:
				NMainActivity.invokeOnCreateStep0((NMainActivity)this.target);
		}
	}
}
