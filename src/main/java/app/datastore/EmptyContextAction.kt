/*
 * A single shared function object that ignores its context and always returns v_2.a.
 */
package app.datastore

import android.content.Context
import rj.v_2

object EmptyContextAction : Function1<Context, v_2> {
    override fun invoke(context: Context): v_2 {
        return v_2.a
    }
}
