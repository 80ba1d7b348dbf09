package com.raldator.countdowntolife_android.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class NoticeUtil {
    /**
     * The notice of use and privacy: agree calls onKnow, refuse onRefused.
     */
    public static void showNoticeDialog(Activity activity, DialogClickInterface clickInterface) {
        DialogUtil.showTips(activity, "用户协议和隐私政策",
                "欢迎使用倒数日。我们只在本机保存你创建的事件，不会上传。点击“同意”即表示你已阅读并同意用户协议和隐私政策。",
                "同意", "不同意", clickInterface::onKnow, clickInterface::onRefused);
    }

    /**
     * True only when every one of the permissions is granted.
     */
    public static boolean checkPermission(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
