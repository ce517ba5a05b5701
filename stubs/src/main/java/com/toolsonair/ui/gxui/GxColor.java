// Stand-in for the host (stubs/): the editor's font and colours.
package com.toolsonair.ui.gxui;

import java.awt.Color;
import java.awt.Font;

public class GxColor {
  public static final Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 11);
  public static final Color activeLabelColor = Color.WHITE;
}
