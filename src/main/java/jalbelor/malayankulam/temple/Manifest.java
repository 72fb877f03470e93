/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package jalbelor.malayankulam.temple;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "jalbelor.malayankulam.temple.permission.C2D_MESSAGE";
    }
}
