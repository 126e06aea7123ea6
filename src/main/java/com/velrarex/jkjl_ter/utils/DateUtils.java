/*
 * Date and time helpers built on SimpleDateFormat and Calendar. Most of them take "now" from
 * getCurrTime, which subtracts the SYS_TIME offset from the device clock. Methods that use
 * Calendar.getInstance() or new Date() directly ignore that offset. On bad input, the parsing
 * helpers fall back to null, the current time or the unchanged input rather than throwing, and
 * which one depends on the method. The file also converts class-hour strings ("学时") to and from
 * numeric totals on two different scales.
 */
package com.velrarex.jkjl_ter.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 描述: 日期处理工具
 */
public class DateUtils {

    /**
     * Subtracted in getCurrTime, so a positive value moves every offset-aware "now" earlier by
     * that many milliseconds; with 0 the device clock is used as is.
     */
    public static long SYS_TIME = 0; // 系统与本地时间的差值

    public static final String DATE_TIME_1 = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_TIME_2 = "yyyy-MM-dd HH:mm";
    public static final String DATE_TIME_3 = "yyyy/MM/dd HH:mm:ss";

    public static final String YYYY_MM_DD2 = "yyyy.MM.dd";
    public static final String YYYY_MM_DD = "yyyy-MM-dd";
    public static final String YYYY_MM = "yyyy-MM";

    public static final String HH_mm  = "HH:mm";
    public static final String HH_mm_ss  = "HH:mm:ss";
    public static final String YYYY = "yyyy";
    public static final String MM_DD= "MM月dd日";
    public static final String YYYY_MM_DD1= "yyyy年MM月dd日";
    public static final String YYYY_MM1= "yyyy年MM月";
    public static final String YYYY1= "yyyy年";

    public static final String HH_mm1 = "HH时mm分";
    public static final String HH_mm2 = "HH学时mm分";
    public static final String HH_mm_ss1 = "HH时mm分ss秒";
    public static final String mm_ss = "mm分ss秒";

    /**
     * 星期
     */
    public static String[] WEEK = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
    public static final int WEEKDAYS = 7;


    /**
     * 描述：获取当前时间
     *
     * @param formattern 时间格式
     * @return String
     */
    public static String getDate(String formattern) {

        // A new formatter is built on each call, so no formatter state is shared between calls; it
        // uses the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(formattern);

        return sdf.format(new Date(getCurrTime()));
    }

    /**
     * after is a millisecond offset from getCurrTime and may be negative to get an earlier time.
     */
    public static String getDateAfter(String formattern,long after) {

        SimpleDateFormat sdf = new SimpleDateFormat(formattern);

        return sdf.format(new Date(getCurrTime()+after));
    }

    public static String getDate(String formattern, Date currDate) {
        if(currDate == null){
            return "";
        }

        SimpleDateFormat sdf = new SimpleDateFormat(formattern);
        String dataStr;

        try {
            dataStr = sdf.format(currDate);
        } catch (Exception e) {
            e.printStackTrace();
            dataStr = "";
        }

        return dataStr;
    }

