/*
 * Removes a keystream XOR from an input stream in blocks of 4 to 8 bytes, with the same lookahead,
 * padding and reset-cycle handling as the 8-byte cipher streams. Two key arrays are built once
 * from the seeds. applyKeystream calls KeyMixer.advance and XORs the block with the current word
 * of keyA, rotating through four words. fillBlock is the only place blocks are loaded, and every
 * read, skip and available call goes through it.
 */
package com.jaldenia.lib.codec;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class KeystreamInputStream extends FilterInputStream
{
	private final int blockSize;
	private final int resetPeriod;
	private final int cycleLength;
	private byte buffer[];
	private short keyIndex;
	private long keyA[] = new long[4];
	private long keyB[] = new long[4];
	private int cycleCount = 1;
	private int nextByte = Integer.MAX_VALUE;
	private int readPos;
	private int blockLimit;

	public KeystreamInputStream(InputStream input, int seedA, int seedB, short requestedBlockSize, int seedC, int mask) throws IOException
	{
		this(input, seedA, seedB, requestedBlockSize, seedC, mask, 100, 100);
	}

	public KeystreamInputStream(InputStream input, int seedA, int seedB, short requestedBlockSize, int seedC, int mask, int resetKeyCount, int cycleLength) throws IOException
	{
		super(new BufferedInputStream(input, 4096));
		// The block size is clamped to 4..8 bytes, so a requested 12 becomes 8. The buffer and
		// both positions are sized from the clamped value.
		blockSize = Math.min(Math.max(requestedBlockSize, 4), 8);
		buffer = new byte[blockSize];
		readPos = blockSize;
		blockLimit = blockSize;
		// Both key arrays come from KeyMixer.expand with each seed XORed by mask, and the first
		// pair also folds in the block size.
		keyA = KeyMixer.expand(seedA ^ mask, blockSize ^ mask);
		keyB = KeyMixer.expand(seedB ^ mask, seedC ^ mask);
		this.resetPeriod = resetKeyCount;
		this.cycleLength = cycleLength;
	}

	private int fillBlock() throws IOException
	{
		if (nextByte == 2147483647) nextByte = in.read();
		if (readPos == blockSize)
		{
			buffer[0] = ((byte) nextByte);
			if (nextByte < 0)
			{
				throw new IllegalStateException("unexpected block size");
			}
			int i = 1;
			do
			{
				int j = in.read(buffer, i, blockSize - i);
				if (j <= 0) break;
				i += j;
			} while (i < blockSize);
			if (i < blockSize) throw new IllegalStateException("unexpected block size");
			if (resetPeriod == cycleLength)
			{
				applyKeystream();
			}
			else
			{
				// Blocks past resetPeriod in each cycle skip applyKeystream, so they are returned
				// unchanged and do not move keyIndex.
				if (cycleCount <= resetPeriod) applyKeystream();
				if (cycleCount < cycleLength)
				{
					++cycleCount;
				}
				else
				{
					cycleCount = 1;
				}
			}
			nextByte = in.read();
			readPos = 0;
			// The final byte of the last block counts its padding: with a block size of 6 and a
			// final byte of 2, four bytes are returned.
			blockLimit = (nextByte < 0 ? blockSize - (buffer[(blockSize - 1)] & 0xFF) : blockSize);
		}
		return blockLimit;
	}

	private void applyKeystream()
	{
		KeyMixer.advance(keyA, keyB, keyIndex);
		for (int i = 0; i < blockSize; ++i)
		{
			// Byte i of the block is XORed with byte i of keyA[keyIndex], lowest byte first. An
			// 8-byte block therefore uses the whole long, while a 4-byte block uses only its low
			// 32 bits.
			buffer[i] = ((byte) (int) (buffer[i] ^ (keyA[keyIndex] >> i * 8 & 0xFF)));
		}
		// keyIndex cycles 0, 1, 2, 3 and starts at 0.
		keyIndex = ((short) ((keyIndex + 1) % 4));
	}

	@Override
	public int available() throws IOException
	{
		fillBlock();
		return blockLimit - readPos;
	}

	@Override
	public int read() throws IOException
	{
		fillBlock();
		if (readPos >= blockLimit) return -1;
		return buffer[(readPos++)] & 0xFF;
	}

	@Override
	public long skip(long count) throws IOException
	{
		long l = 0L;
		while ((l < count) && (read() != -1))
		{
			l += 1L;
		}
		return l;
	}

	@Override
	public int read(byte[] dest, int offset, int length) throws IOException
	{
		int i = offset + length;
		for (int j = offset; j < i; ++j)
		{
			fillBlock();
			if (readPos >= blockLimit)
			{
				if (j == offset) return -1;
				return length - (i - j);
			}
			dest[j] = buffer[(readPos++)];
		}
		return length;
	}

	@Override
	public boolean markSupported()
	{
		return false;
	}
}
