package oncore.units.ui;

import static oncore.units.ui.RadioUIUnitTest.buttons;
import static oncore.units.ui.TableUIUnitTest.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.toolsonair.core.workflow.model.Unit;
import com.toolsonair.core.workflow.model.Workflow;
import com.toolsonair.ui.workflow.VisualWorkflow;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import org.junit.Test;

public class WorkflowReloadTest {

  @Test
  public void savedWorkflowReloadsWithItsValuesAndDrivesNewNodes() throws Exception {
    Workflow workflow = new Workflow();
    VisualWorkflow visual = new VisualWorkflow();
    // The indices 0 to 6 used below and in the loaded list follow this order.
    Unit[] units = {new LabelUIUnit(), new TextButtonUIUnit(), new TextCheckboxUIUnit(), new SliderUIUnit(),
        new RadioUIUnit(), new ComboboxUIUnit(), new TableUIUnit()};
    for (Unit unit : units) {
      workflow.addUnit(unit);
      // Each node is built before any value is set, so the values set below reach these nodes.
      unit.getUnitNode(visual, unit);
    }
    ((LabelUIUnit) units[0]).inLabel.set("Saved");
    ((TextCheckboxUIUnit) units[2]).inputValue.set(true);
    ((SliderUIUnit) units[3]).inputValue.set(6.5);
    ((RadioUIUnit) units[4]).numberOfRadios.set(3);
    ((RadioUIUnit) units[4]).inputSelected.set(2);
    ((ComboboxUIUnit) units[5]).numberOfComboElements.set(3);
    ((ComboboxUIUnit) units[5]).stringPorts.get(1).set("Pear");
    ((ComboboxUIUnit) units[5]).inputIndex.set(2);
    ((TableUIUnit) units[6]).array.set(list(list("a", "b"), "c"));
    ((TableUIUnit) units[6]).isMultiselect.set(true);
    ((TableUIUnit) units[6]).selectionType.set(1);
    ((TableUIUnitNode) units[6].getUnitNode(visual, units[6])).table.clickCell(1, 0);

    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // Closing the stream in try-with-resources flushes it, so toByteArray() below holds the whole
    // workflow.
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(workflow);
    }
    List<Unit> loaded;
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
      // getUnits() keeps the order in which units were added, so loaded.get(i) matches units[i].
      loaded = ((Workflow) in.readObject()).getUnits();
    }

    LabelUIUnit label = (LabelUIUnit) loaded.get(0);
    // The output still holds the saved text before any node exists.
    assertEquals("Saved", label.outLabel.get());
    LabelUIUnitNode labelNode = (LabelUIUnitNode) label.getUnitNode(visual, label);
    assertEquals("Saved", labelNode.label.getText());
    // A change after the reload reaches the new node, so the new node has attached its own
    // listener.
    label.inLabel.set("Again");
    assertEquals("Again", label.outLabel.get());
    assertEquals("Again", labelNode.label.getText());

    TextCheckboxUIUnit checkbox = (TextCheckboxUIUnit) loaded.get(2);
    assertTrue(((TextCheckboxUIUnitNode) checkbox.getUnitNode(visual, checkbox)).checkbox.getState());
    SliderUIUnit slider = (SliderUIUnit) loaded.get(3);
    assertEquals(6.5, ((SliderUIUnitNode) slider.getUnitNode(visual, slider)).slider.getValue(), 0);

    RadioUIUnit radio = (RadioUIUnit) loaded.get(4);
    // The third radio port is still marked dynamic and still listed among the inputs.
    assertTrue(radio.getRadios().get(2).isDynamic() && radio.getInputs().contains(radio.getRadios().get(2)));
    RadioUIUnitNode radioNode = (RadioUIUnitNode) radio.getUnitNode(visual, radio);
    // The saved selection, index 2, checks the third button.
    assertEquals("[ ] Radio Button 1;[ ] Radio Button 2;[x] Radio Button 3;", buttons(radioNode));
    radio.numberOfRadios.set(4);
    // Growing after the reload keeps the saved selection and adds an unchecked fourth button.
    assertEquals("[ ] Radio Button 1;[ ] Radio Button 2;[x] Radio Button 3;[ ] Radio Button 4;", buttons(radioNode));

    ComboboxUIUnit combo = (ComboboxUIUnit) loaded.get(5);
    ComboboxUIUnitNode comboNode = (ComboboxUIUnitNode) combo.getUnitNode(visual, combo);
    assertEquals(3, comboNode.popupMenu.getModel().getSize());
    assertEquals("Pear", comboNode.popupMenu.getModel().getElementAt(1));
    // The label is empty and the saved index is 2, so the text is ": Item 3"; the rename affected
    // index 1.
    assertEquals(": Item 3", comboNode.popupMenu.getTextContent());
    comboNode.popupMenu.pickItem(1);
    assertEquals(1, (int) combo.selectedIndex.get());

    TableUIUnit table = (TableUIUnit) loaded.get(6);
    TableUIUnitNode tableNode = (TableUIUnitNode) table.getUnitNode(visual, table);
    // The saved array is padded again, so "c" becomes ["c", null], and the saved row selection [1]
    // is restored.
    assertEquals(List.of(list("a", "b"), list("c", null)), tableNode.table.getRows());
    assertEquals(List.of(1), tableNode.table.getSelectionArrayList());
    tableNode.table.clickCell(0, 1);
    // Rows mode and multi-select survive the reload, so clicking row 0 appends it, giving [1, 0].
    assertEquals(list(1, 0), table.outSelection.get());
  }
}
