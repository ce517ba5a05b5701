// Stand-in for the host (stubs/): the help text of a port.
package com.toolsonair.core.workflow.model.port;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PortDoc {
  String doc();
}
