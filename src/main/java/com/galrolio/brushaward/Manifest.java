/*
 * Holds the JPUSH_MESSAGE permission name as a string constant.
 */
package com.galrolio.brushaward;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.galrolio.brushaward.permission.JPUSH_MESSAGE";
    }
}
