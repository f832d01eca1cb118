// Stand-in for io.flutter.embedding.android.KeyboardMap (Flutter embedding, not served; no Flutter engine runs here): a physical and logical key id pair.
package io.flutter.embedding.android;

public class KeyboardMap {

    public static class KeyPair {
        public final long physicalKey;
        public final long logicalKey;

        public KeyPair(long physicalKey, long logicalKey) {
            this.physicalKey = physicalKey;
            this.logicalKey = logicalKey;
        }
    }
}
