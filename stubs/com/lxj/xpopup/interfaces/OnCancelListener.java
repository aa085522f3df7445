// Stand-in for XPopup's OnCancelListener: a small working replacement; not the library's code.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
