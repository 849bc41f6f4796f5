/*
 * Fills two public static fields once, at class initialization: an insertion-ordered set of
 * top-level class ids made from six fixed names, and one more top-level id made from a separate
 * name.
 */
package app.valmero;

import java.util.LinkedHashSet;

import names.ClassId;
import names.FqName;

import collections.CollectionsJVM;

import annotations.ClassNames;

// Class ids built from a fixed list of annotation names, plus one built on its own.
public final class ClassIds {

    /**
     * Raw type, so its elements read back as Object; iteration follows the order of the list
     * below.
     */
    public static final LinkedHashSet classIds;
    public static final ClassId stringClassId;

    static {
        Iterable classKinds = CollectionsJVM.listOf(new FqName[] {ClassNames.METADATA, ClassNames.NOT_NULL, ClassNames.NULLABLE, ClassNames.TARGET, ClassNames.RETENTION, ClassNames.DOCUMENTED});
        LinkedHashSet classIdsCollection = new LinkedHashSet();
        for (Object classKindName : classKinds) {
            Object classKind = classKindName;

            classIdsCollection.add(ClassId.topLevel((FqName) classKind));
        }
        classIds = classIdsCollection;
        stringClassId = ClassId.topLevel(ClassNames.REPEATABLE);
    }
}
