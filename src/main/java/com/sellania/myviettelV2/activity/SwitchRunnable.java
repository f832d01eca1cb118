package com.sellania.myviettelV2.activity;

import android.widget.Toast;

/**
 * The type of target depends on kind: 4 expects an NBaseActivity, any other kind runs the
 * NMainActivity step. The other screens that once posted through this class post lambdas.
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
			case 4:
				NBaseActivity.runScheduledTask((NBaseActivity)this.target);
				break;
			default:
				NMainActivity.invokeOnCreateStep0((NMainActivity)this.target);
		}
	}
}
