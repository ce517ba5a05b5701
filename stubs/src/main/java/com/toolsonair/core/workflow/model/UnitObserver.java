// Stand-in for the host (stubs/): told of a change to a unit as a whole.
package com.toolsonair.core.workflow.model;

public interface UnitObserver {
  enum ChangeType { PORTS_REBUILT }

  void unitChanged(ChangeType _type, int _n);
}
