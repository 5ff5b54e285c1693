/*
 * Declares an empty final class that has no members.
 */
package com.obromex.tracking;

public final class Placeholder {}
