// Stand-in for the gzuliyujiang dialog library's DialogConfig: a small working replacement; not the library's code.
// Dialogs created after setDialogColor use its colours.
package com.github.gzuliyujiang.dialog;

public class DialogConfig {
    private static DialogColor dialogColor = new DialogColor();

    public static void setDialogColor(DialogColor color) {
        dialogColor = color;
    }

    public static DialogColor getDialogColor() {
        return dialogColor;
    }
}
