/*
 * Opens the picture named by the first argument and shows a "Please Wait" window while it builds a
 * crop preview, a circle panel and a button, then swaps in the main window. The circle starts at
 * the image centre with a radius of a quarter of the image height. The button's listener reads
 * both selections only when clicked, at scale 1.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JPanel;

import PelmeNex.ImageButton;
import PelmeNex.ImagePanel;
import PelmeNex.ImagePreviewPanel;
import PelmeNex.JFrameInfo;

/**
 * Shows the library's controls on one picture, given as the only argument. Drag a rectangle on the
 * preview and the circle on the right, then press the button to print both.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        JFrameInfo info = new JFrameInfo();
        // args[0] is used without a check, so running with no argument throws
        // ArrayIndexOutOfBoundsException before any window appears.
        info.setMessage("Loading " + args[0]);
        info.setOptionText("File: " + args[0]);
        info.setVisible(true);

        BufferedImage image = ImageIO.read(new File(args[0]));
        ImagePreviewPanel preview = new ImagePreviewPanel();
        preview.loadImage(args[0]);
        // Laid out as {x, y, radius}; for example, a 400 by 300 picture gives {200, 150, 75}.
        int[] circle = {image.getWidth() / 2, image.getHeight() / 2, image.getHeight() / 4};
        ImagePanel panel = new ImagePanel(image, circle, 1f, true);
        ImageButton button = new ImageButton(image);
        button.setText("Print selection");
        button.addActionListener(e -> System.out.println(
                "crop x=" + preview.getCropX() + " y=" + preview.getCropY()
                + " width=" + preview.getCropWidth() + " height=" + preview.getCropHeight()
                + "; circle x=" + panel.getXC(1f) + " y=" + panel.getYC(1f) + " r=" + panel.getRC(1f)));

        JPanel views = new JPanel(new GridLayout(1, 2));
        views.add(preview);
        views.add(panel);
        JFrame frame = new JFrame("Example: " + args[0]);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(views, BorderLayout.CENTER);
        frame.add(button, BorderLayout.SOUTH);
        // The width leaves room for the two views side by side in the one-row grid, plus a margin.
        frame.setSize(2 * image.getWidth() + 40, image.getHeight() + 120);
        // The info window is disposed only after the slow loading and building are done.
        info.dispose();
        frame.setVisible(true);
    }
}
