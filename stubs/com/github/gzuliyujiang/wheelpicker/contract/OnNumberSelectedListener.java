// Stand-in for the gzuliyujiang wheel picker's OnNumberSelectedListener: a small working replacement; not the library's code.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnNumberSelectedListener {
    void onNumberSelected(int position, Number item);
}
