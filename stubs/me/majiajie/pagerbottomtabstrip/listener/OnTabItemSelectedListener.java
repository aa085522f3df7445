// Stand-in for PagerBottomTabStrip's OnTabItemSelectedListener: a small working replacement; not the library's code.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    void onSelected(int index, int old);

    void onRepeat(int index);
}
