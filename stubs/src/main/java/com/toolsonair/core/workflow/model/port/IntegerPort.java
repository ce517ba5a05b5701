// Stand-in for the host (stubs/): a port holding an int.
package com.toolsonair.core.workflow.model.port;

import com.toolsonair.core.workflow.model.VariableType;

public class IntegerPort extends NumberPort<Integer> {
  private static final long serialVersionUID = 1L;

  public IntegerPort() {
    super(VariableType.INTEGER, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
  }

  @Override
  protected Integer convert(Object _value) {
    return (int) toNumber(_value);
  }
}
