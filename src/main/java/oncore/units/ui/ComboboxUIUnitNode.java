/*
 * Draws a combo box unit in the workflow editor as a popup menu fed by the unit's item model.
 * Picking an entry writes its position to the unit's Index input, which ComboboxUIUnit copies to
 * its output. Listeners on the label and index ports push later port changes back into the menu.
 * After the unit's ports are rebuilt, the node subscribes to each item port again.
 */
package oncore.units.ui;

import com.toolsonair.core.workflow.model.Port;
import com.toolsonair.core.workflow.model.Unit;
import com.toolsonair.core.workflow.model.port.StringPort;
import com.toolsonair.ui.gxui.GxUIPopupMenu;
import com.toolsonair.ui.workflow.VisualWorkflow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ComboboxUIUnitNode extends UIUnitNode {
  String[] empty = new String[] {"Empty"};
  Port<?> numberOfComboBoxElements;
  Port<?> inputIndex;
  GxUIPopupMenu popupMenu;
  ComboboxUIUnit unit;

  public ComboboxUIUnitNode(VisualWorkflow _visualWorkflow, Unit _unit) {
    super(_visualWorkflow, _unit);
    this.numberOfComboBoxElements = _unit.getPortWithId("numb");
    this.inputIndex = _unit.getPortWithId("inid");
    this.unit = (ComboboxUIUnit) _unit;
    // The menu gets the unit's model object and starts from the current label text and index
    // value.
    popupMenu = new GxUIPopupMenu(unit.label.getStringValue(),unit.getModel(), inputIndex.getIntValue());
    popupMenu.setNodeLayer(this.getPrim());
    // Whenever the node primitive fires the fbnd property, the popup primitive is recomputed.
    nodePrim.addPropertyChangeListener("fbnd", evt-> popupMenu.updatePopUpPrim());
    popupMenu.setNodeLayer(this.nodePrim);
    popupMenu.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent _e) {
        // Only the item selected command writes the port; any other command from the menu is
        // ignored.
        if (_e.getActionCommand().equals("item selected")) {
          inputIndex.setIntValue(popupMenu.getSelection());
        }
      }

    });
    this.nodeContainer.addCustomPrim(popupMenu);
    unit.setValueChangeListener(unit.label, _var-> labelChanged());
    unit.setValueChangeListener(unit.inputIndex, _var-> indexChanged());
  }

  private void indexChanged() {
    this.popupMenu.setSelection(inputIndex.getIntValue());
  }

  private void labelChanged() {
	this.popupMenu.setLabel(unit.label.getStringValue());
    this.popupMenu.updateTextPrim(this.popupMenu.composeTextContent());
  }

  @Override
  public void rebuildUnitPorts() {
    super.rebuildUnitPorts();
    // Item ports created by a count change are new objects, so after each rebuild the node
    // registers itself as observer on the current list.
    for (StringPort sPort : this.unit.stringPorts) {
      sPort.addObserver(this);
    }
  }

}
