package org.webrtc;

import java.nio.ByteBuffer;

/**
 * Runs one of two deferred buffer tasks, selected by {@code caseId}.
 */
public final class ByteBufferTaskRunnable implements Runnable
{
	public final int	caseId;
	public final ByteBuffer	buffer;

	public ByteBufferTaskRunnable(final ByteBuffer buffer, final int caseId)
	{
		this.caseId = caseId;
		this.buffer = buffer;
	}

	@Override
	public final void run()
	{
		// Only caseId 0 selects JavaI420Buffer.a. Every other value, negative ones included, runs
		// YuvConverter.a.
		switch(this.caseId)
		{
			case 0:
				JavaI420Buffer.a(this.buffer);
			break;
			default:
				YuvConverter.a(this.buffer);
		}
	}
}
