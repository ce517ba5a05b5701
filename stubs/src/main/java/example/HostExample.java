// Example run (stubs/): plays the host's part with the stand-in host, for the seven units.
package example;

import com.toolsonair.core.workflow.model.Port;
import com.toolsonair.core.workflow.model.Unit;
import com.toolsonair.core.workflow.model.UnitPluginImpl;
import com.toolsonair.core.workflow.model.Workflow;
import com.toolsonair.core.workflow.model.ui.UIUnitBase;
import com.bbg.jgx.core.GxPrim;
import com.bbg.jgx.core.GxText;
import com.toolsonair.ui.gxui.*;
import com.toolsonair.ui.workflow.UnitNode;
import com.toolsonair.ui.workflow.VisualWorkflow;
import oncore.units.ui.*;

import java.util.ArrayList;
import java.util.List;

public class HostExample {
  public static void main(String[] _args) throws Exception {
    Workflow workflow = new Workflow();
    VisualWorkflow visualWorkflow = new VisualWorkflow();
    Unit[] units = {new LabelUIUnit(), new TextButtonUIUnit(), new TextCheckboxUIUnit(), new SliderUIUnit(),
        new RadioUIUnit(), new ComboboxUIUnit(), new TableUIUnit()};
    UnitNode[] nodes = new UnitNode[units.length];
    for (int i = 0; i < units.length; i++) {
      workflow.addUnit(units[i]);
      nodes[i] = (UnitNode) units[i].getUnitNode(visualWorkflow, units[i]);
      UnitPluginImpl plugin = units[i].getClass().getAnnotation(UnitPluginImpl.class);
      System.out.print(plugin.name() + " " + plugin.version());
      if (units[i] instanceof UIUnitBase) {
        UIUnitBase ui = (UIUnitBase) units[i];
        System.out.print(": widget " + ui.getWidget().getType() + ", label " + ui.getLabel());
      }
      System.out.println();
    }
    System.out.println();

    units[0].getPortWithId("ilab").setStringValue("Hello");
    print(units[0], "text " + HostExample.<GxText>prim(nodes[0], 0).getText());

    GxUIButton button = prim(nodes[1], 0);
    units[1].getPortWithId("labl").setStringValue("Go");
    button.startClick();
    print(units[1], "button \"" + button.getText() + "\" held, pressed " + button.isPressed());
    button.endClick();
    button.click();
    print(units[1], "button released, pressed " + button.isPressed());

    GxUITextCheckbox checkbox = prim(nodes[2], 0);
    units[2].getPortWithId("labl").setStringValue("Armed");
    checkbox.onCheck(!checkbox.getState());
    print(units[2], "checkbox \"" + checkbox.getLabelText() + "\" ticked " + checkbox.getState());

    GxUISlider slider = prim(nodes[3], 0);
    units[3].getPortWithId("_max").setDoubleValue(8);
    slider.onValueChanged(6.5);
    print(units[3], "slider " + slider.getMin() + ".." + slider.getMax() + " at " + slider.getValue());

    units[4].getPortWithId("numb").setIntValue(3);
    HostExample.<GxUIRadioButton>prim(nodes[4], 2).setCheck(true);
    StringBuilder checks = new StringBuilder("radios");
    for (GxPrim prim : nodes[4].getNodeContainer().getCustomPrims()) {
      GxUIRadioButton radio = (GxUIRadioButton) prim;
      checks.append(" [" + (radio.isChecked() ? "x" : " ") + "] " + radio.getLabel());
    }
    print(units[4], checks.toString());

    GxUIPopupMenu popup = prim(nodes[5], 0);
    units[5].getPortWithId("numb").setIntValue(3);
    units[5].getPortWithId("labl").setStringValue("Pick");
    popup.pickItem(1);
    print(units[5], "popup shows \"" + popup.getTextContent() + "\"");

    GxUITable table = (GxUITable) HostExample.<GxScrollPane>prim(nodes[6], 0).getContent();
    ((TableUIUnit) units[6]).array.set(new ArrayList<>(List.of(new ArrayList<>(List.of("a", "b")), "c")));
    table.clickCell(1, 1);
    print(units[6], "table rows " + table.getRows() + ", selection " + table.getSelectionArrayList());
  }

  @SuppressWarnings("unchecked")
  private static <P extends GxPrim> P prim(UnitNode _node, int _index) {
    return (P) _node.getNodeContainer().getCustomPrims().get(_index);
  }

  private static void print(Unit _unit, String _widget) {
    StringBuilder line = new StringBuilder(_unit.getClass().getSimpleName() + ":");
    for (Port<?> port : _unit.getInputs()) line.append(" " + port.getName() + "=" + port.get());
    line.append(" ->");
    for (Port<?> port : _unit.getOutputs()) line.append(" " + port.getName() + "=" + port.get());
    System.out.println(line + "\n  " + _widget);
  }
}
