// Stand-in for the host (stubs/): a number port that keeps its value inside [minimum, maximum].
package com.toolsonair.core.workflow.model.port;

import com.toolsonair.core.workflow.model.Port;
import com.toolsonair.core.workflow.model.Unit;
import com.toolsonair.core.workflow.model.VariableType;

import java.lang.annotation.Annotation;

public abstract class NumberPort<T extends Number & Comparable<T>> extends Port<T> {
  private static final long serialVersionUID = 1L;
  protected T minimum, maximum, step;

  protected NumberPort(VariableType _type, T _value, T _minimum, T _maximum) {
    super(_type, _value);
    minimum = _minimum;
    maximum = _maximum;
  }

  @Override
  protected void configure(Unit _unit, Annotation _param) {
    super.configure(_unit, _param);
    Object bound = attribute(_param, "minimum");
    if (bound != null) minimum = convert(bound);
    bound = attribute(_param, "maximum");
    if (bound != null) maximum = convert(bound);
  }

  /** Re-clamps the value, which fires when it moves. */
  public void setMinimum(T _minimum) {
    minimum = _minimum;
    set(value);
  }

  public void setMaximum(T _maximum) {
    maximum = _maximum;
    set(value);
  }

  public void setStep(T _step) {
    step = _step;
  }

  @Override
  protected T bound(T _value) {
    if (_value.compareTo(minimum) < 0) _value = minimum;
    return _value.compareTo(maximum) > 0 ? maximum : _value;
  }
}
