/*
 * Declares an empty class that has no fields and no methods.
 */
package com.galtatix.platform.ui.adapter;

public class MultipleHomeAdapter {
}
