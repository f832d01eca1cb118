/*
 * Decrypts an input stream in 8-byte blocks on demand and hands out plaintext through read, skip
 * and available. fillBuffer is the single loader: it reads one whole block plus a lookahead byte,
 * runs decryptBlock when the reset cycle allows, and uses the lookahead to spot the last block,
 * whose final byte gives the padding to drop. decryptBlock works in place on block and, in mode 3,
 * keeps chain holding the previous ciphertext block. The input length must be a multiple of eight.
 */
package com.jaldenia.lib.codec;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class TeaInputStream extends FilterInputStream
{
  private static final double PHI = (Math.sqrt(5D) - 1D);
  /**
   * The product is above the short range, so the cast wraps it to a negative value, which is used
   * in key setup and passed to the round helper.
   */
  private static final short DELTA = (short) (PHI * Math.pow(2D, 15D));
  /**
   * Integer.MAX_VALUE marks that no lookahead byte has been read yet.
   */
  private int nextByte = Integer.MAX_VALUE;
  private int cycleCount = 1;
  private byte block[] = new byte[8];
  private byte chain[] = new byte[8];
  private byte savedChain[] = new byte[8];
  /**
   * readPos starts at 8 so the first read loads a block. blockLength is the count of valid bytes
   * in block and is below 8 only for the padded last block.
   */
  private int readPos = 8;
  private int blockLength = 8;
  private int rounds;
  private int mode;
  private int key1;
  private int key2;
  private int key3;
  private int key4;

  private final int resetPeriod;

  private final int cycleLength;

  public TeaInputStream(InputStream input, int[] key, int keyVariant, byte[] iv, int roundCount, int mode) throws IOException
  {
    this(input, key, keyVariant, iv, roundCount, mode, 100, 100);
  }

  public TeaInputStream(InputStream input, int[] key, int keyVariant, byte[] iv, int roundCount, int mode, int resetKeyCount, int cycleLength) throws IOException
  {
    super(new BufferedInputStream(input, 4096));
    // The round count is clamped to 5..16: 2 becomes 5 and 32 becomes 16.
    rounds = Math.min(Math.max(roundCount, 5), 16);
    this.mode = mode;
    // Mode 3 needs an iv of at least eight bytes, which are copied as the first chaining value.
    if (this.mode == 3)
      System.arraycopy(iv, 0, this.chain, 0, 8);
    // Packs key[0] as the high and key[1] as the low 32 bits, so only these two words are used.
    long l = ((long) key[0] & 0xFFFFFFFFL) << 32 | (long) key[1] & 0xFFFFFFFFL;
    // Variant 0 derives all four subkeys from the packed key and DELTA, while any other variant
    // mixes the low word with the variant value itself.
    if (keyVariant == 0)
    {
      this.key1 = (int) l;
      this.key2 = (int) (DELTA * (l >> 3) >> 32);
      this.key3 = (int) (l >> 32);
      this.key4 = (int) (l >> 3) + DELTA;
    } else
    {
      this.key1 = (int) l;
      this.key2 = (this.key1 * keyVariant);
      this.key3 = (keyVariant ^ this.key1);
      this.key4 = (int) (l >> 32);
    }
    this.resetPeriod = resetKeyCount;
    this.cycleLength = cycleLength;
  }

  private void decryptBlock()
  {
    if (this.mode == 3)
      System.arraycopy(this.block, 0, this.savedChain, 0, this.block.length);
    int m = this.block[0] << 24 & 0xFF000000;
    m += (this.block[1] << 16 & 0xFF0000);
    m += (this.block[2] << 8 & 0xFF00);
    m += (this.block[3] & 0xFF);
    int i = m;
    m = this.block[4] << 24 & 0xFF000000;
    m += (this.block[5] << 16 & 0xFF0000);
    m += (this.block[6] << 8 & 0xFF00);
    m += (this.block[7] & 0xFF);
    int j = m;
    int k = 0;
    // the per-round term is computed by a shared helper
    while (k < this.rounds)
    {
      // The bytes are read as two big-endian 32-bit halves. Each round subtracts a term from j
      // using i with key3 and key4, then one from i using the new j with key1 and key2.
      j -= androidx.camera.core.impl.OutlinedHelpers.teaRoundTerm(this.rounds, k, DELTA, i) ^ (i << 4) + this.key3 ^ (i >>> 5) + this.key4;
      i -= androidx.camera.core.impl.OutlinedHelpers.teaRoundTerm(this.rounds, k, DELTA, j) ^ (j << 4) + this.key1 ^ (j >>> 5) + this.key2;
      k++;
    }
    this.block[0] = (byte) (i >> 24);
    this.block[1] = (byte) (i >> 16);
    this.block[2] = (byte) (i >> 8);
    this.block[3] = (byte) i;
    this.block[4] = (byte) (j >> 24);
    this.block[5] = (byte) (j >> 16);
    this.block[6] = (byte) (j >> 8);
    this.block[7] = (byte) j;
    // Mode 3 XORs the result with the previous ciphertext block (the IV for the first block) and
    // then stores this block's saved ciphertext as the next chaining value. Blocks skipped by the
    // reset cycle never reach here, so they leave chain unchanged.
    if (this.mode == 3)
    {
      k = 0;
      while (k < 8)
      {
        this.block[k] = ((byte) (this.block[k] ^ this.chain[k]));
        k++;
      }
      System.arraycopy(this.savedChain, 0, this.chain, 0, this.savedChain.length);
    }
  }

  private int fillBuffer() throws IOException
  {
    if (this.nextByte == 2147483647)
      this.nextByte = this.in.read();
    if (this.readPos == 8)
    {
      this.block[0] = (byte) this.nextByte;
      // An empty input arrives here with nextByte -1, so the first read throws instead of
      // returning -1.
      if (this.nextByte < 0)
        throw new IllegalStateException("unexpected block size");
      int i = 1;
      do
      {
        int j = this.in.read(this.block, i, 8 - i);
        if (j <= 0)
          break;
        i += j;
      }
      while (i < 8);
      // A read of 0 or -1 ends the loop, and fewer than eight bytes means the input length was not
      // a multiple of eight.
      if (i < 8)
        throw new IllegalStateException("unexpected block size");
      // Equal settings decrypt every block. Otherwise, only the first resetPeriod blocks in each
      // run of cycleLength are decrypted: with 2 and 5, blocks 1-2 are decrypted, 3-5 pass through
      // raw, and then the count restarts.
      if (this.resetPeriod == this.cycleLength)
      {
        decryptBlock();
      } else
      {
        if (this.cycleCount <= this.resetPeriod)
          decryptBlock();
        if (this.cycleCount < this.cycleLength)
        {
          this.cycleCount += 1;
        } else
        {
          this.cycleCount = 1;
        }
      }

      this.nextByte = this.in.read();
      this.readPos = 0;
      // When no byte follows, this is the last block and its final decrypted byte counts the
      // padding: a value of 3 leaves 5 readable bytes.
      this.blockLength = (this.nextByte < 0 ? 8 - (this.block[7] & 0xFF) : 8);
    }
    return this.blockLength;
  }

  @Override
  public int available() throws IOException
  {
    fillBuffer();
    // Counts only what is left in the current block, and may read and decrypt a new block to find
    // it.
    return this.blockLength - this.readPos;
  }

  @Override
  public int read() throws IOException
  {


    fillBuffer();
    if (this.readPos >= this.blockLength)
      return -1;
    return this.block[(this.readPos++)] & 0xFF;
  }

  @Override
  public long skip(long count) throws IOException
  {

    long l = 0L;
    // Skips by reading one byte at a time, so skipped bytes still pass through decryption and
    // advance the cycle counter.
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
    for (int j = offset; j < i; j++)
    {
      fillBuffer();
      if (this.readPos >= this.blockLength)
      {
        // Returns -1 only when nothing was copied, and otherwise the j - offset bytes copied so
        // far. A length of 0 returns 0 without reading.
        if (j == offset)
          return -1;
        return length - (i - j);
      }
      dest[j] = this.block[(this.readPos++)];
    }
    return length;
  }

  @Override
  public boolean markSupported()
  {
    return false;
  }
}
