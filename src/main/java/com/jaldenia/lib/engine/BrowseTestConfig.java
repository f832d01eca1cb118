/*
 * Carries the settings of a browsing test, pairing each timing and the URL list with an Auto flag,
 * and converts them to and from the public JaldeniaTestConfigBrowse. Every constructor starts all
 * Auto flags true, every timing at zero and the URL list empty; the copying constructors then
 * overwrite these from their source. Conversions in both directions build a new ArrayList of the
 * URLs, so the two objects never share the list. The class also holds a static helper. It looks up
 * a method by reflection through ClassResolver, keeps it in ClassResolver's shared method cache
 * and calls it with two arguments. decodeName builds that method's name from STRING_TABLE.
 */
package com.jaldenia.lib.engine;

import android.view.KeyEvent;
import android.view.View;

import com.google.gson.annotations.SerializedName;
import com.guard.runtime.reflect.ClassResolver;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class BrowseTestConfig
{
    /**
     * Byte table that decodeName reads to build the reflectively called method's name.
     */
    private static final byte[] STRING_TABLE = {};
    private static final int STRING_KEY;
    /**
     * Each Auto flag is paired with the value that follows or precedes it. This class only stores
     * and copies the flags and never uses one to choose between automatic and explicit values.
     */
    @SerializedName(value = "globalTimeoutAuto")
    public boolean globalTimeoutAuto;
    @SerializedName(value = "globalTimeout")
    public long globalTimeout;
    @SerializedName(value = "urlTimeoutAuto")
    public boolean urlTimeoutAuto;
    @SerializedName(value = "urlTimeout")
    public long urlTimeout;
    @SerializedName(value = "fcpTimeoutAuto")
    public boolean fcpTimeoutAuto;
    @SerializedName(value = "fcpTimeout")
    public long fcpTimeout;
    @SerializedName(value = "urlsAuto")
    public boolean urlsAuto;
    /**
     * The constructors never leave this null, but setUrls or Gson can replace it. A null here
     * makes toBrowseConfig and the copy constructor throw NullPointerException from new ArrayList.
     */
    @SerializedName(value = "urls")
    public List<String> urls;
    @SerializedName(value = "idleTimeBeforeNextUrlAuto")
    public boolean idleTimeBeforeNextUrlAuto;
    @SerializedName(value = "idleTimeBeforeNextUrl")
    public long idleTimeBeforeNextUrl;
    @SerializedName(value = "minTimeBetweenUrlsStarts")
    public long minTimeBetweenUrlsStarts;
    @SerializedName(value = "minTimeBetweenUrlsStartsAuto")
    public boolean minTimeBetweenUrlsStartsAuto;

    static {
        STRING_KEY = 133;
    }
    
    public BrowseTestConfig() {
        this.globalTimeoutAuto = true;
        this.globalTimeout = 0L;
        this.urlTimeoutAuto = true;
        this.urlTimeout = 0L;
        this.fcpTimeoutAuto = true;
        this.fcpTimeout = 0L;
        this.urlsAuto = true;
        this.urls = new ArrayList<String>();
        this.idleTimeBeforeNextUrlAuto = true;
        this.idleTimeBeforeNextUrl = 0L;
        this.minTimeBetweenUrlsStarts = 0L;
        this.minTimeBetweenUrlsStartsAuto = true;
    }
    
    public final boolean isGlobalTimeoutAuto() {
        return this.globalTimeoutAuto;
    }
    
    public final long getGlobalTimeout() {
        return this.globalTimeout;
    }
    
    public final long getUrlTimeout() {
        return this.urlTimeout;
    }
    
    /**
     * Returns a new public config on each call. The URL list is copied, so later edits to either
     * list do not reach the other.
     */
    public final synchronized JaldeniaTestConfigBrowse toBrowseConfig() {
        final JaldeniaTestConfigBrowse jaldeniaTestConfigBrowse;
        (jaldeniaTestConfigBrowse = new JaldeniaTestConfigBrowse()).setGlobalTimeoutAuto(this.globalTimeoutAuto);
        jaldeniaTestConfigBrowse.setGlobalTimeout(this.globalTimeout);
        jaldeniaTestConfigBrowse.setUrlTimeoutAuto(this.urlTimeoutAuto);
        jaldeniaTestConfigBrowse.setUrlTimeout(this.urlTimeout);
        jaldeniaTestConfigBrowse.setFcpTimeoutAuto(this.fcpTimeoutAuto);
        jaldeniaTestConfigBrowse.setFcpTimeout(this.fcpTimeout);
        jaldeniaTestConfigBrowse.setMinTimeBetweenUrlsStartsAuto(this.minTimeBetweenUrlsStartsAuto);
        jaldeniaTestConfigBrowse.setMinTimeBetweenUrlsStarts(this.minTimeBetweenUrlsStarts);
        jaldeniaTestConfigBrowse.setIdleTimeBeforeNextUrlAuto(this.idleTimeBeforeNextUrlAuto);
        jaldeniaTestConfigBrowse.setIdleTimeBeforeNextUrl(this.idleTimeBeforeNextUrl);
        jaldeniaTestConfigBrowse.setUrlsAuto(this.urlsAuto);
        jaldeniaTestConfigBrowse.setUrls(new ArrayList<String>(this.urls));
        return jaldeniaTestConfigBrowse;
    }
    
    public final boolean isUrlTimeoutAuto() {
        return this.urlTimeoutAuto;
    }
    
    public final boolean isFcpTimeoutAuto() {
        return this.fcpTimeoutAuto;
    }
    
    public final boolean isIdleTimeBeforeNextUrlAuto() {
        return this.idleTimeBeforeNextUrlAuto;
    }
    
    public final long getIdleTimeBeforeNextUrl() {
        return this.idleTimeBeforeNextUrl;
    }
    
    public final boolean isUrlsAuto() {
        return this.urlsAuto;
    }
    
    public final boolean isMinTimeBetweenUrlsStartsAuto() {
        return this.minTimeBetweenUrlsStartsAuto;
    }
    
    /**
     * Returns the live list, not a copy, so changes made through it show up in later conversions
     * and copies.
     */
    public final List<String> getUrls() {
        return this.urls;
    }
    
    public final void setGlobalTimeout(final long globalTimeout) {
        this.globalTimeout = globalTimeout;
    }
    
    public final void setUrlTimeout(final long urlTimeout) {
        this.urlTimeout = urlTimeout;
    }
    
    public final void setIdleTimeBeforeNextUrl(final long idleTimeBeforeNextUrl) {
        this.idleTimeBeforeNextUrl = idleTimeBeforeNextUrl;
    }
    
    public final void setMinTimeBetweenUrlsStarts(final long minTimeBetweenUrlsStarts) {
        this.minTimeBetweenUrlsStarts = minTimeBetweenUrlsStarts;
    }
    
    /**
     * The source must not be null. Scalar fields are copied and the URL list is rebuilt, so the
     * two configs can change their lists separately. The URL strings themselves are shared.
     */
    public BrowseTestConfig(final BrowseTestConfig browseTestConfig) {
        this.globalTimeoutAuto = true;
        this.globalTimeout = 0L;
        this.urlTimeoutAuto = true;
        this.urlTimeout = 0L;
        this.fcpTimeoutAuto = true;
        this.fcpTimeout = 0L;
        this.urlsAuto = true;
        this.urls = new ArrayList<String>();
        this.idleTimeBeforeNextUrlAuto = true;
        this.idleTimeBeforeNextUrl = 0L;
        this.minTimeBetweenUrlsStarts = 0L;
        this.minTimeBetweenUrlsStartsAuto = true;
        this.globalTimeoutAuto = browseTestConfig.globalTimeoutAuto;
        this.globalTimeout = browseTestConfig.globalTimeout;
        this.urlTimeoutAuto = browseTestConfig.urlTimeoutAuto;
        this.urlTimeout = browseTestConfig.urlTimeout;
        this.fcpTimeoutAuto = browseTestConfig.fcpTimeoutAuto;
        this.fcpTimeout = browseTestConfig.fcpTimeout;
        this.minTimeBetweenUrlsStartsAuto = browseTestConfig.minTimeBetweenUrlsStartsAuto;
        this.minTimeBetweenUrlsStarts = browseTestConfig.minTimeBetweenUrlsStarts;
        this.idleTimeBeforeNextUrlAuto = browseTestConfig.idleTimeBeforeNextUrlAuto;
        this.idleTimeBeforeNextUrl = browseTestConfig.idleTimeBeforeNextUrl;
        this.urlsAuto = browseTestConfig.urlsAuto;
        this.urls = new ArrayList<String>(browseTestConfig.urls);
    }
    
    public final void setFcpTimeout(final long fcpTimeout) {
        this.fcpTimeout = fcpTimeout;
    }
    
    /**
     * Stores the caller's list by reference. It must not be null if toBrowseConfig or the copy
     * constructor will run later.
     */
    public final void setUrls(final List<String> urls) {
        this.urls = urls;
    }
    
    /**
     * Rebuilds the internal form from the public config, reading each field through its getter.
     * getUrls must return a non-null collection, or the ArrayList constructor throws
     * NullPointerException.
     */
    public BrowseTestConfig(final JaldeniaTestConfigBrowse jaldeniaTestConfigBrowse) {
        this.globalTimeoutAuto = true;
        this.globalTimeout = 0L;
        this.urlTimeoutAuto = true;
        this.urlTimeout = 0L;
        this.fcpTimeoutAuto = true;
        this.fcpTimeout = 0L;
        this.urlsAuto = true;
        this.urls = new ArrayList<String>();
        this.idleTimeBeforeNextUrlAuto = true;
        this.idleTimeBeforeNextUrl = 0L;
        this.minTimeBetweenUrlsStarts = 0L;
        this.minTimeBetweenUrlsStartsAuto = true;
        this.globalTimeoutAuto = jaldeniaTestConfigBrowse.isGlobalTimeoutAuto();
        this.globalTimeout = jaldeniaTestConfigBrowse.getGlobalTimeout();
        this.urlTimeoutAuto = jaldeniaTestConfigBrowse.isUrlTimeoutAuto();
        this.urlTimeout = jaldeniaTestConfigBrowse.getUrlTimeout();
        this.fcpTimeoutAuto = jaldeniaTestConfigBrowse.isFcpTimeoutAuto();
        this.fcpTimeout = jaldeniaTestConfigBrowse.getFcpTimeout();
        this.minTimeBetweenUrlsStartsAuto = jaldeniaTestConfigBrowse.isMinTimeBetweenUrlsStartsAuto();
        this.minTimeBetweenUrlsStarts = jaldeniaTestConfigBrowse.getMinTimeBetweenUrlsStarts();
        this.idleTimeBeforeNextUrlAuto = jaldeniaTestConfigBrowse.isIdleTimeBeforeNextUrlAuto();
        this.idleTimeBeforeNextUrl = jaldeniaTestConfigBrowse.getIdleTimeBeforeNextUrl();
        this.urlsAuto = jaldeniaTestConfigBrowse.isUrlsAuto();
        this.urls = new ArrayList<String>(jaldeniaTestConfigBrowse.getUrls());
    }

    // Resolves the target method reflectively once, caches it and invokes it.
    public static void callCachedMethod(final Object first, final Object second) {
        // The inner try replaces any failure that has a cause with that cause. The outer try then
        // rethrows whatever comes out, without wrapping it.
        try {
            try {
                // Arguments are packed in parameter order for Method.invoke.
                final Object[] args = new Object[2];
                args[1] = second;
                args[0] = first;
                // ClassResolver.methodCache is also used by MobileCellInfo, each helper under its
                // own integer key. Once a Method is stored under this key, later calls skip the
                // class resolution, the name decoding and getMethod.
                final Map cache = ClassResolver.methodCache;
                Object method = cache.get(-1889476898);
                if (method == null) {
                    // The class comes from ClassResolver.resolveClass, with three arguments
                    // computed from Android view calls. The result is cast to Class and must not
                    // be null for getMethod to run.
                    final Class targetClass = (Class) ClassResolver.resolveClass(View.resolveSize(0, 0) + 777, 19 - View.MeasureSpec.getSize(0),
                            (char) (KeyEvent.normalizeMetaState(0) + 57660));
                    final byte seed = (byte) 0;
                    final byte offset = (byte) (seed - 1);
                    final Object[] nameHolder = new Object[1];
                    // decodeName writes the method name into nameHolder[0]. Its three seeds are
                    // derived from seed and offset just above.
                    decodeName(seed, offset, (byte) (offset + 1), nameHolder);
                    // Looks up a public method with two Object parameters. getMethod also finds
                    // public methods that the class inherits.
                    method = targetClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                    // The method is stored only after a successful lookup. A failed lookup leaves
                    // no entry, so the next call tries again.
                    cache.put(-1889476898, method);
                }
                ((Method) method).invoke(null, args);
                return;
            } catch (Throwable error) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so its cause is rethrown to surface the target's own
                // exception. A throwable without a cause passes through unchanged.
                final Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the throwable itself, even a checked one, without this method
            // declaring it. Because sneakyThrow never returns, the throw keyword only lets this
            // line end the method.
            throw sneakyThrow(thrown);
        }
    }

    // Builds the method name from the encoded table.
    private static void decodeName(final int valueSeed, final byte indexSeed, final short lengthSeed, final Object[] out) {
        // Produces lengthSeed * 3 + 1 bytes. The first byte is valueSeed * 2 + 67, and each later
        // byte is the previous one minus the next STRING_TABLE entry, reading from index indexSeed
        // + 5 onward.
        final int last = lengthSeed * 3;
        int value = valueSeed * 2 + 67;
        int index = indexSeed + 4;
        final byte[] table = STRING_TABLE;
        final byte[] bytes = new byte[last + 1];
        // pos starts at -1 because the loop increments it before each write.
        int pos = -1;
        if (table == null) {
            value = last + -index;
            pos = -1;
        }
        while (true) {
            pos++;
            index++;
            bytes[pos] = (byte) value;
            if (pos == last) {
                // This String constructor uses each byte as the low eight bits of a character and
                // sets the high byte to zero, so no charset is involved.
                out[0] = new String(bytes, 0);
                return;
            }
            // The table needs an entry at every index read, up to indexSeed + 4 + last, or an
            // ArrayIndexOutOfBoundsException is thrown.
            value += -table[index];
        }
    }

    /**
     * The generic throws clause lets a checked Throwable escape as if it were unchecked. The
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
