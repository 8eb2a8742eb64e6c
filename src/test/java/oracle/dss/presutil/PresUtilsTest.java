package oracle.dss.presutil;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;

import org.junit.jupiter.api.Test;

class PresUtilsTest
{
  @Test
  void hexStringKeepsTheAlpha()
  {
    Color translucent = new Color(0x12, 0x34, 0x56, 0x80);
    String hex = PresUtils.toHexStringWithAlpha(translucent.getRGB());
    assertEquals("#80123456", hex);
    assertEquals(translucent, new Color(PresUtils.hexStringWithAlphaToInt(hex), true));
  }
}
