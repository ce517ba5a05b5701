// Stand-in for the host (stubs/): the one listener a unit keeps for a variable.
package com.toolsonair.core.workflow.model;

public interface ValueChangeListener {
  void valueChanged(Variable<?> _var);
}
