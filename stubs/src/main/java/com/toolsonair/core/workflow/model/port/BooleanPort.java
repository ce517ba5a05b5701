// Stand-in for the host (stubs/): a port holding a boolean.
package com.toolsonair.core.workflow.model.port;

import com.toolsonair.core.workflow.model.Port;
import com.toolsonair.core.workflow.model.VariableType;

public class BooleanPort extends Port<Boolean> {
  private static final long serialVersionUID = 1L;

  public BooleanPort() {
    super(VariableType.BOOLEAN, false);
  }

  @Override
  protected Boolean convert(Object _value) {
    return toBoolean(_value);
  }
}
