/*
 * Integer ids for the bindable names used by data binding; _all is 0 and the rest follow
 * alphabetically.
 */
package com.raltalor.common;

public class BR {
  public static final int _all = 0;

  public static final int detailsListener = 1;

  public static final int emptyData = 2;

  public static final int lifecycle = 3;

  public static final int listener = 4;

  public static final int model = 5;

  public static final int mutable = 6;

  public static final int string = 7;

  public static final int timer = 8;

  public static final int viewModel = 9;
}
