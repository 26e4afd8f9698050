/*
 * Abstract model that implements the raw IModel and leaves all its methods to subclasses.
 */
package com.galtatix.platform.framwork.base;

import com.galtatix.platform.framwork.di.IModel;

public abstract class BaseModel implements IModel {
}
