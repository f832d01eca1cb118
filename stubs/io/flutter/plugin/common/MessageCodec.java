// Stand-in for io.flutter.plugin.common.MessageCodec (Flutter embedding, not served; no Flutter engine runs here).
package io.flutter.plugin.common;

public interface MessageCodec<T> {
}
