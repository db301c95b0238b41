/*
 * Builds a small, fixed-size "Please Wait" window that stays on top and shows a wait cursor. A
 * loading animation and title sit at the top, a centered message line below them, and a read-only
 * text pane for the selected options at the bottom, each at an absolute pixel position. setMessage
 * and setOptionText replace the text of the message line and of the pane.
 */
package PelmeNex;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * Generic frame
 */
public class JFrameInfo extends JFrame {

    private JLabel Message;
    private JLabel jLabel1;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private JTextPane jTextPane1;

    public JFrameInfo() {
        initComponents();
    }

    private void initComponents() {

        Message = new JLabel();
        jLabel1 = new JLabel();
        jPanel1 = new JPanel();
        jScrollPane1 = new JScrollPane();
        jTextPane1 = new JTextPane();

        // Closing the window only disposes of it; the application keeps running.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Please Wait");
        setAlwaysOnTop(true);
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        setLocationByPlatform(true);
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        Message.setHorizontalAlignment(SwingConstants.CENTER);
        getContentPane().add(Message, new AbsoluteConstraints(10, 60, 380, 20));

        jLabel1.setFont(new Font("Dialog", Font.BOLD, 24));
        jLabel1.setIcon(new ImageIcon(getClass().getResource("/files/loading.gif")));
        jLabel1.setText("Please Wait");
        // Width and height of -1 let the label take its preferred size.
        getContentPane().add(jLabel1, new AbsoluteConstraints(110, 20, -1, -1));

        jPanel1.setBorder(BorderFactory.createTitledBorder("Selected Options"));
        jPanel1.setLayout(new BorderLayout());

        jTextPane1.setBorder(null);
        // Read-only, so the options text changes only through setOptionText.
        jTextPane1.setEditable(false);
        jScrollPane1.setViewportView(jTextPane1);

        jPanel1.add(jScrollPane1, BorderLayout.CENTER);

        getContentPane().add(jPanel1, new AbsoluteConstraints(10, 90, 380, 200));
        pack();
    }

    public void setMessage(String MessageS) {
        Message.setText(MessageS);
    }

    public void setOptionText(String Options) {
        jTextPane1.setText(Options);
    }
}
