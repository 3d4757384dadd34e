/*
 * Integer ids for bindable names, which the mapper's reverse table turns back into strings.
 */
package com.selvato.intervalreminder;

public class BR {
  public static final int _all = 0;

  public static final int isEditMode = 1;

  public static final int isSelected = 2;

  public static final int item = 3;

  public static final int viewModel = 4;
}
