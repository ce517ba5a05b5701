// Stand-in for the host (stubs/): the base of every unit, holding its ports, listeners and observers.
package com.toolsonair.core.workflow.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class Unit implements Serializable {
  private static final long serialVersionUID = 1L;
  final ArrayList<Port<?>> inputs = new ArrayList<>();
  final ArrayList<Port<?>> outputs = new ArrayList<>();
  // Transient: the nodes built after a reload set them again.
  private transient HashMap<Variable<?>, ValueChangeListener> listeners;
  private transient LinkedHashSet<UnitObserver> observers;

  public abstract UnitCategory[] getCategories();

  public abstract void execute(Workflow _workflow);

  public abstract IUnitVisualizer getUnitNode(IWorkflowVisualizer _workflow, Unit _unit);

  /** Called by the host once it has made the unit's ports. */
  protected void setupPorts() {
  }

  public List<Port<?>> getInputs() {
    return inputs;
  }

  public List<Port<?>> getOutputs() {
    return outputs;
  }

  public Port<?> getPortWithId(String _uid) {
    for (Port<?> port : inputs) if (_uid.equals(port.uid)) return port;
    for (Port<?> port : outputs) if (_uid.equals(port.uid)) return port;
    return null;
  }

  protected void addDynamicInput(Port<?> _port) {
    _port.dynamic = true;
    inputs.add(_port);
  }

  protected void removeInput(Port<?> _port) {
    inputs.remove(_port);
  }

  /** One listener a variable; a later call replaces it. */
  public void setValueChangeListener(Variable<?> _var, ValueChangeListener _listener) {
    if (listeners == null) listeners = new HashMap<>();
    listeners.put(_var, _listener);
  }

  public void onValueChanged(Variable<?> _var) {
    ValueChangeListener listener = listeners == null ? null : listeners.get(_var);
    if (listener != null) listener.valueChanged(_var);
  }

  public void addObserver(UnitObserver _observer) {
    if (observers == null) observers = new LinkedHashSet<>();
    observers.add(_observer);
  }

  protected void broadcastChange(UnitObserver.ChangeType _type, int _n) {
    if (observers == null) return;
    for (UnitObserver observer : new ArrayList<>(observers)) observer.unitChanged(_type, _n);
  }
}
