package app.blur;

import app.galvilix.BlurImageView;

/**
 * Marks a background view whose loaded pictures are also handed to BackgroundLoader, for the
 * screens that draw a blurred copy of the background.
 */
public final class BlurCreateListener implements BlurImageView.CreateListener {
}
