/*
 * Checks that a slider unit's input, its value output and its node's slider follow each other in
 * both directions. It also checks that the minimum, the maximum, the value and the step stay
 * consistent when one of them is moved.
 */
package oncore.units.ui;

import static oncore.units.ui.UnitPluginsTest.node;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SliderUIUnitTest {

  @Test
  public void valueGoesFromPortToSliderAndBack() throws Exception {
    SliderUIUnit unit = new SliderUIUnit();
    SliderUIUnitNode node = node(unit);
    // The input is copied to the value output and to the slider.
    unit.inputValue.set(4.0);
    assertEquals(4.0, unit.value.get(), 0);
    assertEquals(4.0, node.slider.getValue(), 0);
    node.slider.onValueChanged(7.5);
    assertEquals(7.5, unit.inputValue.get(), 0);
    assertEquals(7.5, unit.value.get(), 0);
  }

  @Test
  public void boundsAndStepStayConsistent() throws Exception {
    SliderUIUnit unit = new SliderUIUnit();
    SliderUIUnitNode node = node(unit);
    // After the minimum is set to 12, both the maximum and the input read 12.
    unit.minValue.set(12.0);
    assertEquals(12.0, unit.maxValue.get(), 0);
    assertEquals(12.0, unit.inputValue.get(), 0);
    unit.maxValue.set(20.0);
    unit.inputValue.set(18.0);
    // Lowering the maximum to 15, below the value 18, pulls the input, the output and the slider
    // value down to 15.
    unit.maxValue.set(15.0);
    assertEquals(15.0, unit.inputValue.get(), 0);
    assertEquals(15.0, unit.value.get(), 0);
    assertEquals(12.0, node.slider.getMin(), 0);
    assertEquals(15.0, node.slider.getMax(), 0);
    assertEquals(15.0, node.slider.getValue(), 0);

    // A negative step is stored as 0, and 25 is cut to 3, which is the range 15 − 12.
    unit.step.set(-2.0);
    assertEquals(0.0, unit.step.get(), 0);
    unit.step.set(25.0);
    assertEquals(3.0, unit.step.get(), 0);
    assertEquals(3.0, node.slider.getStep(), 0);
  }
}
