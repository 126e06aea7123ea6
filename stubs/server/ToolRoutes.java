// Part of the server stand-in (stubs/server): the endpoints of one area of the app (maps/api.md).
// Recruiting tools: posters (table poster, with a download count), students' mock-exam records
// (mockExam: one row per exam, score counted from the answers), enrolment promotions
// (enrollmentActivity: free trial type 1 / reduction type 2, collage: group buy, one of each per
// coach) and road-test device orders (roadTestProduct, roadTestCarType, roadTestRule, roadTestOrder).
package server;

import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class ToolRoutes {

    static final String POSTER_IMAGES = "/poster/";
    static final int MAX_DEVICES = 5;
    private static final Map<String, byte[]> posterImages = new HashMap<>();

    static void register() {
        Server.on("/jljl/api/poster/getPosterList", req -> {
            String type = req.get("type", "");
            List<JSONObject> all = Db.where("poster", r -> type.equals(r.getString("type")));
            all.sort(Comparator.comparingLong(r -> r.getLongValue("id")));
            // current counts from 0, as the app asks for it
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject r : Db.page(all, req.getInt("current", 0) + 1, req.getInt("size", 10))) {
                list.add(poster(r));
            }
            return Server.ok("list", list);
        });
        Server.on("/jljl/api/poster/addNumber", req -> {
            JSONObject poster = Db.find("poster", req.get("posterId", ""));
            if (poster == null) return Server.fail("海报不存在");
            synchronized (poster) {
                poster.put("number", poster.getIntValue("number") + 1);
            }
            return Server.ok();
        });
        // stand-in only: how often a poster was made, which the app never reads back
        Server.on("/stand-in/poster", req -> {
            JSONObject poster = Db.find("poster", req.get("id", ""));
            return poster == null ? Server.fail("海报不存在") : Server.ok("data", poster.getIntValue("number"));
        });
        for (JSONObject r : Db.rows("poster")) {
            String path = POSTER_IMAGES + r.get("id") + ".png";
            Server.on(path, req -> posterImage(path, r));
        }

        Server.on("/jljl/api/myStudent/getStuRecordList", req -> {
            String jlId = req.get("jlId", "");
            List<JSONObject> students = Db.where("student", s -> jlId.equals(s.getString("jlId")));
            if (students.isEmpty()) return Server.fail("您还没有学员，快去邀请学员吧");
            // one row a student: the newest exam of the subject, with the student's average
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject s : students) {
                List<JSONObject> recs = records(s.get("id"), req.get("subType", ""));
                if (!recs.isEmpty()) rows.add(recs.get(0));
            }
            rows.sort(Comparator.comparing((JSONObject r) -> r.getString("addTime")).reversed());
            return Server.ok("data", Db.page(rows, req.getInt("page", 0) + 1, req.getInt("limit", 10)));
        });
        Server.on("/jljl/api/myStudent/getStuAchievementRecordList", req -> {
            JSONObject student = Db.find("student", req.get("stuId", ""));
            if (student == null || !req.get("jlId", "").equals(student.getString("jlId"))) return Server.fail("学员不存在");
            List<JSONObject> rows = records(student.get("id"), req.get("subType", ""));
            return Server.ok("data", Db.page(rows, req.getInt("page", 0) + 1, req.getInt("limit", 10)));
        });

        Server.on("/jljl/api/enrollmentActivities/enrollmentActivitiesList", req -> {
            // The app sends no coach id with this call: the server knows its caller from the login's session.
            String jlId = req.get("jlId", req.sessionCoach());
            if (jlId == null) return Server.fail("请先登录");
            List<JSONObject> list = new ArrayList<>();
            for (String type : new String[]{"1", "2", "3"}) {
                JSONObject o = new JSONObject(new java.util.LinkedHashMap<>());
                JSONObject a = "3".equals(type) ? collage(jlId) : activity(jlId, type);
                o.put("type", type);
                o.put("title", a == null ? null : title(type, a));
                o.put("state", a != null && running(type, a) ? 1 : 0);
                list.add(o);
            }
            return Server.ok("data", list);
        });
        Server.on("/jljl/api/enrollmentActivities/enrollmentActivitiesInfo", req -> {
            String jlId = req.get("jlId", "");
            String type = req.get("type", "");
            if ("3".equals(type)) {
                JSONObject c = collage(jlId);
                return Server.ok("data", c == null ? new JSONObject() : pick(c, "id", "title", "ptPrice", "yprice", "rule", "state"));
            }
            if (!"1".equals(type) && !"2".equals(type)) return Server.fail("活动类型不存在");
            JSONObject a = activity(jlId, type);
            return Server.ok("data", a == null ? new JSONObject() : pick(a, "id", "type", "hourTime", "originalPrice",
                    "reductionPrice", "startTime", "endTime", "content", "state"));
        });
        Server.on("/jljl/api/enrollmentActivities/updateEnrollmentActivitiesInfo", req -> {
            String jlId = req.get("jlId", "");
            String type = req.get("type", "");
            if (!"1".equals(type) && !"2".equals(type)) return Server.fail("活动类型不存在");
            String start = req.get("startTime", "");
            String end = req.get("endTime", "");
            if (start.isEmpty() || end.isEmpty()) return Server.fail("请选择活动时间");
            if (start.compareTo(end) >= 0) return Server.fail("结束时间必须大于开始时间");
            JSONObject row = new JSONObject();
            if ("1".equals(type)) {
                if (number(req.get("hourTime")) == null) return Server.fail("请选择免费试学时长");
                row.put("hourTime", req.get("hourTime"));
            } else {
                BigDecimal origin = number(req.get("originalPrice"));
                BigDecimal reduction = number(req.get("reductionPrice"));
                if (origin == null || reduction == null) return Server.fail("请输入正确的金额");
                if (reduction.signum() <= 0 || reduction.compareTo(origin) >= 0) return Server.fail("减免金额必须小于学车价格");
                row.put("originalPrice", req.get("originalPrice"));
                row.put("reductionPrice", req.get("reductionPrice"));
            }
            row.put("startTime", start);
            row.put("endTime", end);
            row.put("content", req.get("content", ""));
            row.put("state", req.getInt("state", 2));
            JSONObject old = activity(jlId, type);
            String id = req.get("id", "");
            if (!id.isEmpty() && (old == null || !id.equals(old.getString("id")))) return Server.fail("活动不存在");
            if (old == null) {
                row.put("jlId", jlId);
                row.put("type", type);
                Db.insert("enrollmentActivity", row);
            } else {
                synchronized (old) {
                    old.putAll(row);
                }
            }
            return Server.ok();
        });
        Server.on("/jljl/api/enrollmentActivities/updateCollageInfo", req -> {
            String jlId = req.get("jlId", "");
            BigDecimal pt = number(req.get("ptPrice"));
            BigDecimal origin = number(req.get("yPrice"));
            if (req.get("title", "").isEmpty()) return Server.fail("请输入您的优惠班型");
            if (pt == null || origin == null) return Server.fail("请输入正确的价格");
            if (pt.compareTo(origin) >= 0) return Server.fail("拼团价格必须低于学车价格");
            JSONObject row = new JSONObject();
            row.put("title", req.get("title"));
            row.put("ptPrice", req.get("ptPrice"));
            row.put("yprice", req.get("yPrice"));
            row.put("rule", req.get("rule", ""));
            row.put("state", req.getInt("state", 0));
            JSONObject old = collage(jlId);
            String id = req.get("collageId", "");
            if (!id.isEmpty() && (old == null || !id.equals(old.getString("id")))) return Server.fail("活动不存在");
            if (old == null) {
                row.put("jlId", jlId);
                Db.insert("collage", row);
            } else {
                synchronized (old) {
                    old.putAll(row);
                }
            }
            return Server.ok();
        });

        Server.on("/jljl/api/roadtest/homePageInformation", req -> {
            List<JSONObject> orders = Db.where("roadTestOrder", r -> true);
            List<JSONObject> list = new ArrayList<>();
            orders.sort(Comparator.comparing((JSONObject r) -> r.getString("createDate")).reversed());
            for (JSONObject o : Db.page(orders, 1, 10)) {
                JSONObject item = new JSONObject(new java.util.LinkedHashMap<>());
                String name = o.getString("name");
                item.put("name", name.isEmpty() ? "" : name.charAt(0) + "**");
                item.put("createDate", o.getString("createDate").substring(0, 10));
                list.add(item);
            }
            JSONObject rule = Db.first("roadTestRule", r -> true);
            JSONObject data = new JSONObject(new java.util.LinkedHashMap<>());
            data.put("jlAppRuleVo", pick(rule == null ? new JSONObject() : rule, "content"));
            data.put("list", list);
            return Server.ok("data", data);
        });
        Server.on("/jljl/api/roadtest/getList", req -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject r : Db.rows("roadTestProduct")) list.add(pick(r, "id", "title"));
            return Server.ok("list", list);
        });
        Server.on("/jljl/api/roadtest/getCarTypeList", req -> {
            String productId = req.get("productId", "");
            if (Db.find("roadTestProduct", productId) == null) return Server.fail("产品不存在");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject r : Db.where("roadTestCarType", r -> productId.equals(r.getString("productId")))) {
                list.add(pick(r, "id", "title"));
            }
            return Server.ok("list", list);
        });
        Server.on("/jljl/api/roadtest/getCode", req -> {
            String phone = req.get("phone", "");
            if (!phone.matches("1\\d{10}")) return Server.fail("请输入正确手机号");
            Sms.send(phone);
            return Server.ok();
        });
        Server.on("/jljl/api/roadtest/submitInformation", req -> {
            String phone = req.get("phone", "");
            if (!Sms.check(phone, req.get("code", ""))) return Server.fail("验证码错误");
            JSONObject product = Db.first("roadTestProduct", r -> r.getString("title").equals(req.get("product", "")));
            if (product == null) return Server.fail("产品不存在");
            Object productId = product.get("id");
            String carModel = req.get("carModel", "");
            if (Db.first("roadTestCarType", r -> String.valueOf(productId).equals(r.getString("productId"))
                    && carModel.equals(r.getString("title"))) == null) return Server.fail("该产品暂不支持此车型");
            int number = req.getInt("number", 0);
            if (number < 1) return Server.fail("请选择抢订数量");
            if (number > MAX_DEVICES) return Server.fail("每次最多抢订" + MAX_DEVICES + "台设备");
            if (req.get("name", "").isEmpty() || req.get("address", "").isEmpty() || req.get("city", "").isEmpty()) {
                return Server.fail("请填写完整的收货信息");
            }
            JSONObject row = new JSONObject();
            row.put("jlId", req.get("jlId", ""));
            row.put("product", product.getString("title"));
            row.put("carModel", carModel);
            row.put("city", req.get("city"));
            row.put("number", number);
            row.put("name", req.get("name"));
            row.put("phone", phone);
            row.put("address", req.get("address"));
            row.put("remark", req.get("remark", ""));
            row.put("createDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            Db.insert("roadTestOrder", row);
            return Server.ok();
        });
    }

    /**
     * One student's mock-exam records of a subject ("1" or "4"), newest first, shaped as
     * StudentResultsDTO: the score is counted from the right answers (subject 1: 100 questions of
     * 1 point, subject 4: 50 questions of 2 points), averageScore is the mean of all of them.
     */
    public static List<JSONObject> records(Object stuId, String subType) {
        JSONObject student = Db.find("student", stuId);
        List<JSONObject> rows = Db.where("mockExam", r -> String.valueOf(stuId).equals(r.getString("stuId"))
                && subType.equals(r.getString("examType")));
        rows.sort(Comparator.comparing((JSONObject r) -> r.getString("addTime")).reversed());
        int sum = 0;
        for (JSONObject r : rows) sum += score(r);
        String average = rows.isEmpty() ? "0" : new BigDecimal(sum).divide(new BigDecimal(rows.size()), 1, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : rows) {
            JSONObject o = pick(r, "rightExam", "errorExam", "notDoneExam", "doTime", "examType", "recordType", "recordTitle", "addTime");
            o.put("name", student == null ? "" : student.getString("name"));
            o.put("headerImage", student == null ? "" : student.getString("headerImage"));
            o.put("uid", stuId);
            o.put("userId", stuId);
            o.put("examScore", String.valueOf(score(r)));
            o.put("averageScore", average);
            out.add(o);
        }
        return out;
    }

    static int score(JSONObject record) {
        return record.getIntValue("rightExam") * ("4".equals(record.getString("examType")) ? 2 : 1);
    }

    static JSONObject activity(String jlId, String type) {
        return Db.first("enrollmentActivity", r -> jlId.equals(r.getString("jlId")) && type.equals(r.getString("type")));
    }

    static JSONObject collage(String jlId) {
        return Db.first("collage", r -> jlId.equals(r.getString("jlId")));
    }

    // Switched on, and for the dated kinds today lies between start and end.
    static boolean running(String type, JSONObject a) {
        if (a.getIntValue("state") != 1) return false;
        if ("3".equals(type)) return true;
        String today = LocalDate.now().toString();
        return today.compareTo(day(a.getString("startTime"))) >= 0 && today.compareTo(day(a.getString("endTime"))) <= 0;
    }

    static String title(String type, JSONObject a) {
        if ("1".equals(type)) return "免费试学" + a.getString("hourTime") + "小时";
        if ("2".equals(type)) return "报名满" + a.getString("originalPrice") + "减" + a.getString("reductionPrice");
        return a.getString("title");
    }

    static String day(String time) {
        return time == null ? "" : time.length() > 10 ? time.substring(0, 10) : time;
    }

    static BigDecimal number(String s) {
        try {
            return s == null ? null : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static JSONObject poster(JSONObject r) {
        JSONObject o = pick(r, "id", "title");
        o.put("imageUrl", "http://files.service.example" + POSTER_IMAGES + r.get("id") + ".png");
        return o;
    }

    static JSONObject pick(JSONObject row, String... keys) {
        JSONObject o = new JSONObject(new java.util.LinkedHashMap<>());
        synchronized (row) {
            for (String k : keys) o.put(k, row.get(k));
        }
        return o;
    }

    // A plain 9:16 card in the poster's colour, drawn once and kept.
    static byte[] posterImage(String path, JSONObject poster) throws Exception {
        synchronized (posterImages) {
            byte[] png = posterImages.get(path);
            if (png != null) return png;
            BufferedImage img = new BufferedImage(270, 480, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.decode(poster.getString("color")));
            g.fillRect(0, 0, 270, 480);
            g.setColor(Color.WHITE);
            g.fillRoundRect(24, 300, 222, 120, 16, 16);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            posterImages.put(path, out.toByteArray());
            return out.toByteArray();
        }
    }
}
