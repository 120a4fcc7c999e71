/*
 * Runs the app's launcher in Robolectric and draws the screen a user would land on. It builds
 * MainActivity and, if that activity has started another one, builds that activity from the same
 * intent, so the captured screen is where the launcher forwards to. draw then walks the decor
 * view's tree depth-first, turning each view's left and top into absolute coordinates and painting
 * backgrounds, outlines and texts onto one white image the size of the decor view.
 */
package com.quiz.myquiz9292;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.quiz.myquiz9292.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * The start (not a job test): launches the launcher activity against the backend stand-in, follows it
 * to the first screen it opens, prints that screen's texts and saves a plain picture of its views
 * (backgrounds and texts) as target/first-screen.png.
 */
public class StartApp extends ServerTestBase {

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only the first pending start is taken and only one hop is followed, so a second forward
        // from that screen is not reached.
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next != null) {
            // asSubclass throws ClassCastException if the started component is not an Activity.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        }
        View root = screen.getWindow().getDecorView();
        // The image takes the decor view's laid-out size, and BufferedImage throws
        // IllegalArgumentException if either size is zero.
        BufferedImage image = new BufferedImage(root.getWidth(), root.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        System.out.println("First screen: " + screen.getClass().getSimpleName());
        draw(root, 0, 0, graphics);
        ImageIO.write(image, "png", new File("target/first-screen.png"));
    }

    private static void draw(View view, int x, int y, Graphics2D graphics) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Offsets add up down the tree: a view at left 5 inside a parent drawn at x 10 is painted
        // at x 15.
        x += view.getLeft();
        y += view.getTop();
        if (view.getBackground() instanceof ColorDrawable) {
            // The colour keeps its alpha, so a fully transparent background paints nothing
            // visible.
            graphics.setColor(new Color(((ColorDrawable) view.getBackground()).getColor(), true));
            graphics.fillRect(x, y, view.getWidth(), view.getHeight());
        } else if (view.getBackground() != null) {
            // Other drawables have no single colour to read, so they get a raised outline; buttons
            // are also filled dark gray over that outline.
            graphics.setColor(view instanceof Button ? Color.DARK_GRAY : Color.LIGHT_GRAY);
            graphics.draw3DRect(x, y, view.getWidth() - 1, view.getHeight() - 1, true);
            if (view instanceof Button) {
                graphics.fillRect(x, y, view.getWidth(), view.getHeight());
            }
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An empty text falls back to the hint, which is printed in brackets and drawn in the
            // hint colour.
            boolean hint = textView.getText().length() == 0;
            CharSequence text = hint ? textView.getHint() : textView.getText();
            if (text != null && text.length() > 0) {
                System.out.println((hint ? "  [" + text + "]" : "  " + text));
                graphics.setColor(new Color(hint ? textView.getCurrentHintTextColor() : textView.getCurrentTextColor(), true));
                // The baseline is put at mid-height plus 5 pixels, with no regard for gravity or
                // font size.
                graphics.drawString(text.toString(), x + textView.getPaddingLeft(), y + view.getHeight() / 2 + 5);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children get this view's absolute origin minus its scroll, so a container
                // scrolled down by 200 draws its children 200 pixels higher.
                draw(group.getChildAt(i), x - view.getScrollX(), y - view.getScrollY(), graphics);
            }
        }
    }
}
