// Stand-in for XPopup's OnConfirmListener: a small working replacement; not the library's code.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
