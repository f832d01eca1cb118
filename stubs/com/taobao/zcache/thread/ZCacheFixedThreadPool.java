// Stand-in for com.taobao.zcache.thread.ZCacheFixedThreadPool (ZCache, not served; a plain stand-in: no config or package is fetched, state is kept in memory): the pool for package work and its buffer.
package com.taobao.zcache.thread;

public class ZCacheFixedThreadPool {
    public static ZCacheFixedThreadPool instance;
    public BufferWrapper bufferWrapper;

    public static class BufferWrapper {
        public boolean active;
        public byte[] buffer;
    }
}
