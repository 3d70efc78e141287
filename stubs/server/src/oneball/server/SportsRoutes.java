/*
 * Registers HTTP routes that answer from the seed records loaded into s.store, then starts the
 * sockets; SportsData.load must run first because the date filters read SportsData.today. List and
 * match routes pick matches with predicates and render them through matchChild or sportsMatch for
 * the requesting user, if any. Favourite toggles and /admin/score change the store or a match
 * record in place, then push the new detail or score over Sockets. Football details build lineups
 * by filling formation lines with fit players, and basketball details share the team's points by
 * season points per game. Live matches also get an HTML page written to s.files.
 */
package oneball.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiPredicate;
import java.util.function.Predicate;

import static oneball.server.SportsData.*;

/** Stand-in backend: match lists, favourites and match details, and the sockets. */
public class SportsRoutes {
    static void register(Server s) throws IOException {
        SportsData.load(s);
        String today = SportsData.today.toString();
        list(s, "/football/score", 1, (r, m) -> m.getString("date").equals(today) || live(m));
        list(s, "/football/change", 1, (r, m) -> live(m));
        list(s, "/football/competitionResults", 1, (r, m) -> m.getString("date").equals(r.p("date"))
                && (r.p("sclassid") == null || r.p("sclassid").equals(m.getString("league_id"))));
        list(s, "/basketball/today", 2, (r, m) -> m.getString("date").equals(today) || live(m));
        list(s, "/basketball/change", 2, (r, m) -> live(m));
        list(s, "/basketball/lqSchedule", 2, (r, m) -> m.getString("date").equals(r.p("time")));
        s.route("/sportsMatchCollect/check", r -> {
            JSONObject u = r.login(), m = match(s, r);
            String key = u.getString("userId") + "_" + m.get("id");
            boolean off = r.i("matchCheck", 1) == 2;
            if (off) s.store.table("collects").remove(key);
            else s.store.put("collects", "key", new JSONObject(true).fluentPut("key", key).fluentPut("userId", u.get("userId"))
                    .fluentPut("matchId", m.getString("id")).fluentPut("matchType", m.get("sport")).fluentPut("createTime", System.currentTimeMillis()));
            Sockets.detail(s, m);
            return new Server.Msg(off ? "已取消关注" : "关注成功", null);
        });
        s.route("/sportsMatchCollect/searchList", r -> {
            JSONObject u = r.login();
            JSONArray out = new JSONArray();
            for (JSONObject m : matches(s, m -> m.getIntValue("sport") == r.i("matchType", 1) && collected(s, u, m))) {
                out.add(new JSONObject(true).fluentPut("matchId", m.getString("id"))
                        .fluentPut(football(m) ? "matchFootball" : "matchBasketball", matchChild(s, m, u)));
            }
            return out;
        });
        s.route("/match/getMatchList", r -> sportsMatches(s, r, m -> m.getIntValue("sport") == r.i("matchType", 1) && m.getIntValue("status") == 1));
        s.route("/match/getById", r -> sportsMatch(s, match(s, r, "recordId"), r.user()));
        s.route("/getMatchList", r -> sportsMatches(s, r, m -> m.getString("date").equals(today) && get(s, "leagues", m.get("league_id")).getIntValue("hot") == 1));
        for (String sport : new String[]{"football", "basketball"}) {
            boolean foot = sport.equals("football");
            s.route("/" + sport + "/matchTab2", r -> tabs(match(s, r)));
            s.route("/" + sport + "/matchDetail", r -> detail(s, match(s, r), r.user()));
            s.route("/" + sport + "/analy", r -> analy(s, match(s, r)));
            s.route(foot ? "/football/odds" : "/basketball/lqOdds", r -> {
                JSONObject m = match(s, r), out = new JSONObject(true);
                for (int type = 1; type <= 4; type++) out.put("oddsModelList" + type, odds(s, m, type));
                return out;
            });
            s.route("/" + sport + "/oddsChild", r -> odds(s, match(s, r), r.i("type", 1), (c, rows) -> new JSONObject(true)
                    .fluentPut("id", c.get("id")).fluentPut("name_zh", c.get("name_zh")).fluentPut("check", false).fluentPut("oddsList", rows)));
            s.route("/" + sport + "/injuryNew", r -> news(s, match(s, r)));
        }
        s.route("/basketball/lineup", r -> news(s, match(s, r)));
        s.route("/football/lineup", r -> {
            JSONObject m = match(s, r);
            JSONArray teams = new JSONArray();
            for (int side = 0; side < 2; side++) teams.add(lineup(s, m, side));
            return new JSONObject(true).fluentPut("team", teams);
        });
        s.route("/admin/score", r -> {
            JSONObject m = match(s, r);
            int home = r.i("homeScore", -1), away = r.i("awayScore", -1);
            if (home < 0 || away < 0) throw new Server.Fail("比分有误");
            setScore(s, m, home, away);
            m.put("status", r.i("matchState", m.getIntValue("status")));
            Sockets.push(s, m);
            return new Server.Msg("比分已更新", sportsMatch(s, m, null));
        });
        Sockets.start(s);
    }

