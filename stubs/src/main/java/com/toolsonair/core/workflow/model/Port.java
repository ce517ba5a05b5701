// Stand-in for the host (stubs/): a unit's input or output, found by its uid.
package com.toolsonair.core.workflow.model;

import java.lang.annotation.Annotation;

public abstract class Port<T> extends Variable<T> {
  private static final long serialVersionUID = 1L;
  String uid;
  boolean dynamic;

  protected Port(VariableType _type, T _value) {
    super(_type, _value);
  }

  public boolean isDynamic() {
    return dynamic;
  }

  /** Takes the name, uid and default value of the field's *PortParam annotation. */
  protected void configure(Unit _unit, Annotation _param) {
    owner = _unit;
    name = (String) attribute(_param, "name");
    uid = (String) attribute(_param, "uid");
    Object defaultValue = attribute(_param, "value");
    if (defaultValue != null) value = convert(defaultValue);
  }

  /** The annotation's attribute of that name, or null where it has none. */
  protected static Object attribute(Annotation _param, String _name) {
    try {
      return _param.annotationType().getMethod(_name).invoke(_param);
    } catch (ReflectiveOperationException e) {
      return null;
    }
  }
}
