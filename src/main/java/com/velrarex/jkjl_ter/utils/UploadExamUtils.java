/*
 * Builds JSON arrays of exam result records from Examque objects, one JSON object per exam. Each
 * object holds counts of wrong, right and unanswered questions, score, time used, start time in
 * seconds and the record type fields. getRecordTypeEnum maps the Chinese names of exam sets to
 * short code strings.
 */
package com.velrarex.jkjl_ter.utils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.velrarex.jkjl_ter.sqlite.bean.Examque;

import java.util.List;

public class UploadExamUtils {

    /**
     * Wraps one exam as a one-element array.
     */
    public static JSONArray getExamJson(Examque examque) {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = null;
        try {
            jsonObject =  new JSONObject();
            // Each count passes through LjUtils.getInteger with 0 as the fallback.
            jsonObject.put("errorExam", LjUtils.getInteger(examque.getErrorexam(), 0));
            jsonObject.put("rightExam", LjUtils.getInteger(examque.getRightexam(), 0));
            jsonObject.put("notDoneExam", LjUtils.getInteger(examque.getNotdoneexam(), 0));
            jsonObject.put("examScore",examque.getScroe());
            jsonObject.put("doTime",examque.getCusttime());

            // 毫秒时间戳转为秒
            if (examque.getTime().length()>=13){
                jsonObject.put("startTimestamp", LjUtils.getLong(examque.getTime(), 0L) / 1000);
            }else {
                jsonObject.put("startTimestamp", LjUtils.getLong(examque.getTime(), 0L));
            }
            jsonObject.put("examType", examque.getExam_type());
            jsonObject.put("recordType", examque.getRecordType());
            jsonObject.put("recordTypeEnum", examque.getRecordTypeEnum());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The object is added even after a JSONException, holding only the fields put before the
        // failure.
        jsonArray.add (jsonObject);
        return jsonArray;
    }
    /**
     * Each exam gets its own object in list order; an empty list gives an empty array.
     */
    public static JSONArray getExamJson(List<Examque> exams) {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = null;
        try {
            for(int i = 0;i <  exams.size();i++) {
                Examque examque = exams.get(i);
                jsonObject =  new JSONObject();
                jsonObject.put("errorExam", LjUtils.getInteger(examque.getErrorexam(), 0));
                jsonObject.put("rightExam", LjUtils.getInteger(examque.getRightexam(), 0));
                jsonObject.put("notDoneExam", LjUtils.getInteger(examque.getNotdoneexam(), 0));
                jsonObject.put("examScore",examque.getScroe());
                jsonObject.put("doTime",examque.getCusttime());

                // 毫秒时间戳转为秒
                if (examque.getTime().length()>=13){
                    jsonObject.put("startTimestamp", LjUtils.getLong(examque.getTime(), 0L) / 1000);
                }else {
                    jsonObject.put("startTimestamp", LjUtils.getLong(examque.getTime(), 0L));
                }
                jsonObject.put("examType", examque.getExam_type());
                jsonObject.put("recordType", examque.getRecordType());
                jsonObject.put("recordTypeEnum", examque.getRecordTypeEnum());
                jsonArray.add (jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    /**
     * Matching is by exact equality, so null or any unknown name returns "".
     */
    public static String getRecordTypeEnum(String recordType) {
        if ("模拟考试".equals(recordType)) {
            return "MNKS";
        } else if ("第一套".equals(recordType)) {
            return "DYT";
        } else if ("第二套".equals(recordType)) {
            return "DET";
        } else if ("第三套".equals(recordType)) {
            return "DSANT";
        } else if ("第四套".equals(recordType)) {
            return "DSIT";
        } else if ("第五套".equals(recordType)) {
            return "DWT";
        } else if ("第六套".equals(recordType)) {
            return "DLT";
        } else if ("客车试题".equals(recordType)) {
            return "KCST";
        } else if ("货车试题".equals(recordType)) {
            return "HCST";
        }
        return "";
    }
}
