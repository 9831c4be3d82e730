/*
 * Collects log entries in one static in-memory list through a method per level, and lets callers
 * filter that list or flush it to the console or to files. Entries are never removed, so each
 * printAllLogs call emits everything logged so far.
 */
package org.example;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Logger {
    private static List<LogItem> logs = new ArrayList<>();
    /**
     * Files are the target until setDestination is called.
     */
    private static Destination destination = Destination.FILE;

    public static void debug(String message) {
        logs.add(new LogItem(LogLevel.DEBUG, message));
    }

    public static void info(String message) {
        logs.add(new LogItem(LogLevel.INFO, message));
    }

    public static void fatal(String message) {
        logs.add(new LogItem(LogLevel.FATAL, message));
    }

    public static void warn(String message) {
        logs.add(new LogItem(LogLevel.WARN, message));
    }

    public static void error(String message) {
        logs.add(new LogItem(LogLevel.ERROR, message));
    }

    public static void setDestination(Destination destination) {
        Logger.destination = destination;
    }

    /**
     * With CONSOLE, entries already echoed at creation print a second time.
     */
    public static void printAllLogs() {
        switch(Logger.destination) {
            case FILE :
                try {
                    LogFileWriter.writeLogs(logs);
                } catch (IOException e) {
                    // The IOException is wrapped as unchecked, so callers need no throws clause.
                    throw new RuntimeException(e);
                }
                break;
            case CONSOLE:
                for(LogItem log : logs) {
                    System.out.println(log.toString());
                }
                break;
        }
    }


    public static List<LogItem> getLogs(String s) {
        List<LogItem> logsByString = new ArrayList<>();
        for(LogItem log : logs) {
            // Matches against the full formatted line, so searching "ERROR" also finds entries
            // whose message contains that word.
            if(log.toString().contains(s)) {
                logsByString.add(log);
            }
        }
        return logsByString;
    }

    public static List<LogItem> getLogs(LogLevel level) {
        List<LogItem> logsByLevel = new ArrayList<>();
        for(LogItem log : logs) {
            if(log.getLogLevel() == level) {
                logsByLevel.add(log);
            }
        }
        return logsByLevel;
    }




}
