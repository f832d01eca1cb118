/*
 * Holds one cached row for ResultCache: a numeric id, the compressed payload in mJson and the
 * string key in mPref, each with a plain getter and setter.
 */
package com.jaldenia.lib.engine;

final class CacheRecord extends RecordMapper
{

    public CacheRecord()
    {
    }

    public final long getID()
    {
        return mID;
    }

    public final byte[] getJson()
    {
        return mJson;
    }

    public final String getPref()
    {
        return mPref;
    }

    public final void setID(long l)
    {
        mID = l;
    }

    public final void setJson(byte abyte0[])
    {
        mJson = abyte0;
    }

    public final void setPref(String s)
    {
        mPref = s;
    }

    private long mID;
    private byte mJson[];
    private String mPref;
}
