package oneball.server;

import com.alibaba.fastjson.JSONObject;

/** Registers its part of the server's paths. */
public class SportsRoutes {
    static void register(Server s) throws java.io.IOException {
        SportsData.load(s);
    }

    /** The match as a SportsMatch record (mvp.model.SportsMatch's fields), or null. */
    public static JSONObject sportsMatch(Server s, String matchId) {
        return null;
    }
}
