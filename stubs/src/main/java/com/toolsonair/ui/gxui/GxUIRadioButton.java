// Stand-in for the host (stubs/): one radio button of a group, at its index.
package com.toolsonair.ui.gxui;

import com.bbg.jgx.core.GxPrim;

public class GxUIRadioButton extends GxPrim {
  private String label;
  private boolean checked;
  private final int index;
  private boolean userMode;

  /** Stores the state without calling setCheck. */
  public GxUIRadioButton(String _label, boolean _checked, int _index) {
    label = _label;
    checked = _checked;
    index = _index;
  }

  /** The user's click is setCheck(true). */
  public void setCheck(boolean _checked) {
    checked = _checked;
  }

  public boolean isChecked() {
    return checked;
  }

  public int getIndex() {
    return index;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String _label) {
    label = _label;
  }

  /** Whether the user may click it. */
  public void setUserMode(boolean _userMode) {
    userMode = _userMode;
  }
}
