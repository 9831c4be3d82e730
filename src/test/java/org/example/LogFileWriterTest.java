package org.example;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * The default file destination, in a JVM of its own so no earlier call has opened a log file.
 */
class LogFileWriterTest {

    @Test
    void printAllLogsWritesLogs1AndRollsOverPast5000KbEachCall() throws IOException {
        String text = "x".repeat(1000);
        for (int i = 0; i < 6000; i++) {
            Logger.info(i + " " + text);
        }
        // a failed rollover is printed, not thrown, and the next call starts again at logs1
        Path second = Path.of("outputLogs/logs2.txt");
        Files.deleteIfExists(second);
        Files.createDirectories(second);
        assertDoesNotThrow(Logger::printAllLogs);
        Files.delete(second);
        Logger.printAllLogs();
        Path first = Path.of("outputLogs/logs1.txt");
        // logs1 ends at the first check past 5000 KB, plus what the writers still buffer (under 24 KB)
        long kb = Files.size(first) / 1024;
        assertTrue(kb > 5000 && kb < 5025, kb + " KB");
        List<String> written = new ArrayList<>(Files.readAllLines(first));
        written.addAll(Files.readAllLines(second));
        assertEquals(Logger.getLogs("").stream().map(LogItem::toString).toList(), written);
    }
}
