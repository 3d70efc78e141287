package oneball.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.TypeUtils;
import oneball.server.Server.Fail;
import oneball.server.Server.Msg;
import oneball.server.Server.Req;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static oneball.server.AppRoutes.*;

/**
 * Stand-in backend: experts and their certification, programs (paid picks on a match), their orders, quizzes and
 * statistics. A program or quiz is settled when its match has finished (matchState 7 football, 10
 * basketball).
 */
class ExpertRoutes {
    static void register(Server s) {
        s.route("/expert/save", r -> apply(s, r, false));
        s.route("/expert/update", r -> apply(s, r, true));
        s.route("/expert/getById", r -> {
            JSONObject e = expertOf(s, r.login());
            if (e == null) throw new Fail("尚未申请专家认证");
            JSONObject v = copy(e);
            v.putIfAbsent("updateTime", e.get("createTime"));
            return v;
        });
        // The back office's review of an application, which the app only reads.
        s.route("/admin/expertReview", r -> {
            JSONObject e = get(s, "expert", r, "expertId", "专家不存在");
            int state = r.i("expertState", 0);
            if (state != 2 && state != 3) throw new Fail("审核状态有误");
            e.put("expertState", state);
            e.put("expertReason", r.p("expertReason"));
            e.put("updateTime", now());
            JSONObject u = s.store.users.get(e.getString("userId"));
            if (u != null) u.put("userExpert", state == 2 ? 2 : 1);
            return new Msg("审核完成", null);
        });
        s.route("/expert/getInfoById", r -> {
            settle(s);
            JSONObject e = s.store.where("expert", is("userId", r.p("userId")).and(is("expertState", 2))).stream().findFirst()
                    .orElseThrow(() -> new Fail("专家不存在"));
            JSONObject v = expert(s, e, r.user());
            v.put("football", recent(s, e, 1));
            v.put("basketball", recent(s, e, 2));
            v.put("matchList", page(r, rows(s, "program", r, live(s).and(is("expertId", e.get("expertId"))), "matchType"), x -> program(s, x, r.user())));
            return v;
        });
        s.route("/attentionExpert/save", r -> follow(s, r, "attentionExpert", "expertId", "expertIdAttention", s.store.table("expert"), "订阅"));
        s.route("/attentionExpert/searchList", r -> page(r, rows(s, "attentionExpert", r, x -> true, "expertIdAttention"), x -> {
            JSONObject v = expert(s, s.store.table("expert").get(x.getString("expertId")), null);
            v.putAll(x);
            return by(s, v, "userId", "expertNick", "expertPhoto");
        }));
        s.route("/matchProgram/save", r -> {
            JSONObject me = r.login(), e = expertOf(s, me);
            if (e == null || e.getIntValue("expertState") != 2) throw new Fail("您还不是专家");
            JSONObject p = rec(r, "programTitle", "programContent", "programType", "programCheck", "programIntegral", "recordId");
            if (p.get("programTitle") == null || p.get("programContent") == null) throw new Fail("请填写方案标题和内容");
            int type = p.getIntValue("programType"), check = p.getIntValue("programCheck");
            if (type < 1 || type > 2 || check < 1 || check > 3) throw new Fail("请选择推荐选项");
            JSONObject m = SportsRoutes.sportsMatch(s, r.need("recordId", "比赛不存在"));
            if (m == null) throw new Fail("比赛不存在");
            p.put("programCheck", check - 1);
            p.putIfAbsent("programIntegral", settings().getIntValue("programIntegral"));
            p.put("expertId", e.get("expertId"));
            p.put("userId", me.get("userId"));
            p.put("programState", 0);
            p.put("programResult", 0);
            fill(p, m);
            add(s, "program", p);
            return new Msg("方案发布成功", null);
        });
        s.route("/matchProgram/searchList", r -> {
            settle(s);
            return page(r, rows(s, "program", r, live(s), "matchType", "matchId", "userId", "matchState"), x -> program(s, x, r.user()));
        });
        s.route("/matchProgram/searchAttentionList", r -> {
            settle(s);
            JSONObject me = own(r, "userId");
            Set<String> experts = subscriptions(s, me.getString("userId"));
            return page(r, rows(s, "program", r, live(s).and(x -> experts.contains(x.getString("expertId")))), x -> program(s, x, me));
        });
        s.route("/matchProgram/getById", r -> {
            settle(s);
            JSONObject p = get(s, "program", r, "programId", "方案不存在");
            if (match(s, p) == null) throw new Fail("方案不存在");
            return program(s, p, r.user());
        });
        s.route("/matchProgram/buyProgram", r -> {
            JSONObject me = r.login(), p = get(s, "program", r, "programId", "方案不存在");
            int price = p.getIntValue("programIntegral");
            if (open(s, p, me)) throw new Fail("您已可查看该方案");
            if (me.getIntValue("userIntegral") < price) throw new Fail("积分不足，无法购买");
            points(s, me, -price, "购买方案：" + p.get("programTitle"));
            JSONObject seller = s.store.users.get(p.getString("userId"));
            if (seller != null) points(s, seller, price, "方案收入：" + p.get("programTitle"));
            JSONObject o = new JSONObject(true);
            o.put("programId", p.get("programId"));
            o.put("buyerId", me.get("userId"));
            o.put("userId", p.get("userId"));
            o.put("orderName", me.get("userNick") + " 购买了《" + p.get("programTitle") + "》");
            o.put("orderIntegral", price);
            add(s, "order", o);
            return new Msg("购买成功", null);
        });
        s.route("/matchProgram/delete", r -> {
            JSONObject me = r.login(), p = get(s, "program", r, "programId", "方案不存在");
            if (!is("userId", me.get("userId")).test(p)) throw new Fail("只能删除自己的方案");
            s.store.table("program").remove(r.p("programId"));
            return new Msg("删除成功", null);
        });
        s.route("/matchProgramOrder/searchList", r -> {
            own(r, "userId");
            return page(r, rows(s, "order", r, x -> inDates(r, x), "userId"), x -> x);
        });
        s.route("/matchQuzi/save", r -> {
            JSONObject me = r.login(), q = rec(r, "recordId", "quziType", "quziCheck", "quziIntegral");
            int type = q.getIntValue("quziType"), check = q.getIntValue("quziCheck"), stake = q.getIntValue("quziIntegral");
            if (type < 1 || type > 2 || check < 1 || check > 3 || stake <= 0) throw new Fail("请选择竞猜选项和积分");
            JSONObject m = SportsRoutes.sportsMatch(s, r.need("recordId", "比赛不存在"));
            if (m == null) throw new Fail("比赛不存在");
            if (me.getIntValue("userIntegral") < stake) throw new Fail("积分不足");
            q.put("quziCheck", check - 1);
            q.put("userId", me.get("userId"));
            q.put("quziState", 0);
            q.put("quziResult", 0);
            q.put("quziIntegralRight", 0);
            fill(q, m);
            points(s, me, -stake, "竞猜投注：" + q.get("matchName"));
            add(s, "quzi", q);
            return new Msg("竞猜成功", null);
        });
        s.route("/matchQuzi/searchList", r -> {
            settle(s);
            own(r, "userId");
            return page(r, rows(s, "quzi", r, x -> true, "userId", "quziState"), x -> x);
        });
        s.route("/matchStatistics/searchList", r -> {
            settle(s);
            List<JSONObject> out = new ArrayList<>();
            settled(s, r.need("expertId", "专家不存在"), r.p("matchType"), 0).stream()
                    .collect(Collectors.groupingBy(x -> Objects.toString(x.get("leagueName"), "其他"), LinkedHashMap::new, Collectors.toList()))
                    .forEach((league, l) -> {
                        int[] t = rate(l);
                        JSONObject o = new JSONObject(true);
                        o.put("leagueName", league);
                        o.put("statisticsNum", t[0]);
                        o.put("statisticsWinRate", t[2]);
                        o.put("statisticsReturnRate", t[3]);
                        out.add(o);
                    });
            return page(r, out, x -> x);
        });
    }

