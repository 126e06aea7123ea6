/*
 * Static helpers for turning a subject type into its name and for rounding a double to two
 * decimals.
 */
package com.velrarex.jkjl_ter.utils;

import com.draralor.utils.LogUtils;
import com.velrarex.jkjl_ter.Constants;

import java.text.DecimalFormat;

public class AppUtils {

    //根据类型获取科目名称
    public static String getSubjectName(int type) {
        String name = "";
        switch (type) {
            case 1:
                name = Constants.Subjects[0];
                break;
            case 2:
                name = Constants.Subjects[1];
                break;
            case 3:
                name = Constants.Subjects[2];
                break;
            case 4:
                name = Constants.Subjects[3];
                break;
        }
        return name;
    }

    /**
     * 保留两位
     */
    public static double save2word(double d) {
        // Scaling by 100, rounding and dividing back keeps two decimals, for example 3.14159 →
        // 314.159 → 314 → 3.14.
        double f = Math.round(d * 100) / 100.0;


       DecimalFormat df = new DecimalFormat("0.00");//格式化小数

        String fomat = df.format(f);

        LogUtils.e("fomat== "+fomat);
        // Parsing the 0.00 text back gives a plain double, so 2.5 is returned as 2.5, not 2.50.
        // Only the log line shows two places.
        return Double.valueOf(fomat);
    }

}
