/*
 * Callback interface that receives a WorkSpec together with the ConstraintState just computed for
 * it.
 */
package app.constraints;

import androidx.work.impl.model.WorkSpec;

public interface ConstraintsListener {
    void onStateChanged(WorkSpec workSpec, ConstraintState state);
}
