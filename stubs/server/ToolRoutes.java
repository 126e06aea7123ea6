// Part of the server stand-in (stubs/server): the endpoints of one area of the app (maps/api.md).
package server;

public class ToolRoutes {

    static void register() {
    }
}
