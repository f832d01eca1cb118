package com.jaldenia.lib.engine;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;

public class TestService extends EngineService
{

  private static int initState;

  private static int flowIndex;

  private static int flowModulus;

  private static int callIndex;

  private static int callModulus;

  private static char[] charTable;

  private static long keyLong;

  private ConnectionState configHolder = null;

  static {
    try {
      initState = 0;
      staticInit();
      flowIndex = 0;
      flowModulus = 1;
      callIndex = 0;
      callModulus = 1;
      char[] bitmap = new char[1521];

      CharBuffer tempBuffer;
      // character table unpacked from the embedded bytes
      tempBuffer = ByteBuffer.wrap(""
        .getBytes("ISO-8859-1")).asCharBuffer();
      tempBuffer.get(bitmap, 0, 1521);
      charTable = bitmap;
      keyLong = -7589220628438651550L;
    } catch (Throwable thrown) {
      throw sneakyRethrow(thrown);
    }
  }
}
