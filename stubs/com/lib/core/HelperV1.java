// Stands in for the protector runtime (com.lib.core.HelperV1): fields the code fills
package com.lib.core;

public final class HelperV1 {

    public int count;
    public int current;
    public int position;
    public int previous;
}
