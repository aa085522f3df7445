// Stand-in for XPopup's PopupInfo (the options a Builder gives a popup): a small working replacement; not the library's code.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public int maxWidth;
    public PopupAnimation popupAnimation;
    public View atView;
}
