/*
 * Source-retained marker annotation for method parameters; it has no members and is dropped at
 * compile time.
 */
package com.zalmevik.consumer.base.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.PARAMETER)
public @interface ListType{
}
