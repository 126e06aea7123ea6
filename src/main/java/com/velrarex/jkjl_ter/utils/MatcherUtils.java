/*
 * Checks input formats with precompiled regexes: Chinese names, mainland mobile numbers and
 * 18-character ID numbers. Each check returns false for null and trims its input before matching.
 * The ID check runs in stages: the shape regex first, then the birth date held in the number, then
 * the weighted check character.
 */
package com.velrarex.jkjl_ter.utils;

import java.util.Calendar;
import java.util.regex.Pattern;

/**
 * 格式校验：姓名、身份证号、手机号
 */
public class MatcherUtils {

    /**
     * 中文姓名，可含间隔号，如"阿凡提·买买提"
     */
    private static final Pattern NAME = Pattern.compile("^[\\u4e00-\\u9fa5]+([·•][\\u4e00-\\u9fa5]+)*$");

    /**
     * Exactly 11 digits; checkPhone trims first, so " 13800138000 " passes.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Shape only: 17 digits, then a digit or X in either case; the date and the check character
     * are tested in personIdValidation.
     */
    private static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$");

    /**
     * Weight for each of the first 17 digits; weight i multiplies digit i.
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    /**
     * Indexed by the weighted sum modulo 11; a remainder of 2 requires the last character to be X
     * or x, which is upper-cased before comparing.
     */
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 姓名是否合法：2到20个字符的中文姓名
     */
    public static boolean isLegalName(String name) {
        if (name == null) {
            return false;
        }
        name = name.trim();
        return name.length() >= 2 && name.length() <= 20 && NAME.matcher(name).matches();
    }

    /**
     * 大陆手机号校验：1开头，第二位3到9，共11位
     */
    public static boolean checkPhone(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    /**
     * 是否为手机号（同checkPhone）
     */
    public static boolean isMobile(String phone) {
        return checkPhone(phone);
    }

    /**
     * 18位身份证号校验：出生日期有效且末位校验码正确
     */
    public static boolean personIdValidation(String idCard) {
        if (idCard == null) {
            return false;
        }
        idCard = idCard.trim();
        if (!ID_CARD.matcher(idCard).matches()) {
            return false;
        }
        // Characters 6 to 13 form the date as yyyyMMdd; the regex has already made them digits, so
        // parsing in isBirthday cannot fail.
        if (!isBirthday(idCard.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(idCard.charAt(17)) == ID_CHECK_CODES[sum % 11];
    }

    /**
     * yyyyMMdd，不早于1900年且不晚于今天
     */
    private static boolean isBirthday(String date) {
        int year = Integer.parseInt(date.substring(0, 4));
        int month = Integer.parseInt(date.substring(4, 6));
        int day = Integer.parseInt(date.substring(6, 8));
        if (year < 1900 || month < 1 || month > 12 || day < 1) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Fixing day 1 first lets getActualMaximum give the month's length, so 20210230 is
        // rejected (30 > 28) instead of rolling over into March.
        calendar.set(year, month - 1, 1);
        if (day > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return false;
        }
        calendar.set(Calendar.DAY_OF_MONTH, day);
        // A date later than now fails; today passes, since the cleared calendar sits at midnight.
        return !calendar.after(Calendar.getInstance());
    }
}
