// Part of the server stand-in (stubs/server): the endpoints of one area of the app (maps/api.md):
// home counts, recruiting materials, students' enquiries, profit (distribution income and
// withdrawals), the teaching syllabus and customer service. Its own tables (seed/home.json):
// material, enquiry, profit_type, income, withdrawal, syllabus, kefu; the home counts
// read the student, lesson/booking and exam tables of the other areas.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class HomeRoutes {

    static final String API = "/jljl/api";
    static final int PAGE = 10;

    static void register() {
        datesFromToday();
        materialImages();

        Server.on(API + "/homePage/getHomePageNumber", req -> {
            String jlId = req.get("jlId", "");
            String today = LocalDate.now().toString();
            String month = today.substring(0, 7);
            JSONObject o = Server.ok();
            o.put("stuNum", Db.where("student", r -> jlId.equals(r.getString("jlId"))).size());
            o.put("todayAppointment", bookingsOn(jlId, today));
            o.put("todayExamination", exams(jlId, today));
            o.put("monthExamination", exams(jlId, month));
            return o;
        });

        Server.on(API + "/homePage/getEnrollmentMaterialsList", req -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject r : Db.page(Db.rows("material"), req.getInt("pageNo", 0) + 1, PAGE)) {
                list.add(pick(r, "id", "title", "imageUrl"));
            }
            return Server.ok("list", list);
        });

        Server.on(API + "/studentinquiry/getAppAccompanyList", req -> {
            String jlId = req.get("jlId", "");
            List<JSONObject> list = Db.where("enquiry", r -> jlId.equals(r.getString("jlId")));
            list.sort(Comparator.comparing((JSONObject r) -> r.getString("createDate")).reversed());
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject r : Db.page(list, req.getInt("page", 0) + 1, req.getInt("limit", PAGE))) {
                out.add(pick(r, "id", "name", "phone", "content", "createDate"));
            }
            return Server.ok("data", out);
        });

        Server.on(API + "/studentinquiry/getAppAccompanyCount", req -> {
            String jlId = req.get("jlId", "");
            String time = req.get("time", "");
            return Server.ok("data", Db.where("enquiry", r -> jlId.equals(r.getString("jlId"))
                    && r.getString("createDate").compareTo(time) >= 0).size());
        });

        Server.on(API + "/fenXiao/getFenXiaoMoney", req -> {
            JSONObject coach = Db.find("coach", req.get("userId", ""));
            if (coach == null) return Server.fail("用户不存在");
            String jlId = coach.getString("id");
            BigDecimal income = sum(Db.where("income", r -> jlId.equals(r.getString("jlId"))));
            BigDecimal settled = sum(withdrawals(jlId, "1"));
            BigDecimal pending = sum(withdrawals(jlId, "0"));
            JSONObject o = Server.ok();
            o.put("weiTixianMoney", income.subtract(settled).subtract(pending));
            o.put("yiTixianMoney", settled.toPlainString());
            o.put("shmoney", pending);
            o.put("fenxiaoId", coach.getString("fenxiaoId"));
            o.put("fenxiaoImage", coach.getString("headPortrait"));
            o.put("phone", coach.getString("phone"));
            return o;
        });

        Server.on(API + "/fenXiao/getShouYiType", req -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject r : Db.rows("profit_type")) {
                list.add(pick(r, "id", "title", "settlementCycle", "maximumRevenue", "imageUrl", "addTime"));
            }
            return Server.ok("list", list);
        });

        Server.on(API + "/fenXiao/getShouRuInfoList", req -> {
            String jlId = req.get("jlId", "");
            String month = req.get("year", "") + "-" + req.get("month", "");
            int page = req.getInt("currentPage", 0);
            int size = req.getInt("pageSize", PAGE);
            List<JSONObject> rows = Db.where("income", r -> jlId.equals(r.getString("jlId"))
                    && r.getString("time").startsWith(month));
            rows.sort(Comparator.comparing((JSONObject r) -> r.getString("time")).reversed());
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject r : Db.page(rows, page + 1, size)) {
                list.add(pick(r, "id", "title", "price", "time"));
            }
            JSONObject o = Server.ok("list", list);
            o.put("fenxiaoId", req.get("fenxiaoId", ""));
            o.put("time", month);
            o.put("currentPage", page);
            o.put("pageSize", size);
            return o;
        });

        Server.on(API + "/fenXiao/getTiXinaList", req -> {
            String jlId = req.get("jlId", "");
            String state = req.get("state", "");
            int page = req.getInt("currentPage", 0);
            int size = req.getInt("pageSize", PAGE);
            List<JSONObject> rows = withdrawals(jlId, state);
            rows.sort(Comparator.comparing((JSONObject r) -> r.getString("time")).reversed());
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject r : Db.page(rows, page + 1, size)) {
                list.add(pick(r, "id", "price", "time", "state"));
            }
            JSONObject o = Server.ok("list", list);
            o.put("fenxiaoId", req.get("fenxiaoId", ""));
            o.put("state", req.getInt("state", 0));
            o.put("currentPage", page);
            o.put("pageSize", size);
            return o;
        });

        // The syllabus rows are stored one per item and grouped by stage, in their stored order.
        Server.on(API + "/teachingProgram/getTeachingProgramList", req -> {
            Map<String, JSONObject> stages = new LinkedHashMap<>();
            for (JSONObject r : Db.rows("syllabus")) {
                JSONObject stage = stages.computeIfAbsent(r.getString("stageTitle"), t -> {
                    JSONObject s = new JSONObject(new LinkedHashMap<>());
                    s.put("stageTitle", t);
                    s.put("list", new JSONArray());
                    return s;
                });
                stage.getJSONArray("list").add(pick(r, "title", "richText"));
            }
            return Server.ok("data", new ArrayList<>(stages.values()));
        });

        Server.on(API + "/zidian/customerinfo", req -> {
            JSONObject kefu = Db.first("kefu", r -> true);
            return kefu == null ? Server.fail("暂无客服信息") : Server.ok("data", pick(kefu, "phone", "weixin"));
        });
    }

    static List<JSONObject> withdrawals(String jlId, String state) {
        return Db.where("withdrawal", r -> jlId.equals(r.getString("jlId")) && state.equals(r.getString("state")));
    }

    static BigDecimal sum(List<JSONObject> rows) {
        BigDecimal total = BigDecimal.ZERO;
        for (JSONObject r : rows) {
            total = total.add(new BigDecimal(r.getString("price")));
        }
        return total.setScale(2, RoundingMode.HALF_UP);
    }

    // Bookings of the coach's lessons on a day (tables of the lessons area).
    static int bookingsOn(String jlId, String day) {
        int n = 0;
        for (JSONObject lesson : Db.where("lesson", r -> jlId.equals(r.getString("jlId")) && day.equals(r.getString("time")))) {
            String id = lesson.getString("id");
            n += Db.where("booking", r -> id.equals(r.getString("trainingPeiiodLogId")) && r.getIntValue("state") != 2).size();
        }
        return n;
    }

    // Exam arrangements of the coach whose time starts with a day or a month (exams area).
    static int exams(String jlId, String prefix) {
        return Db.where("exam_arrangement", r -> jlId.equals(r.getString("jlId"))
                && String.valueOf(r.getString("examinationTime")).startsWith(prefix)).size();
    }

    static JSONObject pick(JSONObject row, String... keys) {
        JSONObject o = new JSONObject(new LinkedHashMap<>());
        for (String k : keys) {
            o.put(k, row.get(k));
        }
        return o;
    }

    // The seed gives enquiry and withdrawal dates as days before today ("daysAgo", "at"), and
    // income dates as a day of a month before this one ("monthsAgo", "day"), so that today's and
    // this month's figures have rows whatever day the server starts.
    static void datesFromToday() {
        LocalDate today = LocalDate.now();
        for (String table : new String[]{"enquiry", "withdrawal"}) {
            String key = table.equals("enquiry") ? "createDate" : "time";
            for (JSONObject r : Db.rows(table)) {
                if (r.get("daysAgo") != null) {
                    r.put(key, today.minusDays(r.getIntValue("daysAgo")) + " " + r.getString("at"));
                }
            }
        }
        for (JSONObject r : Db.rows("income")) {
            if (r.get("monthsAgo") != null) {
                YearMonth month = YearMonth.from(today).minusMonths(r.getIntValue("monthsAgo"));
                int day = Math.min(r.getIntValue("day"), r.getIntValue("monthsAgo") == 0 ? today.getDayOfMonth() : month.lengthOfMonth());
                r.put("time", month.atDay(day) + " " + r.getString("at"));
            }
        }
    }

    // Each material's picture is served from the server as a PNG drawn in the row's colour.
    static void materialImages() {
        for (JSONObject r : Db.rows("material")) {
            String url = r.getString("imageUrl");
            if (url == null || r.get("color") == null) continue;
            String path = url.substring(url.indexOf('/', url.indexOf("//") + 2));
            Color color = Color.decode(r.getString("color"));
            Server.on(path, req -> png(color));
        }
    }

    static byte[] png(Color color) throws Exception {
        BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 320, 180);
        g.setColor(Color.WHITE);
        g.fillRect(20, 120, 280, 40);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
