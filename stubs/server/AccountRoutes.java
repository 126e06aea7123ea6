// Part of the server stand-in (stubs/server): the endpoints of one area of the app (maps/api.md).
// Login and account: SMS codes, the coach (table "coach", fields of AppUserEntityDTO), its profile
// and certification, cities and schools, account cancellation, the app version and the service contact.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

public class AccountRoutes {

    private static final Pattern PHONE = Pattern.compile("1\\d{10}");

    static void register() {
        Server.on("/jljl/api/getVerificationCodeLogin", req -> {
            String phone = req.get("phone", "");
            if (!PHONE.matcher(phone).matches()) return Server.fail("请输入正确的手机号");
            Sms.send(phone);
            return Server.ok();
        });
        Server.on("/jljl/api/getPasswordLogin", req -> {
            JSONObject coach = coachByPhone(req.get("phone", ""));
            if (coach == null) return Server.fail("该手机号未注册");
            String password = coach.getString("password");
            if (password == null || password.isEmpty()) return Server.fail("未设置密码，请使用验证码登录");
            if (!password.equals(req.get("password", ""))) return Server.fail("账号或密码错误");
            req.openSession(coach.get("id"));
            return login(coach);
        });
        Server.on("/jljl/api/phoneLogin", req -> {
            String phone = req.get("phone", "");
            if (!Sms.check(phone, req.get("code"))) return Server.fail("验证码错误");
            JSONObject coach = coachByPhone(phone);
            if (coach == null) coach = Db.insert("coach", newCoach(phone));
            req.openSession(coach.get("id"));
            return login(coach);
        });
        Server.on("/jljl/api/poneSign", req -> {
            if (!Sms.check(req.get("phone", ""), req.get("code"))) return Server.fail("验证码错误");
            return Server.ok();
        });
        Server.on("/jljl/api/homePage/updatePhone", req -> {
            JSONObject coach = Db.find("coach", req.get("jlId"));
            if (coach == null) return Server.fail("用户不存在");
            String newPhone = req.get("newPhone", "");
            if (!coach.getString("phone").equals(req.get("oldphone"))) return Server.fail("原手机号不正确");
            if (!PHONE.matcher(newPhone).matches()) return Server.fail("请输入正确的手机号");
            if (!Sms.check(newPhone, req.get("code"))) return Server.fail("验证码错误");
            if (coachByPhone(newPhone) != null) return Server.fail("该手机号已绑定其他账号");
            coach.put("phone", newPhone);
            return Server.ok();
        });
        Server.on("/jljl/api/getUpdatePassword", req -> {
            String phone = req.get("phone", "");
            if (!Sms.check(phone, req.get("code"))) return Server.fail("验证码错误");
            JSONObject coach = coachByPhone(phone);
            if (coach == null) return Server.fail("该手机号未注册");
            String password = req.get("password", "");
            if (password.length() < 6 || password.length() > 14) return Server.fail("请输入6-14位数字或字母组合密码");
            coach.put("password", password);
            return Server.ok();
        });
        Server.on("/jljl/api/homePage/sheziPassword", req -> {
            JSONObject coach = Db.find("coach", req.get("jlId"));
            if (coach == null) return Server.fail("用户不存在");
            if (!req.get("password", "").equals(coach.getString("password"))) return Server.fail("原密码错误");
            String password = req.get("newPassword", "");
            if (password.length() < 6 || password.length() > 14) return Server.fail("请输入6-14位数字或字母组合密码");
            coach.put("password", password);
            return Server.ok();
        });
        Server.on("/jljl/api/getUserCancelReasonList", req -> Server.ok("list", Db.rows("cancelReason")));
        Server.on("/jljl/api/phoneCancel", req -> {
            String phone = req.get("phone", "");
            if (!Sms.check(phone, req.get("code"))) return Server.fail("验证码错误");
            JSONObject coach = coachByPhone(phone);
            if (coach == null) return Server.fail("该手机号未注册");
            JSONObject row = new JSONObject();
            row.put("jlId", coach.get("id"));
            row.put("phone", phone);
            row.put("reasonId", req.getInt("reasonId", 0));
            row.put("reason", req.get("reason", ""));
            row.put("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            Db.insert("cancellation", row);
            Db.remove("coach", coach.get("id"));
            return Server.ok();
        });
        Server.on("/jljl/api/enrollmentCard/userEssentialInformationInfo", req -> {
            JSONObject coach = Db.find("coach", req.get("jlId"));
            if (coach == null) return Server.fail("用户不存在");
            return login(coach);
        });
        Server.on("/jljl/api/perfectInformation", req -> {
            JSONObject coach = Db.find("coach", req.get("jklId"));
            if (coach == null) return Server.fail("用户不存在");
            String phone = req.get("phone", "");
            JSONObject other = coachByPhone(phone);
            if (other != null && other != coach) return Server.fail("该手机号已绑定其他账号");
            if (Db.find("school", req.get("schoolId")) == null) return Server.fail("请选择驾校");
            copy(req, coach, "headPortrait", "nickName", "realName", "idCard", "phone", "schoolName", "registrationPoint",
                    "city", "cityCode", "latitude", "longitude", "sex", "entryTime");
            coach.put("schoolId", req.getInt("schoolId", 0));
            coach.put("lengthTeaching", req.getInt("lengthTeaching", 0));
            return Server.ok();
        });
        Server.on("/jljl/api/enrollmentCard/submitCertification", req -> {
            JSONObject coach = Db.find("coach", req.get("jlId"));
            if (coach == null) return Server.fail("用户不存在");
            String realName = req.get("realName", "");
            String idCard = req.get("idCard", "").toUpperCase();
            if (realName.isEmpty() || idCard.isEmpty()) return Server.fail("请输入真实姓名和身份证号码");
            if (req.get("frontPhoto", "").isEmpty() || req.get("otherSidePhoto", "").isEmpty()) return Server.fail("请上传身份证照片");
            copy(req, coach, "realName", "sex", "frontPhoto", "otherSidePhoto");
            coach.put("idCard", idCard);
            // The stand-in reviews at once: "1" certified when the ID number is a valid one, "3" failed.
            coach.put("realNameAuthenticationState", validIdCard(idCard) ? "1" : "3");
            return Server.ok();
        });
        Server.on("/jljl/api/getCityList", req -> {
            String name = req.get("cityName", "");
            return Server.ok("list", Db.where("city", r -> r.getString("name").contains(name)
                    || r.getString("shortName").contains(name)));
        });
        Server.on("/jljl/api/getSchoolList", req -> {
            String city = req.get("cityName", "");
            String name = req.get("schoolName", "");
            JSONArray list = new JSONArray();
            for (JSONObject r : Db.where("school", r -> (city.isEmpty() || city.equals(r.getString("city")))
                    && r.getString("fullName").contains(name))) {
                JSONObject school = new JSONObject();
                school.put("id", r.get("id"));
                school.put("fullName", r.get("fullName"));
                school.put("address", r.get("address"));
                list.add(school);
            }
            return Server.ok("list", list);
        });
        Server.on("/jljl/api/checkAppVersion", req -> Server.ok("data", latestVersion()));
        Server.on("/jljl/api/setAppVersion", req -> {
            int version = req.getInt("version", -1);
            if (version < 0) return Server.fail("版本号不正确");
            JSONObject row = new JSONObject();
            row.put("version", version);
            copy(req, row, "versionName", "apkUrl", "description", "isMandatory");
            Db.insert("appVersion", row);
            return Server.ok();
        });
        Server.on("/jljl/api/zidian/customerinfo", req -> {
            List<JSONObject> rows = Db.rows("customer");
            return Server.ok("data", rows.isEmpty() ? null : rows.get(0));
        });
    }

    static JSONObject coachByPhone(String phone) {
        return Db.first("coach", r -> phone.equals(r.getString("phone")));
    }

    static JSONObject login(JSONObject coach) {
        return Server.ok("jlAppUserEntity", coach).fluentPut("jlAppTrainingGroundEntity", ground(coach));
    }

    // The coach's training ground (table "ground", rows of FieldDTO + jlId): the card shows one.
    static JSONObject ground(JSONObject coach) {
        Object id = coach.get("id");
        return Db.first("ground", r -> String.valueOf(id).equals(r.getString("jlId")));
    }

    private static JSONObject newCoach(String phone) {
        JSONObject coach = new JSONObject();
        coach.put("phone", phone);
        coach.put("password", "");
        coach.put("nickName", "");
        coach.put("realName", "");
        coach.put("headPortrait", "");
        coach.put("sex", "");
        coach.put("idCard", "");
        coach.put("schoolId", 0);
        coach.put("schoolName", "");
        coach.put("lengthTeaching", 0);
        coach.put("realNameAuthenticationState", "0");
        return coach;
    }

    private static void copy(Server.Req req, JSONObject into, String... keys) {
        for (String key : keys) {
            String v = req.get(key);
            if (v != null) into.put(key, v);
        }
    }

    // The version set last is the one the server holds.
    private static JSONObject latestVersion() {
        List<JSONObject> rows = Db.rows("appVersion");
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    // 18 digits (the last may be X): a real date of birth and the ISO 7064 check digit.
    static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
            f.setLenient(false);
            if (f.parse(id.substring(6, 14)).after(new Date())) return false;
        } catch (Exception e) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }
}
