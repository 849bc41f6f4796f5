package v9;

/**
 * Stand-in for the mobile ads SDK's video options (play-services-ads is not served), minified
 * name; a_2 is its builder. Default options only.
 */
public final class s_2 {
    public s_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
