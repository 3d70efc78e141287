/*
 * Registers the social routes on the server: each handler reads request parameters, filters and
 * pages rows of the shared store through the helpers of AppRoutes, and shapes each row with news,
 * post or comment before returning it. Likes are keyed by likeType, record id and liker, so saving
 * the same like state twice leaves the counter unchanged, and the TABLE, COUNTER and NAME arrays
 * pick the liked table, its counter and its name field by that type. The visible predicate drops
 * rows whose author the caller has blocked.
 */
package oneball.server;

import com.alibaba.fastjson.JSONObject;
import oneball.server.Server.Fail;
import oneball.server.Server.Msg;
import oneball.server.Server.Req;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static oneball.server.AppRoutes.*;

/** Stand-in backend: news, banners, comments, likes, reports, blocks, the community and follows. */
class SocialRoutes {
    /** By likeType 1..4: the liked table, its like counter and the field that names the liked thing. */
    private static final String[] TABLE = {null, "news", "newsRecord", "community", "communityRecord"},
            COUNTER = {null, "newsLike", "recordLike", "communityLike", "recordLike"},
            NAME = {null, "newsName", "recordContent", "communityName", "recordContent"};

    static void register(Server s) {
        s.route("/newsClassify/searchList", r -> page(r, rows(s, "classify", r, x -> true), x -> x));
        s.route("/banner/searchList", r -> page(r, rows(s, "banner", r, x -> true), x -> x));
        s.route("/news/searchList", r -> page(r, rows(s, "news", r,
                x -> r.p("newsName") == null || x.getString("newsName").contains(r.p("newsName")), "classifyId"), x -> news(s, x, r.user())));
        s.route("/news/getById", r -> {
            JSONObject n = get(s, "news", r, "newsId", "资讯不存在");
            n.put("newsRead", n.getIntValue("newsRead") + 1);
            return news(s, n, r.user());
        });
        s.route("/newsRecord/searchList", r -> page(r, rows(s, "newsRecord", r, visible(s, r.user()), "newsId", "userId"), x -> {
            JSONObject v = comment(s, x, 2, r.user());
            v.put("newsName", field(s, "news", x.get("newsId"), "newsName"));
            return v;
        }));
        s.route("/newsRecord/save", r -> {
            add(s, "newsRecord", reply(r, "newsId", get(s, "news", r, "newsId", "资讯不存在")));
            return new Msg("评论成功", null);
        });
        for (String[] p : new String[][]{{"/newsRecordReport/save", "recordId"}, {"/communityReport/save", "communityId"}, {"/communityRecordReport/save", "recordId"}}) {
            s.route(p[0], r -> {
                JSONObject x = rec(r, p[1], "reportReason");
                if (x.size() < 2) throw new Fail("请选择举报原因");
                x.put("userId", r.login().get("userId"));
                x.put("reportPath", p[0]);
                add(s, "report", x);
                return new Msg("举报成功", null);
            });
        }
        s.route("/likeRecord/save", r -> {
            JSONObject me = r.login();
            int type = r.i("likeType", 0);
            if (type < 1 || type > 4) throw new Fail("点赞类型有误");
            JSONObject item = get(s, TABLE[type], r, "recordId", "内容不存在");
            String key = type + ":" + r.p("recordId") + ":" + me.get("userId");
            Map<String, JSONObject> likes = s.store.table("like");
            boolean on = r.i("likeState", 1) == 1;
            if (on == likes.containsKey(key)) return new Msg(on ? "已点赞" : "已取消点赞", null);
            item.put(COUNTER[type], Math.max(0, item.getIntValue(COUNTER[type]) + (on ? 1 : -1)));
            if (!on) {
                likes.remove(key);
                return new Msg("已取消点赞", null);
            }
            JSONObject l = new JSONObject(true);
            l.put("likeId", key);
            l.put("likeType", type);
            l.put("recordId", r.p("recordId"));
            l.put("userIdLike", me.get("userId"));
            l.put("userId", item.get("userId"));
            l.put("recordName", item.get(NAME[type]));
            l.put("likeState", 1);
            add(s, "like", l);
            return new Msg("点赞成功", null);
        });
        s.route("/likeRecord/searchList", r -> {
            String id = own(r, "userId").getString("userId");
            return page(r, rows(s, "like", r, is("userIdLike", id).negate(), "userId"), x -> by(s, copy(x), "userIdLike", "userIdNick", "userIdPhoto"));
        });
        community(s);
    }

