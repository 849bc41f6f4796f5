/*
 * A CardView that inflates a caller-chosen layout and picks up the optional value text and icon
 * from it. Either may be null when the layout lacks that id, so every method checks before using
 * them. The prepare methods all call placeAt first and then setText, so position and currentText
 * stay in step. placeAt depends on relativePosition and on the card's size, which setAutoResize or
 * a finished layout supply, and show is the only method that plays the enter animator.
 */
package widget;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Region;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.Locale;

import weather.radar.R;

/**
 * The value card that rides along a trend chart: it shows the value (and, where its layout has
 * one, an icon) of the point under it. The chart moves it and updates valueText/iconView while
 * scrolling; the screen fills it once through the prepare methods.
 */
public class ToolTipCardView extends CardView {

    /** Where the card sits relative to its point. */
    public enum TooltipPosition {
        /** The card's bottom edge on the point's top. */
        BOTTOM_TOP,
        /** The card centred on the point. */
        CENTER
    }

    /**
     * Null when the inflated layout has no view with the value id.
     */
    public final TextView valueText;
    public final AppCompatImageView iconView;
    /** The text shown now; never null, so the chart can compare before it sets a new one. */
    public String currentText = "";
    /**
     * Set only by prepareText, and only when an icon exists.
     */
    public float currentRotation;
    public TooltipPosition relativePosition = TooltipPosition.BOTTOM_TOP;
    public ObjectAnimator enterAnimator;
    public ObjectAnimator exitAnimator;

    public ToolTipCardView(Context context, int layoutRes) {
        this(context, layoutRes, 0);
    }

    /**
     * Inflates the given card layout into this card; elevation is given in dp.
     */
    public ToolTipCardView(Context context, int layoutRes, int elevationDp) {
        super(context);
        // Attaching to this card makes the layout's views children of the card itself.
        LayoutInflater.from(context).inflate(layoutRes, this, true);
        valueText = findViewById(R.id.value);
        iconView = findViewById(R.id.image);
        // dp times density gives pixels: 4 dp at density 2.5 is 10 px; 0 leaves no elevation.
        setCardElevation(elevationDp * context.getResources().getDisplayMetrics().density);
    }

    public void setRelativePosition(TooltipPosition position) {
        relativePosition = position;
    }

    /** Gives the card a fixed size in pixels. */
    public void setAutoResize(int width, int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Before the card is added to a parent it has no params, so new ones are made; otherwise
        // the existing ones are changed in place and set again so the change is applied.
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        setLayoutParams(params);
    }

    /** The animation played when the card appears; the caller sets its duration. */
    public ObjectAnimator setEnterAnimation(PropertyValuesHolder... values) {
        enterAnimator = ObjectAnimator.ofPropertyValuesHolder(this, values);
        return enterAnimator;
    }

    /** The animation played when the card goes away; the caller sets its duration. */
    public ObjectAnimator setExitAnimation(PropertyValuesHolder... values) {
        exitAnimator = ObjectAnimator.ofPropertyValuesHolder(this, values);
        return exitAnimator;
    }

    public void setText(String text) {
        if (valueText != null) {
            valueText.setText(text);
        }
        // Updated even without a text view, so the chart's comparison still sees the latest text.
        currentText = text;
    }

    /** Shows text, icon and text colour for the first point of the given point areas. */
    public void prepareWithIcon(ArrayList<Region> areas, String text, int iconRes, int textColor) {
        placeAt(areas);
        setText(text);
        if (valueText != null) {
            valueText.setTextColor(textColor);
        }
        if (iconView != null) {
            iconView.setImageResource(iconRes);
        }
    }

    /** Shows text for the first point; an icon, if the layout has one, is turned to rotation. */
    public void prepareText(ArrayList<Region> areas, String text, double rotation) {
        placeAt(areas);
        setText(text);
        if (iconView != null) {
            iconView.setRotation((float) rotation);
            currentRotation = (float) rotation;
        }
    }

    /** Shows a value with one decimal for the first point. */
    public void prepareValue(ArrayList<Region> areas, float value) {
        placeAt(areas);
        // Locale.US keeps the dot as decimal separator whatever the device language: 7.26 becomes
        // "7.3".
        setText(String.format(Locale.US, "%.1f", value));
    }

    /** Moves the card to the first point of the areas, as relativePosition says. */
    public void placeAt(ArrayList<Region> areas) {
        // No points means the card stays where it is.
        if (areas == null || areas.isEmpty()) {
            return;
        }
        Rect bounds = areas.get(0).getBounds();
        // A positive size from setAutoResize is used; MATCH_PARENT, WRAP_CONTENT or no params fall
        // back to the measured size, which is 0 before the first layout.
        int width = getLayoutParams() != null && getLayoutParams().width > 0 ? getLayoutParams().width : getWidth();
        int height = getLayoutParams() != null && getLayoutParams().height > 0 ? getLayoutParams().height : getHeight();
        setX(bounds.centerX() - width / 2f);
        // Example: a point whose bounds run from 80 to 120 across and 50 to 90 down, on a 40 by 30
        // card, gives x 80; BOTTOM_TOP puts y at 50 - 30 = 20, CENTER at 70 - 15 = 55.
        setY(relativePosition == TooltipPosition.BOTTOM_TOP ? bounds.top - height : bounds.centerY() - height / 2f);
    }

    /** Plays the enter animation, if one was set, and shows the card. */
    public void show() {
        // Made visible before the animator starts so its first frame is drawn.
        setVisibility(View.VISIBLE);
        if (enterAnimator != null) {
            enterAnimator.start();
        }
    }
}
