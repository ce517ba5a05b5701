/*
 * Draws a slider unit as a slider primitive built from the unit's min, max and step ports, and
 * links slider and ports both ways. Moving the slider writes the Value input, and listeners on the
 * four ports push port changes into the slider. For min, max and step the slider returns the value
 * it actually applied, and that value is written back to the port when it differs, so port and
 * slider agree.
 */
package oncore.units.ui;

import com.bbg.jgx.core.GxUtil;
import com.toolsonair.core.workflow.model.Port;
import com.toolsonair.core.workflow.model.Unit;
import com.toolsonair.ui.gxui.GxUISlider;
import com.toolsonair.ui.workflow.VisualWorkflow;

public class SliderUIUnitNode extends UIUnitNode {
  Port<?> min, max, step, inputValue;
  GxUISlider slider;

  public SliderUIUnitNode(VisualWorkflow _visualWorkflow, Unit _unit) {
    super(_visualWorkflow, _unit);
    this.min = _unit.getPortWithId("_min");
    this.max = _unit.getPortWithId("_max");
    this.step = _unit.getPortWithId("step");
    this.inputValue = _unit.getPortWithId("ival");
    this.slider = new GxUISlider(min.getDoubleValue(), max.getDoubleValue(), step.getDoubleValue()) {
      public void onValueChanged(double _value) {
        super.onValueChanged(_value);
        // Every slider move becomes a write to the Value input, which the unit then copies to its
        // output.
        SliderUIUnitNode.this.inputValue.setDoubleValue(_value);
      }
    };
    slider.setWidth(200);
    slider.setHeight(20);
    _unit.setValueChangeListener(this.min, _var -> minChanged());
    _unit.setValueChangeListener(this.max, _var -> maxChanged());
    _unit.setValueChangeListener(this.step, _var -> stepChanged());
    _unit.setValueChangeListener(this.inputValue, _var -> valueChanged());
    // Sets the slider to the current port value before the slider is added to the node.
    valueChanged();
    this.nodeContainer.addCustomPrim(this.slider);
  }

  private void valueChanged() {
    // Compares with GxUtil.cmpd and sets the slider only on a difference, so a value that came
    // from the slider itself is not pushed back into it.
    if (!GxUtil.cmpd(this.inputValue.getDoubleValue(), this.slider.getValue())) {
      // keep the slider in sync with the port value
      this.slider.setValue(this.inputValue.getDoubleValue());
    }
  }

  private void stepChanged() {
    // setStep returns the step the slider applied; if it differs from the requested one, the port
    // is overwritten with it.
    double newStep = this.slider.setStep(this.step.getDoubleValue());
    if (!GxUtil.cmpd(newStep, this.step.getDoubleValue())) {
      this.step.setDoubleValue(newStep);
    }
  }

  private void maxChanged() {
	  // Same write-back rule as for the step, using the maximum the slider accepted.
	  double newMax = this.slider.setMax(this.max.getDoubleValue());
	    if (!GxUtil.cmpd(newMax, this.max.getDoubleValue())) {
	      this.max.setDoubleValue(newMax);
	    }
  }

  private void minChanged() {
    // Same write-back rule, using the minimum the slider accepted.
    double newMin = this.slider.setMin(this.min.getDoubleValue());
    if (!GxUtil.cmpd(newMin, this.min.getDoubleValue())) {
      this.min.setDoubleValue(newMin);
    }
  }

}
