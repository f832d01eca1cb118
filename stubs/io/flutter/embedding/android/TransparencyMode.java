// Stand-in for io.flutter.embedding.android.TransparencyMode (Flutter embedding, not served; no Flutter engine runs here).
package io.flutter.embedding.android;

public enum TransparencyMode {
    opaque, transparent
}