    private static void community(Server s) {
        s.route("/community/getCommunityIndex", r -> {
            JSONObject o = new JSONObject(true), me = r.user();
            o.put("bannerList", rows(s, "communityBanner", r, x -> true));
            o.put("communityTypeList", rows(s, "communityType", r, x -> true));
            o.put("communityList", page(r, rows(s, "community", r, visible(s, me).and(is("communityState", 1))), x -> post(s, x, me)));
            return o;
        });
        s.route("/community/getCommunityList", r -> {
            JSONObject o = new JSONObject(true), me = r.user();
            for (String f : new String[]{"communityFeatured", "communityTypeId"}) if ("0".equals(r.p(f))) r.params.remove(f);
            String q = r.p("communityName");
            List<JSONObject> l = rows(s, "community", r, visible(s, me).and(x -> q == null || (x.getString("communityName") + x.getString("communityContent")).contains(q)),
                    "communityFeatured", "communityTypeId", "userId", "communityState");
            if (r.i("timeCheck", 1) == 2) l.sort(Comparator.comparingLong(x -> -x.getLongValue(x.containsKey("replyTime") ? "replyTime" : "createTime")));
            o.put("communityType", s.store.table("communityType").get(String.valueOf(r.p("communityTypeId"))));
            o.put("communityTopList", l.stream().filter(is("communityTop", 1)).map(x -> post(s, x, me)).collect(Collectors.toList()));
            o.put("communityList", page(r, l, x -> post(s, x, me)));
            return o;
        });
        s.route("/community/getCommunityDetail", r -> {
            JSONObject o = new JSONObject(true), me = r.user(), c = get(s, "community", r, "communityId", "帖子不存在");
            c.put("communityRead", c.getIntValue("communityRead") + 1);
            o.put("community", post(s, c, me));
            o.put("communityRecordList", page(r, rows(s, "communityRecord", r, visible(s, me), "communityId"), x -> comment(s, x, 4, me)));
            return o;
        });
        s.route("/community/communityPost", r -> {
            JSONObject c = rec(r, "communityTypeId", "communityContent", "communityUrls");
            String text = c.getString("communityContent");
            if (text == null || text.isBlank()) throw new Fail("请输入帖子内容");
            if (text.length() > 500) throw new Fail("内容不能超过500字");
            if (s.store.table("communityType").get(c.getString("communityTypeId")) == null) throw new Fail("版块不存在");
            String first = text.trim().split("\n")[0];
            c.put("communityName", first.length() > 30 ? first.substring(0, 30) + "…" : first);
            c.put("userId", r.login().get("userId"));
            c.put("communityState", 1);
            c.put("communityFeatured", 0);
            c.put("communityLike", 0);
            c.put("communityRead", 0);
            add(s, "community", c);
            return new Msg("发布成功", null);
        });
        s.route("/community/searchList", r -> page(r, rows(s, "community", r, x -> true, "userId", "communityState"), x -> post(s, x, r.user())));
        s.route("/community/delete", r -> {
            JSONObject me = r.login(), c = get(s, "community", r, "communityId", "帖子不存在");
            if (!is("userId", me.get("userId")).test(c)) throw new Fail("只能删除自己的帖子");
            s.store.table("community").remove(r.p("communityId"));
            s.store.table("communityRecord").values().removeIf(is("communityId", r.p("communityId")));
            return new Msg("删除成功", null);
        });
        s.route("/community/getUserAttentionList", r -> {
            String id = r.need("userId", "用户不存在");
            return page(r, rows(s, "community", r, is("communityState", 1).and(x -> follows(s, id, x.get("userId")))), x -> post(s, x, r.user()));
        });
        s.route("/communityRecord/communityRecordPost", r -> {
            JSONObject c = get(s, "community", r, "communityId", "帖子不存在");
            add(s, "communityRecord", reply(r, "communityId", c));
            c.put("replyTime", now());
            return new Msg("回复成功", null);
        });
        s.route("/communityRecord/searchList", r -> {
            String parent = r.p("parentId");
            return page(r, rows(s, "communityRecord", r, visible(s, r.user()).and(x -> parent == null
                    || !parent.equals(x.getString("userId")) && parent.equals(field(s, "community", x.get("communityId"), "userId"))), "userId"), x -> {
                JSONObject v = comment(s, x, 4, r.user());
                v.put("communityName", field(s, "community", x.get("communityId"), "communityName"));
                return v;
            });
        });
        s.route("/attentionUser/save", r -> follow(s, r, "attentionUser", "userId", "userIdAttention", s.store.users, "关注"));
        s.route("/attentionUser/searchList", r -> page(r, rows(s, "attentionUser", r, x -> true, "userIdAttention"), x -> {
            JSONObject v = copy(x), u = s.store.users.get(x.getString("userId"));
            if (u != null) {
                JSONObject uv = userView(s, u, null, null);
                for (String f : new String[]{"userNick", "userPhoto", "userIntroduction", "userNumPost"}) v.put(f, uv.get(f));
                v.put("userAttention", uv.get("userFans"));
            }
            return v;
        }));
    }

