// Stand-in for io.flutter.plugin.common.StandardMessageCodec (Flutter embedding, not served; no Flutter engine runs here): the default codec (nothing is ever encoded here).
package io.flutter.plugin.common;

public class StandardMessageCodec implements MessageCodec<Object> {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}
