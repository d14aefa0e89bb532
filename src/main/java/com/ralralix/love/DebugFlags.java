package com.ralralix.love;

/**
 * Holds a constant Boolean flag set to true.
 */
public final class DebugFlags {
   /**
    * This is a boxed Boolean, not a compile-time constant, so callers read it at runtime.
    */
   public static final Boolean TRUE_VALUE = Boolean.TRUE;
}