    private static JSONObject news(Server s, JSONObject n, JSONObject me) {
        JSONObject v = copy(n);
        v.put("classifyName", field(s, "classify", n.get("classifyId"), "classifyName"));
        v.put("newsReviews", count(s, "newsRecord", is("newsId", n.get("newsId"))));
        v.put("like", liked(s, 1, n.get("newsId"), me));
        if (n.get("matchId") != null) v.put("sportsMatch", SportsRoutes.sportsMatch(s, n.getString("matchId")));
        return v;
    }

    private static JSONObject post(Server s, JSONObject c, JSONObject me) {
        JSONObject v = by(s, copy(c), "userId", "userNick", "userPhoto");
        v.put("communityReviews", count(s, "communityRecord", is("communityId", c.get("communityId"))));
        v.put("like", liked(s, 3, c.get("communityId"), me));
        v.put("attention", me != null && follows(s, me.get("userId"), c.get("userId")));
        return v;
    }

    /** A news comment (likeType 2) or post reply (4), with its author and the caller's like. */
    private static JSONObject comment(Server s, JSONObject x, int type, JSONObject me) {
        JSONObject v = by(s, copy(x), "userId", "userNick", "userPhoto");
        v.put("like", liked(s, type, x.get("recordId"), me));
        return v;
    }

    /** The caller's new comment or reply on the parent record. */
    private static JSONObject reply(Req r, String parentField, JSONObject parent) throws Fail {
        JSONObject x = rec(r, "recordContent");
        if (x.getString("recordContent") == null || x.getString("recordContent").isBlank()) throw new Fail("请输入内容");
        x.put("userId", r.login().get("userId"));
        x.put(parentField, parent.get(parentField));
        x.put("recordLike", 0);
        return x;
    }

    private static boolean liked(Server s, int type, Object id, JSONObject me) {
        return me != null && s.store.table("like").containsKey(type + ":" + id + ":" + me.get("userId"));
    }

    /** Hides what users the caller has blocked wrote. */
    private static Predicate<JSONObject> visible(Server s, JSONObject me) {
        return x -> me == null || !s.store.table("block").containsKey(me.get("userId") + ":" + x.get("userId"));
    }
}
