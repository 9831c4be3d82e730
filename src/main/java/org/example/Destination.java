/*
 * Targets that Logger.printAllLogs can send its buffered entries to.
 */
package org.example;

public enum Destination {
    CONSOLE,
    FILE
}