    private static Msg apply(Server s, Req r, boolean update) throws Fail {
        JSONObject me = r.login(), e = expertOf(s, me);
        JSONObject f = rec(r, "expertName", "expertArea", "expertIntroduction", "expertContent", "expertUrl");
        if (f.get("expertName") == null || f.get("expertIntroduction") == null) throw new Fail("请完善认证资料");
        if (e == null && update) throw new Fail("尚未申请专家认证");
        if (e != null && !update && e.getIntValue("expertState") != 3) throw new Fail("您已提交过认证申请");
        if (e == null) {
            e = new JSONObject(true);
            e.put("userId", me.get("userId"));
            add(s, "expert", e);
        }
        e.putAll(f);
        e.put("expertState", 1);
        e.put("expertReason", null);
        e.put("updateTime", now());
        me.put("userExpert", 1);
        me.put("expertId", e.get("expertId"));
        return new Msg("认证申请已提交，请等待审核", null);
    }

    private static JSONObject expertOf(Server s, JSONObject user) {
        return s.store.where("expert", is("userId", user.get("userId"))).stream().findFirst().orElse(null);
    }

    static Set<String> subscriptions(Server s, String userId) {
        return s.store.where("attentionExpert", is("expertIdAttention", userId)).stream().map(x -> x.getString("expertId")).collect(Collectors.toSet());
    }