    /**
     * When LjUtils.isNull accepts the input, the result is the raw device time from new Date(),
     * not getCurrTime; text that fails to parse yields null.
     */
    public static Date getDate(String formattern, String currDate) {
        Date date;

        if(LjUtils.isNull(currDate)){
            return new Date();
        }
        SimpleDateFormat sdf = new SimpleDateFormat(formattern);
        date = null;
        try {
            date = sdf.parse(currDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    /**
     * Same as the two-argument version, except that for empty input isRightNow chooses between the
     * raw device time and null.
     */
    public static Date getDate(String formattern, String currDate,boolean isRightNow ) {
        Date date;

        if(LjUtils.isNull(currDate)){
            if(isRightNow){
                return new Date();
            }
            return null;

        }
        SimpleDateFormat sdf = new SimpleDateFormat(formattern);
        date = null;
        try {
            date = sdf.parse(currDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String getDate(String formattern, long currDate) {
        String dataStr;

        SimpleDateFormat sdf = new SimpleDateFormat(formattern);
        Date date = new Date(currDate);

        try {
            dataStr = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            // On a format error this falls back to the offset-aware current time, not to an empty
            // string.
            dataStr = sdf.format(new Date(getCurrTime()));
        }
        return dataStr;
    }

    public static String getDateStr(String formattern, String currDate) {
        if (currDate == null) {
            return "";
        }

        // Trims only for these two patterns: a date-time text with a space is cut to its date
        // part, and a DATE_TIME_1 text with a fraction such as "10:00:00.0" loses everything from
        // the last dot.
        if(DateUtils.YYYY_MM_DD.equals(formattern) && currDate.contains(" ")){
            return currDate.substring(0,currDate.lastIndexOf(" "));
        }
        if(DATE_TIME_1.equals(formattern) && currDate.contains(".")){
            return currDate.substring(0,currDate.lastIndexOf("."));
        }
        return currDate;
    }

    /**
     * 根据日期获取星期
     *
     * @return 星期(解析失败则返回原日期)
     */
    public static String getWeek(String dateTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // "E" gives the weekday name in the default locale; if parsing fails, the input string is
        // returned unchanged.
        SimpleDateFormat sdf2 = new SimpleDateFormat("E"); // 星期格式化
        Date mydate;

        String weekDate = dateTime;

        try {
            mydate = sdf.parse(dateTime);
            weekDate = sdf2.format(mydate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return weekDate;
    }

    /**
     * 获取previous毫秒之前的时间
     *
     * @param formattern
     *            获取时间格式
     * @param previous
     *            距当前毫秒数
     * @return
     */
    public static String getBeforeTime(String formattern, int previous) {
        SimpleDateFormat sdf = new SimpleDateFormat(formattern);
        Date date = new Date(getCurrTime());
        // previous is an int of milliseconds, so the furthest it can reach back is
        // Integer.MAX_VALUE ms, about 24.8 days.
        return sdf.format(new Date(date.getTime() - previous));
    }


    public static String getLastDayofMonth(String formattern) {
        Calendar c = Calendar.getInstance();
        // The parameter is parsed as a "yyyy-MM" date, not used as a pattern; for a February in a
        // leap year the result is "29".
        c.setTime(getDate(YYYY_MM,formattern));
        int nowMouthMaxDay = c.getActualMaximum(Calendar.DATE);
        if (nowMouthMaxDay < 10) {
            return "0" + nowMouthMaxDay;
        }
        return nowMouthMaxDay+"";
    }
    /**
     * 获取yyyy-MM-dd格式月初日期
     *
     * @param beforeMonth
     * @return String
     */
    public static String getMonthFirstDay(int beforeMonth) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        // This uses the device clock, not getCurrTime. A positive beforeMonth moves forward and -1
        // gives the first day of the previous month.
        cal.add(Calendar.MONTH, beforeMonth);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return format.format(cal.getTime());
    }

    /**
     * 获取yyyy-MM-dd格式月末日期
     *
     * @param beforeMonth
     * @return String
     */
    public static String getMonthLastDay(int beforeMonth) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        cal.add(Calendar.MONTH, beforeMonth);
        // The month is shifted before the day is set, so getActualMaximum measures the target
        // month; a day-31 start in a 30-day month is clamped and then set to 30.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DATE));
        return format.format(cal.getTime());
    }

    /**
     * 获取当前年份的第一天
     *
     * @return
     */
    public static String getYearFirstDay() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        cal.setTime(new Date(getCurrTime()));
        // Calendar months start at 0, so 0 is January; getYearLastDay below uses 11 with day 31
        // for December.
        cal.set(Calendar.MONTH, 0);
        cal.set(Calendar.DATE, 1);
        return format.format(cal.getTime());
    }


    /**
     * 获取当前年份的最后一天
     *
     * @return
     */
    public static String getYearLastDay() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        cal.setTime(new Date(getCurrTime()));
        cal.set(Calendar.MONTH, 11);
        cal.set(Calendar.DATE, 31);
        return format.format(cal.getTime());
    }

    /**
     * 获取当前日期
     *
     * @return
     */
    public static String getToday() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(new Date(getCurrTime()));
    }

    /**
     * 传入查询天数，范围内的数据可以进行查询
     *
     * @param queryDays
     * @return
     */
    public static String getBeforeDays(int queryDays) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        cal.setTime(new Date(getCurrTime()));
        // The day arithmetic rolls across month and year boundaries, so 5 days back from the 3rd
        // lands near the end of the previous month.
        cal.add(Calendar.DAY_OF_MONTH, -queryDays);
        return format.format(cal.getTime());
    }

    /**
     * 根据时间距离获取日期
     * @param queryAfter 距离当前时间的天数
     * @return
     */
    public static String getAfterDays(int queryAfter) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        cal.setTime(new Date(getCurrTime()));
        cal.add(Calendar.DAY_OF_MONTH, queryAfter);
        return format.format(cal.getTime());
    }

    /**
     * 获取当前日期queryAfter年后的日期
     *
     * @param queryAfter
     * @return
     */
    public static String getAfterYears(int queryAfter) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        cal.setTime(new Date(getCurrTime()));
        cal.add(Calendar.YEAR, queryAfter);
        return format.format(cal.getTime());
    }

