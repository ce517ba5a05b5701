// Stand-in for the host (stubs/): the units of a workflow; adding one makes its ports as the host does.
package com.toolsonair.core.workflow.model;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Workflow implements Serializable {
  private static final long serialVersionUID = 1L;
  private final ArrayList<Unit> units = new ArrayList<>();

  /**
   * Makes a port for each field annotated with a *PortParam, assigns it to the field, then calls
   * the unit's setupPorts().
   */
  public void addUnit(Unit _unit) throws ReflectiveOperationException {
    for (Field field : _unit.getClass().getFields()) {
      for (Annotation param : field.getAnnotations()) {
        if (!param.annotationType().getSimpleName().endsWith("PortParam")) continue;
        Port<?> port = (Port<?>) field.getType().getConstructor().newInstance();
        port.configure(_unit, param);
        (Boolean.TRUE.equals(Port.attribute(param, "isOutput")) ? _unit.outputs : _unit.inputs).add(port);
        field.set(_unit, port);
      }
    }
    _unit.setupPorts();
    units.add(_unit);
  }

  public List<Unit> getUnits() {
    return units;
  }
}
