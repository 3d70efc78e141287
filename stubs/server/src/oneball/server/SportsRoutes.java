package oneball.server;

/** Registers its part of the server's paths. */
public class SportsRoutes {
    static void register(Server s) {
    }
}
