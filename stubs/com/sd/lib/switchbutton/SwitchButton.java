/* Stand-in for the switch button library's interface (obfuscated callback name kept as called). */
package com.sd.lib.switchbutton;

public interface SwitchButton {
    /** Sets the state; the callback hears of it only when notify is true. */
    boolean a(boolean checked, boolean animate, boolean notify);

    void setOnCheckedChangeCallback(a callback);

    interface a {
        void a(boolean checked, SwitchButton button);
    }
}
