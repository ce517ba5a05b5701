/*
 * Draws a radio unit as one button per label port of RadioUIUnit, kept in an insertion-ordered map
 * keyed by port so that map order matches button index. Checking a button writes its index to the
 * Selected input and unchecks the button checked before. A change to Selected from elsewhere
 * rechecks the buttons through selectionChanged. rebuildRadios discards all buttons and makes them
 * again, both in the constructor and in rebuildUnitPorts.
 */
package oncore.units.ui;

import com.toolsonair.core.workflow.model.Port;
import com.toolsonair.core.workflow.model.Unit;
import com.toolsonair.core.workflow.model.port.StringPort;
import com.toolsonair.ui.gxui.GxUIRadioButton;
import com.toolsonair.ui.workflow.VisualWorkflow;

import java.util.LinkedHashMap;

public class RadioUIUnitNode extends UIUnitNode {
  Port<?> numberOfRadios;
  Port<?> inputSelected;

  LinkedHashMap<StringPort, GxUIRadioButton> radiosRender;
  RadioUIUnit unit;
  /**
   * The button currently checked, so it can be unchecked when another is checked; null when none
   * is.
   */
  GxUIRadioButton lastRadio = null;

  public RadioUIUnitNode(VisualWorkflow _visualWorkflow, Unit _unit) {
    super(_visualWorkflow, _unit);
    this.numberOfRadios = _unit.getPortWithId("numb");
    this.inputSelected = _unit.getPortWithId("isel");
    this.radiosRender = new LinkedHashMap<>();
    this.unit = (RadioUIUnit) _unit;
    rebuildRadios();
    unit.setValueChangeListener(this.inputSelected, _var->selectionChanged());
  }

  private void selectionChanged() {
	int index = 0;
    // The counter relies on map order matching radio order: with Selected at 1, only the second
    // button gets setCheck(true).
    for (StringPort k :this.radiosRender.keySet()) {
      this.radiosRender.get(k).setCheck(this.inputSelected.getIntValue() == index);
      index++;
    }
  }

  private void radioLabelChanged(StringPort _port) {
    GxUIRadioButton rButton = this.radiosRender.get(_port);
    if (rButton != null) {
      rButton.setLabel(_port.getStringValue());
    }
  }

  private void rebuildRadios() {
    for (StringPort sPort : this.radiosRender.keySet()) {
      sPort.removeObserver(this);
      GxUIRadioButton rButton = radiosRender.get(sPort);
      this.nodeContainer.removeCustomPrim(rButton);
      rButton.dispose(); // cleanup old render
    }
    radiosRender.clear();
    lastRadio = null;
    int index = 0;
    for (StringPort sPort : unit.getRadios()) {
      // setCheck(true) also writes the index to the port and unchecks the previous button; that
      // inner call passes false, so it neither writes the port nor recurses, and the this check
      // stops a button from unchecking itself.
      GxUIRadioButton newRadio = new GxUIRadioButton(sPort.getStringValue(), inputSelected.getIntValue() == index, index) {
        public void setCheck(boolean b) {
          super.setCheck(b);
          if (b) {
            inputSelected.setIntValue(getIndex());
            if (lastRadio != null && lastRadio != this) {
          	lastRadio.setCheck(false);
            }
            lastRadio = this;
          }
        }
      };
      // Seeds lastRadio with the button that starts checked, so the first later selection unchecks
      // it.
      if (inputSelected.getIntValue() == index) {
        lastRadio = newRadio;
      }
      newRadio.setUserMode(true);
      newRadio.setWidth(120);
      newRadio.setHeight(10);
      sPort.addObserver(this);
      this.nodeContainer.addCustomPrim(newRadio);
      radiosRender.put(sPort, newRadio);
      unit.setValueChangeListener(sPort, _var->radioLabelChanged(sPort));
      index++;
    }
  }

  @Override
  public void rebuildUnitPorts() {
    super.rebuildUnitPorts();
    rebuildRadios();
  }
}
