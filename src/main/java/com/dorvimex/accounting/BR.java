/*
 * Data-binding variable ids; screens and list items here bind viewModel.
 */
package com.dorvimex.accounting;

public class BR {
  public static final int _all = 0;

  public static final int toolbarViewModel = 1;

  public static final int viewModel = 2;
}
