/*
 * Integer ids for binding variable names; DataBinderMapperImpl maps 0 and 1 back to these same
 * names.
 */
package com.lornevik.water.card;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
