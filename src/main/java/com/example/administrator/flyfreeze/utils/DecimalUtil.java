/*
 * String-in, string-out exact arithmetic on BigDecimal; a null or non-numeric argument makes the
 * BigDecimal constructor throw.
 */
package com.example.administrator.flyfreeze.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额计算：用BigDecimal对数字字符串做精确运算，结果不用科学计数法
 */
public class DecimalUtil {
    /**
     * 加法，例如 "7.5" + "4" = "11.5"
     */
    public static String add(String v1, String v2) {
        // The result keeps the larger scale of the two inputs, so "1.50" + "1" gives "2.50".
        return new BigDecimal(v1).add(new BigDecimal(v2)).toPlainString();
    }

    /**
     * 减法，结果为负时以"-"开头，例如 "20" - "30" = "-10"
     */
    public static String subtract(String v1, String v2) {
        return new BigDecimal(v1).subtract(new BigDecimal(v2)).toPlainString();
    }

    /**
     * 乘法，例如 "2.5" × "3" = "7.5"
     */
    public static String multiply(String v1, String v2) {
        // Scales add up, so "1.10" × "2" gives "2.20".
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).toPlainString();
    }

    /**
     * 乘法并四舍五入保留scale位小数，例如 ("100", "0.85", 2) = "85.00"
     */
    public static String multiplyWithScale(String v1, String v2, int scale) {
        // HALF_UP rounds a 5 away from zero: "0.5" × "4.69" = 2.345 becomes "2.35".
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
