// Stand-in for the host (stubs/): told after a variable's value changed.
package com.toolsonair.core.workflow.model;

public interface VariableObserver {
  void variableChanged(Variable<?> _var);
}
