// Stand-in for the gzuliyujiang wheel view's WheelFormatter: a small working replacement; not the library's code.
package com.github.gzuliyujiang.wheelview.contract;

public interface WheelFormatter {
    String formatItem(Object item);
}
