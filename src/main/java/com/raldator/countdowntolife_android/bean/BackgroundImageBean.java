package com.raldator.countdowntolife_android.bean;

/**
 * One row of the background list: the drawable, whether it may be chosen, and its row's key.
 */
public class BackgroundImageBean {
    private final int image;
    private final boolean canUse;
    private final long createTime;

    public BackgroundImageBean(int image, boolean canUse, long createTime) {
        this.image = image;
        this.canUse = canUse;
        this.createTime = createTime;
    }

    public int getImage() {
        return image;
    }

    public boolean isCanUse() {
        return canUse;
    }

    public long getCreateTime() {
        return createTime;
    }
}
