/*
 * Checks that a radio unit makes one dynamic string input per radio and shows each as a button in
 * its node. The selected index is held inside the range of existing radios and follows clicks on
 * the buttons. Existing ports survive when the count grows, and the selection falls back when the
 * count shrinks. The buttons() helper renders the node's state as text and is reused by the reload
 * test.
 */
package oncore.units.ui;

import static oncore.units.ui.UnitPluginsTest.node;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bbg.jgx.core.GxPrim;
import com.toolsonair.core.workflow.model.port.StringPort;
import com.toolsonair.ui.gxui.GxUIRadioButton;
import org.junit.Test;

public class RadioUIUnitTest {

  /** The node's buttons as "[x] label" in order. */
  static String buttons(RadioUIUnitNode _node) {
    StringBuilder text = new StringBuilder();
    // Every custom prim is cast to a radio button, so the node must hold nothing else. Each button
    // ends with ";", so a node with no buttons gives "".
    for (GxPrim prim : _node.getNodeContainer().getCustomPrims()) {
      GxUIRadioButton button = (GxUIRadioButton) prim;
      text.append(button.isChecked() ? "[x] " : "[ ] ").append(button.getLabel()).append(";");
    }
    return text.toString();
  }

  @Test
  public void radiosAreAddedCheckedAndRelabelled() throws Exception {
    RadioUIUnit unit = new RadioUIUnit();
    RadioUIUnitNode node = node(unit);
    unit.numberOfRadios.set(3);
    for (int i = 0; i < 3; i++) {
      StringPort port = unit.getRadios().get(i);
      // The port's name is "Radio Label n" but its value is "Radio Button n", and the button shows
      // the value.
      assertEquals("Radio Label " + (i + 1), port.getName());
      assertEquals("Radio Button " + (i + 1), port.get());
      assertTrue(port.isDynamic() && unit.getInputs().contains(port));
    }
    // With the default selection the first button is checked.
    assertEquals("[x] Radio Button 1;[ ] Radio Button 2;[ ] Radio Button 3;", buttons(node));
    // 9 is past the last of three radios, so it is kept as 2.
    unit.inputSelected.set(9);
    assertEquals(2, (int) unit.inputSelected.get());

    // Resetting to 0 first makes the click below a real change of selection.
    unit.inputSelected.set(0);
    ((GxUIRadioButton) node.getNodeContainer().getCustomPrims().get(2)).setCheck(true);
    // A click on the third button writes 2 to both the input and the output selection.
    assertEquals(2, (int) unit.inputSelected.get());
    assertEquals(2, (int) unit.outputSelected.get());
    assertEquals("[ ] Radio Button 1;[ ] Radio Button 2;[x] Radio Button 3;", buttons(node));
    unit.inputSelected.set(1);
    assertEquals("[ ] Radio Button 1;[x] Radio Button 2;[ ] Radio Button 3;", buttons(node));

    StringPort first = unit.getRadios().get(0);
    // Changing a port's value relabels its button and leaves the check on button 2.
    first.set("Red");
    assertEquals("[ ] Red;[x] Radio Button 2;[ ] Radio Button 3;", buttons(node));
    unit.numberOfRadios.set(4);
    // Growing to four keeps the existing port objects and adds an unchecked fourth radio.
    assertSame(first, unit.getRadios().get(0));
    assertEquals("[ ] Red;[x] Radio Button 2;[ ] Radio Button 3;[ ] Radio Button 4;", buttons(node));
  }

  @Test
  public void shrinkingAndCountEdges() throws Exception {
    RadioUIUnit unit = new RadioUIUnit();
    RadioUIUnitNode node = node(unit);
    unit.numberOfRadios.set(3);
    StringPort removed = unit.getRadios().get(2);
    unit.inputSelected.set(2);
    unit.numberOfRadios.set(1);
    assertEquals(1, unit.getRadios().size());
    assertFalse(unit.getInputs().contains(removed));
    // The selected index 2 no longer exists after shrinking to one, so it falls back to 0.
    assertEquals(0, (int) unit.inputSelected.get());
    assertEquals("[x] Radio Button 1;", buttons(node));

    unit.numberOfRadios.set(0);
    unit.inputSelected.set(1);
    // With no radios, any selection is held at 0.
    assertEquals(0, (int) unit.inputSelected.get());
    assertEquals("", buttons(node));
    unit.numberOfRadios.set(-2);
    // A negative count is stored as 0.
    assertEquals(0, (int) unit.numberOfRadios.get());
  }
}
