package com.telvarix.doctor;

public final class Manifest {
    /**
     * 权限声明
     */
    public static final class permission {
        /**
         * Each name carries the com.telvarix.doctor package prefix, so renaming the package changes
         * these names.
         */
        public static final String C2D_MESSAGE = "com.telvarix.doctor.permission.C2D_MESSAGE";
        public static final String JPUSH_MESSAGE = "com.telvarix.doctor.permission.JPUSH_MESSAGE";
        public static final String RECEIVE_MSG = "com.telvarix.doctor.permission.RECEIVE_MSG";
    }
}
