/*
 * Tests recording, search by text and console printing through the static Logger. captureOut swaps
 * System.out for an in-memory stream and returns what the action printed. Tests share one store
 * for the JVM, so each uses its own messages and treats getLogs("") as the whole store.
 */
package org.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;

/**
 * Recording, search by text and console output through Logger; the store lasts for the JVM, so each
 * test uses its own messages.
 */
class LoggerTest {

    /**
     * Runs the action with standard output captured and returns what it printed.
     */
    private static String captureOut(Runnable action) {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush is on so each printed line reaches the buffer before it is read.
        System.setOut(new PrintStream(out, true));
        try {
            action.run();
        } finally {
            // Restoring in finally keeps a failing action from leaving output redirected for later
            // tests.
            System.setOut(old);
        }
        return out.toString();
    }

    @Test
    void eachLevelStoresAndEchoesTheEntry() {
        Map<LogLevel, Consumer<String>> calls = Map.of(LogLevel.DEBUG, Logger::debug, LogLevel.INFO, Logger::info,
                LogLevel.WARN, Logger::warn, LogLevel.ERROR, Logger::error, LogLevel.FATAL, Logger::fatal);
        calls.forEach((level, call) -> {
            String message = "record " + level.name().toLowerCase();
            String out = captureOut(() -> call.accept(message));
            // One non-blank token, the level, the message, then a line break; for WARN: "\S+ WARN
            // record warn\R".
            assertTrue(out.matches("\\S+ " + level + " " + message + "\\R"), out);
            List<LogItem> stored = Logger.getLogs(message);
            assertEquals(1, stored.size());
            assertEquals(level, stored.get(0).getLogLevel());
            // strip drops the trailing line break so the echoed line equals the stored entry's
            // text.
            assertEquals(out.strip(), stored.get(0).toString());
        });
    }

    @Test
    void getLogsByTextReturnsEntriesWhoseLineContainsIt() {
        Logger.info("search alpha one");
        Logger.error("search alpha two");
        Logger.info("search beta");
        List<LogItem> found = Logger.getLogs("search alpha");
        assertEquals(2, found.size());
        // The test expects matches in recording order, so index 1 is the ERROR entry.
        assertTrue(found.get(1).toString().endsWith(" ERROR search alpha two"));
        assertTrue(Logger.getLogs("text that no entry has").isEmpty());
    }

    @Test
    void consoleDestinationPrintsEveryStoredEntry() {
        Logger.warn("console one");
        Logger.fatal("console two");
        Logger.setDestination(Destination.CONSOLE);
        String out = captureOut(Logger::printAllLogs);
        // Includes entries from other tests in this JVM, each followed by the platform line
        // separator.
        String expected = Logger.getLogs("").stream()
                .map(log -> log + System.lineSeparator())
                .collect(Collectors.joining());
        assertEquals(expected, out);
    }
}
