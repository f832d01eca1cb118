// Stands in for the protector runtime (com.protection.decoder.SpeedTest2): fields the code fills
package com.protection.decoder;

public final class SpeedTest2 {

    public int index;
}
