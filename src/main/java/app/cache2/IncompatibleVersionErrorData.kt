/*
 * Records a class's file path with its actual and expected versions; compiler and language
 * versions may be null.
 */
package app.cache2

import versions.BinaryVersion
import names.ClassId

data class IncompatibleVersionErrorData<T : BinaryVersion>(
  val actualVersion: T,
  val compilerVersion: T?,
  val languageVersion: T?,
  val expectedVersion: T,
  val filePath: String,
  val classId: ClassId
)
