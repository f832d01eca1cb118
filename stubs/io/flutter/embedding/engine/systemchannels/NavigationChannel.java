// Stand-in for io.flutter.embedding.engine.systemchannels.NavigationChannel (Flutter embedding, not served; no Flutter engine runs here): the route Dart would show, kept only.
package io.flutter.embedding.engine.systemchannels;

import java.util.ArrayDeque;

public class NavigationChannel {
    private String initialRoute = "/";
    private final ArrayDeque<String> routes = new ArrayDeque<>();

    public void setInitialRoute(String route) {
        initialRoute = route;
    }

    public String getInitialRoute() {
        return initialRoute;
    }

    public void pushRoute(String route) {
        routes.push(route);
    }

    public void popRoute() {
        routes.poll();
    }
}
