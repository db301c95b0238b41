/*
 * Appends one line, the current time in milliseconds since the epoch followed by the message, to
 * the named file when the flag is true, opening and closing the file on every call.
 */
package LOG;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Date;

public class LOG_2 {

    public static void log(String Message, String filename, boolean LOG) {
        if (LOG) {
            try {
                // The true argument appends to an existing file; a file that cannot be opened
                // makes the call do nothing, with no report.
                PrintStream log =
                        new PrintStream(
                        new FileOutputStream(
                        new File(filename), true));
                long millis = new Date().getTime();
                log.println("" + millis + " " + Message);
                log.close();
            } catch (FileNotFoundException fnfe) {
            }
        }
    }
}
