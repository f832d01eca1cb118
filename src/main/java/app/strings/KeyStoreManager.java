package app.strings;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.SecretKey;

import app.security.NativeLib;

public class KeyStoreManager {

    private static KeyStoreManager instance;

    public KeyStore keyStore;
    public SecretKey secretKey;

    static {
        NativeLib.bindClass(138);
        instance = null;
    }

    /**
     * dpck runs during construction, so setup failures surface as constructor exceptions.
     */
    public KeyStoreManager() throws IOException, GeneralSecurityException {
        dpck();
    }

    private native void dpck() throws IOException, GeneralSecurityException;

    public static native KeyStoreManager spvj() throws GeneralSecurityException, IOException;

    /**
     * fcek and xtny both map bytes to bytes and may throw GeneralSecurityException.
     */
    public native byte[] fcek(byte[] data) throws GeneralSecurityException;

    public native byte[] xtny(byte[] data) throws GeneralSecurityException;
}
