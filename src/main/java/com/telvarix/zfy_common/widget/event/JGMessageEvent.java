/*
 * Turns a deep-link URI string into an event. A URI with scheme zfcloud and an authority equal to
 * one of the JGMethod strings sets the matching TypeEvent, and every query parameter is copied
 * into a map. Any other scheme or authority leaves the type null while the map is still filled.
 */
package com.telvarix.zfy_common.widget.event;

import android.net.Uri;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class JGMessageEvent implements Serializable {
    public TypeEvent getType() {
        return type;
    }

    public void setType(TypeEvent type) {
        this.type = type;
    }

    private TypeEvent type;

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }

    private Map<String,String> map;

    /**
     * Each value pairs with the JGMethod string of the same name in the constructor's switch.
     */
    public enum TypeEvent {
        INQUIRY_DETAIL, DISGNOSIS_DETAIL, ORDER_DETAIL
    }

    /**
     * 不同的参数决定跳转不同的页面
     */
    public static final class JGMethod {
        /**
         * 问诊资讯 详情
         */
        public static final String INQUIRY_DETAIL = "Interrogation";

        /**
         * 在线导诊 详情
         */
        public static final String DISGNOSIS_DETAIL = "Disgnosis";

        /**
         * 订单 详情
         */
        public static final String ORDER_DETAIL = "Order";
    }

    public JGMessageEvent(String uri) {
        Uri parse = Uri.parse(uri);
        // A String switch throws NullPointerException on null, so the string needs a scheme, and a
        // zfcloud one also needs an authority; matching is exact and case-sensitive.
        switch (parse.getScheme()){
            case "zfcloud":
                String authority = parse.getAuthority();
                switch (authority){
                    case JGMethod. DISGNOSIS_DETAIL:
                        this.type=TypeEvent.DISGNOSIS_DETAIL;
                        break;

                    case JGMethod. INQUIRY_DETAIL:
                        this.type=TypeEvent.INQUIRY_DETAIL;
                        break;


                    case JGMethod. ORDER_DETAIL:
                        this.type=TypeEvent.ORDER_DETAIL;
                        break;

                }
                break;
        }
        Set<String> parameterNames = parse.getQueryParameterNames();
        Map<String,String> map=new HashMap<>();
        for (String parameterName : parameterNames) {
            // getQueryParameter returns the decoded first value, so a repeated name keeps only its
            // first value.
            map.put(parameterName, parse.getQueryParameter(parameterName));
        }
        this.map=map;
    }
}
