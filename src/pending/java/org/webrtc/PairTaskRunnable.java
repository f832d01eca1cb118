/*
 * Holds a case number, a target and one argument so that a two-object operation can run later as a
 * Runnable. run() casts both to the types the chosen case needs, so a wrong type fails with
 * ClassCastException only at run time.
 */
package org.webrtc;

import java.util.concurrent.CountDownLatch;

/**
 * Runs one of several deferred tasks taking a target and one argument, selected by {@code caseId}.
 */
public final class PairTaskRunnable implements Runnable
{
	public final int	caseId;
	public final Object	target;
	public final Object	argument;

	/**
	 * Unlike its sibling task classes, this class takes the case number as the first constructor
	 * parameter, before the target.
	 */
	public PairTaskRunnable(final int caseId, final Object target, final Object argument)
	{
		this.caseId = caseId;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public final void run()
	{
		// Any caseId outside 0 to 4, including negatives, runs the default case.
		switch(this.caseId)
		{
			case 0:
				TextureBufferImpl.b((TextureBufferImpl) this.target, (TextureBufferImpl.RefCountMonitor) this.argument);
			break;
			case 1:
				EglRenderer.a((EglRenderer) this.target, (Runnable) this.argument);
			break;
			case 2:
				EglRenderer.d((EglRenderer) this.target, (CountDownLatch) this.argument);
			break;
			case 3:
				VideoFileRenderer.a((VideoFileRenderer) this.target, (VideoFrame) this.argument);
			break;
			case 4:
				VideoFileRenderer.c((VideoFileRenderer) this.target, (CountDownLatch) this.argument);
			break;
			default:
				VideoSource.c((VideoSource) this.target, (VideoFrame) this.argument);
		}
	}
}
