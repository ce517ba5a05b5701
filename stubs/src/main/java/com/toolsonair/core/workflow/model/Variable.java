// Stand-in for the host (stubs/): a typed value that tells its unit and its observers when it changes.
package com.toolsonair.core.workflow.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

public abstract class Variable<T> implements Serializable {
  private static final long serialVersionUID = 1L;
  protected Unit owner;
  protected String name;
  protected T value;
  private final VariableType type;
  private transient LinkedHashSet<VariableObserver> observers;

  protected Variable(VariableType _type, T _value) {
    type = _type;
    value = _value;
  }

  public T get() {
    return value;
  }

  /**
   * Stores the value; only a change calls the owning unit's onValueChanged and then the observers.
   */
  public void set(T _value) {
    T kept = bound(_value);
    if (Objects.equals(kept, value)) return;
    value = kept;
    if (owner != null) owner.onValueChanged(this);
    for (VariableObserver observer : new ArrayList<>(observers())) observer.variableChanged(this);
  }

  /** The value this variable keeps when it is given _value. */
  protected T bound(T _value) {
    return _value;
  }

  /** Converts a value of any type to this variable's own type. */
  protected abstract T convert(Object _value);

  public String getName() {
    return name;
  }

  public boolean isOfType(VariableType _type) {
    return type == _type;
  }

  public void addObserver(VariableObserver _observer) {
    observers().add(_observer);
  }

  public void removeObserver(VariableObserver _observer) {
    observers().remove(_observer);
  }

  // Observers are transient: the set is made again after a reload.
  private LinkedHashSet<VariableObserver> observers() {
    if (observers == null) observers = new LinkedHashSet<>();
    return observers;
  }

  public String getStringValue() { return String.valueOf(value); }
  public void setStringValue(String _value) { set(convert(_value)); }
  public int getIntValue() { return (int) toNumber(value); }
  public void setIntValue(int _value) { set(convert(_value)); }
  public double getDoubleValue() { return toNumber(value); }
  public void setDoubleValue(double _value) { set(convert(_value)); }
  public boolean getBooleanValue() { return toBoolean(value); }
  public void setBooleanValue(boolean _value) { set(convert(_value)); }

  protected static double toNumber(Object _value) {
    if (_value instanceof Number) return ((Number) _value).doubleValue();
    if (_value instanceof Boolean) return (Boolean) _value ? 1 : 0;
    try {
      return Double.parseDouble(String.valueOf(_value).trim());
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  protected static boolean toBoolean(Object _value) {
    if (_value instanceof String) return Boolean.parseBoolean((String) _value);
    return _value instanceof Boolean ? (Boolean) _value : toNumber(_value) != 0;
  }
}
