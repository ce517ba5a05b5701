// Stand-in for the host (stubs/): a port holding a double.
package com.toolsonair.core.workflow.model.port;

import com.toolsonair.core.workflow.model.VariableType;

public class DoublePort extends NumberPort<Double> {
  private static final long serialVersionUID = 1L;

  public DoublePort() {
    super(VariableType.DOUBLE, 0.0, -Double.MAX_VALUE, Double.MAX_VALUE);
  }

  @Override
  protected Double convert(Object _value) {
    return toNumber(_value);
  }
}
