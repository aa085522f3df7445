// Stand-in for the gzuliyujiang wheel picker's OnNumberPickedListener: a small working replacement; not the library's code.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnNumberPickedListener {
    void onNumberPicked(int position, Number item);
}
