// Stand-in for the gzuliyujiang wheel picker's OnDatePickedListener: a small working replacement; not the library's code.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
