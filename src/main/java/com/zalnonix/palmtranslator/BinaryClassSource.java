/*
 * Describes a compiled class as a source of metadata: it exposes the class header, its location
 * and its id, and accepts raw byte data stored either under a ClassDataKey or for a
 * ClassAnnotationFinder. The nested visitor interfaces walk annotation arguments and member
 * annotations, and each ends with visitEnd.
 */
package com.zalnonix.palmtranslator;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BinaryClassSource {
   @NotNull
   KotlinClassHeader getClassHeader();

   @NotNull
   String getLocation();

   @NotNull
   ClassId getClassId();

   void storeClassData(@NotNull ClassDataKey key, @Nullable byte[] data);

   void storeFileData(@NotNull ClassAnnotationFinder finder, @Nullable byte[] data);

   public interface AnnotationArgumentVisitor {
      void visitConstant(@Nullable Object value);

      void visitEnumEntry(@NotNull ProtoValue value);

      void visitEnum(@NotNull ClassId enumClassId, @NotNull ItemName entryName);

      void visitEnd();
   }

   public interface MemberAnnotationVisitor {
      void visitProperty(@NotNull ItemName name, @NotNull ProtoValue value);

      void visitField(@NotNull ItemName name, @NotNull ClassId classId, @NotNull ItemName entryName);

      @Nullable
      AnnotationArgumentVisitor visitAnnotation(@NotNull ItemName name);

      @Nullable
      MemberAnnotationVisitor visitMethod(@NotNull ItemName name, @NotNull ClassId classId);

      void visitConstant(@Nullable ItemName name, @Nullable Object value);

      void visitEnd();
   }

   public interface ClassAnnotationFinder {
      @Nullable
      MemberAnnotationVisitor findClassAnnotations(@NotNull ClassId classId, @NotNull SourceHolder source);
   }

   /**
    * Adds no members, so a loader can be passed wherever a ClassAnnotationFinder is expected.
    */
   public interface ClassAnnotationLoader extends ClassAnnotationFinder {
   }

   /**
    * Marker interface with no methods that serves as the key type for storeClassData.
    */
   public interface ClassDataKey {
   }
}
