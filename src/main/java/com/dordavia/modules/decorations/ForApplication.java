/*
 * Declares a runtime-retained javax.inject qualifier annotation that tells apart otherwise
 * identical injection bindings.
 */
package com.dordavia.modules.decorations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier @Retention(RetentionPolicy.RUNTIME)
public @interface ForApplication {
}
