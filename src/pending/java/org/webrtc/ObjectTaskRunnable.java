/*
 * Wraps a single target object and a case number so that a one-object operation can be handed to
 * an executor as a Runnable. run() casts the target to the type the chosen case expects, so a
 * mismatched pair fails with ClassCastException only when it runs.
 */
package org.webrtc;

/**
 * Runs one of several deferred single-target tasks, selected by {@code caseId}.
 */
public final class ObjectTaskRunnable implements Runnable
{
	public final int	caseId;
	public final Object	target;

	public ObjectTaskRunnable(final Object target, final int caseId)
	{
		this.caseId = caseId;
		this.target = target;
	}

	@Override
	public final void run()
	{
		// Cases 3 and 4 call release() on the target; any caseId other than 0 to 5 falls to the
		// default.
		switch(this.caseId)
		{
			case 0:
				EglBase10Impl.EglConnection.b((EglBase10Impl.EglConnection) this.target);
			break;
			case 1:
				EglBase14Impl.EglConnection.a((EglBase14Impl.EglConnection) this.target);
			break;
			case 2:
				EglRenderer.h((EglRenderer) this.target);
			break;
			case 3:
				((EglBase.EglConnection) this.target).release();
			break;
			case 4:
				((VideoFrame.I420Buffer) this.target).release();
			break;
			case 5:
				ScreenCapturerAndroid.a((ScreenCapturerAndroid) this.target);
			break;
			default:
				VideoFileRenderer.b((VideoFileRenderer) this.target);
		}
	}
}
