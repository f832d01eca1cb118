/*
 * Holds one shared, synchronized Hashtable that any code can use as a global map.
 */
package sdk;

import java.util.Hashtable;

public abstract class Registry {
    public final static Hashtable registry = new Hashtable<String, Object>();

}