    private static JSONObject expert(Server s, JSONObject e, JSONObject me) {
        JSONObject v = by(s, copy(e), "userId", "userNick", "userPhoto");
        v.put("expertAttention", count(s, "attentionExpert", is("expertId", e.get("expertId"))));
        v.put("expertProgram", count(s, "program", is("expertId", e.get("expertId"))));
        v.put("attention", me != null && subscriptions(s, me.getString("userId")).contains(e.getString("expertId")));
        return v;
    }

    /** A program with its expert, the expert's record and the caller's view of the pick (-1: locked). */
    private static JSONObject program(Server s, JSONObject p, JSONObject me) {
        JSONObject e = s.store.table("expert").get(p.getString("expertId")), v = expert(s, e, me);
        v.remove("createTime");
        v.putAll(p);
        v.put("expertNick", v.get("userNick"));
        v.put("expertPhoto", v.get("userPhoto"));
        v.put("programName", p.get("matchName"));
        List<JSONObject> l = settled(s, e.get("expertId"), null, 0);
        int streak = 0;
        while (streak < l.size() && l.get(streak).getIntValue("programResult") == 1) streak++;
        int[] last = rate(l.subList(0, Math.min(10, l.size())));
        v.put("expertStreak", streak);
        v.put("expertResults", l.stream().limit(5).map(x -> x.getString("programResult")).collect(Collectors.joining(",")));
        v.put("expertProgramState", last[0] == 0 ? "" : "近" + last[0] + "中" + last[1]);
        v.put("expertReturnRate", rate(settled(s, e.get("expertId"), null, now() - 7 * DAY))[3]);
        if (!open(s, p, me)) v.put("programCheck", -1);
        return v;
    }

    /** Whether the caller may see the pick: a free program, their own, or one they bought. */
    private static boolean open(Server s, JSONObject p, JSONObject me) {
        Object id = me == null ? null : me.get("userId");
        return p.getIntValue("programIntegral") == 0 || is("userId", id).test(p)
                || !s.store.where("order", is("programId", p.get("programId")).and(is("buyerId", id))).isEmpty();
    }

    private static JSONObject recent(Server s, JSONObject e, int type) {
        JSONObject o = new JSONObject(true);
        o.put("expertId", e.get("expertId"));
        o.put("matchType", type);
        for (String[] w : new String[][]{{"Seven", "7"}, {"Thirty", "30"}}) {
            int[] t = rate(settled(s, e.get("expertId"), type, now() - Integer.parseInt(w[1]) * DAY));
            o.put("recent" + w[0] + "Num", t[0]);
            o.put("recent" + w[0] + "State", t[0] == 0 ? "" : t[0] + "中" + t[1]);
            o.put("recent" + w[0] + "WinRate", t[2]);
            o.put("recent" + w[0] + "ReturnRate", t[3]);
        }
        return o;
    }

