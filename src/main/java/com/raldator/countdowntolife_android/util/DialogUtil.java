/*
 * Builds the app's modal dialogs on d_2 layers: a bottom category chooser whose rows read their
 * counts from the realm, and a generic tips dialog that set_share, setPermission and
 * NoticeUtil.showNoticeDialog reuse. Each dialog is set up with chained d_2 calls and a bind
 * callback that fills its views, and c() is called only after all setup. A pick leaves the dialog
 * in one of three ways: a PreferenceUtil write followed by postEvent, the AddInformaticaActivity
 * setter, or the Runnable actions passed to showTips.
 */
package com.raldator.countdowntolife_android.util;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pdv.xnpr7.x76.R;
import com.raldator.countdowntolife_android.AddInformaticaActivity;
import com.raldator.countdowntolife_android.view.ChooseItemView;
import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import common.core.base.ui.BaseActivity;

import io.realm.Realm;

import n.a.a.d_2;

public class DialogUtil {

    /**
     * The category chooser. From the main screen it lists all categories with their counts, and a
     * pick becomes choose_kind (event 0); from the add screen it lists the kinds 1 to 7 and hands
     * the pick to that screen.
     */
    public static void setChooseMainKing(BaseActivity activity, boolean fromMain) {
        d_2 dialog = d_2.a(activity);
        dialog.b(R.layout.dialog_choose_kind);
        dialog.a(ContextCompat.getColor(activity, R.color.color_000000_80));
        dialog.d(Gravity.BOTTOM);
        dialog.b(true);
        // On the add screen the current kind is parsed from AddInformaticaActivity.kind. A kind
        // that is not a number throws NumberFormatException, and the cast requires the activity to
        // be that screen whenever fromMain is false.
        int chosen = fromMain ? PreferenceUtil.getInt("choose_kind", 0) : Integer.parseInt(((AddInformaticaActivity) activity).kind);
        dialog.a(layer -> {
            LinearLayout rows = (LinearLayout) layer.c(R.id.ll_kinds);
            // Code 0 stands for all entries and exists only in the main list. The main list
            // therefore has eight rows (0 to 7) and the add list seven (1 to 7).
            for (int code = fromMain ? 0 : 1; code <= 7; code++) {
                ChooseItemView row = new ChooseItemView(activity, null);
                // Each row costs one realm query. Code 0 counts every entry, and codes 1 to 7
                // count only entries of that kind passed as a string; for example, code 3 queries
                // kind "3".
                int count = code == 0 ? DataDB.getAllDate(Realm.getDefaultInstance()).size()
                        : DataDB.getAllDate(Realm.getDefaultInstance(), String.valueOf(code)).size();
                row.setData(code == chosen, code, count);
                // This copies the loop variable, because the click lambda can capture only an
                // effectively final local.
                int picked = code;
                row.setOnClickListener(v -> {
                    layer.a();
                    if (fromMain) {
                        // choose_kind is written before postEvent(0), so any listener that rereads
                        // it sees the new value.
                        PreferenceUtil.put("choose_kind", picked);
                        activity.postEvent(0);
                    } else {
                        ((AddInformaticaActivity) activity).setKind(String.valueOf(picked));
                    }
                });
                rows.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        });
        dialog.c();
    }

    /**
     * Asks the user to share the app.
     */
    public static void set_share(Activity activity) {
        // The cancel action is null, and showTips skips a null action.
        showTips(activity, "分享给好友", "觉得好用的话，分享给身边的朋友吧", "去分享", "取消", () -> BFYMethod.share(activity), null);
    }

    /**
     * Explains why a permission is asked for before it is; type 3 is storage.
     */
    public static void setPermission(Activity activity, int type, OnClickCallBack callBack) {
        // Any type other than 3 gets the generic message.
        String message = type == 3 ? "选择自己的图片作为背景需要存储权限，用于读取相册中的图片" : "该功能需要相应权限";
        // callBack must be non-null: both method references are bound here, so a null callBack
        // throws NullPointerException before any dialog is built.
        showTips(activity, "权限申请", message, "去授权", "取消", callBack::OnConfirm, callBack::OnRejection);
    }

    /**
     * A centred dialog with a title, a message and two buttons; either button closes it first.
     */
    static void showTips(Activity activity, String title, String message, String sure, String cancel, Runnable onSure, Runnable onCancel) {
        d_2 dialog = d_2.a(activity);
        dialog.b(R.layout.dialog_tips);
        dialog.a(ContextCompat.getColor(activity, R.color.color_000000_80));
        dialog.a(false);
        dialog.b(false);
        dialog.a(layer -> {
            ((TextView) layer.c(R.id.tv_title)).setText(title);
            ((TextView) layer.c(R.id.tv_message)).setText(message);
            ((TextView) layer.c(R.id.tv_sure)).setText(sure);
            ((TextView) layer.c(R.id.tv_cancel)).setText(cancel);
        });
        // layer.a() runs before the action, and a null action is skipped, so a caller may pass
        // null for either button.
        dialog.a(R.id.tv_sure, (layer, view) -> {
            layer.a();
            if (onSure != null) onSure.run();
        });
        dialog.a(R.id.tv_cancel, (layer, view) -> {
            layer.a();
            if (onCancel != null) onCancel.run();
        });
        dialog.c();
    }
}
