/*
 * Empty final class with no members or behaviour.
 */
package com.obromex.tracking;

public final class Placeholder2 {
}
