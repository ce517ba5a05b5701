// Stand-in for the host (stubs/): a push button; it keeps its text and whether it is held down.
package com.toolsonair.ui.gxui;

import com.bbg.jgx.core.GxPrim;

public class GxUIButton extends GxPrim {
  private String text;
  private boolean pressed;

  public GxUIButton(String _text) {
    text = _text;
  }

  /** The user presses the button. */
  public void startClick() {
    pressed = true;
  }

  /** The user releases it; click() follows. */
  public void endClick() {
    pressed = false;
  }

  /** A whole click; the stand-in has no action listeners to tell. */
  public void click() {
  }

  public boolean isPressed() {
    return pressed;
  }

  public String getText() {
    return text;
  }

  public void setText(String _text) {
    text = _text;
  }
}