    /** The match as a SportsMatch record (mvp.model.SportsMatch's fields), or null. */
    public static JSONObject sportsMatch(Server s, String matchId) {
        return sportsMatch(s, get(s, "matches", matchId), null);
    }

    static JSONObject sportsMatch(Server s, JSONObject m, JSONObject user) {
        if (m == null) return null;
        JSONObject c = matchChild(s, m, user), out = new JSONObject(true);
        JSONObject home = get(s, "teams", m.get("home")), away = get(s, "teams", m.get("away"));
        out.put("recordId", m.getString("id"));
        out.put("matchId", m.get("id"));
        out.put("matchType", m.get("sport"));
        out.put("leagueId", m.get("league_id"));
        out.put("leagueName", get(s, "leagues", m.get("league_id")).get("name_zh_abbr"));
        out.put("matchTime", time(m.getLongValue("match_start_time"), "yyyy-MM-dd HH:mm"));
        out.put("homeName", home.get("name_zh"));
        out.put("homeLogo", home.get("pic"));
        out.put("homeScore", score(m, 0)[0]);
        out.put("awayName", away.get("name_zh"));
        out.put("awayLogo", away.get("pic"));
        out.put("awayScore", score(m, 1)[0]);
        out.put("matchState", m.get("status"));
        out.put("matchCode", code(s, m));
        for (String k : new String[]{"matchCheck", "matchNew", "matchProgram", "has_animation", "oddsModel"}) out.put(k, c.get(k));
        out.put("hasLottery", c.get("has_lottery"));
        out.put("hasBjlot", c.get("has_bjlot"));
        return out;
    }

    private static JSONArray sportsMatches(Server s, Server.Req r, Predicate<JSONObject> keep) {
        JSONArray out = new JSONArray();
        JSONObject u = r.user();
        for (JSONObject m : matches(s, keep)) out.add(sportsMatch(s, m, u));
        return out;
    }

    /** A list path: the matches of the sport that the request's filter keeps, as list models for its user. */
    private static void list(Server s, String path, int sport, BiPredicate<Server.Req, JSONObject> keep) {
        s.route(path, r -> {
            JSONObject u = r.user();
            JSONArray out = new JSONArray();
            for (JSONObject m : matches(s, m -> m.getIntValue("sport") == sport && keep.test(r, m))) out.add(matchChild(s, m, u));
            return out;
        });
    }

    private static JSONObject match(Server s, Server.Req r) throws Server.Fail {
        return match(s, r, "matchId");
    }

    private static JSONObject match(Server s, Server.Req r, String field) throws Server.Fail {
        JSONObject m = get(s, "matches", r.need(field, "比赛不存在"));
        if (m == null) throw new Server.Fail("比赛不存在");
        return m;
    }

    private static JSONArray tabs(JSONObject m) {
        boolean foot = football(m);
        String[] names = {"直播", "分析", "指数", "情报", "聊天", foot ? "阵容" : "统计", foot ? "方案" : ""};
        JSONArray out = new JSONArray();
        for (int i = 0; i < names.length; i++) {
            out.add(new JSONObject(true).fluentPut("id", i).fluentPut("name", names[i]).fluentPut("show", i == 2 ? m.containsKey("odds") : !names[i].isEmpty()));
        }
        return out;
    }

