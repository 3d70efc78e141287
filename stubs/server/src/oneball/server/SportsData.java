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
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;

/**
 * The sports seed (data/seed.json) in the store: tables areas, countries, companies, leagues,
 * seasons, teams, players and matches (by id; areas by areaId), each record as in the seed plus
 * "sport" (1 football, 2 basketball), "pic" (a logo this server serves), players' "stats" by
 * name, seasons' start_time/end_time and matches' "date" (yyyy-MM-dd) and match_start_time (epoch
 * seconds), all counted from the day the seed is loaded ("day" offsets; "min": minutes from now).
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
