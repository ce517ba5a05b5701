// Stand-in for the host (stubs/): the base class of a plug-in unit.
package com.toolsonair.core.workflow.model;

public abstract class UnitPlugin extends Unit {
  private static final long serialVersionUID = 1L;
  /** The width the unit asks of its node; the stand-in draws nothing and only keeps it. */
  protected int nodeWidth;

  protected UnitPlugin() {
  }

  protected UnitPlugin(int _nodeWidth) {
    nodeWidth = _nodeWidth;
  }
}
