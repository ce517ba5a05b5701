/*
 * Defines a UI unit for a group of radio buttons whose labels are dynamic string input ports held
 * in radios. Changing Number Of Radios sets the allowed range of the Selected input, adds or
 * removes label ports to match, then broadcasts a ports-rebuilt change. Changing Selected copies
 * its value to the Selected output. RadioUIUnitNode reads the label ports through getRadios and
 * draws one button per port.
 */
package oncore.units.ui;

import com.toolsonair.core.protocol.ui.UIWidget;
import com.toolsonair.core.workflow.model.IUnitVisualizer;
import com.toolsonair.core.workflow.model.IWorkflowVisualizer;
import com.toolsonair.core.workflow.model.Port;
import com.toolsonair.core.workflow.model.Unit;
import com.toolsonair.core.workflow.model.UnitCategory;
import com.toolsonair.core.workflow.model.UnitObserver;
import com.toolsonair.core.workflow.model.UnitPluginImpl;
import com.toolsonair.core.workflow.model.Variable;
import com.toolsonair.core.workflow.model.Workflow;
import com.toolsonair.core.workflow.model.port.IntegerPort;
import com.toolsonair.core.workflow.model.port.PortDoc;
import com.toolsonair.core.workflow.model.port.StringPort;
import com.toolsonair.core.workflow.model.port.param.IntegerPortParam;
import com.toolsonair.core.workflow.model.ui.UIUnitBase;
import com.toolsonair.ui.workflow.VisualWorkflow;

import java.util.ArrayList;
import java.util.Iterator;

@UnitPluginImpl(name = "Radio UI Unit", uid = 4674086891219918257L, version = "1.0")
public class RadioUIUnit extends UIUnitBase {
  protected static final long serialVersionUID = 4674086891219918257L;
  private static final long BOOLEAN_PREFIX = 1000000L;
  /**
   * Label ports in button order; position n is the label of the button whose index is n.
   */
  ArrayList<StringPort> radios = new ArrayList<>();

  /**
   * The maximum of 0 allows only index 0 until a radio count arrives and onValueChanged widens it.
   */
  @PortDoc(doc = "Selected")
  @IntegerPortParam(isInput = true, name = "Selected", minimum = 0, maximum = 0, uid = "isel")
  public IntegerPort inputSelected;

  @PortDoc(doc = "Number Of Radio Buttons")
  @IntegerPortParam(isInput = true, name = "Number Of Radios", minimum = 0, uid = "numb")
  public IntegerPort numberOfRadios;
  
  @PortDoc(doc = "Selected")
  @IntegerPortParam(isOutput = true, name = "Selected", uid = "osel")
  public IntegerPort outputSelected;

  @Override
  public String getLabel() {
    return "radiogroup";
  }

  @Override
  public UIWidget getWidget() {
    return new UIWidget("Radio");
  }

  @Override
  public Port<?>[] getUIPortValues() {
    return new Port<?>[] {this.inputSelected};
  }

  @Override
  public UnitCategory[] getCategories() {
    return new UnitCategory[] {UnitCategory.UI};
  }

  /**
   * Returns the list itself, so callers see later additions and removals.
   */
  public ArrayList<StringPort> getRadios() {
    return radios;
  }

  @Override
  public void execute(Workflow _workflow) {

  }

  @Override
  public IUnitVisualizer getUnitNode(IWorkflowVisualizer _workflow, Unit _unit) {
    return new RadioUIUnitNode((VisualWorkflow) _workflow, _unit);
  }

  public void onValueChanged(Variable<?> _port) {
    if (_port == this.inputSelected) {	
      this.outputSelected.set(this.inputSelected.get());	
    } else if (_port == this.numberOfRadios) { // change in radio parameters
      // The selection ranges over button indices: 3 radios allow 0 to 2, and a count of 0 or below
      // keeps the maximum at 0.
      if (this.numberOfRadios.get() > 0) {
        this.inputSelected.setMaximum(this.numberOfRadios.get() - 1);
      } else {
        this.inputSelected.setMaximum(0);
      }
      // adding radios
      if (this.numberOfRadios.getIntValue() > radios.size()) {
    	  // Growing from 2 to 5 creates ports labelled Radio Label 3 to Radio Label 5, numbered 3
    	  // to 5, each added to radios before it becomes a dynamic input.
    	  for (int i = radios.size(); i < numberOfRadios.getIntValue(); i++) {
    	    int currentRadioNumber = i + 1;
    	    StringPort newStringPort = new StringPort(this, "Radio Label " + (currentRadioNumber), "Radio Button " + (currentRadioNumber), currentRadioNumber);
    	    radios.add(newStringPort);
    	    addDynamicInput(newStringPort);
    	  }
      }
      // removing radios
      if (this.numberOfRadios.getIntValue() < radios.size()) {
        // Ports at or past the new count are collected first and removed afterwards, so radios is
        // not changed while it is being iterated; shrinking from 5 to 2 removes the last three.
        int counter = 0;
        ArrayList<Port<?>> itemsToRemove = new ArrayList<>();
        Port<?> port;
        for (Iterator<StringPort> iterator = radios.iterator(); iterator.hasNext();) {
          port = iterator.next();
          if (counter >= numberOfRadios.getIntValue()) { // ports beyond the new count are removed
        	itemsToRemove.add(port);
          }
          counter++;
        }
        for (Iterator<Port<?>> iterator2 = itemsToRemove.iterator(); iterator2.hasNext();) {
          port = iterator2.next();
          removeInput(port);
          radios.remove(port);
        }
      }
      // Broadcast after every count change, including one that adds or removes nothing.
      this.broadcastChange(UnitObserver.ChangeType.PORTS_REBUILT, 0);
    }
    super.onValueChanged(_port);
  }
}
