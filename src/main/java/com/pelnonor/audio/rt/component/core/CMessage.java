/*
 * Carries one request or notice between components: the target component's name, the name to reply
 * to, an integer code and a string-keyed parameter map. The nested MessageType enum and
 * isValidType split codes into message types in the range 0 to 999, which leaves codes outside it
 * free for component-specific services.
 */
package com.pelnonor.audio.rt.component.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Component 之间的消息
 */
public class CMessage {
    private String componentName;
    private String replyTo;
    private int code;
    /**
     * Final and created once, so getParams hands out this live map and any change made through it
     * shows up here.
     */
    private final Map<String, Object> params = new HashMap<>();

    public CMessage(String component) {
        this.componentName = component;
    }

    public String getComponentName() {
        return componentName;
    }

    public void setReplyTo(String replyTo) {
        this.replyTo = replyTo;
    }

    public String getReplyTo() {
        return replyTo;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void putParam(String k, Object v) {
        params.put(k, v);
    }

    /**
     * Copies entry by entry through putParam, overwriting keys already present; a null map is
     * ignored.
     */
    public void putAllParams(Map<String, Object> params) {
        if (params != null) {
            for (String k : params.keySet()) {
                putParam(k, params.get(k));
            }
        }
    }

    public Map<String, Object> getParams() {
        return params;
    }
    /**
     * Returns null for a missing key; the cast is unchecked, so a value of another type fails with
     * ClassCastException at the caller's assignment, not inside this try.
     */
    public <T> T getParam(String k) {
        Object res = null;
        try {
            res = params.get(k);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (T) res;
    }

    /**
     * 消息类型
     */
    public static enum MessageType {

        UNKNOWN(-1),
        MIDI(20),
        REMOTE(100),
        REMOTE_LIST(101),
        WARNING(199),
        ERROR(200),
        CORE(999),           /* _warn: do not remove it */
        /**
         * CORE and MAX_MESSAGE share 999, so fromValue(999) returns CORE, the first declared,
         * while MAX_MESSAGE serves as the upper bound in isValidType.
         */
        MAX_MESSAGE(999);    /* _warn: do not modify it!! */

        private int value;
        MessageType(int value) {
            this.value = value;
        }
        public int getValue(){
            return value;
        }
        /**
         * Linear scan over the constants; a value with no constant, such as 50, yields UNKNOWN.
         */
        public static MessageType fromValue(int value) {
            for (MessageType type : MessageType.values())
                if (type.getValue() == value)
                    return type;
            return MessageType.UNKNOWN;
        }
    }

    /**
     * True for 0 through 999 inclusive, so both -1 and 1000 are rejected.
     */
    public static boolean isValidType(int type) {
        return type > CMessage.MessageType.UNKNOWN.getValue() && type <= CMessage.MessageType.MAX_MESSAGE.getValue();
    }


}
