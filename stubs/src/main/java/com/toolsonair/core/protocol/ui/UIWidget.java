// Stand-in for the host (stubs/): names the widget that shows a unit on the remote control panel.
package com.toolsonair.core.protocol.ui;

public class UIWidget {
  private final String type;

  public UIWidget(String _type) {
    type = _type;
  }

  public String getType() {
    return type;
  }
}
