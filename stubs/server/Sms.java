// Part of the server stand-in (stubs/server): SMS codes. No message is sent: each code is made at
// random per phone, kept, printed, and answered on the stand-in-only path /stand-in/sms?phone=.
package server;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class Sms {

    private static final Map<String, String> codes = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();

    static void register() {
        Server.on("/stand-in/sms", req -> {
            String code = code(req.get("phone"));
            return code == null ? Server.fail("没有验证码") : Server.ok("data", code);
        });
    }

    public static synchronized String send(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("server: SMS code for " + phone + " is " + code);
        return code;
    }

    public static synchronized String code(String phone) {
        return codes.get(phone);
    }

    public static synchronized boolean check(String phone, String code) {
        return code != null && code.equals(codes.get(phone));
    }
}
