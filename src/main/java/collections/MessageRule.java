/*
 * Rule with a fixed description, where messageFor returns that description when matches fails and
 * null when it passes. MemberRule passes for functions with a dispatch receiver, and
 * MemberOrExtensionRule passes for those with either receiver.
 */
package collections;

import helpers.FunctionDescriptor;

public abstract class MessageRule implements Rule {
    public final String description;
    
    @Override
    public final String messageFor(FunctionDescriptor fd) {
        return Rule.RuleHelper.messageIfFailed(this, fd);
    }
    
    public MessageRule(String description) {
        this.description = description;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    public static final class MemberRule extends MessageRule {
        public static final MemberRule MEMBER_ONLY = new MemberRule("must be a member function");

        @Override
        public final boolean matches(FunctionDescriptor fd) {
            return fd.dispatchReceiver != null;
        }

        public MemberRule(String description) {
            super(description);
        }
    }

    public static final class MemberOrExtensionRule extends MessageRule {
        public static final MemberOrExtensionRule MEMBER_OR_EXTENSION = new MemberOrExtensionRule("must be a member or an extension function");

        @Override
        public final boolean matches(FunctionDescriptor fd) {
            // Example: an extension function with no dispatch receiver passes here and gets null,
            // but it fails MemberRule and gets "must be a member function".
            return fd.dispatchReceiver != null || fd.extensionReceiver != null;
        }

        public MemberOrExtensionRule(String description) {
            super(description);
        }
    }


}
