// Stand-in for the app's backend API (app.ApiService): one dispatch by method name, every answer computed from
// the in-memory Store and changing it. GET methods read the query, POST methods the JSON body.
package com.galtatix.backend;

import com.galtatix.backend.Store.Comment;
import com.galtatix.backend.Store.Event;
import com.galtatix.backend.Store.Label;
import com.galtatix.backend.Store.News;
import com.galtatix.backend.Store.Opinion;
import com.galtatix.backend.Store.Project;
import com.galtatix.backend.Store.Question;
import com.galtatix.backend.Store.User;
import com.galtatix.backend.Store.Vote;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class AppHandlers {
    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final Store s;
    private final Map<String, String> query;
    private final JsonObject body;

    AppHandlers(Store s, Map<String, String> query, JsonObject body) {
        this.s = s;
        this.query = query;
        this.body = body;
    }

    private String p(String k) {
        if (query.containsKey(k)) return query.get(k);
        JsonElement e = body == null ? null : body.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private String page(String k) {
        JsonObject pg = body.getAsJsonObject("page");
        return pg == null || pg.get(k) == null ? null : pg.get(k).getAsString();
    }

    private static ApiError fail(String msg) {
        return new ApiError(1000, msg);
    }

    private User user(String id) {
        User u = id == null ? null : s.users.get(id);
        if (u == null) throw fail("用户不存在");
        return u;
    }

    private User me() {
        return user(s.current);
    }

    private static int num(String v, int def) {
        try {
            return Integer.parseInt(v);
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static boolean empty(String v) {
        return v == null || v.isEmpty();
    }

    /** lastId 为最后一条的ID，或（-1 起步的调用）最后一条的下标；-1、0、1 或空为从头 */
    private static <T> List<T> after(List<T> all, String lastId, String size, Function<T, String> id) {
        int from = -1;
        for (int i = 0; i < all.size() && lastId != null; i++) {
            if (lastId.equals(id.apply(all.get(i)))) from = i + 1;
        }
        if (from < 0) {
            int n = num(lastId, -1);
            from = n <= 1 ? 0 : n + 1;
        }
        return sub(all, from, num(size, 10));
    }

    private static <T> List<T> pageOf(List<T> all, String pageNum, String size) {
        int n = num(size, 10);
        return sub(all, (Math.max(1, num(pageNum, 1)) - 1) * n, n);
    }

    private static <T> List<T> sub(List<T> all, int from, int n) {
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + n, all.size())));
    }

    private static <T> List<T> newest(java.util.Collection<T> c, Predicate<T> keep) {
        List<T> l = c.stream().filter(keep).collect(Collectors.toList());
        Collections.reverse(l);
        return l;
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private String labelName(String id) {
        for (Label l : s.labels) if (String.valueOf(l.id).equals(id)) return l.lableName;
        return null;
    }

    private boolean delivered(String from, String to) {
        for (Event e : s.cards) if (e.from.equals(from) && e.to.equals(to)) return true;
        return false;
    }

    /** 名片状态：0 可投递 1 已投递 2 已交换 */
    private String deliver(String viewer, String other) {
        if (viewer == null || !delivered(viewer, other)) return "0";
        return delivered(other, viewer) ? "2" : "1";
    }

    private List<User> exchanged(String userId) {
        List<User> l = new ArrayList<>();
        for (User u : s.users.values()) if (deliver(userId, u.userId).equals("2")) l.add(u);
        return l;
    }

    private Map<String, Object> card(User u) {
        int box = 0;
        for (User o : s.users.values()) if (delivered(o.userId, u.userId)) box++;
        return m("userId", u.userId, "id", u.userId, "name", u.name, "headImg", u.headImg, "imgUrl", u.headImg,
                "headUrl", u.headImg, "company", u.company, "post", u.post, "phone", u.phone, "wxCode", u.wxCode,
                "email", u.email, "eMail", u.email, "num", String.valueOf(box), "indentityName", labelName(u.identityId),
                "industryName", labelName(u.industryId), "professionName", labelName(u.professId));
    }

    private String parContent(Opinion o) {
        if ("2".equals(o.type) && s.questions.containsKey(o.parId)) return s.questions.get(o.parId).title;
        if ("3".equals(o.type) && s.votes.containsKey(o.parId)) return s.votes.get(o.parId).topic;
        return null;
    }

    private Map<String, Object> opinion(Opinion o, String viewer) {
        User u = s.users.get(o.userId);
        Project p = o.projectId == null ? null : s.projects.get(o.projectId);
        long comments = s.comments.stream().filter(c -> c.viewId.equals(o.viewId)).count();
        long admires = s.admires.stream().filter(a -> a.viewId.equals(o.viewId)).count();
        return m("viewId", o.viewId, "viewContent", o.content, "userId", o.userId, "name", u.name, "imgUrl", u.headImg,
                "company", u.company, "post", u.post, "deliver", deliver(viewer, o.userId), "deployTime", o.time,
                "imgs", o.imgs, "like", String.valueOf(o.likes.size()), "myLike", o.likes.containsKey(viewer) ? "1" : "0",
                "comments", String.valueOf(comments), "admire", String.valueOf(admires), "parId", o.parId,
                "parContent", parContent(o), "type", o.type, "projectId", o.projectId,
                "projectName", p == null ? null : p.name, "desc", p == null ? null : p.projectDesc,
                "proImg", p == null ? null : p.headImg, "proPosition", p == null ? null : p.position);
    }

    private List<Map<String, Object>> opinions(List<Opinion> l, String viewer) {
        return l.stream().map(o -> opinion(o, viewer)).collect(Collectors.toList());
    }

    private Map<String, Object> project(Project p) {
        User u = s.users.get(p.userId);
        List<String> f = s.follows.get(s.current);
        return m("projectId", p.projectId, "name", p.name, "projectName", p.name, "headImg", p.headImg,
                "financing", p.financing, "projectDesc", p.projectDesc, "company", p.company, "position", p.position,
                "bpUrl", p.bpUrl, "bpTime", p.bpTime, "bpType", p.bpType, "bpSize", p.bpSize,
                "isHas", p.userId.equals(s.current), "isFous", f != null && f.contains(p.projectId),
                "userId", p.userId, "userName", u.name, "userImg", u.headImg, "userPost", u.post);
    }

    private List<Map<String, Object>> projects(List<Project> l) {
        return l.stream().map(this::project).collect(Collectors.toList());
    }

    private List<Map<String, Object>> answers(Question q) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Opinion o : s.opinions.values()) {
            if ("2".equals(o.type) && q.questionId.equals(o.parId)) {
                l.add(m("viewContent", o.content, "imgUrl", s.users.get(o.userId).headImg));
            }
        }
        return l;
    }

    private Map<String, Object> question(Question q, String viewer) {
        User u = s.users.get(q.userId);
        Project p = q.projectId == null ? null : s.projects.get(q.projectId);
        List<Map<String, Object>> answers = answers(q);
        return m("questionId", q.questionId, "userId", q.userId, "name", u.name, "imgUrl", u.headImg, "company", u.company,
                "post", u.post, "title", q.title, "content", q.content, "deliver", deliver(viewer, q.userId),
                "comments", String.valueOf(answers.size()), "userViewDtoList", answers, "projectId", q.projectId,
                "projectName", p == null ? null : p.name, "projectImg", p == null ? null : p.headImg,
                "proDesc", p == null ? null : p.projectDesc);
    }

    private String code() {
        return String.format("%06d", new Random().nextInt(1000000));
    }

    private String choice(Vote v, String side) {
        return String.valueOf(v.choices.values().stream().filter(side::equals).count());
    }

    private long admireNum(Vote v, String side) {
        return s.admires.stream().filter(a -> {
            Opinion o = s.opinions.get(a.viewId);
            return "3".equals(o.type) && v.ringId.equals(o.parId) && side.equals(o.choice);
        }).count();
    }

    /** 发给 userId 的互动消息：1 点赞 2 评论 3 回答 4 赞赏 */
    private List<Map<String, Object>> interactions(String userId) {
        List<Object[]> l = new ArrayList<>(); // msgType, senderId, opinion, content, time
        for (Opinion o : s.opinions.values()) {
            if (o.userId.equals(userId)) {
                o.likes.forEach((u, t) -> l.add(new Object[]{"1", u, o, null, t}));
            }
            Question q = "2".equals(o.type) ? s.questions.get(o.parId) : null;
            if (q != null && q.userId.equals(userId)) l.add(new Object[]{"3", o.userId, o, o.content, o.time});
        }
        for (Comment c : s.comments) {
            Opinion o = s.opinions.get(c.viewId);
            if (o.userId.equals(userId)) l.add(new Object[]{"2", c.userId, o, c.comment, c.time});
        }
        for (Store.Admire a : s.admires) {
            Opinion o = s.opinions.get(a.viewId);
            if (o.userId.equals(userId)) l.add(new Object[]{"4", a.userId, o, a.num, a.time});
        }
        l.sort(Comparator.comparing((Object[] x) -> (String) x[4]).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] x : l) {
            Opinion o = (Opinion) x[2];
            User u = s.users.get((String) x[1]);
            boolean answer = "3".equals(x[0]);
            out.add(m("msgType", x[0], "senderId", u.userId, "senderImg", u.headImg, "senderName", u.name,
                    "senderCompany", u.company, "senderPost", u.post, "content", x[3], "createTime", x[4],
                    "viewType", answer ? "2" : "3".equals(o.type) ? "3" : "1",
                    "activityId", answer ? o.parId : "3".equals(o.type) ? o.parId : o.viewId,
                    "title", answer ? parContent(o) : o.content));
        }
        return out;
    }

    Object handle(String method) {
        switch (method) {
            // ---- 用户、登录、标签、身份
            case "login": {
                String phone = p("phone");
                if (empty(phone)) throw fail("请输入手机号");
                if (!phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
                User u = null;
                for (User x : s.users.values()) if (phone.equals(x.phone)) u = x;
                if (u == null) u = s.user(phone, null, null, null);
                s.current = u.userId;
                return m("userId", u.userId, "register", u.register);
            }
            case "getUserNum":
                return String.valueOf(me().num);
            case "saveUserInfo": {
                User u = me();
                u.company = p("company");
                u.name = p("name");
                u.post = p("post");
                u.identityId = p("identityId");
                u.industryId = p("industryId");
                u.professId = p("professId");
                u.register = "1";
                return "保存成功";
            }
            case "updateUserLable": {
                User u = me();
                String id = p("labelId");
                if (labelName(id) == null) throw fail("标签不存在");
                switch (p("type")) {
                    case "1": u.industryId = id; break;
                    case "2": u.professId = id; break;
                    default: u.identityId = id; break;
                }
                return "修改成功";
            }
            case "getLableList": {
                int type = num(p("type"), 1);
                User u = me();
                List<Map<String, Object>> all = new ArrayList<>();
                for (Label l : s.labels) {
                    String id = String.valueOf(l.id);
                    if (l.type == type) all.add(m("id", l.id, "lableName", l.lableName,
                            "choice", id.equals(u.industryId) || id.equals(u.professId)));
                }
                int index = Math.max(1, num(page("pageIndex"), 1)), size = num(page("pageSize"), 12);
                return m("list", sub(all, (index - 1) * size, size),
                        "page", m("pageIndex", index, "pageSize", size, "total", all.size()));
            }
            case "getIdentityList": {
                List<Map<String, Object>> l = new ArrayList<>();
                for (Label x : s.labels) {
                    if (x.type == 3) l.add(m("id", x.id, "lableName", x.lableName,
                            "choice", String.valueOf(x.id).equals(me().identityId)));
                }
                return l;
            }
            case "getUserInfo":
            case "getUserCardBox":
                return card(user(p("userId")));
            case "updateUserImg":
                user(p("userId")).headImg = p("imgUrl");
                return p("imgUrl");
            case "postEmailAndWei": {
                User u = user(p("userId"));
                if (p("email") != null) u.email = p("email");
                if (p("wxCode") != null) u.wxCode = p("wxCode");
                return "修改成功";
            }
            case "qryUserIndex": {
                User t = user(p("targetUserId"));
                String me = p("userId");
                if (me != null && !me.equals(t.userId)) {
                    s.visits.removeIf(e -> e.from.equals(me) && e.to.equals(t.userId));
                    s.visits.add(new Event(me, t.userId, "visit", null));
                }
                Map<String, Object> c = card(t);
                c.put("projects", s.projects.values().stream().filter(x -> x.userId.equals(t.userId)).count());
                c.put("connections", exchanged(t.userId).size());
                return c;
            }
            case "getUserVisitor": {
                String id = user(p("userId")).userId;
                boolean mine = "2".equals(p("type")); // 2：我看过的人，否则：看过我的人
                List<Map<String, Object>> l = new ArrayList<>();
                for (Event e : newest(s.visits, e -> (mine ? e.from : e.to).equals(id))) {
                    Map<String, Object> c = card(s.users.get(mine ? e.to : e.from));
                    c.put("time", e.time);
                    l.add(c);
                }
                return l;
            }
            case "qryHisConnections":
                return after(exchanged(user(p("opUserId")).userId), p("lastId"), p("pageSize"), u -> u.userId)
                        .stream().map(this::card).collect(Collectors.toList());
            case "qrySameConnections": {
                List<User> his = exchanged(user(p("opUserId")).userId);
                his.retainAll(exchanged(user(p("userId")).userId));
                return after(his, p("lastId"), p("pageSize"), u -> u.userId).stream().map(this::card).collect(Collectors.toList());
            }
            case "getMasterByNam": {
                String name = p("name") == null ? "" : p("name");
                List<User> l = s.users.values().stream().filter(u -> u.name != null && u.name.contains(name)).collect(Collectors.toList());
                return pageOf(l, p("pageNum"), p("pageSize")).stream().map(this::card).collect(Collectors.toList());
            }
            case "getIdentifystatus": {
                Map<String, Object> a = s.approves.get(user(p("userId")).userId);
                return a == null ? m("status", "3") : a;
            }
            case "postIdentifyUser": {
                User u = user(p("userId"));
                s.approves.put(u.userId, m("status", "0", "name", p("name"), "company", p("company"),
                        "position", p("position"), "materialUrl", p("materialUrl")));
                return "提交成功";
            }
            // ---- 修改手机号
            case "getSendModifycode":
            case "getSendNewPhoneCode": {
                String phone = method.equals("getSendModifycode") ? user(p("userId")).phone : p("phone");
                if (empty(phone)) throw fail("请输入手机号");
                if (!phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
                if (method.equals("getSendNewPhoneCode")) {
                    for (User u : s.users.values()) if (phone.equals(u.phone)) throw fail("该手机号已注册");
                }
                String code = code();
                s.smsCodes.put(phone, code);
                System.out.println("[backend] 验证码 " + phone + ": " + code);
                return "验证码已发送";
            }
            case "getVerifyOldPhoneCode":
                if (p("code") == null || !p("code").equals(s.smsCodes.get(p("phone")))) throw fail("验证码错误");
                s.smsCodes.remove(p("phone"));
                return "验证成功";
            case "postModifyPhone": {
                User u = user(p("userId"));
                if (p("code") == null || !p("code").equals(s.smsCodes.get(p("phone")))) throw fail("验证码错误");
                s.smsCodes.remove(p("phone"));
                u.phone = p("phone");
                return "修改成功";
            }
            // ---- 首页
            case "getPresidentDailyData": {
                String id = me().userId;
                return m("currentDate", Store.now().substring(0, 10),
                        "cardNum", String.valueOf(s.cards.stream().filter(e -> e.to.equals(id)).count()),
                        "questionNum", String.valueOf(s.invites.stream().filter(e -> e.to.equals(id)).count()),
                        "bottleNum", "0", "relateNum", String.valueOf(interactions(id).size()));
            }
            case "getRelateCountData":
                return m("userNum", String.valueOf(s.users.size()), "projectNum", String.valueOf(s.projects.size()),
                        "financeNum", String.valueOf(s.projects.values().stream().filter(p -> !empty(p.financing)).count()));
            case "getHomeNewData":
                return s.news;
            case "postReadInformation":
                for (News n : s.news) {
                    if (n.id.equals(p("infoId"))) {
                        n.readNum++;
                        return n.readNum;
                    }
                }
                throw fail("新闻不存在");
            case "getHomeProjectListData": {
                List<Project> l = new ArrayList<>(s.projects.values());
                l.sort(Comparator.comparing(p -> -s.follows.values().stream().filter(f -> f.contains(p.projectId)).count()));
                return projects(sub(l, 0, 5));
            }
            case "getHomeBigStartBeanData": {
                List<User> l = new ArrayList<>(s.users.values());
                l.removeIf(u -> u.name == null);
                l.sort(Comparator.comparing(u -> -s.opinions.values().stream().filter(o -> o.userId.equals(u.userId))
                        .mapToInt(o -> o.likes.size() + 1).sum()));
                return sub(l, 0, 5).stream().map(this::card).collect(Collectors.toList());
            }
            case "getHomeVoteBeanData": {
                Vote v = null;
                for (Vote x : s.votes.values()) if ("1".equals(x.status)) v = x;
                if (v == null) return null;
                return m("ringId", v.ringId, "topic", v.topic, "prosView", v.prosView, "consView", v.consView,
                        "prosCount", choice(v, "1"), "consCount", choice(v, "0"));
            }
            // ---- 话题投票
            case "postVoteInfoData": {
                Vote v = s.votes.get(p("voteId"));
                if (v == null) throw fail("话题不存在");
                return m("ringId", v.ringId, "topic", v.topic, "status", v.status, "prosView", v.prosView,
                        "consView", v.consView, "prosSupportNum", choice(v, "1"), "consSupportNum", choice(v, "0"),
                        "prosAdmireNum", String.valueOf(admireNum(v, "1")), "consAdmireNum", String.valueOf(admireNum(v, "0")),
                        "userSupport", v.choices.get(s.current), "viewCount",
                        String.valueOf(s.opinions.values().stream().filter(o -> "3".equals(o.type) && v.ringId.equals(o.parId)).count()));
            }
            case "postVoteChooseData": {
                Vote v = s.votes.get(p("ringId"));
                if (v == null) throw fail("话题不存在");
                if (!"1".equals(v.status)) throw fail("这个擂台已下线");
                if (!"1".equals(p("type")) && !"0".equals(p("type"))) throw fail("请选择支持或反对");
                if (v.choices.containsKey(s.current)) throw fail("您已经投过票了");
                v.choices.put(s.current, p("type"));
                return choice(v, p("type"));
            }
            case "postVoteOpinionData": {
                String ring = p("ringId"), side = p("type");
                return opinions(pageOf(newest(s.opinions.values(), o -> "3".equals(o.type) && ring.equals(o.parId)
                        && side.equals(o.choice)), page("pageNum"), page("pageSize")), s.current);
            }
            // ---- 观点、点赞、评论、赞赏、举报
            case "postOpinion": {
                User u = user(p("userId"));
                String type = p("type") == null ? "1" : p("type");
                if (empty(p("content"))) throw fail("内容不能为空");
                String parent = p("title"); // 回答问题 / 话题观点时为问题ID / 话题ID
                if ("2".equals(type) && !s.questions.containsKey(parent)) throw fail("问题不存在");
                if ("3".equals(type) && !s.votes.containsKey(parent)) throw fail("话题不存在");
                Opinion o = s.opinion(u.userId, type, "1".equals(type) ? null : parent,
                        "3".equals(type) ? p("typeName") : null, empty(p("projectId")) ? null : p("projectId"), p("content"));
                JsonArray pics = body.getAsJsonArray("picLinks");
                if (pics != null) for (JsonElement e : pics) o.imgs.add(e.getAsString());
                return o.viewId;
            }
            case "postOpinionLike": {
                Opinion o = s.opinions.get(p("viewId"));
                if (o == null) throw fail("观点不存在");
                String u = user(p("userId")).userId;
                if (o.likes.containsKey(u)) return "0";
                o.likes.put(u, Store.now());
                return "1";
            }
            case "postOpinionComment": {
                if (!s.opinions.containsKey(p("viewId"))) throw fail("观点不存在");
                if (empty(p("comment"))) throw fail("评论不能为空");
                return s.comment(p("viewId"), user(p("userId")).userId, p("comment")).commentId;
            }
            case "view": {
                Opinion o = s.opinions.get(p("viewId"));
                if (o == null) throw fail("观点不存在");
                return opinion(o, p("userId"));
            }
            case "commentList":
                return after(s.comments.stream().filter(c -> c.viewId.equals(p("viewId"))).collect(Collectors.toList()),
                        p("lastId"), p("pageSize"), c -> c.commentId).stream().map(c -> {
                    Map<String, Object> r = card(s.users.get(c.userId));
                    r.putAll(m("commentId", c.commentId, "comment", c.comment, "viewId", c.viewId, "deployTime", c.time));
                    return r;
                }).collect(Collectors.toList());
            case "admireList":
                return after(s.admires.stream().filter(a -> a.viewId.equals(p("viewId"))).collect(Collectors.toList()),
                        p("lastId"), p("pageSize"), a -> a.admireId).stream().map(a -> {
                    Map<String, Object> r = card(s.users.get(a.userId));
                    r.putAll(m("admireId", a.admireId, "num", a.num, "deployTime", a.time));
                    return r;
                }).collect(Collectors.toList());
            case "getFriendsCircle":
                return opinions(sub(newest(s.opinions.values(), o -> true), num(p("lastId"), -1) + 1, num(p("pageSize"), 10)), p("userId")); // lastId：已显示的最后一条的下标
            case "getPeopleCircle": {
                List<User> friends = exchanged(user(p("userId")).userId);
                return opinions(sub(newest(s.opinions.values(), o -> o.userId.equals(p("userId"))
                        || friends.contains(s.users.get(o.userId))), num(p("lastId"), -1) + 1, num(p("pageSize"), 10)), p("userId"));
            }
            case "getMyOpinion":
            case "qryUserView": {
                String id = user(p("userId")).userId;
                return opinions(pageOf(newest(s.opinions.values(), o -> o.userId.equals(id)),
                        method.equals("qryUserView") ? p("pageIndex") : p("pageNum"), p("pageSize")), s.current);
            }
            case "getMyLikeOpinion":
            case "getMyCommentOpinion":
            case "getMyAdmireOpinion": {
                String id = user(p("userId")).userId;
                Predicate<Opinion> f = method.equals("getMyLikeOpinion") ? o -> o.likes.containsKey(id)
                        : method.equals("getMyCommentOpinion") ? o -> s.comments.stream().anyMatch(c -> c.viewId.equals(o.viewId) && c.userId.equals(id))
                        : o -> s.admires.stream().anyMatch(a -> a.viewId.equals(o.viewId) && a.userId.equals(id));
                return opinions(pageOf(newest(s.opinions.values(), f), p("pageNum"), p("pageSize")), id);
            }
            case "postReport":
                if (!s.opinions.containsKey(p("viewId"))) throw fail("观点不存在");
                Event report = new Event(user(p("userId")).userId, p("viewId"), "report", null);
                report.content = p("content");
                s.reports.add(report);
                return "举报成功";
            // ---- 问题、邀请回答
            case "postPushProblem": {
                if (empty(p("title"))) throw fail("请输入问题");
                return s.question(user(p("userId")).userId, p("title"), p("content"), empty(p("projectId")) ? null : p("projectId")).questionId;
            }
            case "getNewQuestion":
                return after(newest(s.questions.values(), q -> true), p("lastId"), p("pageSize"), q -> q.questionId)
                        .stream().map(q -> question(q, p("userId"))).collect(Collectors.toList());
            case "getProblemDetail": {
                Question q = s.questions.get(p("problemId"));
                if (q == null) throw fail("问题不存在");
                return question(q, p("userId"));
            }
            case "getProblemOpinionList":
                return opinions(after(newest(s.opinions.values(), o -> "2".equals(o.type) && o.parId.equals(p("problemId"))),
                        p("lastId"), p("pageSize"), o -> o.viewId), p("userId"));
            case "qryUserQuestion": {
                String id = user(p("userId")).userId;
                return pageOf(newest(s.questions.values(), q -> q.userId.equals(id)), p("pageIndex"), p("pageSize"))
                        .stream().map(q -> question(q, s.current)).collect(Collectors.toList());
            }
            case "postInviteOpinionData": {
                String from = user(p("userId")).userId, to = user(p("receiveUserId")).userId;
                if ("1".equals(p("type")) ? !s.votes.containsKey(p("parentId")) : !s.questions.containsKey(p("parentId"))) {
                    throw fail("问题不存在");
                }
                s.invites.add(new Event(from, to, p("type"), p("parentId")));
                return 1;
            }
            // ---- 项目、关注、BP
            case "postProjectListData":
                return projects(pageOf(newest(s.projects.values(), x -> true), page("pageNum"), page("pageSize")));
            case "postProjectInfor": {
                Project x = s.projects.get(p("projectId"));
                if (x == null) throw fail("项目不存在");
                return project(x);
            }
            case "postAddProject": {
                if (empty(p("name"))) throw fail("请输入项目名称");
                Project x = s.project(me().userId, p("name"), labelName(p("financingId")), p("industryId"), p("projectDesc"));
                x.financingId = p("financingId");
                x.headImg = p("headImg");
                if (p("company") != null) x.company = p("company");
                if (p("position") != null) x.position = p("position");
                return x.projectId;
            }
            case "focusProject": {
                if (!s.projects.containsKey(p("projectID"))) throw fail("项目不存在");
                List<String> f = s.follows.computeIfAbsent(s.current, k -> new ArrayList<>());
                if (f.remove(p("projectID"))) return 0;
                f.add(p("projectID"));
                return 1;
            }
            case "getProjectCode": {
                Project x = s.projects.get(p("projectID"));
                if (x == null) throw fail("项目不存在");
                if (x.code == null) x.code = code();
                return m("codes", x.code);
            }
            case "getUserProject":
            case "getUserAttenProject": {
                String id = user(p("userId")).userId;
                List<String> f = s.follows.get(id);
                List<Project> l = new ArrayList<>();
                for (Project x : s.projects.values()) {
                    if (method.equals("getUserProject") ? x.userId.equals(id) : f != null && f.contains(x.projectId)) l.add(x);
                }
                return projects(after(l, p("lastId"), p("pageSize"), x -> x.projectId));
            }
            case "postProjectOpinionList":
                return opinions(pageOf(newest(s.opinions.values(), o -> p("projectId").equals(o.projectId)),
                        page("pageNum"), page("pageSize")), s.current);
            case "getProjectName": {
                String name = p("name") == null ? "" : p("name");
                return projects(pageOf(newest(s.projects.values(), x -> x.name.contains(name)), page("pageNum"), page("pageSize")));
            }
            case "postApplyBP":
                if (empty(p("bpPhone"))) throw fail("请输入电话");
                s.bpApplies.add(m("userId", p("userId"), "bpName", p("bpName"), "bpPhone", p("bpPhone"),
                        "bpPurpose", p("bpPurpose"), "time", Store.now()));
                return "提交成功";
            // ---- 名片
            case "postDeliverCard": {
                String from = user(p("userId")).userId, to = user(p("receiveUserId")).userId;
                if (from.equals(to)) throw fail("不能投递给自己");
                if (delivered(from, to)) throw fail("已经投递过了");
                s.cards.add(new Event(from, to, "card", null));
                return deliver(from, to);
            }
            case "getExCard":
            case "getDeliverCard":
            case "getReceviedCard": {
                String id = user(p("userId")).userId;
                List<Event> l = new ArrayList<>();
                for (Event e : newest(s.cards, e -> true)) {
                    boolean out = e.from.equals(id), in = e.to.equals(id);
                    if (method.equals("getExCard") ? out && delivered(e.to, id) : method.equals("getDeliverCard") ? out : in) l.add(e);
                }
                return after(l, p("lastId"), p("pageSize"), e -> e.from.equals(id) ? e.to : e.from).stream().map(e -> {
                    Map<String, Object> c = card(s.users.get(e.from.equals(id) ? e.to : e.from));
                    c.put("deliverTime", e.time);
                    return c;
                }).collect(Collectors.toList());
            }
            // ---- 消息
            case "getInciteMessage": {
                String id = user(p("userId")).userId;
                List<Map<String, Object>> l = new ArrayList<>();
                for (Event e : newest(s.invites, e -> e.to.equals(id))) {
                    User u = s.users.get(e.from);
                    boolean vote = "1".equals(e.type);
                    l.add(m("senderImg", u.headImg, "senderName", u.name, "senderCompany", u.company, "createTime", e.time,
                            "type", e.type, "typeName", vote ? "擂台" : "问题",
                            "title", vote ? s.votes.get(e.parentId).topic : s.questions.get(e.parentId).title));
                }
                return m("list", pageOf(l, p("pageNum"), p("pageSize")));
            }
            case "getInteractMessage": {
                String type = p("type");
                List<Map<String, Object>> l = interactions(user(p("userId")).userId);
                l.removeIf(x -> !"0".equals(type) && type != null && !type.equals(x.get("msgType")));
                return m("list", pageOf(l, p("pageNum"), p("pageSize")));
            }
            // ---- IM、OSS
            case "getRYToken": {
                String id = user(p("userId")).userId;
                return s.imTokens.computeIfAbsent(id, k -> UUID.randomUUID().toString());
            }
            case "getUploadOssData": {
                String id = "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
                String token = UUID.randomUUID().toString();
                s.ossKeys.put(id, token);
                return m("accessKeyId", id, "accessKeySecret", UUID.randomUUID().toString().replace("-", ""),
                        "securityToken", token);
            }
            default:
                throw new ApiError(404, "接口不存在: " + method);
        }
    }
}
