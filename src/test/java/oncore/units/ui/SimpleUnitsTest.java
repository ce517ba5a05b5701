/*
 * Checks three simple units against their nodes. A label's input is copied to its output and to
 * the node text, including for a node built after the value was set. A text button is true only
 * while its node button is held down. A text checkbox's port and the checkbox on its node follow
 * each other, and the labels of the button and the checkbox show the unit's label.
 */
package oncore.units.ui;

import static oncore.units.ui.UnitPluginsTest.node;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.toolsonair.core.workflow.model.Workflow;
import com.toolsonair.ui.gxui.GxUIButton;
import com.toolsonair.ui.workflow.VisualWorkflow;
import org.junit.Test;

public class SimpleUnitsTest {

  @Test
  public void labelCopiesItsTextToOutputAndNode() throws Exception {
    LabelUIUnit unit = new LabelUIUnit();
    LabelUIUnitNode node = node(unit);
    unit.inLabel.set("Hello");
    assertEquals("Hello", unit.outLabel.get());
    assertEquals("Hello", node.label.getText());

    LabelUIUnit saved = new LabelUIUnit();
    // The node is built only after the value is set, to show that a new node starts from the
    // current value.
    new Workflow().addUnit(saved);
    saved.inLabel.set("Saved");
    assertEquals("Saved", ((LabelUIUnitNode) saved.getUnitNode(new VisualWorkflow(), saved)).label.getText());
  }

  @Test
  public void buttonIsPressedWhileHeld() throws Exception {
    TextButtonUIUnit unit = new TextButtonUIUnit();
    new Workflow().addUnit(unit);
    unit.inputValue.set(true);
    // inputValue was set to true before the node existed; building the node resets it to false.
    TextButtonUIUnitNode node = (TextButtonUIUnitNode) unit.getUnitNode(new VisualWorkflow(), unit);
    assertFalse(unit.inputValue.get());
    // The button is the node's first custom prim.
    GxUIButton button = (GxUIButton) node.getNodeContainer().getCustomPrims().get(0);
    // Pressing sets both inputValue and isPressed; after endClick and click both are false again.
    button.startClick();
    assertTrue(unit.inputValue.get() && unit.isPressed.get());
    button.endClick();
    button.click();
    assertFalse(unit.inputValue.get() || unit.isPressed.get());
    // The default label is "Button". Setting the label port changes both the button text and
    // getLabel().
    assertEquals("Button", unit.getLabel());
    unit.label.set("Go");
    assertEquals("Go", button.getText());
    assertEquals("Go", unit.getLabel());
  }

  @Test
  public void checkboxAndItsPortFollowEachOther() throws Exception {
    TextCheckboxUIUnit unit = new TextCheckboxUIUnit();
    TextCheckboxUIUnitNode node = node(unit);
    node.checkbox.onCheck(true);
    assertTrue(unit.inputValue.get() && unit.state.get());
    unit.inputValue.set(false);
    assertFalse(node.checkbox.getState() || unit.state.get());
    unit.label.set("Armed");
    assertEquals("Armed", node.checkbox.getLabelText());
  }
}
