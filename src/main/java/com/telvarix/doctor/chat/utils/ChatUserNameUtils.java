package com.telvarix.doctor.chat.utils;

/**
 * IM user names of patients who have no IM account of their own: one name per patient archive.
 */
public class ChatUserNameUtils {

    private static final String PREFIX = "archives_";

    public static String getUserName(String suffererArchivesId) {
        return PREFIX + suffererArchivesId;
    }
}
