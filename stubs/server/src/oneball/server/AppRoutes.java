package oneball.server;

/** Registers its part of the server's paths. */
public class AppRoutes {
    static void register(Server s) {
    }
}
