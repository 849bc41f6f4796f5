/*
 * Contract for checks on function descriptors; RuleHelper turns a match result into null on
 * success or into the rule's description on failure.
 */
package collections;

import helpers.FunctionDescriptor;

public interface Rule {
    String messageFor(FunctionDescriptor descriptor);
    boolean matches(FunctionDescriptor descriptor);
    String getDescription();

    final class RuleHelper {
        public static String messageIfFailed(Rule rule, FunctionDescriptor fd) {
            boolean it = rule.matches(fd);
            return !it ? rule.getDescription() : null;
        }
    }
}
