// Stand-in for the host (stubs/): the node that the editor draws for a unit; it observes the unit.
package com.toolsonair.ui.workflow;

import com.bbg.jgx.core.GxPrim;
import com.toolsonair.core.workflow.model.IUnitVisualizer;
import com.toolsonair.core.workflow.model.Unit;
import com.toolsonair.core.workflow.model.UnitObserver;
import com.toolsonair.core.workflow.model.UnitPluginImpl;
import com.toolsonair.core.workflow.model.Variable;
import com.toolsonair.core.workflow.model.VariableObserver;

public class UnitNode implements IUnitVisualizer, UnitObserver, VariableObserver {
  protected final NodeContainer nodeContainer;
  protected final GxPrim nodePrim = new GxPrim();

  public UnitNode(VisualWorkflow _visualWorkflow, Unit _unit) {
    UnitPluginImpl plugin = _unit.getClass().getAnnotation(UnitPluginImpl.class);
    nodeContainer = new NodeContainer(plugin == null ? "" : plugin.name(), _unit.getClass().getSimpleName());
    _unit.addObserver(this);
  }

  public GxPrim getPrim() {
    return nodePrim;
  }

  public NodeContainer getNodeContainer() {
    return nodeContainer;
  }

  /** Redraws the unit's ports; the stand-in draws none. */
  public void rebuildUnitPorts() {
  }

  @Override
  public void unitChanged(ChangeType _type, int _n) {
    if (_type == ChangeType.PORTS_REBUILT) rebuildUnitPorts();
  }

  /** Redraws a port's value; the stand-in draws none. */
  @Override
  public void variableChanged(Variable<?> _var) {
  }
}