    /** The match's detail (MatchFootballDetailModel or MatchBasketballDetailModel) for that user, as the detail path and socket give it. */
    static JSONObject detail(Server s, JSONObject m, JSONObject user) {
        boolean foot = football(m);
        JSONObject matchModel = matchChild(s, m, user), out = new JSONObject(true);
        JSONArray live = new JSONArray();
        int[] run = new int[2];
        for (int side = 0; side < 2; side++) {
            JSONObject t = matchModel.getJSONArray("team").getJSONObject(side);
            t.put("score", score(m, side));
            if (foot) {
                for (String k : new String[]{"shot", "target_shot", "attack", "dangerous_attack"}) t.put(k, stat(m, k, side));
                t.put("off_target_shot", stat(m, "shot", side) - stat(m, "target_shot", side));
                t.put("possession", String.valueOf(stat(m, "possession", side)));
                JSONObject lineup = lineup(s, m, side);
                t.put("formation", lineup.get("formation"));
                JSONArray players = new JSONArray();
                for (Object row : lineup.getJSONArray("start")) for (Object p : ((JSONObject) row).getJSONArray("player")) players.add(((JSONObject) p).fluentPut("is_starting", 1));
                for (Object p : lineup.getJSONArray("backup")) players.add(((JSONObject) p).fluentPut("is_starting", 0));
                t.put("player", players);
            } else {
                boxScore(s, m, t, side);
            }
        }
        if (foot) {
            JSONArray events = new JSONArray();
            for (Object o : rows(m, "events")) {
                JSONArray e = (JSONArray) o;
                JSONObject p = get(s, "players", e.get(3)), team = get(s, "teams", m.get(e.getString(2).equals("h") ? "home" : "away"));
                JSONObject data = new JSONObject(true).fluentPut("team_id", team.get("id")).fluentPut("player_id", e.get(3))
                        .fluentPut("team_name", p == null ? team.get("name_zh") : p.get("name_zh")).fluentPut("is_goal", 2).fluentPut("is_yellow2red", 0);
                events.add(new JSONObject(true).fluentPut("type", e.get(0)).fluentPut("time", e.getIntValue(1) * 60).fluentPut("event_data", data));
            }
            out.put("eventModel", new JSONObject().fluentPut("event", events));
            for (Object o : rows(m, "text")) {
                JSONArray t = (JSONArray) o;
                String side = t.getString(2);
                if (t.getIntValue(1) == 3) run[side.equals("h") ? 0 : 1]++;
                JSONObject team = side.isEmpty() ? null : get(s, "teams", m.get(side.equals("h") ? "home" : "away"));
                live.add(text(t.getString(0), t.getIntValue(1), team, t.getString(3), run));
            }
        } else {
            int[] home = score(m, 0), away = score(m, 1);
            String[] q = {"第一节", "第二节", "第三节", "第四节", "加时"};
            for (int i = 1; i < home.length && (home[i] > 0 || away[i] > 0); i++) {
                run[0] += home[i];
                run[1] += away[i];
                boolean going = live(m) && (i == home.length - 1 || home[i + 1] + away[i + 1] == 0);
                live.add(text(String.valueOf(i * 12), 1, null, q[i - 1] + (going ? "进行中" : "结束") + "，比分 " + run[0] + "-" + run[1], run));
            }
        }
        matchModel.put("matchCheck", collected(s, user, m) ? 1 : 0);
        out.put("matchModel", matchModel);
        if (live(m)) {
            String url = page(s, m);
            out.put("animationModel", new JSONObject(true).fluentPut("match_id", m.get("id")).fluentPut("url_pc", url).fluentPut("url_h5", url));
            out.put("videoModel", new JSONObject().fluentPut("live_streams", new JSONArray().fluentAdd(new JSONObject().fluentPut("url", url))));
        }
        out.put("liveList", live);
        return out;
    }

    private static JSONObject text(String time, int type, JSONObject team, String content, int[] run) {
        return new JSONObject(true).fluentPut("time", time).fluentPut("type", type).fluentPut("teamId", team == null ? 0 : team.get("id"))
                .fluentPut("name1", content).fluentPut("name2", run[0] + "-" + run[1]).fluentPut("name3", team == null ? "" : team.get("name_zh"));
    }

