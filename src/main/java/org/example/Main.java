package org.example;

/**
 * Example caller: records a few entries, looks them up, then prints them to the console and to a file.
 */
public class Main {
    public static void main(String[] args) {
        Logger.info("Application started");
        Logger.debug("Loading settings");
        Logger.warn("Disk space is low");
        Logger.error("Could not open settings.txt");

        System.out.println("WARN entries: " + Logger.getLogs(LogLevel.WARN));
        System.out.println("Entries with \"settings\": " + Logger.getLogs("settings"));

        Logger.setDestination(Destination.CONSOLE);
        Logger.printAllLogs();

        Logger.setDestination(Destination.FILE);
        Logger.printAllLogs();
        System.out.println("Wrote all entries to outputLogs/logs1.txt");
    }
}
