package com.telvarix.doctor.util;

import java.util.List;

public class StringUtils {

    /**
     * Joins the items with ",": [a, b, c] gives "a,b,c"; null or empty gives "".
     */
    public static String listToStr(List<String> list) {
        return join(list, ",");
    }

    /**
     * Joins the items with "$", the separator that image lists are split on: [a, b] gives "a$b".
     */
    public static String listToStr2(List<String> list) {
        return join(list, "$");
    }

    /**
     * Hides the middle four digits of a phone number: 13812345678 gives 138****5678. Text shorter
     * than 11 characters comes back unchanged, null gives "".
     */
    public static String setPhoneGone(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    private static String join(List<String> list, String separator) {
        StringBuilder sb = new StringBuilder();
        if (list == null) {
            return "";
        }
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }
}
