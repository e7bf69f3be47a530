/*
 * Ids of data-binding variables, shared by the generated mapper and bindings.
 */
package com.meltenia;

public class BR {
    public static final int _all = 0;
    public static final int activity = 1;
    public static final int vm = 2;
}
