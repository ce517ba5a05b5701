/*
 * Defines a workflow UI unit that shows a dropdown whose entries are a variable number of dynamic
 * string input ports. Changing the Number Of Elements port makes onValueChanged add or remove
 * those ports in stringPorts, broadcast a ports-rebuilt change and refresh ComboBoxModel. The
 * inner model reads stringPorts directly, so the dropdown lists the current port texts. The Index
 * input is the value shown in the UI, and each change to it is copied to the Index output.
 * ComboboxUIUnitNode draws the unit and gets the shared model through getModel.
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
import com.toolsonair.core.workflow.model.VariableType;
import com.toolsonair.core.workflow.model.Workflow;
import com.toolsonair.core.workflow.model.port.IntegerPort;
import com.toolsonair.core.workflow.model.port.PortDoc;
import com.toolsonair.core.workflow.model.port.StringPort;
import com.toolsonair.core.workflow.model.port.index.IndexPort;
import com.toolsonair.core.workflow.model.port.index.IndexPortModel;
import com.toolsonair.core.workflow.model.port.param.IndexPortParam;
import com.toolsonair.core.workflow.model.port.param.IntegerPortParam;
import com.toolsonair.core.workflow.model.port.param.StringPortParam;
import com.toolsonair.core.workflow.model.ui.UIUnitBase;
import com.toolsonair.ui.workflow.VisualWorkflow;

import java.util.ArrayList;
import java.util.Iterator;

@UnitPluginImpl(name = "Combo box UI Unit", uid = 1574082891789954257L, version = "1.0")
public class ComboboxUIUnit extends UIUnitBase {
  protected static final long serialVersionUID = 1574082891789954257L;
  @PortDoc(doc = "Index")
  @IndexPortParam(name = "Index", isInput = true, uid = "inid")
  public IndexPort inputIndex;
  @PortDoc(doc = "Number Of Elements")
  @IntegerPortParam(name = "Number Of Elements", isInput = true, uid = "numb")
  public IntegerPort numberOfComboElements;
  @PortDoc(doc = "Combo box Label")
  @StringPortParam(name = "Combo box Label", isInput = true, uid = "labl")
  public StringPort label;
  @PortDoc(doc = "Index")
  @IntegerPortParam(name = "Index", isOutput = true, uid = "indx")
  public IntegerPort selectedIndex;

  /**
   * Dynamic item ports in display order; position n holds the text of dropdown entry n, and both
   * the model and onValueChanged index into this list.
   */
  ArrayList<StringPort> stringPorts = new ArrayList<StringPort>();
  ComboBoxModel elementNameModel = new ComboBoxModel();

  /**
   * inner class to track labels changes on dropdown
   */
  class ComboBoxModel extends IndexPortModel {
    /**
     * Returns the current text of the port at that position; an index outside 0 to size-1 makes
     * the ArrayList throw.
     */
    public String getElementNameAt(int _index) {
      return stringPorts.get(_index).get();
    }

    @Override
    public int getSize() {
      return stringPorts.size();
    }

    @Override
    public Object getElementAt(int index) {
      return stringPorts.get(index).get();
    }

    /**
     * notify the listeners that the elements changed
     */
    public void fireUpdated() {
      // Reports an interval from 0 to the current count as added, so listeners reread every entry;
      // it is called both after a count change and after any item text change.
      this.fireIntervalAdded(this, 0, stringPorts.size());
    }
  }

  @Override
  public String getLabel() {
    return label.get();
  }

  @Override
  public UIWidget getWidget() {
    return new UIWidget("Dropdown");
  }

  @Override
  public Port<?>[] getUIPortValues() {
    return new Port<?>[] {inputIndex};
  }

  @Override
  protected void setupPorts() {
    inputIndex.setModel(elementNameModel);
    super.setupPorts();
  }

  @Override
  public UnitCategory[] getCategories() {
    return new UnitCategory[] {UnitCategory.UI};
  }

  @Override
  public void execute(Workflow _workflow) {

  }

  public IndexPortModel getModel() {
    return elementNameModel;
  }

  @Override
  public IUnitVisualizer getUnitNode(IWorkflowVisualizer _workflow, Unit _unit) {
    return new ComboboxUIUnitNode((VisualWorkflow) _workflow, _unit);
  }

  public void onValueChanged(Variable<?> _port) {
    // The index port is matched by identity, and its value goes straight to the output port with
    // no range check.
    if (_port == inputIndex) {
      selectedIndex.set(inputIndex.get());
    } else if (_port.equals(numberOfComboElements)) {
      // diff is the requested count minus the ports that exist: going from 2 to 4 gives 2, so the
      // loop creates Item 3 and Item 4 numbered 3 and 4; going from 4 to 1 gives -3.
      int diff = numberOfComboElements.getIntValue() - stringPorts.size();
      if (diff > 0) { // we are adding ports
        for (int i = stringPorts.size(); i < numberOfComboElements.getIntValue(); i++) {
          int currentComboNumber = i + 1;
          StringPort newStringPort = new StringPort(this, "Item " + (currentComboNumber), "Item " + (currentComboNumber),
                  currentComboNumber);
          addDynamicInput(newStringPort);
          stringPorts.add(newStringPort);
        }
      } else if (diff < 0) { // remove
        // Ports at or past the new count are gathered first and removed in a second loop, because
        // removing from stringPorts while iterating it would throw
        // ConcurrentModificationException; a count of 0 or below removes every item port.
        int counter = 0;
        ArrayList<Port<?>> itemsToRemove = new ArrayList<Port<?>>();
        Port<?> port;
        for (Iterator<StringPort> iterator = stringPorts.iterator(); iterator.hasNext();) {
          port = iterator.next();
          if (counter >= numberOfComboElements.getIntValue()) { // ports beyond the new count are removed
            itemsToRemove.add(port);
          }
          counter++;
        }
        for (Iterator<Port<?>> iterator2 = itemsToRemove.iterator(); iterator2.hasNext();) {
          port = iterator2.next();
          removeInput(port);
          stringPorts.remove(port);
        }

      }
      // Runs for every count change, including one where diff is 0 and no port was added or
      // removed.
      this.broadcastChange(UnitObserver.ChangeType.PORTS_REBUILT, 0);
      elementNameModel.fireUpdated();
    } else if (((Port<?>) _port).isDynamic() && _port.isOfType(VariableType.STRING)) {
      elementNameModel.fireUpdated();
    }
    // Every branch, including the index case, ends in the base handler.
    super.onValueChanged(_port);
  }
}
