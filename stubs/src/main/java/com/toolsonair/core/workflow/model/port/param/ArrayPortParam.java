// Stand-in for the host (stubs/): asks the host for a port on the annotated field.
package com.toolsonair.core.workflow.model.port.param;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ArrayPortParam {
  String name();

  String uid();

  boolean isInput() default false;

  boolean isOutput() default false;
}
