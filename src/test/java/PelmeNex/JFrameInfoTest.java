/*
 * Shows a JFrameInfo window, walks its whole component tree and checks the title, a "Please Wait"
 * label that carries an icon, and a label holding the message. It also checks for a read-only text
 * pane holding the option text. The window is disposed in finally, so a failing assertion does not
 * leave it open. setVisible needs a display, and a headless JVM throws HeadlessException there.
 */
package PelmeNex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTextPane;

import org.junit.Test;

public class JFrameInfoTest {

    /**
     * Walks the tree depth-first; every Swing component is a Container, so nested children are all
     * reached.
     */
    private static void collect(Container parent, List<Component> found) {
        for (Component child : parent.getComponents()) {
            found.add(child);
            if (child instanceof Container) {
                collect((Container) child, found);
            }
        }
    }

    @Test
    public void pleaseWaitWindowShowsIconMessageAndReadOnlyOptions() {
        JFrameInfo info = new JFrameInfo();
        info.setMessage("Loading picture.png");
        info.setOptionText("scale: 1.0");
        info.setVisible(true);
        try {
            assertTrue(info.isShowing());
            assertEquals("Please Wait", info.getTitle());
            List<Component> found = new ArrayList<>();
            collect(info.getContentPane(), found);
            List<String> labels = new ArrayList<>();
            JTextPane options = null;
            for (Component c : found) {
                if (c instanceof JLabel) {
                    labels.add(((JLabel) c).getText());
                    if ("Please Wait".equals(((JLabel) c).getText())) {
                        assertNotNull(((JLabel) c).getIcon());
                    }
                } else if (c instanceof JTextPane) {
                    options = (JTextPane) c;
                }
            }
            assertTrue(labels.contains("Please Wait"));
            assertTrue(labels.contains("Loading picture.png"));
            // If no JTextPane was found, options is still null and this line throws
            // NullPointerException rather than failing an assertion.
            assertEquals("scale: 1.0", options.getText());
            assertFalse(options.isEditable());
        } finally {
            info.dispose();
        }
    }
}
