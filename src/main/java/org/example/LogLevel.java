package org.example;

/**
 * Severity tags attached to each log entry and used to filter entries.
 */
public enum LogLevel {
    INFO,
    DEBUG,
    WARN,
    ERROR,
    FATAL
}
