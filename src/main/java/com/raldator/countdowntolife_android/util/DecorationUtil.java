/*
 * Maps a zero-based index to the mipmap resource id of a bundled background, using one of two
 * fixed tables; the caller chooses the table by calling one of the two getters.
 */
package com.raldator.countdowntolife_android.util;

import com.pdv.xnpr7.x76.R;

/**
 * The bundled backgrounds: the first twelve, then the thirty added later (there is no
 * background_13).
 */
public class DecorationUtil {
    /**
     * Index 0 is background_1 and index 11 is background_12, so getBackgroundImage(i) gives
     * background_(i+1) for i from 0 to 11.
     */
    private static final int[] FIRST = {R.mipmap.background_1, R.mipmap.background_2, R.mipmap.background_3, R.mipmap.background_4, R.mipmap.background_5, R.mipmap.background_6,
            R.mipmap.background_7, R.mipmap.background_8, R.mipmap.background_9, R.mipmap.background_10, R.mipmap.background_11, R.mipmap.background_12};
    /**
     * Index 0 is background_14 and index 29 is background_43, so getBackgroundImageSecond(5) gives
     * background_19.
     */
    private static final int[] SECOND = {R.mipmap.background_14, R.mipmap.background_15, R.mipmap.background_16, R.mipmap.background_17, R.mipmap.background_18, R.mipmap.background_19, R.mipmap.background_20, R.mipmap.background_21,
            R.mipmap.background_22, R.mipmap.background_23, R.mipmap.background_24, R.mipmap.background_25, R.mipmap.background_26, R.mipmap.background_27, R.mipmap.background_28, R.mipmap.background_29,
            R.mipmap.background_30, R.mipmap.background_31, R.mipmap.background_32, R.mipmap.background_33, R.mipmap.background_34, R.mipmap.background_35, R.mipmap.background_36, R.mipmap.background_37,
            R.mipmap.background_38, R.mipmap.background_39, R.mipmap.background_40, R.mipmap.background_41, R.mipmap.background_42, R.mipmap.background_43};

    /**
     * There is no bounds check, so an index outside 0 to 11 throws ArrayIndexOutOfBoundsException.
     */
    public static int getBackgroundImage(int i) {
        return FIRST[i];
    }

    /**
     * Valid indexes are 0 to 29; any other index throws ArrayIndexOutOfBoundsException.
     */
    public static int getBackgroundImageSecond(int i) {
        return SECOND[i];
    }
}
