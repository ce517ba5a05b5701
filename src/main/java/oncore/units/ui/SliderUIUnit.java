/*
 * Defines a slider UI unit whose Value input is the value exposed to the UI and is copied to the
 * Value output on each change. onValueChanged also keeps the ports' limits consistent: Min Value
 * becomes the minimum of both the Value input and Max Value, Max Value becomes the maximum of both
 * the Value input and Min Value, and Step becomes the Value input's step. SliderUIUnitNode draws
 * the slider from the same ports.
 */
package oncore.units.ui;

import com.toolsonair.core.protocol.ui.UIWidget;
import com.toolsonair.core.workflow.model.IUnitVisualizer;
import com.toolsonair.core.workflow.model.IWorkflowVisualizer;
import com.toolsonair.core.workflow.model.Port;
import com.toolsonair.core.workflow.model.Unit;
import com.toolsonair.core.workflow.model.UnitCategory;
import com.toolsonair.core.workflow.model.UnitPluginImpl;
import com.toolsonair.core.workflow.model.Variable;
import com.toolsonair.core.workflow.model.Workflow;
import com.toolsonair.core.workflow.model.port.DoublePort;
import com.toolsonair.core.workflow.model.port.PortDoc;
import com.toolsonair.core.workflow.model.port.param.DoublePortParam;
import com.toolsonair.core.workflow.model.ui.UIUnitBase;
import com.toolsonair.ui.workflow.VisualWorkflow;

@UnitPluginImpl(name = "Slider UI Unit", uid = 4654082891219918757L,version="1.0")
public class SliderUIUnit extends UIUnitBase {
  protected static final long serialVersionUID = 4654082891219918757L;

  @PortDoc(doc = "Value")
  @DoublePortParam(isInput = true, name = "Value", uid = "ival")
  public DoublePort inputValue;
  @PortDoc(doc = "Minimum Value")
  @DoublePortParam(isInput = true, name = "Min Value", uid = "_min", value = 0)
  public DoublePort minValue;
  @PortDoc(doc = "Maximum Value")
  @DoublePortParam(isInput = true, name = "Max Value", uid = "_max", value = 10)
  public DoublePort maxValue;
  @PortDoc(doc = "Step")
  @DoublePortParam(isInput = true, name = "Step", uid = "step", value = 1.000, minimum = 0)
  public DoublePort step;
  @PortDoc(doc = "Value")
  @DoublePortParam(isOutput = true, name = "Value", uid = "_val", value = 0)
  public DoublePort value;

  /*
   * the label is the name of the output port
   */
  @Override
  public String getLabel() {
    return this.value.getName();
  }

  @Override
  public UIWidget getWidget() {
    return new UIWidget("Slider");
  }

  @Override
  public Port<?>[] getUIPortValues() {
    return new Port<?>[] {inputValue};
  }

  @Override
  public UnitCategory[] getCategories() {
    return new UnitCategory[] {UnitCategory.UI};
  }

  @Override
  public void execute(Workflow _workflow) {

  }

  @Override
  public IUnitVisualizer getUnitNode(IWorkflowVisualizer _workflow, Unit _unit) {
    return new SliderUIUnitNode((VisualWorkflow) _workflow, _unit);
  }

  public void onValueChanged(Variable<?> _port) {
    if (_port == this.inputValue) { // change on slider value
      this.value.set(this.inputValue.get());
    } else if (_port == this.minValue) {// change on slider parameters
      // With Min Value at 2, neither the value nor Max Value can then be set below 2.
      this.inputValue.setMinimum(this.minValue.get());
      this.maxValue.setMinimum(this.minValue.get());
    } else if (_port == this.maxValue) {// change on slider parameters
      // Mirrors the minimum case: with Max Value at 10, neither the value nor Min Value can go
      // above 10.
      this.inputValue.setMaximum(this.maxValue.get());
      this.minValue.setMaximum(this.maxValue.get());
    } else if (_port == this.step) {
      // A negative step is replaced by 0 and the method returns without calling the base handler,
      // so a negative value never becomes the slider step here; a step of exactly 0 passes the
      // check and is applied.
      if (this.step.get() < 0) {
        this.step.set(0.00);
        return;
      } else {
        this.inputValue.setStep(this.step.get());
      }

    }
    // Reached by every branch except the negative step case.
    super.onValueChanged(_port);
  }

}
