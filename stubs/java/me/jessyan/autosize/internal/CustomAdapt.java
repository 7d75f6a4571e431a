// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served here): a screen's own design size for
// density adaptation.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    /** True to scale by the screen's width, false by its height. */
    boolean isBaseOnWidth();

    /** The design size in dp along the chosen side. */
    float getSizeInDp();
}
