package v9;

import android.os.Bundle;

/**
 * Stand-in for the mobile ads SDK's ad request builder (play-services-ads is not served), minified
 * name: a holds the request's extras.
 */
public abstract class a_2 {
    public final Bundle a = new Bundle();
}
