/*
 * Stand-in for PersonalJava's com.sun.awt.PositionalInputPreferred, the positional (mouse or pointer) input-model marker that the
 * PersonalJava AWT honours. No registry serves it; it is an empty marker here.
 */
package com.sun.awt;

public interface PositionalInputPreferred {}
