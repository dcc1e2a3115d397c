/*
 * An empty utility class with no members, fields or state.
 */
package com.belvirio.gkwx.app.utils;

public class AggregateUtil {
}
