package oneball.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import oneball.server.Server.Fail;
import oneball.server.Server.Msg;
import oneball.server.Server.Req;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in backend, the app's own part: users and SMS codes, settings, uploads, sign-ins and
 * points, messages and feedback here; news and community in SocialRoutes; experts, programs and
 * quizzes in ExpertRoutes. What a new install shows comes from app-seed.json.
 */
public class AppRoutes {
    static final long HOUR = 3600000L, DAY = 24 * HOUR;
    private static final Random RANDOM = new Random();
    /** app-seed.json, with {base} replaced by this server's address. */
    static JSONObject seed;

    static void register(Server s) {
        seed = load(s);
        account(s);
        mine(s);
        SocialRoutes.register(s);
        ExpertRoutes.register(s);
    }

    /** Reads the seed: its pages into the served files, its users and tables into the store. */
    private static JSONObject load(Server s) {
        try (InputStream in = AppRoutes.class.getResourceAsStream("/app-seed.json")) {
            JSONObject seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", s.base()));
            for (Map.Entry<String, Object> f : seed.getJSONObject("files").entrySet()) {
                Files.writeString(s.files.resolve(f.getKey()), f.getValue().toString());
            }
            long t0 = now();
            for (Map.Entry<String, Object> t : seed.getJSONObject("tables").entrySet()) {
                for (Object o : (JSONArray) t.getValue()) {
                    JSONObject r = (JSONObject) o;
                    r.put("createTime", t0 - (long) (r.getDoubleValue("ago") * HOUR));
                    r.remove("ago");
                    if (t.getKey().equals("users")) s.store.users.put(r.getString("userId"), r);
                    else add(s, t.getKey(), r);
                }
            }
            return seed;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void account(Server s) {
        // Stand-in SMS gateway: the code goes to the log and to the store's "sms" table.
        s.route("/sms/send", r -> {
            String phone = r.need("smsPhone", "请输入手机号"), type = r.need("smsType", "短信类型有误");
            if (!phone.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
            JSONObject c = new JSONObject(true);
            c.put("smsPhone", phone);
            c.put("smsType", type);
            c.put("smsCode", String.valueOf(1000 + RANDOM.nextInt(999000)));
            c.put("createTime", now());
            s.store.table("sms").put(phone + ":" + type, c);
            System.out.println("SMS to " + phone + ": " + c.get("smsCode"));
            return new Msg("验证码已发送", null);
        });
        s.route("/user/login", r -> {
            String phone = r.need("userPhone", "请输入手机号");
            JSONObject u = byPhone(s, phone);
            if (r.p("userPassword") != null) {
                if (u == null || !r.p("userPassword").equals(u.getString("password"))) throw new Fail("手机号或密码错误");
            } else {
                code(s, phone, "1", r.need("smsCode", "请输入验证码"));
                if (u == null) u = newUser(s, phone, null);
            }
            return userView(s, u, u, s.store.newToken(u.getString("userId")));
        });
        s.route("/user/registered", r -> {
            String phone = r.need("userPhone", "请输入手机号");
            code(s, phone, "1", r.need("smsCode", "请输入验证码"));
            if (byPhone(s, phone) != null) throw new Fail("该手机号已注册");
            newUser(s, phone, password(r, "userPassword"));
            return new Msg("注册成功", null);
        });
        s.route("/user/changePassword", r -> {
            JSONObject u = r.login();
            code(s, u.getString("userPhone"), "3", r.need("smsCode", "请输入验证码"));
            if (!Objects.equals(r.p("userOldPassword"), u.getString("password"))) throw new Fail("原密码错误");
            u.put("password", password(r, "userNewPassword"));
            return new Msg("密码修改成功", null);
        });
        s.route("/user/forgetPassword", r -> {
            String phone = r.need("userPhone", "请输入手机号");
            JSONObject u = byPhone(s, phone);
            if (u == null) throw new Fail("该手机号未注册");
            code(s, phone, "4", r.need("smsCode", "请输入验证码"));
            u.put("password", password(r, "password"));
            return new Msg("密码已重置", null);
        });
        s.route("/user/getById", r -> {
            JSONObject u = s.store.users.get(r.need("userId", "用户不存在"));
            if (u == null) throw new Fail("用户不存在");
            return userView(s, u, r.user(), r.token);
        });
        s.route("/user/update", r -> {
            r.login().putAll(rec(r, "userPhoto", "userNick", "userEmail", "userIntroduction"));
            return new Msg("修改成功", null);
        });
        s.route("/user/del", r -> {
            String id = r.login().getString("userId");
            s.store.users.remove(id);
            s.store.tokens.values().removeIf(id::equals);
            return new Msg("账号已注销", null);
        });
        s.route("/user/pullBlack", r -> {
            String me = r.login().getString("userId"), id = r.need("userId", "用户不存在");
            if (id.equals(me)) throw new Fail("不能拉黑自己");
            JSONObject b = new JSONObject(true);
            b.put("userId", me);
            b.put("blockId", id);
            s.store.table("block").put(me + ":" + id, b);
            return new Msg("已拉黑该用户", null);
        });
        s.route("/user/searchList", r -> page(r, newest(s.store.users.values().stream()
                .filter(eq(r, "parentId", "superiorId")).collect(Collectors.toList())), u -> userView(s, u, null, null)));
        s.route("/userShare/getByUserId", r -> {
            String id = r.need("userId", "用户不存在");
            long month = now() - 30 * DAY;
            JSONObject o = new JSONObject(true);
            for (String[] k : new String[][]{{"One", "parentId"}, {"Two", "superiorId"}}) {
                o.put("sharePeople" + k[0], s.store.users.values().stream().filter(is(k[1], id)).count());
                o.put("sharePeople" + k[0] + "Month", s.store.users.values().stream().filter(is(k[1], id).and(u -> u.getLongValue("createTime") > month)).count());
                o.put("shareIntegral" + k[0], s.store.where("shareRecord", is("userId", id)).stream().mapToInt(x -> x.getIntValue("recordIntegral" + k[0])).sum());
            }
            o.put("shareIntegralAll", o.getIntValue("shareIntegralOne") + o.getIntValue("shareIntegralTwo"));
            return o;
        });
        s.route("/userShareRecord/searchList", r -> page(r, rows(s, "shareRecord", r, x -> true, "userId"), x -> x));
    }

    private static void mine(Server s) {
        s.route("/appVersion/getAppVersion", r -> settings().getJSONObject("appVersion"));
        s.route("/systemSetting/getById", r -> settings().getJSONObject("systemSetting"));
        s.route("/sportsSetting/getById", r -> {
            JSONObject x = settings().getJSONObject("sportsSetting").getJSONObject(r.need("settingId", "设置不存在"));
            if (x == null) throw new Fail("设置不存在");
            return x;
        });
        s.route("/upload/file", r -> {
            byte[] b = r.files.get("file");
            if (b == null) throw new Fail("请选择文件");
            String name = s.store.newId() + r.params.get("file").replaceAll(".*(\\.[A-Za-z0-9]+)$|.*", "$1");
            try {
                Files.write(s.files.resolve(name), b);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return s.base() + "/files/" + name;
        });
        s.route("/userIntegral/searchList", r -> {
            own(r, "userId");
            return page(r, rows(s, "integral", r, x -> inDates(r, x), "userId"), x -> x);
        });
        s.route("/sign/getSignByUserId", r -> {
            String id = r.need("userId", "用户不存在");
            int done = cycle(s, id);
            JSONObject o = new JSONObject(true);
            o.put("signCheck", signed(s, id).contains(day(now())) ? 1 : 0);
            JSONArray list = new JSONArray();
            for (int i = 0; i < 7; i++) {
                JSONObject d = new JSONObject(true);
                d.put("signSettingValue", settings().getJSONArray("signValues").get(i));
                d.put("signCheck", i < done ? 1 : 0);
                list.add(d);
            }
            o.put("list", list);
            return o;
        });
        s.route("/sign/save", r -> {
            JSONObject u = r.login();
            String id = u.getString("userId");
            if (signed(s, id).contains(day(now()))) throw new Fail("今日已签到");
            int value = settings().getJSONArray("signValues").getIntValue(cycle(s, id));
            JSONObject x = new JSONObject(true);
            x.put("userId", id);
            add(s, "sign", x);
            points(s, u, value, "每日签到");
            return new Msg("签到成功，积分+" + value, null);
        });
        s.route("/messageRecord/searchList", r -> {
            String id = own(r, "userId").getString("userId");
            return page(r, rows(s, "messageRecord", r, x -> x.get("userId") == null || is("userId", id).test(x)), x -> x);
        });
        s.route("/userMessageRead/getByUserId", r -> {
            JSONObject me = own(r, "userId");
            String id = me.getString("userId");
            JSONObject read = s.store.table("messageRead").get(id);
            long t = read == null ? me.getLongValue("createTime") : read.getLongValue("readTime");
            Predicate<JSONObject> fresh = x -> x.getLongValue("createTime") > t;
            Set<String> experts = ExpertRoutes.subscriptions(s, id);
            JSONObject o = new JSONObject(true);
            o.put("likeNum", count(s, "like", fresh.and(is("userId", id)).and(is("userIdLike", id).negate())));
            o.put("commentNum", count(s, "communityRecord", fresh.and(is("userId", id).negate())
                    .and(x -> id.equals(field(s, "community", x.get("communityId"), "userId")))));
            o.put("userNum", count(s, "attentionUser", fresh.and(is("userId", id))));
            o.put("expertNum", count(s, "program", fresh.and(x -> experts.contains(x.getString("expertId")))));
            return o;
        });
        s.route("/userMessageRead/remove", r -> {
            JSONObject x = new JSONObject(true);
            x.put("readTime", now());
            s.store.table("messageRead").put(r.login().getString("userId"), x);
            return new Msg("已全部标为已读", null);
        });
        s.route("/feedback/save", r -> {
            JSONObject f = rec(r, "feedbackType", "feedbackContent", "feedbackUrls");
            if (f.get("feedbackContent") == null) throw new Fail("请填写反馈内容");
            f.put("userId", r.login().get("userId"));
            f.put("feedbackState", 0);
            add(s, "feedback", f);
            return new Msg("提交成功，感谢您的反馈", null);
        });
        s.route("/feedback/searchList", r -> {
            own(r, "userId");
            return page(r, rows(s, "feedback", r, x -> true, "userId"), x -> by(s, copy(x), "userId", "userNick", "userPhoto"));
        });
        // The back office's reply, which the app only reads.
        s.route("/admin/feedbackReply", r -> {
            JSONObject f = get(s, "feedback", r, "feedbackId", "反馈不存在");
            f.put("feedbackReason", r.need("feedbackReason", "请填写回复"));
            f.put("feedbackState", 1);
            return new Msg("已回复", null);
        });
    }

    // ---- users, points, sign-ins

    static JSONObject userView(Server s, JSONObject u, JSONObject me, String token) {
        JSONObject v = copy(u);
        String id = u.getString("userId");
        v.remove("password");
        v.put("userNumPost", count(s, "community", is("userId", id).and(is("communityState", 1))));
        v.put("userNumPostComment", count(s, "communityRecord", is("userId", id)));
        v.put("userNumNewsComment", count(s, "newsRecord", is("userId", id)));
        v.put("userAttention", count(s, "attentionUser", is("userIdAttention", id)));
        v.put("userFans", count(s, "attentionUser", is("userId", id)));
        v.put("userSign", count(s, "sign", is("userId", id)));
        v.put("userIntegralToday", s.store.where("integral", is("userId", id).and(is("integralType", 1))
                .and(x -> day(x.getLongValue("createTime")).equals(day(now())))).stream().mapToInt(x -> x.getIntValue("integralChange")).sum());
        v.put("expertShow", u.getIntValue("userExpert") == 2 ? 1 : 0);
        v.put("userCode", "OB" + id);
        v.put("userShareUrl", s.base() + "/files/share.html?code=OB" + id);
        v.put("attention", me != null && follows(s, me.get("userId"), id));
        if (u == me) v.put("token", token);
        return v;
    }

    private static JSONObject byPhone(Server s, String phone) {
        return s.store.users.values().stream().filter(is("userPhone", phone)).findFirst().orElse(null);
    }

    private static JSONObject newUser(Server s, String phone, String password) {
        JSONObject u = new JSONObject(true);
        String id = s.store.newId();
        u.put("userId", id);
        u.put("userPhone", phone);
        u.put("password", password);
        u.put("userNick", "球迷" + phone.substring(phone.length() - 4));
        u.put("userExpert", 0);
        u.put("userIntegral", 0);
        u.put("createTime", now());
        s.store.users.put(id, u);
        points(s, u, settings().getIntValue("newUserIntegral"), "新用户注册奖励");
        return u;
    }

    /** Checks and uses up the SMS code sent to the phone for this type. */
    private static void code(Server s, String phone, String type, String code) throws Fail {
        JSONObject c = s.store.table("sms").get(phone + ":" + type);
        if (c == null || !c.getString("smsCode").equals(code) || now() - c.getLongValue("createTime") > 10 * 60000) {
            throw new Fail("验证码错误或已过期");
        }
        s.store.table("sms").remove(phone + ":" + type);
    }

    private static String password(Req r, String field) throws Fail {
        String p = r.need(field, "请输入密码");
        if (p.length() < 6) throw new Fail("密码至少6位");
        return p;
    }

    /** Changes the user's points and writes the ledger line (integralType 1 gain, 2 spend). */
    static void points(Server s, JSONObject u, int change, String name) {
        u.put("userIntegral", u.getIntValue("userIntegral") + change);
        JSONObject l = new JSONObject(true);
        l.put("userId", u.get("userId"));
        l.put("integralName", name);
        l.put("integralChange", Math.abs(change));
        l.put("integralType", change >= 0 ? 1 : 2);
        add(s, "integral", l);
    }

    private static Set<String> signed(Server s, String id) {
        return s.store.where("sign", is("userId", id)).stream().map(x -> day(x.getLongValue("createTime"))).collect(Collectors.toSet());
    }

    /** Days done in the current 7-day cycle of consecutive sign-ins. */
    private static int cycle(Server s, String id) {
        Set<String> days = signed(s, id);
        boolean today = days.contains(day(now()));
        int n = 0;
        while (days.contains(day(now() - (n + (today ? 0 : 1)) * DAY))) n++;
        return today ? (n - 1) % 7 + 1 : n % 7;
    }

    static boolean follows(Server s, Object follower, Object user) {
        return !s.store.where("attentionUser", is("userIdAttention", follower).and(is("userId", user))).isEmpty();
    }

    /** Follows (attentionType 1) or stops following (2) the record of the target field, for the caller. */
    static Msg follow(Server s, Req r, String table, String target, String follower, Map<String, JSONObject> targets, String verb) throws Fail {
        String me = r.login().getString("userId"), id = r.p(target);
        Predicate<JSONObject> mine = is(follower, me);
        if (r.i("attentionType", 1) == 2) {
            s.store.table(table).values().removeIf(mine.and(r.p("attentionId") != null ? is("attentionId", r.p("attentionId")) : is(target, id)));
            return new Msg("已取消" + verb, null);
        }
        JSONObject x = targets.get(String.valueOf(id));
        if (x == null || x.containsKey("expertState") && x.getIntValue("expertState") != 2) throw new Fail(verb + "对象不存在");
        if (me.equals(x.getString("userId"))) throw new Fail("不能" + verb + "自己");
        if (s.store.where(table, mine.and(is(target, id))).isEmpty()) {
            JSONObject a = new JSONObject(true);
            a.put(target, id);
            a.put(follower, me);
            add(s, table, a);
        }
        return new Msg(verb + "成功", null);
    }

    // ---- generic records, lists and pages

    static long now() {
        return System.currentTimeMillis();
    }

    static String day(long t) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(t));
    }

    static JSONObject settings() {
        return seed.getJSONObject("settings");
    }

    /** Stores the record in the table under its id field (a new id if it has none), with its createTime. */
    static JSONObject add(Server s, String table, JSONObject r) {
        String id = table.endsWith("Record") ? "recordId" : table.startsWith("attention") ? "attentionId" : table + "Id";
        if (r.get(id) == null) r.put(id, s.store.newId());
        r.putIfAbsent("createTime", now());
        return s.store.put(table, id, r);
    }

    /** The table's record of the request's id field, or a refusal with the message. */
    static JSONObject get(Server s, String table, Req r, String field, String message) throws Fail {
        JSONObject x = s.store.table(table).get(r.need(field, message));
        if (x == null) throw new Fail(message);
        return x;
    }

    static Object field(Server s, String table, Object id, String field) {
        JSONObject x = s.store.table(table).get(String.valueOf(id));
        return x == null ? null : x.get(field);
    }

    /** A new record of the request's fields, typed as a JSON body sends them. */
    static JSONObject rec(Req r, String... fields) {
        JSONObject o = new JSONObject(true);
        for (String f : fields) if (r.p(f) != null) o.put(f, r.json != null ? r.json.get(f) : r.p(f));
        return o;
    }

    /** The caller, made the value of the request's user field. */
    static JSONObject own(Req r, String field) throws Fail {
        JSONObject me = r.login();
        r.params.put(field, me.getString("userId"));
        return me;
    }

    static JSONObject copy(JSONObject r) {
        return (JSONObject) r.clone();
    }

    /** Adds the nick and photo of the user in the id field, under the given names. */
    static JSONObject by(Server s, JSONObject v, String idField, String nick, String photo) {
        JSONObject u = s.store.users.get(v.getString(idField));
        if (u != null) {
            v.put(nick, u.get("userNick"));
            v.put(photo, u.get("userPhoto"));
        }
        return v;
    }

    static Predicate<JSONObject> is(String field, Object value) {
        return x -> String.valueOf(value).equals(x.getString(field));
    }

    /** Records equal to each of these request fields that is given. */
    static Predicate<JSONObject> eq(Req r, String... fields) {
        return x -> Arrays.stream(fields).allMatch(f -> r.p(f) == null || r.p(f).equals(x.getString(f)));
    }

    static boolean inDates(Req r, JSONObject x) {
        String d = day(x.getLongValue("createTime")), from = r.p("startTime"), to = r.p("endTime");
        return (from == null || d.compareTo(from) >= 0) && (to == null || d.compareTo(to) <= 0);
    }

    static List<JSONObject> newest(List<JSONObject> l) {
        l.sort(Comparator.comparingLong(x -> -x.getLongValue("createTime")));
        return l;
    }

    /** The table's records kept by the filter and equal to the given request fields, newest first. */
    static List<JSONObject> rows(Server s, String table, Req r, Predicate<JSONObject> keep, String... fields) {
        return newest(s.store.where(table, keep.and(eq(r, fields))));
    }

    static int count(Server s, String table, Predicate<JSONObject> keep) {
        return s.store.where(table, keep).size();
    }

    /** The request's page (current, size) of the list, each record as the view gives it. */
    static JSONObject page(Req r, List<JSONObject> l, Function<JSONObject, JSONObject> view) {
        return Store.page(l.stream().map(view).collect(Collectors.toList()), r.i("current", 1), r.i("size", 20));
    }
}
