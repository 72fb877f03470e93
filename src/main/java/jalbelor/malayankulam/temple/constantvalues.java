/*
 * Holds mutable static ints that the screens read and write to share state.
 */
package jalbelor.malayankulam.temple;

/**
 * Values shared between the app's screens.
 */
public class constantvalues {
    /** Which page ActivityVaralaru shows. */
    public static int iSelectUrl;
    public static int iTotalScreenCount;
}
