/*
 * Checks that LOG_2.log appends one line per call when its flag is true, each line being digits, a
 * space and the message. It also checks that a false flag neither adds a line nor creates a
 * missing file.
 */
package LOG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LOG_2Test {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void twoCallsAppendTwoStampedLinesAndLogFalseWritesNothing() throws Exception {
        File file = new File(folder.getRoot(), "run.log");
        LOG_2.log("first", file.getPath(), true);
        LOG_2.log("second", file.getPath(), true);
        // This call must leave run.log at two lines.
        LOG_2.log("skipped", file.getPath(), false);
        List<String> lines = Files.readAllLines(file.toPath());
        assertEquals(2, lines.size());
        assertTrue(lines.get(0).matches("\\d+ first"));
        assertTrue(lines.get(1).matches("\\d+ second"));

        File off = new File(folder.getRoot(), "off.log");
        LOG_2.log("nothing", off.getPath(), false);
        assertFalse(off.exists());
    }
}
