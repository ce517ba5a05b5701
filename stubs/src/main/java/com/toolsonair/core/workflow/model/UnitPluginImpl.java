// Stand-in for the host (stubs/): marks a class that the host loads as a unit.
package com.toolsonair.core.workflow.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface UnitPluginImpl {
  String name();

  long uid();

  String version();
}
