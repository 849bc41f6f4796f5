/*
 * Per-star drawing parameters: position, size and an alpha that is the only field able to change
 * later. radius and twinkleStep derive from diameter, e.g. diameter 10 gives 5.0 and 1.0, diameter
 * 7 gives 3.5 and 0.7.
 */
package moon.stars;

public final class StarParams
{
    public float alpha;
    public final int diameter;
    public final float radius;
    public final float twinkleStep;
    public final int x;
    public final int y;
    
    public StarParams(final int n, final int x, final int y, final int diameter) {
        this.alpha = n;
        this.x = x;
        this.y = y;
        this.diameter = diameter;
        this.radius = diameter / 2.0f;
        this.twinkleStep = this.radius / 5.0f;
    }
}
