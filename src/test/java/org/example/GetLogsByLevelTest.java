package org.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * Filter by level, in a JVM of its own (Surefire's reuseForks=false) so the store holds only these entries.
 */
class GetLogsByLevelTest {

    @Test
    void getLogsByLevelReturnsExactlyThatLevel() {
        Logger.warn("level warn");
        Logger.error("level error");
        List<LogItem> warns = Logger.getLogs(LogLevel.WARN);
        assertEquals(1, warns.size());
        assertTrue(warns.get(0).toString().endsWith(" WARN level warn"));
        assertTrue(Logger.getLogs(LogLevel.FATAL).isEmpty());
    }
}
