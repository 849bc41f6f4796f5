/*
 * Wraps a FragmentTransaction so that every commit builds a fresh BackStackRecord on the held
 * manager. The record gets the ops, the animation fields b to e, the transition f, and the
 * back-stack and breadcrumb settings. The short-named methods forward to the standard ones. Every
 * path to commit, commitNow or their state-loss variants ends in toRecord, so this object itself
 * is never handed to the manager.
 */
package androidx.fragment.app;

/**
 * The app's fragment transaction on one FragmentManager. Fields b, c, d, e are the enter, exit,
 * pop-enter and pop-exit animations given to the operations added after they are set, f is the
 * transition. Committing hands the operations to the manager as its own back stack record.
 */
public final class a_2 extends FragmentTransaction {
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public final FragmentManager manager;

    public a_2(FragmentManager manager) {
        // The class loader comes from the host's context; when the manager has no host it is null.
        super(manager.getFragmentFactory(),
                manager.getHost() != null ? manager.getHost().getContext().getClassLoader() : null);
        this.manager = manager;
    }

    /** Puts fragment into the container, in place of what it holds. */
    public FragmentTransaction e(int containerViewId, Fragment fragment, String tag) {
        return replace(containerViewId, fragment, tag);
    }

    /** Adds the operation opcmd (1 add, 2 replace) of fragment in the container. */
    public void d(int containerViewId, Fragment fragment, String tag, int opcmd) {
        doAddOp(containerViewId, fragment, tag, opcmd);
    }

    public FragmentTransaction k(Fragment fragment) {
        return remove(fragment);
    }

    public FragmentTransaction j(Fragment fragment) {
        return hide(fragment);
    }

    public FragmentTransaction m(Fragment fragment) {
        return show(fragment);
    }

    /** Commits; with allowStateLoss also after the activity's state was saved. */
    public int g(boolean allowStateLoss) {
        BackStackRecord record = toRecord();
        return allowStateLoss ? record.commitAllowingStateLoss() : record.commit();
    }

    @Override
    public FragmentTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        b = enter;
        c = exit;
        d = popEnter;
        e = popExit;
        // The values are also kept in b to e, because addOp and toRecord read them there rather
        // than from the base fields.
        return super.setCustomAnimations(enter, exit, popEnter, popExit);
    }

    @Override
    public FragmentTransaction setTransition(int transition) {
        f = transition;
        return super.setTransition(transition);
    }

    @Override
    void addOp(Op op) {
        // Writing b to e into the base fields just before super.addOp gives the new op the
        // animations set last; before any setCustomAnimations call they are all 0.
        mEnterAnim = b;
        mExitAnim = c;
        mPopEnterAnim = d;
        mPopExitAnim = e;
        super.addOp(op);
    }

    @Override
    void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        super.doAddOp(containerViewId, fragment, tag, opcmd);
        // Whatever manager the fragment had before, it ends up pointing at the held manager.
        fragment.mFragmentManager = manager;
    }

    @Override
    public int commit() {
        // commit and commitAllowingStateLoss both go through g, so each call builds its own record
        // and returns that record's commit result.
        return g(false);
    }

    @Override
    public int commitAllowingStateLoss() {
        return g(true);
    }

    @Override
    public void commitNow() {
        toRecord().commitNow();
    }

    @Override
    public void commitNowAllowingStateLoss() {
        toRecord().commitNowAllowingStateLoss();
    }

    private BackStackRecord toRecord() {
        BackStackRecord record = new BackStackRecord(manager);
        // The record gets its own op list holding the same Op objects, so ops added here
        // afterwards do not reach a record that was already built.
        record.mOps.addAll(mOps);
        record.mEnterAnim = b;
        record.mExitAnim = c;
        record.mPopEnterAnim = d;
        record.mPopExitAnim = e;
        record.mTransition = f;
        record.mAddToBackStack = mAddToBackStack;
        record.mAllowAddToBackStack = mAllowAddToBackStack;
        record.mName = mName;
        record.mReorderingAllowed = mReorderingAllowed;
        record.mBreadCrumbTitleRes = mBreadCrumbTitleRes;
        record.mBreadCrumbTitleText = mBreadCrumbTitleText;
        record.mBreadCrumbShortTitleRes = mBreadCrumbShortTitleRes;
        record.mBreadCrumbShortTitleText = mBreadCrumbShortTitleText;
        // The shared-element name lists and the commit runnables are handed over as the same list
        // objects, not as copies.
        record.mSharedElementSourceNames = mSharedElementSourceNames;
        record.mSharedElementTargetNames = mSharedElementTargetNames;
        record.mCommitRunnables = mCommitRunnables;
        return record;
    }
}
