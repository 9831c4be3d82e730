/*
 * Writes log entries as lines into numbered files under outputLogs, starting again at logs1.txt on
 * each call and overwriting it. When the current file passes the size limit, a new numbered file
 * is opened for later entries, and every writer opened during the call is closed at the end.
 */
package org.example;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

public class LogFileWriter {
    private static String currentFile = "outputLogs/logs1.txt";
    private static Path currentPath;
    private static int fileNumber = 1;
    /**
     * Holds one writer per file, indexed by fileNumber - 1, so a single call can fill at most 100
     * files.
     */
    private static BufferedWriter[] writer = new BufferedWriter[100];

    static {
        File dir = new File("outputLogs/");
        dir.mkdir();
    }

    private static void CreateFile() throws IOException{
        currentFile = "outputLogs/logs" + fileNumber + ".txt";
        writer[fileNumber - 1] = new BufferedWriter(new FileWriter(currentFile));
        currentPath = Paths.get(currentFile);
    }

    public static void writeLogs(List<LogItem> logs) throws IOException {
            fileNumber = 1;
            try  {
                LogFileWriter.CreateFile();
                for(LogItem log : logs) {
                    // roll over to a new file once the current one exceeds 5000 KB
                    if(Files.size(currentPath) / 1024 > 5_000) {
                        // Because of integer division, rollover starts at 5,121,024 bytes (5001
                        // KB), and the size counts only what the buffer has already flushed.
                        fileNumber++;
                        LogFileWriter.CreateFile();
                    }
                    writer[fileNumber - 1].write(log.toString() + "\n");
                }
            }
            catch(IOException e) {
                // A write error is only printed: the loop stops, the finally block still closes
                // every opened writer, and the last close error is rethrown.
                e.printStackTrace();
            } finally {
                IOException closeError = null;
                for(int i = 0; i < fileNumber; i++) {
                    try {
                        if(writer[i] != null) {
                            writer[i].close();
                        }
                    } catch(IOException e) {
                        closeError = e;
                    }
                }
                if(closeError != null) {
                    throw closeError;
                }
            }
    }

}
