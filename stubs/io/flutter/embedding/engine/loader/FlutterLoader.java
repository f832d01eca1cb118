// Stand-in for io.flutter.embedding.engine.loader.FlutterLoader (Flutter embedding, not served; no Flutter engine runs here): names the folder the Dart bundle would be read
// from; there is no bundle to load.
package io.flutter.embedding.engine.loader;

public class FlutterLoader {

    public String findAppBundlePath() {
        return "flutter_assets";
    }
}
