// Stand-in for the host (stubs/): a checkbox with a label.
package com.toolsonair.ui.gxui;

import com.bbg.jgx.core.GxPrim;

public class GxUITextCheckbox extends GxPrim {
  private String labelText;
  private boolean state;

  public GxUITextCheckbox(String _labelText) {
    labelText = _labelText;
  }

  /** The user's click, with the new state. */
  public void onCheck(boolean _state) {
    state = _state;
  }

  /** The program's own set: calls no callback. */
  public void setCheck(boolean _state) {
    state = _state;
  }

  public boolean getState() {
    return state;
  }

  public String getLabelText() {
    return labelText;
  }

  public void setLabelText(String _labelText) {
    labelText = _labelText;
  }

  public void setPrefferecWidth(int _width) {
    setWidth(_width);
  }
}
