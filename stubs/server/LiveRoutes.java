// Part of the server stand-in (stubs/server): the endpoints of one area of the app (maps/api.md): live
// classes. A course's QR code holds its push-url address (host api.service.example); the coach who
// teaches it scans it, pushes the stream and reports the class status (0 not joined, 1 in class, 2 over).
package server;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LiveRoutes {

    static final String LIVE = "/live-client";

    static void register() {
        Server.on(LIVE + "/setting", req -> {
            JSONObject setting = Db.first("liveSetting", r -> true);
            return setting == null ? Server.fail("直播未配置") : Server.ok("body", setting);
        });

        // The first scan starts the course's clock: it ends duration minutes later.
        Server.on(LIVE + "/course/push-url", req -> {
            JSONObject course = Db.find("liveCourse", req.get("courseId", ""));
            if (course == null) return Server.fail("直播课不存在");
            if (!CardRoutes.same(course.get("teacher"), req.get("empId"))) return Server.fail("该直播课不是您的课程");
            if (course.getIntValue("status") == 2) return Server.fail("直播课已结束");
            if (course.getString("startAt").isEmpty()) {
                long start = System.currentTimeMillis();
                course.put("startAt", time(start));
                course.put("stopAt", time(start + course.getIntValue("duration") * 60_000L));
            }
            return Server.ok("body", course);
        });

        Server.on(LIVE + "/course/change-status", req -> {
            JSONObject course = Db.find("liveCourse", req.get("courseId", ""));
            if (course == null) return Server.fail("直播课不存在");
            if (!CardRoutes.same(course.get("teacher"), req.get("empId"))) return Server.fail("该直播课不是您的课程");
            int status = req.getInt("status", -1);
            if (status < 0 || status > 2) return Server.fail("状态不正确");
            if (course.getIntValue("status") == 2 && status != 2) return Server.fail("直播课已结束");
            course.put("status", status);
            course.put("updateTime", time(System.currentTimeMillis()));
            return Server.ok("body", status == 1 ? "上课" : status == 2 ? "下课" : "未开始");
        });

        // Everyone in the course's room, the teacher too; appUserInfo is a JSON text of userName and headImage.
        Server.on(LIVE + "/online-user", req -> {
            String courseId = req.get("courseId", "");
            List<JSONObject> body = new ArrayList<>();
            for (JSONObject row : Db.where("liveOnline", r -> courseId.equals(r.getString("courseId")))) {
                JSONObject info = new JSONObject();
                info.put("userName", row.getString("userName"));
                info.put("headImage", row.getString("headImage"));
                JSONObject user = new JSONObject();
                user.put("id", row.get("userId"));
                user.put("appUserInfo", info.toJSONString());
                body.add(user);
            }
            return Server.ok("body", body);
        });
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
