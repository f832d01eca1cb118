package com.jaldenia.lib.engine;

import android.graphics.Color;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.shield.decode.DecodeCursor;
import com.shield.decode.MethodRegistry;

import java.lang.reflect.Method;
import java.util.Map;

import strings.StringPool;

final class BridgeService_6 extends IBridgeService.Stub
{
  private static byte[] keyBytes;
  private static int keyLength = 0;
  private static int slotIndex;
  private static int slotCount = 1;
  private static int sequenceIndex;
  private static int sequenceCounter = 1;
  private static long xorKey;
  final BridgeService this$0;

  static
  {
    initKeyBytes();
    xorKey = -4271743216392547733L;
  }

  public BridgeService_6(BridgeService paramBridgeService)
  {
    this.this$0 = paramBridgeService;
  }

  // Builds a short method name from the key table; the result is stored in paramArrayOfObject[0].
  private static void decodeBytes(byte paramByte, short paramShort1, short paramShort2, Object[] paramArrayOfObject)
  {
    int i = paramShort1 * 55 + 67;
    int j = paramShort2 + 4;
    int k = paramByte * 2 + 1;
    byte[] arrayOfByte1 = new byte[k];
    byte[] arrayOfByte2 = keyBytes;
    int n;
    if (arrayOfByte2 == null)
    {
      n = 0;
      i = j + k;
    }
    else
    {
      n = 0;
    }
    while (true)
    {
      j++;
      int i1 = n + 1;
      arrayOfByte1[n] = ((byte)i);
      if (i1 == k)
      {
        paramArrayOfObject[0] = new String(arrayOfByte1, 0);
        return;
      }
      byte i2 = arrayOfByte2[j];
      n = i1;
      i += i2;
    }
  }

  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable paramThrowable)
    throws T
  {
    throw (T) paramThrowable;
  }

  // Decodes an encrypted string through reflectively resolved helpers; the result is stored in paramArrayOfObject[0].
  private static void decodeString(String paramString, int paramInt, Object[] paramArrayOfObject)
  {
    try
    {
      int i = (slotCount + 77) % 128;
      slotIndex = i;
      Object localObject;
      if (paramString != null)
      {
        i += 17;
        slotCount = i % 128;
        localObject = paramString.toCharArray();
      }
      else
      {
        localObject = paramString;
      }
      char[] arrayOfChar1 = (char[])localObject;
      DecodeCursor localCursor = new DecodeCursor();
      char[] arrayOfChar2 = DecodeCursor.prepare(xorKey ^ 0xbc261d6c4a2c45e2L, arrayOfChar1, paramInt);
      localCursor.position = 4;
      while (true)
      {
        int j = localCursor.position;
        if (j >= arrayOfChar2.length)
          break;
        int k = localCursor.offset = j - 4;
        long l1 = arrayOfChar2[j] ^ arrayOfChar2[j % 4];
        long l2 = k;
        long l3 = xorKey;
        Throwable localThrowable;
        failed:
        {
          Map localMap;
          char decoded;
          try
          {
            Object[] arrayOfObject1 = new Object[3];
            arrayOfObject1[2] = l3;
            arrayOfObject1[1] = l2;
            arrayOfObject1[0] = l1;
            localMap = MethodRegistry.shared.cache;
            Object localMethod = localMap.get(1709660194);
            if (localMethod == null)
            {
              Class localClass = (Class)MethodRegistry.shared.loadClass(-16776345 - Color.rgb(0, 0, 0),
                  19 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char)(981 - Color.red(0)));
              byte b1 = (byte)0;
              byte b2 = (byte)(b1 + 1);
              Object[] arrayOfObject2 = new Object[1];
              decodeBytes(b1, b2, (byte)-b2, arrayOfObject2);
              String str = (String)arrayOfObject2[0];
              Class[] arrayOfClass = new Class[3];
              Class<Long> localLongClass = long.class;
              arrayOfClass[0] = localLongClass;
              arrayOfClass[1] = localLongClass;
              arrayOfClass[2] = localLongClass;
              localMethod = localClass.getMethod(str, arrayOfClass);
              localMap.put(1709660194, localMethod);
            }
            decoded = (Character)((Method)localMethod).invoke(null, arrayOfObject1);
          }
          catch (Throwable localThrowable1)
          {
            localThrowable = localThrowable1;
            break failed;
          }
          arrayOfChar2[j] = decoded;
          try
          {
            Object[] arrayOfObject1 = new Object[2];
            arrayOfObject1[1] = localCursor;
            arrayOfObject1[0] = localCursor;
            Object localMethod = localMap.get(-1889476898);
            if (localMethod == null)
            {
              Class localClass = (Class)MethodRegistry.shared.loadClass(View.MeasureSpec.getSize(0) + 777,
                  -16777197 - Color.rgb(0, 0, 0),
                  (char)((ViewConfiguration.getWindowTouchSlop() >> 8) + 57660));
              byte b1 = (byte)0;
              byte b2 = (byte)b1;
              Object[] arrayOfObject2 = new Object[1];
              decodeBytes(b1, b2, (byte)(b2 - 1), arrayOfObject2);
              localMethod = localClass.getMethod((String)arrayOfObject2[0], Object.class, Object.class);
              localMap.put(-1889476898, localMethod);
            }
            ((Method)localMethod).invoke(null, arrayOfObject1);
            continue;
          }
          catch (Throwable localThrowable2)
          {
            localThrowable = localThrowable2;
          }
        }
        Throwable localThrowable3 = localThrowable.getCause();
        if (localThrowable3 != null)
          throw localThrowable3;
        throw localThrowable;
      }
      paramArrayOfObject[0] = new String(arrayOfChar2, 4, arrayOfChar2.length - 4);
    }
    catch (Throwable localThrowable4)
    {
      throw rethrowUnchecked(localThrowable4);
    }
  }

  // Selects the handler from the combined arithmetic of the three keys.
  public static Object dispatch(Object[] paramArrayOfObject, int paramInt1, int paramInt2, int paramInt3)
  {
    int i = ~paramInt3;
    int j = (paramInt1 | paramInt2 | paramInt3) * 220
        + ((~(i | paramInt2) | paramInt1) * -440 + ((~(~paramInt1 | ~paramInt2) | ~(i | paramInt1 | paramInt2)) * 220 + (paramInt2 * -219 + paramInt1 * 221)));
    return j != 1 ? j != 2 ? j != 3 ? scheduleTask5(paramArrayOfObject) : scheduleTask8(paramArrayOfObject) : scheduleTask7(paramArrayOfObject) : scheduleTask6(paramArrayOfObject);
  }

  private static Object scheduleTask5(Object[] paramArrayOfObject)
  {
    BridgeService_6 local6 = (BridgeService_6)paramArrayOfObject[0];
    int i = ((Number)paramArrayOfObject[1]).intValue();
    int[] arrayOfInt = (int[])paramArrayOfObject[2];
    int j = ((Number)paramArrayOfObject[3]).intValue();
    int k = sequenceIndex + 93;
    sequenceCounter = k % 128;
    if (k % 2 == 0)
    {
      SessionInfo localSessionInfo = ((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getSession();
      int m = 33 / 0;
      if (localSessionInfo == null)
        return null;
    }
    else if (((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getSession() == null)
    {
      return null;
    }
    sequenceIndex = (sequenceCounter + 45) % 128;
    if (((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getSession().getIdentifier() != null)
    {
      String str = ((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getSession().getIdentifier();
      int m = 1 - TextUtils.indexOf("", "");
      Object[] arrayOfObject = new Object[1];
      decodeString(StringPool.get(10139), m, arrayOfObject);
      if (str.equals(((String)arrayOfObject[0]).intern()))
      {
        local6.this$0.workerPool.execute(new BridgeService_6_5(local6, i, j, arrayOfInt));
        int n = sequenceIndex + 41;
        sequenceCounter = n % 128;
        if (n % 2 == 0)
          throw null;
        return null;
      }
    }
    return null;
  }

  private static Object scheduleTask6(Object[] paramArrayOfObject)
  {
    BridgeService_6 local6 = (BridgeService_6)paramArrayOfObject[0];
    String str1 = (String)paramArrayOfObject[1];
    String str2 = (String)paramArrayOfObject[2];
    local6.this$0.workerPool.execute(new BridgeService_6_6(local6, str1, str2));
    int i = sequenceCounter + 85;
    sequenceIndex = i % 128;
    if (i % 2 != 0)
    {
      int j = 3 / 0;
    }
    return null;
  }

  private static Object scheduleTask7(Object[] paramArrayOfObject)
  {
    BridgeService_6 local6 = (BridgeService_6)paramArrayOfObject[0];
    local6.this$0.workerPool.execute(new BridgeService_6_7(local6));
    int i = sequenceCounter + 45;
    sequenceIndex = i % 128;
    if (i % 2 != 0)
    {
      int j = 99 / 0;
    }
    return null;
  }

  private static Object scheduleTask8(Object[] paramArrayOfObject)
  {
    BridgeService_6 local6 = (BridgeService_6)paramArrayOfObject[0];
    local6.this$0.workerPool.execute(new BridgeService_6_8(local6));
    int i = sequenceIndex + 59;
    sequenceCounter = i % 128;
    if (i % 2 == 0)
      throw null;
    return null;
  }

  public static void initKeyBytes()
  {
    keyBytes = new byte[] {};
    keyLength = 20;
  }

  @Override
  public final void ChangeUser(String paramString1, String paramString2)
  {
    Object[] arrayOfObject = new Object[3];
    arrayOfObject[0] = this;
    arrayOfObject[1] = paramString1;
    arrayOfObject[2] = paramString2;
    dispatch(arrayOfObject, -1429570948, 1429570949, System.identityHashCode(this));
  }

  @Override
  public final void cancelSequence()
    throws RemoteException
  {
    Object[] arrayOfObject = new Object[1];
    arrayOfObject[0] = this;
    dispatch(arrayOfObject, 1686881524, -1686881522, System.identityHashCode(this));
  }

  @Override
  public final void deleteAllResult()
    throws RemoteException
  {
    int i = sequenceCounter + 31;
    sequenceIndex = i % 128;
    if (i % 2 != 0)
    {
      ((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getSession();
      throw null;
    }
    if (((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getSession() != null)
    {
      int j = sequenceIndex + 83;
      sequenceCounter = j % 128;
      if (j % 2 == 0)
      {
        ((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getSession().getIdentifier();
        throw null;
      }
      if (((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getSession().getIdentifier() != null)
      {
        String str = ((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getSession().getIdentifier();
        int k = ExpandableListView.getPackedPositionGroup(0L) + 1;
        Object[] arrayOfObject = new Object[1];
        decodeString(StringPool.get(10140), k, arrayOfObject);
        if (str.equals(((String)arrayOfObject[0]).intern()))
        {
          this.this$0.workerPool.execute(new BridgeService_6_17(this));
          return;
        }
      }
    }
  }

  @Override
  public final void deleteResultWithId(long[] paramArrayOfLong)
    throws RemoteException
  {
    if (((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getSession() != null)
    {
      sequenceCounter = (sequenceIndex + 5) % 128;
      if (((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getSession().getIdentifier() != null)
      {
        int i = sequenceCounter + 31;
        sequenceIndex = i % 128;
        int j = i % 2;
        String str1 = StringPool.get(10141);
        if (j != 0)
        {
          String str2 = ((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getSession().getIdentifier();
          ViewConfiguration.getScrollBarSize();
          Object[] arrayOfObject = new Object[1];
          decodeString(str1, 0, arrayOfObject);
          if (!str2.equals(((String)arrayOfObject[0]).intern()))
            return;
        }
        else
        {
          String str2 = ((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getSession().getIdentifier();
          int k = (ViewConfiguration.getScrollBarSize() >> 8) + 1;
          Object[] arrayOfObject = new Object[1];
          decodeString(str1, k, arrayOfObject);
          if (!str2.equals(((String)arrayOfObject[0]).intern()))
            return;
        }
        this.this$0.workerPool.execute(new BridgeService_6_20(this, paramArrayOfLong));
        sequenceCounter = (sequenceIndex + 69) % 128;
      }
    }
  }

  @Override
  public final void enableLocalHistory()
  {
    int i = sequenceIndex + 25;
    sequenceCounter = i % 128;
    if (i % 2 == 0)
    {
      ((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).enableLocalHistory();
      int j = 39 / 0;
    }
    else
    {
      ((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).enableLocalHistory();
    }
  }

  @Override
  public final void exportDataConso(long paramLong)
    throws RemoteException
  {
    sequenceIndex = (sequenceCounter + 63) % 128;
    if (((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getSession() != null)
    {
      sequenceIndex = (sequenceCounter + 119) % 128;
      if (((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getSession().getIdentifier() != null)
      {
        String str = ((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getSession().getIdentifier();
        int i = 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] arrayOfObject = new Object[1];
        decodeString(StringPool.get(10142), i, arrayOfObject);
        if (str.equals(((String)arrayOfObject[0]).intern()))
          this.this$0.workerPool.execute(new BridgeService_6_1(this, paramLong));
      }
    }
  }

  @Override
  public final void exportResults(int paramInt1, int[] paramArrayOfInt, int paramInt2)
  {
    Object[] arrayOfObject = new Object[4];
    arrayOfObject[0] = this;
    arrayOfObject[1] = Integer.valueOf(paramInt1);
    arrayOfObject[2] = paramArrayOfInt;
    arrayOfObject[3] = Integer.valueOf(paramInt2);
    dispatch(arrayOfObject, 1861398128, -1861398128, paramInt1);
  }

  @Override
  public final void getAllSaveResult()
    throws RemoteException
  {
    sequenceIndex = (sequenceCounter + 87) % 128;
    if (((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getSession() != null)
    {
      int i = sequenceCounter + 31;
      sequenceIndex = i % 128;
      if (i % 2 != 0)
      {
        ((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getSession().getIdentifier();
        throw null;
      }
      if (((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getSession().getIdentifier() != null)
      {
        String str = ((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getSession().getIdentifier();
        int j = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1;
        Object[] arrayOfObject = new Object[1];
        decodeString(StringPool.get(10143), j, arrayOfObject);
        if (str.equals(((String)arrayOfObject[0]).intern()))
        {
          this.this$0.workerPool.execute(new BridgeService_6_13(this));
          int k = sequenceCounter + 23;
          sequenceIndex = k % 128;
          if (k % 2 != 0)
          {
            int m = 17 / 0;
          }
          return;
        }
      }
    }
  }

  @Override
  public final void getAllSaveResultID()
    throws RemoteException
  {
    sequenceIndex = (sequenceCounter + 87) % 128;
    if (((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getSession() != null
        && ((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getSession().getIdentifier() != null)
    {
      int i = sequenceIndex + 109;
      sequenceCounter = i % 128;
      int j = i % 2;
      String str1 = StringPool.get(10144);
      if (j == 0)
      {
        String str2 = ((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getSession().getIdentifier();
        int k = 0 % (ViewConfiguration.getFadingEdgeLength() >> 76);
        Object[] arrayOfObject = new Object[1];
        decodeString(str1, k, arrayOfObject);
        if (!str2.equals(((String)arrayOfObject[0]).intern()))
          return;
      }
      else
      {
        String str2 = ((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getSession().getIdentifier();
        int k = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1;
        Object[] arrayOfObject = new Object[1];
        decodeString(str1, k, arrayOfObject);
        if (!str2.equals(((String)arrayOfObject[0]).intern()))
          return;
      }
      this.this$0.workerPool.execute(new BridgeService_6_4(this));
    }
  }

  @Override
  public final void getBrowsingConfig()
    throws RemoteException
  {
    this.this$0.workerPool.execute(new BridgeService_6_3(this));
    int i = sequenceIndex + 43;
    sequenceCounter = i % 128;
    if (i % 2 == 0)
      throw null;
  }

  @Override
  public final void getPoolList()
    throws RemoteException
  {
    Object[] arrayOfObject = new Object[1];
    arrayOfObject[0] = this;
    dispatch(arrayOfObject, 1742132165, -1742132162, System.identityHashCode(this));
  }

  @Override
  public final void getSaveResultWithId(long paramLong)
    throws RemoteException
  {
    sequenceCounter = (sequenceIndex + 75) % 128;
    if (((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getSession() != null)
    {
      int i = sequenceIndex + 5;
      sequenceCounter = i % 128;
      if (i % 2 == 0)
      {
        String str = ((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getSession().getIdentifier();
        int j = 31 / 0;
        if (str == null)
          return;
      }
      else if (((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getSession().getIdentifier() == null)
      {
        return;
      }
      String str = ((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getSession().getIdentifier();
      int j = (android.os.Process.myPid() >> 22) + 1;
      Object[] arrayOfObject = new Object[1];
      decodeString(StringPool.get(10145), j, arrayOfObject);
      if (str.equals(((String)arrayOfObject[0]).intern()))
      {
        this.this$0.workerPool.execute(new BridgeService_6_11(this, paramLong));
        int k = sequenceIndex + 29;
        sequenceCounter = k % 128;
        if (k % 2 == 0)
        {
          int m = 44 / 0;
        }
      }
    }
  }

  @Override
  public final void gpsActive(int paramInt)
    throws RemoteException
  {
    this.this$0.workerPool.execute(new BridgeService_6_14(this, paramInt));
    int i = sequenceIndex + 43;
    sequenceCounter = i % 128;
    if (i % 2 == 0)
    {
      int j = 87 / 0;
    }
  }

  @Override
  public final void importResults(String paramString)
    throws RemoteException
  {
    if (((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getSession() != null)
    {
      int i = sequenceIndex + 45;
      sequenceCounter = i % 128;
      if (i % 2 == 0)
      {
        ((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getSession().getIdentifier();
        throw null;
      }
      if (((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getSession().getIdentifier() != null)
      {
        sequenceIndex = (sequenceCounter + 23) % 128;
        String str = ((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getSession().getIdentifier();
        int j = View.resolveSize(0, 0) + 1;
        Object[] arrayOfObject = new Object[1];
        decodeString(StringPool.get(10146), j, arrayOfObject);
        if (str.equals(((String)arrayOfObject[0]).intern()))
        {
          this.this$0.workerPool.execute(new BridgeService_6_16(this, paramString));
          int k = sequenceCounter + 25;
          sequenceIndex = k % 128;
          if (k % 2 != 0)
            throw null;
          return;
        }
      }
    }
  }

  @Override
  public final boolean isAlive()
    throws RemoteException
  {
    int i = sequenceCounter;
    int j = i + 101;
    sequenceIndex = j % 128;
    boolean bool = j % 2 == 0;
    i += 67;
    sequenceIndex = i % 128;
    if (i % 2 != 0)
      throw null;
    return bool;
  }

  @Override
  public final void register(IBridgeActivity paramIBridgeActivity)
  {
    this.this$0.workerPool.execute(new BridgeService_6_10(this, paramIBridgeActivity));
    int i = sequenceIndex + 57;
    sequenceCounter = i % 128;
    if (i % 2 == 0)
    {
      int j = 2 / 0;
    }
  }

  @Override
  public final void saveResultCount()
    throws RemoteException
  {
    int i = sequenceCounter + 67;
    sequenceIndex = i % 128;
    if (i % 2 != 0)
    {
      ((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getSession();
      throw null;
    }
    if (((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getSession() != null
        && ((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getSession().getIdentifier() != null)
    {
      String str = ((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).getSession().getIdentifier();
      long l = SystemClock.elapsedRealtimeNanos();
      int j = l < 0L ? -1 : l == 0L ? 0 : 1;
      Object[] arrayOfObject = new Object[1];
      decodeString(StringPool.get(10147), j, arrayOfObject);
      if (str.equals(((String)arrayOfObject[0]).intern()))
      {
        this.this$0.workerPool.execute(new BridgeService_6_19(this));
        int k = sequenceIndex + 55;
        sequenceCounter = k % 128;
        if (k % 2 == 0)
        {
          int m = 56 / 0;
        }
      }
    }
  }

  @Override
  public final void sendEnvironmentMetadata(String paramString)
    throws RemoteException
  {
    this.this$0.workerPool.execute(new BridgeService_6_12(this, paramString));
    sequenceIndex = (sequenceCounter + 41) % 128;
  }

  @Override
  public final void sendSaveResultQ()
    throws RemoteException
  {
    this.this$0.workerPool.execute(new BridgeService_6_15(this));
    sequenceCounter = (sequenceIndex + 59) % 128;
  }

  @Override
  public final void startService(String paramString1, String paramString2, String paramString3, String paramString4)
    throws RemoteException
  {
    this.this$0.workerPool.execute(new BridgeService_6_2(this, paramString4, paramString2, paramString1));
    sequenceIndex = (sequenceCounter + 121) % 128;
  }

  @Override
  public final void startTests(String paramString1, String paramString2, boolean paramBoolean, String paramString3)
    throws RemoteException
  {
    SessionHolder localSessionHolder = (SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis());
    Object[] arrayOfObject = new Object[2];
    arrayOfObject[0] = localSessionHolder;
    arrayOfObject[1] = Boolean.valueOf(paramBoolean);
    SessionHolder.dispatch(arrayOfObject, 1956892997, -1956892987, System.identityHashCode(localSessionHolder));
    ((SessionHolder)SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)System.currentTimeMillis())).setNonce(paramString3);
    this.this$0.workerPool.execute(new BridgeService_6_9(this, paramString2, paramString1));
    sequenceCounter = (sequenceIndex + 67) % 128;
  }

  @Override
  public final void stopEngine()
    throws RemoteException
  {
    sequenceIndex = (sequenceCounter + 45) % 128;
    this.this$0.stopBridge();
    int i = sequenceCounter + 9;
    sequenceIndex = i % 128;
    if (i % 2 != 0)
      throw null;
  }
}
