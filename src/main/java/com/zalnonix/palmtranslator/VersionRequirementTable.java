/*
 * Wrapper around a list of version requirement messages from Kotlin metadata protobuf.
 * Companion.fromTable builds one from a protobuf table: an empty table maps to the shared EMPTY
 * instance. Otherwise the list returned by getRequirementList is stored here without copying.
 */
package com.zalnonix.palmtranslator;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

import org.jetbrains.annotations.NotNull;

public final class VersionRequirementTable {
    @NotNull
    public static final VersionRequirementTable.Companion Companion;
    public static final VersionRequirementTable EMPTY;
    public final List<ProtoBuf.VersionRequirement> requirements;

    public VersionRequirementTable(List<ProtoBuf.VersionRequirement> requirements) {
        this.requirements = requirements;
    }

    /**
     * Behaves like the one-argument constructor. The marker is ignored and only gives a separate
     * signature, and callers here pass null.
     */
    public VersionRequirementTable(List requirements, DefaultConstructorMarker marker) {
        this.requirements = requirements;
    }

    static {
        VersionRequirementTable.Companion companion = new VersionRequirementTable.Companion((DefaultConstructorMarker) null);
        Companion = companion;
        // EMPTY wraps Kotlin's EmptyList singleton, and fromTable returns it for every table with
        // no requirements.
        EMPTY = new VersionRequirementTable(EmptyList.INSTANCE);
    }


    public static final class Companion {
        @NotNull
        public final VersionRequirementTable fromTable(@NotNull ProtoBuf.VersionRequirementTable table) {
            NullChecks.checkNotNull(table, "table");
            VersionRequirementTable versionRequirementTable;
            // Checking the count first avoids a new wrapper for empty tables. For example, a table
            // with 0 requirements returns EMPTY, while one with 2 returns a new instance holding
            // those 2.
            if (table.getRequirementCount() == 0) {
                VersionRequirementTable empty = VersionRequirementTable.EMPTY;
                versionRequirementTable = VersionRequirementTable.EMPTY;
            } else {
                List<ProtoBuf.VersionRequirement> requirementList = table.getRequirementList();
                NullChecks.checkNotNullExpressionValue(requirementList, "table.requirementList");
                versionRequirementTable = new VersionRequirementTable(requirementList, (DefaultConstructorMarker) null);
            }
            return versionRequirementTable;
        }


        /**
         * The marker argument is ignored, and the single companion is built in the outer static
         * block.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }


    }
}
