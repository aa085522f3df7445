// Stand-in for the gzuliyujiang wheel picker's OnDatimePickedListener: a small working replacement; not the library's code.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatimePickedListener {
    void onDatimePicked(int year, int month, int day, int hour, int minute, int second);
}
