package v9;

/**
 * Stand-in for the mobile ads SDK's ad request (play-services-ads is not served), minified name;
 * a_2 is its builder.
 */
public final class f_2 {
    /**
     * The builder's extras are dropped, while the mobile ads SDK's AdRequest carries them.
     */
    public f_2(a_2 builder) {
    }

    public static final class a_2 extends v9.a_2 {
    }
}
