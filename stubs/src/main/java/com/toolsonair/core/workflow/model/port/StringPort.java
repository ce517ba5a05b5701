// Stand-in for the host (stubs/): a port holding a string.
package com.toolsonair.core.workflow.model.port;

import com.toolsonair.core.workflow.model.Port;
import com.toolsonair.core.workflow.model.Unit;
import com.toolsonair.core.workflow.model.VariableType;

public class StringPort extends Port<String> {
  private static final long serialVersionUID = 1L;

  public StringPort() {
    super(VariableType.STRING, "");
  }

  /** A port that a unit makes itself; _index is its number among the unit's ports of its kind. */
  public StringPort(Unit _unit, String _name, String _value, int _index) {
    super(VariableType.STRING, _value);
    owner = _unit;
    name = _name;
  }

  @Override
  protected String convert(Object _value) {
    return String.valueOf(_value);
  }
}
