/*
 * Decrypts an input stream in 8-byte blocks on demand, with the same buffering, lookahead, padding
 * and reset-cycle handling as TeaInputStream. Here the block transform is delegated to
 * TeaCipher.process and the keys are held in a CipherKey. fillBuffer reads one whole block plus a
 * lookahead byte, decrypts it when the cycle allows, and uses the lookahead to find the last
 * block, whose final byte gives the padding to drop. In mode 2, chain carries the previous
 * ciphertext block from one call to the next.
 */
package com.jaldenia.lib.codec;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BlockCipherInputStream extends FilterInputStream
{
	private final int rounds;
	private final int resetPeriod;
	private final int cycleLength;
	private CipherKey cipher;
	private byte block[] = new byte[8];
	private byte chain[] = new byte[8];
	private byte savedChain[] = new byte[8];
	/**
	 * Receives the two 32-bit halves written by TeaCipher.process and is reused for every block.
	 */
	private int output[] = new int[2];
	private int mode;
	private int cycleCount = 1;
	private int nextByte = Integer.MAX_VALUE;
	private int readPos = 8;
	private int blockLimit = 8;

	public BlockCipherInputStream(InputStream input, int[] key, byte[] iv, int roundCount, boolean variant, int mode) throws IOException
	{
		this(input, key, iv, roundCount, variant, mode, 100, 100);
	}

	public BlockCipherInputStream(InputStream input, int[] key, byte[] iv, int roundCount, boolean variant, int mode, int resetKeyCount, int cycleLength) throws IOException
	{
		super(new BufferedInputStream(input, 4096));
		// Rounds are clamped to 3..16, and the same count goes to both CipherKey and
		// TeaCipher.process.
		rounds = Math.min(Math.max(roundCount, 3), 16);
		this.mode = mode;
		// Mode 2 copies the first eight iv bytes as the first chaining value.
		if (this.mode == 2)
		{
			System.arraycopy(iv, 0, chain, 0, 8);
		}
		cipher = new CipherKey(key, rounds, true, variant);
		this.resetPeriod = resetKeyCount;
		this.cycleLength = cycleLength;
	}

	private void decryptBlock()
	{
		// Keeps the ciphertext before it is overwritten, since it becomes the next chaining value.
		if (mode == 2) System.arraycopy(block, 0, savedChain, 0, block.length);
		int i = block[0] << 24 & 0xFF000000;
		i += (block[1] << 16 & 0xFF0000);
		i += (block[2] << 8 & 0xFF00);
		i += (block[3] & 0xFF);
		int j = block[4] << 24 & 0xFF000000;
		j += (block[5] << 16 & 0xFF0000);
		j += (block[6] << 8 & 0xFF00);
		j += (block[7] & 0xFF);
		// The block is split into two big-endian 32-bit halves and passed with false and the
		// CipherKey's two keys; output[0] and output[1] then hold the result.
		TeaCipher.process(i, j, false, rounds, cipher.firstKey, cipher.secondKey, output);
		i = output[0];
		j = output[1];
		block[0] = ((byte) (i >> 24));
		block[1] = ((byte) (i >> 16));
		block[2] = ((byte) (i >> 8));
		block[3] = ((byte) i);
		block[4] = ((byte) (j >> 24));
		block[5] = ((byte) (j >> 16));
		block[6] = ((byte) (j >> 8));
		block[7] = ((byte) j);
		// Mode 2 XORs with the previous ciphertext (the IV at first) and then advances chain.
		// Blocks skipped by the cycle leave chain as it was.
		if (mode == 2)
		{
			for (int k = 0; k < 8; ++k)
			{
				block[k] = ((byte) (block[k] ^ chain[k]));
			}
			System.arraycopy(savedChain, 0, chain, 0, savedChain.length);
		}
	}

	private int fillBuffer() throws IOException
	{
		if (nextByte == 2147483647) nextByte = in.read();
		if (readPos == 8)
		{
			block[0] = ((byte) nextByte);
			// An empty input reaches here with nextByte -1 and throws on the first read.
			if (nextByte < 0)
			{
				throw new IllegalStateException("unexpected block size");
			}
			int i = 1;
			do
			{
				int j = in.read(block, i, 8 - i);
				if (j <= 0) break;
				i += j;
			} while (i < 8);
			if (i < 8) throw new IllegalStateException("unexpected block size");
			// Equal settings decrypt every block. Otherwise only the first resetPeriod blocks of
			// each cycleLength-block run are decrypted, for example 3 of every 10.
			if (resetPeriod == cycleLength)
			{
				decryptBlock();
			}
			else
			{
				if (cycleCount <= resetPeriod) decryptBlock();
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
			// If no byte follows this block, it is the last one. A final byte of 8 makes it all
			// padding, so read returns -1 at once.
			blockLimit = (nextByte < 0 ? 8 - (block[7] & 0xFF) : 8);
		}
		return blockLimit;
	}

	@Override
	public int available() throws IOException
	{
		fillBuffer();
		return blockLimit - readPos;
	}

	@Override
	public int read() throws IOException
	{
		fillBuffer();
		if (readPos >= blockLimit) return -1;

		return block[(readPos++)] & 0xFF;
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
			fillBuffer();
			if (readPos >= blockLimit)
			{
				// Returns -1 only when nothing was copied, and otherwise the number of bytes
				// copied before the end.
				if (j == offset) return -1;
				return length - (i - j);
			}
			dest[j] = block[(readPos++)];
		}
		return length;
	}

	@Override
	public boolean markSupported()
	{
		return false;
	}
}
