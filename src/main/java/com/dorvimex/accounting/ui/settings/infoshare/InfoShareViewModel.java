/*
 * Toolbar view model whose only addition is setting the page title when constructed.
 */
package com.dorvimex.accounting.ui.settings.infoshare;

import android.app.Application;

import com.dorvimex.accounting.ui.base.ToolbarViewModel;

public class InfoShareViewModel extends ToolbarViewModel {

    public InfoShareViewModel(Application application) {
        super(application);
        setTitleText("第三方共享信息清单");
    }
}