    /** The expert's settled programs (of the match type, when given) since the time, newest first. */
    private static List<JSONObject> settled(Server s, Object expertId, Object type, long since) {
        return newest(s.store.where("program", is("expertId", expertId).and(is("programState", 1))
                .and(x -> type == null || is("matchType", type).test(x)).and(x -> x.getLongValue("createTime") >= since)));
    }

    /** {programs, hits, hit rate %, return %} of settled programs. */
    private static int[] rate(List<JSONObject> l) {
        int n = l.size(), hit = 0;
        double back = 0;
        for (JSONObject x : l) {
            if (x.getIntValue("programResult") == 1) {
                hit++;
                back += x.getDoubleValue("programOdds");
            }
        }
        return new int[]{n, hit, n == 0 ? 0 : hit * 100 / n, n == 0 ? 0 : (int) Math.round(back * 100 / n)};
    }

    /** Programs whose match the sports data still has. */
    private static Predicate<JSONObject> live(Server s) {
        return x -> match(s, x) != null;
    }

    /** The record's match, refreshed from the sports data when it has it. */
    private static JSONObject match(Server s, JSONObject x) {
        JSONObject m = SportsRoutes.sportsMatch(s, x.getString("recordId"));
        return m != null ? fill(x, m) : x.getJSONObject("sportsMatch");
    }

    private static JSONObject fill(JSONObject x, JSONObject m) {
        x.put("sportsMatch", m);
        for (String f : new String[]{"matchId", "matchType", "leagueName", "leagueLogo", "matchState"}) x.put(f, m.get(f));
        x.put("matchName", m.get("homeName") + " VS " + m.get("awayName"));
        try {
            x.put("matchTime", TypeUtils.castToDate(m.get("matchTime")));
        } catch (RuntimeException e) {
            x.put("matchTime", null);
        }
        return m;
    }

    /** Settles the programs and quizzes whose match has finished: result, odds and a quiz's payout. */
    static void settle(Server s) {
        for (String k : new String[]{"program", "quzi"}) {
            for (JSONObject x : s.store.where(k, is(k + "State", 0))) {
                JSONObject m = match(s, x);
                if (m == null || m.getIntValue("matchState") != (m.getIntValue("matchType") == 2 ? 10 : 7)) continue;
                int type = x.getIntValue(k + "Type"), pick = x.getIntValue(k + "Check");
                double d = m.getDoubleValue("homeScore") - m.getDoubleValue("awayScore") + (type == 2 ? number(odds(m, type).getString("point")) : 0);
                int right = d > 0 ? 0 : d == 0 ? 1 : 2;
                double rate = 1;
                try {
                    JSONArray o = odds(m, type).getJSONArray("option");
                    // handicap rates are the win on a stake of 1, 1X2 rates the whole return
                    if (type == 1 || pick != 1) rate = Double.parseDouble(o.getJSONObject(type == 2 ? pick / 2 : pick).getString("rate")) + (type == 2 ? 1 : 0);
                } catch (RuntimeException e) {
                    rate = 1;
                }
                x.put(k + "State", 1);
                x.put(k + "Result", pick == right ? 1 : 2);
                x.put(k + "CheckRight", right);
                x.put(k + "Odds", Math.round(rate * 100) / 100.0);
                JSONObject u = s.store.users.get(x.getString("userId"));
                if (k.equals("quzi") && pick == right && u != null) {
                    int win = (int) Math.round(x.getIntValue("quziIntegral") * rate);
                    x.put("quziIntegralRight", win);
                    points(s, u, win, "竞猜奖励：" + x.get("matchName"));
                }
            }
        }
    }

    /** The match's current odds of the kind a type names: 1 european (1X2), 2 asia (handicap). */
    private static JSONObject odds(JSONObject m, int type) {
        try {
            JSONObject o = m.getJSONObject("oddsModel").getJSONObject(type == 2 ? "asia" : "european").getJSONObject("oddsNew");
            return o == null ? new JSONObject() : o;
        } catch (RuntimeException e) {
            return new JSONObject();
        }
    }

    private static double number(String text) {
        Matcher m = Pattern.compile("-?\\d+(\\.\\d+)?").matcher(String.valueOf(text));
        return m.find() ? Double.parseDouble(m.group()) : 0;
    }
}
