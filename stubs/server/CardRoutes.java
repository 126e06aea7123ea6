// Part of the server stand-in (stubs/server): the endpoints of one area of the app (maps/api.md):
// the coach's recruiting business card and the "My" profile screens (class types, accompany service,
// teaching environment and videos, training ground, sign-up place, profile, feedback).
package server;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class CardRoutes {

    static final String API = "/jljl/api";
    static final int MAX_ENVIRONMENT = 9;

    static void register() {
        Server.on(API + "/homePage/getEnrollmentCard", req -> {
            JSONObject coach = coach(req.get("jlId"));
            return coach == null ? Server.fail("教练不存在") : card(coach);
        });
        // The account area may answer this one as well; both give the same card.
        if (!Server.routes.containsKey(API + "/enrollmentCard/userEssentialInformationInfo")) {
            Server.on(API + "/enrollmentCard/userEssentialInformationInfo", req -> {
                JSONObject coach = coach(req.get("jlId"));
                return coach == null ? Server.fail("教练不存在") : card(coach);
            });
        }

        Server.on(API + "/enrollmentCard/userEssentialInformation", req -> {
            JSONObject coach = coach(req.get("userId"));
            if (coach == null) return Server.fail("教练不存在");
            String phone = req.get("phone", "");
            if (phone.isEmpty() || req.get("nickName", "").isEmpty()) return Server.fail("请完善基本信息");
            JSONObject other = AccountRoutes.coachByPhone(phone);
            if (other != null && other != coach) return Server.fail("该手机号已被其他教练使用");
            for (String key : new String[]{"headPortrait", "nickName", "realName", "idCard", "phone", "schoolName",
                    "sex", "entryTime", "subject"}) {
                if (req.get(key) != null) coach.put(key, req.get(key));
            }
            if (req.get("schoolId") != null) coach.put("schoolId", req.getInt("schoolId", coach.getIntValue("schoolId")));
            if (req.get("lengthTeaching") != null) {
                coach.put("lengthTeaching", req.getInt("lengthTeaching", coach.getIntValue("lengthTeaching")));
            }
            return Server.ok();
        });

        Server.on(API + "/enrollmentCard/updatePersonalProfile", req -> {
            JSONObject coach = coach(req.get("jlId"));
            if (coach == null) return Server.fail("教练不存在");
            String profile = req.get("personalProfile", "").trim();
            if (profile.isEmpty()) return Server.fail("请输入简介");
            coach.put("personalProfile", profile);
            return Server.ok();
        });

        Server.on(API + "/enrollmentCard/profileTemplate", req -> Server.ok("list", Db.rows("profileTemplate")));

        Server.on(API + "/homePage/updateRegistrationPoint", req -> {
            JSONObject coach = coach(req.get("jlId"));
            if (coach == null) return Server.fail("教练不存在");
            if (req.get("registrationPointTitle", "").isEmpty()) return Server.fail("请填写名称");
            if (req.get("registrationPoint", "").isEmpty()) return Server.fail("请选择报名点地址");
            if (req.get("registrationPointImage", "").isEmpty()) return Server.fail("请上传报名地址照片");
            for (String key : new String[]{"registrationPointTitle", "registrationPoint", "registrationPointImage",
                    "latitude", "longitude"}) {
                coach.put(key, req.get(key, ""));
            }
            return Server.ok("data", coach);
        });

        classTypes();
        accompany();
        environment();
        videos();
        fields();

        Server.on(API + "/enrollmentCard/problemTypeList", req -> Server.ok("list", Db.rows("problemType")));

        Server.on(API + "/classType/addProblemFeedback", req -> {
            JSONObject coach = coach(req.get("jlId"));
            if (coach == null) return Server.fail("教练不存在");
            String type = req.get("type", "");
            if (Db.first("problemType", r -> type.equals(r.getString("dictLabel"))) == null) {
                return Server.fail("请选择问题类型");
            }
            if (req.get("content", "").trim().isEmpty()) return Server.fail("请输入问题描述");
            JSONObject row = new JSONObject();
            row.put("jlId", coach.get("id"));
            row.put("type", type);
            row.put("phone", req.get("phone", ""));
            row.put("content", req.get("content").trim());
            row.put("url", req.get("url", ""));
            row.put("createDate", now());
            Db.insert("feedback", row);
            return Server.ok();
        });
        // Stand-in only: what the coach has sent as feedback (nothing in the app reads it back).
        Server.on("/stand-in/feedback", req -> Server.ok("list", mine("feedback", req.get("jlId"))));
    }

    /**
     * BusinessCardBean: the coach, the one training ground, the accompany setting, the teaching
     * environment photos and the class types.
     */
    static JSONObject card(JSONObject coach) {
        Object id = coach.get("id");
        JSONObject reply = Server.ok("jlAppUserEntity", coach);
        reply.put("jlAppTrainingGroundEntity", AccountRoutes.ground(coach));
        reply.put("accompanyList", Db.first("accompany", r -> same(r.get("jlId"), id)));
        reply.put("teachingEnvironmentList", mine("teachingEnvironment", id));
        reply.put("classList", classList(id));
        return reply;
    }

    private static void classTypes() {
        Server.on(API + "/enrollmentCard/classTypeList", req -> Server.ok("list", Db.rows("classTypeDict")));
        Server.on(API + "/classType/getCarList", req -> Server.ok("list", Db.rows("carType")));
        Server.on(API + "/classType/classTypeList", req -> {
            JSONObject coach = coach(req.get("jlId"));
            return coach == null ? Server.fail("教练不存在") : Server.ok("classList", classList(coach.get("id")));
        });

        // "id" present: the coach's class type is changed; absent: a new one waits for review (state 0).
        Server.on(API + "/classType/addTrainingGround", req -> {
            JSONObject coach = coach(req.get("jlId"));
            if (coach == null) return Server.fail("教练不存在");
            int free = req.getInt("classFree", -1);
            if (free < 500) return Server.fail("课程费用不可低于500");
            int people = req.getInt("peopleCar", -1);
            if (people <= 0) return Server.fail("每车人数不正确");
            JSONObject row;
            String id = req.get("id", "");
            if (id.isEmpty()) {
                row = new JSONObject();
                row.put("jlId", coach.get("id"));
                row.put("state", 0);
                row.put("createDate", now());
                row.put("startTime", "");
                row.put("endTime", "");
                row.put("activePrice", "");
                row.put("activeState", 0);
                row.put("autoRenew", "0");
            } else {
                row = Db.find("classType", id);
                if (row == null || !same(row.get("jlId"), coach.get("id"))) return Server.fail("班型不存在");
            }
            for (String key : new String[]{"coachType", "classType", "classTypeExplain", "carType", "chargingMode",
                    "longTake", "transferMode", "learningTime", "hailingMode", "specialService", "suitablePeople",
                    "detaileDescription"}) {
                row.put(key, req.get(key, ""));
            }
            row.put("classFree", free);
            row.put("peopleCar", people);
            row.put("updateDate", now());
            if (id.isEmpty()) Db.insert("classType", row);
            return Server.ok();
        });

        Server.on(API + "/classType/delTrainingGround", req -> {
            JSONObject row = Db.find("classType", req.get("id", ""));
            if (row == null || !same(row.get("jlId"), req.get("jlId"))) return Server.fail("班型不存在");
            Db.remove("classType", row.get("id"));
            return Server.ok();
        });

        // price → activePrice for startTime..endTime; state = renew when it runs out.
        Server.on(API + "/classType/setUpClassDiscount", req -> {
            JSONObject row = Db.find("classType", req.get("id", ""));
            if (row == null || !same(row.get("jlId"), req.get("jlId"))) return Server.fail("请选择班型");
            int price = req.getInt("price", -1);
            if (price <= 0) return Server.fail("请输入正确的活动价格");
            if (price >= row.getIntValue("classFree")) return Server.fail("活动价格必须低于原价");
            String start = req.get("startTime", "");
            String end = req.get("endTime", "");
            if (start.isEmpty() || end.isEmpty() || start.compareTo(end) >= 0) {
                return Server.fail("结束时间必须大于开始时间");
            }
            row.put("activePrice", String.valueOf(price));
            row.put("startTime", start);
            row.put("endTime", end);
            row.put("autoRenew", "1".equals(req.get("state")) ? "1" : "0");
            row.put("updateDate", now());
            return Server.ok();
        });
    }

    /**
     * The coach's class types, oldest first, each as ClassTypeDTO: activeState is 1 while its
     * discount runs (or has run out and renews itself).
     */
    static List<JSONObject> classList(Object jlId) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : mine("classType", jlId)) {
            JSONObject dto = new JSONObject(new java.util.LinkedHashMap<>(row));
            String renew = (String) dto.remove("autoRenew");
            boolean set = !dto.getString("activePrice").isEmpty();
            boolean running = set && dto.getString("startTime").compareTo(today) <= 0
                    && (dto.getString("endTime").compareTo(today) >= 0 || "1".equals(renew));
            dto.put("activeState", running ? 1 : 0);
            out.add(dto);
        }
        return out;
    }

    private static void accompany() {
        Server.on(API + "/enrollmentCard/setAccompany", req -> {
            JSONObject coach = coach(req.get("jlId"));
            if (coach == null) return Server.fail("教练不存在");
            int price = req.getInt("accompanyPrice", -1);
            if (price <= 0) return Server.fail("请输入正确的陪练价格");
            if (req.get("accompanyType", "").isEmpty()) return Server.fail("请选择陪练类型");
            JSONObject row = Db.first("accompany", r -> same(r.get("jlId"), coach.get("id")));
            boolean added = row == null;
            if (added) {
                row = new JSONObject();
                row.put("jlId", coach.get("id"));
                row.put("createDate", now());
            }
            for (String key : new String[]{"accompanyType", "carModel", "longTime", "ynAccompany", "carBrand",
                    "accompanyContent"}) {
                row.put(key, req.get(key, ""));
            }
            row.put("accompanyPrice", price);
            row.put("openNot", req.getInt("openNot", 0));
            row.put("updateDate", now());
            if (added) Db.insert("accompany", row);
            return Server.ok();
        });

        // Accompany leads (from students on the H5 side), newest first; page counts from 0.
        Server.on(API + "/studentinquiry/peiLianList", req -> {
            List<JSONObject> list = mine("partnerClue", req.get("jlId"));
            list.sort(Comparator.comparing((JSONObject r) -> r.getString("createDate")).reversed());
            int limit = req.getInt("limit", 10);
            return Server.ok("data", Db.page(list, req.getInt("page", 0) + 1, limit));
        });
    }

    private static void environment() {
        Server.on(API + "/enrollmentCard/teachingEnvironmentList", req ->
                Server.ok("list", mine("teachingEnvironment", req.get("jlId"))));

        // url: the uploaded photos, comma-joined; one row each.
        Server.on(API + "/enrollmentCard/updateTeachingEnvironment", req -> {
            JSONObject coach = coach(req.get("jlId"));
            if (coach == null) return Server.fail("教练不存在");
            List<String> urls = new ArrayList<>();
            for (String url : req.get("url", "").split(",")) {
                if (!url.trim().isEmpty()) urls.add(url.trim());
            }
            if (urls.isEmpty()) return Server.fail("请选择图片");
            if (mine("teachingEnvironment", coach.get("id")).size() + urls.size() > MAX_ENVIRONMENT) {
                return Server.fail("教学环境最多" + MAX_ENVIRONMENT + "张");
            }
            for (String url : urls) {
                JSONObject row = new JSONObject();
                row.put("jlId", coach.get("id"));
                row.put("imageUrl", url);
                Db.insert("teachingEnvironment", row);
            }
            environmentState(coach);
            return Server.ok();
        });

        Server.on(API + "/enrollmentCard/delTeachingEnvironment", req -> {
            JSONObject row = Db.find("teachingEnvironment", req.get("id", ""));
            if (row == null || !same(row.get("jlId"), req.get("jlId"))) return Server.fail("图片不存在");
            Db.remove("teachingEnvironment", row.get("id"));
            environmentState(coach(req.get("jlId")));
            return Server.ok();
        });
    }

    // The coach's environmentState says whether any environment photo is up: "1", or "".
    private static void environmentState(JSONObject coach) {
        if (coach != null) {
            coach.put("environmentState", mine("teachingEnvironment", coach.get("id")).isEmpty() ? "" : "1");
        }
    }

    private static void videos() {
        Server.on(API + "/video/videoList", req -> Server.ok("data", mine("teachingVideo", req.get("jlId"))));
        Server.on(API + "/video/addVideo", req -> {
            JSONObject coach = coach(req.get("jlId"));
            if (coach == null) return Server.fail("教练不存在");
            if (req.get("title", "").isEmpty() || !req.get("url", "").startsWith("http")) {
                return Server.fail("请输入视频标题和链接");
            }
            JSONObject row = new JSONObject();
            row.put("jlId", coach.get("id"));
            video(row, req);
            Db.insert("teachingVideo", row);
            return Server.ok();
        });
        Server.on(API + "/video/updateVideo", req -> {
            JSONObject row = Db.find("teachingVideo", req.get("videoId", ""));
            if (row == null || !same(row.get("jlId"), req.get("jlId"))) return Server.fail("视频不存在");
            if (req.get("title", "").isEmpty() || !req.get("url", "").startsWith("http")) {
                return Server.fail("请输入视频标题和链接");
            }
            video(row, req);
            return Server.ok();
        });
        Server.on(API + "/video/delVideo", req -> {
            JSONObject row = Db.find("teachingVideo", req.get("id", ""));
            if (row == null || !same(row.get("jlId"), req.get("jlId"))) return Server.fail("视频不存在");
            Db.remove("teachingVideo", row.get("id"));
            return Server.ok();
        });
    }

    private static void video(JSONObject row, Server.Req req) {
        row.put("title", req.get("title"));
        row.put("url", req.get("url"));
        row.put("type", req.get("type", ""));
        row.put("cartype", req.get("cartype", ""));
    }

    private static void fields() {
        // Training grounds known for a school, searched by a piece of their name or address.
        Server.on(API + "/enrollmentCard/siteNavigationList", req -> {
            String school = req.get("schoolId", "");
            String term = req.get("searchTerm", "").trim();
            return Server.ok("list", Db.where("site", r -> school.equals(r.getString("schoolId"))
                    && (term.isEmpty() || r.getString("title").contains(term) || r.getString("addressInfo").contains(term))));
        });

        // The card shows one training ground per coach: an "id" of it, or none yet, updates that one.
        Server.on(API + "/enrollmentCard/addTrainingGround", req -> {
            JSONObject coach = coach(req.get("jlId"));
            if (coach == null) return Server.fail("教练不存在");
            if (req.get("title", "").isEmpty()) return Server.fail("请填写名称");
            if (req.get("examType", "").isEmpty()) return Server.fail("请选择科目类型");
            if (req.get("address", "").isEmpty()) return Server.fail("请选择训练场地址");
            JSONObject row = AccountRoutes.ground(coach);
            boolean added = row == null;
            if (added) {
                row = new JSONObject();
                row.put("jlId", coach.get("id"));
            }
            for (String key : new String[]{"title", "examType", "address", "latitude", "longitude"}) {
                row.put(key, req.get(key, ""));
            }
            if (added) Db.insert("ground", row);
            return Server.ok();
        });
    }

    static JSONObject coach(Object id) {
        return id == null ? null : Db.find("coach", id);
    }

    static List<JSONObject> mine(String table, Object jlId) {
        return Db.where(table, r -> same(r.get("jlId"), jlId));
    }

    static boolean same(Object a, Object b) {
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
