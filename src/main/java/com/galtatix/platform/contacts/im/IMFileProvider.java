package com.galtatix.platform.contacts.im;

import android.support.v4.content.FileProvider;

/**
 * Behaves exactly like FileProvider; only the class name differs.
 */
public class IMFileProvider extends FileProvider {}
