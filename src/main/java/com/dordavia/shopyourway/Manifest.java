/*
 * String constants naming the app's custom permissions, for code that checks or declares them.
 */
package com.dordavia.shopyourway;

public final class Manifest {
    public static final class permission {
        public static final String BROADCAST="com.dordavia.shopyourway.kitlocate.BROADCAST";
        public static final String C2D_MESSAGE="com.dordavia.shopyourway.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE="com.dordavia.shopyourway.permission.MAPS_RECEIVE";
    }
}
