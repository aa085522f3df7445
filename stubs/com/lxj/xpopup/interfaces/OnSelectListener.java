// Stand-in for XPopup's OnSelectListener: a small working replacement; not the library's code.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
