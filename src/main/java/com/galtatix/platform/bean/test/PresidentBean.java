/*
 * Declares an empty class that has no fields or methods.
 */
package com.galtatix.platform.bean.test;

public class PresidentBean{
}
