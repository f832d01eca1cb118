/*
 * Holds process-wide static socket addresses and host lists shared by every user of this class;
 * the lists are created once and never replaced.
 */
package unnamed;

import com.milatro.common.SocketAddress;

import java.util.ArrayList;

public final class SocketAddressRegistry {
    public static SocketAddress backupAddress;
    public static SocketAddress currentAddress;
    public static final ArrayList<String> hosts = new ArrayList<>();
    public static final ArrayList<SocketAddress> socketAddresses = new ArrayList<>();
}
