// Stand-in for the host (stubs/): a port holding a list of values.
package com.toolsonair.core.workflow.model.port;

import com.toolsonair.core.workflow.model.Port;
import com.toolsonair.core.workflow.model.VariableType;

import java.util.ArrayList;

public class ArrayPort extends Port<ArrayList<Object>> {
  private static final long serialVersionUID = 1L;

  public ArrayPort() {
    super(VariableType.ARRAY, new ArrayList<>());
  }

  public int getElementCount() {
    return value.size();
  }

  public Object getElement(int _index) {
    return value.get(_index);
  }

  @SuppressWarnings("unchecked")
  @Override
  protected ArrayList<Object> convert(Object _value) {
    return (ArrayList<Object>) _value;
  }
}
