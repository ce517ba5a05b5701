// Stand-in for the host (stubs/): a slider over [min, max] that moves in steps.
package com.toolsonair.ui.gxui;

import com.bbg.jgx.core.GxPrim;

public class GxUISlider extends GxPrim {
  private double min, max, step, value;

  public GxUISlider(double _min, double _max, double _step) {
    min = _min;
    max = Math.max(_min, _max);
    setStep(_step);
    value = min;
  }

  /** The user moves the slider to _value. */
  public void onValueChanged(double _value) {
    setValue(_value);
  }

  /** The program's own set: calls no callback. */
  public void setValue(double _value) {
    value = Math.max(min, Math.min(max, _value));
  }

  public double getValue() {
    return value;
  }

  /** Returns the minimum applied: no higher than max. */
  public double setMin(double _min) {
    min = Math.min(_min, max);
    setValue(value);
    return min;
  }

  /** Returns the maximum applied: no lower than min. */
  public double setMax(double _max) {
    max = Math.max(_max, min);
    setValue(value);
    return max;
  }

  /** Returns the step applied: from 0 to the range. */
  public double setStep(double _step) {
    step = Math.max(0, Math.min(_step, max - min));
    return step;
  }

  public double getMin() {
    return min;
  }

  public double getMax() {
    return max;
  }

  public double getStep() {
    return step;
  }
}
