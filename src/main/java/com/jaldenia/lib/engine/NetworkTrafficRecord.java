/*
 * Plain record of one traffic sample: a byte count, a UTC timestamp, an id and a type code, each
 * with a getter and setter.
 */
package com.jaldenia.lib.engine;

public final class NetworkTrafficRecord extends RecordMapper
{

    /**
     * setmType accepts any int; nothing in this class limits mType to these two constants.
     */
    public static final int TYPE_MOBILE = 1;
    public static final int TYPE_WIFI = 0;

    public NetworkTrafficRecord()
    {
    }

    public final long getmBytes()
    {
        return mBytes;
    }

    public final long getmDateTimeUTC()
    {
        return mDateTimeUTC;
    }

    public final long getmID()
    {
        return mID;
    }

    public final int getmType()
    {
        return mType;
    }

    public final void setmBytes(long l)
    {
        mBytes = l;
    }

    public final void setmDateTimeUTC(long l)
    {
        mDateTimeUTC = l;
    }

    public final void setmID(long l)
    {
        mID = l;
    }

    public final void setmType(int i)
    {
        mType = i;
    }

    /**
     * Each field is 0 until its setter is called.
     */
    private long mBytes;
    private long mDateTimeUTC;
    private long mID;
    private int mType;
}