    /**
     * 获取指定日期queryAfter年后的日期
     *
     * @param queryAfter
     * @return
     */
    public static String getAfterYears(String date,int queryAfter) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        cal.setTime(getDate("yyyy-MM-dd",date));
        cal.add(Calendar.YEAR, queryAfter);
        return format.format(cal.getTime());
    }

    /**
     * 按格式解析时间为毫秒数，为空或解析失败则返回当前时间
     *
     * @return
     */
    public static long getTime(String formatter, String data) {
        // A failed parse and empty input both return the current time, so the result alone cannot
        // tell a parse failure from "now".
        if(LjUtils.isNull(data)){
            return getCurrTime();
        }

        SimpleDateFormat sdf = new SimpleDateFormat(formatter);

        Date date;
        try {
            date = sdf.parse(data);
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return getCurrTime();
    }



    /**
     * 传入查询月份，范围内的数据可以进行查询
     *
     * @param formatter
     *            日期格式
     * @param backward
     *            往前推月份
     * @return 根据formatter拼接成符合日期格式
     */
    public static String getBeforeMonth(String formatter, int backward) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatter);
        Calendar cal = Calendar.getInstance();

        cal.setTime(new Date(getCurrTime()));
        // A positive backward moves into the past; a negative value moves forward.
        cal.add(Calendar.MONTH, -backward);
        return sdf.format(cal.getTime());
    }

    /**
     * 获取与当前时间的间隔,单位毫秒
     *
     * @param endTime
     * @return
     */
    public static long getTime(String endTime) {
        // endTime must parse as "yyyy-MM-dd HH:mm:ss", otherwise getDate returns null and
        // getTime() throws NullPointerException. A positive result means endTime lies in the
        // future.
        return getDate(DATE_TIME_1, endTime).getTime() - getCurrTime();
    }

    /**
     * 获取设定与当前间隔的时间,单位毫秒
     *
     * @param endTime
     * @return
     */
    public static long getTime(String endTime, double hour) {
        // The hour value is converted to milliseconds first (1.5 becomes 5,400,000). A result of
        // zero or less is reported as -1, which callers can read as "already over".
        long time = (long) (hour*3600*1000) + getDate(DATE_TIME_1, endTime).getTime() - getCurrTime();
        return time <= 0 ? -1 : time;
    }

    public static long getTimeBySecond(String endTime, double second) {

        // Same as the hour variant, but the offset is in seconds (2.5 becomes 2,500 ms).
        long time = (long) (second*1000) + getDate(DATE_TIME_1, endTime).getTime() - getCurrTime();
        return time <= 0 ? -1 : time;
    }

    /**
     * 获取设定与当前间隔的时间,单位豪秒,如果为负数,则为结束
     *
     * @param endTime
     * @param millocond
     * @return
     */
    public static long getTime(String endTime, long millocond) {
        long time = millocond + getDate(DATE_TIME_1, endTime).getTime() - getCurrTime();
        return time <= 0 ? -1 : time;
    }

    /**
     * 传入一个日期,返回星期
     */
    public static String DateToWeek(Date datetime) {
        Calendar cal = Calendar.getInstance(); // 获得一个日历
        cal.setTime(datetime);

        int dayIndex = cal.get(Calendar.DAY_OF_WEEK); // 获取指定日期转换成星期几
        // This range check keeps the WEEK lookup in bounds; outside 1 to 7 the method returns
        // null.
        if (dayIndex < 1 || dayIndex > WEEKDAYS) {
            return null;
        }
        return WEEK[dayIndex - 1];
    }

    public static boolean judgeCurrTime(String endTime) {
        SimpleDateFormat time = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss");// 可以方便地修改日期格式
        Date currTime = new Date();
        long in = 0L;
        long out = 0L;
        try {
            in = time.parse(endTime).getTime();
            out = getCurrTime();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // This is true only when endTime is strictly after the offset-aware current time.
        return in - out > 0 ? true : false;
    }

    public static boolean judgeTime2Time(String formater, String startTime, String endTime) {
        boolean isOut = false;

        SimpleDateFormat sdf = new SimpleDateFormat( formater);
        Date s, e;
        try {
            s = sdf.parse(startTime);
            e = sdf.parse(endTime);
            // Both times are truncated to whole seconds before subtracting, so differences under
            // one second inside the same second count as zero and return false.
            long result = (e.getTime()) / 1000 - (s.getTime()) / 1000;

            return result >0?true:false;
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return isOut;
    }

    public static boolean judgeTime2Time1(String formater, String startTime, String endTime) {
        boolean isOut = false;

        SimpleDateFormat sdf = new SimpleDateFormat( formater);
        Date s, e;
        try {
            s = sdf.parse(startTime);
            e = sdf.parse(endTime);
            long result = (e.getTime()) / 1000 - (s.getTime()) / 1000;
            // Unlike judgeTime2Time, equal times count as true here.
            isOut = result >= 0;
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return isOut;
    }
    public static String formatDate(long logtime) {
        // logtime is in seconds; multiplying by the int 1000 is done in long because logtime is
        // long.
        return (new SimpleDateFormat( "yyyy-MM-dd")).format(new Date(1000 * logtime));
    }

    /**
     * @param logtime 秒级时间戳
     * @return 时分秒部分
     */
    public static String getTime(long logtime) {
        String time = (new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss")).format(new Date(1000 * logtime));
        // The pattern puts one space between date and time, so the second token is the "HH:mm:ss"
        // part.
        String shours = time.split("\\s").length > 1 ? time.split("\\s")[1] : null;
        return shours;
    }

    /**
     * 获取距logtime已过去的分钟数
     *
     * @param logtime
     * @return
     */
    public static String timeStampToFormat(long logtime) {
        // Integer division floors the result: a timestamp 150 seconds old gives "2".
        return ((getCurrTime() / 1000 - logtime) / 60) + "";
    }

    /**
     * 获取current与当前时间的差值
     *
     * @param current
     * @return
     */
    public static int nowCurrentTime(long current) {

        // Both values are in seconds; the long difference is narrowed to int.
        return (int) (current - getCurrTime() / 1000);
    }

    /**
     * 获取两个日期之间的间隔天数
     *
     * @return
     */
    public static long getDateMargin(Date endTime, Date startTime) {
        long endMillis = endTime.getTime();
        long startMillis = startTime.getTime();
        long diffMillis = endMillis - startMillis;
        // Integer division truncates toward zero: 47 hours gives 1 day, and an end before the
        // start gives a negative count.
        return diffMillis / (24 * 60 * 60 * 1000);
    }


    /**
     * 将时间转换成**分钟前 **小时前
     * 以此类推
     */
    public static String convertTime(String formatter,String date) {

        // The date must parse with formatter, because a parse failure returns null and the getTime
        // call below throws.
        Date date2 = DateUtils.getDate(formatter, date);
        long dateMillion = date2.getTime();
        long currMillion = DateUtils.getCurrTime();

        // l is the elapsed time in seconds. Months count as 30 days and years as 360 days, so 400
        // days ago gives 400/360 = "1年前". A future date makes l negative, and no branch matches,
        // so "刚刚" is returned.
        long l = (currMillion - dateMillion) / 1000;

        String r = "刚刚";

        if(l<60&&l>=0){
            r = "刚刚";
        }else if(l>=60&&l<3600){
            r = l/60+"分钟前";
        }else if(l>=3600&&l<24*3600){
            r = l/3600+"小时前";
        }else if(l>=24*3600&&l<30*24*3600){
            r = l/3600/24+"天前";
        }else if(l>=30*24*3600&&l<30*24*3600*12){
            r = l/3600/24/30+"个月前";
        }else if(l>=30*24*3600*12){
            r = l/3600/24/30/12+"年前";
        }

        return r;
    }

    public static String getChangeDate(String data,String subStr){
        if(LjUtils.isNull(data)){
            return "";
        }
        // The match is exact text equality with the "yyyy-MM-dd" output of getToday and
        // getAfterDays(1), so other layouts fall through to getWeek. Text that fails to parse
        // comes back unchanged plus subStr.
        if(data.equals(DateUtils.getToday())){
            return  "今天"+subStr;
        }
        if(data.equals(DateUtils.getAfterDays(1))){
            return  "明天"+subStr;
        }
        return DateUtils.getWeek(data)+subStr;

    }

    public static String format(String time){
        if(LjUtils.isNull(time)){
            return "";
        }
        // ISO-style text such as "...T10:20:30.000+0000" becomes "... 10:20:30"; everything from
        // the first dot on is dropped, including the zone.
        if(time.contains("T")){
            time = time.replace("T"," ");
        }
        if (time.contains(".")) {
            return time.substring(0,time.indexOf("."));
        }
        return time;
    }




    public static String getDayDate(String time){
        if(LjUtils.isNull(time)){
            return "";
        }
        if(time.contains("T")){
            time = time.replace("T"," ");
        }
        if (time.contains(".")) {
            time = time.substring(0,time.indexOf("."));
        }
        if (time.contains(" ")) {
            time = time.substring(0,time.indexOf(" "));
        }
        try {
            // getTime returns the current time on a parse failure, so an unparseable date part
            // comes out as today's date in "yyyy年MM月dd日" form rather than as the input.
            time = DateUtils.getDate(YYYY_MM_DD1,DateUtils.getTime(YYYY_MM_DD,time));

        } catch (Exception e) {
        }
        return time;
    }
    /**
     * 2018-04-02T00:00:00.000+0000 返回 2018年04月02日
     * @param time
     * @return
     */
    public static String formatYMD(String time){
        if(LjUtils.isNull(time)){
            return "";
        }
        // The slices are taken at fixed positions, so the input must have separators at index 4
        // and index 7; a 7-character input yields only the year and month parts.
        return (time.length()>=4 ? time.substring(0, 4)+"年" : "")+
                (time.length()>=7 ? time.substring(5, 7)+"月" : "")+
                (time.length()>=10 ? time.substring(8, 10)+"日" : "");
    }

    /**
     * 2018-04-02T00:00:00.000+0000 返回 2018.04.02 00:00
     * @param time
     * @return
     */
    public static String formatYMDHM(String time){
        if(LjUtils.isNull(time)){
            return "";
        }
        // The space is always added, so an input shorter than 13 characters gives a date followed
        // by a trailing space.
        return (time.length()>=4 ? time.substring(0, 4)+"." : "")+
                (time.length()>=7 ? time.substring(5, 7)+"." : "")+
                (time.length()>=10 ? time.substring(8, 10) : "")+" "+
                (time.length()>=13 ? time.substring(11, 13)+":" : "")+
                (time.length()>=16 ? time.substring(14, 16) : "");
    }

    /**
     * 将“1学时02分”格式的学时字符串转换为数值(1学时按45*60计)
     * @param time  1学时02分
     * @return
     */
    public static long getHoursTime(String time){

        int hoursIndex = 0;
        int minutesIndex = 0;

        // time must not be null. For "1学时02分", hoursIndex is 1 and minutesIndex is 5, so h is 1
        // and m is parsed from "02". The result is 2700 + 90 = 2790. A text with only minutes,
        // such as "30分", gives 30 × 45 = 1350.
        if(time.contains("学时")){
            hoursIndex = time.indexOf("学时");
        }
        int h = 0;
        if(hoursIndex>0){
            h = LjUtils.getInteger(time.substring(0,hoursIndex),0);
        }

        if(time.contains("分")){
            minutesIndex = time.indexOf("分");
        }
        int m = 0;
        if(minutesIndex>hoursIndex){
            // hoursIndex+2 skips the two characters of "学时"; without "学时" the minutes are read
            // from the start of the string.
            m = LjUtils.getInteger(time.substring(time.contains("学时") ? hoursIndex+2 : 0,minutesIndex),0);
        }

        return h*45*60+ m*45;
    }


    public static String getHoursTime(long time) {
        // This is the inverse of the string version: 2790 gives h = 1 and m = 90 / 45 = 2, so
        // "1学时02分". Any remainder below 45 is dropped.
        int h = (int)(time / (45*60));
        int m = (int) (time % (45*60) / 45);

        return h+"学时"+(m<10?"0"+m:m+"")+"分";
    }
    public static String getHoursTimeM(long time) {
        // This uses a different scale, where one 学时 is 45 and the remainder is shown as minutes:
        // 47 gives "1学时02分", and 90 gives just "2学时".
        int h = (int)(time / 45);
        int m = (int) (time % 45);
        if(m == 0){
            return h+"学时";
        }
        return h+"学时"+(m<10?"0"+m:m+"")+"分";
    }
    public static String formattedTime(long time) {

        // The input is split into hours, minutes and seconds: 3725 gives "01:02:05". Hours are not
        // capped at 24, so large inputs show three or more hour digits.
        long h = time / 3600;
        long m = time % 3600 / 60;
        long s = time % 3600 % 60;

        String hStr = (h < 10) ? "0" + h : h + "";
        String mStr = (m < 10) ? "0" + m : m + "";
        String sStr = (s < 10) ? "0" + s : s + "";

        return hStr + ":" + mStr + ":" + sStr;
    }

    public static long getCurrTime() {
        // Every offset-aware "now" in this class comes from here, so changing SYS_TIME shifts all
        // of them together.
        return System.currentTimeMillis()-SYS_TIME;
    }
}
