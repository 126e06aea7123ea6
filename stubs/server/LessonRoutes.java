// Part of the server stand-in (stubs/server): the endpoints of one area of the app (maps/api.md).
// Lessons and bookings: the booking settings with their slot template (table appoint_setting, the
// fields of AppointSetDTO plus `list` [CourseTimeDTO] and `filled`, the days the template was laid
// out on), rest days (rest_day: jlId, restDate), one-day lessons (lesson: the fields of AppoinCarDTO;
// ids/names/phone/baomingNumber follow the bookings), bookings (booking: jlId, trainingPeiiodLogId,
// stuId, subject, project, state 0 asked / 1 accepted / 2 refused, content, source coach|student)
// and the booking whitelist (whitelist: jlId, stuId). Students are read from the table "student".
// Seed (seed/lesson.json): lesson and booking rows give their day as "day", days after today.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LessonRoutes {

    static final String API = "/jljl/api/";
    static final String SETTING = "appoint_setting";
    static final String REST = "rest_day";
    static final String LESSON = "lesson";
    static final String BOOKING = "booking";
    static final String WHITELIST = "whitelist";
    /** Days a student can book ahead, today included: the days of the schedule screens. */
    static final int DAYS = 7;

    static final String[] LESSON_FIELDS = {"id", "jlId", "time", "startTime", "endTime", "allTime", "subject",
            "project", "peopleNumber", "baomingNumber", "state", "ids", "names", "phone"};
    static final String[] SETTING_FIELDS = {"id", "jlId", "sectionTwoAddress", "sectionThreeAddress", "advanceTime",
            "cencerTime", "dayMostClass", "weekMostClass", "classHours", "sectionTwoRequirements",
            "sectionThreeRequirements", "appointmentState"};
    static final String[] SLOT_FIELDS = {"id", "jlId", "startTime", "endTime", "allTime", "subject", "project", "peopleNumber"};

    static void register() {
        datesFromToday();

        Server.on(API + "getRestList", req -> {
            String jlId = req.get("jlId", "");
            List<JSONObject> list = new ArrayList<>();
            for (String day : window()) {
                JSONObject o = new JSONObject(new LinkedHashMap<>());
                o.put("clickDate", day);
                o.put("count", isRest(jlId, day) ? 1 : 0);
                list.add(o);
            }
            JSONObject set = setting(jlId);
            JSONObject o = Server.ok("templateState", set != null && !set.getJSONArray("list").isEmpty() ? 1 : 0);
            o.put("list", list);
            return o;
        });

        Server.on(API + "getTodayRestList", req -> {
            String jlId = req.get("jlId", "");
            String day = req.get("clickDate", "");
            if (date(day) == null) return Server.fail("日期格式不正确");
            fill(jlId, day);
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject lesson : lessonsOn(jlId, day)) {
                list.add(pick(sync(lesson), LESSON_FIELDS));
            }
            return Server.ok("list", list);
        });

        Server.on(API + "setingRestDate", req -> {
            String jlId = req.get("jlId", "");
            String day = req.get("restDate", "");
            if (date(day) == null) return Server.fail("日期格式不正确");
            JSONObject rest = Db.first(REST, r -> jlId.equals(r.getString("jlId")) && day.equals(r.getString("restDate")));
            if (rest != null) {
                Db.remove(REST, rest.get("id"));
                return Server.ok();
            }
            for (JSONObject lesson : lessonsOn(jlId, day)) {
                if (!held(lesson).isEmpty()) return Server.fail("当天已有学员预约课程，不能设为休息");
            }
            JSONObject row = new JSONObject();
            row.put("jlId", jlId);
            row.put("restDate", day);
            Db.insert(REST, row);
            return Server.ok();
        });

        Server.on(API + "addDayOneInfo", req -> {
            String jlId = req.get("jlId", "");
            if (jlId.isEmpty()) return Server.fail("请先登录");
            JSONObject lesson = new JSONObject();
            lesson.put("jlId", req.getInt("jlId", 0));
            String error = applyLesson(lesson, req, jlId);
            if (error != null) return Server.fail(error);
            lesson.put("state", req.getInt("state", 0) != 0 ? 1 : 0);
            Db.insert(LESSON, lesson);
            sync(lesson);
            return Server.ok();
        });

        Server.on(API + "updateDayOneInfo", req -> {
            String jlId = req.get("jlId", "");
            JSONObject lesson = Db.find(LESSON, req.get("id", ""));
            if (lesson == null || !jlId.equals(lesson.getString("jlId"))) return Server.fail("课程不存在");
            if (!held(lesson).isEmpty()) return Server.fail("已有学员预约，不可修改课程");
            JSONObject changed = new JSONObject();
            changed.put("id", lesson.get("id"));
            String error = applyLesson(changed, req, jlId);
            if (error != null) return Server.fail(error);
            lesson.putAll(changed);
            lesson.put("state", req.getInt("state", 0) != 0 ? 1 : 0);
            return Server.ok();
        });

        Server.on(API + "JlAppointmentSettingList", req -> {
            String jlId = req.get("jlId", "");
            JSONObject set = setting(jlId);
            if (set == null) set = newSetting(jlId);
            List<JSONObject> list = new ArrayList<>();
            for (int i = 0; i < set.getJSONArray("list").size(); i++) {
                list.add(pick(set.getJSONArray("list").getJSONObject(i), SLOT_FIELDS));
            }
            JSONObject o = Server.ok("jlAppAppointment", pick(set, SETTING_FIELDS));
            o.put("list", list);
            return o;
        });

        Server.on(API + "JlAppointmentSetting", req -> {
            JSONObject vo = req.json.getJSONObject("jlAppAppointmentVo");
            JSONArray slots = req.json.getJSONArray("list");
            if (vo == null || vo.getString("jlId") == null) return Server.fail("请先登录");
            String jlId = vo.getString("jlId");
            if (slots == null || slots.isEmpty()) return Server.fail("必须设置至少一个课程");
            String[] numbers = {"advanceTime", "cencerTime", "dayMostClass", "weekMostClass"};
            String[] names = {"约车提前时间", "取消约车时间", "可预约课程数", "7日最多约课数"};
            for (int i = 0; i < numbers.length; i++) {
                if (count(vo.getString(numbers[i])) < 0) return Server.fail(names[i] + "请填写整数");
            }
            if (count(vo.getString("dayMostClass")) > count(vo.getString("weekMostClass"))) {
                return Server.fail("可预约课程数不能大于7日最多约课数");
            }
            String hours = vo.getString("classHours");
            if (!"30".equals(hours) && !"45".equals(hours) && !"60".equals(hours)) return Server.fail("请选择课时要求");
            List<JSONObject> checked = new ArrayList<>();
            for (int i = 0; i < slots.size(); i++) {
                JSONObject slot = slots.getJSONObject(i);
                String error = slotError(slot.getString("startTime"), slot.getString("endTime"),
                        slot.getIntValue("subject"), slot.getIntValue("peopleNumber"));
                if (error != null) return Server.fail("第" + (i + 1) + "个课程：" + error);
                for (JSONObject other : checked) {
                    if (overlaps(slot, other)) {
                        return Server.fail("课程时段" + slot.getString("startTime") + "-" + slot.getString("endTime") + "与其他时段重叠");
                    }
                }
                checked.add(slot);
            }
            JSONObject set = setting(jlId);
            if (set == null) set = Db.insert(SETTING, newSetting(jlId));
            for (String key : new String[]{"sectionTwoAddress", "sectionThreeAddress", "advanceTime", "cencerTime",
                    "dayMostClass", "weekMostClass", "classHours"}) {
                set.put(key, vo.getString(key) == null ? "" : vo.getString(key).trim());
            }
            set.put("sectionTwoRequirements", vo.getIntValue("sectionTwoRequirements"));
            set.put("sectionThreeRequirements", vo.getIntValue("sectionThreeRequirements"));
            set.put("appointmentState", "1".equals(vo.getString("appointmentState")) ? 1 : 0);
            int next = 0;
            for (int i = 0; i < set.getJSONArray("list").size(); i++) {
                next = Math.max(next, set.getJSONArray("list").getJSONObject(i).getIntValue("id"));
            }
            JSONArray list = new JSONArray();
            for (JSONObject slot : checked) {
                JSONObject row = pick(slot, SLOT_FIELDS);
                if (row.getIntValue("id") <= 0) row.put("id", ++next);
                row.put("jlId", set.getIntValue("jlId"));
                row.put("allTime", "" + minutes(slot.getString("startTime"), slot.getString("endTime")));
                row.put("project", row.getIntValue("subject") == 3 || row.get("project") == null ? "" : row.getString("project"));
                list.add(row);
            }
            set.put("list", list);
            return Server.ok();
        });

        Server.on(API + "JlAppointmentSettingState", req -> {
            String jlId = req.get("jlId", "");
            String state = req.get("state", "");
            if (!"0".equals(state) && !"1".equals(state)) return Server.fail("开关状态不正确");
            JSONObject set = setting(jlId);
            if (set == null) set = Db.insert(SETTING, newSetting(jlId));
            set.put("appointmentState", Integer.parseInt(state));
            return Server.ok();
        });

        Server.on(API + "helpStuYueKe", req -> {
            String jlId = req.get("jlId", "");
            JSONObject lesson = Db.find(LESSON, req.get("trainingPeiiodLogId", ""));
            if (lesson == null || !jlId.equals(lesson.getString("jlId"))) return Server.fail("课程不存在");
            String day = lesson.getString("time");
            if (day.compareTo(LocalDate.now().toString()) < 0) return Server.fail("课程已结束，不能约课");
            if (isRest(jlId, day)) return Server.fail("当天为休息日，不能约课");
            List<JSONObject> students = new ArrayList<>();
            for (String id : req.get("stuId", "").split(",")) {
                if (id.trim().isEmpty()) continue;
                JSONObject stu = Db.find("student", id.trim());
                if (stu == null || !jlId.equals(stu.getString("jlId"))) return Server.fail("学员不存在");
                students.add(stu);
            }
            if (students.isEmpty()) return Server.fail("请选择学员");
            List<JSONObject> held = held(lesson);
            for (JSONObject stu : students) {
                for (JSONObject b : held) {
                    if (stu.getString("id").equals(b.getString("stuId"))) return Server.fail("此节课已经存在该学员：" + stu.getString("name"));
                }
            }
            if (held.size() + students.size() > lesson.getIntValue("peopleNumber")) {
                return Server.fail("本节课已经达到可约课人数上限，最多还能约" + Math.max(0, lesson.getIntValue("peopleNumber") - held.size()) + "人");
            }
            JSONObject set = setting(jlId);
            int dayMost = set == null ? 0 : count(set.getString("dayMostClass"));
            int weekMost = set == null ? 0 : count(set.getString("weekMostClass"));
            for (JSONObject stu : students) {
                List<JSONObject> mine = heldOf(jlId, stu.getString("id"));
                long onDay = mine.stream().filter(b -> day.equals(lessonOf(b).getString("time"))).count();
                if (dayMost > 0 && onDay + 1 > dayMost) {
                    return Server.fail("学员" + stu.getString("name") + "当天约课已达" + dayMost + "节上限");
                }
                List<String> days = window();
                long inWeek = mine.stream().filter(b -> days.contains(lessonOf(b).getString("time"))).count();
                if (weekMost > 0 && inWeek + 1 > weekMost) {
                    return Server.fail("学员" + stu.getString("name") + "7日内约课已达" + weekMost + "节上限");
                }
            }
            int subject = req.getInt("subject", lesson.getIntValue("subject"));
            for (JSONObject stu : students) {
                JSONObject b = new JSONObject();
                b.put("jlId", lesson.getIntValue("jlId"));
                b.put("trainingPeiiodLogId", lesson.getIntValue("id"));
                b.put("stuId", stu.getIntValue("id"));
                b.put("subject", subject);
                b.put("project", req.get("project", ""));
                b.put("state", 1);
                b.put("content", "");
                b.put("source", "coach");
                b.put("createDate", StudentRoutes.now());
                Db.insert(BOOKING, b);
            }
            sync(lesson);
            return Server.ok();
        });

        Server.on(API + "getStuAppointmentConfirmationList", req -> {
            String jlId = req.get("jlId", "");
            Map<String, List<JSONObject>> byDay = new java.util.TreeMap<>();
            for (JSONObject b : Db.where(BOOKING, r -> jlId.equals(r.getString("jlId")) && "student".equals(r.getString("source")))) {
                JSONObject lesson = lessonOf(b);
                if (lesson == null) continue;
                JSONObject stu = Db.find("student", b.get("stuId"));
                JSONObject o = new JSONObject(new LinkedHashMap<>());
                o.put("id", b.getIntValue("id"));
                o.put("stuId", b.getIntValue("stuId"));
                o.put("name", stu == null ? "" : stu.getString("name"));
                o.put("phone", stu == null ? "" : stu.getString("phone"));
                o.put("headerImage", stu == null ? "" : stu.getString("headerImage"));
                o.put("time", lesson.getString("time"));
                o.put("startTime", lesson.getString("startTime"));
                o.put("endTime", lesson.getString("endTime"));
                o.put("subject", b.getIntValue("subject"));
                o.put("project", b.getString("project"));
                o.put("state", b.getIntValue("state"));
                byDay.computeIfAbsent(lesson.getString("time"), k -> new ArrayList<>()).add(o);
            }
            List<JSONObject> data = new ArrayList<>();
            for (Map.Entry<String, List<JSONObject>> e : byDay.entrySet()) {
                e.getValue().sort(Comparator.comparing((JSONObject o) -> o.getString("startTime")).thenComparing(o -> o.getIntValue("id")));
                JSONObject group = new JSONObject(new LinkedHashMap<>());
                group.put("time", e.getKey());
                group.put("list", e.getValue());
                data.add(group);
            }
            return Server.ok("data", data);
        });

        Server.on(API + "agreeAppointment", req -> {
            String jlId = req.get("jlId", "");
            JSONObject b = Db.find(BOOKING, req.get("trainingPeiiodLogStuId", ""));
            if (b == null || !jlId.equals(b.getString("jlId"))) return Server.fail("约课申请不存在");
            int state = req.getInt("state", -1);
            if (state != 1 && state != 2) return Server.fail("状态不正确");
            if (b.getIntValue("state") != 0) return Server.fail("该约课申请已处理");
            b.put("state", state);
            b.put("content", req.get("content", ""));
            JSONObject lesson = lessonOf(b);
            if (lesson != null) sync(lesson);
            return Server.ok();
        });

        Server.on(API + "delStuInfo", req -> {
            String jlId = req.get("jlId", "");
            JSONObject lesson = Db.find(LESSON, req.get("trainingPeiiodLogId", ""));
            if (lesson == null || !jlId.equals(lesson.getString("jlId"))) return Server.fail("课程不存在");
            String stuId = req.get("stuId", "");
            JSONObject booking = null;
            for (JSONObject b : held(lesson)) {
                if (stuId.equals(b.getString("stuId"))) booking = b;
            }
            if (booking == null) return Server.fail("该学员没有预约这节课");
            Db.remove(BOOKING, booking.get("id"));
            sync(lesson);
            return Server.ok();
        });

        Server.on(API + "getStuWhitelist", req -> {
            String jlId = req.get("jlId", "");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject stu : Db.where("student", r -> jlId.equals(r.getString("jlId")))) {
                JSONObject o = new JSONObject(new LinkedHashMap<>());
                o.put("id", stu.getIntValue("id"));
                o.put("name", stu.getString("name"));
                o.put("phone", stu.getString("phone"));
                o.put("headerImage", stu.getString("headerImage"));
                o.put("subject", stu.getString("subject"));
                o.put("whilelist", whitelisted(jlId, stu.getString("id")) == null ? 0 : 1);
                list.add(o);
            }
            list.sort(Comparator.comparing((JSONObject o) -> spelling(o.getString("name"))).thenComparing(o -> o.getIntValue("id")));
            return Server.ok("list", list);
        });

        Server.on(API + "StuWhitelistSetting", req -> {
            String jlId = req.get("jlId", "");
            JSONObject stu = Db.find("student", req.get("stuId", ""));
            if (stu == null || !jlId.equals(stu.getString("jlId"))) return Server.fail("学员不存在");
            String type = req.get("type", "");
            JSONObject row = whitelisted(jlId, stu.getString("id"));
            if ("1".equals(type)) {
                if (row == null) {
                    row = new JSONObject();
                    row.put("jlId", jlId);
                    row.put("stuId", stu.getString("id"));
                    Db.insert(WHITELIST, row);
                }
            } else if ("2".equals(type)) {
                if (row != null) Db.remove(WHITELIST, row.get("id"));
            } else {
                return Server.fail("操作类型不正确");
            }
            return Server.ok();
        });

        Server.on(API + "getTeachingStatistics", req -> {
            String jlId = req.get("jlId", "");
            String type = req.get("type", "");
            String period = req.get("clickDate", "");
            String pattern = "1".equals(type) ? "\\d{4}" : "2".equals(type) ? "\\d{4}-\\d{2}" : "3".equals(type) ? "\\d{4}-\\d{2}-\\d{2}" : null;
            if (pattern == null) return Server.fail("统计类型不正确");
            if (!period.matches(pattern)) return Server.fail("日期格式不正确");
            String today = LocalDate.now().toString();
            boolean current = "1".equals(req.get("current", "0"));
            List<JSONObject> lessons = Db.where(LESSON, r -> jlId.equals(r.getString("jlId"))
                    && r.getString("time").startsWith(period) && (!current || r.getString("time").compareTo(today) <= 0));
            lessons.sort(Comparator.comparing((JSONObject r) -> r.getString("time")).thenComparing(r -> r.getString("startTime")));
            int students = 0;
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject lesson : lessons) {
                sync(lesson);
                students += lesson.getIntValue("baomingNumber");
                list.add(pick(lesson, "id", "time", "startTime", "endTime", "subject", "project", "peopleNumber", "baomingNumber", "names"));
            }
            JSONObject map = new JSONObject(new LinkedHashMap<>());
            map.put("totalClass", lessons.size());
            map.put("totalStudent", students);
            map.put("list", list);
            return Server.ok("map", map);
        });
    }

    /** Checks a posted lesson (time, startTime, endTime, subject, project, peopleNumber) and copies it; the first fault. */
    static String applyLesson(JSONObject lesson, Server.Req req, String jlId) {
        String day = req.get("time", "");
        if (date(day) == null) return "日期格式不正确";
        if (day.compareTo(LocalDate.now().toString()) < 0) return "不能给过去的日期安排课程";
        String start = req.get("startTime", "");
        String end = req.get("endTime", "");
        int subject = req.getInt("subject", 0);
        int people = req.getInt("peopleNumber", 0);
        String error = slotError(start, end, subject, people);
        if (error != null) return error;
        JSONObject slot = new JSONObject();
        slot.put("startTime", start);
        slot.put("endTime", end);
        for (JSONObject other : lessonsOn(jlId, day)) {
            if (!String.valueOf(other.get("id")).equals(String.valueOf(lesson.get("id"))) && overlaps(slot, other)) {
                return "该时段与" + other.getString("startTime") + "-" + other.getString("endTime") + "的课程冲突";
            }
        }
        lesson.put("time", day);
        lesson.put("startTime", start);
        lesson.put("endTime", end);
        lesson.put("allTime", "" + minutes(start, end));
        lesson.put("subject", subject);
        lesson.put("project", subject == 3 ? "" : req.get("project", ""));
        lesson.put("peopleNumber", people);
        return null;
    }

    static String slotError(String start, String end, int subject, int people) {
        if (time(start) == null || time(end) == null) return "请选择培训时间";
        if (!time(start).isBefore(time(end))) return "结束时间必须大于开始时间";
        if (subject < 2 || subject > 4) return "请选择培训科目";
        if (people < 1) return "可约人数至少1人";
        return null;
    }

    static boolean overlaps(JSONObject a, JSONObject b) {
        return time(a.getString("startTime")).isBefore(time(b.getString("endTime")))
                && time(b.getString("startTime")).isBefore(time(a.getString("endTime")));
    }

    static long minutes(String start, String end) {
        return java.time.Duration.between(time(start), time(end)).toMinutes();
    }

    static LocalTime time(String s) {
        try {
            return LocalTime.parse(s, DateTimeFormatter.ofPattern("HH:mm"));
        } catch (Exception e) {
            return null;
        }
    }

    static LocalDate date(String s) {
        try {
            return LocalDate.parse(s);
        } catch (Exception e) {
            return null;
        }
    }

    /** A count typed as text: a whole number from 0 up, or -1. */
    static int count(String s) {
        try {
            int n = Integer.parseInt(s.trim());
            return n < 0 ? -1 : n;
        } catch (Exception e) {
            return -1;
        }
    }

    /** Today and the days after it that students can book. */
    static List<String> window() {
        List<String> days = new ArrayList<>();
        for (int i = 0; i < DAYS; i++) days.add(LocalDate.now().plusDays(i).toString());
        return days;
    }

    static boolean isRest(String jlId, String day) {
        return Db.first(REST, r -> jlId.equals(r.getString("jlId")) && day.equals(r.getString("restDate"))) != null;
    }

    static JSONObject setting(String jlId) {
        return Db.first(SETTING, r -> jlId.equals(r.getString("jlId")));
    }

    /** The settings a coach starts with: booking closed, nothing filled in, no slots. */
    static JSONObject newSetting(String jlId) {
        JSONObject set = new JSONObject();
        set.put("jlId", Integer.parseInt(jlId.matches("\\d+") ? jlId : "0"));
        for (String key : new String[]{"sectionTwoAddress", "sectionThreeAddress", "advanceTime", "cencerTime",
                "dayMostClass", "weekMostClass"}) {
            set.put(key, "");
        }
        set.put("classHours", "60");
        set.put("sectionTwoRequirements", 0);
        set.put("sectionThreeRequirements", 0);
        set.put("appointmentState", 0);
        set.put("list", new JSONArray());
        set.put("filled", new JSONArray());
        return set;
    }

    /** Lays the slot template out on a bookable working day the first time that day is shown. */
    static void fill(String jlId, String day) {
        JSONObject set = setting(jlId);
        if (set == null || !window().contains(day) || isRest(jlId, day)) return;
        JSONArray filled = set.getJSONArray("filled");
        if (filled == null) {
            filled = new JSONArray();
            set.put("filled", filled);
        }
        if (filled.contains(day)) return;
        filled.add(day);
        List<JSONObject> present = lessonsOn(jlId, day);
        JSONArray slots = set.getJSONArray("list");
        for (int i = 0; i < slots.size(); i++) {
            JSONObject slot = slots.getJSONObject(i);
            boolean free = true;
            for (JSONObject other : present) {
                if (overlaps(slot, other)) free = false;
            }
            if (!free) continue;
            JSONObject lesson = pick(slot, "startTime", "endTime", "allTime", "subject", "project", "peopleNumber");
            lesson.put("jlId", set.getIntValue("jlId"));
            lesson.put("time", day);
            lesson.put("state", 1);
            Db.insert(LESSON, lesson);
            sync(lesson);
            present.add(lesson);
        }
    }

    static List<JSONObject> lessonsOn(String jlId, String day) {
        List<JSONObject> list = Db.where(LESSON, r -> jlId.equals(r.getString("jlId")) && day.equals(r.getString("time")));
        list.sort(Comparator.comparing((JSONObject r) -> r.getString("startTime")));
        return list;
    }

    static JSONObject lessonOf(JSONObject booking) {
        return Db.find(LESSON, booking.get("trainingPeiiodLogId"));
    }

    /** The bookings that take a place in a lesson: asked for or accepted, first come first. */
    static List<JSONObject> held(JSONObject lesson) {
        String id = lesson.getString("id");
        return Db.where(BOOKING, r -> id.equals(r.getString("trainingPeiiodLogId")) && r.getIntValue("state") != 2);
    }

    static List<JSONObject> heldOf(String jlId, String stuId) {
        return Db.where(BOOKING, r -> jlId.equals(r.getString("jlId")) && stuId.equals(r.getString("stuId"))
                && r.getIntValue("state") != 2 && lessonOf(r) != null);
    }

    /** Writes a lesson's booked students into it: baomingNumber, and ids, names and phones joined by commas. */
    static JSONObject sync(JSONObject lesson) {
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        List<String> phones = new ArrayList<>();
        for (JSONObject b : held(lesson)) {
            JSONObject stu = Db.find("student", b.get("stuId"));
            ids.add(b.getString("stuId"));
            names.add(stu == null ? "" : stu.getString("name"));
            phones.add(stu == null || stu.getString("phone") == null ? "" : stu.getString("phone"));
        }
        lesson.put("baomingNumber", ids.size());
        lesson.put("ids", String.join(",", ids));
        lesson.put("names", String.join(",", names));
        lesson.put("phone", String.join(",", phones));
        return lesson;
    }

    /** A name as its pinyin, for ordering by the letter index: "张伟" gives "ZHANGWEI"; a name not starting with a letter goes last. */
    static String spelling(String name) {
        StringBuilder sb = new StringBuilder();
        for (char c : String.valueOf(name).toCharArray()) {
            String[] py = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(c);
            sb.append(py != null && py.length > 0 ? py[0].replaceAll("[^a-z]", "") : String.valueOf(c));
        }
        String s = sb.toString().toUpperCase();
        return s.matches("[A-Z].*") ? s : "~" + s;
    }

    static JSONObject whitelisted(String jlId, String stuId) {
        return Db.first(WHITELIST, r -> jlId.equals(r.getString("jlId")) && stuId.equals(r.getString("stuId")));
    }

    static JSONObject pick(JSONObject row, String... keys) {
        JSONObject o = new JSONObject(new LinkedHashMap<>());
        for (String k : keys) {
            o.put(k, row.get(k));
        }
        return o;
    }

    // The seed gives a lesson's date as "day", days after today (negative: before), so that the
    // schedule and the statistics have rows whatever day the server starts.
    static void datesFromToday() {
        for (JSONObject r : Db.rows(LESSON)) {
            if (r.get("day") != null) {
                r.put("time", LocalDate.now().plusDays(r.getIntValue("day")).toString());
                r.remove("day");
            }
            sync(r);
        }
    }
}
