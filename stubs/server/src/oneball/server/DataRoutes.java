package oneball.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.function.Predicate;

import static oneball.server.SportsData.*;

/**
 * Stand-in backend: the data tab of both sports: leagues by area and country, search, league,
 * team and player pages with their seasons, standings, schedules, rankings, squads and figures,
 * all computed from the sports seed, and the FIFA ranking. data/data-seed.json adds the national
 * teams (FIFA) and the players' transfers.
 */
public class DataRoutes {
    private static final String[][] FOOT_PLAYER = {{"进球", "goal"}, {"助攻", "assist"}, {"射门", "shot"}, {"射正", "target_shot"},
            {"关键传球", "key_pass"}, {"抢断", "tackle"}, {"拦截", "interception"}, {"解围", "clearance"}, {"扑救", "save"},
            {"黄牌", "yellow"}, {"红牌", "red"}, {"出场时间", "playing_time"}};
    private static final String[][] BASKET_PLAYER = {{"场均得分", "point"}, {"场均篮板", "rebound"}, {"场均助攻", "assist"},
            {"场均抢断", "steal"}, {"场均盖帽", "block"}, {"场均三分", "three_point_goal"}, {"上场时间", "playing_time"}};
    private static final String[][] FOOT_TEAM = {{"积分", "point"}, {"进球", "goal"}, {"失球", "goal_against", "asc"}, {"胜场", "win_count"}, {"零封", "clean"}};
    private static final String[][] BASKET_TEAM = {{"胜场", "win_count"}, {"场均得分", "avg_won"}, {"场均失分", "avg_lost", "asc"}, {"场均净胜分", "avg_diff"}};
    private static final Comparator<JSONObject> TABLE = Comparator.comparingInt((JSONObject t) -> -t.getIntValue("point"))
            .thenComparingInt(t -> -t.getIntValue("goal_diff")).thenComparingInt(t -> -t.getIntValue("goal"));

