/*
 * Checks that a combobox unit makes one dynamic string input for each element, lists those inputs
 * in its node's popup menu, and keeps the picked index, the selected index and the popup text in
 * step. It also checks that the unit keeps them in step after an input is renamed and after the
 * element count drops.
 */
package oncore.units.ui;

import static oncore.units.ui.UnitPluginsTest.node;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.toolsonair.core.workflow.model.port.StringPort;
import org.junit.Test;

public class ComboboxUIUnitTest {

  @Test
  public void itemsArePickedThroughThePopup() throws Exception {
    ComboboxUIUnit unit = new ComboboxUIUnit();
    // node() adds the unit to a workflow, which creates the ports and assigns them to the unit's
    // fields, so the ports can only be set after this line.
    ComboboxUIUnitNode node = node(unit);
    unit.numberOfComboElements.set(3);
    for (int i = 0; i < 3; i++) {
      StringPort port = unit.stringPorts.get(i);
      // Each new element is named and valued "Item n", with n counted from 1.
      assertEquals("Item " + (i + 1), port.getName());
      assertEquals("Item " + (i + 1), port.get());
      assertTrue(port.isDynamic() && unit.getInputs().contains(port));
    }
    assertEquals(3, node.popupMenu.getModel().getSize());
    assertEquals("Item 3", node.popupMenu.getModel().getElementAt(2));

    // Index 2 is the third entry; the text is the label, ": " and the item, and the label is still
    // empty here.
    node.popupMenu.pickItem(2);
    assertEquals(2, (int) unit.inputIndex.get());
    assertEquals(2, (int) unit.selectedIndex.get());
    assertEquals(": Item 3", node.popupMenu.getTextContent());
    // The other direction: setting the input port moves the popup's selection.
    unit.inputIndex.set(0);
    assertEquals(0, node.popupMenu.getSelection());
  }

  @Test
  public void renamingAndShrinking() throws Exception {
    ComboboxUIUnit unit = new ComboboxUIUnit();
    ComboboxUIUnitNode node = node(unit);
    unit.numberOfComboElements.set(3);
    unit.inputIndex.set(1);
    unit.label.set("Fruit");
    assertEquals("Fruit", unit.getLabel());
    assertEquals("Fruit: Item 2", node.popupMenu.getTextContent());
    // Renaming the selected element updates both its popup entry and the text.
    unit.stringPorts.get(1).set("Pear");
    assertEquals("Pear", node.popupMenu.getModel().getElementAt(1));
    assertEquals("Fruit: Pear", node.popupMenu.getTextContent());

    StringPort removed = unit.stringPorts.get(2);
    // Shrinking to one removes the ports for indices 1 and 2 from the inputs, so the selected
    // index 1 no longer exists and only the label is shown.
    unit.numberOfComboElements.set(1);
    assertEquals(1, node.popupMenu.getModel().getSize());
    assertFalse(unit.getInputs().contains(removed));
    assertEquals("Fruit", node.popupMenu.getTextContent());
    // A negative count leaves no ports at all.
    unit.numberOfComboElements.set(-1);
    assertEquals(0, unit.stringPorts.size());
  }
}
