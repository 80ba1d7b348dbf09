/*
 * Shows one category row: a title with a category icon on its left and a count with an on/off
 * marker on its right, restyled by whether the row is chosen. A category code picks both the label
 * (getTitle) and the icon pair (getImage). Codes 0 through 7 have their own entries, and every
 * other code falls back to the shared event label and icon. Both setData overloads apply the same
 * chosen-state styling, and only the three-argument one writes the count text.
 */
package com.raldator.countdowntolife_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.pdv.xnpr7.x76.R;

public class ChooseItemView extends RelativeLayout {
    public TextView tv_title,tv_number;
    public Context context;

    public ChooseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as root adds the layout's children directly to it, so the
        // findViewById lookups must come after this call.
        LayoutInflater.from(context).inflate(R.layout.view_choose_item,this);
        this.context = context;
        tv_title = findViewById(R.id.tv_title);
        tv_number = findViewById(R.id.tv_number);
    }

    /**
     * Returns a drawable resource id: the chosen or unchosen variant of the code's icon.
     * getImage(true, 2) gives the chosen study-named icon, and a code such as 8 or -1 gives an
     * event-named icon.
     */
    private int getImage(boolean choose,int code){
        switch (code){
            case 0:
                return choose?R.mipmap.icon_all_choose:R.mipmap.icon_all_choose_not;
            case 1:
                return choose?R.mipmap.icon_work_choose:R.mipmap.icon_work_choose_not;
            case 2:
                return choose?R.mipmap.icon_study_choose:R.mipmap.icon_choose_study_not;
            case 3:
                return choose?R.mipmap.icon_enjoy_choose:R.mipmap.icon_enjoy_choose_not;
            case 4:
                return choose?R.mipmap.icon_festival_choose:R.mipmap.icon_festival_choose_not;
            case 5:
                return choose?R.mipmap.icon_love_choose:R.mipmap.icon_love_choose_not;
            case 6:
                return choose?R.mipmap.icon_life_choose:R.mipmap.icon_life_choose_not;
            case 7:
                return choose?R.mipmap.icon_birthday_choose:R.mipmap.icon_birthday_choose_not;
            default:return choose?R.mipmap.icon_event_choose:R.mipmap.icon_event_choose_not;
        }
    }
    /**
     * Static, so a label can be had without a view. It uses the same code-to-category mapping as
     * getImage, and any code outside 0 to 7 gets the default label.
     */
    public static String getTitle(int code){
        switch (code){
            case 0:
                return "全部";
            case 1:
                return "工作";
            case 2:
                return "学习";
            case 3:
                return "娱乐";
            case 4:
                return "节日";
            case 5:
                return "爱情";
            case 6:
                return "生活";
            case 7:
                return "生日";
            default:return "事件";
        }
    }

    /**
     * Leaves tv_number's text untouched, so a count written earlier by the three-argument overload
     * stays on screen.
     */
    public void setData(boolean choose, int code) {
        tv_title.setText(getTitle(code));
        tv_title.setTextColor(context.getResources().getColor(choose ? R.color.color_16a5af_100 : R.color.color_242424_100));
        tv_number.setTextColor(context.getResources().getColor(!choose ? R.color.color_5f5f5f_100 : R.color.color_16a5af_100));
        tv_title.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(getImage(choose,code)), null, null, null);
        tv_number.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(choose ? R.mipmap.icon_choose_on : R.mipmap.icon_choose_off), null);
    }

    //同时显示数量，is_choose_form_main 为 false 时清空数量
    public void setData(boolean choose, int code,int numData) {
        tv_title.setText(getTitle(code));
        tv_title.setTextColor(context.getResources().getColor(choose ? R.color.color_16a5af_100 : R.color.color_242424_100));
        tv_number.setTextColor(context.getResources().getColor(!choose ? R.color.color_5f5f5f_100 : R.color.color_16a5af_100));
        tv_title.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(getImage(choose,code)), null, null, null);
        tv_number.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(choose ? R.mipmap.icon_choose_on : R.mipmap.icon_choose_off), null);
        // Writes the count first, so 12 becomes "12". The preference check below may then blank
        // it.
        tv_number.setText(numData+"");
        // The preference defaults to true, so the count stays visible unless the flag has been
        // stored as false.
        if(!PreferenceUtil.getBoolean("is_choose_form_main",true)){
            tv_number.setText("");
        }
    }
}
