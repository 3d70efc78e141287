package oneball.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Predicate;

/**
 * Stand-in backend: the sports seed (data/seed.json) in the store: tables areas, countries,
 * companies, leagues, seasons, teams, players and matches (by id; areas by areaId), each record as
 * in the seed plus "sport" (1 football, 2 basketball), "pic" (a logo this server serves),
 * players' "stats" by name, seasons' start_time/end_time and matches' "date" (yyyy-MM-dd) and
 * match_start_time (epoch seconds), all counted from the day the seed is loaded ("day" offsets;
 * "min": minutes from now).
 */
public class SportsData {
    public static final String[] TABLES = {"areas", "countries", "companies", "leagues", "seasons", "teams", "players", "matches"};
    public static LocalDate today;

    static void load(Server s) throws IOException {
        JSONObject seed;
        try (InputStream in = SportsData.class.getResourceAsStream("/seed.json")) {
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        today = LocalDate.now();
        long now = System.currentTimeMillis() / 1000;
        JSONObject keys = seed.getJSONObject("statKeys");
        for (String t : TABLES) {
            for (Object o : seed.getJSONArray(t)) {
                JSONObject r = (JSONObject) o;
                switch (t) {
                    case "leagues":
                        logo(s, r, "l");
                        break;
                    case "teams":
                        r.put("sport", get(s, "leagues", r.get("league_id")).get("sport"));
                        logo(s, r, "t");
                        break;
                    case "players":
                        r.put("sport", get(s, "teams", r.get("team_id")).get("sport"));
                        JSONArray names = keys.getJSONArray(r.getIntValue("sport") == 1 ? "football" : "basketball");
                        JSONArray values = r.getJSONArray("stats");
                        JSONObject stats = new JSONObject(true);
                        for (int i = 0; i < names.size(); i++) stats.put(names.getString(i), values.get(i));
                        r.put("stats", stats);
                        logo(s, r, "p");
                        break;
                    case "seasons":
                        r.put("start_time", epoch(r.getIntValue("start"), "00:00"));
                        r.put("end_time", epoch(r.getIntValue("end"), "00:00"));
                        break;
                    case "matches":
                        r.put("sport", get(s, "leagues", r.get("league_id")).get("sport"));
                        r.put("date", today.plusDays(r.getIntValue("day")).toString());
                        r.put("match_start_time", r.containsKey("min") ? now + r.getLongValue("min") * 60 : epoch(r.getIntValue("day"), r.getString("at")));
                        break;
                }
                s.store.put(t, t.equals("areas") ? "areaId" : "id", r);
            }
        }
    }

    /** The record's {id, name_zh, name_zh_abbr, pic} (the app's *ChildModel of a league, team or player). */
    public static JSONObject child(JSONObject r) {
        JSONObject c = new JSONObject(true);
        for (String k : new String[]{"id", "name_zh", "name_zh_abbr", "pic"}) c.put(k, r.get(k));
        return c;
    }

    /** The matches that pass the filter, in order of their start. */
    public static List<JSONObject> matches(Server s, Predicate<JSONObject> keep) {
        List<JSONObject> out = s.store.where("matches", keep);
        out.sort(Comparator.comparingLong((JSONObject m) -> m.getLongValue("match_start_time")).thenComparingLong(m -> m.getLongValue("id")));
        return out;
    }

    public static boolean football(JSONObject m) {
        return m.getIntValue("sport") == 1;
    }

    /** Whether the match is being played (football 2..6, basketball 2..9). */
    public static boolean live(JSONObject m) {
        int st = m.getIntValue("status");
        return st > 1 && st < (football(m) ? 7 : 10);
    }

    public static boolean finished(JSONObject m) {
        return m.getIntValue("status") == (football(m) ? 7 : 10);
    }

    /** The home (0) or away (1) team's score: football [full, half], basketball [total, four quarters, overtime]. */
    public static int[] score(JSONObject m, int side) {
        JSONArray sc = m.getJSONArray("score");
        if (sc == null) return new int[football(m) ? 2 : 6];
        int[] q = sc.getJSONArray(side).toJavaObject(int[].class);
        if (football(m)) return q;
        int[] out = new int[6];
        for (int i = 0; i < q.length; i++) out[0] += out[i + 1] = q[i];
        return out;
    }

    /** The match as the app's FootballMatchChildModel or BasketballMatchChildModel (lists), for that user (or null). */
    public static JSONObject matchChild(Server s, JSONObject m, JSONObject user) {
        boolean foot = football(m);
        JSONObject league = get(s, "leagues", m.get("league_id"));
        JSONObject c = new JSONObject(true);
        for (String k : new String[]{"id", "league_id", "season_id", "round_num", "status", "match_start_time"}) c.put(k, m.get(k));
        c.put("match_id", m.get("id"));
        c.put(foot ? "time" : "countdown", m.getIntValue("time"));
        c.put("matchTime", time(m.getLongValue("match_start_time"), "HH:mm"));
        c.put("leagueChild", child(league));
        c.put("has_odds", m.containsKey("odds") ? 1 : 0);
        c.put("has_animation", live(m) ? 2 : 1);
        c.put("has_lottery", league.get("has_lottery"));
        c.put("has_bjlot", league.get("has_bjlot"));
        c.put(foot ? "matchCode1" : "matchCode", code(s, m));
        c.put("matchCheck", collected(s, user, m) ? 1 : 2);
        c.put("matchNew", m.containsKey("intel") ? 1 : 2);
        c.put("matchProgram", s.store.where("program", p -> m.getString("id").equals(p.getString("matchId")) || m.getString("id").equals(p.getString("recordId"))).isEmpty() ? 2 : 1);
        c.put("oddsModel", oddsModel(s, m));
        JSONArray teams = new JSONArray();
        for (int side = 0; side < 2; side++) {
            JSONObject t = new JSONObject(true);
            t.put("team_id", m.get(side == 0 ? "home" : "away"));
            t.put("is_home", side == 0 ? 3 : 0);
            int[] sc = score(m, side), other = score(m, 1 - side);
            t.put("is_winner", finished(m) && sc[0] > other[0] ? 1 : 0);
            t.put("score", Arrays.stream(sc).mapToObj(String::valueOf).toArray(String[]::new));
            if (foot) for (String k : new String[]{"corner", "red", "yellow"}) t.put(k, stat(m, k, side));
            t.put("childModel", child(get(s, "teams", t.get("team_id"))));
            teams.add(t);
        }
        c.put("team", teams);
        if (!foot) c.put("arena_zh", get(s, "teams", m.get("home")).get("arena_zh"));
        return c;
    }

    /** The match's list of that name (events, text, intel), created empty when it has none. */
    public static JSONArray rows(JSONObject m, String key) {
        if (!m.containsKey(key)) m.put(key, new JSONArray());
        return m.getJSONArray(key);
    }

    /** The seed's figure of that statistic for the side (0 home, 1 away), 0 when it has none. */
    public static int stat(JSONObject m, String key, int side) {
        JSONObject st = m.getJSONObject("stats");
        return st == null || !st.containsKey(key) ? 0 : st.getJSONArray(key).getIntValue(side);
    }

    public static boolean collected(Server s, JSONObject user, JSONObject m) {
        return user != null && s.store.table("collects").containsKey(user.getString("userId") + "_" + m.get("id"));
    }

    /** The lottery number of the day ("周三001") for matches of lottery leagues, else "". */
    public static String code(Server s, JSONObject m) {
        if (get(s, "leagues", m.get("league_id")).getIntValue("has_lottery") < 2) return "";
        List<JSONObject> day = matches(s, o -> o.getString("date").equals(m.getString("date")) && o.get("sport").equals(m.get("sport"))
                && get(s, "leagues", o.get("league_id")).getIntValue("has_lottery") > 1);
        return "周" + "一二三四五六日".charAt(LocalDate.parse(m.getString("date")).getDayOfWeek().getValue() - 1) + String.format("%03d", day.indexOf(m) + 1);
    }

    public static String time(long epochSeconds, String pattern) {
        return DateTimeFormatter.ofPattern(pattern).format(Instant.ofEpochSecond(epochSeconds).atZone(ZoneId.systemDefault()));
    }

    /** The first company's opening and latest odds of types 1 to 3 as the app's OddsModel, or null. */
    public static JSONObject oddsModel(Server s, JSONObject m) {
        if (!m.containsKey("odds")) return null;
        JSONObject o = new JSONObject(true);
        String[] names = {"european", "asia", "overUnderBall"};
        for (int type = 1; type <= 3; type++) o.put(names[type - 1], odds(s, m, type).get(0));
        return o;
    }

    /** Each company's opening (oddsOld) and latest (oddsNew) odds of the type, as OddsChildModel. */
    public static JSONArray odds(Server s, JSONObject m, int type) {
        return odds(s, m, type, (c, rows) -> new JSONObject(true).fluentPut("company_id", c.get("id")).fluentPut("name_zh", c.get("name_zh"))
                .fluentPut("oddsOld", rows.get(rows.size() - 1)).fluentPut("oddsNew", rows.get(0)));
    }

    /** What each company with odds of the type gives, from the company and its odds (OddsDetailChildModel, newest first). */
    public static JSONArray odds(Server s, JSONObject m, int type, BiFunction<JSONObject, JSONArray, JSONObject> as) {
        JSONArray out = new JSONArray();
        JSONObject byCompany = m.containsKey("odds") ? m.getJSONObject("odds").getJSONObject(String.valueOf(type)) : null;
        for (JSONObject c : s.store.table("companies").values()) {
            if (byCompany != null && byCompany.containsKey(c.getString("id"))) out.add(as.apply(c, oddsRows(m, byCompany.getJSONArray(c.getString("id")))));
        }
        return out;
    }

    /** The seed's rows [minutes from the start, score, point, rates...] as OddsDetailChildModel, newest first. */
    private static JSONArray oddsRows(JSONObject m, JSONArray rows) {
        JSONArray out = new JSONArray();
        for (Object o : rows) {
            JSONArray r = (JSONArray) o;
            int min = r.getIntValue(0);
            JSONObject d = new JSONObject(true);
            JSONArray option = new JSONArray();
            for (int i = 3; i < r.size(); i++) option.add(new JSONObject().fluentPut("rate", String.format("%.2f", r.getDoubleValue(i))));
            d.put("option", option);
            d.put("point", r.getString(2).isEmpty() ? "0" : r.getString(2));
            d.put("time", min < 0 ? time(m.getLongValue("match_start_time") + min * 60L, "MM-dd HH:mm") : min + "'");
            d.put("timeScore", r.getString(1));
            out.add(0, d);
        }
        return out;
    }

    /** The record of the table with that id (a number or its text), or null. */
    public static JSONObject get(Server s, String table, Object id) {
        return id == null ? null : s.store.table(table).get(String.valueOf(id));
    }

    private static long epoch(int day, String at) {
        return today.plusDays(day).atTime(LocalTime.parse(at)).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    /** A plain coloured disc as the record's logo, served from the server's files. */
    private static void logo(Server s, JSONObject r, String kind) throws IOException {
        String name = kind + r.get("id") + ".png";
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((r.getIntValue("id") * 37 % 100) / 100f, .6f, .85f));
        g.fillOval(0, 0, 48, 48);
        g.dispose();
        ImageIO.write(img, "png", s.files.resolve(name).toFile());
        r.put("pic", s.base() + "/files/" + name);
    }
}
