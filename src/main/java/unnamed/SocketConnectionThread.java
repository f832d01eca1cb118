/*
 * Runs one connection attempt on its own thread: it opens a plain or TLS socket to a server,
 * accepts the peer by trust-all, pinned public keys or hostname verification, queues an
 * authentication message through the client's dispatcher and feeds received bytes to the owning
 * PacketReader. The constructor only prepares the socket, and run() does the connect, handshake,
 * read loop and teardown. sendPacket writes framed messages once run() has opened the output
 * stream. When the connection ends, run() reports the disconnect and, while the owner is enabled,
 * waits with backoff, picks a server, resolves its address and starts a new SocketConnectionThread
 * that takes this one's place in the client, dispatcher and connection state.
 */
package unnamed;

import android.graphics.Point;
import android.os.Build;
import android.util.Base64;
import android.view.Display;
import android.view.WindowManager;

import com.milatro.MilatroClient;
import com.milatro.common.SocketAddress;
import com.milatro.common.event.EventManager;
import com.milatro.exception.MilatroError;
import com.milatro.network.tcpclient.MilatroCertificate;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.security.cert.Certificate;
import javax.security.cert.X509Certificate;

import org.json.JSONObject;

public final class SocketConnectionThread extends Thread {
    /**
     * When true, the constructor takes the socket from the shared SSL factory and run() performs
     * the handshake and peer check.
     */
    public final boolean secure;
    /**
     * Makes run() accept any peer without key or hostname checks; also passed to the shared
     * factory when it is first built.
     */
    public final boolean trustAll;
    /**
     * Name given to the hostname verifier; it can differ from the dialled address, since
     * reconnects connect to a resolved IP but pass the server's sslAcceptedIP here.
     */
    public final String host;
    /**
     * Built in the constructor from the host argument; InetSocketAddress tries to resolve the name
     * at that point.
     */
    public final InetSocketAddress address;
    public Socket socket;
    /**
     * Supplies the client, packet parsing, the backoff delay and the enabled and paused flags that
     * drive reconnects.
     */
    public final PacketReader owner;
    public InputStream inputStream;
    /**
     * Set only after a successful connect and peer check; sendPacket writes nothing while it is
     * null.
     */
    public OutputStream outputStream;
    /**
     * Base64 public keys; when non-empty and trustAll is off, a chain key matching any of them
     * accepts the peer in place of hostname verification.
     */
    public final List<String> pinnedKeys;
    // Khởi tạo cỡ mảng là 5MB
    public final ByteBuffer readBuffer = ByteBuffer.allocateDirect(1024 * 1024 * 5);
    // Thời gian tạo kết nối này
    public long createdAt = System.currentTimeMillis();
    /**
     * Set true by run() only after the peer check passes and streams are open; isSocketOpen()
     * requires it.
     */
    public boolean connected = false;
    /**
     * Milliseconds allowed for socket.connect in run().
     */
    public int connectTimeout = 15000;
    /**
     * Shared by every instance and built once, on the first secure connection, from that
     * connection's certificates and trustAll; later instances reuse it as is.
     */
    public static SSLSocketFactory sslSocketFactory = null;
    /**
     * Set together with the factory to the platform default verifier, which is used only when
     * neither trustAll nor pinned keys apply.
     */
    public static HostnameVerifier hostnameVerifier = null;

    /**
     * Only prepares an unconnected socket; no network I/O happens until start() runs run().
     */
    public SocketConnectionThread(PacketReader owner, String host, int port, boolean secure, String hostname, List<MilatroCertificate> sslCertificates, boolean trustAll, List<String> pinnedKeys) {
        super("io-thread");
        address = new InetSocketAddress(host, port);
        this.owner = owner;
        this.secure = secure;
        this.host = hostname;
        this.trustAll = trustAll;
        this.pinnedKeys = pinnedKeys;

        if (secure) {
            if (sslSocketFactory == null) {
                try {
                    sslSocketFactory = new SslContextBuilder(sslCertificates, trustAll).buildSocketFactory();
                } catch (NoSuchAlgorithmException | KeyManagementException e) {
                    Logger.getLogger(SocketConnectionThread.class.getName()).log(Level.SEVERE, null, e);
                }
                hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            }
            try {
                // createSocket() with no arguments returns an unconnected socket, which run()
                // connects later.
                socket = sslSocketFactory.createSocket();
            } catch (IOException e) {
                Logger.getLogger(SocketConnectionThread.class.getName()).log(Level.SEVERE, null, e);
            }
        } else {
            socket = new Socket();
        }
    }

