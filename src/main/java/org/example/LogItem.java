/*
 * Holds one timestamped log entry and formats it as date, level and message.
 */
package org.example;

import java.time.LocalDateTime;

public class LogItem {
    private LocalDateTime date;
    private LogLevel logLevel;
    private String message;

    /**
     * Leaves all fields null, so toString yields "null null null".
     */
    LogItem() {
    }

    LogItem(LogLevel logLevel, String message) {
        this.date = LocalDateTime.now();
        this.logLevel = logLevel;
        this.message = message;

        // Each entry is echoed to standard output when it is created.
        this.print();
    }

    public String toString() {
        return this.date + " " + this.logLevel + " " + this.message;
    }

    public LogLevel getLogLevel() {
        return this.logLevel;
    }




    protected void print() {
        System.out.println(this.date + " " + this.logLevel.toString() + " " + this.message);
    }


}
