// Stand-in for the app's backend database: the in-memory data the stand-in server (Backend) answers from,
// with the small seed that reset() puts back.
package com.galtatix.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Store {
    static class User {
        String userId, phone, name, company, post, headImg, wxCode, email, industryId, professId, identityId;
        String register = "0";
        int num;
    }

    static class Label {
        long id;
        String lableName;
        int type; // 1 行业 2 职业 3 身份 4 融资阶段

        Label(long id, String lableName, int type) {
            this.id = id;
            this.lableName = lableName;
            this.type = type;
        }
    }

    static class Project {
        String projectId, userId, name, headImg, financing, financingId, industryId, projectDesc, company, position;
        String bpUrl, bpTime, bpType, bpSize, code;
    }

    static class Opinion {
        String viewId, userId, content, type, parId, choice, projectId, time; // type 1 观点 2 回答问题 3 话题观点
        List<String> imgs = new ArrayList<>();
        Map<String, String> likes = new LinkedHashMap<>(); // userId -> time
    }

    static class Comment {
        String commentId, viewId, userId, comment, time;
    }

    static class Admire {
        String admireId, viewId, userId, num, time;
    }

    static class Question {
        String questionId, userId, title, content, projectId, time;
    }

    static class Vote {
        String ringId, topic, prosView, consView, status;
        Map<String, String> choices = new LinkedHashMap<>(); // userId -> "1" 支持 / "0" 反对
    }

    static class Event { // 邀请、名片投递、访问、举报、BP申请：from 对 to 做了一件事
        String from, to, type, parentId, time;
        String content; // 举报理由

        Event(String from, String to, String type, String parentId) {
            this.from = from;
            this.to = to;
            this.type = type;
            this.parentId = parentId;
            this.time = now();
        }
    }

    static class News {
        String id, title, linkUrl;
        int readNum;
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final List<Label> labels = new ArrayList<>();
    final Map<String, Project> projects = new LinkedHashMap<>();
    final Map<String, List<String>> follows = new HashMap<>(); // userId -> projectIds
    final Map<String, Opinion> opinions = new LinkedHashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Admire> admires = new ArrayList<>();
    final Map<String, Question> questions = new LinkedHashMap<>();
    final Map<String, Vote> votes = new LinkedHashMap<>();
    final List<Event> invites = new ArrayList<>();
    final List<Event> cards = new ArrayList<>();
    final List<Event> visits = new ArrayList<>();
    final List<Event> reports = new ArrayList<>();
    final List<Map<String, Object>> bpApplies = new ArrayList<>();
    final Map<String, Map<String, Object>> approves = new HashMap<>(); // userId -> 认证信息：status 0 审核中 1 已认证 2 未通过（refuse 原因），无记录 3 未申请
    final List<News> news = new ArrayList<>();
    final Map<String, String> smsCodes = new HashMap<>(); // phone -> code
    final Map<String, String> imTokens = new HashMap<>();
    final Map<String, String> ossKeys = new HashMap<>(); // accessKeyId -> securityToken
    final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Long> seq = new HashMap<>();
    String current; // 最近登录的用户，用于不带 userId 的接口

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    String next(String kind, long start) {
        long n = seq.containsKey(kind) ? seq.get(kind) + 1 : start;
        seq.put(kind, n);
        return String.valueOf(n);
    }

    User user(String phone, String name, String company, String post) {
        User u = new User();
        u.userId = next("user", 10001);
        u.num = users.size() + 1;
        u.phone = phone;
        u.name = name;
        u.company = company;
        u.post = post;
        users.put(u.userId, u);
        return u;
    }

    Opinion opinion(String userId, String type, String parId, String choice, String projectId, String content) {
        Opinion o = new Opinion();
        o.viewId = next("view", 30001);
        o.userId = userId;
        o.type = type;
        o.parId = parId;
        o.choice = choice;
        o.projectId = projectId;
        o.content = content;
        o.time = now();
        opinions.put(o.viewId, o);
        return o;
    }

    Question question(String userId, String title, String content, String projectId) {
        Question q = new Question();
        q.questionId = next("question", 40001);
        q.userId = userId;
        q.title = title;
        q.content = content;
        q.projectId = projectId;
        q.time = now();
        questions.put(q.questionId, q);
        return q;
    }

    Project project(String userId, String name, String financing, String industryId, String desc) {
        Project p = new Project();
        p.projectId = next("project", 20001);
        p.userId = userId;
        p.name = name;
        p.financing = financing;
        p.industryId = industryId;
        p.projectDesc = desc;
        User u = users.get(userId);
        p.company = u.company;
        p.position = u.post;
        projects.put(p.projectId, p);
        return p;
    }

    Comment comment(String viewId, String userId, String text) {
        Comment c = new Comment();
        c.commentId = next("comment", 60001);
        c.viewId = viewId;
        c.userId = userId;
        c.comment = text;
        c.time = now();
        comments.add(c);
        return c;
    }

    void seed() {
        String[][] ls = {{"101", "互联网", "1"}, {"102", "医疗健康", "1"}, {"103", "人工智能", "1"}, {"104", "教育", "1"},
                {"105", "消费", "1"}, {"106", "金融", "1"}, {"201", "投资人", "2"}, {"202", "创业者", "2"},
                {"203", "产品经理", "2"}, {"204", "工程师", "2"}, {"205", "市场", "2"}, {"301", "投资人", "3"},
                {"302", "创业者", "3"}, {"303", "企业家", "3"}, {"401", "种子轮", "4"}, {"402", "天使轮", "4"},
                {"403", "A轮", "4"}, {"404", "B轮", "4"}};
        for (String[] l : ls) {
            labels.add(new Label(Long.parseLong(l[0]), l[1], Integer.parseInt(l[2])));
        }
        User a = user("13800000000", "张伟", "星河资本", "合伙人");
        User b = user("13800000001", "李娜", "云帆科技", "CEO");
        User c = user("13800000002", "王强", "远山医疗", "创始人");
        User d = user("13800000003", "赵敏", "启明投资", "投资经理");
        String[][] info = {{"101", "201", "301"}, {"103", "202", "302"}, {"102", "202", "303"}, {"106", "201", "301"}};
        int i = 0;
        for (User u : users.values()) {
            u.register = "1";
            u.industryId = info[i][0];
            u.professId = info[i][1];
            u.identityId = info[i++][2];
            u.wxCode = "wx_" + u.userId;
            u.email = u.userId + "@mail.example";
        }
        current = a.userId;
        Map<String, Object> ap = new HashMap<>();
        ap.put("status", "1");
        ap.put("name", a.name);
        ap.put("company", a.company);
        ap.put("position", a.post);
        approves.put(a.userId, ap);
        Map<String, Object> bp = new HashMap<>();
        bp.put("status", "2");
        bp.put("refuse", "名片照片不清晰，请重新上传");
        approves.put(b.userId, bp);

        Project p1 = project(b.userId, "云帆智能客服", "A轮", "103", "用大模型替代传统呼叫中心的企业客服平台");
        p1.bpUrl = "http://files.example/bp/20001.pdf";
        p1.bpTime = "2024-05-20";
        p1.bpType = "PDF";
        p1.bpSize = "2.4M";
        Project p2 = project(c.userId, "远山影像AI", "天使轮", "102", "基层医院的医学影像辅助诊断");
        follows.put(a.userId, new ArrayList<>(Arrays.asList(p1.projectId)));

        Question q1 = question(a.userId, "早期项目怎么判断值不值得投？", "天使轮没有数据，大家主要看什么？", null);
        Question q2 = question(c.userId, "医疗AI如何获得医院的信任？", "产品已有试点，推广很慢。", p2.projectId);
        Vote v = new Vote();
        v.ringId = next("vote", 50001);
        v.topic = "远程办公会成为常态吗？";
        v.prosView = "会，效率更高";
        v.consView = "不会，协作成本高";
        v.status = "1";
        v.choices.put(a.userId, "1");
        v.choices.put(b.userId, "0");
        v.choices.put(c.userId, "1");
        votes.put(v.ringId, v);

        Opinion o1 = opinion(b.userId, "1", null, null, p1.projectId, "AI 客服今年会迎来规模化落地。");
        o1.likes.put(a.userId, now());
        o1.likes.put(c.userId, now());
        opinion(d.userId, "2", q1.questionId, null, null, "先看团队，再看现金流能撑多久。");
        opinion(c.userId, "2", q1.questionId, null, null, "看创始人对行业的理解深度。");
        opinion(a.userId, "3", v.ringId, "1", null, "通勤时间省下来，效率明显更高。");
        opinion(b.userId, "3", v.ringId, "0", null, "跨部门协作还是当面沟通快。");
        comment(o1.viewId, a.userId, "很有启发");
        Admire ad = new Admire();
        ad.admireId = next("admire", 70001);
        ad.viewId = o1.viewId;
        ad.userId = d.userId;
        ad.num = "10";
        ad.time = now();
        admires.add(ad);

        cards.add(new Event(a.userId, b.userId, "card", null));
        cards.add(new Event(b.userId, a.userId, "card", null));
        cards.add(new Event(c.userId, a.userId, "card", null));
        cards.add(new Event(a.userId, d.userId, "card", null));
        cards.add(new Event(b.userId, c.userId, "card", null));
        cards.add(new Event(c.userId, b.userId, "card", null));
        invites.add(new Event(b.userId, a.userId, "2", q2.questionId));
        visits.add(new Event(b.userId, a.userId, "visit", null));
        visits.add(new Event(d.userId, a.userId, "visit", null));

        String[] titles = {"2024 年早期投资趋势观察", "大模型应用的商业化路径", "医疗AI的下一个十年"};
        for (String t : titles) {
            News n = new News();
            n.id = next("news", 80001);
            n.title = t;
            n.linkUrl = "http://news.example/" + n.id;
            n.readNum = 100 + news.size() * 37;
            news.add(n);
        }
    }
}
