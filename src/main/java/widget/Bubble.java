/*
 * Holds one bubble's row, horizontal position and look. A stroke of 12 gives radius 6 and speed 2.
 */
package widget;

public final class Bubble {
    public float x;
    public final int y;
    public final int type;
    public final int strokeWidth;
    public final float radius;
    public final float speed;

    public Bubble(int x, int y, int type, int strokeWidth) {
        this.x = x;
        this.y = y;
        this.type = type;
        this.strokeWidth = strokeWidth;
        this.radius = strokeWidth / 2f;
        this.speed = radius / 3f;
    }
}
