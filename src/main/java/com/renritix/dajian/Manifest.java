/*
 * Holds one permission-name string constant, JPUSH_MESSAGE, under the app's package namespace.
 */
package com.renritix.dajian;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.renritix.dajian.permission.JPUSH_MESSAGE";
    }
}
