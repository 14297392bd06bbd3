/*
 * Maps ProtoSyntax ordinals to switch case numbers. Only PROTO3 is given case 1, every other
 * constant stays 0, and a constant missing at run time is skipped.
 */
package unnamed;

import com.google.protobuf.ProtoSyntax;

public abstract class ProtoSyntaxSwitchMap {
  public static final int[] $SwitchMap$unnamed$ProtoSyntax = new int[ProtoSyntax.values().length];

  static {
    try {
      $SwitchMap$unnamed$ProtoSyntax[ProtoSyntax.PROTO3.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
  }
}
