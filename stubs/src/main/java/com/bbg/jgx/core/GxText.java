// Stand-in for the host (stubs/): a line of text in a node.
package com.bbg.jgx.core;

import java.awt.Color;
import java.awt.Font;

public class GxText extends GxPrim {
  private String text;
  private final Font font;
  private Color textPaint;

  public GxText(String _text, Font _font, Color _textPaint) {
    text = _text;
    font = _font;
    textPaint = _textPaint;
  }

  public String getText() {
    return text;
  }

  public void setText(String _text) {
    text = _text;
  }

  public void setTextPaint(Color _textPaint) {
    textPaint = _textPaint;
  }
}
