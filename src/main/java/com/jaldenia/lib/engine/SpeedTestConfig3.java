/*
 * Gson model of a speed-test configuration: time, IP address and version, status, ISP API, pool,
 * speed config and a server list, with getters for some of these fields. A static helper converts
 * an int to a char through a method resolved by reflection and cached in ClassResolver.cache.
 */
package com.jaldenia.lib.engine;

import android.graphics.Color;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;
import com.guard.runtime.loader.ClassResolver;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.strings.ngun;

public class SpeedTestConfig3
{
    /**
     * Package-private with no getter here, like ipVersion, so other code in the package reads it
     * directly.
     */
    @SerializedName("DateTime")
    String dateTime;

    public final IspApiModel getIspApi() {
        return ispApi;
    }

    @SerializedName("IP")
    private String ip;

    @SerializedName("IspApi")
    private IspApiModel ispApi;

    public final SpeedTestConfig getSpeedConfig() {
        return speedConfig;
    }

    @SerializedName("SpeedConfig")
    SpeedTestConfig speedConfig;

    @SerializedName("Pool")
    private PoolModel pool;

    public SpeedTestConfig3() {
    }

    public final PoolModel getPool() {
        return pool;
    }

    @SerializedName("IPVersion")
    int ipVersion;

    /**
     * Objects built by the constructor start with an empty list. getServerList returns this same
     * list, so changes made by callers alter the object.
     */
    @SerializedName("ServerList")
    List<ServerInfo3> serverList = new ArrayList<>();

    public final List<ServerInfo3> getServerList() {
        return serverList;
    }

    @SerializedName("Status")
    private String status;

    public final String getStatus() {
        return status;
    }

    // Resolves the conversion method reflectively and caches it.
    public static char convertIntToChar(int value) {
        try {
            try {
                Object[] args = {value};
                Map cache = ClassResolver.cache;
                Object method = cache.get(482291196);
                if (method == null) {
                    int first = (ViewConfiguration.getTapTimeout() >> 16) + 101;
                    int second = Color.green(0) + 17;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class) ClassResolver.resolveClass(first, second,
                            (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                            .getMethod(ngun.fwxn(674), int.class);
                    cache.put(482291196, method);
                }
                return (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