    /** A small page of the live match (its teams and score), served from the files, for the video and animation links. */
    private static String page(Server s, JSONObject m) {
        String name = "live" + m.get("id") + ".html";
        String html = "<html><head><meta charset=\"utf-8\"></head><body><h3>" + get(s, "teams", m.get("home")).get("name_zh") + " "
                + score(m, 0)[0] + " - " + score(m, 1)[0] + " " + get(s, "teams", m.get("away")).get("name_zh") + "</h3></body></html>";
        try {
            Files.write(s.files.resolve(name), html.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return s.base() + "/files/" + name;
    }

    /** The team's fit players (no injury or suspension), keepers and centres first. */
    private static List<JSONObject> squad(Server s, Object teamId) {
        List<JSONObject> out = s.store.where("players", p -> p.get("team_id").equals(teamId) && p.get("injury") == null && p.get("suspend_reason") == null);
        out.sort((a, b) -> "GDMFC".indexOf(a.getString("position")) - "GDMFC".indexOf(b.getString("position")));
        return out;
    }

    private static JSONObject player(JSONObject p) {
        return new JSONObject(true).fluentPut("player_id", p.get("id")).fluentPut("number", p.get("number")).fluentPut("childModel", child(p));
    }

    /** The side's lineup: its formation, the starters by line (keeper, defence, midfield, attack) and the substitutes. */
    private static JSONObject lineup(Server s, JSONObject m, int side) {
        JSONObject team = get(s, "teams", m.get(side == 0 ? "home" : "away"));
        List<JSONObject> pool = squad(s, team.get("id"));
        String[] f = ("1-" + team.getString("formation")).split("-");
        List<List<JSONObject>> lines = new ArrayList<>();
        for (int i = 0; i < f.length; i++) {
            List<JSONObject> line = new ArrayList<>();
            for (JSONObject p : new ArrayList<>(pool)) {
                if (line.size() < Integer.parseInt(f[i]) && p.getString("position").equals("GDMF".substring(i, i + 1))) {
                    line.add(p);
                    pool.remove(p);
                }
            }
            lines.add(line);
        }
        JSONArray start = new JSONArray(), backup = new JSONArray();
        for (int i = 0; i < f.length; i++) {
            List<JSONObject> line = lines.get(i);
            while (line.size() < Integer.parseInt(f[i]) && pool.size() > 1) line.add(pool.remove(pool.size() - 1));
            JSONArray players = new JSONArray();
            for (JSONObject p : line) players.add(player(p));
            start.add(new JSONObject(true).fluentPut("num", line.size()).fluentPut("type", side + 1).fluentPut("player", players));
        }
        for (JSONObject p : pool) backup.add(player(p));
        return new JSONObject(true).fluentPut("team_id", team.get("id")).fluentPut("formation", team.get("formation")).fluentPut("start", start).fluentPut("backup", backup);
    }

    private static final String[] BOX = {"rebound", "offensive_rebound", "defensive_rebound", "assist", "steal", "block", "turnover",
            "field_goal", "field_shot_attempt", "three_point_goal", "three_point_shot_attempt", "free_throw_goal", "free_throw_attempt"};

    /** The side's box score: the team's points shared by its fit players as their season's points per game, the rest of their season per game, for the part of the game played. */
    private static void boxScore(Server s, JSONObject m, JSONObject t, int side) {
        int status = m.getIntValue("status"), total = score(m, side)[0];
        double part = finished(m) ? 1 : live(m) ? Math.min(1, (status / 2) / 4.0) : 0, weights = 0;
        List<JSONObject> squad = squad(s, t.get("team_id"));
        for (JSONObject p : squad) weights += per(p, "point");
        JSONArray players = new JSONArray();
        int given = 0;
        StringBuilder slots = new StringBuilder("CFFGG");
        for (JSONObject p : squad) {
            JSONObject b = player(p);
            int slot = slots.indexOf(p.getString("position"));
            boolean starting = slot >= 0;
            if (starting) slots.deleteCharAt(slot);
            int pts = (int) (total * per(p, "point") / weights);
            given += pts;
            b.put("point", pts);
            b.put("is_starting", starting ? 2 : 1);
            b.put("playing_time", (int) Math.round((starting ? 34 : 14) * part));
            for (String k : new String[]{"rebound", "assist", "steal", "block", "turnover", "foul"}) b.put(k, (int) Math.round(per(p, k) * part));
            b.put("offensive_rebound", b.getIntValue("rebound") / 4);
            b.put("defensive_rebound", b.getIntValue("rebound") - b.getIntValue("rebound") / 4);
            players.add(b);
        }
        if (!players.isEmpty()) players.getJSONObject(0).put("point", players.getJSONObject(0).getIntValue("point") + total - given);
        for (int i = 0; i < players.size(); i++) {
            JSONObject b = players.getJSONObject(i), st = squad.get(i).getJSONObject("stats");
            int pts = b.getIntValue("point"), season = Math.max(1, st.getIntValue("point"));
            int three = (int) Math.round(pts * st.getDoubleValue("three_point_goal") / season), free = (int) Math.round(pts * st.getDoubleValue("free_throw_goal") / season);
            three = Math.min(three, pts / 3);
            free = Math.min(free, pts - 3 * three);
            if ((pts - 3 * three - free) % 2 != 0) free++;
            int field = three + (pts - 3 * three - free) / 2;
            b.put("three_point_goal", three);
            b.put("free_throw_goal", free);
            b.put("field_goal", field);
            b.put("three_point_shot_attempt", attempts(three, st, "three_point_goal", "three_point_shot_attempt"));
            b.put("free_throw_attempt", attempts(free, st, "free_throw_goal", "free_throw_attempt"));
            b.put("field_shot_attempt", attempts(field, st, "field_goal", "field_shot_attempt"));
        }
        for (String k : BOX) {
            int sum = 0;
            for (Object b : players) sum += ((JSONObject) b).getIntValue(k);
            t.put(k, sum);
        }
        t.put("two_point_goal", t.getIntValue("field_goal") - t.getIntValue("three_point_goal"));
        t.put("field_shot_success_rate", rate(t.getIntValue("field_goal"), t.getIntValue("field_shot_attempt")));
        t.put("three_point_shot_success_rate", rate(t.getIntValue("three_point_goal"), t.getIntValue("three_point_shot_attempt")));
        t.put("free_throw_success_rate", rate(t.getIntValue("free_throw_goal"), t.getIntValue("free_throw_attempt")));
        t.put("player", players);
    }

    /** The player's season figure per game. */
    private static double per(JSONObject p, String key) {
        JSONObject st = p.getJSONObject("stats");
        return st.getDoubleValue(key) / Math.max(1, st.getIntValue("match_count"));
    }

    private static int attempts(int made, JSONObject st, String madeKey, String tryKey) {
        return st.getIntValue(madeKey) == 0 ? made : (int) Math.round(made * st.getDoubleValue(tryKey) / st.getIntValue(madeKey));
    }

    private static String rate(int part, int whole) {
        return whole == 0 ? "0" : String.valueOf(part * 100 / whole);
    }

    /** The finished matches of the team (against the other when given), newest first, at most ten. */
    private static List<JSONObject> past(Server s, JSONObject m, Object team, Object other) {
        Predicate<JSONObject> keep = other == null ? o -> o.get("home").equals(team) || o.get("away").equals(team)
                : o -> o.get("home").equals(team) && o.get("away").equals(other) || o.get("home").equals(other) && o.get("away").equals(team);
        List<JSONObject> out = matches(s, o -> o != m && finished(o) && keep.test(o));
        Collections.reverse(out);
        return out.subList(0, Math.min(10, out.size()));
    }

    private static JSONObject analy(Server s, JSONObject m) {
        JSONObject out = new JSONObject(true);
        Object home = m.get("home"), away = m.get("away");
        Object[][] lists = {{home, away}, {home, null}, {away, null}};
        for (int i = 0; i < 3; i++) {
            JSONArray list = new JSONArray();
            List<JSONObject> past = past(s, m, lists[i][0], lists[i][1]);
            for (JSONObject o : past) list.add(matchChild(s, o, null));
            out.put("matchList" + (i + 1), list);
            if (i > 0 && football(m)) {
                JSONArray goals = new JSONArray().fluentAdd(get(s, "teams", lists[i][0]).get("name_zh"));
                for (JSONObject o : past) goals.add(String.valueOf(score(o, o.get("home").equals(lists[i][0]) ? 0 : 1)[0]));
                out.put("scoreList" + i, goals);
            }
        }
        return out;
    }

    /** The match's intelligence (BasketballNewModel): news of each side (the seed's and its missing players), each side's record this season, and news naming a team. */
    private static JSONObject news(Server s, JSONObject m) {
        JSONArray news = new JSONArray(), probability = new JSONArray(), articles = new JSONArray();
        for (int side = 0; side < 2; side++) {
            JSONObject team = get(s, "teams", m.get(side == 0 ? "home" : "away"));
            String h = side == 0 ? "h" : "a";
            for (Object o : rows(m, "intel")) {
                JSONArray n = (JSONArray) o;
                if (n.getString(0).equals(h)) news.add(item(team, n.getIntValue(1), n.getString(2)));
            }
            for (JSONObject p : s.store.where("players", p -> p.get("team_id").equals(team.get("id")) && (p.get("injury") != null || p.get("suspend_reason") != null))) {
                news.add(item(team, 2, p.getString("name_zh") + (p.get("injury") != null ? "因" + p.get("injury") + "缺席本场比赛" : "因" + p.get("suspend_reason"))));
            }
            for (int type = 1; type <= 2; type++) {
                int t = type, side0 = side;
                List<JSONObject> played = matches(s, o -> finished(o) && o.get("season_id").equals(m.get("season_id"))
                        && (o.get("home").equals(team.get("id")) && (t == 1 || side0 == 0) || o.get("away").equals(team.get("id")) && (t == 1 || side0 == 1)));
                int[] wdl = new int[3];
                for (JSONObject o : played) {
                    int mine = score(o, o.get("home").equals(team.get("id")) ? 0 : 1)[0], theirs = score(o, o.get("home").equals(team.get("id")) ? 1 : 0)[0];
                    wdl[mine > theirs ? 0 : mine == theirs ? 1 : 2]++;
                }
                probability.add(new JSONObject(true).fluentPut("team_id", team.get("id")).fluentPut("type", type).fluentPut("childModel", child(team))
                        .fluentPut("win_count", wdl[0]).fluentPut("win_rate", rate(wdl[0], played.size()))
                        .fluentPut("draw_count", wdl[1]).fluentPut("draw_rate", rate(wdl[1], played.size()))
                        .fluentPut("lose_count", wdl[2]).fluentPut("lose_rate", rate(wdl[2], played.size())));
            }
            for (JSONObject n : s.store.where("news", n -> String.valueOf(n.get("newsName")).contains(team.getString("name_zh")))) if (!articles.contains(n)) articles.add(n);
        }
        return new JSONObject(true).fluentPut("match_id", m.get("id")).fluentPut("news", news).fluentPut("probability", probability).fluentPut("sportsNewsList", articles);
    }

    private static JSONObject item(JSONObject team, int type, String content) {
        return new JSONObject(true).fluentPut("type", type).fluentPut("team_id", team.get("id")).fluentPut("content", content).fluentPut("childModel", child(team));
    }

    /** Sets the match's score as the feed gives it: football goals join the events and commentary; basketball points go to the current period. */
    static void setScore(Server s, JSONObject m, int home, int away) {
        boolean foot = football(m);
        int status = m.getIntValue("status");
        if (m.getJSONArray("score") == null) m.put("score", JSON.parseArray(foot ? "[[0,0],[0,0]]" : "[[0,0,0,0],[0,0,0,0]]"));
        int[] want = {home, away};
        for (int side = 0; side < 2; side++) {
            JSONArray sc = m.getJSONArray("score").getJSONArray(side);
            int now = score(m, side)[0];
            if (foot) {
                int minute = status == 7 ? 90 : Math.max(1, m.getIntValue("time") / 60);
                JSONObject team = get(s, "teams", m.get(side == 0 ? "home" : "away"));
                for (int g = now; g < want[side]; g++) {
                    rows(m, "events").add(new JSONArray().fluentAdd(3).fluentAdd(minute).fluentAdd(side == 0 ? "h" : "a").fluentAdd(null));
                    rows(m, "text").add(new JSONArray().fluentAdd(minute).fluentAdd(3).fluentAdd(side == 0 ? "h" : "a").fluentAdd("进球！" + team.get("name_zh") + "破门得分"));
                }
                sc.set(0, want[side]);
                if (status <= 3 || sc.getIntValue(1) > want[side]) sc.set(1, want[side]);
            } else {
                int q = status < 2 || status > 9 ? sc.size() - 1 : status == 9 ? 4 : (status - 2) / 2;
                while (sc.size() <= q) sc.add(0);
                sc.set(q, Math.max(0, sc.getIntValue(q) + want[side] - now));
            }
        }
    }
}
