package oneball.server;

/** Registers its part of the server's paths. */
public class DataRoutes {
    static void register(Server s) {
    }
}
