// Stand-in for XPopup's PopupAnimation enum: a small working replacement; not the library's code.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation
}