    static void register(Server s) throws IOException {
        JSONObject seed;
        try (InputStream in = DataRoutes.class.getResourceAsStream("/data-seed.json")) {
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        for (Object o : seed.getJSONArray("nations")) s.store.put("nations", "id", (JSONObject) o);
        for (Object o : seed.getJSONArray("transfers")) {
            JSONObject t = (JSONObject) o;
            t.put("date", today.plusDays(t.getIntValue("day")).toString());
            t.put("time", today.plusDays(t.getIntValue("day")).atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
            s.store.put("transfers", "id", t.fluentPut("id", s.store.newId()));
        }
        for (int sp = 1; sp <= 2; sp++) {
            int sport = sp;
            boolean foot = sp == 1;
            String p = foot ? "/football/" : "/basketball/";
            s.route(p + (foot ? "dataIndex" : "leagueCountry"), r -> index(s, sport));
            s.route(p + "search", r -> {
                String q = r.need("search", "请输入搜索内容");
                JSONObject out = new JSONObject(true);
                String[] lists = {"leagueList", "leagues", "teamList", "teams", "playerList", "players"};
                for (int i = 0; i < lists.length; i += 2) {
                    JSONArray found = new JSONArray();
                    for (JSONObject x : s.store.where(lists[i + 1], x -> x.getIntValue("sport") == sport
                            && (x.getString("name_zh").contains(q) || String.valueOf(x.get("name_zh_abbr")).contains(q)))) found.add(child(x));
                    out.put(lists[i], found);
                }
                return out;
            });
            s.route(p + "league", r -> {
                JSONObject l = find(s, r, "leagueId", sport), out = new JSONObject(true);
                JSONObject country = get(s, "countries", l.get("countryId"));
                out.put("id", l.get("id"));
                out.put("type", l.get("type"));
                out.put("name_zh_tra_abbr", l.get("name_zh_tra_abbr"));
                out.put("pic", l.get("pic"));
                out.put("country", country.get("name"));
                out.put("area", get(s, "areas", country.get("areaId")).get("areaName"));
                List<JSONObject> ms = seasonMatches(s, seasons(s, out, l));
                JSONObject featured = ms.stream().filter(SportsData::live).findFirst()
                        .orElse(ms.stream().filter(m -> m.getIntValue("status") == 1).findFirst().orElse(ms.isEmpty() ? null : ms.get(ms.size() - 1)));
                if (featured != null) out.put("matchModel", matchChild(s, featured, r.user()));
                return out;
            });
            s.route(p + "dataTabLeague", r -> {
                JSONObject l = find(s, r, "leagueId", sport), se = season(s, r, sport, l);
                List<JSONObject> ms = seasonMatches(s, se);
                return tabs(foot ? "概况,积分,赛程,球员,球队" : "概况,排名,赛程,球员,球队", true, !ms.isEmpty(), !ms.isEmpty(),
                        current(se), ms.stream().anyMatch(SportsData::finished));
            });
            s.route(p + (foot ? "jiFen" : "lqRankings"), r -> standings(s, need(season(s, r, sport, null))));
            s.route(p + "scheduleSeason", r -> {
                JSONObject se = need(season(s, r, sport, null)), out = seasonRecord(se), user = r.user();
                Map<Integer, JSONArray> rounds = new TreeMap<>();
                for (JSONObject m : seasonMatches(s, se)) rounds.computeIfAbsent(m.getIntValue("round_num"), k -> new JSONArray()).add(matchChild(s, m, user));
                JSONArray sortList = new JSONArray();
                rounds.forEach((round, list) -> sortList.add(foot ? new JSONObject(true).fluentPut("round_num", round).fluentPut("matchList", list)
                        : new JSONObject(true).fluentPut("id", round).fluentPut("name", "第" + round + "轮").fluentPut("matchList", list)));
                return out.fluentPut("sortList", sortList);
            });
            s.route(p + "bestPlayer", r -> {
                JSONObject se = need(season(s, r, sport, null)), out = new JSONObject(true);
                List<JSONObject> ms = seasonMatches(s, se);
                out.put("season_id", se.get("id"));
                if (r.i("type", 1) == 1) {
                    TreeSet<Long> teams = teamIds(ms);
                    out.put("playerSortList", boards(s, s.store.where("players", x -> teams.contains(x.getLongValue("team_id"))), x -> figures(s, x, se, !foot),
                            foot ? FOOT_PLAYER : BASKET_PLAYER, "playerList", 20));
                } else {
                    List<JSONObject> rows = table(s, ms, 0, 0);
                    out.put("teamSortList", boards(s, rows, x -> x, foot ? FOOT_TEAM : BASKET_TEAM, "teamList", 20));
                }
                return out;
            });
            s.route(p + "team", r -> {
                JSONObject t = find(s, r, "teamId", sport), out = new JSONObject(true), user = r.user();
                out.putAll(t);
                JSONObject l = league(s, r, sport, t.get("league_id")), se = seasons(s, out, l);
                List<JSONObject> ms = matches(s, m -> plays(m, t.getLongValue("id")));
                ms.stream().filter(m -> live(m) || m.getIntValue("status") == 1).findFirst().ifPresent(m -> out.put("matchNew", matchChild(s, m, user)));
                JSONArray old = new JSONArray();
                for (JSONObject m : ms) if (finished(m) && se != null && m.getLongValue("season_id") == se.getLongValue("id")) old.add(matchChild(s, m, user));
                return out.fluentPut("matchOldList", old);
            });
            s.route(p + "dataTabTeam", r -> {
                JSONObject t = find(s, r, "teamId", sport);
                JSONObject se = season(s, r, sport, get(s, "leagues", t.get("league_id")));
                boolean squad = !s.store.where("players", x -> x.getLongValue("team_id") == t.getLongValue("id")).isEmpty();
                return tabs("概况,赛程,阵容,球员", true, seasonMatches(s, se).stream().anyMatch(m -> plays(m, t.getLongValue("id"))), squad, squad && current(se));
            });
            s.route(p + "matchTeam", r -> {
                JSONObject t = find(s, r, "teamId", sport), user = r.user();
                JSONObject se = season(s, r, sport, get(s, "leagues", t.get("league_id")));
                JSONArray out = new JSONArray();
                for (JSONObject m : seasonMatches(s, se)) if (plays(m, t.getLongValue("id"))) out.add(matchChild(s, m, user));
                return out;
            });
            s.route(p + "matchPlace", r -> {
                JSONObject t = find(s, r, "teamId", sport);
                JSONArray out = new JSONArray();
                JSONObject coach = new JSONObject(true).fluentPut("name", t.get(foot ? "coach_name" : "coach_zh")).fluentPut("type", 2);
                if (coach.get("name") != null) out.add(new JSONObject(true).fluentPut("name", "主教练").fluentPut("playerList", new JSONArray().fluentAdd(coach)));
                String[] places = foot ? new String[]{"G", "门将", "D", "后卫", "M", "中场", "F", "前锋"} : new String[]{"G", "后卫", "F", "前锋", "C", "中锋"};
                for (int i = 0; i < places.length; i += 2) {
                    String place = places[i];
                    List<JSONObject> ps = s.store.where("players", x -> x.getLongValue("team_id") == t.getLongValue("id") && place.equals(x.getString("position")));
                    ps.sort(Comparator.comparingInt(x -> x.getIntValue("number")));
                    JSONArray list = new JSONArray();
                    for (JSONObject x : ps) list.add(new JSONObject(true).fluentPut("id", x.getString("id")).fluentPut("name", x.get("name_zh"))
                            .fluentPut("pic", x.get("pic")).fluentPut("number", x.get("number")).fluentPut("type", 1));
                    if (!list.isEmpty()) out.add(new JSONObject(true).fluentPut("name", places[i + 1]).fluentPut("playerList", list));
                }
                return out;
            });
            s.route(p + "bestTeam", r -> {
                JSONObject t = find(s, r, "teamId", sport);
                JSONObject se = season(s, r, sport, get(s, "leagues", t.get("league_id")));
                return boards(s, s.store.where("players", x -> x.getLongValue("team_id") == t.getLongValue("id")), x -> figures(s, x, se, !foot),
                        foot ? FOOT_PLAYER : BASKET_PLAYER, "playerList", 100);
            });
            s.route(p + (foot ? "player" : "lqPlayer"), r -> {
                JSONObject x = find(s, r, "playerId", sport), out = new JSONObject(true);
                out.putAll(x);
                out.remove("stats");
                out.put("suspend_reason", x.containsKey("suspend_reason") ? x.get("suspend_reason") : x.get("injury"));
                JSONObject team = get(s, "teams", x.get("team_id")), l = league(s, r, sport, team.get("league_id"));
                out.put("teamModel", child(team));
                seasons(s, out, l);
                List<JSONObject> moves = moves(s, x);
                JSONArray career = new JSONArray(), honor = new JSONArray();
                long now = System.currentTimeMillis() / 1000;
                if (foot) for (JSONObject t : moves) career.add(new JSONObject(true).fluentPut("transfer_date", t.get("date"))
                        .fluentPut("transfer_fee", t.get("fee")).fluentPut("teamFromModel", child(get(s, "teams", t.get("from")))).fluentPut("teamToModel", child(get(s, "teams", t.get("to")))));
                for (JSONObject se : seasonList(s, l)) {
                    if (!foot && se.getLongValue("start_time") <= now) career.add(new JSONObject(true).fluentPut("season", se.get("year"))
                            .fluentPut("teamModel", child(get(s, "teams", teamAt(x, moves, se.getLongValue("start_time"))))));
                    List<JSONObject> ms = seasonMatches(s, se);
                    if (se.getLongValue("end_time") > now || ms.isEmpty()) continue;
                    JSONObject champion = get(s, "teams", table(s, ms, 0, 0).get(0).get("team_id"));
                    if (champion.getLongValue("id") == teamAt(x, moves, se.getLongValue("end_time"))) honor.add(new JSONObject(true)
                            .fluentPut("honor_zh", l.get("name_zh_abbr") + "冠军").fluentPut("season", se.get("year"))
                            .fluentPut("teamModel", child(champion)).fluentPut("leagueModel", child(l)));
                }
                return out.fluentPut("career", career).fluentPut("honor", honor);
            });
            s.route(p + "dataTabPlayer", r -> {
                JSONObject x = find(s, r, "playerId", sport);
                JSONObject se = season(s, r, sport, get(s, "leagues", get(s, "teams", x.get("team_id")).get("league_id")));
                boolean stats = figures(s, x, se, true) != null;
                return foot ? tabs("资料,技术统计,比赛", true, stats, !playerMatches(s, x).isEmpty()) : tabs("资料,技术统计", true, stats);
            });
            s.route(p + "players", r -> {
                JSONObject x = find(s, r, "playerId", sport);
                JSONObject se = get(s, "seasons", r.p(r.p("seasonId") != null ? "seasonId" : "teamId")); // the basketball screen sends its season as teamId
                JSONObject f = se == null ? null : figures(s, x, se, true), out = new JSONObject(true);
                if (f == null) throw new Server.Fail("本赛季暂无该球员数据");
                out.put("player_id", x.getString("id"));
                out.put("team_id", x.getString("team_id"));
                f.forEach((k, v) -> out.put(k, k.endsWith("count") || k.equals("playing_time") ? v : String.format("%.2f", ((Number) v).doubleValue())));
                return out.fluentPut("childModel", child(x));
            });
        }
        s.route("/football/matchPlayer", r -> {
            Map<Object, JSONObject> byLeague = new LinkedHashMap<>();
            List<JSONObject> ms = playerMatches(s, find(s, r, "playerId", 1));
            for (int i = ms.size() - 1; i >= 0; i--) {
                JSONObject m = ms.get(i), l = get(s, "leagues", m.get("league_id"));
                byLeague.computeIfAbsent(l.get("id"), k -> new JSONObject(true).fluentPut("leagueName", l.get("name_zh_abbr")).fluentPut("leagueLogo", l.get("pic"))
                        .fluentPut("scheduleList", new JSONArray())).getJSONArray("scheduleList")
                        .add(SportsRoutes.sportsMatch(s, m.getString("id")).fluentPut("matchTime", m.getLongValue("match_start_time") * 1000));
            }
            return Store.array(byLeague.values());
        });
        s.route("/football/fifa", r -> {
            JSONArray out = new JSONArray();
            for (String kind : new String[]{"men", "women"}) {
                List<JSONObject> all = new ArrayList<>(s.store.table("nations").values());
                all.sort(Comparator.comparingDouble(n -> -n.getDoubleValue(kind)));
                Map<String, JSONArray> lists = new LinkedHashMap<>();
                lists.put("全部", new JSONArray());
                for (JSONObject a : s.store.table("areas").values()) lists.put(a.getString("areaName"), new JSONArray());
                for (int i = 0; i < all.size(); i++) {
                    JSONObject n = all.get(i), row = new JSONObject(true).fluentPut("teamID", n.getString("id")).fluentPut("rank", String.valueOf(i + 1))
                            .fluentPut("name", n.get("name_zh")).fluentPut("score", String.format("%.1f", n.getDoubleValue(kind)));
                    lists.get("全部").add(row);
                    lists.get(get(s, "areas", n.get("areaId")).getString("areaName")).add(row);
                }
                JSONArray areas = new JSONArray();
                lists.forEach((area, list) -> areas.add(new JSONObject(true).fluentPut("area", area).fluentPut("dataFifaList", list)));
                out.add(new JSONObject(true).fluentPut("dataAreaList", areas));
            }
            return out;
        });
    }

    /** The hot leagues and the leagues by area and country (football) or by country (basketball). */
    private static JSONObject index(Server s, int sport) {
        JSONObject out = new JSONObject(true);
        JSONArray leagueList = new JSONArray();
        for (JSONObject l : leagues(s, sport, l -> l.getIntValue("hot") == 1)) {
            JSONObject c = get(s, "countries", l.get("countryId"));
            leagueList.add(new JSONObject(true).fluentPut("leagueId", l.getString("id")).fluentPut("leagueName", l.get("name_zh_abbr"))
                    .fluentPut("leagueArea", get(s, "areas", c.get("areaId")).get("areaName")).fluentPut("leagueCountry", c.get("name"))
                    .fluentPut("leagueHot", l.get("hot")).fluentPut("leagueSort", l.get("sort")).fluentPut("leagueClassify", sport).fluentPut("leaguePic", l.get("pic")));
        }
        out.put("leagueList", leagueList);
        JSONArray areas = new JSONArray(), countries = new JSONArray();
        for (JSONObject a : s.store.table("areas").values()) {
            JSONArray inArea = new JSONArray();
            for (JSONObject c : s.store.where("countries", c -> c.get("areaId").equals(a.get("areaId")))) {
                JSONArray children = new JSONArray();
                for (JSONObject l : leagues(s, sport, l -> l.getLongValue("countryId") == c.getLongValue("id"))) children.add(child(l));
                if (!children.isEmpty()) inArea.add(new JSONObject(true).fluentPut("code", c.get("code")).fluentPut("name", c.get("name")).fluentPut("leagueList", children));
            }
            if (!inArea.isEmpty()) areas.add(new JSONObject(true).fluentPut("areaId", a.get("areaId")).fluentPut("areaName", a.get("areaName")).fluentPut("countryList", inArea));
            countries.addAll(inArea);
        }
        return out.fluentPut(sport == 1 ? "areaList" : "countryList", sport == 1 ? areas : countries);
    }

    /** The sport's leagues that pass the filter, in their order. */
    private static List<JSONObject> leagues(Server s, int sport, Predicate<JSONObject> keep) {
        List<JSONObject> out = s.store.where("leagues", l -> l.getIntValue("sport") == sport && keep.test(l));
        out.sort(Comparator.comparingInt(l -> l.getIntValue("sort")));
        return out;
    }

    /** The league, team or player of the sport that the field (leagueId, teamId, playerId) names, or a refusal (a national team counts as a football team). */
    private static JSONObject find(Server s, Server.Req r, String field, int sport) throws Server.Fail {
        String table = field.replace("Id", "s"), id = r.p(field);
        JSONObject x = get(s, table, id);
        if (x == null && sport == 1 && table.equals("teams")) x = get(s, "nations", id);
        if (x == null || x.containsKey("sport") && x.getIntValue("sport") != sport) throw new Server.Fail(field.startsWith("l") ? "赛事不存在" : field.startsWith("t") ? "球队不存在" : "球员不存在");
        return x;
    }

    /** The league the request names (leagueId) if it is of the sport, else the record's own (or null). */
    private static JSONObject league(Server s, Server.Req r, int sport, Object own) {
        JSONObject l = get(s, "leagues", r.p("leagueId"));
        return l != null && l.getIntValue("sport") == sport ? l : get(s, "leagues", own);
    }

    /** The season the request names (seasonId) if it is of the sport, else the league's current one (or null). */
    private static JSONObject season(Server s, Server.Req r, int sport, JSONObject league) {
        JSONObject se = get(s, "seasons", r.p("seasonId"));
        return se != null && get(s, "leagues", se.get("league_id")).getIntValue("sport") == sport ? se : current(s, league);
    }

    private static JSONObject need(JSONObject season) throws Server.Fail {
        if (season == null) throw new Server.Fail("赛季不存在");
        return season;
    }

    private static List<JSONObject> seasonList(Server s, JSONObject league) {
        List<JSONObject> out = s.store.where("seasons", se -> league != null && se.getLongValue("league_id") == league.getLongValue("id"));
        out.sort(Comparator.comparingLong(se -> -se.getLongValue("start_time")));
        return out;
    }

    private static JSONObject current(Server s, JSONObject league) {
        List<JSONObject> all = seasonList(s, league);
        return all.stream().filter(DataRoutes::current).findFirst().orElse(all.isEmpty() ? null : all.get(0));
    }

    private static boolean current(JSONObject season) {
        return season != null && season.getIntValue("is_current") == 1;
    }

    /** Puts the league's current season and its seasons into the record; returns the current season. */
    private static JSONObject seasons(Server s, JSONObject out, JSONObject league) {
        JSONObject se = current(s, league);
        out.put("current_season_id", se == null ? 0 : se.get("id"));
        out.put("current_season_name", se == null ? "" : se.get("year"));
        JSONArray list = new JSONArray();
        for (JSONObject x : seasonList(s, league)) list.add(seasonRecord(x));
        out.put("seasonList", list);
        return se;
    }

    private static JSONObject seasonRecord(JSONObject se) {
        JSONObject out = new JSONObject(true);
        for (String k : new String[]{"id", "league_id", "year", "is_current", "start_time", "end_time"}) out.put(k, se.get(k));
        return out;
    }

    private static List<JSONObject> seasonMatches(Server s, JSONObject se) {
        return matches(s, m -> se != null && m.getLongValue("season_id") == se.getLongValue("id"));
    }

    private static boolean plays(JSONObject m, long team) {
        return m.getLongValue("home") == team || m.getLongValue("away") == team;
    }

    private static TreeSet<Long> teamIds(List<JSONObject> ms) {
        TreeSet<Long> ids = new TreeSet<>();
        for (JSONObject m : ms) {
            ids.add(m.getLongValue("home"));
            ids.add(m.getLongValue("away"));
        }
        return ids;
    }

    /** The finished matches of the player's teams while he was there. */
    private static List<JSONObject> playerMatches(Server s, JSONObject x) {
        List<JSONObject> moves = moves(s, x);
        return matches(s, m -> finished(m) && plays(m, teamAt(x, moves, m.getLongValue("match_start_time"))));
    }

    /** The player's transfers, newest first. */
    private static List<JSONObject> moves(Server s, JSONObject player) {
        List<JSONObject> out = s.store.where("transfers", t -> t.getLongValue("player_id") == player.getLongValue("id"));
        out.sort(Comparator.comparingLong(t -> -t.getLongValue("time")));
        return out;
    }

    /** The player's team at that time (epoch seconds), going back through the transfers after it (newest first). */
    private static long teamAt(JSONObject player, List<JSONObject> moves, long when) {
        long team = player.getLongValue("team_id");
        for (JSONObject t : moves) if (t.getLongValue("time") > when) team = t.getLongValue("from");
        return team;
    }

    /** The season's standings: football's groups of full and half time tables, basketball's stage table. */
    private static JSONObject standings(Server s, JSONObject se) {
        List<JSONObject> ms = seasonMatches(s, se);
        JSONObject out = seasonRecord(se);
        List<JSONObject> full = table(s, ms, 0, 0);
        if (get(s, "leagues", se.get("league_id")).getIntValue("sport") == 2) {
            JSONArray rows = new JSONArray();
            for (JSONObject t : full) {
                int n = Math.max(1, t.getIntValue("match_count"));
                JSONObject row = new JSONObject(true);
                for (String k : new String[]{"team_id", "rank", "match_count", "win_count", "win_rate", "lose_count", "lose_rate"}) row.put(k, t.get(k));
                row.put("point_won", String.format("%.1f", t.getDoubleValue("goal") / n));
                row.put("point_lost", String.format("%.1f", t.getDoubleValue("goal_against") / n));
                row.put("point_diff", String.format("%.1f", t.getDoubleValue("goal_diff") / n));
                for (String side : new String[]{"home", "away"}) row.put(side, t.getJSONObject(side).getIntValue("win_count") + "-" + t.getJSONObject(side).getIntValue("lose_count"));
                row.put("win_streak", t.getString("win_streak"));
                row.put("lose_streak", t.getString("lose_streak"));
                row.put("childModel", t.get("childModel"));
                rows.add(row);
            }
            return out.fluentPut("stage", new JSONArray().fluentAdd(new JSONObject(true).fluentPut("scope", 1).fluentPut("name", "常规赛").fluentPut("team", rows)));
        }
        out.put("intro", "本赛季共<b>" + full.size() + "</b>支球队，已赛<b>" + ms.stream().filter(SportsData::finished).count()
                + "</b>场；胜积3分，平积1分，负不积分，积分相同时依次比较净胜球、进球数。");
        return out.fluentPut("group", new JSONArray().fluentAdd(new JSONObject(true).fluentPut("stage_name", "联赛").fluentPut("stage_id", se.get("id"))
                .fluentPut("order", "").fluentPut("team_full", full).fluentPut("team_half", table(s, ms, 0, 1))));
    }

    /** The ranked table of the matches' teams over their finished matches (where: 0 all, 1 home, 2 away; part: 0 full time, 1 half time), with home and away tables inside the overall one. */
    private static List<JSONObject> table(Server s, List<JSONObject> ms, int where, int part) {
        List<JSONObject> rows = new ArrayList<>();
        for (long team : teamIds(ms)) {
            int n = 0, w = 0, d = 0, l = 0, gf = 0, ga = 0, clean = 0;
            StringBuilder form = new StringBuilder();
            for (JSONObject m : ms) {
                int side = m.getLongValue("home") == team ? 0 : m.getLongValue("away") == team ? 1 : -1;
                if (side < 0 || !finished(m) || where > 0 && side != where - 1) continue;
                int f = score(m, side)[part], a = score(m, 1 - side)[part];
                n++;
                gf += f;
                ga += a;
                if (a == 0) clean++;
                if (f > a) w++;
                else if (f < a) l++;
                else d++;
                form.append(f > a ? 'W' : f < a ? 'L' : 'D');
            }
            JSONObject t = new JSONObject(true);
            t.put("team_id", team);
            t.put("point", 3 * w + d);
            t.put("match_count", n);
            t.put("win_count", w);
            t.put("win_rate", rate(w, n));
            t.put("draw_count", d);
            t.put("draw_rate", rate(d, n));
            t.put("lose_count", l);
            t.put("lose_rate", rate(l, n));
            t.put("goal", gf);
            t.put("goal_against", ga);
            t.put("goal_diff", gf - ga);
            t.put("clean", clean);
            t.put("avg_won", n == 0 ? 0 : (double) gf / n);
            t.put("avg_lost", n == 0 ? 0 : (double) ga / n);
            t.put("avg_diff", n == 0 ? 0 : (double) (gf - ga) / n);
            String f = form.toString();
            t.put("win_streak", String.valueOf(f.length() - f.replaceAll("W+$", "").length()));
            t.put("lose_streak", String.valueOf(f.length() - f.replaceAll("L+$", "").length()));
            rows.add(t);
        }
        rows.sort(TABLE);
        List<List<JSONObject>> sides = where > 0 ? null : List.of(table(s, ms, 1, part), table(s, ms, 2, part));
        for (int i = 0; i < rows.size(); i++) {
            JSONObject t = rows.get(i);
            t.put("rank", i + 1);
            if (where > 0) continue;
            JSONObject team = get(s, "teams", t.get("team_id"));
            t.put("childModel", child(team));
            for (int side = 1; side <= 2; side++) for (JSONObject h : sides.get(side - 1)) if (h.get("team_id").equals(t.get("team_id"))) t.put(side == 1 ? "home" : "away", h);
        }
        return rows;
    }

    private static String rate(int k, int n) {
        return String.format("%.3f", n == 0 ? 0 : (double) k / n);
    }

    /** The player's figures in the season (the seed's are of his league's current season), per match when asked; null when there are none. */
    private static JSONObject figures(Server s, JSONObject player, JSONObject se, boolean perMatch) {
        JSONObject team = get(s, "teams", player.get("team_id"));
        if (!current(se) || team == null || se.getLongValue("league_id") != team.getLongValue("league_id")) return null;
        JSONObject stats = player.getJSONObject("stats"), out = new JSONObject(true);
        double n = Math.max(1, stats.getIntValue("match_count"));
        if (player.getIntValue("sport") == 1) {
            long penalties = seasonMatches(s, se).stream().filter(m -> m.containsKey("events")).flatMap(m -> m.getJSONArray("events").stream())
                    .filter(e -> ((JSONArray) e).getIntValue(0) == 4 && ((JSONArray) e).getLongValue(3) == player.getLongValue("id")).count();
            stats = ((JSONObject) stats.clone()).fluentPut("penalty_goal", penalties);
        }
        for (Map.Entry<String, Object> e : stats.entrySet()) {
            boolean total = !perMatch || e.getKey().endsWith("count") || e.getKey().equals("playing_time");
            out.put(e.getKey(), total ? e.getValue() : ((Number) e.getValue()).doubleValue() / n);
        }
        return out;
    }

    /** One ranking per category {name, figure key[, "asc"]}: the items with a figure, best first (non-zero ones only when descending), as {id, name, check, list: [{sort, value, player and team}]}. */
    private static JSONArray boards(Server s, List<JSONObject> items, Function<JSONObject, JSONObject> figures, String[][] cats, String listName, int limit) {
        JSONArray out = new JSONArray();
        List<JSONObject[]> rows = new ArrayList<>();
        for (JSONObject x : items) {
            JSONObject f = figures.apply(x);
            if (f != null) rows.add(new JSONObject[]{x, f});
        }
        for (String[] cat : cats) {
            boolean asc = cat.length > 2;
            List<JSONObject[]> ranked = new ArrayList<>();
            for (JSONObject[] row : rows) if (asc || row[1].getDoubleValue(cat[1]) > 0) ranked.add(row);
            ranked.sort(Comparator.comparingDouble(row -> (asc ? 1 : -1) * row[1].getDoubleValue(cat[1])));
            JSONArray list = new JSONArray();
            for (JSONObject[] row : ranked.subList(0, Math.min(limit, ranked.size()))) {
                JSONObject x = row[0], team = get(s, "teams", x.get("team_id")), e = new JSONObject(true);
                Object v = row[1].get(cat[1]);
                e.put("sort", list.size());
                e.put("value", v instanceof Double ? String.format("%.1f", v) : String.valueOf(v));
                if (x.containsKey("name_zh")) e.fluentPut("playerId", x.get("id")).fluentPut("playerName", x.get("name_zh")).fluentPut("playerPic", x.get("pic"));
                e.fluentPut("teamId", team.get("id")).fluentPut("teamName", team.get("name_zh")).fluentPut("teamPic", team.get("pic"));
                list.add(e);
            }
            out.add(new JSONObject(true).fluentPut("id", out.size() + 1).fluentPut("name", cat[0]).fluentPut("check", false).fluentPut(listName, list));
        }
        return out;
    }

    /** The tabs {id, name, show} of the comma separated names, shown as told. */
    private static JSONArray tabs(String names, boolean... show) {
        JSONArray out = new JSONArray();
        String[] n = names.split(",");
        for (int i = 0; i < n.length; i++) out.add(new JSONObject(true).fluentPut("id", i).fluentPut("name", n[i]).fluentPut("show", show[i]));
        return out;
    }
}