    /**
     * Closes the socket only if it was connected and not yet closed, then each stream that was
     * opened; each IOException is logged so all three close attempts are made.
     */
    public void closeStreams() {
        if (socket.isConnected() && !socket.isClosed()) {
            try {
                socket.close();
            } catch (IOException e) {
                Logger.getLogger(SocketConnectionThread.class.getName()).log(Level.SEVERE, null, e);
            }
        }
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                Logger.getLogger(SocketConnectionThread.class.getName()).log(Level.SEVERE, null, e);
            }
        }

        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                Logger.getLogger(SocketConnectionThread.class.getName()).log(Level.SEVERE, null, e);
            }
        }
    }

    /**
     * Frames and writes one message: the defaultBytes prefix, a 4-byte big-endian length, a 2-byte
     * type, then the body.
     */
    public void sendPacket(SignalMessage message) {
        JSONObject json = message.json;
        if (json != null) {
            // A non-zero contentLength means rawBody is already set, so the JSON is serialized and
            // measured only while the length is still 0; with no JSON, rawBody is sent as given.
            if (message.contentLength == 0) {
                String jsonStr = json.toString();
                // The length counts UTF-8 bytes, not characters: {"a":"é"} is 9 characters but 10
                // bytes.
                message.contentLength = jsonStr.getBytes(StandardCharsets.UTF_8).length;
                message.rawBody = jsonStr.getBytes(StandardCharsets.UTF_8);
            }
        }
        // Capacity is the body plus 8 header bytes; a 100-byte body gives a 108-byte buffer.
        ByteBuffer buffer = ByteBuffer.allocate(message.contentLength + 8);
        buffer.put(SignalMessage.defaultBytes);
        buffer.putInt(message.contentLength);
        buffer.putShort(message.type);
        buffer.put(message.rawBody);

        // flip sets the limit to the bytes written, so length is the exact frame size even though
        // array() returns the whole backing array.
        buffer.flip();
        byte[] bytes = buffer.array();
        int length = buffer.remaining();

        // Without an opened stream or a connected socket the frame is dropped; write errors are
        // logged rather than thrown.
        if (outputStream != null && socket.isConnected()) {
            try {
                outputStream.write(bytes, 0, length);
            } catch (IOException e) {
                Logger.getLogger(SocketConnectionThread.class.getName()).log(Level.SEVERE, null, e);
            }
        }
        message.toString();
    }

    /**
     * True only for a socket that run() has connected and verified and that is not yet closed.
     */
    public boolean isSocketOpen() {
        return socket != null && connected && (socket.isConnected()) && !socket.isClosed();
    }

    /**
     * Connects, checks the TLS peer, authenticates, reads until the stream ends, then tears down
     * and, while the owner is enabled, starts the next connection thread.
     */
    @Override
    public void run() {
        // Stays false on any connect or verification failure, which skips the read loop but still
        // reaches teardown and reconnect.
        boolean isConnected = false;
        try {
            socket.connect(address, connectTimeout);

            if (secure) {
                SSLSocket sslSocket = (SSLSocket) socket;
                // The handshake is started explicitly so that the peer check below runs on a
                // completed session.
                sslSocket.addHandshakeCompletedListener(new HandshakeListener());
                sslSocket.startHandshake();

                SSLSession sslsession = sslSocket.getSession();
                Objects.toString(sslsession.getPeerPrincipal());
                boolean verified = false;

                // Peer acceptance order: trustAll wins, then pinned keys if there are any, and
                // hostname verification runs only when neither applies.
                if (trustAll || !MilatroUtils.isEmptyValue(pinnedKeys)) {
                    if (trustAll) {
                        verified = true;
                    } else {
                        try {
                            // Each certificate's encoded public key is Base64-encoded and compared
                            // with every pinned key, with surrounding whitespace and newlines
                            // removed from both, since Base64.DEFAULT breaks its output into
                            // lines; one match anywhere in the chain is enough.
                            X509Certificate[] certs = sslsession.getPeerCertificateChain();
                            for (Certificate c : certs) {
                                if (!MilatroUtils.isEmptyValue(pinnedKeys)) {
                                    for (int i = 0; i < pinnedKeys.size(); i++) {
                                        String pinnedKey = pinnedKeys.get(i).trim().replaceAll("\n", "");
                                        String publicKeyStr = Base64.encodeToString(c.getPublicKey().getEncoded(), Base64.DEFAULT).trim().replaceAll("\n", "");
                                        if (publicKeyStr.equals(pinnedKey)) {
                                            verified = true;
                                            break;
                                        }
                                    }
                                }
                                if (verified) {
                                    break;
                                }
                            }
                        } catch (SSLPeerUnverifiedException e) {
                            throw new RuntimeException(e);
                        }
                    }
                } else {
                    verified = hostnameVerifier.verify(host, sslsession);
                }

                // A rejected peer closes the socket and throws, so the IOException handler below
                // treats it like a failed connect.
                if (!verified) {
                    if (socket.isConnected() && !socket.isClosed()) {
                        try {
                            socket.close();
                        } catch (IOException e) {
                            Logger.getLogger(SocketConnectionThread.class.getName()).log(Level.SEVERE, null, e);
                        }
                    }
                    throw new IOException("SSL/TLS - Hostname not valid: " + host + "; PeerPrincipal: " + sslsession.getPeerPrincipal());
                }
            }
            // data streams
            inputStream = socket.getInputStream();
            outputStream = socket.getOutputStream();
            // connected and isConnected are set only here, after the streams exist, so
            // isSocketOpen and the read loop see only a verified connection.
            connected = true;
            isConnected = true;
        } catch (IOException ex) {
            address.getHostName();
            address.getPort();
            // Only a handshake failure whose message begins with "Unacceptable certificate" is
            // reported, as error -101 under callbackLock; other failures fall through to teardown
            // and reconnect.
            if (ex instanceof SSLHandshakeException) {
                if (!MilatroUtils.isEmptyValue(ex.getMessage()) && ex.getMessage().startsWith("Unacceptable certificate")) {
                    synchronized (ListenerRegistry.callbackLock) {
                        EventManager.notifyConnectionError(owner.client, new MilatroError(-101, "Certificate is invalid"));
                    }
                }
            }
        } catch (IllegalArgumentException e) {
            e.getMessage();
        }

        // Run loop to get messages from server
        if (isConnected && socket.isConnected()) {
            // Authenticate right after the connection is established
            owner.timeoutMs = 500;
            MilatroClient client = owner.client;
            // Resetting retryCount keeps the current server for the next reconnects, and rotation
            // starts only once the count reaches 2 again.
            client.retryCount = 0;
            // The auth request is queued on the client's dispatcher rather than written to
            // outputStream directly, and it is skipped if no dispatcher exists.
            SignalMessage authMessage = new SignalMessage(RequestType.AUTHEN);
            authMessage.put(client.accessToken, "accesstoken");
            synchronized (ListenerRegistry.listenerLock) {
                // requestId comes from a shared counter incremented under listenerLock, so
                // concurrent requests get distinct ids.
                authMessage.put(++ListenerRegistry.sessionTime, "requestId");
            }
            authMessage.put("2.1.3", "sdkVersion");
            Display defaultDisplay = ((WindowManager) client.context.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);
            // Screen size is sent as width, an x, then height in pixels, for example 1080x2340.
            authMessage.put(point.x + "x" + point.y, "screenSize");
            authMessage.put(Build.VERSION.RELEASE, "platformVersion");
            authMessage.put(Build.MODEL, "deviceName");
            authMessage.put(2, "platform");
            authMessage.put(MilatroUtils.getOrCreateDeviceId(client.context), "deviceId");
            // A fresh connect makes a new sessionId from the device id, a dash and the current
            // millis, and stores it on the client; a reconnect sends the stored one unchanged.
            if (!client.reconnecting) {
                authMessage.put(client.sessionId = MilatroUtils.getOrCreateDeviceId(client.context) + "-" + System.currentTimeMillis(), "sessionId");
            } else {
                authMessage.put(client.sessionId, "sessionId");
            }
            MessageDispatcher packetSender = client.sessionThread;
            if (packetSender != null) {
                packetSender.enqueue(authMessage);
            }
            // A successful connect clears the tried-server list and the paused flag, so the
            // all-servers-failed error can fire again later.
            SocketAddressRegistry.hosts.clear();
            owner.paused = false;

            // Each read appends up to 4096 bytes to readBuffer; flip exposes all pending bytes to
            // readPackets, and compact moves any unconsumed partial packet to the front for the
            // next read.
            byte[] tmpBuffer = new byte[4096];
            while (socket.isConnected()) {
                try {
                    int bytesRead = this.inputStream.read(tmpBuffer);

                    // A read of 0 loops again, while -1 (end of stream) or an IOException ends the
                    // loop.
                    if (bytesRead > 0) {
                        readBuffer.put(tmpBuffer, 0, bytesRead);
                        readBuffer.flip();
                        owner.readPackets(this, readBuffer);
                        readBuffer.compact();
                    } else if (bytesRead < 0) {
                        break;
                    }
                } catch (IOException e) {
                    Logger.getLogger(SocketConnectionThread.class.getName()).log(Level.SEVERE, null, e);
                    break;
                }
            }
        }

        // Close all streams
        closeStreams();

        // Disconnect bookkeeping and reconnect scheduling run under callbackLock, including the
        // backoff sleep.
        synchronized (ListenerRegistry.callbackLock) {
            MilatroClient client = owner.client;
            client.connected = false;
            EventManager.notifyClientDisconnected(client, owner.enabled);
            // Report a failure once every known server has been tried
            if (owner.client.retryCount >= 2) {
                // The failed server's IP is added only once; when the list covers every configured
                // address and paused is not set, error -100 is sent and paused blocks repeats
                // until a successful connect.
                ArrayList<String> triedIps = SocketAddressRegistry.hosts;
                if (!triedIps.contains(SocketAddressRegistry.currentAddress.getIp())) {
                    triedIps.add(SocketAddressRegistry.currentAddress.getIp());
                }
                if (triedIps.size() == SocketAddressRegistry.socketAddresses.size() && !owner.paused) {
                    owner.paused = true;
                    EventManager.notifyConnectionError(owner.client, new MilatroError(-100, "Failed to connect after retrying all servers"));
                }
            }
            // Reconnects only while the owner is enabled; otherwise this thread ends after
            // reporting.
            if (owner.enabled) {
                // Starting from the 500 ms set after a successful connect, successive waits are
                // 500, 1000, 2000 and then 2000 ms.
                long delay = owner.timeoutMs;
                try {
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                    Logger.getLogger(PacketReader.class.getName()).log(Level.SEVERE, null, e);
                }
                // Exponential backoff capped at 2 seconds
                if ((owner.timeoutMs *= 2) > 2000) {
                    owner.timeoutMs = 2000;
                }
                MilatroClient currentClient = owner.client;
                int serverIndex = currentClient.addressIndex;
                // Move on to the next server after repeated failures
                if (currentClient.retryCount >= 2) {
                    // Index -1 or the last index wraps to 0, and any other index advances; with 3
                    // addresses, 2 > 1 wraps to 0, and 0 becomes 1.
                    if (serverIndex == -1 || serverIndex > SocketAddressRegistry.socketAddresses.size() - 2) {
                        serverIndex = 0;
                    } else {
                        serverIndex++;
                    }
                    MilatroClient updatedClient = owner.client;
                    updatedClient.addressIndex = serverIndex;
                    // Set to -1 so the increment at the end leaves it at 0 for the new server;
                    // because each reconnect adds one, the server changes again once the count
                    // reaches 2.
                    updatedClient.retryCount = -1;
                }
                SocketAddress server;
                // Index -1 can only reach this point while retryCount is below 2, and it selects
                // the backup address.
                if (serverIndex == -1) {
                    server = SocketAddressRegistry.backupAddress;
                } else {
                    server = SocketAddressRegistry.socketAddresses.get(serverIndex);
                }
                // Recorded so the next teardown knows which IP to add to the tried list.
                SocketAddressRegistry.currentAddress = server;
                String ip = server.getIp();
                int port = server.getPort();
                String sslAcceptedIP = server.getSslAcceptedIP();
                String ipv4Address = "";
                String ipv6Address = "";
                try {
                    // Resolves the server name and keeps the last IPv4 and the last IPv6 result;
                    // on failure both stay empty and the name itself is dialled.
                    InetAddress[] allByName = InetAddress.getAllByName(ip);
                    if (allByName != null) {
                        for (InetAddress resolved : allByName) {
                            if (resolved != null) {
                                if (resolved instanceof Inet4Address) {
                                    ipv4Address = resolved.getHostAddress();
                                } else if (resolved instanceof Inet6Address) {
                                    ipv6Address = resolved.getHostAddress();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger.getLogger(PacketReader.class.getName()).log(Level.SEVERE, null, e);
                }
                // A non-loopback local address short enough to be IPv4 means IPv4 is available
                boolean hasIpv4Interface = false;
                try {
                    Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                    if (networkInterfaces != null) {
                        while (networkInterfaces.hasMoreElements()) {
                            Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                            if (inetAddresses != null) {
                                while (inetAddresses.hasMoreElements()) {
                                    InetAddress localAddress = inetAddresses.nextElement();
                                    String hostAddress = localAddress.getHostAddress();
                                    if (hostAddress != null && !localAddress.isLoopbackAddress() && hostAddress.length() < 17) {
                                        hasIpv4Interface = true;
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger.getLogger(PacketReader.class.getName()).log(Level.SEVERE, null, e);
                }
                // Uses the resolved IPv4 address when a local IPv4 address exists, and otherwise
                // the IPv6 one; if that family did not resolve, ip keeps the server's original
                // string.
                if (hasIpv4Interface) {
                    if (!MilatroUtils.isEmptyValue(ipv4Address)) {
                        ip = ipv4Address;
                    }
                } else if (!MilatroUtils.isEmptyValue(ipv6Address)) {
                    ip = ipv6Address;
                }
                MilatroClient settingsClient = owner.client;
                // The next attempt verifies against sslAcceptedIP rather than the dialled address,
                // and it reuses this thread's secure flag with the client's current certificate
                // and trust settings.
                SocketConnectionThread nextConnection = new SocketConnectionThread(owner, ip, port, this.secure, sslAcceptedIP, settingsClient.sslCertificates, settingsClient.trustAllSsl, settingsClient.trustedPublicKeys);
                MilatroClient targetClient = owner.client;
                // The client, the dispatcher and the connection state all point at the new
                // connection before it starts running.
                targetClient.socketClient = nextConnection;
                MessageDispatcher nextSender = targetClient.sessionThread;
                if (nextSender != null) {
                    nextSender.session = nextConnection;
                }
                ConnectionState connectionHolder = targetClient.connectionState;
                if (connectionHolder != null) {
                    connectionHolder.socket = nextConnection;
                }
                try {
                    nextConnection.start();
                } catch (Exception e) {
                    Logger.getLogger(PacketReader.class.getName()).log(Level.SEVERE, null, e);
                }
                // Counts this reconnect; after a rotation it moves from -1 to 0.
                owner.client.retryCount++;
            }
        }
    }
}
