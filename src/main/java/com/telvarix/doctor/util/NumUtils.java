package com.telvarix.doctor.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic for prices and doses. Each operand goes through BigDecimal from its
 * shortest decimal text (0.1 stays 0.1), so add(0.1, 0.2) gives 0.3, not 0.30000000000000004.
 * Object operands may be numbers or numeric text; null, blank or non-numeric text counts as 0.
 */
public class NumUtils {

    /** Digits kept after the point by div. */
    private static final int DIV_SCALE = 10;
    /** Digits kept by round(double). */
    private static final int ROUND_SCALE = 2;

    public static double add(Object a, Object b) {
        return toDecimal(a).add(toDecimal(b)).doubleValue();
    }

    public static double sub(Object a, Object b) {
        return toDecimal(a).subtract(toDecimal(b)).doubleValue();
    }

    public static double mul(Object a, Object b) {
        return toDecimal(a).multiply(toDecimal(b)).doubleValue();
    }

    /**
     * a / b kept to 10 decimals, half up. A zero divisor throws ArithmeticException.
     */
    public static double div(Object a, Object b) {
        return toDecimal(a).divide(toDecimal(b), DIV_SCALE, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Rounds half up to 2 decimals: 2.345 gives 2.35.
     */
    public static double round(double v) {
        return round(v, ROUND_SCALE);
    }

    /**
     * Rounds half up to the given number of decimals.
     */
    public static double round(double v, int scale) {
        if (Double.isNaN(v) || Double.isInfinite(v)) {
            return v;
        }
        return toDecimal(v).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The number as plain text without trailing zeros: 12.50 gives "12.5", 10.0 gives "10",
     * 100 gives "100", 0.00 gives "0"; never an exponent.
     */
    public static String replace(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        return plain(toDecimal(value));
    }

    /**
     * Like replace(double) for numbers and numeric text ("12.50" gives "12.5"). Null gives "0";
     * text that is not a number comes back unchanged.
     */
    public static String replace(Object value) {
        if (value == null) {
            return "0";
        }
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                return String.valueOf(value);
            }
        }
        BigDecimal decimal = parse(value);
        return decimal == null ? String.valueOf(value) : plain(decimal);
    }

    /**
     * The value as a double; null, blank or non-numeric text gives 0.
     */
    public static double str2Double(Object value) {
        return toDecimal(value).doubleValue();
    }

    private static String plain(BigDecimal decimal) {
        if (decimal.signum() == 0) {
            return "0";
        }
        return decimal.stripTrailingZeros().toPlainString();
    }

    private static BigDecimal toDecimal(double value) {
        return BigDecimal.valueOf(value);
    }

    private static BigDecimal toDecimal(Object value) {
        BigDecimal decimal = parse(value);
        return decimal == null ? BigDecimal.ZERO : decimal;
    }

    /**
     * Null when the value is null, NaN/infinite, or text that is not a number.
     */
    private static BigDecimal parse(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                return null;
            }
            // Float text keeps a float's own short form: 0.1f gives 0.1, not 0.10000000149...
            return new BigDecimal(value.toString());
        }
        if (value instanceof Byte || value instanceof Short || value instanceof Integer || value instanceof Long) {
            return BigDecimal.valueOf(((Number) value).longValue());
        }
        String text = value.toString().trim();
        if (text.isEmpty()) {
            return null;
        }
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
